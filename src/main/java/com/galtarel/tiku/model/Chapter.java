package com.galtarel.tiku.model;

import java.io.Serializable;

/**
 * An article (reading material) that several questions share.
 */
public class Chapter implements Serializable {

    private String articleId;    // article_id
    private String title;        // title
    private String content;      // content (html)
    private int questionCount;   // number of questions of the article

    public Chapter() {
    }

    public void setTitle(String articleId) {
        this.articleId = articleId;
    }

    /** The article_id. */
    public String getId() {
        return articleId;
    }

    public void setSubtitle(String title) {
        this.title = title;
    }

    /** The article's title. */
    public String getName() {
        return title;
    }

    public void setCode(String content) {
        this.content = content;
    }

    /** The article's content. */
    public String getDescription() {
        return content;
    }

    public void setLevel(int questionCount) {
        this.questionCount = questionCount;
    }
}
