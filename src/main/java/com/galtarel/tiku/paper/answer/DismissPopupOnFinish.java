/*
 * Dismisses the popup held by a PopupAnimationListener when that listener ends without trying to
 * advance a pager.
 */
package com.galtarel.tiku.paper.answer;

final class DismissPopupOnFinish
        implements Runnable {
    final PopupAnimationListener animationListener;

    DismissPopupOnFinish(PopupAnimationListener animationListener) {
        this.animationListener = animationListener;
    }

    @Override
    public final void run() {
        this.animationListener.popup.dismiss();
    }
}
