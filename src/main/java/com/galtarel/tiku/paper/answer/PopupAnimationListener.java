/*
 * Finishes the sliding result popup used when animations are off. When the slide ends, it moves to
 * the next question or updates navigation, then dismisses the popup. The dismissal is posted 10 ms
 * later on the fragment's main-thread handler instead of being done inside the animation callback.
 */
package com.galtarel.tiku.paper.answer;

import android.view.animation.Animation;
import android.widget.PopupWindow;

final class PopupAnimationListener
        implements
            Animation.AnimationListener
{
    PopupAnimationListener ( QuestionPageFragment fragment, PopupWindow popup )
    {
        this.fragment = fragment;
        this.popup = popup;
    }

    final QuestionPageFragment fragment;

    final PopupWindow popup;

    @Override
    public void onAnimationEnd ( Animation animation )
    {
        // With no paperPager and nothing in effectContainer, navigation is updated with (false,
        // 0), no page change is tried, and the popup is dismissed through DismissPopupOnFinish.
        if ( ( fragment.paperPager == null )
                && ( fragment.effectContainer.getChildCount() == 0 ) )
        {
            fragment.callback.updateNavigation( false,
                    fragment.effectContainer.getChildCount() );
            fragment.handler.postDelayed(
                    new DismissPopupOnFinish( this ),
                    10L );
            return;
        }
        int index = fragment.topPager.getCurrentItem();
        // The pager advances only when it is not on the last page. With 5 pages, index 3 moves to
        // 4, but at index 4 updateNavigation receives (hasEffects, childCount) instead.
        if ( index < fragment.topPager.getAdapter().getCount() - 1)
        {
            fragment.topPager.setCurrentItem( index + 1, true );
        }
        else
        {
            fragment.callback
                    .updateNavigation(
                            fragment.effectContainer.getChildCount() > 0,
                            fragment.effectContainer.getChildCount() );
        }
        fragment.handler.postDelayed(
                new DismissPopupOnAdvance( this ),
                10L );
    }

    @Override
    public void onAnimationRepeat ( Animation animation )
    {
    }

    @Override
    public void onAnimationStart ( Animation animation )
    {
    }
}
