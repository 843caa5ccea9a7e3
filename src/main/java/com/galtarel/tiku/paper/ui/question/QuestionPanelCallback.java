/*
 * Host hooks for the action button tap and for tapped block-image URLs.
 */
package com.galtarel.tiku.paper.ui.question;

import android.widget.Button;

public interface QuestionPanelCallback {

	void onButtonClick(Button button);

	void onLinkClick(String url);

}
