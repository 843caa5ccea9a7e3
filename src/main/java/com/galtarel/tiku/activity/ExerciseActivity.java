/*
 * Shows the user's practice summary for one subject and links to the wrong-question book, the
 * favorites and the history screens. onCreate reads the subject_catalog extra, wires the three
 * rows with one shared NodataActivity intent, finds the accuracy and count views, and shows the
 * admin button only for the listed accounts. Each onResume requests the practice index for the
 * subject, using a single handler built around this activity.
 */
package com.galtarel.tiku.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.galtarel.tiku.R;
import com.galtarel.tiku.TikuApplication;
import com.galtarel.tiku.activity.common.NodataActivity;
import com.galtarel.tiku.activity.common.TitleActivity;
import com.galtarel.tiku.exception.NetworkException;
import com.galtarel.tiku.helper.Logger;
import com.galtarel.tiku.model.SubjectCatalog;
import com.galtarel.tiku.model.UserProfile;
import com.galtarel.tiku.service.TikuApi;

public class ExerciseActivity extends TitleActivity {
	
	/**
	 * Runtime class name, so a subclass logs under its own name.
	 */
	String TAG = getClass().getName();

	TextView accuracyView = null;
	TextView correctCountView = null;
	TextView wrongCountView = null;
	private SubjectCatalog subjectCatalog = null;
	Bundle extras = null;
	
	/**
	 * Created with the field, so every onResume request reports to this one handler instance.
	 */
	private AsyncHttpResponseHandler loadHandler =  new CountStatisticsHandler(this);
	//管理员调用专用，无权限时隐藏
	private Button adminButton;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentLayout(R.layout.activity_exercise);
			
		//错题本
		final View wrongQuestionLayout = findViewById(R.id.rl_wrong_question);
		 // One intent object is handed to all three row listeners.
		 Intent noData = new Intent(getCurrentActivity(),NodataActivity.class);
		wrongQuestionLayout.setOnClickListener(new WrongBookClickListener(this,noData));
		
		//收藏本
		findViewById(R.id.rl_favorites).setOnClickListener(new FavoritesClickListener(this,noData));
		//练习历史
		final View historyLayout = findViewById(R.id.rl_history);
		historyLayout.setOnClickListener(new HistoryClickListener(this,noData));

		accuracyView = (TextView) findViewById(R.id.tv_accuracy);
		correctCountView = (TextView) findViewById(R.id.tv_correct);
		wrongCountView = (TextView) findViewById(R.id.tv_wrong);
		
		//传过来的subject_catalog
		extras = getIntent().getExtras(); 
		// Callers must pass subject_catalog. Without it onResume fails on getSubjectId().
		subjectCatalog = (SubjectCatalog) extras.get("subject_catalog");
		
		//（管理员才能看到）
		final UserProfile currentUser =TikuApplication.getCurrentUser(); 
		
		// Looked up for every user, so the field is never null after onCreate. The name check uses
		// exact, case-sensitive String.equals, and a null current user skips it.
		adminButton = (Button) findViewById(R.id.btn_admin);
		
		// The button is shown only when the user name matches one of these fixed entries. Otherwise
		// it keeps its layout visibility and has no listener.
		if( currentUser!=null && (
				"admin01@mail.example".equals(currentUser.getUserName()) || 
				"admin02@mail.example".equals(currentUser.getUserName()) ||
				"admin03@mail.example".equals(currentUser.getUserName()) ||
				"admin04@mail.example".equals(currentUser.getUserName()) ||
				"admin05@mail.example".equals(currentUser.getUserName()) ||
				"admin06@mail.example".equals(currentUser.getUserName()) ||
				"admin07@mail.example".equals(currentUser.getUserName()) ||
				"admin08@mail.example".equals(currentUser.getUserName()) ||
				"admin09@mail.example".equals(currentUser.getUserName()) ||
				"admin10@mail.example".equals(currentUser.getUserName()) ||
				"admin11@mail.example".equals(currentUser.getUserName()) ||
				"tester01@mail.example".equals(currentUser.getUserName()) ||
				"tester02@mail.example".equals(currentUser.getUserName()) ||
				"tester03@mail.example".equals(currentUser.getUserName()) ||
				"tester04@mail.example".equals(currentUser.getUserName()) ||
				"tester05@mail.example".equals(currentUser.getUserName()) ||
				"tester06@mail.example".equals(currentUser.getUserName()) ||
				"tester07@mail.example".equals(currentUser.getUserName()))){
			
				adminButton.setVisibility(View.VISIBLE);
				adminButton.setOnClickListener(new SearchClickListener(this));
		}
		
		// The title gets a back listener; the 0 and null arguments are passed through as they
		// stand.
		setTitleWithActions("我的练习",new BackClickListener(this),0,null); 
	}
	
	@Override
	protected void onResume() {
		super.onResume();

		try {
			// Sent on every resume, so coming back from a sub-screen asks for fresh numbers. On
			// NetworkException nothing is sent: the error is logged, its message is shown as a
			// toast, and the views are not touched here.
			TikuApi.getPracticeIndex(subjectCatalog.getSubjectId(),loadHandler);
		} catch (NetworkException e) {
			Logger.logException(TAG, "exception!", e);
			showToast(e.getErrorMessage());
		}
	}

}
