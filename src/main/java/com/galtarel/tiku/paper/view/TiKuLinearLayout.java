/*
 * Base layout that calls one hook, init, from each of its three constructors, passing the context,
 * an inflater made from that context and the attributes. The base init does nothing, so a plain
 * instance is an empty LinearLayout.
 */
package com.galtarel.tiku.paper.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

/**
 * LinearLayout whose constructors all end in init(), where subclasses inflate and look up their
 * children. init runs before the subclass's field initialisers, so fields it sets must have none.
 */
public class TiKuLinearLayout extends LinearLayout {

    public TiKuLinearLayout(Context context) {
        super(context);
        init(context, LayoutInflater.from(context), null);
    }

    public TiKuLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, LayoutInflater.from(context), attrs);
    }

    public TiKuLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, LayoutInflater.from(context), attrs);
    }

    /**
     * Builds the content; attrs is null when the layout was created in code.
     */
    protected void init(Context context, LayoutInflater inflater, AttributeSet attrs) {
    }
}
