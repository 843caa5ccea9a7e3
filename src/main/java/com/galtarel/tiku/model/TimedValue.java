/*
 * Mutable pair of a day, as epoch seconds in a long, and the count for that day.
 */
package com.galtarel.tiku.model;

/**
 * A count on a day.
 */
public class TimedValue {

    private long day;   // day, epoch seconds
    private int count;  // count

    public TimedValue() {
    }

    public long getDay() {
        return day;
    }

    public void setDay(long day) {
        this.day = day;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
