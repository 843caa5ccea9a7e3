/*
 * Stand-in for FeedbackAgent of the Umeng feedback SDK (com.umeng.fb), which no registry serves: the
 * user's feedback conversation, kept locally (see Conversation), and its screen.
 */
package com.umeng.fb;

import android.content.Context;
import android.content.Intent;

import com.umeng.fb.model.Conversation;

public class FeedbackAgent {

    static final Conversation DEFAULT_CONVERSATION = new Conversation();

    private final Context context;

    public FeedbackAgent(Context context) {
        this.context = context;
    }

    public Conversation getDefaultConversation() {
        return DEFAULT_CONVERSATION;
    }

    public void startFeedbackActivity() {
        context.startActivity(new Intent(context, ConversationActivity.class));
    }
}
