/*
 * Renders SubjectCatalog entries as navigation titles. The background depends on selection and
 * position, and the divider shows only for enabled entries. updateItems swaps the list through
 * setItems, which redraws. Rows are recycled through a TitleViewHolder stored in each view's tag.
 */
package com.galtarel.tiku.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galtarel.tiku.R;
import com.galtarel.tiku.model.SubjectCatalog;

import java.util.ArrayList;

public final class TitleAdapter extends BaseListAdapter {
    // constructor
    // ---------------------------------------------------

    public TitleAdapter(Context context) {
        super(context);
        context4 = context;
    }

    // private
    // -----------------------------------------------------------------

    private Context context4 = null;

    // public
    // -----------------------------------------------------------------

    public final void updateItems(ArrayList items) {
        setItems(items);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        final TitleViewHolder titleVH;
        if (convertView == null) {
            convertView = ((Activity)getContext()).getLayoutInflater().inflate(R.layout.title_item, null);

            titleVH = new TitleViewHolder(this);
            titleVH.titleText = (TextView) convertView.findViewById(R.id.title);
            titleVH.divider = convertView.findViewById(R.id.divider);
            convertView.setTag(titleVH);
        } else {
            titleVH = (TitleViewHolder) convertView.getTag();
        }

        SubjectCatalog item = (SubjectCatalog)getItem(position);

        titleVH.titleText.setText(item.getSubjectName());

        // A selected entry at position 0 uses nav_on, a selected entry at any other position, such
        // as 2, uses nav_welcome, and an unselected entry uses nav_out.
        if (item.isSelected()) {
            if (position == 0) {
                titleVH.titleText.setBackgroundResource(R.drawable.nav_on);
            } else {
                titleVH.titleText.setBackgroundResource(R.drawable.nav_welcome);
            }

        } else {
            titleVH.titleText.setBackgroundResource(R.drawable.nav_out);
        }

        // Both branches set the visibility because a recycled row keeps the previous row's
        // setting.
        if (item.isEnabled()) {
            titleVH.divider.setVisibility(View.VISIBLE);
        } else {
            titleVH.divider.setVisibility(View.GONE);
        }

        return convertView;
    }
}
