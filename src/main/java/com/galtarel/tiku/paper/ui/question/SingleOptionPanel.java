/*
 * Single-choice variant of OptionPanel: rows use round buttons and a listener that unchecks the
 * others when one is checked. formatOptionText passes the text through and stays overridable,
 * which TrueOrFalseOptionPanel uses to drop the option text.
 */
package com.galtarel.tiku.paper.ui.question;

import android.content.Context;
import android.util.AttributeSet;

public class SingleOptionPanel extends OptionPanel {

    OptionPanelCallback callback;

    public SingleOptionPanel(Context context) {
        super(context);
    }

    public SingleOptionPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SingleOptionPanel(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected String formatOptionText(String content) {
        return content;
    }

    @Override
    protected final void bindItem(OptionItem item, int position, boolean enabled) {
        super.bindItem(item, position, enabled);
        item.setEnabled(enabled);
        item.setListener(new SingleOptionItemListener(this, item));
    }

    @Override
    protected OptionType getOptionType() {
        return OptionType.SINGLE;
    }

}
