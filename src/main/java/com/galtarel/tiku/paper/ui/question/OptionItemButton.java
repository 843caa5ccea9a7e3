/*
 * Round or square letter badge of an answer row. Its look follows the checked state, the option
 * type, the day or night preference and, for single choice, the option's enabled flag. bind stores
 * the type, index and AnswerItem and then redraws. Every setChecked call redraws both the
 * background and the text.
 */
package com.galtarel.tiku.paper.ui.question;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.CheckedTextView;

import com.galtarel.tiku.R;
import com.galtarel.tiku.TikuApplication;
import com.galtarel.tiku.paper.model.AnswerItem;
import com.galtarel.tiku.service.PreferenceHelper;

public class OptionItemButton extends CheckedTextView {

    /**
     * 2 dp rounded to whole pixels, computed once at class load; with density 3.0 it is 6 px (6.5
     * truncated). It is applied under the letter only.
     */
    private static final int bottomPadding;

    private int index;

    private OptionType type;
    private AnswerItem option;

    static {
        TikuApplication ctx = TikuApplication.getInstance();
        bottomPadding = (int) (ctx.getApplicationContext().getResources().getDisplayMetrics().density * 2.0f + 0.5f);
    }

    public OptionItemButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setPadding(0, 0, 0, bottomPadding);
    }

    public OptionItemButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setGravity(Gravity.CENTER);
        setPadding(0, 0, 0, bottomPadding);
    }

    /**
     * Night mode picks the _night drawables, otherwise the plain ones. A checked single-choice
     * option shows the wrong variant when option.isEnabled is false. Multi choice uses square
     * shapes, and any other type, TRUE_OR_FALSE or null, falls back to the round ones.
     */
    private void updateBackground() {
        int id;

        PreferenceHelper.getInstance(TikuApplication.getInstance());
        boolean isNight = PreferenceHelper.getBoolean("night", false);

        if(isNight){
            if (type == OptionType.SINGLE) {
                if (isChecked()) {
                    // option is read only in this branch, so it can still be null while type is
                    // not SINGLE.
                    if (option.isEnabled()){
                        id = R.drawable.option_item_button_light_round_active_night;
                    }else{
                        id = R.drawable.option_item_button_light_round_active_wrong_night;
                    }

                } else {
                    id = R.drawable.option_item_button_light_round_night;
                }
            } else if (type == OptionType.MULTI) {
                if (isChecked()) {
                    id = R.drawable.option_item_button_light_square_active_night;
                } else {
                    id = R.drawable.option_item_button_light_square_night;
                }
            } else {
                if (isChecked()) {
                    id = R.drawable.option_item_button_light_round_active_night;
                } else {
                    id = R.drawable.option_item_button_light_round_night;
                }
            }

        }else{
            if (type == OptionType.SINGLE) {
                if (isChecked()) {
                    if (option.isEnabled()) {
                        id = R.drawable.option_item_button_light_round_active;
                    } else {
                        id = R.drawable.option_item_button_light_round_active_wrong;
                    }
                } else {
                    id = R.drawable.option_item_button_light_round_normal;
                }
            } else if (type == OptionType.MULTI) {
                if (isChecked()) {
                    id = R.drawable.option_item_button_light_square_active;
                } else {
                    id = R.drawable.option_item_button_light_square_normal;
                }
            } else {
                if (isChecked()) {
                    id = R.drawable.option_item_button_light_round_active;
                } else {
                    id = R.drawable.option_item_button_light_round_normal;
                }
            }
        }

        setBackgroundResource(id);
    }

    private void updateText() {

        TikuApplication application = TikuApplication.getInstance();
        PreferenceHelper.getInstance(application);
        boolean isNight = PreferenceHelper.getBoolean("night", false);

        if(isNight){

            if (!isChecked()) {
                setTextColor(application.getResources().getColor(R.color.default_text_color));
            } else {
                setTextColor(Color.WHITE);
            }
        }else{

            if (!isChecked()) {
                setTextColor(Color.parseColor("#777777"));
            } else {
                setTextColor(Color.WHITE);
            }
        }

        // The index picks the letter, so 0 gives A and 2 gives C. setTextSize with a float uses
        // sp, so the letter is 20 sp.
        char c = (char) ('A' + index);
        setText(String.valueOf(c));
        setTextSize(20.0f);
    }

    /**
     * setEnabled and setChecked run before the fields are assigned, so the redraw inside
     * setChecked still sees the previous type and option (null on the first bind). The explicit
     * updates after the assignments redraw with the new values.
     */
    public final void bind(AnswerItem option, OptionType type, int index, boolean enabled, boolean checked) {
        setEnabled(enabled);
        setChecked(checked);
        this.type = type;
        this.index = index;
        this.option = option;
        updateText();
        updateBackground();
    }

    @Override
    public void setChecked(boolean checked) {
        super.setChecked(checked);
        // Both run on every state change, so an uncheck from the single-choice listener also
        // restores the unchecked text color.
        updateBackground();
        updateText();
    }
}
