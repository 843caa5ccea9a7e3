/*
 * Touch handler for the body of a FollowAdapter row. Press and move highlight the row. Release
 * opens PersonalActivity for that row's user. Any other action, such as cancel, restores the row's
 * normal colour. The intent carries PageType 1 when the row is the current user and 2 otherwise,
 * plus the UserId.
 */
package com.galtarel.tiku.adapter;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.galtarel.tiku.R;
import com.galtarel.tiku.TikuApplication;
import com.galtarel.tiku.activity.personal.PersonalActivity;
import com.galtarel.tiku.model.UserProfile;

final class PersonalOpenTouchListener implements View.OnTouchListener {
    // constructor
    // ---------------------------------------------------

    PersonalOpenTouchListener(FollowAdapter adapter, LinearLayout layout, int normalColorRes, int position) {
        this.adapter = adapter;
        this.layout = layout;
        this.normalColorRes = normalColorRes;
        this.position = position;
    }

    final FollowAdapter adapter;
    final LinearLayout layout;
    final int normalColorRes;
    final int position;

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:
        case MotionEvent.ACTION_MOVE:
            layout.setBackgroundResource(R.color.identity_platform_panel_focus);
            break;
        case MotionEvent.ACTION_UP:
            // Only the first release after enableClick opens a screen. Later releases do nothing
            // until enableClick sets the flag again.
            if (adapter.clickable) {
                adapter.clickable = false;
                layout.setBackgroundResource(normalColorRes);
                Intent intent = new Intent(adapter.context2, PersonalActivity.class);
                UserProfile profile = (UserProfile)adapter.getItem(position);
                if (TikuApplication.getCurrentUser().getUserId() == profile.getUserId()) {
                    intent.putExtra("PageType", 1);
                } else {
                    intent.putExtra("PageType", 2);
                }
                intent.putExtra("UserId", profile.getUserId());
                adapter.context2.startActivity(intent);
            }
            break;
        default:
            layout.setBackgroundResource(normalColorRes);
        }
        // Returning true consumes every touch, so this listener alone decides what a touch on the
        // row body does.
        return true;
    }
}
