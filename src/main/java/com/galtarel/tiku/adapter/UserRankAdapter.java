package com.galtarel.tiku.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galtarel.tiku.model.ExerciseRecord;
import com.galtarel.tiku.view.LoadingLayout;
import com.galtarel.tiku.view.SubjectRoundProgressBar;

import java.util.ArrayList;
import java.util.List;

public final class UserRankAdapter extends BaseListAdapter
{
	private String className = this.getClass().getName();
	private View.OnClickListener clickListener = null;
    /**
     * The list is cast to ArrayList, so callers must pass one.
     */
    public UserRankAdapter(Context context, List list, View.OnClickListener clickListener)
    {
        super(context);
        setItems((ArrayList) list);
        this.clickListener = clickListener;
    }

    public final View getView(int i, View view, ViewGroup parent)
    {
        ExerciseRecord point = (ExerciseRecord)getItem(i);
        UserRankHolder holder;
        if (view == null)
        {
            holder = new UserRankHolder();
            view = new LoadingLayout(context);
            holder.layout = (LinearLayout)view.findViewById(0x7f0500db);
            holder.progressBar = (SubjectRoundProgressBar)view.findViewById(0x7f0500dd);
            holder.nameText = (TextView)view.findViewById(0x7f0500df);
            holder.countText = (TextView)view.findViewById(0x7f0500e0);
            view.setTag(holder);
        } else
        {
            holder = (UserRankHolder)view.getTag();
        }
        // The last-position check runs on every bind. It hides the two views with INVISIBLE on the
        // last row and shows them on the others.
        if (i == getCount() - 1)
        {
            view.findViewById(0x7f05005a).setVisibility(4);
            view.findViewById(0x7f0500e1).setVisibility(4);
        } else
        {
            view.findViewById(0x7f05005a).setVisibility(0);
            view.findViewById(0x7f0500e1).setVisibility(0);
        }
        // The score is scaled to a percent and truncated, so 0.756 gives 75.
        holder.progressBar.setProgress((int)(point.getScore() * 100D));
        holder.nameText.setText(point.getType());
        // A status of zero or less shows the first label in one colour. A positive status is shown
        // as a count between two text parts, in the other colour.
        if (point.getStatus() <= 0)
        {
            holder.countText.setText("\u8FD8\u672A\u5237\u9898");
            holder.countText.setTextColor(getContext().getResources().getColor(0x7f080005));
        } else
        {
            holder.countText.setText((new StringBuilder("\u5DF2\u5237")).append(point.getStatus()).append("\u9898").toString());
            holder.countText.setTextColor(getContext().getResources().getColor(0x7f080021));
        }
        // The record rides on the layout's tag, so the shared listener receives this row's record
        // through the clicked view.
        holder.layout.setTag(point);
        holder.layout.setOnClickListener(clickListener);
        return view;
    }
}
