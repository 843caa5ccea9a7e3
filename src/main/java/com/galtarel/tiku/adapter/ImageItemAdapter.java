/*
 * Adapter for ContentInfo rows, each showing an image loaded asynchronously by ImageLoaderHelper
 * above two text lines. It keeps its own list instead of extending BaseListAdapter, but behaves
 * the same way: setItems swaps the list and redraws, a null list counts as empty, and ids are
 * positions. getView recycles rows through an ItemViewHolder stored in each view's tag.
 */
package com.galtarel.tiku.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.galtarel.tiku.R;
import com.galtarel.tiku.helper.ImageLoaderHelper;
import com.galtarel.tiku.model.ContentInfo;

import java.util.ArrayList;

public final class ImageItemAdapter extends BaseAdapter {
    /**
     * navigation_bg is shown while loading, for an empty URI and when loading fails. Images are
     * cached in memory and on disc and drawn with 8-pixel rounded corners. RGB_565 stores 2 bytes
     * per pixel instead of 4 for ARGB_8888, which halves bitmap memory but drops alpha.
     */
    private DisplayImageOptions displayOptions = new DisplayImageOptions.Builder()
            .showStubImage(R.drawable.navigation_bg).showImageForEmptyUri(R.drawable.navigation_bg)
            .showImageOnFail(R.drawable.navigation_bg).cacheOnDisc(true).cacheInMemory(true)
            .displayer(new RoundedBitmapDisplayer(8)).bitmapConfig(Bitmap.Config.RGB_565).build();

    protected Activity activity;
    protected ArrayList items;

    // constructor
    // ---------------------------------------------------

    public ImageItemAdapter(Activity activity) {
        this.activity = activity;
        this.items = new ArrayList();
    }

    // public
    // -----------------------------------------------------------------

    public final ArrayList getItems() {
        return items;
    }

    public final void setItems(ArrayList items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public final int getCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public final Object getItem(int position) {
        // The cast makes a non-ContentInfo element fail with ClassCastException.
        return items == null ? null : (ContentInfo) items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        ItemViewHolder holder;
        if (convertView == null) {
            convertView = activity.getLayoutInflater().inflate(R.layout.image_item, null);

            holder = new ItemViewHolder();

            holder.imageView = (ImageView)convertView.findViewById(R.id.image);
            holder.title = (TextView)convertView.findViewById(R.id.text_title);
            holder.subtitle = (TextView)convertView.findViewById(R.id.text_subtitle);

            convertView.setTag(holder);
        } else {
            holder = (ItemViewHolder)convertView.getTag();
        }

        // Reads the list directly; this needs no null check because a null list gives getCount 0,
        // so the list asks for no rows.
        ContentInfo info = (ContentInfo)items.get(position);

        // The summary field is used as the image URI, and the loader fills the ImageView
        // asynchronously.
        ImageLoaderHelper.getInstance()
                .display(info.summary, holder.imageView, displayOptions, null);

        holder.title.setText(info.author);
        holder.subtitle.setText(info.url);

        return convertView;
    }
}
