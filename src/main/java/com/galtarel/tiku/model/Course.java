package com.galtarel.tiku.model;

import java.io.Serializable;
import java.util.List;

/**
 * A question.
 */
public class Course implements Serializable {

    private String name;         // question_id
    private int id;              // 0 standalone, 1 part of an article
    private String code;         // subject_id
    private int level;           // multi_answer
    private String description;  // question (html)
    private List sections;       // option: Tokens, null when none
    private String cover;        // answer, e.g. "A,C"
    private String url;          // tag
    private int count;           // is_collect
    private ContactInfo contact; // resolve_info
    private Chapter chapter;     // the article, or null
    private int order;           // 1-based position in the article

    public Course() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List getSections() {
        return sections;
    }

    public void setSections(List sections) {
        this.sections = sections;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public ContactInfo getContact() {
        return contact;
    }

    public void setContact(ContactInfo contact) {
        this.contact = contact;
    }

    public Chapter getChapter() {
        return chapter;
    }

    public void setChapter(Chapter chapter) {
        this.chapter = chapter;
    }

    /** The article the question belongs to, or null. */
    public Chapter getHelp() {
        return chapter;
    }

    public void setOrder(int order) {
        this.order = order;
    }
}
