/*
 * Renders UserProfile rows with an avatar, a name, a tag line and a follow or unfollow button, and
 * hands taps to listener classes in this package. The button and the action area both send an add
 * or delete request through one shared responseHandler. That handler learns which row and which
 * action to apply from the static clickedPosition and followAction, so only the most recent click
 * is tracked. A touch on the row body opens the profile screen once, then clickable stays false
 * until enableClick runs. The context is cast to Activity here and to BaseActivity by the
 * listeners, so it must be both.
 */
package com.galtarel.tiku.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.galtarel.tiku.R;
import com.galtarel.tiku.TikuApplication;
import com.galtarel.tiku.helper.LevelUtil;
import com.galtarel.tiku.model.UserProfile;

public final class FollowAdapter extends BaseListAdapter {
    /**
     * Log tag used by the listeners and the response handler.
     */
    String className = getClass().getName();
    Context context2 = null;

    /**
     * Cleared by PersonalOpenTouchListener when it opens a profile, so further releases start
     * nothing until enableClick sets it again.
     */
    boolean clickable = true;
    /**
     * Static, so every FollowAdapter instance shares these values and the last click wins. The
     * click listeners write them before sending a request, and FollowResponseHandler reads them on
     * success. followAction 1 means follow and 0 unfollow, and on success it becomes the row's new
     * follow state.
     */
    public static int clickedPosition = 0;
    public static int followAction = 0;
    /**
     * Loading-dialog texts that the click listeners show while a follow or unfollow request is
     * running.
     */
    String followingText = "添加好友中...";
    String unfollowingText = "取消关注中...";

    /**
     * Reassigned on every getView call, so it only refers to the row currently being bound.
     */
    private FollowViewHolder holder;
    /**
     * One handler per adapter serves every row; it finds the affected row through the static
     * clickedPosition.
     */
    AsyncHttpResponseHandler responseHandler = new FollowResponseHandler(this);

    // constructor
    // ---------------------------------------------------

    public FollowAdapter(Context context) {
        super(context);
        context2 = context;
    }

    // public
    // -----------------------------------------------------------------

    public final void enableClick() {
        clickable = true;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // A new row inflates follow_item and caches its views in a holder stored as the view's
        // tag. A recycled row reuses the holder from its tag.
        if (convertView == null) {
            convertView = ((Activity)context).getLayoutInflater().inflate(R.layout.follow_item, null);
            holder = new FollowViewHolder(this);
            holder.contentLayout = (LinearLayout) convertView.findViewById(R.id.layout_item);
            holder.nameText = (TextView) convertView.findViewById(R.id.txt_name);
            holder.subText = (TextView) convertView.findViewById(R.id.txt_sub);
            holder.avatar = (ImageView) convertView.findViewById(R.id.img_avatar);
            holder.topLayout = (LinearLayout) convertView.findViewById(R.id.layout_action);
            holder.actionText = (TextView) convertView.findViewById(R.id.txt_action);
            holder.actionIcon = (ImageView) convertView.findViewById(R.id.img_logo);
            convertView.setTag(holder);
        } else {
            holder = (FollowViewHolder)convertView.getTag();
        }

        // Rows alternate colours: even positions such as 0 and 2 use the panel colour, and odd
        // positions use the border colour. The touch listener gets the same colour so it can
        // restore it after the press highlight.
        if (position % 2 == 0) {
            holder.contentLayout.setBackgroundResource(R.color.identity_platform_panel);
            holder.contentLayout.setOnTouchListener(new PersonalOpenTouchListener(this, holder.contentLayout,
                    R.color.identity_platform_panel, position));
        } else {
            holder.contentLayout.setBackgroundResource(R.color.identity_platform_panel_border);
            holder.contentLayout.setOnTouchListener(new PersonalOpenTouchListener(this, holder.contentLayout,
                    R.color.identity_platform_panel_border, position));
        }

        UserProfile item = (UserProfile)getItem(position);

        holder.avatar.setBackgroundResource(LevelUtil.getAvatarId(item.getPetId(), item.getPetStatus()));
        holder.nameText.setText(item.getNickName());
        holder.subText.setText(item.getTag());
        // Follow state 0 means not yet followed and gives the orange button. Any other value gives
        // the gray button.
        if (item.getFollowState() == 0) {
            holder.actionText.setBackgroundResource(R.drawable.button_bg_orange);
            holder.actionText.setText("关注");
        } else {
            holder.actionText.setBackgroundResource(R.drawable.button_bg_gray);
            holder.actionText.setText("取消");
        }

        // Listeners are created again on every bind because a recycled view now shows a different
        // position and item.
        holder.actionText.setOnClickListener(new FollowButtonClickListener(this, position, item));
        holder.topLayout.setOnClickListener(new FollowRowClickListener(this, position, item));

        // The current user's own row gets the self icon and subtitle-coloured text, and its button
        // is hidden. Both branches set every property because recycled views keep whatever an
        // earlier row set.
        if (item.getUserId() == TikuApplication.getCurrentUser().getUserId()) {
            holder.actionIcon.setBackgroundResource(R.drawable.partner_self);
            holder.avatar.setBackgroundResource(LevelUtil.getAvatarId(item.getPetId(), item.getPetStatus()));
            holder.nameText.setTextColor(context2.getResources().getColor(R.color.subtitle));
            holder.subText.setTextColor(context2.getResources().getColor(R.color.subtitle));
            holder.actionText.setVisibility(View.GONE);
        } else {
            holder.actionIcon.setBackgroundResource(R.drawable.partner_others);
            holder.avatar.setBackgroundResource(LevelUtil.getAvatarId(item.getPetId(), item.getPetStatus()));
            holder.nameText.setTextColor(context2.getResources().getColor(R.color.black));
            holder.subText.setTextColor(context2.getResources().getColor(R.color.black));
            holder.actionText.setVisibility(View.VISIBLE);
        }

        return convertView;
    }
}
