/*
 * Stand-in for DevReply of the Umeng feedback SDK (com.umeng.fb.model), which no registry serves: a
 * developer's answer in a feedback conversation.
 */
package com.umeng.fb.model;

public class DevReply extends Reply {

    DevReply(String content) {
        super(content);
    }
}
