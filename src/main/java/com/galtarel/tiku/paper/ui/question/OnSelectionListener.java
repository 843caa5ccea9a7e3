/*
 * Receives the chosen AnswerItem list; the single-choice listener passes null when cleared.
 */
package com.galtarel.tiku.paper.ui.question;

import java.util.List;

abstract public class OnSelectionListener {
	abstract public void onSelected(List options);
}
