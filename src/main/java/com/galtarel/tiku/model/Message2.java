package com.galtarel.tiku.model;

/**
 * A message to the user.
 */
public class Message2 {

    private int type;            // message_id
    private int id;              // type: 1 system message (opens its url)
    private String content;      // content
    private int priority;        // user_id
    private String title;        // url
    private int status;          // had_read: 1 read

    public Message2() {
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
