/*
 * Receives a row's new checked state after its button has been toggled.
 */
package com.galtarel.tiku.paper.ui.question;

public interface OnItemCheckedListener {
    void onChecked(boolean checked);
}
