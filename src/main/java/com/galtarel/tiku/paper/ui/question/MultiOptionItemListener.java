/*
 * Reacts to a toggled row in a multi-choice panel. It stores the state on the row and reports
 * every currently checked option to the panel's OnSelectionListener, which must already be set.
 */
package com.galtarel.tiku.paper.ui.question;

final class MultiOptionItemListener implements OnItemCheckedListener {
    final MultiOptionPanel panel;
    final OptionItem item;

    MultiOptionItemListener(MultiOptionPanel panel, OptionItem item) {
        this.panel = panel;
        this.item = item;
    }

    @Override
    public final void onChecked(boolean checked) {
        item.setChecked(checked);
        panel.listener.onSelected(panel.getSelectedOptions());
    }
}
