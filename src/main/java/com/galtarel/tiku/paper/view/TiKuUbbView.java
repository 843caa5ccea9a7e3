/*
 * Abstract rich-text view. setUbbText stores the source and render parses it into paragraphs;
 * onMeasure lays them out whenever the content width changes and sizes the view; onDraw draws each
 * paragraph shifted to its top, lineSpacing apart, and records click regions; onTouchEvent matches
 * a press and its release against those regions. As an ImageHolder it serves label bitmaps cached
 * by source and redraws when an image loads. Subclasses supply the label drawing and the click
 * handling.
 */
package com.galtarel.tiku.paper.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.galtarel.tiku.R;
import com.galtarel.tiku.paper.parser.HtmlParser;
import com.galtarel.tiku.paper.richtext.ImageRef;
import com.galtarel.tiku.paper.richtext.LineConfig;
import com.galtarel.tiku.paper.richtext.PaperNode;
import com.galtarel.tiku.paper.richtext.Paragraph2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Rich-text view: parses its HTML with HtmlParser into paragraphs, breaks them into lines within
 * its width, stacks the paragraphs top to bottom and reports taps on clickable nodes to
 * onNodeClick.
 */
public abstract class TiKuUbbView extends View implements ImageHolder {

    private final HitRegionCollector collector = new HitRegionCollector();
    /**
     * Label bitmaps keyed by the reference's source string, so each label is drawn once per view.
     */
    private final Map<String, Bitmap> labels = new HashMap<String, Bitmap>();

    private float fontSize;
    private float lineSpacing = 6;
    private String ubbText;
    private List<Paragraph2> paragraphs = new ArrayList<Paragraph2>();
    /** Content width the paragraphs were laid out for; -1 after render until the next measure. */
    private float layoutWidth = -1;
    /**
     * False when the width was too narrow to lay out; then nothing is drawn and the height is only
     * the padding.
     */
    private boolean laidOut;
    /**
     * The region under the last ACTION_DOWN, kept until the up or cancel.
     */
    private ClickRegion pressedRegion;

    public TiKuUbbView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TiKuUbbView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Text size in pixels; 0 until set.
     */
    public float getFontSize() {
        return fontSize;
    }

    /**
     * Used only at the next layout, which needs render or a change of width.
     */
    public void setFontSize(float fontSize) {
        this.fontSize = fontSize;
    }

    /**
     * Space in pixels between lines, and between paragraphs.
     */
    public void setLineSpacing(float lineSpacing) {
        // The gaps between paragraphs use the new value at the next measure and draw, but lines
        // inside a paragraph keep the old spacing until the next layout.
        this.lineSpacing = lineSpacing;
    }

    /**
     * Sets the HTML to show; render() displays it.
     */
    public void setUbbText(String text) {
        this.ubbText = text;
    }

    /**
     * Parses the text and lays it out again at the next measure, with the current font size and
     * text paint.
     */
    @SuppressWarnings("unchecked")
    public void render() {
        // Null text is parsed as an empty string; the root's children become the new paragraph
        // list, through the unchecked cast the annotation allows.
        paragraphs = HtmlParser.parse(ubbText == null ? "" : ubbText).getChildren();
        // -1 makes the next onMeasure see a change for any real width and lay out again, even if
        // the width is unchanged.
        layoutWidth = -1;
        laidOut = false;
        // Both are needed: the height may change, and the new text must be drawn.
        requestLayout();
        invalidate();
    }

    /**
     * Draws text on the drawable resId into a bitmap, for image references shown as labels.
     */
    protected abstract Bitmap createLabelBitmap(String text, int resId);

    /**
     * Called when a clickable node of the text is tapped.
     */
    protected abstract void onNodeClick(PaperNode node);

    @Override
    public Bitmap loadBitmap(ImageRef ref) {
        // Every image reference is shown as a label of its source text on the tag background,
        // created on first use and then reused.
        Bitmap bitmap = labels.get(ref.getSource());
        if (bitmap == null) {
            bitmap = createLabelBitmap(ref.getSource(), R.drawable.tag_background);
            labels.put(ref.getSource(), bitmap);
        }
        return bitmap;
    }

    /**
     * An image finished loading: draw again so that it shows. Its box keeps the declared size,
     * so the layout stays.
     */
    @Override
    public void setPlaceholder(boolean placeholder) {
        // postInvalidate lets this be called from a thread other than the UI thread.
        postInvalidate();
    }

    private void layoutParagraphs(float contentWidth) {
        layoutWidth = contentWidth;
        // A copy, so this view's font size never changes the shared paint, while colours set on
        // the shared paint since the last layout are picked up.
        Paint paint = new Paint(TiKuUbbParagraphView.paint);
        if (fontSize > 0) {
            paint.setTextSize(fontSize);
        }
        // A line must hold at least one character, or line breaking would never advance.
        laidOut = contentWidth >= 2 * Math.max(paint.getTextSize(), 20f);
        if (!laidOut) {
            return;
        }
        // Every paragraph gets the same paint, spacing and width, and no line limit.
        for (Paragraph2 paragraph : paragraphs) {
            paragraph.setContext(getContext());
            paragraph.setLineSpacing(lineSpacing);
            paragraph.setContentWidth(contentWidth);
            paragraph.layout(paint, this, Integer.MAX_VALUE, LineConfig.DEFAULT);
        }
    }

    private float contentHeight() {
        float height = 0;
        if (laidOut) {
            for (Paragraph2 paragraph : paragraphs) {
                // Each paragraph adds its height plus one gap and the last gap is taken off below,
                // so three paragraphs of height 100 with spacing 6 give 312.
                height += paragraph.getBounds().getHeight() + lineSpacing;
            }
            if (!paragraphs.isEmpty()) {
                height -= lineSpacing;
            }
        }
        return height;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With no width limit the screen width is used, so the text still wraps.
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? getResources().getDisplayMetrics().widthPixels
                : MeasureSpec.getSize(widthMeasureSpec);
        float contentWidth = width - getPaddingLeft() - getPaddingRight();
        // Layout runs only on a new width or after render; another measure at the same width
        // reuses the lines already broken.
        if (contentWidth != layoutWidth) {
            layoutParagraphs(contentWidth);
        }
        // Rounding up keeps the last line from being cut off; resolveSize then fits the height to
        // the parent's limit.
        int height = (int) Math.ceil(contentHeight()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Regions are rebuilt on every draw to match what is on screen; before the first draw,
        // find returns null.
        collector.clear();
        if (!laidOut) {
            return;
        }
        float y = getPaddingTop();
        for (Paragraph2 paragraph : paragraphs) {
            canvas.save();
            canvas.translate(getPaddingLeft(), y);
            // The collector gets the same offset as the canvas, so its regions can be turned back
            // into view coordinates.
            collector.setOffset(getPaddingLeft(), y);
            paragraph.draw(canvas, collector);
            canvas.restore();
            // Must advance exactly as contentHeight adds up, or the drawn text and the measured
            // height disagree.
            y += paragraph.getBounds().getHeight() + lineSpacing;
        }
    }

    /**
     * A tap that starts and ends on the same clickable node goes to onNodeClick; other touches
     * are left to the parent.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The down is claimed only when it hits a region; every other touch goes to super
                // and the parent.
                pressedRegion = collector.find(event.getX(), event.getY());
                if (pressedRegion != null) {
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (pressedRegion != null) {
                    ClickRegion region = pressedRegion;
                    pressedRegion = null;
                    ClickRegion released = collector.find(event.getX(), event.getY());
                    // Nodes are compared rather than regions, so a release on another region of
                    // the same node still counts as a click.
                    if (released != null && released.getNode() == region.getNode()) {
                        onNodeClick(region.getNode());
                    }
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (pressedRegion != null) {
                    return true;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture never produces a click.
                pressedRegion = null;
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }
}
