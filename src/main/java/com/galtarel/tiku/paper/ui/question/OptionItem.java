/*
 * One answer row: a letter button with rich text content beside it, laid out horizontally with
 * equal padding. init inflates the row and takes the button and text view from it. bind fills both
 * and picks a day or night background from the "night" preference. setEnabled decides whether a
 * tap toggles the button through ItemClickListener and reaches the listener given to setListener.
 */
package com.galtarel.tiku.paper.ui.question;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.galtarel.tiku.R;
import com.galtarel.tiku.TikuApplication;
import com.galtarel.tiku.paper.model.AnswerItem;
import com.galtarel.tiku.paper.ui.UniUbbView;
import com.galtarel.tiku.paper.view.TiKuLinearLayout;
import com.galtarel.tiku.service.PreferenceHelper;

public class OptionItem extends TiKuLinearLayout
{

    private UniUbbView ubbView;
    OptionItemButton button;
    protected OnItemCheckedListener listener;

    /**
     * Read once when the class loads, from the application's resources, so
     * TikuApplication.getInstance must already return the running application. Both paddings use
     * item_padding.
     */
    private static final int horizontalPadding;
    private static final int verticalPadding;

    static {
        horizontalPadding = TikuApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.item_padding);
        verticalPadding = TikuApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.item_padding);
    }

    public OptionItem(Context context) {
        super(context);
    }

    public OptionItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OptionItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected final void init(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.init(context, inflater, attrs);
        // The inflated layout must contain an OptionItemButton with id op_button and a UniUbbView
        // with id op_content, since the casts and later calls depend on them.
        inflater.inflate(R.layout.view_question_list, this);
        button = (OptionItemButton) findViewById(R.id.op_button);
        ubbView = (UniUbbView) findViewById(R.id.op_content);
        setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        setOrientation(HORIZONTAL);
        PreferenceHelper.getInstance(TikuApplication.getInstance());
        boolean isNight = PreferenceHelper.getBoolean("night", false);

        if(isNight){
            setBackgroundResource(R.drawable.option_night);
        }else{
            setBackgroundResource(R.drawable.option_background);
        }

        // Enabled by default, which installs the click handler; the panel's bindItem may disable
        // it again.
        setEnabled(true);
    }

    public final void bind(AnswerItem option, OptionType type, String content, int index, boolean enabled, boolean checked) {

        // The background is chosen again on each bind, so a night setting changed after
        // construction shows once rows are rebound.
        PreferenceHelper.getInstance(TikuApplication.getInstance());
        boolean isNight = PreferenceHelper.getBoolean("night", false);

        if(isNight){
            setBackgroundResource(R.drawable.option_night);
        }else{
            setBackgroundResource(R.drawable.option_background);
        }

        ubbView.setContent(content);
        // The button draws the letter and the state, and the content view draws the option text.
        // The checked value sets the initial state without calling the listener.
        button.bind(option, type, index, enabled, checked);
    }

    public final void setListener(OnItemCheckedListener listener) {
        this.listener = listener;
    }

    public final void setCallback(QuestionPanelCallback callback) {
        this.ubbView.setCallback(callback);
    }

    public final void setChecked(boolean checked) {
        button.setChecked(checked);
    }

    public final boolean isChecked() {
        return button.isChecked();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        button.setEnabled(enabled);
        // A new ItemClickListener is created on each enable. Disabling clears it, so taps neither
        // toggle the button nor reach the listener.
        if (enabled) {
            setOnClickListener(new ItemClickListener(this));
        } else {
            setOnClickListener(null);
        }
    }

}
