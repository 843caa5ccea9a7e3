package com.galtarel.tiku.model;

/**
 * A count on a day.
 */
public class TimedValue {

    private long timestamp;      // day, epoch seconds
    private int duration;        // count

    public TimedValue() {
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }
}
