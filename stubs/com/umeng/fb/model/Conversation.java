/*
 * Stand-in for Conversation of the Umeng feedback SDK (com.umeng.fb.model), which no registry serves. The
 * feedback server is an outside service, so it is not rebuilt: the conversation is kept locally. A sync
 * "sends" the user's new replies and receives the developer replies that a test's call to
 * addTestDevReply has left waiting, and reports both to its listener later, on the main thread.
 */
package com.umeng.fb.model;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class Conversation {

    public interface SyncListener {
        void onReceiveDevReply(List<DevReply> replies);

        void onSendUserReply(List<Reply> replies);
    }

    /** The replies shown to the user, in order: their own, and the developer's once received. */
    private final List<Reply> replies = new ArrayList<Reply>();
    private final List<Reply> unsent = new ArrayList<Reply>();
    private final List<DevReply> waiting = new ArrayList<DevReply>();

    public Conversation() {
    }

    /** Test only: a developer reply that the next sync receives. */
    public synchronized void addTestDevReply(String content) {
        waiting.add(new DevReply(content));
    }

    public synchronized void addUserReply(String content) {
        Reply reply = new Reply(content);
        replies.add(reply);
        unsent.add(reply);
    }

    public synchronized List<Reply> getReplyList() {
        return new ArrayList<Reply>(replies);
    }

    public void sync(final SyncListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                List<Reply> sent;
                List<DevReply> received;
                synchronized (Conversation.this) {
                    sent = new ArrayList<Reply>(unsent);
                    unsent.clear();
                    received = new ArrayList<DevReply>(waiting);
                    waiting.clear();
                    replies.addAll(received);
                }
                listener.onSendUserReply(sent);
                listener.onReceiveDevReply(received);
            }
        });
    }
}
