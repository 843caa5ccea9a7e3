/*
 * Panel callback for the material page. Button clicks are ignored, and a link click opens
 * ViewScalableImageActivity with the clicked URL as its only image.
 */
package com.galtarel.tiku.paper.answer;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import com.galtarel.tiku.activity.ViewScalableImageActivity;
import com.galtarel.tiku.paper.ui.question.QuestionPanelCallback;

import java.util.ArrayList;

final class ImageOpenListener implements QuestionPanelCallback {
    final MaterialFragment fragment;

    ImageOpenListener(MaterialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onButtonClick(Button button) {

    }

    @Override
    public void onLinkClick(String url) {
        Intent openImageIntent = new Intent(this.fragment.getActivity(), ViewScalableImageActivity.class);
        Bundle extra = new Bundle();
        ArrayList<String> images = new ArrayList<String>();
        images.add(url);
        extra.putStringArrayList("view_image_list", images);
        // With a one-element list the start index can only be 0, so the viewer opens on that URL.
        extra.putInt("view_image_index", 0);
        openImageIntent.putExtras(extra);
        this.fragment.startActivity(openImageIntent);
    }
}
