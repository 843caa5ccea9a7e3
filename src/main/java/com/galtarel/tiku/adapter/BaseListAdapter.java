/*
 * Base class for list adapters that keep their rows in an untyped ArrayList and leave getView to
 * subclasses. setItems swaps in a new list and calls notifyDataSetChanged so the attached list
 * redraws. getCount and getItem treat a null list as empty, and each row's id is its position.
 */
package com.galtarel.tiku.adapter;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.ArrayList;

public abstract class BaseListAdapter extends BaseAdapter {

    protected Context context;
    protected ArrayList items;

    // constructor
    // ---------------------------------------------------

    public BaseListAdapter(Context context) {
        this.context = context;
        items = new ArrayList();
    }

    // public
    // -----------------------------------------------------------------

    public final ArrayList getItems() {
        return items;
    }

    /**
     * Keeps the caller's list object itself, so later changes to that list show up on the next
     * redraw.
     */
    public void setItems(ArrayList items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public final Context getContext() {
        return context;
    }

    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // A null list yields null here, while a position outside the list makes ArrayList.get
        // throw IndexOutOfBoundsException.
        return items == null ? null : items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

}
