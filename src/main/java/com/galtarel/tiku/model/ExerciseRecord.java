package com.galtarel.tiku.model;

import java.io.Serializable;
import java.util.List;

/**
 * A knowledge point (a node of a subject's knowledge tree, a row of the knowledge_point table,
 * or a per-subject progress / improvement entry).
 */
public class ExerciseRecord implements Serializable {

    private String title;        // kId / knowledge_id (kid)
    private String type;         // name (point_name)
    private String answer;       // parentId (parent_id)
    private int status;          // questionNums
    private double score;        // finish_rate, 0..1
    private List options;        // sub_knowledge: child ExerciseRecords
    private int correctCount;    // level
    private int wrongCount;      // max_level
    private String content;      // subjectId / region_catalog_id
    private String analysis;     // subject_name
    private int state;           // icon

    public ExerciseRecord() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /** The knowledge point's name, held in type. */
    public String getName() {
        return type;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public List getOptions() {
        return options;
    }

    public void setOptions(List options) {
        this.options = options;
    }

    public int getCorrectCount() {
        return correctCount;
    }

    public void setCorrectCount(int correctCount) {
        this.correctCount = correctCount;
    }

    /** The level, held in correctCount. */
    public int getLevel() {
        return correctCount;
    }

    public int getWrongCount() {
        return wrongCount;
    }

    public void setWrongCount(int wrongCount) {
        this.wrongCount = wrongCount;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAnalysis() {
        return analysis;
    }

    public void setAnalysis(String analysis) {
        this.analysis = analysis;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
