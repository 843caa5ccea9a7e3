/*
 * Keeps at most one row checked in a single-choice panel and reports the result. The report is a
 * one-element list with the checked row's AnswerItem, or null when a tap unchecks the row.
 */
package com.galtarel.tiku.paper.ui.question;

import android.view.View;

import com.galtarel.tiku.paper.model.AnswerItem;

import java.util.ArrayList;
import java.util.List;

final class SingleOptionItemListener implements OnItemCheckedListener {
    final SingleOptionPanel panel;
    final OptionItem item;

    SingleOptionItemListener(SingleOptionPanel panel, OptionItem item) {
        this.panel = panel;
        this.item = item;
    }

    @Override
    public final void onChecked(boolean checked) {
        if (checked) {
            SingleOptionPanel panel = this.panel;
            // With A checked and C tapped, C is already toggled on, so this loop unchecks A and
            // the report holds only C's AnswerItem.
            for (int i = 0; i < panel.getChildCount(); ++i) {
                View child = panel.getChildAt(i);
                if (child instanceof OptionItem && child != item) {
                    OptionItem oi = (OptionItem) child;
                    if (oi.isChecked()) {
                        oi.setChecked(false);
                    }
                }
            }
            // Makes sure the row is checked even when onChecked is called without a prior toggle.
            if (!item.isChecked()) {
                item.setChecked(true);
            }
            List list = new ArrayList();
            list.add(((AnswerItem) item.getTag()));
            this.panel.listener.onSelected(list);
        }

        if (!checked) {
            this.panel.listener.onSelected(null);
        }
    }
}
