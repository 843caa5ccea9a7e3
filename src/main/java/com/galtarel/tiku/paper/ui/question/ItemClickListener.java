/*
 * Click handler for a whole option row: it flips the row's button and reports the new checked
 * state to the row's listener, which must be set before the first click.
 */
package com.galtarel.tiku.paper.ui.question;

import android.view.View;

final class ItemClickListener implements View.OnClickListener {
    final OptionItem item;

    ItemClickListener(OptionItem item) {
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        item.button.toggle();
        item.listener.onChecked(item.button.isChecked());
    }
}
