/*
 * Rich text view for question content that gives itself a default font size, draws inline labels
 * as bitmaps and routes taps on content nodes. setContent sets the text and then renders it.
 * onNodeClick sends block images to the QuestionPanelCallback set through setCallback and opens
 * ClickableRun links in an external viewer, so the callback has to be set before block images can
 * be tapped.
 */
package com.galtarel.tiku.paper.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;

import com.galtarel.tiku.R;
import com.galtarel.tiku.helper.LogUtil;
import com.galtarel.tiku.paper.richtext.ClickableRun;
import com.galtarel.tiku.paper.richtext.ImageSpan;
import com.galtarel.tiku.paper.richtext.PaperNode;
import com.galtarel.tiku.paper.ui.question.QuestionPanelCallback;
import com.galtarel.tiku.paper.view.TiKuUbbView;

public class UniUbbView
        extends TiKuUbbView {

    private QuestionPanelCallback callback;

    public UniUbbView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDefaults();
    }

    public UniUbbView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initDefaults();
    }

    /**
     * Runs after the superclass constructor and only acts when the attributes left the font size
     * at 0. With density 2.0 the size is 32 px (32.5 truncated), and the line spacing is 30
     * percent of it, 9.6 px.
     */
    private void initDefaults() {
        if (getFontSize() == 0.0F) {
            // 16dp, rounded to pixels
            int fontSize = (int) (getContext().getResources().getDisplayMetrics().density * 16.0F + 0.5F);
            setFontSize(fontSize);
            setLineSpacing(fontSize * 0.3f);
        }
    }

    @Override
    protected final Bitmap createLabelBitmap(String url, int resId)
    {
        LogUtil.error("UniUbbView", "=======UniUbbView=======>" + url);

        // Draws the label text over the drawable resId into a new bitmap sized to the text bounds
        // plus the drawable's own padding, so the drawable frames the text.
        int fontSize = (int) getContext().getResources().getDimension(R.dimen.you_order_free_time);
        Drawable d = getContext().getResources().getDrawable(resId);
        Paint mPaint = new Paint();
        mPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(getContext().getResources().getColor(R.color.built_in_font_color));
        mPaint.setTextSize(fontSize);
        Rect mBound = new Rect();
        Rect mPadding = new Rect();
        d.getPadding(mPadding);
        mPaint.getTextBounds(url, 0, url.length(), mBound);
        final int border = 0;
        final int inset = 0;
        final int width = border + mPadding.left + mBound.width() + mPadding.right + inset + border;
        final int height = border + mPadding.top + mBound.height() + mPadding.bottom + inset + border;
        // An empty url with an unpadded drawable gives a size of 0, which createBitmap refuses
        // with an exception.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        d.setBounds(border, border, width - inset, height - inset);
        d.draw(canvas);
        // getTextBounds measures from the baseline, so top is negative. With padding top 4 and
        // bound top -20 the origin moves down 24 px, and the baseline drawn at y 0 lands there,
        // putting the glyph tops just inside the padding.
        canvas.translate(border + mPadding.left - mBound.left, border + mPadding.top - mBound.top);
        canvas.drawText(url, 0.0F, 0.0F, mPaint);
        return bitmap;
    }

	@Override
	protected final void onNodeClick(PaperNode node) {
		// Inline images return early and do nothing; only block-level images are reported to the
		// callback as links.
		if (node instanceof ImageSpan) {
            ImageSpan span = (ImageSpan) node;
            if (!span.getInfo().isBlock()) {
                return;
            }
            callback.onLinkClick(span.getUrl());
        }

        // Link runs are opened with an ACTION_VIEW intent for the parsed URL, handled by whichever
        // app claims that URI rather than by the callback.
        if (node instanceof ClickableRun) {
            ClickableRun ca = (ClickableRun) node;
            final String url = ca.getUrl();
            Intent browserIntent = new Intent();
            browserIntent.setAction(Intent.ACTION_VIEW);
            Uri content_url = Uri.parse(url);
            browserIntent.setData(content_url);
            getContext().startActivity(browserIntent);
        }
	}

    public final void setCallback(QuestionPanelCallback callback) {
        this.callback = callback;
    }

    /**
     * render runs after setUbbText so that it works on the text just set.
     */
    public final void setContent(String content) {
        setUbbText(content);
        render();
    }
}
