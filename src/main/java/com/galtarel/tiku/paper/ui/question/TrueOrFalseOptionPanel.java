/*
 * Single-choice panel whose rows show only the letter button, because formatOptionText returns an
 * empty string. The TRUE_OR_FALSE type gives round buttons that never use the wrong variant.
 */
package com.galtarel.tiku.paper.ui.question;

import android.content.Context;
import android.util.AttributeSet;

public class TrueOrFalseOptionPanel extends SingleOptionPanel {

    public TrueOrFalseOptionPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TrueOrFalseOptionPanel(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected final String formatOptionText(String option) {
        return "";
    }

    @Override
    protected final OptionType getOptionType() {
        return OptionType.TRUE_OR_FALSE;
    }
}
