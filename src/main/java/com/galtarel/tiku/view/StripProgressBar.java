/*
 * Draws a rounded track and fill in onDraw, with one centred TextView child as the label on top.
 * setProgress stores a clamped percent and invalidates. setLabel and setProgressText only change
 * the child's text. No size is cached: the fill width comes from getWidth() at every draw.
 */
package com.galtarel.tiku.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Horizontal level bar: a track, a fill of progress percent of the track's width, and a text
 * label centred on top. The fill follows the current width at each draw, so progress set before
 * layout shows once the bar is laid out.
 */
public class StripProgressBar extends FrameLayout {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final TextView labelText;
    private int progress;

    public StripProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A view group skips onDraw by default; without this call the track and fill would never
        // be drawn, only the label.
        setWillNotDraw(false);
        // The 4 dp horizontal label padding in pixels; on a screen with density 2 that is 8 px.
        int padding = (int) (4 * getResources().getDisplayMetrics().density);
        labelText = new TextView(context);
        labelText.setGravity(Gravity.CENTER);
        labelText.setTextColor(0xFF333333);
        labelText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        labelText.setPadding(padding, 0, padding, 0);
        addView(labelText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
                Gravity.CENTER));
    }

    /**
     * Sets the filled part in percent, 0..100; values outside are clamped.
     */
    public final void setProgress(int percent) {
        // Clamping keeps the fill between zero width and the full track in onDraw: 150 becomes 100
        // and -5 becomes 0.
        progress = Math.max(0, Math.min(percent, 100));
        invalidate();
    }

    /**
     * Sets the label text, e.g. "5级".
     */
    public final void setLabel(String label) {
        labelText.setText(label);
    }

    /**
     * Same as setLabel; the breakthrough animation uses this name.
     */
    public final void setProgressText(String text) {
        setLabel(text);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = getHeight() / 2f;
        // The track covers the full bounds and is painted first, so the fill drawn next lies on
        // top of it.
        paint.setColor(0xFFE0E0E0);
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, radius, radius, paint);
        paint.setColor(0xFFFFB400);
        // The fill ends at width times percent over 100: at 300 px and 40 percent it ends at x =
        // 120. It uses the track's corner radius, so both bars have round ends.
        rect.set(0, 0, getWidth() * progress / 100f, getHeight());
        canvas.drawRoundRect(rect, radius, radius, paint);
    }
}
