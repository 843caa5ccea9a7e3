package com.galtarel.tiku.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.galtarel.tiku.TikuApplication;
import com.galtarel.tiku.helper.LevelUtil;
import com.galtarel.tiku.model.UserProfile;

import java.util.ArrayList;

public final class FollowListAdapter extends BaseListAdapter
{
	String className = this.getClass().getName();
	Context activityContext = null;
	/**
	 * This starts true. A row tap clears it, so only one profile page opens until resetBusy() is
	 * called.
	 */
	boolean busy = true;
	/**
	 * One handler serves every follow request from this adapter. It relies on the static selection
	 * fields to know which row to update.
	 */
	AsyncHttpResponseHandler responseHandler = new FollowResponseHandler2(this);
    public FollowListAdapter(Context context, ArrayList list)
    {
    	super(context);
    	this.activityContext = context; 
    	setItems(list);
    }

    /**
     * Re-arms row taps after busy has been cleared.
     */
    public final void resetBusy()
    {
        busy = true;
    }

    private FollowViewHolder2 holder;

    /**
     * The context must be an Activity for the inflater.
     */
    public final View getView(int i, View view, ViewGroup parent)
    {
        if (view == null)
        {
            view = ((Activity)context).getLayoutInflater().inflate(0x7f03004f, null);
            holder = new FollowViewHolder2(this);
            holder.layout = (LinearLayout)view.findViewById(0x7f050160);
            holder.nameText = (TextView)view.findViewById(0x7f050166);
            holder.levelText = (TextView)view.findViewById(0x7f050167);
            holder.avatarImage = (ImageView)view.findViewById(0x7f050165);
            holder.topLayout = (LinearLayout)view.findViewById(0x7f050176);
            holder.followButton = (TextView)view.findViewById(0x7f050177);
            holder.badgeImage = (ImageView)view.findViewById(0x7f050164);
            view.setTag(holder);
        } else
        {
            holder = (FollowViewHolder2)view.getTag();
        }
        // alternate row backgrounds
        if (i % 2 == 0)
        {
            holder.layout.setBackgroundResource(0x7f080011);
            // The row's normal colour is passed on so the touch listener can restore it after
            // showing the pressed colour.
            holder.layout.setOnTouchListener(new RowTouchListener(this, holder.layout, 0x7f080011, i));
        } else
        {
            holder.layout.setBackgroundResource(0x7f080010);
            holder.layout.setOnTouchListener(new RowTouchListener(this, holder.layout, 0x7f080010, i));
        }
        UserProfile user = (UserProfile)getItem(i);
        holder.avatarImage.setBackgroundResource(LevelUtil.getAvatarId(user.getPetId(), user.getPetStatus()));
        holder.nameText.setText(user.getPhone());
        holder.levelText.setText((new StringBuilder("LV ")).append(LevelUtil.getLevel(user.getLevel())).toString());
        // getAge() of 0 is treated as not followed, so the button offers to follow; any other
        // value makes it offer to cancel.
        if (user.getAge() == 0)
        {
            holder.followButton.setBackgroundResource(0x7f0201cc);
            holder.followButton.setText("\u5173\u6CE8");
        } else
        {
            holder.followButton.setBackgroundResource(0x7f0201ca);
            holder.followButton.setText("\u53D6\u6D88");
        }
        // Both the button and topLayout toggle the follow state, through listeners that behave the
        // same way.
        holder.followButton.setOnClickListener(new FollowClickListener(this, i, user));
        holder.topLayout.setOnClickListener(new UnfollowClickListener(this, i, user));
        // The signed-in user's own row hides the follow button (GONE) and uses a different badge
        // and text colour. The else branch restores these for recycled rows.
        if (user.getUserId() == TikuApplication.getCurrentUser().getUserId())
        {
            holder.badgeImage.setBackgroundResource(0x7f020142);
            holder.avatarImage.setBackgroundResource(LevelUtil.getAvatarId(user.getPetId(), user.getPetStatus()));
            holder.nameText.setTextColor(activityContext.getResources().getColor(0x7f080019));
            holder.levelText.setTextColor(activityContext.getResources().getColor(0x7f080019));
            holder.followButton.setVisibility(8);
        } else
        {
            holder.badgeImage.setBackgroundResource(0x7f020141);
            holder.avatarImage.setBackgroundResource(LevelUtil.getAvatarId(user.getPetId(), user.getPetStatus()));
            holder.nameText.setTextColor(activityContext.getResources().getColor(0x7f080005));
            holder.levelText.setTextColor(activityContext.getResources().getColor(0x7f080005));
            holder.followButton.setVisibility(0);
        }
        return view;
    }

    // position and requested follow state of the pending follow request
    public static int selectedPosition = 0;
    /**
     * These are static, so every instance shares them and they hold only the latest tap.
     */
    public static int selectedFollowState = 0;
}
