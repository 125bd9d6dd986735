/*
 * Stand-in for MaterialCalendarView 2.x (com.prolificinteractive:material-calendarview; only 1.4.x is
 * served, which needs the old support library). It hands on to android.widget.CalendarView.
 */
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CalendarView;
import android.widget.FrameLayout;

public class MaterialCalendarView extends FrameLayout {

    private final CalendarView calendarView;

    public MaterialCalendarView(Context context) {
        this(context, null);
    }

    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        calendarView = new CalendarView(context);
        addView(calendarView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public State state() {
        return new State();
    }

    /** The picked date goes to the listener as a CalendarDay with its month 1-12. */
    public void setOnDateChangedListener(OnDateSelectedListener listener) {
        calendarView.setOnDateChangeListener(listener == null ? null
                : (view, year, month, dayOfMonth) ->
                        listener.onDateSelected(this, CalendarDay.from(year, month + 1, dayOfMonth), true));
    }

    public class State {
        public StateBuilder edit() {
            return new StateBuilder();
        }
    }

    public class StateBuilder {
        private CalendarDay minimumDate;

        public StateBuilder setMinimumDate(CalendarDay day) {
            minimumDate = day;
            return this;
        }

        /**
         * Commit applies only the minimum date; the other 2.x state settings do not exist here.
         */
        public void commit() {
            if (minimumDate != null) {
                calendarView.setMinDate(minimumDate.toMillis());
            }
        }
    }
}
