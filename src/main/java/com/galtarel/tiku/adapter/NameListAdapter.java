/*
 * Lists Pair items, showing each pair's second value as the row text. It keeps its own pairs list
 * and overrides getCount and getItem to read it, so a null list gives an empty list view and null
 * items.
 */
package com.galtarel.tiku.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galtarel.tiku.R;
import com.galtarel.tiku.model.Pair;

import java.util.ArrayList;

public final class NameListAdapter extends BaseListAdapter
{

    public NameListAdapter(Context context, ArrayList pairList)
    {
        super(context);
        // The field is set to null and then to pairList, so it ends up holding the given list,
        // which may be null.
        pairs = null;
        pairs = pairList;
    }

    public final int getCount()
    {
        int i;
        if (pairs != null)
        {
            i = pairs.size();
        } else
        {
            i = 0;
        }
        return i;
    }

    public final Object getItem(int i)
    {
        Object obj;
        if (pairs != null)
        {
            obj = (Pair)pairs.get(i);
        } else
        {
            obj = null;
        }
        return obj;
    }

    private NameViewHolder holder;

    public final View getView(int i, View view, ViewGroup parent)
    {
        if (view == null)
        {
            view = ((Activity)context).getLayoutInflater().inflate(R.layout.area_item_view, null);
            holder = new NameViewHolder(this);
            holder.nameText = (TextView)view.findViewById(R.id.area_desc);
            view.setTag(holder);
        } else
        {
            holder = (NameViewHolder)view.getTag();
        }
        // No null check is needed: with a null pairs list getCount returns 0, so no row is
        // requested.
        Pair pair = (Pair)pairs.get(i);
        holder.nameText.setText(pair.getSecond());
        return view;
    }

    private ArrayList pairs;
    private String className = this.getClass().getName();
}
