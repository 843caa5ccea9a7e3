/*
 * Removes the animated-out view from effectContainer once the wrong-answer slide-and-fade set
 * ends. The removal runs 10 ms later on the fragment's main-thread handler, and the start, repeat
 * and cancel callbacks do nothing.
 */
package com.galtarel.tiku.paper.answer;

import com.nineoldandroids.animation.Animator;

final class RemoveViewAnimatorListener
        implements Animator.AnimatorListener {

    final QuestionPageFragment fragment;

    RemoveViewAnimatorListener(QuestionPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {

    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        fragment.handler.postDelayed(new RemoveViewTask(this), 10L);
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {

    }

    @Override
    public final void onAnimationStart(Animator animation) {

    }
}
