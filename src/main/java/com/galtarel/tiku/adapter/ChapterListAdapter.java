package com.galtarel.tiku.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galtarel.tiku.R;
import com.galtarel.tiku.model.Message2;

/**
 * Lists chapter messages by their content and shows or hides an icon according to status.
 */
public final class ChapterListAdapter extends BaseListAdapter
{
    public ChapterListAdapter(Context context)
    {
        super(context);
    }

    public final View getView(int i, View view, ViewGroup viewgroup)
    {
        ChapterViewHolder chapterviewholder;
        if (view == null)
        {
            view = View.inflate(context, R.layout.item_msg, null);
            chapterviewholder = new ChapterViewHolder(this);
            chapterviewholder.iconImage = (ImageView)view.findViewById(R.id.red_dot);
            chapterviewholder.titleText = (TextView)view.findViewById(R.id.msg_content);
            view.setTag(chapterviewholder);
        } else
        {
            chapterviewholder = (ChapterViewHolder)view.getTag();
        }
        Message2 message2 = (Message2)getItem(i);
        chapterviewholder.titleText.setText(message2.getContent());
        // Status 1 makes the icon INVISIBLE, which keeps its space; any other status shows it.
        // Both branches are needed because rows are recycled.
        if (message2.getStatus() == 1)
        {
            chapterviewholder.iconImage.setVisibility(View.INVISIBLE);
        } else
        {
            chapterviewholder.iconImage.setVisibility(View.VISIBLE);
        }
        return view;
    }
}
