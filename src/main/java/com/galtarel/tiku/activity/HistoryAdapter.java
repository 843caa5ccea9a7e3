/*
 * List adapter that renders ExerciseHistoryActivity's historyItems as rows of title, date and
 * summary. It reads the list on every call, so changes to historyItems show after
 * notifyDataSetChanged. Row views are recycled with a HistoryViewHolder stored in each view's tag.
 */
package com.galtarel.tiku.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galtarel.tiku.R;
import com.galtarel.tiku.activity.common.BaseActivity;
import com.galtarel.tiku.model.Statistics;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

final class HistoryAdapter extends BaseAdapter {
    final ExerciseHistoryActivity activity;

    HistoryAdapter(ExerciseHistoryActivity that) {
        activity = that;
    }

    @Override
    public final int getCount() {
        return activity.historyItems.size();
    }

    @Override
    public final Object getItem(int position) {
        return activity.historyItems.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // Positions double as ids, so an id does not stay with its record when items are inserted
        // before it.
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        HistoryViewHolder holder;
        // A fresh row is inflated and its three text views are looked up once. Recycled rows reuse
        // the holder from the tag and skip findViewById.
        if (convertView == null) {
            holder = new HistoryViewHolder(this);
            convertView = LayoutInflater.from(
                    BaseActivity.getCurrentActivity()).inflate(
                    R.layout.layout_listview_history_exercise, null);
            holder.titleView = (TextView) convertView
                    .findViewById(R.id.history_item_title);
            holder.dateView = (TextView) convertView
                    .findViewById(R.id.history_item_date);
            holder.summaryView = (TextView) convertView
                    .findViewById(R.id.history_item_summary);
            convertView.setTag(holder);
        } else {
            holder = (HistoryViewHolder) convertView.getTag();
        }
        Statistics st = activity.historyItems.get(position);
        holder.titleView.setText(st.getTopic());

        // getTime is taken as seconds: it goes through a string to a long and is scaled to
        // milliseconds. It shows as a two-digit month and day joined by a dot, in the default time
        // zone.
        SimpleDateFormat sdf = new SimpleDateFormat("MM.dd", Locale.CHINA);
        String createdTime = st.getTime() + "";
        Date date = new Date(Long.parseLong(createdTime) * 1000);
        String dateStr = sdf.format(date);
        holder.dateView.setText(dateStr);

        // The count after 错 comes from getErrorCount. Only getPassState() == 1 shows as passed; any other
        // value shows as not passed.
        String summary = "共做" + st.getTotalCount() + "题，错" + st.getErrorCount() + "题，"
                + (1 == st.getPassState() ? "已通过" : "未通过");
        holder.summaryView.setText(summary);
        return convertView;
    }
}
