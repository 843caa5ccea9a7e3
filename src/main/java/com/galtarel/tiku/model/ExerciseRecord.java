/*
 * A serializable bean reused for several knowledge-point shapes. Each use fills only its own
 * fields and leaves the others at null or 0. children turns it into a tree whose nodes are further
 * ExerciseRecords. subjectId can be set but has no getter, and level and maxLevel are kept exactly
 * as given.
 */
package com.galtarel.tiku.model;

import java.io.Serializable;
import java.util.List;

/**
 * A knowledge point (a node of a subject's knowledge tree, a row of the knowledge_point table,
 * or a per-subject progress / improvement entry).
 */
public class ExerciseRecord implements Serializable {

    private String knowledgeId;  // kId / knowledge_id (kid)
    private String name;         // name (point_name)
    private String parentId;     // parentId (parent_id)
    private int questionCount;   // questionNums
    private double finishRate;   // finish_rate, 0..1
    private List children;       // sub_knowledge: child ExerciseRecords
    private int level;           // level
    private int maxLevel;        // max_level
    private String subjectId;    // subjectId / region_catalog_id
    private String subjectName;  // subject_name
    private int icon;            // icon

    public ExerciseRecord() {
    }

    public String getKnowledgeId() {
        return knowledgeId;
    }

    public void setKnowledgeId(String knowledgeId) {
        this.knowledgeId = knowledgeId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public int getQuestionCount() {
        return questionCount;
    }

    public void setQuestionCount(int questionCount) {
        this.questionCount = questionCount;
    }

    public double getFinishRate() {
        // A fraction from 0 to 1, so 0.25 means a quarter is finished.
        return finishRate;
    }

    public void setFinishRate(double finishRate) {
        this.finishRate = finishRate;
    }

    public List getChildren() {
        // Null unless a list was set; no empty list is created here, so callers must handle a leaf
        // with no children list.
        return children;
    }

    public void setChildren(List children) {
        this.children = children;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getMaxLevel() {
        return maxLevel;
    }

    public void setMaxLevel(int maxLevel) {
        this.maxLevel = maxLevel;
    }

    /**
     * Write-only in this class: it is kept in the object and its serialized form but never read
     * back here.
     */
    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public int getIcon() {
        // An int stored as given; this class gives it no meaning.
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }
}
