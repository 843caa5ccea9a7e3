/*
 * A serializable holder for a question's resolve data, with a getter and setter for each field
 * except questionId, which can only be set. It must be Serializable because a Course keeps one as
 * its resolve, and lists of Course travel through Intent extras.
 */
package com.galtarel.tiku.model;

import java.io.Serializable;

/**
 * A question's resolve: the user's answer, the solution, statistics and related knowledge.
 */
public class ContactInfo implements Serializable {

    private String selectedAnswer;     // selected: the user's answer
    private int questionId;            // question_id
    private String solution;           // resolve: the solution
    private String statistics;         // statistics
    private String relativeKnowledge;  // relative_knowledge, comma separated

    public ContactInfo() {
    }

    public String getSelectedAnswer() {
        return selectedAnswer;
    }

    public void setSelectedAnswer(String selectedAnswer) {
        this.selectedAnswer = selectedAnswer;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public String getSolution() {
        return solution;
    }

    public void setSolution(String solution) {
        this.solution = solution;
    }

    public String getStatistics() {
        return statistics;
    }

    public void setStatistics(String statistics) {
        this.statistics = statistics;
    }

    public String getRelativeKnowledge() {
        return relativeKnowledge;
    }

    /**
     * Stored exactly as given; splitting the comma-separated list is left to the code that reads
     * it.
     */
    public void setRelativeKnowledge(String relativeKnowledge) {
        this.relativeKnowledge = relativeKnowledge;
    }
}
