/*
 * Queued task that releases the controller's effect view and then dismisses the popup the action
 * holds.
 */
package com.galtarel.tiku.paper.answer;

final class PopupDismissDelayed implements Runnable {
    final PopupDismissAction owner;

    PopupDismissDelayed(PopupDismissAction action) {
        this.owner = action;
    }

    @Override
    public final void run() {
        this.owner.controller.releaseEffectView();
        this.owner.popup.dismiss();
    }
}
