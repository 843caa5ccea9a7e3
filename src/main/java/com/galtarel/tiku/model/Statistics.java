/*
 * Mutable bean for one practice record: its id and topic, the number of questions and of wrong
 * answers, a pass flag and a time stamp. It is filled through setters after the no-argument
 * constructor, and no setter checks that the counts agree.
 */
package com.galtarel.tiku.model;

/**
 * A practice record.
 */
public class Statistics {

    private String practiceId;  // practice_id
    private String topic;       // topic
    private int totalCount;     // total_count
    private int errorCount;     // error_count
    private int passState;      // is_pass: 1 passed
    private int time;           // time, epoch seconds

    /**
     * Strings start null and numbers 0 until the setters run.
     */
    public Statistics() {
    }

    public String getPracticeId() {
        return practiceId;
    }

    public void setPracticeId(String practiceId) {
        this.practiceId = practiceId;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getErrorCount() {
        return errorCount;
    }

    public void setErrorCount(int errorCount) {
        this.errorCount = errorCount;
    }

    public int getPassState() {
        return passState;
    }

    public void setPassState(int passState) {
        this.passState = passState;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }
}
