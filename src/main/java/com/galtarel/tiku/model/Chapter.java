/*
 * A serializable bean for one article: its id, title and HTML content, plus a question count that
 * can be set but has no getter. It must be Serializable because a Course holds its article, and
 * lists of Course are sent as Serializable Intent extras.
 */
package com.galtarel.tiku.model;

import java.io.Serializable;

/**
 * An article (reading material) that several questions share.
 */
public class Chapter implements Serializable {

    private String articleId;   // article_id
    private String title;       // title
    private String content;     // content (html)
    private int questionCount;  // number of questions of the article

    public Chapter() {
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    /** The article_id. */
    public String getArticleId() {
        return articleId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /** The article's title. */
    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /** The article's content. */
    public String getContent() {
        return content;
    }

    public void setQuestionCount(int questionCount) {
        this.questionCount = questionCount;
    }
}
