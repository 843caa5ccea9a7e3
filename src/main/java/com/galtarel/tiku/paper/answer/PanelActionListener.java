/*
 * Routes clicks from the fragment's question, option and solution panels: a button click collects
 * or uncollects the question through TikuApi, and a link click opens the image viewer on that one
 * URL.
 */
package com.galtarel.tiku.paper.answer;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import com.galtarel.tiku.activity.ViewScalableImageActivity;
import com.galtarel.tiku.exception.NetworkException;
import com.galtarel.tiku.helper.Logger;
import com.galtarel.tiku.paper.ui.question.QuestionPanelCallback;
import com.galtarel.tiku.service.TikuApi;

import java.util.ArrayList;

final class PanelActionListener implements QuestionPanelCallback {
    // Attributes.
    final QuestionFragment fragment;

    PanelActionListener(QuestionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onButtonClick(Button button) {
    	// The clicked button is stored on the fragment before either request is sent.
    	this.fragment.submitButton = button;
    	// Not expanded (the course count is not 1) means collect, reported to submitHandler.
    	// Expanded means uncollect, reported to checkHandler. Both send the course code and name.
    	if (!fragment.questionModel.isExpanded()) {
            try {
				// Title and answer hold the subject id and question id that bindQuestion copied
				// from the course.
				TikuApi.collectQuestion(fragment.questionModel.getTitle(), fragment.questionModel.getAnswer(), fragment.submitHandler);
			} catch (NetworkException e) {
				// On NetworkException the error is logged and its message is toasted, and no
				// request reaches the handler.
				Logger.logException(fragment.tag, "exception!", e);
				fragment.showToast(e.getErrorMessage());
			}
        } else {
			try {
				TikuApi.uncollectQuestion(fragment.questionModel.getTitle(), fragment.questionModel.getAnswer(), fragment.checkHandler);
			} catch (NetworkException e) {
				Logger.logException(fragment.tag, "exception!", e);
				fragment.showToast(e.getErrorMessage());
			}
        }
    }

    @Override
    public final void onLinkClick(String url) {
    	Intent intent = new Intent(this.fragment.getActivity(), ViewScalableImageActivity.class);
    	Bundle bundle = new Bundle();
    	ArrayList<String> imageList = new ArrayList<String>();
    	imageList.add(url);
    	// A one-element list with index 0 makes the viewer open on this image.
    	bundle.putStringArrayList("view_image_list", imageList);
    	bundle.putInt("view_image_index", 0);
    	intent.putExtras(bundle);
    	this.fragment.startActivity(intent);
    }
}
