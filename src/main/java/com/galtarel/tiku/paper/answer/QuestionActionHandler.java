/*
 * Handles the question panel's button and link taps for one QuestionPageFragment. The button
 * toggles the question's collected flag, which is kept as questionData's expanded state. It then
 * shows a toast, swaps the button image and reports "<questionId>:1" or ":0" with the page index
 * to the paper callback. A link tap opens ViewScalableImageActivity on that single URL.
 */
package com.galtarel.tiku.paper.answer;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import com.galtarel.tiku.R;
import com.galtarel.tiku.activity.ViewScalableImageActivity;
import com.galtarel.tiku.helper.DialogUtil;
import com.galtarel.tiku.helper.Logger;
import com.galtarel.tiku.paper.ui.question.QuestionPanelCallback;

import java.util.ArrayList;

final class QuestionActionHandler
        implements QuestionPanelCallback {
    final QuestionPageFragment fragment;

    QuestionActionHandler(QuestionPageFragment fragment) {
        this.fragment = fragment;
    }

    /** 收藏 按钮事件监听器 */
    @Override
    public final void onButtonClick(Button button) {

        // The state is flipped first and then read back for the toast, the image and the report,
        // so all three agree.
        boolean expanded = !fragment.questionData.isExpanded();
        fragment.questionData.setExpanded(expanded);
        if (fragment.questionData.isExpanded()) {
            DialogUtil.showToast(fragment.getActivity(), "收藏成功");
        } else {
            DialogUtil.showToast(fragment.getActivity(), "取消收藏成功");
        }
        button.setBackgroundResource(fragment.questionData.isExpanded() ? R.drawable.collected_02
                : R.drawable.collect_02);
        Logger.debug(fragment.tag, "index:" + fragment.index + " id: " + fragment.question.getQuestionId()
                + " collect result: " + fragment.questionData.isExpanded());
        fragment.callback.onResult(fragment.index, fragment.question.getQuestionId() + ":" +
                (fragment.questionData.isExpanded() ? 1 : 0));
    }

    @Override
    public final void onLinkClick(String url) {
        Intent showViewPhotoIntent = new Intent(fragment.getActivity(),
                ViewScalableImageActivity.class);
        Bundle bundle = new Bundle();
        ArrayList<String> photos = new ArrayList<String>();
        photos.add(url);
        // The viewer takes a list of URLs and a start index; here the list holds only the tapped
        // URL, so the index is 0.
        bundle.putStringArrayList("view_image_list", photos);
        bundle.putInt("view_image_index", 0);
        showViewPhotoIntent.putExtras(bundle);
        fragment.startActivity(showViewPhotoIntent);
    }
}
