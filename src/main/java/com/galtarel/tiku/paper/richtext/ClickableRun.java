/*
 * A TextElement run that carries a link target. It keeps the url for getUrl and draws just as its
 * parent class does, passing the same position and collector through.
 */
package com.galtarel.tiku.paper.richtext;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.galtarel.tiku.paper.view.HitRegionCollector;

public final class ClickableRun extends TextElement {

    private static final int LINK_COLOR = Color.parseColor("#3399FF");

    private String url;
    private Paint paint2;

    public ClickableRun(String url, CharCursor cursor, Paint paint) {
        super(cursor, paint);
        this.url = url;
        this.paint2 = paint;
    }

    @Override
    public final void draw(Canvas canvas, float left, float top, HitRegionCollector collector) {
        super.draw(canvas, left, top, collector);
    }

    public final String getUrl() {
        return url;
    }
}
