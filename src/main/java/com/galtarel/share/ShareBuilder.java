/*
 * Collects share content in fields, then turns it into ShareSDK params and sends them. A direct
 * share goes setPlatform, then prepare, then share; share calls prepare itself while params is
 * still null. The chooser path, show, builds fresh params on each pick and never uses the prepared
 * ones. Both paths meet in send, which lets the customizer edit the params and attaches a
 * ResultToast before sharing. Hidden platforms and custom entries only affect the chooser, and
 * they must be set before show is called.
 */
package com.galtarel.share;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

import com.galtarel.tiku.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Builds a share over ShareSDK. Either straight to one platform (setPlatform, prepare, share), or
 * through a chooser (show) that lists ShareSDK's platforms less the hidden ones, plus custom entries.
 * The customizer, if set, may change the params for the chosen platform before they are sent. The
 * outcome is shown as a toast.
 */
public class ShareBuilder {

    private String title;
    private String text;
    private String imagePath;
    private String imageUrl;
    private String url;
    private String platform;
    /**
     * Compared with Platform.getName() in show with a case-sensitive contains, so names must match
     * exactly.
     */
    private final List<String> hiddenPlatforms = new ArrayList<String>();
    /**
     * Kept in the order they were added, and appended after all platform entries in the chooser.
     */
    private final List<Entry> customerEntries = new ArrayList<Entry>();
    private ShareCustomizer customizer;
    /**
     * Built by prepare and then reused by share, so setters called after that do not change what
     * share sends; show never reads it.
     */
    private Platform.ShareParams params;
    /**
     * Kept so finish can dismiss it and the click handler can reach its list view; each call to
     * show replaces it.
     */
    private AlertDialog chooser;

    public ShareBuilder() {
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setText(String text) {
        this.text = text;
    }

    /** The body text: the same field as setText. */
    public void setContent(String content) {
        setText(content);
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /** The platform, by its NAME, that share() sends to. */
    public void setPlatform(String platform) {
        this.platform = platform;
    }

    /** Leaves the platform of that NAME out of the chooser. */
    public void addHiddenPlatform(String platform) {
        hiddenPlatforms.add(platform);
    }

    public void setShareContentCustomizeCallback(ShareCustomizer customizer) {
        this.customizer = customizer;
    }

    /** Adds a chooser entry with this logo and label; picking it calls the listener instead of sharing. */
    public void setCustomerLogo(Bitmap logo, String label, View.OnClickListener listener) {
        Entry entry = new Entry();
        entry.logo = logo;
        entry.label = label;
        entry.listener = listener;
        customerEntries.add(entry);
    }

    /** Ends the set-up of a direct share: builds the params from the fields set so far. */
    public void prepare() {
        // Calling it again rebuilds the params from the current fields, which picks up setter
        // changes made since the last call.
        params = buildParams();
    }

    /** Shares straight to the platform given by setPlatform, without a chooser. */
    public void share(Context context) {
        // Prepares lazily, so share also works without an explicit prepare.
        if (params == null) {
            prepare();
        }
        send(context, ShareSDK.getPlatform(context, platform), params);
    }

    /** Shows the chooser and returns at once. */
    public void show(final Context context) {
        final List<Entry> entries = new ArrayList<Entry>();
        // The entry list is built once per call, so later changes to the hidden list or the custom
        // entries only show after another show.
        for (Platform each : ShareSDK.getPlatformList(context)) {
            if (!hiddenPlatforms.contains(each.getName())) {
                Entry entry = new Entry();
                entry.platform = each;
                // The lower-cased name picks the label and logo resources: a platform named Foo
                // looks up string "foo" and drawable "logo_foo".
                String key = each.getName().toLowerCase();
                int labelId = context.getResources().getIdentifier(key, "string", context.getPackageName());
                // getIdentifier returns 0 when no such resource exists, so the platform's own name
                // becomes the label.
                entry.label = labelId != 0 ? context.getString(labelId) : each.getName();
                // A 0 here means there is no logo, and getView then draws the row without an icon.
                entry.logoId = context.getResources().getIdentifier("logo_" + key, "drawable",
                        context.getPackageName());
                entries.add(entry);
            }
        }
        // Custom entries come after the platforms, and click positions index this combined list
        // directly.
        entries.addAll(customerEntries);

        // This is 32 dp in pixels: at density 2.0 it is 64 px, and getView's padding is 64 / 3 =
        // 21 px.
        final int iconSize = (int) (32 * context.getResources().getDisplayMetrics().density);
        BaseAdapter adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return entries.size();
            }

            @Override
            public Object getItem(int position) {
                return entries.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                Entry entry = entries.get(position);
                TextView row = new TextView(context);
                int padding = iconSize / 3;
                row.setPadding(padding, padding, padding, padding);
                row.setGravity(Gravity.CENTER_VERTICAL);
                row.setCompoundDrawablePadding(padding);
                row.setText(entry.label);
                Drawable icon = null;
                // A custom bitmap takes priority over a resource id; an entry with neither shows
                // text only.
                if (entry.logo != null) {
                    icon = new BitmapDrawable(context.getResources(), entry.logo);
                } else if (entry.logoId != 0) {
                    icon = context.getResources().getDrawable(entry.logoId);
                }
                if (icon != null) {
                    // Compound drawables need explicit bounds, and these scale every icon to an
                    // iconSize square.
                    icon.setBounds(0, 0, iconSize, iconSize);
                    row.setCompoundDrawables(icon, null, null, null);
                }
                return row;
            }
        };

        chooser = new AlertDialog.Builder(context)
                .setTitle(R.string.share_to)
                .setAdapter(adapter, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Entry entry = entries.get(which);
                        if (entry.listener != null) {
                            // The listener gets the row's view. The adapter position minus the
                            // first visible position gives the child index: item 5 with row 3 at
                            // the top is child 2.
                            entry.listener.onClick(chooser.getListView().getChildAt(
                                    which - chooser.getListView().getFirstVisiblePosition()));
                        } else {
                            // Params are rebuilt from the current fields for each pick, so this
                            // path does not need prepare.
                            send(context, entry.platform, buildParams());
                        }
                    }
                })
                .create();
        chooser.show();
    }

    /** Closes the chooser if it is showing. */
    public void finish() {
        // Does nothing before show or once the dialog is closed; the dialog reference is kept, so
        // a later call checks isShowing again.
        if (chooser != null && chooser.isShowing()) {
            chooser.dismiss();
        }
    }

    private Platform.ShareParams buildParams() {
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setTitle(title);
        shareParams.setText(text);
        shareParams.setImagePath(imagePath);
        shareParams.setImageUrl(imageUrl);
        shareParams.setUrl(url);
        // The share type follows the first field present: a url makes a web-page share even when
        // an image is set, an image path or image url makes an image share, and otherwise it is
        // text. All fields are copied as they are, nulls included.
        if (url != null) {
            shareParams.setShareType(Platform.SHARE_WEBPAGE);
        } else if (imagePath != null || imageUrl != null) {
            shareParams.setShareType(Platform.SHARE_IMAGE);
        } else {
            shareParams.setShareType(Platform.SHARE_TEXT);
        }
        return shareParams;
    }

    private void send(Context context, Platform target, Platform.ShareParams shareParams) {
        // Runs before the listener is attached and before share, so any change it makes to the
        // params is what gets sent.
        if (customizer != null) {
            customizer.onShare(target, shareParams);
        }
        // The application context outlives the activity that showed the chooser, so a late
        // callback still has a context for its toast. Each send replaces the target's listener
        // with a new ResultToast.
        target.setPlatformActionListener(new ResultToast(context.getApplicationContext()));
        target.share(shareParams);
    }

    /** One chooser entry: a platform, or a custom logo with its listener. */
    private static final class Entry {
        Platform platform;
        String label;
        int logoId;
        Bitmap logo;
        View.OnClickListener listener;
    }

    /** Shows the outcome of a share as a toast, on the main thread. */
    private static final class ResultToast implements PlatformActionListener {
        private final Context context;
        /**
         * Posting to the main looper lets the toast appear whatever thread the callback runs on.
         */
        private final Handler handler = new Handler(Looper.getMainLooper());

        ResultToast(Context context) {
            this.context = context;
        }

        private void show(final int messageId) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context, messageId, Toast.LENGTH_SHORT).show();
                }
            });
        }

        @Override
        public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
            show(R.string.share_completed);
        }

        @Override
        public void onError(Platform platform, int action, Throwable t) {
            show(R.string.share_failed);
        }

        @Override
        public void onCancel(Platform platform, int action) {
            show(R.string.share_canceled);
        }
    }
}
