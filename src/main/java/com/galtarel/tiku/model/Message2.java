/*
 * A plain bean for one user message, with a getter and setter for each field and no Serializable.
 * type and readState are int codes: type 1 marks a system message that carries a url, and
 * readState 1 means the message has been read.
 */
package com.galtarel.tiku.model;

/**
 * A message to the user.
 */
public class Message2 {

    private int messageId;   // message_id
    private int type;        // type: 1 system message (opens its url)
    private String content;  // content
    private int userId;      // user_id
    private String url;      // url
    private int readState;   // had_read: 1 read

    public Message2() {
    }

    public int getMessageId() {
        return messageId;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getReadState() {
        // Any value other than 1, including the default 0, counts as unread.
        return readState;
    }

    public void setReadState(int readState) {
        this.readState = readState;
    }
}
