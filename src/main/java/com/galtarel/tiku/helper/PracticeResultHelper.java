/*
 * Builds and drives the practice-result screen from the extras of the result intent. The key extra
 * is right_detail, a comma-separated list in which entries ending in "0" count as wrong; the grid,
 * the summary and the wrong-question list are all derived from it. The grid has five cells per
 * row, and each cell carries its entry as a tag for QuestionClickListener. The remaining methods
 * open SolutionActivity, share a text summary, or submit the result through TikuApi.
 */
package com.galtarel.tiku.helper;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.galtarel.tiku.R;
import com.galtarel.tiku.activity.SolutionActivity;
import com.galtarel.tiku.exception.NetworkException;
import com.galtarel.tiku.service.PreferenceHelper;
import com.galtarel.tiku.service.TikuApi;

import java.util.ArrayList;
import java.util.List;

public final class PracticeResultHelper {
	
	
	/**
	 * Wraps a 50dp square TextView, centered, in a RelativeLayout cell. The tag holds rightFlag,
	 * which QuestionClickListener needs to be non-null, and text doubles as the 1-based question
	 * number for the click.
	 */
	private static RelativeLayout createQuestionButton(Context mContext, Intent receivedIntent, String text, String rightFlag, int background) {
		RelativeLayout rowLayout = new RelativeLayout(mContext);
		TableRow.LayoutParams rowLayoutParams = createButtonLayoutParams(mContext);
		rowLayout.setLayoutParams(rowLayoutParams);
		TextView button = new TextView(mContext);
		button.setClickable(true);
		button.setText(text);
		button.setSingleLine();
		button.setTextColor(Color.parseColor("#FFFFFF"));
		button.setBackgroundResource(background);
		RelativeLayout.LayoutParams textLayoutParams = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		textLayoutParams.width = (int) mContext.getResources().getDimension(R.dimen.dimen_50dp);
		textLayoutParams.height = (int) mContext.getResources().getDimension(R.dimen.dimen_50dp);
		textLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
		button.setLayoutParams(textLayoutParams);
		button.setGravity(Gravity.CENTER);
		button.setOnClickListener(new QuestionClickListener(mContext, receivedIntent, text));
		button.setTag(rightFlag);
		rowLayout.addView(button);
		rowLayout.setClickable(true);
		return rowLayout;
	}

	/**
	 * Returns the 1-based positions of wrong entries, or null when right_detail is missing; for
	 * example, "a1,b0,c0" gives [2, 3].
	 */
	private static List getWrongQuestionNumbers(Intent receivedIntent) {
		String quizDetail = receivedIntent.getStringExtra("right_detail");
		Logger.info("right_detail", quizDetail);
		List wrongQuestions = null;
		if (quizDetail != null) {
			wrongQuestions = new ArrayList();
			String[] quizDetailArr = quizDetail.split(",");
			for (int i = 0; i < quizDetailArr.length; i++) {
				if (quizDetailArr[i].endsWith("0")) {
					wrongQuestions.add(Integer.valueOf(i + 1));
				}
			}
		}
		return wrongQuestions;
	}

	/**
	 * Opens SolutionActivity over all questions, passing right_detail as questionIds and no start
	 * index.
	 */
	public static void openSolution(Context mContext, Intent receivedIntent) {
		Intent intent = new Intent(mContext, SolutionActivity.class);
		intent.putExtra("questionIds", receivedIntent.getStringExtra("right_detail"));
		intent.putExtra("isMaterial", receivedIntent.getStringExtra("isMaterial"));
		intent.putExtra("questions", receivedIntent.getSerializableExtra("questions"));
		mContext.startActivity(intent);
	}
	
	/**
	 * Totals right_count plus wrong_count for the share text. Both extras must parse as integers,
	 * or parseInt throws. The scroll view's first child is handed to ShareUtil along with the
	 * text.
	 */
	public static void shareResult(Context mContext, ScrollView mScrollView, Intent receivedIntent) {
		int totalSubjectNum = Integer.parseInt(receivedIntent.getStringExtra("right_count"))
				+ Integer.parseInt(receivedIntent.getStringExtra("wrong_count"));
		String shareString = "#天天爱刷题#我在天天爱刷题完成了一次专项练习（ "
				+ receivedIntent.getStringExtra("practice_name") + "），总共" + totalSubjectNum
				+ "道题，做对" + receivedIntent.getStringExtra("right_count")
				+ "道。http://app.example/training/mobile/download";
		ShareUtil.share(mContext, mScrollView.getChildAt(0), shareString);
	}
	
	/**
	 * A fresh params object is built on each call. It is used both for table rows and for each
	 * cell wrapper, with a 10dp bottom margin and weight 5.
	 */
	private static TableRow.LayoutParams createButtonLayoutParams(Context mContext) {
		TableRow.LayoutParams lp = new TableRow.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		lp.setMargins(0, 0, 0, (int) mContext.getResources().getDimension(R.dimen.dimen_10dp));
		lp.weight = 5;
		return lp;
	}
	
	/**
	 * Cell count comes from right_count plus wrong_count, but cell i reads quizDetailList.get(i).
	 * right_detail therefore needs at least that many entries.
	 */
	public static void fillQuestionGrid(Context mContext, TableLayout mTableLayout, Intent receivedIntent) {
		if (receivedIntent == null) {
			return;
		}
		int totalSubjectNum = Integer.parseInt(receivedIntent.getStringExtra("right_count"))
				+ Integer.parseInt(receivedIntent.getStringExtra("wrong_count"));
		// 获取错题题号
		List wrongQuestionNumbers = getWrongQuestionNumbers(receivedIntent);
		String quizDetail = receivedIntent.getStringExtra("right_detail");
		Logger.info("right_detail", quizDetail);
		List quizDetailList = null;
		if (quizDetail != null) {
			quizDetailList = new ArrayList();
			String[] quizDetailArr = quizDetail.split(",");
			for (int i = 0; i < quizDetailArr.length; i++) {
				quizDetailList.add(quizDetailArr[i]);
			}
		}
		TableRow.LayoutParams lp = createButtonLayoutParams(mContext);
		int rowLength = 0;
		// Ceiling of total/5. For example, 12 questions gives 3 rows and 15 - 12 = 3 padding
		// cells.
		if (totalSubjectNum % 5 > 0) {
			rowLength = totalSubjectNum / 5 + 1;
		} else {
			rowLength = totalSubjectNum / 5;
		}
		// 最后一行不足5个时用不可见的按钮补齐
		int appendButtonCount = 5 * rowLength - totalSubjectNum;
		// i is shared across rows, so each row resumes where the last one stopped.
		int i = 0;
		for (int j = 0; j < rowLength; j++) {
			TableRow row = new TableRow(mContext);
			row.setLayoutParams(lp);
			// i/5 <= j ends the row after five cells, e.g. row 0 takes i = 0..4 and stops at i =
			// 5.
			for (; i < totalSubjectNum && i / 5 <= j; i++) {
				// Picks one of four backgrounds from two inputs: whether the position is wrong,
				// and the "night" preference read for every cell.
				PreferenceHelper.getInstance(mContext);
				boolean isNight = PreferenceHelper.getBoolean("night", false);
				if (wrongQuestionNumbers.contains(i + 1)) {
					if (isNight) {
						row.addView(createQuestionButton(mContext, receivedIntent, String.valueOf(i + 1), 
								(String) quizDetailList.get(i),	R.drawable.question_button_bg_wrong_night));
					} else {
						row.addView(createQuestionButton(mContext, receivedIntent, String.valueOf(i + 1), 
								(String) quizDetailList.get(i),	R.drawable.question_button_bg_wrong));
					}
				} else {
					if (isNight) {
						row.addView(createQuestionButton(mContext, receivedIntent, String.valueOf(i + 1), 
								(String) quizDetailList.get(i),	R.drawable.question_button_bg_night));
					} else {
						row.addView(createQuestionButton(mContext, receivedIntent, String.valueOf(i + 1), 
								(String) quizDetailList.get(i),	R.drawable.question_button_bg));
					}
				}
			}
			// Padding is added only to the last row, so every row holds five equally weighted
			// cells.
			if (appendButtonCount > 0 && rowLength - 1 == j) {
				for (int k = 0; k < appendButtonCount; k++) {
					RelativeLayout button = createQuestionButton(mContext, receivedIntent, "", "",
							R.drawable.question_button_bg_wrong);
					// INVISIBLE keeps each padding cell's space while hiding it.
					button.setVisibility(View.INVISIBLE);
					row.addView(button);
				}
			}
			mTableLayout.addView(row);
		}
	}
	
	/**
	 * Nothing but the name is set when right_detail is missing.
	 */
	public static void showSummary(Intent receivedIntent, TextView tvPracticeName, TextView tvRightCount, TextView tvSubjectCount) {
		tvPracticeName.setText(receivedIntent.getStringExtra("practice_name"));
		String quizDetail = receivedIntent.getStringExtra("right_detail");
		if (quizDetail != null) {
			String[] quizDetailArr = quizDetail.split(",");
			String totalQuestion = String.valueOf(quizDetailArr.length);
			// 获取错题题号
			List wrongQuestions = getWrongQuestionNumbers(receivedIntent);
			// The total is the entry count of right_detail, not right_count; for example,
			// "a1,b0,c0" shows 1 and "/3道".
			int tq = Integer.parseInt(totalQuestion);
			tvRightCount.setText(String.valueOf(tq - wrongQuestions.size()));
			tvSubjectCount.setText("/" + tq + "道");
		}
	}
	
	/**
	 * Copies eleven extras into a Bundle and reads them straight back. The argument order must
	 * match the parameters of TikuApi.commitPractice. The handler receives the asynchronous
	 * response.
	 */
	public static void submitPractice(Intent receivedIntent, AsyncHttpResponseHandler handler) throws NetworkException {
		Bundle requestParams = new Bundle();
		requestParams.putString("subjectId", receivedIntent.getStringExtra("subject_id"));
		requestParams.putString("practiceName", receivedIntent.getStringExtra("practice_name"));
		requestParams.putString("questionNum", receivedIntent.getStringExtra("question_num"));
		requestParams.putString("rightDetail", receivedIntent.getStringExtra("right_detail"));
		requestParams.putString("userAnswer", receivedIntent.getStringExtra("user_answer"));
		requestParams.putString("collect", receivedIntent.getStringExtra("collect"));
		requestParams.putString("rightCount", receivedIntent.getStringExtra("right_count"));
		requestParams.putString("wrongCount", receivedIntent.getStringExtra("wrong_count"));
		requestParams.putString("experience", receivedIntent.getStringExtra("experience"));
		requestParams.putString("isPass", receivedIntent.getStringExtra("isPass"));
		requestParams.putString("seconds", receivedIntent.getStringExtra("seconds"));

		TikuApi.commitPractice(requestParams.getString("subjectId"),
				requestParams.getString("practiceName"),
				requestParams.getString("questionNum"),
				requestParams.getString("rightDetail"),
				requestParams.getString("userAnswer"),
				requestParams.getString("collect"),
				requestParams.getString("rightCount"),
				requestParams.getString("wrongCount"),
				requestParams.getString("experience"),
				requestParams.getString("isPass"),
				requestParams.getString("seconds"), handler);
	}
	
	/**
	 * Unlike getWrongQuestionNumbers, this returns the wrong entries themselves, joined by commas
	 * without a trailing comma. For example, "a1,b0,c0" gives "b0,c0". The result is "" when there
	 * are none and null when the extra is missing.
	 */
	private static String getWrongQuestionIds(Intent receivedIntent) {
		String quizDetail = receivedIntent.getStringExtra("right_detail");
		if (quizDetail == null) {
			return null;
		}
		StringBuilder quizDetailWrong = new StringBuilder();
		String[] quizDetailArr = quizDetail.split(",");
		for (int i = 0; i < quizDetailArr.length; i++) {
			if (quizDetailArr[i].endsWith("0")) {
				quizDetailWrong.append(quizDetailArr[i] + ",");
			}
		}
		String QuizDetailWrongStr = quizDetailWrong.toString();
		if (("").equals(QuizDetailWrongStr)) {
			return "";
		} else {
			return QuizDetailWrongStr.substring(0,
					QuizDetailWrongStr.length() - 1);
		}
	}

	public static void openWrongQuestions(Context mContext, Intent receivedIntent) {
		Intent intent = new Intent(mContext, SolutionActivity.class);
		String errorQuestionIds = getWrongQuestionIds(receivedIntent);
		// Only an empty result shows the toast; a null result from a missing extra still opens
		// SolutionActivity.
		if ("".equals(errorQuestionIds)) {
			DialogUtil.showToast(mContext, "一道错题都没有哦");
		} else {
			intent.putExtra("questions", receivedIntent.getSerializableExtra("questions"));
			intent.putExtra("isMaterial", receivedIntent.getStringExtra("isMaterial"));
			// The ids are rebuilt here with a second call, which yields the same string as
			// errorQuestionIds.
			intent.putExtra("questionIds", getWrongQuestionIds(receivedIntent));
			mContext.startActivity(intent);
		}
	}
}
