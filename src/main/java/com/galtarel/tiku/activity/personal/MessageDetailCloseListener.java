/*
 * Closes the message-detail screen on click by finishing its MessageDetailActivity.
 */
package com.galtarel.tiku.activity.personal;

import android.view.View;

final class MessageDetailCloseListener implements View.OnClickListener {

    private final MessageDetailActivity activity;

    MessageDetailCloseListener(MessageDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }

}
