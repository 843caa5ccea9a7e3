/*
 * Shows the question list passed as the "questionAnswers" extra in a grid with a transparent
 * selector, turns the grid black in night mode, and leaves with a slide-out animation.
 */
package com.galtarel.tiku.activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.GridView;

import com.galtarel.tiku.R;
import com.galtarel.tiku.activity.common.BaseActivity;
import com.galtarel.tiku.service.PreferenceHelper;

import java.util.List;

public class ChooseQuestionActivity extends BaseActivity {

	/**
	 * Raw list read from the serializable extra; it is null when the caller sent none.
	 */
	List questionAnswers;

	public void onBackPressed(){
		super.onBackPressed();
		this.finish();
		// Runs after finish so that the exit uses slide_top_out and there is no enter animation
		// (0).
		overridePendingTransition(0, R.anim.slide_top_out);
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.question_sequence_list);
		questionAnswers = (List) getIntent().getSerializableExtra("questionAnswers");

		findViewById(R.id.iv_question_sequence_list_back).setOnClickListener(new ChooseQuestionClickListener(this));
		GridView gridView =(GridView) findViewById(R.id.gv_question_sequence_list);
		gridView.setAdapter(new QuestionGridAdapter(this));
		gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));

        //夜间模式修改
        PreferenceHelper.getInstance(this);
        // A missing "night" key counts as false, which leaves the layout's own background.
        if(PreferenceHelper.getBoolean("night",false)){
            gridView.setBackgroundColor(getResources().getColor(R.color.black));
        }
	}
}
