/*
 * Removes the first child of the fragment's effectContainer, which is the view the wrong-answer
 * animation targeted.
 */
package com.galtarel.tiku.paper.answer;

final class RemoveViewTask
        implements Runnable {
    final RemoveViewAnimatorListener listener;

    RemoveViewTask(RemoveViewAnimatorListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        listener.fragment.effectContainer.removeViewAt(0);
    }
}
