/*
 * Base for vertical lists of answer rows. populate clears the panel and builds one OptionItem per
 * AnswerItem, passing the option's image string through formatOptionText. The subclass's bindItem
 * then tags the row, sets its enabled state and attaches its listener before the row is bound and
 * added. The subclass also supplies the OptionType that selects the button shape. Row listeners
 * report to the OnSelectionListener set here, so it must be set before a row is tapped.
 */
package com.galtarel.tiku.paper.ui.question;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.galtarel.tiku.paper.model.AnswerItem;
import com.galtarel.tiku.paper.view.TiKuLinearLayout;

import java.util.ArrayList;
import java.util.List;

public abstract class OptionPanel extends TiKuLinearLayout {

    protected OnSelectionListener listener;
    private List items;
    private AnswerItem[] options;
    private QuestionPanelCallback callback;

    public OptionPanel(Context context) {
        super(context);
    }

    public OptionPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OptionPanel(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * true gives a SingleOptionPanel and false a MultiOptionPanel; no TrueOrFalseOptionPanel is
     * produced here.
     */
    public static OptionPanel create(Context context, boolean single) {
        return single ? new SingleOptionPanel(context) : new MultiOptionPanel(context);
    }

    protected abstract String formatOptionText(String option);

    @Override
    protected final void init(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.init(context, inflater, attrs);
        setOrientation(LinearLayout.VERTICAL);
        setBackgroundColor(Color.WHITE);

    }

    protected void bindItem(OptionItem item, int position, boolean enabled) {
        // The tag is the AnswerItem at the same index, which the listeners read back when
        // reporting the selection. Overrides call this before their own setup.
        item.setTag(options[position]);
    }

    public final void setListener(OnSelectionListener listener) {
        this.listener = listener;
    }

    public final void setCallback(QuestionPanelCallback callback) {
        this.callback = callback;
    }

    /**
     * options must not be null, and an empty array leaves the panel with no rows. The callback is
     * handed to each new row, so setCallback has to come before populate to reach the rows.
     */
    public final void populate(AnswerItem[] options, boolean enabled) {
        items = new ArrayList();
        this.options = options;
        removeAllViews();
        for (int i = 0; i < options.length; ++i) {
            String xml = options[i].getImage();
            OptionItem item = new OptionItem(getContext());
            item.setCallback(callback);
            items.add(item);
            String content = formatOptionText(xml);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // 10 px bottom margin between rows, in raw pixels rather than dp.
            params.setMargins(0, 0, 0, 10);
            // bindItem runs before bind and addView, so the tag, enabled state and listener exist
            // before the row shows. The row's initial checked state comes from the AnswerItem.
            bindItem(item, i, enabled);
            item.bind(options[i], getOptionType(), content, i, enabled, options[i].isChecked());
            addView(item, params);
        }
    }

    protected abstract OptionType getOptionType();

}
