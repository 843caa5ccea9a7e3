/*
 * Shows exercise records as rows of an icon, a name and a round progress bar. getView looks up the
 * icon in TikuApplication's subject icon map by the record's name, falling back to its subject
 * name, and sets progress to the level as a percentage of the maximum level. Row views are reused
 * through a SubjectViewHolder2 kept in the view tag.
 */
package com.galtarel.tiku.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galtarel.tiku.R;
import com.galtarel.tiku.TikuApplication;
import com.galtarel.tiku.model.ExerciseRecord;
import com.galtarel.tiku.view.SubjectRoundProgressBar;

import java.util.Map;

public final class SubjectProgressAdapter extends BaseListAdapter
{
    public SubjectProgressAdapter(Context context)
    {
        super(context);
    }

    public final View getView(int i, View view, ViewGroup parent)
    {
        SubjectViewHolder2 holder;
        if (view == null)
        {
            // The cast needs the adapter's context to be an Activity.
            view = ((Activity)context).getLayoutInflater().inflate(R.layout.hold_knowledge_point, null);
            holder = new SubjectViewHolder2();
            holder.progressBar = (SubjectRoundProgressBar)view.findViewById(R.id.subject_grasp_pb);
            holder.iconImage = (ImageView)view.findViewById(R.id.knowledge_img);
            holder.titleText = (TextView)view.findViewById(R.id.knowledge_name);
            view.setTag(holder);
        } else
        {
            holder = (SubjectViewHolder2)view.getTag();
        }
        // Reads the inherited items list directly rather than through getItem.
        ExerciseRecord point = (ExerciseRecord)items.get(i);
        String s = point.getName();
        Map map = TikuApplication.getSubjectIcons();
        Integer icon = (Integer)map.get(s);
        if (icon != null)
        {
            holder.iconImage.setImageResource(icon.intValue());
        } else
        {
            // fall back to the icon registered under the second key
            Integer fallbackIcon = (Integer)map.get(point.getSubjectName());
            // With no icon under either key the image view is left as it was.
            if (fallbackIcon != null)
            {
                holder.iconImage.setImageResource(fallbackIcon.intValue());
            }
        }
        // From here the parameter i holds the record's level, not the position.
        i = point.getLevel();
        // Progress is level * 100 / maxLevel in integer maths: 3 and 4 give 75, and 1 and 3 give
        // 33.
        int maxLevel = point.getMaxLevel();
        // A maxLevel of 0 gives 0 instead of dividing by zero.
        holder.progressBar.setProgress(maxLevel == 0 ? 0 : (i * 100) / maxLevel);
        holder.titleText.setText(point.getName());
        return view;
    }
}
