/*
 * Stand-in for MaterialCalendarView 2.x's OnDateSelectedListener (see CalendarDay for why).
 */
package com.prolificinteractive.materialcalendarview;

import androidx.annotation.NonNull;

public interface OnDateSelectedListener {
    void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected);
}
