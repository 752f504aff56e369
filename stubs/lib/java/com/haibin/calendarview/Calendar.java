// Stand-in for CalendarView (com.haibin.calendarview), not served by any registry: only the members this app calls.
package com.haibin.calendarview;

import java.util.ArrayList;
import java.util.List;

/** A day (month 1-12) and the marks (scheme) shown on it. */
public class Calendar {
    private int year, month, day;
    private String scheme;
    private int schemeColor;
    private final List<Scheme> schemes = new ArrayList<>();

    /** One more mark on the day. */
    public static class Scheme {
    }

    public int getYear() { return year; }
    public void setYear(int year) { this.year = year; }
    public int getMonth() { return month; }
    public void setMonth(int month) { this.month = month; }
    public int getDay() { return day; }
    public void setDay(int day) { this.day = day; }
    public String getScheme() { return scheme; }
    public void setScheme(String scheme) { this.scheme = scheme; }
    public int getSchemeColor() { return schemeColor; }
    public void setSchemeColor(int schemeColor) { this.schemeColor = schemeColor; }
    public void addScheme(Scheme s) { schemes.add(s); }

    /** yyyyMMdd, e.g. 20240305: the key a day is looked up by in setSchemeDate's map. */
    @Override
    public String toString() {
        return year + (month < 10 ? "0" : "") + month + (day < 10 ? "0" : "") + day;
    }
}
