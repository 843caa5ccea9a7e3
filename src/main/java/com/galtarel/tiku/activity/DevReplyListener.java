/*
 * Turns replies received during a feedback conversation sync into one system notification for the
 * main activity. For a non-empty reply list it builds a notification that shows the last reply's
 * content and the reply count, and opens ConversationActivity when tapped. The user-reply callback
 * does nothing.
 */
package com.galtarel.tiku.activity;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import com.galtarel.tiku.R;
import com.umeng.fb.ConversationActivity;
import com.umeng.fb.model.Conversation;
import com.umeng.fb.model.DevReply;

import java.util.List;

final class DevReplyListener implements Conversation.SyncListener {
    final MainSlidingMenuActivity activity;

    DevReplyListener(MainSlidingMenuActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onReceiveDevReply(List replies) {
        // A null or empty list posts nothing.
        if ((replies != null) && (replies.size() > 0))

        {
            NotificationManager notificationManager = (NotificationManager) this.activity.getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this.activity);
            builder.setContentTitle("来自天天爱刷题的回复");
            builder.setSmallIcon(R.drawable.icon);
            builder.setContentInfo("" + replies.size());
            builder.setDefaults(1);
            builder.setContentIntent(PendingIntent.getActivity(this.activity, 100, new Intent(this.activity, ConversationActivity.class), PendingIntent.FLAG_ONE_SHOT));
            // The last element supplies the text shown, so with 3 replies this reads index 2.
            builder.setContentText(((DevReply) replies.get(-1 + replies.size())).getContent());
            Notification notification = builder.build();
            notification.flags = Notification.FLAG_AUTO_CANCEL;
            // Posting under the fixed id 200 replaces any earlier notification with that id.
            notificationManager.notify(200, notification);
        }
    }

    @Override
    public final void onSendUserReply(List replies) {
    }
}
