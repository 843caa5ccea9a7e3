/*
 * Shows a ranking of users, each row with avatar, nickname, tag, a score line and a 1-based rank
 * number. getView inflates a row once with a RankViewHolder and on each bind attaches a
 * RankClickListener that opens the user's profile. The top three ranks get their own colours and
 * the row whose nickname matches the current user's is highlighted.
 */
package com.galtarel.tiku.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galtarel.tiku.R;
import com.galtarel.tiku.TikuApplication;
import com.galtarel.tiku.helper.LevelUtil;
import com.galtarel.tiku.helper.Logger;
import com.galtarel.tiku.model.UserProfile;

import java.util.ArrayList;

public final class RankListAdapter extends BaseListAdapter
{
	private String className = this.getClass().getName();
	Context activityContext = null;
	public RankListAdapter(Context context, ArrayList list)
	{
    	super(context);
    	this.activityContext = context; 
    	setItems(list);
    }
    private RankViewHolder holder;

    public final View getView(int i, View view, ViewGroup parent)
    {
        if (view == null)
        {
            // The cast needs the adapter's context to be an Activity.
            view = ((Activity)context).getLayoutInflater().inflate(R.layout.rank_item_view, null);
            holder = new RankViewHolder(this);
            holder.layout = (LinearLayout)view.findViewById(R.id.rl_item);
            holder.nameText = (TextView)view.findViewById(R.id.rank_people_name);
            holder.levelText = (TextView)view.findViewById(R.id.rank_people_type);
            holder.scoreText = (TextView)view.findViewById(R.id.rank_score);
            holder.rankText = (TextView)view.findViewById(R.id.rank_index);
            holder.avatarImage = (ImageView)view.findViewById(R.id.rank_people_header);
            holder.badgeImage = (ImageView)view.findViewById(R.id.rank_cricle);
            holder.headerLayout = (RelativeLayout)view.findViewById(R.id.right_part);
            view.setTag(holder);
        } else
        {
            holder = (RankViewHolder)view.getTag();
        }
        // A new listener with this bind's position replaces the previous one, so a recycled row
        // opens the user it now shows.
        holder.layout.setOnClickListener(new RankClickListener(this, i));
        UserProfile user = (UserProfile)getItem(i);
        holder.avatarImage.setBackgroundResource(LevelUtil.getAvatarId(user.getPetId(), user.getPetStatus()));
        holder.nameText.setText(user.getNickName());
        holder.levelText.setText(user.getTag());
        // TikuApplication.version picks the score text. With 1 it shows the raw experience value
        // after a label; otherwise LevelUtil.getLevel converts the value and a suffix follows it.
        if (TikuApplication.version == 1)
        {
            holder.scoreText.setText((new StringBuilder("\u7ECF\u9A8C\u503C\uFF1A")).append(user.getExperience()).toString());
        } else
        {
            holder.scoreText.setText((new StringBuilder(String.valueOf(LevelUtil.getLevel(user.getExperience())))).append(" \u7EA7").toString());
        }
        // Rank is position plus one, so the first item shows 1 and the tenth shows 10.
        holder.rankText.setText((new StringBuilder()).append(i + 1).toString());
        // Grey is set before the checks so a recycled row from the top three loses its rank
        // colour; only positions 0, 1 and 2 override it.
        holder.rankText.setTextColor(Color.parseColor("#bdbdbd"));
        if (i == 0)
        {
            holder.rankText.setTextColor(activityContext.getResources().getColor(R.color.rankFirst));
        }
        if (i == 1)
        {
            holder.rankText.setTextColor(activityContext.getResources().getColor(R.color.rankSecond));
        }
        if (i == 2)
        {
            holder.rankText.setTextColor(activityContext.getResources().getColor(R.color.rankThird));
        }
        Logger.debug(className, TikuApplication.getCurrentUser().getNickName()+": "+holder.nameText);
        // highlight the current user's row
        if (TikuApplication.getCurrentUser().getNickName().equals(user.getNickName()))
        {
            holder.nameText.setTextColor(Color.parseColor("#5AC5C1"));
            holder.scoreText.setTextColor(Color.parseColor("#5AC5C1"));
        } else
        {
            holder.nameText.setTextColor(Color.parseColor("#000000"));
            holder.scoreText.setTextColor(Color.parseColor("#000000"));
        }
        // The row background is reset to bg_list_item on every bind.
        view.setBackgroundResource(R.drawable.bg_list_item);
        return view;
    }
}
