/*
 * Shows exercise records as rows with a round progress bar, a name and a count of questions done,
 * and hands row taps to a listener the caller supplies. Each row's layout carries its record as a
 * tag, so the one shared listener can tell which record was tapped. Row views are LoadingLayout
 * instances built in code, with their child views cached in a UserRankHolder.
 */
package com.galtarel.tiku.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galtarel.tiku.R;
import com.galtarel.tiku.model.ExerciseRecord;
import com.galtarel.tiku.view.LoadingLayout;
import com.galtarel.tiku.view.SubjectRoundProgressBar;

import java.util.ArrayList;
import java.util.List;

public final class UserRankAdapter extends BaseListAdapter
{
	private String className = this.getClass().getName();
	private View.OnClickListener clickListener = null;
    public UserRankAdapter(Context context, List list, View.OnClickListener clickListener)
    {
        super(context);
        // The list is cast to ArrayList, so the caller must pass an ArrayList; another List type
        // throws ClassCastException.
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
            // The row is created directly as a LoadingLayout and the child views below are found
            // inside it by id.
            view = new LoadingLayout(context);
            holder.layout = (LinearLayout)view.findViewById(R.id.item_sub_point);
            holder.progressBar = (SubjectRoundProgressBar)view.findViewById(R.id.subject_progress_rpb);
            holder.nameText = (TextView)view.findViewById(R.id.point_name_tv);
            holder.countText = (TextView)view.findViewById(R.id.point_name_finish_count_tv);
            view.setTag(holder);
        } else
        {
            holder = (UserRankHolder)view.getTag();
        }
        // The last-position check runs on every bind. It hides the two views with INVISIBLE on the
        // last row and shows them on the others.
        if (i == getCount() - 1)
        {
            view.findViewById(R.id.line2).setVisibility(View.INVISIBLE);
            view.findViewById(R.id.devider).setVisibility(View.INVISIBLE);
        } else
        {
            view.findViewById(R.id.line2).setVisibility(View.VISIBLE);
            view.findViewById(R.id.devider).setVisibility(View.VISIBLE);
        }
        // finishRate is treated as a fraction and truncated by the int cast: 0.5 gives 50 and
        // 0.333 gives 33.
        holder.progressBar.setProgress((int)(point.getFinishRate() * 100D));
        holder.nameText.setText(point.getName());
        // A count of zero or less shows a fixed text in black; a positive count, such as 12, is
        // placed between two fixed strings in the finish colour.
        if (point.getQuestionCount() <= 0)
        {
            holder.countText.setText("\u8FD8\u672A\u5237\u9898");
            holder.countText.setTextColor(getContext().getResources().getColor(R.color.black));
        } else
        {
            holder.countText.setText((new StringBuilder("\u5DF2\u5237")).append(point.getQuestionCount()).append("\u9898").toString());
            holder.countText.setTextColor(getContext().getResources().getColor(R.color.subject_finish_text));
        }
        // The record is set as the layout's tag on every bind, so the listener reads the row's
        // current record from the clicked view.
        holder.layout.setTag(point);
        holder.layout.setOnClickListener(clickListener);
        return view;
    }
}
