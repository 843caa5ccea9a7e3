/*
 * Shows users with avatar, nickname, level and a follow button, and wires each row to follow
 * requests and to a profile page. getView builds a FollowViewHolder2 once per inflated row, then
 * on every bind sets alternating backgrounds, a RowTouchListener on the row, a FollowClickListener
 * on the button and an UnfollowClickListener on topLayout. Both click listeners send through the
 * single responseHandler and leave the pending row and target state in the static fields, which
 * every adapter instance shares; FollowResponseHandler2 reads them to update the item and refresh
 * the list.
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

import java.util.ArrayList;

public final class FollowListAdapter extends BaseListAdapter
{
	String className = this.getClass().getName();
	Context activityContext = null;
	/**
	 * Starts true; RowTouchListener clears it when a lifted touch opens a profile and only
	 * resetBusy sets it back, so until then further taps on rows open nothing.
	 */
	boolean busy = true;
	/**
	 * One handler serves every row, so a reply is matched to its row only through selectedPosition
	 * and selectedFollowState.
	 */
	AsyncHttpResponseHandler responseHandler = new FollowResponseHandler2(this);
    public FollowListAdapter(Context context, ArrayList list)
    {
    	super(context);
    	// Listeners and the response handler use this context; the handler casts it to
    	// BaseActivity, so the context passed in must be one.
    	this.activityContext = context; 
    	setItems(list);
    }

    public final void resetBusy()
    {
        busy = true;
    }

    private FollowViewHolder2 holder;

    public final View getView(int i, View view, ViewGroup parent)
    {
        if (view == null)
        {
            // The cast needs the adapter's context to be an Activity; any other Context throws
            // ClassCastException here.
            view = ((Activity)context).getLayoutInflater().inflate(R.layout.search_friend_item_view, null);
            holder = new FollowViewHolder2(this);
            holder.layout = (LinearLayout)view.findViewById(R.id.rl_item);
            holder.nameText = (TextView)view.findViewById(R.id.rank_people_name);
            holder.levelText = (TextView)view.findViewById(R.id.rank_people_type);
            holder.avatarImage = (ImageView)view.findViewById(R.id.rank_people_header);
            holder.topLayout = (LinearLayout)view.findViewById(R.id.guangzhu_btn_layout);
            holder.followButton = (TextView)view.findViewById(R.id.guanzhu_btn);
            holder.badgeImage = (ImageView)view.findViewById(R.id.rank_cricle);
            view.setTag(holder);
        } else
        {
            holder = (FollowViewHolder2)view.getTag();
        }
        // alternate row backgrounds
        if (i % 2 == 0)
        {
            holder.layout.setBackgroundResource(R.color.list_swap_2);
            // Even positions get list_swap_2 and odd ones list_swap_1, and the touch listener is
            // told the same colour so it can restore it after a press; setting a new listener
            // replaces the one from the row's previous position.
            holder.layout.setOnTouchListener(new RowTouchListener(this, holder.layout, R.color.list_swap_2, i));
        } else
        {
            holder.layout.setBackgroundResource(R.color.list_swap_1);
            holder.layout.setOnTouchListener(new RowTouchListener(this, holder.layout, R.color.list_swap_1, i));
        }
        UserProfile user = (UserProfile)getItem(i);
        holder.avatarImage.setBackgroundResource(LevelUtil.getAvatarId(user.getPetId(), user.getPetStatus()));
        holder.nameText.setText(user.getNickName());
        // The level comes from LevelUtil.getLevel on the experience, so a return of 3 shows "LV
        // 3".
        holder.levelText.setText((new StringBuilder("LV ")).append(LevelUtil.getLevel(user.getExperience())).toString());
        // getFollowState() of 0 is treated as not followed, so the button offers to follow; any other
        // value makes it offer to cancel.
        if (user.getFollowState() == 0)
        {
            holder.followButton.setBackgroundResource(R.drawable.report_perform_normal);
            holder.followButton.setText("\u5173\u6CE8");
        } else
        {
            holder.followButton.setBackgroundResource(R.drawable.report_cancle_normal);
            holder.followButton.setText("\u53D6\u6D88");
        }
        // Both listeners capture this bind's position and user and are replaced on each bind, so a
        // recycled row acts on the user it now shows.
        holder.followButton.setOnClickListener(new FollowClickListener(this, i, user));
        holder.topLayout.setOnClickListener(new UnfollowClickListener(this, i, user));
        // The current user's row gets the full badge, a highlight colour and a GONE follow button;
        // the else branch resets each of these because a recycled view may come from that row.
        if (user.getUserId() == TikuApplication.getCurrentUser().getUserId())
        {
            holder.badgeImage.setBackgroundResource(R.drawable.learn_button_member_full);
            holder.avatarImage.setBackgroundResource(LevelUtil.getAvatarId(user.getPetId(), user.getPetStatus()));
            holder.nameText.setTextColor(activityContext.getResources().getColor(R.color.current_rank));
            holder.levelText.setTextColor(activityContext.getResources().getColor(R.color.current_rank));
            holder.followButton.setVisibility(View.GONE);
        } else
        {
            holder.badgeImage.setBackgroundResource(R.drawable.learn_button_member);
            holder.avatarImage.setBackgroundResource(LevelUtil.getAvatarId(user.getPetId(), user.getPetStatus()));
            holder.nameText.setTextColor(activityContext.getResources().getColor(R.color.black));
            holder.levelText.setTextColor(activityContext.getResources().getColor(R.color.black));
            holder.followButton.setVisibility(View.VISIBLE);
        }
        return view;
    }

    // position and requested follow state of the pending follow request
    public static int selectedPosition = 0;
    public static int selectedFollowState = 0;
}
