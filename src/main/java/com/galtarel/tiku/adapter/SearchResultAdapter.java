/*
 * Shows ExerciseRecord search results, one name per row, rendered through Html.fromHtml. Each
 * occurrence of the current keyword in a name is wrapped in red font tags. Every tap goes to the
 * single listener supplied by the caller. The tapped row's ExerciseRecord is set as the tag of the
 * click layout, so that listener can read it from the view.
 */
package com.galtarel.tiku.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galtarel.tiku.R;
import com.galtarel.tiku.model.ExerciseRecord;

import java.util.ArrayList;

public final class SearchResultAdapter extends BaseListAdapter {
    // constructor
    // ---------------------------------------------------

    public SearchResultAdapter(Context context, ArrayList items, View.OnClickListener clickListener) {
        super(context);
        this.context3 = context;
        this.clickListener = clickListener;
        setItems(items);
    }

    // private
    // -----------------------------------------------------------------

    private String className = getClass().getName();

    private Context context3 = null;
    private View.OnClickListener clickListener = null;

    /**
     * Null turns highlighting off. Setting it does not redraw, so the change appears at the next
     * getView, after notifyDataSetChanged or setItems.
     */
    private String keyword = null;

    private SearchResultViewHolder viewHolder;

    // public
    // -----------------------------------------------------------------

    public final void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = ((Activity)context).getLayoutInflater().inflate(R.layout.search_result_item, null);

            viewHolder = new SearchResultViewHolder(this);

            viewHolder.root = (LinearLayout) convertView.findViewById(R.id.root);
            viewHolder.titleText = (TextView) convertView.findViewById(R.id.txt_result);
            viewHolder.icon = (ImageView) convertView.findViewById(R.id.img_result);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (SearchResultViewHolder) convertView.getTag();
        }

        ExerciseRecord item = (ExerciseRecord)getItem(position);
        String text = item.getName();
        // highlight the search keyword in red
        if (keyword != null && !"".equals(text)) {
            // The replacement is literal and covers every occurrence. Example: keyword "ab" in
            // "abcab" gives two red runs around "c".
            text = text.replace(keyword, "<font color=\"red\">" + keyword + "</font>");
        }
        // The whole name is parsed as HTML, so any markup characters already in it are interpreted
        // as well.
        viewHolder.titleText.setText(Html.fromHtml(text));

        // The tag is reset on every bind because a recycled row would otherwise still carry an
        // older record.
        viewHolder.clickLayout = (LinearLayout) convertView.findViewById(R.id.layout);
        viewHolder.clickLayout.setTag(item);
        viewHolder.clickLayout.setOnClickListener(clickListener);

        return convertView;
    }
}
