package com.lorsatra.app.android.api.model.common;

/**
 * A calendar date split for the date pickers: day of month, zero-based month as in Calendar, and
 * year.
 */
public class DateBean {
    private int date;
    private int month;
    private int year;

    public int getDate() {
        return date;
    }

    public void setDate(int date) {
        this.date = date;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }
}
