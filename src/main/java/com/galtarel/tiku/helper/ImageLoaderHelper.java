/*
 * Wraps a Universal Image Loader singleton. init configures it once with the application context,
 * and load, display, displayWithListener and getCachedBitmap all use the static imageLoader, so
 * init must run first. display adds default options and an ImageLoadListener that drives a
 * ProgressBar, while toCircle crops bitmaps to a circle for callers such as that listener.
 * getCachedBitmap reads the memory cache without starting a load.
 */
package com.galtarel.tiku.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.galtarel.tiku.R;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.MemoryCacheUtil;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import java.util.Iterator;
import java.util.List;

public class ImageLoaderHelper {
    /**
     * Null until init runs; every other static method dereferences it.
     */
    private static ImageLoader imageLoader = null;
    private static DisplayImageOptions defaultOptions = null;
    private static ImageLoaderHelper instance = null;
    static String tag = ImageLoaderHelper.class.getName();

    public static Bitmap toCircle(Bitmap bitmap) {
        
        int width = bitmap.getWidth();
        
        int height = bitmap.getHeight();
        
        float roundPX;

        
        float left, top, right, bottom, dst_left, dst_top, dst_right, dst_bottom;
        
        // Square or tall images keep their top square, because top is 0, not a centred one; for
        // example, 100x300 uses the rect (0,0,100,100).
        if (width <= height) {
            
            roundPX = width/2;
            
            top = 0;
            
            bottom = width;
            
            left = 0;
            
            right = width;
            
            // Setting height to width makes the output bitmap square.
            height = width;
            
            dst_left = 0;
            
            dst_top = 0;
            
            dst_right = width;
            
            dst_bottom = width;
        } else {
            
            // Wide images lose the same amount on the left and right. For example, 200x100 gives
            // roundPX 50, clip 50 and source (50,0,150,100), drawn into a 100x100 destination.
            roundPX = height/2;
            
            float clip = (width - height)/2;
            
            left = clip;
            
            right = width - clip;
            
            top = 0;
            
            bottom = height;
            
            // Setting width to height makes the output bitmap square.
            width = height;
            
            dst_left = 0;
            
            dst_top = 0;
            
            dst_right = height;
            
            dst_bottom = height;
        }
        
        // ARGB_8888 keeps an alpha channel, so the area outside the circle can stay transparent.
        Bitmap output = Bitmap.createBitmap(width,
                height,
                Bitmap.Config.ARGB_8888);
        
        Canvas canvas = new Canvas(output);

        
        Paint paint = new Paint();
        
        Rect src = new Rect((int)left, (int)top, (int)right, (int)bottom);
        
        Rect dst = new Rect((int)dst_left, (int)dst_top, (int)dst_right, (int)dst_bottom);
        
        paint.setAntiAlias(true);

        
        // The canvas is cleared to fully transparent first, so only the circle drawn next is
        // opaque.
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(0xff424242);
        
        // Only the circle's coverage matters, not its colour; it becomes the mask for the next
        // draw.
        canvas.drawCircle(roundPX, roundPX, roundPX, paint);

        
        // SRC_IN keeps the source bitmap only where the canvas already has pixels, which is inside
        // the circle.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        
        canvas.drawBitmap(bitmap, src, dst, paint);
        return output;
    }

    /**
     * Returns the bitmap for the first memory-cache key found for uri, or null if there is none;
     * nothing is loaded or decoded.
     */
    public static Bitmap getCachedBitmap(String uri) {
        Bitmap cachedBitmap = null;
        // One uri can be cached under several size-specific keys, hence a list; only the first
        // entry is returned.
        List keys = MemoryCacheUtil.findCacheKeysForImageUri(uri,
                imageLoader.getMemoryCache());
        if ((keys != null) && (keys.size() > 0)) {
            Logger.debug(tag, "memCache size ============> " + keys.size());
            Iterator iterator = keys.iterator();
            // The loop only logs the keys.
            while (iterator.hasNext()) {
                String key = (String) iterator.next();
                Logger.debug(tag, "memCache each ============> " + key);
            }
            Bitmap oldBitmap = imageLoader.getMemoryCache().get(
                    (String) keys.get(0));
            cachedBitmap = oldBitmap;
        }
        return cachedBitmap;
    }

    /**
     * Double-checked locking creates one instance on first use, and the lock is taken only while
     * instance is still null.
     */
    public static ImageLoaderHelper getInstance() {
        if (instance == null) {
            synchronized (ImageLoaderHelper.class) {
                if (instance == null) {
                    instance = new ImageLoaderHelper();
                }
            }
        }
        return instance;
    }

    public static void init(Context context) {
        imageLoader = ImageLoader.getInstance();
        // The memory cache is capped at 16777216 bytes (16 MiB) and the disc cache at 104857600
        // bytes (100 MiB). Cached files are named by the MD5 of the uri, the newest requests run
        // first (LIFO), and up to 10 threads load.
        ImageLoaderConfiguration imlCfg = new ImageLoaderConfiguration.Builder(
                context.getApplicationContext())
                .memoryCache(new LruMemoryCache(16777216)).discCacheSize(104857600)
                .denyCacheImageMultipleSizesInMemory()
                .discCacheFileNameGenerator(new Md5FileNameGenerator())
                .tasksProcessingOrder(QueueProcessingType.LIFO).threadPoolSize(10)
                .build();
        // A failure is logged, not rethrown, and imageLoader stays assigned.
        try {
            imageLoader.init(imlCfg);
        } catch (Exception e) {
            Logger.logException(tag, "exception", e);
        }
    }

    public static void load(String imageuri,
            ImageLoadingListener imloadListener) {
        
        // Options are rebuilt on every call and stored in the static field; the same placeholder
        // drawable is shown while loading, for an empty uri and on failure.
        defaultOptions = 
         new DisplayImageOptions.Builder()
                    .showStubImage(R.drawable.default_photo_small)
                    .showImageForEmptyUri(R.drawable.default_photo_small)
                    .showImageOnFail(R.drawable.default_photo_small).cacheOnDisc(true)
                    .cacheInMemory(true)
                    .imageScaleType(ImageScaleType.EXACTLY)
                    .resetViewBeforeLoading(true).build();
        // loadImage targets no view, so the bitmap reaches the caller only through imloadListener.
        imageLoader.loadImage(imageuri, defaultOptions, imloadListener);
    }

    /**
     * Same as displayWithListener, with the default listener.
     */
    public final void display(String uri, ImageView view,
            DisplayImageOptions options, ProgressBar pb) {
        displayWithListener(uri, view, options, pb, null);
    }

    public final void displayWithListener(String uri, ImageView view,
            DisplayImageOptions options, ProgressBar pb,
            ImageLoadingListener imgLoadLis) {
        try {
            // Default options: reset the view before loading, cache on disc (no memory-cache flag
            // is set), exact scaling and RGB_565, which stores two bytes per pixel and has no
            // alpha.
            if (options == null) {
                options = new DisplayImageOptions.Builder()
                        .resetViewBeforeLoading(true).cacheOnDisc(true)
                        .imageScaleType(ImageScaleType.EXACTLY)
                        .bitmapConfig(Bitmap.Config.RGB_565).build();
            }
            // Without a caller listener, ImageLoadListener shows pb during the load and hides it
            // afterwards; pb may be null.
            if (imgLoadLis == null) {
                imgLoadLis = new ImageLoadListener(this, pb);
            }
            imageLoader.displayImage(uri, view, options, imgLoadLis);
        } catch (Exception e) {
            // Any exception from building options or from displayImage is logged here rather than
            // thrown.
            Logger.logException(tag, "exception!", e);
        }
    }
}
