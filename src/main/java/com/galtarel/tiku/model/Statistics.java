package com.galtarel.tiku.model;

/**
 * A practice record.
 */
public class Statistics {

    private String name;         // practice_id
    private String code;         // topic
    private int total;           // total_count
    private int correct;         // error_count
    private int wrong;           // is_pass: 1 passed
    private int rank;            // time, epoch seconds

    public Statistics() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getCorrect() {
        return correct;
    }

    public void setCorrect(int correct) {
        this.correct = correct;
    }

    public int getWrong() {
        return wrong;
    }

    public void setWrong(int wrong) {
        this.wrong = wrong;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }
}
