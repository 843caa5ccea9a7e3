package com.galtarel.tiku.model;

import java.io.Serializable;

/**
 * An answer-card entry.
 */
public class Score implements Serializable {

    private int correct;         // qid: the question id
    private int total;           // right
    private int points;          // has_article

    public Score() {
    }

    public int getCorrect() {
        return correct;
    }

    public void setCorrect(int correct) {
        this.correct = correct;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }
}
