/*
 * Stand-in for Reply of the Umeng feedback SDK (com.umeng.fb.model), which no registry serves: one
 * message of a feedback conversation, written by the user (this class) or by the developer (DevReply).
 */
package com.umeng.fb.model;

public class Reply {

    private final String content;

    Reply(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
