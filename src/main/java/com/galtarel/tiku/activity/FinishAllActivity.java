/*
 * Shown when every question is done. It offers practice and exit buttons and, on back, broadcasts
 * that the run is finished.
 */
package com.galtarel.tiku.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import com.galtarel.tiku.R;
import com.galtarel.tiku.activity.common.TitleActivity;

public class FinishAllActivity extends TitleActivity {
	
	@Override
	public void onBackPressed() {
		Intent intent = new Intent("com.galtarel.tiku.activity.question");
		intent.putExtra("from", RangeActivity.class.getSimpleName());
		intent.putExtra("isFinished",true);
		// Sent before super.onBackPressed on the "com.galtarel.tiku.activity.question" action,
		// with from set to RangeActivity's simple name and isFinished set to true.
		sendBroadcast(intent);
		super.onBackPressed();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentLayout(R.layout.activity_finish_all);
		setTitleWithActions("题目全做完了！",new FinishAllRetryListener(this),0,null);

		((Button)findViewById(R.id.btn_finish_all_practice)).setOnClickListener(new FinishAllPracticeListener(this));
		((Button)findViewById(R.id.btn_finish_all_exit)).setOnClickListener(new FinishAllExitListener(this));
		
	}

}
