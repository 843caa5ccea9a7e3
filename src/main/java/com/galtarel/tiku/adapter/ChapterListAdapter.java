/*
 * Binds message items to list rows, each showing the message content and a marker image that is
 * hidden once the message's read state is 1. Rows are recycled through a ChapterViewHolder kept in
 * the view's tag, so the child views are looked up only when a row is first inflated.
 */
package com.galtarel.tiku.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galtarel.tiku.R;
import com.galtarel.tiku.model.Message2;

public final class ChapterListAdapter extends BaseListAdapter
{
    public ChapterListAdapter(Context context)
    {
        super(context);
    }

    public final View getView(int i, View view, ViewGroup parent)
    {
        ChapterViewHolder holder;
        if (view == null)
        {
            view = View.inflate(context, R.layout.item_msg, null);
            holder = new ChapterViewHolder(this);
            holder.iconImage = (ImageView)view.findViewById(R.id.red_dot);
            holder.titleText = (TextView)view.findViewById(R.id.msg_content);
            view.setTag(holder);
        } else
        {
            holder = (ChapterViewHolder)view.getTag();
        }
        Message2 message = (Message2)getItem(i);
        holder.titleText.setText(message.getContent());
        // Only a read state of exactly 1 hides the marker and any other value shows it; INVISIBLE
        // keeps the marker's space, so the text does not shift between read and unread rows.
        if (message.getReadState() == 1)
        {
            holder.iconImage.setVisibility(View.INVISIBLE);
        } else
        {
            holder.iconImage.setVisibility(View.VISIBLE);
        }
        return view;
    }
}
