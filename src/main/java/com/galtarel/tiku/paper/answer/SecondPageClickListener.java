package com.galtarel.tiku.paper.answer;

import android.view.View;

/**
 * Moves the activity's pager to its second page. Nothing happens when the pager was not found.
 */
final class SecondPageClickListener implements View.OnClickListener {
    final MaterialFragment this$0;

    SecondPageClickListener(MaterialFragment paramMaterialFragment) {
        this.this$0 = paramMaterialFragment;
    }

    @Override
    public void onClick(View paramView) {
        if (this.this$0.viewPager != null)
            this.this$0.viewPager.setCurrentItem(1);
    }
}
