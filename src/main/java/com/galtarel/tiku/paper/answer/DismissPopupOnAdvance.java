/*
 * Dismisses the popup held by a PopupAnimationListener; it is posted after that listener has
 * handled page advancing.
 */
package com.galtarel.tiku.paper.answer;

final class DismissPopupOnAdvance
        implements Runnable {
    final PopupAnimationListener animationListener;

    DismissPopupOnAdvance(PopupAnimationListener animationListener) {
        this.animationListener = animationListener;
    }

    @Override
    public final void run() {
        this.animationListener.popup.dismiss();
    }
}
