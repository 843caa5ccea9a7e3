/*
 * Moves the controller's top pager one page forward, or reports navigation state when it is
 * already on the last page. It then posts a task that releases the effect view and dismisses the
 * popup. Handler.post queues that task, so it runs after this call returns.
 */
package com.galtarel.tiku.paper.answer;

import android.widget.PopupWindow;

final class PopupDismissAction implements pl.droidsonroids.gif.f {
    final QuestionPageFragment controller;
    final PopupWindow popup;

    PopupDismissAction(QuestionPageFragment controller, PopupWindow popup) {
        this.controller = controller;
        this.popup = popup;
    }

    @Override
    public final void a() {
        // Outside the page pager, with no effect children (lives) left, navigation is reported as
        // empty (false, 0) and the popup is closed without touching the pager.
        if (this.controller.paperPager == null
                && this.controller.effectContainer.getChildCount() == 0) {
            this.controller.callback.updateNavigation(
                    false, this.controller.effectContainer.getChildCount());
            this.controller.handler.post(new PopupDismissOnce(this));
            return;
        }

        // getCount() - 1 is the last index: with 5 pages, items 0 to 3 advance and item 4 reports
        // navigation, using the effect child count as hasNext.
        if (this.controller.topPager.getCurrentItem() <
                this.controller.topPager.getAdapter().getCount() - 1) {
            this.controller.topPager.setCurrentItem(
                    this.controller.topPager.getCurrentItem() + 1, true);
        } else {
            boolean hasNext = this.controller.effectContainer.getChildCount() > 0;
            this.controller.callback.updateNavigation(
                    hasNext, this.controller.effectContainer.getChildCount());
        }

        this.controller.handler.post(new PopupDismissDelayed(this));
    }
}
