/*
 * Stand-in for GifImageView of android-gif-drawable, which no registry serves in the shape the app calls:
 * an ImageView that, like the original, turns a GIF given as android:src or android:background in a
 * layout into an animated GifDrawable.
 */
package pl.droidsonroids.gif;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;

import java.io.IOException;

public class GifImageView extends ImageView {

    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    /**
     * Null attrs throw here, unlike the library, which skips them; nor does this stub override
     * setImageResource or setBackgroundResource to animate a GIF.
     */
    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        GifDrawable src = gifFor(attrs.getAttributeResourceValue(ANDROID_NS, "src", 0));
        if (src != null) {
            setImageDrawable(src);
        }
        GifDrawable background = gifFor(attrs.getAttributeResourceValue(ANDROID_NS, "background", 0));
        if (background != null) {
            setBackgroundDrawable(background);
        }
    }

    /** A GifDrawable for a .gif resource; null for anything else, which keeps what ImageView made of it. */
    private GifDrawable gifFor(int id) {
        if (id == 0) {
            return null;
        }
        Resources res = getResources();
        TypedValue value = new TypedValue();
        try {
            res.getValue(id, value, true);
            if (value.string == null || !value.string.toString().endsWith(".gif")) {
                return null;
            }
            return new GifDrawable(res, id);
        } catch (Resources.NotFoundException e) {
            return null;
        } catch (IOException e) {
            return null;
        }
    }
}
