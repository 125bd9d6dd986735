/*
 * Stand-in for MaterialCalendarView 2.x's CalendarDay (com.prolificinteractive:material-calendarview;
 * only 1.4.x is served, which needs the old support library): a date, months 1-12 as in 2.x.
 */
package com.prolificinteractive.materialcalendarview;

import java.util.Calendar;

public final class CalendarDay {

    private final int year;
    private final int month;
    private final int day;

    private CalendarDay(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    /** month is 1-12. */
    public static CalendarDay from(int year, int month, int day) {
        // No range check here, unlike 2.x, whose from builds a LocalDate and so throws on an
        // invalid date.
        return new CalendarDay(year, month, day);
    }

    public static CalendarDay today() {
        Calendar now = Calendar.getInstance();
        return from(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH));
    }

    public int getYear() {
        return year;
    }

    /** 1-12. */
    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    long toMillis() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, day);
        return calendar.getTimeInMillis();
    }
}
