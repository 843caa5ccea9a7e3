/*
 * Finger-drawing page that keeps every stroke as a Path and redraws them all on each frame. A
 * touch-down starts a new Path and adds it to the list at once, moves extend it, and up or cancel
 * ends it; clear and reset edit the list and redraw. Only the list holds strokes: current just
 * points at the stroke being drawn.
 */
package com.galtarel.tiku.paper.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of scratch paper: the finger draws strokes. clear() empties the page and reset()
 * takes back the last stroke.
 */
public class MyView extends View {

    private final List<Path> strokes = new ArrayList<Path>();
    /**
     * One paint for every stroke; the width is 3 dp turned into pixels with the screen density.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Path current;

    public MyView(Context context) {
        super(context);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(3 * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Removes every stroke from the page.
     */
    public final void clear() {
        strokes.clear();
        current = null;
        invalidate();
    }

    /**
     * Removes the last stroke from the page.
     */
    public final void reset() {
        if (!strokes.isEmpty()) {
            strokes.remove(strokes.size() - 1);
        }
        // Dropping current stops the rest of an ongoing gesture from drawing into a stroke that
        // was just removed.
        current = null;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Path stroke : strokes) {
            canvas.drawPath(stroke, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The stroke is ours: no parent pager or scroll view may take it over.
                getParent().requestDisallowInterceptTouchEvent(true);
                current = new Path();
                current.moveTo(x, y);
                // The zero-length segment gives a tap with no movement something for the round cap
                // to draw as a dot.
                current.lineTo(x, y);
                strokes.add(current);
                break;
            case MotionEvent.ACTION_MOVE:
                // A move with no stroke in progress, such as one after clear or reset in
                // mid-gesture, is ignored.
                if (current != null) {
                    current.lineTo(x, y);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                current = null;
                break;
            default:
                break;
        }
        invalidate();
        // Returning true for every event, the down included, keeps the whole gesture coming to
        // this view.
        return true;
    }
}
