/*
 * Multi-choice variant of OptionPanel: each row gets a square button and a listener that reports
 * all checked rows as one list on every toggle.
 */
package com.galtarel.tiku.paper.ui.question;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.galtarel.tiku.paper.model.AnswerItem;

import java.util.ArrayList;
import java.util.List;

public class MultiOptionPanel
        extends OptionPanel {

    public MultiOptionPanel(Context context) {
        super(context);
    }

    public MultiOptionPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MultiOptionPanel(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected final String formatOptionText(String content) {
        return content;
    }

    /**
     * Walks the child views in order and returns the AnswerItem tag of each checked OptionItem, or
     * an empty list when none is checked. It also marks each returned AnswerItem checked, which
     * populate later reads to restore the row state.
     */
    public final List getSelectedOptions() {
        List options = new ArrayList();
        for (int i = 0; i < getChildCount(); ++i) {
            View child = getChildAt(i);
            if (child instanceof OptionItem) {
                OptionItem item = (OptionItem) child;
                if (item.isChecked()) {
                    AnswerItem answerItem = (AnswerItem) item.getTag();
                    answerItem.setChecked(true);
                    options.add(answerItem);
                }
            }
        }
        return options;
    }

    @Override
    protected final void bindItem(OptionItem item, int position, boolean enabled) {
        super.bindItem(item, position, enabled);
        item.setEnabled(enabled);
        item.setListener(new MultiOptionItemListener(this, item));
    }

    @Override
    protected final OptionType getOptionType() {
        return OptionType.MULTI;
    }
}
