/*
 * A serializable bean for one question: identifiers, HTML text, options, answer, flags, and links
 * to its resolve and its article. Lists of it are passed as Serializable Intent extras, so the
 * ContactInfo, the Chapter and whatever the options list holds must all be serializable too.
 * partOfArticle and order can be set but have no getter here.
 */
package com.galtarel.tiku.model;

import java.io.Serializable;
import java.util.List;

/**
 * A question.
 */
public class Course implements Serializable {

    private String questionId;    // question_id
    private int partOfArticle;    // 0 standalone, 1 part of an article
    private String subjectId;     // subject_id
    private int multiAnswer;      // multi_answer
    private String questionHtml;  // question (html)
    private List options;         // option: Tokens, null when none
    private String answer;        // answer, e.g. "A,C"
    private String tag;           // tag
    private int collectState;     // is_collect
    private ContactInfo resolve;  // resolve_info
    private Chapter article;      // the article, or null
    private int order;            // 1-based position in the article

    public Course() {
    }

    public String getQuestionId() {
        // Returned as stored; SearchQuestionResponseHandler trims it before building the
        // questionIds extra.
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public void setPartOfArticle(int partOfArticle) {
        this.partOfArticle = partOfArticle;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public int getMultiAnswer() {
        return multiAnswer;
    }

    public void setMultiAnswer(int multiAnswer) {
        this.multiAnswer = multiAnswer;
    }

    public String getQuestionHtml() {
        return questionHtml;
    }

    public void setQuestionHtml(String questionHtml) {
        this.questionHtml = questionHtml;
    }

    public List getOptions() {
        return options;
    }

    public void setOptions(List options) {
        this.options = options;
    }

    public String getAnswer() {
        // The answer text as stored, such as "A,C" for several choices; it is not split here.
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getCollectState() {
        return collectState;
    }

    public void setCollectState(int collectState) {
        this.collectState = collectState;
    }

    public ContactInfo getResolve() {
        return resolve;
    }

    public void setResolve(ContactInfo resolve) {
        this.resolve = resolve;
    }

    public Chapter getArticle() {
        // Null for a standalone question. SearchQuestionResponseHandler checks the first
        // question's article to mark a list as material.
        return article;
    }

    public void setArticle(Chapter article) {
        this.article = article;
    }

    public void setOrder(int order) {
        this.order = order;
    }
}
