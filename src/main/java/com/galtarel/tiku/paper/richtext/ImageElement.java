/*
 * Lays out and paints an inline image whose source and natural size come from subclasses through
 * getUrl, getWidth and getHeight. measure scales the image down to maxWidth and centres it on the
 * text line of the given Paint. draw paints one of three things: a base64 data URL decoded on the
 * spot, a bitmap already cached by ImageLoaderHelper, or a grey placeholder. In the placeholder
 * case it also starts an asynchronous load, and the PaperImageListener for that load reports back
 * through holder.
 */
package com.galtarel.tiku.paper.richtext;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.Base64;

import com.galtarel.tiku.TikuApplication;
import com.galtarel.tiku.helper.ImageLoaderHelper;
import com.galtarel.tiku.helper.LogUtil;
import com.galtarel.tiku.paper.view.HitRegionCollector;
import com.galtarel.tiku.paper.view.ImageHolder;
import com.galtarel.tiku.service.PreferenceHelper;

public abstract class ImageElement extends LayoutElement {

    String tag =  ImageElement.class.getName();
    public float maxWidth;
    public float maxHeight;

    /**
     * Read by PaperImageListener, which sets its placeholder flag when a load ends.
     */
    ImageHolder holder;

    private Paint paint;

    private boolean drawing;

    private Context context=null;
    private boolean showPlaceholder=false;

    public ImageElement(float maxWidth, float maxHeight, ImageHolder holder, Paint paint, Context context) {
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.holder = holder;
        this.paint = paint;
        this.context = context;
        this.showPlaceholder =true;
    }

    /**
     * Fills the measured box with light grey at the spot the bitmap would take, with the size
     * rounded to whole pixels.
     */
    private void drawPlaceholder(Canvas canvas, float left, float top){
        Rect2 rect2 = measure();

        top += rect2.getTop();
        int width = Math.round(rect2.getWidth());
        int height = Math.round(rect2.getHeight());
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#ffdfdfdf"));
        canvas.drawRect(left, top, left + width, top + height, paint);
    }

    /**
     * Scales the whole bitmap into the measured box, so a shrunk image is drawn smaller rather
     * than cropped. In night mode a light grey backing is painted first. The bitmap itself is
     * drawn with the field paint, because the local one exists only inside the if.
     */
    private void drawBitmap(Canvas canvas, float left, float top, Bitmap bitmap){
        Rect2 rect = this.measure();
        top += rect.getTop();
        drawing = true;
        LogUtil.info(getClass().getSimpleName(),"开始渲染最终图片1");
        PreferenceHelper.getInstance(TikuApplication.getInstance());
        if(PreferenceHelper.getBoolean("night",false)) {
            Paint paint = new Paint();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.parseColor("#ffdfdfdf"));
            canvas.drawRect((int)left, (int)top, (int)( left + rect.getWidth()), (int)(top + rect.getHeight()), paint);
        }

        canvas.drawBitmap(bitmap, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()),
                new Rect((int)left, (int)top, (int)( left + rect.getWidth()), (int)(top + rect.getHeight())), paint);


    }

    @Override
    public final Rect2 measure() {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float width = getWidth();
        float height = getHeight();
        // Only width is capped, and the aspect ratio is kept: a 600x300 image with maxWidth 420
        // becomes 420x210.
        if (width > maxWidth) {
            height = (maxWidth * height) / width;
            width = maxWidth;
        }

        // top puts the image's centre on the centre of the text box. With ascent -30, descent 8
        // and height 40, top is -(20 + 19 - 8) = -31, so the image spans -31 to 9 around the
        // baseline and is centred at -11, as the text is.
        float top = -(height / 2 + (metrics.descent - metrics.ascent) / 2 - metrics.descent);
        return new Rect2(0, top, width, height);
    }

    @Override
    public void draw(Canvas canvas, float left, float top, HitRegionCollector collector) {

        if (!TextUtils.isEmpty(getUrl())) {
            // A data URL is decoded on every draw from the bytes after "base64,", and data that
            // does not decode to a bitmap draws nothing.
            int index  = getUrl().indexOf("base64,");
            if(-1 != index){
                byte[] bytes= Base64.decode(getUrl().substring(index+7),Base64.DEFAULT);
                Bitmap decoded = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                if (decoded != null) {
                    drawBitmap(canvas, left, top, decoded);
                }
            }
            else {
                Bitmap bitmap = ImageLoaderHelper.getInstance().getCachedBitmap(getUrl().trim());
                if (bitmap != null) {
                    LogUtil.debug(tag,"bitmap in memory !");
                    drawBitmap(canvas, left, top, bitmap);
                } else {
                    LogUtil.debug(tag,"bitmap not in memory," +"uri:"+getUrl().trim() );
                    if (showPlaceholder) {
                        drawPlaceholder(canvas, left, top);
                    }
                    ImageLoaderHelper.getInstance().load(getUrl().trim(),new PaperImageListener(this));
                }
            }

        }
    }

    public abstract String getUrl();
    protected abstract int getWidth();
    protected abstract int getHeight();

}
