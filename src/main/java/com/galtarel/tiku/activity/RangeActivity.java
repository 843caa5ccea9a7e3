/*
 * Lets the user choose which question ranges to draw from, using two toggle rows: one for "3" and
 * one for the pair "1,2". Each row is a pair of checked and unchecked images, and the checked
 * image's visibility is the selection state. onCreate preselects rows from the current user's
 * saved range, and row clicks flip the pair. Submit joins the checked rows into a comma-separated
 * string and sends it through TikuApi.setQuestionRange, with RangeSaveResponseHandler receiving
 * the reply. Leaving through either back path sends a broadcast before finishing.
 */
package com.galtarel.tiku.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.galtarel.tiku.R;
import com.galtarel.tiku.TikuApplication;
import com.galtarel.tiku.activity.common.TitleActivity;
import com.galtarel.tiku.exception.NetworkException;
import com.galtarel.tiku.helper.Logger;
import com.galtarel.tiku.service.TikuApi;

public class RangeActivity extends TitleActivity implements View.OnClickListener {

	String tag = getClass().getName();

	/**
	 * Rebuilt from scratch on every submit, so it only ever holds "3", "1,2" or "3,1,2"; earlier
	 * submits leave nothing behind.
	 */
	String selectedRange = "";

	private ImageView backButton;
	private LinearLayout option3Layout;
	private LinearLayout option12Layout;
	/**
	 * The checked and unchecked images of a row are always switched together, one VISIBLE and one
	 * INVISIBLE; every selection read looks only at the checked image.
	 */
	private ImageView option3Checked;
	private ImageView option3Unchecked;
	private ImageView option12Checked;
	private ImageView option12Unchecked;
	private Button submitButton;

	String savedRange;

	Bundle extras = null;
	int questionType = 0;
	String from = null;

	/**
	 * Created during field initialisation with this activity, so the reply to any save request
	 * goes back to this instance.
	 */
	private AsyncHttpResponseHandler submitHandler = new RangeSaveResponseHandler(this);
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentLayout(R.layout.activity_range);
		// Without extras, questionType stays 0 and from stays null.
		extras = getIntent().getExtras();
		if (extras != null) {
			questionType = extras.getInt("question_type");
			from = extras.getString("from");
		}

		setTitleWithActions("出题范围", new RangeBackClickListener(this), 0, null);
		option3Layout = (LinearLayout) findViewById(R.id.activity_option_range_rgone);
		option12Layout = (LinearLayout) findViewById(R.id.activity_option_range_rgtwo);
		option3Checked = (ImageView) findViewById(R.id.activity_range_check_image_three);
		option3Unchecked = (ImageView) findViewById(R.id.activity_range_uncheck_image_three);
		option12Checked = (ImageView) findViewById(R.id.activity_range_check_image_one);
		option12Unchecked = (ImageView) findViewById(R.id.activity_range_uncheck_image_one);

		savedRange = TikuApplication.getCurrentUser().getQuestionRange();

		// With a null or empty saved range, neither row is touched and both keep their layout
		// defaults. Otherwise the match is by character: "3,1,2" checks both rows, while "1" alone
		// leaves the 1,2 row unchecked because both "1" and "2" must appear.
		if (savedRange != null && !"".equals(savedRange)) {
			if (savedRange.contains("3")) {
				option3Checked.setVisibility(View.VISIBLE);
				option3Unchecked.setVisibility(View.INVISIBLE);
			}
			else {
				option3Checked.setVisibility(View.INVISIBLE);
				option3Unchecked.setVisibility(View.VISIBLE);
			}
			if (savedRange.contains("1") && savedRange.contains("2")) {
				option12Checked.setVisibility(View.VISIBLE);
				option12Unchecked.setVisibility(View.INVISIBLE);
			}
			else {
				option12Checked.setVisibility(View.INVISIBLE);
				option12Unchecked.setVisibility(View.VISIBLE);
			}
		}

		submitButton = (Button) findViewById(R.id.activity_submit_btn);
		backButton = (ImageView) findViewById(R.id.activity_back_btn);

		option3Layout.setOnClickListener(this);
		option12Layout.setOnClickListener(this);
		submitButton.setOnClickListener(this);
		backButton.setOnClickListener(this);
	}
	
	@Override
	public void onBackPressed() {
		// The broadcast is sent before super.onBackPressed finishes the activity, so receivers of
		// this action learn the range screen closed, with from set to "RangeActivity" and
		// isFinished true.
		Intent it = new Intent("com.galtarel.tiku.activity.question");
		it.putExtra("from", RangeActivity.class.getSimpleName());
		it.putExtra("isFinished", true);
		sendBroadcast(it);
		super.onBackPressed();
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.activity_option_range_rgone:
			// Only INVISIBLE counts as unchecked here; any other visibility on the checked image
			// is treated as checked and switched off.
			if (option3Checked.getVisibility() == View.INVISIBLE) {
				option3Checked.setVisibility(View.VISIBLE);
				option3Unchecked.setVisibility(View.INVISIBLE);
			}
			else {
				option3Checked.setVisibility(View.INVISIBLE);
				option3Unchecked.setVisibility(View.VISIBLE);
			}
			break;
		case R.id.activity_option_range_rgtwo:
			if (option12Checked.getVisibility() == View.INVISIBLE) {
				option12Checked.setVisibility(View.VISIBLE);
				option12Unchecked.setVisibility(View.INVISIBLE);
			}
			else {
				option12Checked.setVisibility(View.INVISIBLE);
				option12Unchecked.setVisibility(View.VISIBLE);
			}
			break;
		case R.id.activity_submit_btn:
			// build the range from the current selection only
			selectedRange = "";
			// Worked example: with both rows checked, "3" is set, a comma is appended, then "1,2",
			// giving "3,1,2". With only the second row checked, the result is "1,2".
			if (option3Checked.getVisibility() == View.VISIBLE) {
				selectedRange = "3";
			}
			if (option12Checked.getVisibility() == View.VISIBLE) {
				if (selectedRange != null && selectedRange.length() > 0) {
					selectedRange += ",";
				}
				selectedRange += "1,2";
			}
			Logger.debug(tag, "user choose range=======>" + selectedRange);
			// An empty selection stops here with a toast, so no request is ever sent without at
			// least one range.
			if (selectedRange == null || "".equals(selectedRange)) {
				showToast("请选择出题范围!");
				return;
			}

			try {

				// A NetworkException raised while issuing the call is caught below and shown as a
				// toast. The asynchronous result goes to submitHandler instead.
				TikuApi.setQuestionRange(selectedRange, submitHandler);

			} catch (NetworkException e) {
				Logger.logException(tag, "exception!", e);
				showToast(e.getErrorMessage());

			}
			break;
		case R.id.activity_back_btn:
			// The on-screen back button goes through onBackPressed so it sends the same broadcast
			// as the system back key.
			onBackPressed();
			break;
		default:
			break;
		}
	}
}
