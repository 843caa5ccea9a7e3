/*
 * Serializable, mutable bean for one answer-card entry: a question id and two int flags, filled
 * through setters after the no-argument constructor.
 */
package com.galtarel.tiku.model;

import java.io.Serializable;

/**
 * An answer-card entry.
 */
public class Score implements Serializable {

    private int questionId;  // qid: the question id
    private int right;       // right
    private int hasArticle;  // has_article

    /**
     * Every field stays 0 until its setter runs.
     */
    public Score() {
    }

    public int getQuestionId() {
        return questionId;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public int getRight() {
        return right;
    }

    public void setRight(int right) {
        this.right = right;
    }

    public int getHasArticle() {
        return hasArticle;
    }

    public void setHasArticle(int hasArticle) {
        this.hasArticle = hasArticle;
    }
}
