/*
 * The constructor reads colours, ring width, text size, max, the text flag and style from XML
 * attributes once. onDraw then works only from those fields and the clamped progress. The drawing
 * order is the background circle, then the progress arc or sector, then the optional percent text.
 * All three share one Paint whose style, width and colour are reset before each part. setProgress
 * asks for a redraw through postInvalidate, which also works from outside the UI thread.
 */
package com.galtarel.tiku.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.galtarel.tiku.R;

/**
 * Mastery ring: a background ring and a progress arc drawn clockwise from twelve o'clock, with
 * an optional centred "NN%" text. Attributes come from the RoundProgressBar styleable; style
 * STROKE (0) draws an arc, FILL (1) a filled sector.
 */
public class SubjectRoundProgressBar extends View {

    /**
     * The style value that selects the outlined arc; every other value takes the filled-sector
     * branch of onDraw.
     */
    private static final int STROKE = 0;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    private int roundColor;
    private int roundProgressColor;
    private float roundWidth;
    private int textColor;
    private float textSize;
    private int max;
    private boolean textIsDisplayable;
    private int style;

    private int progress;

    public SubjectRoundProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SubjectRoundProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        float density = context.getResources().getDisplayMetrics().density;
        // Missing attributes fall back to defaults: ring width 3 dp and text 14 dp, scaled by
        // density here by hand. recycle releases the TypedArray once every value has been read
        // into fields.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundProgressBar);
        roundColor = a.getColor(R.styleable.RoundProgressBar_roundColor, 0xFFE0E0E0);
        roundProgressColor = a.getColor(R.styleable.RoundProgressBar_roundProgressColor, 0xFF33AAEE);
        roundWidth = a.getDimension(R.styleable.RoundProgressBar_roundWidth, 3 * density);
        textColor = a.getColor(R.styleable.RoundProgressBar_textColor, 0xFF333333);
        textSize = a.getDimension(R.styleable.RoundProgressBar_textSize, 14 * density);
        max = a.getInteger(R.styleable.RoundProgressBar_max, 100);
        textIsDisplayable = a.getBoolean(R.styleable.RoundProgressBar_textIsDisplayable, false);
        style = a.getInt(R.styleable.RoundProgressBar_style, STROKE);
        a.recycle();
    }

    /**
     * Sets the progress in 0..max (100 unless set by attribute); values outside are clamped.
     */
    public final void setProgress(int progress) {
        // Clamps to the attribute max: with max 50, a call with 80 stores 50 and draws a full
        // ring.
        this.progress = Math.max(0, Math.min(progress, max));
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centreX = getWidth() / 2f;
        float centreY = getHeight() / 2f;
        // Subtracting half the stroke keeps the stroked ring inside the view: in a 100 by 80 view
        // with a 6 px ring, the radius is 40 - 3 = 37.
        float radius = Math.min(centreX, centreY) - roundWidth / 2;

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(roundWidth);
        paint.setColor(roundColor);
        canvas.drawCircle(centreX, centreY, radius, paint);

        // The sweep in degrees: progress 25 of 100 gives 90, a quarter turn. The check gives 0
        // when max is not positive, so there is no division by zero.
        float sweep = max > 0 ? 360f * progress / max : 0;
        paint.setColor(roundProgressColor);
        if (style == STROKE) {
            oval.set(centreX - radius, centreY - radius, centreX + radius, centreY + radius);
            // A start angle of -90 is twelve o'clock, because 0 degrees points to three o'clock
            // and angles grow clockwise. useCenter false leaves an open arc along the ring's
            // stroke.
            canvas.drawArc(oval, -90, sweep, false, paint);
        } else {
            // The sector uses the ring's inner edge as its radius, so it fills the hole without
            // covering the stroke: radius 37 and width 6 give 34.
            float inner = radius - roundWidth / 2;
            oval.set(centreX - inner, centreY - inner, centreX + inner, centreY + inner);
            paint.setStyle(Paint.Style.FILL);
            canvas.drawArc(oval, -90, sweep, true, paint);
        }

        if (textIsDisplayable) {
            // The integer percent is truncated: progress 2 of max 3 shows 66%.
            String text = (max > 0 ? progress * 100 / max : 0) + "%";
            paint.setStyle(Paint.Style.FILL);
            // The same Paint was just used as a stroke for the ring, so the style and width are
            // reset before drawing text.
            paint.setStrokeWidth(0);
            paint.setColor(textColor);
            paint.setTextSize(textSize);
            paint.setTextAlign(Paint.Align.CENTER);
            Paint.FontMetrics fm = paint.getFontMetrics();
            // Moving the baseline by half of ascent plus descent centres the glyphs vertically.
            // Ascent is negative, so the baseline moves below the centre.
            canvas.drawText(text, centreX, centreY - (fm.ascent + fm.descent) / 2, paint);
        }
    }
}
