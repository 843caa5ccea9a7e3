/*
 * Opens SolutionActivity at one question when a result-grid cell is clicked, forwarding questions,
 * isMaterial and right_detail from the result intent. A null view tag makes the click do nothing.
 * questionNumber is 1-based text sent as a 0-based questionIndex string, so "3" becomes "2".
 */
package com.galtarel.tiku.helper;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.galtarel.tiku.activity.SolutionActivity;

final class QuestionClickListener implements View.OnClickListener {
	final Context context;
	final Intent intent;
	final String questionNumber;

	QuestionClickListener(Context context, Intent intent, String questionNumber) {
		this.context = context;
		this.intent = intent;
		this.questionNumber = questionNumber;
	}

	@Override
	public final void onClick(View v) {
		String s = (String) v.getTag();
		if (s == null)
			return;

		Intent solutionIntent = new Intent(this.context, SolutionActivity.class);
		solutionIntent.putExtra("questions", this.intent.getSerializableExtra("questions"));
		solutionIntent.putExtra("isMaterial", this.intent.getStringExtra("isMaterial"));
		solutionIntent.putExtra("questionIds", this.intent.getStringExtra("right_detail"));
		solutionIntent.putExtra("questionIndex", "" + (Integer.parseInt(this.questionNumber) - 1));
		context.startActivity(solutionIntent);
	}
}
