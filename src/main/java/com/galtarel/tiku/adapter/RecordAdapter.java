/*
 * Lists TimedValue records, one row per day. Each row shows the day of the month and a count, with
 * one suffix when type is 1 and another otherwise. RecordTouchListener highlights a pressed row,
 * and RecordClickListener opens SolutionActivity with the row's day, subjectId and type. The
 * constructor list is stored both as the base items, through setItems, and as items2, which the
 * click listener reads.
 */
package com.galtarel.tiku.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galtarel.tiku.R;
import com.galtarel.tiku.model.TimedValue;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public final class RecordAdapter extends BaseListAdapter {
    private String className = getClass().getName();
    Context context5 = null;
    /**
     * 1 selects the first count suffix. The value is also forwarded to SolutionActivity.
     */
    int type = 0;

    /**
     * The same list object as items unless setItems is later called with a different list.
     */
    ArrayList items2 = null;
    String subjectId = null;
    private RecordViewHolder holder;

    // constructor
    // ---------------------------------------------------

    public RecordAdapter(Context context, ArrayList items, int type,
            String subjectId) {
        super(context);
        context5 = context;
        this.type = type;
        this.items2 = items;
        this.subjectId = subjectId;
        setItems(items);
    }

    // public
    // -----------------------------------------------------------------

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = ((Activity)context).getLayoutInflater().inflate(R.layout.record_item, null);
            holder = new RecordViewHolder(this);

            holder.topLayout = (LinearLayout) convertView.findViewById(R.id.top);
            holder.dateText = (TextView) convertView.findViewById(R.id.txt_date);
            holder.countText = (TextView) convertView.findViewById(R.id.txt_count);
            holder.bottomLayout = (LinearLayout) convertView.findViewById(R.id.layout);
            convertView.setTag(holder);
        } else {
            holder = (RecordViewHolder)convertView.getTag();
        }
        // A new touch listener is attached on every bind. It returns false, so the tap still
        // reaches the click listener.
        holder.topLayout.setOnTouchListener(new RecordTouchListener(
                this, holder.topLayout));
        TimedValue record = (TimedValue)getItem(position);

        holder.dateText.setText(getDateStr(record.getDay()) + "号");
        holder.countText.setText(record.getCount() + ((type == 1) ? "道错题" : "个收藏"));

        convertView.setOnClickListener(new RecordClickListener(this, position));

        return convertView;
    }

    /**
     * Treats the value as Unix seconds, multiplying by 1000 for Date's milliseconds, and returns
     * the day of the month in the device's default time zone. Example: 0 gives 1 under UTC but 31
     * under UTC-5, where it is still 31 December.
     */
    private String getDateStr(long timestamp) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date(timestamp * 1000));
        return String.valueOf(cal.get(Calendar.DAY_OF_MONTH));
    }
}
