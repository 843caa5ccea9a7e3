/*
 * Selection listener for the fragment's option panel whose callback has an empty body, so picking
 * options changes no state.
 */
package com.galtarel.tiku.paper.answer;

import java.util.List;

import com.galtarel.tiku.paper.ui.question.OnSelectionListener;

final class EmptyOptionListener extends OnSelectionListener {
    // Attributes.
    final QuestionFragment fragment;

    EmptyOptionListener(QuestionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSelected(List list) {
    	
    }
}
