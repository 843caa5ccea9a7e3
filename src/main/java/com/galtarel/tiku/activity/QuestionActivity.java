/*
 * Runs one practice session as a paged quiz. onCreate sets up the views, registers
 * QuestionBroadcast and calls loadData, which asks TikuApi for the question list of either a
 * knowledge point or a subject. When a broadcast from FinishAllActivity arrives, the receiver
 * builds one QuestionPageFragment per entry in questions, adds the progress icons and shows the
 * first page. While the user answers, the PaperListener callbacks collect counts, answer and
 * detail strings and favourite states in fields. updateNavigation packs all of these into
 * resultIntent and submits it, and openResult reads that intent and passed; a popup menu offers a
 * pausable chronometer, favouriting, a scratch pad, a night theme stored under the "night"
 * preference, and exit.
 */
package com.galtarel.tiku.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.PowerManager;
import android.os.SystemClock;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.SparseArray;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.umeng.analytics.MobclickAgent;
import com.galtarel.tiku.R;
import com.galtarel.tiku.TikuApplication;
import com.galtarel.tiku.activity.account.BreakthroughFailture;
import com.galtarel.tiku.activity.account.BreakthroughSuccess;
import com.galtarel.tiku.activity.account.ScratchGuideDialog;
import com.galtarel.tiku.activity.common.BaseFragmentActivity;
import com.galtarel.tiku.adapter.FragmentListPagerAdapter;
import com.galtarel.tiku.exception.NetworkException;
import com.galtarel.tiku.helper.ConfirmDialog;
import com.galtarel.tiku.helper.Logger;
import com.galtarel.tiku.helper.PracticeResultHelper;
import com.galtarel.tiku.model.Course;
import com.galtarel.tiku.model.ExerciseRecord;
import com.galtarel.tiku.model.SubjectCatalog;
import com.galtarel.tiku.paper.answer.PaperListener;
import com.galtarel.tiku.paper.answer.QuestionPageFragment;
import com.galtarel.tiku.paper.model.Question;
import com.galtarel.tiku.paper.view.TiKuUbbParagraphView;
import com.galtarel.tiku.service.PreferenceHelper;
import com.galtarel.tiku.service.TikuApi;
import com.galtarel.tiku.view.TiKuViewPager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class QuestionActivity extends BaseFragmentActivity implements View.OnClickListener, PaperListener {
	
	/**
	 * Receiver that drives the activity from broadcasts on the question action. It holds the
	 * activity directly and writes its fields, so it has to be unregistered together with that
	 * activity, as onDestroy does.
	 */
	public static class QuestionBroadcast extends BroadcastReceiver {
		
		final  QuestionActivity activity;
		
		public QuestionBroadcast(QuestionActivity activity){
			this.activity=activity;
		}
		 
		@Override
		public void onReceive(Context context, Intent intent) {
			// The "from" extra picks the branch, and a broadcast with any other sender name or
			// none does nothing.
			String from = intent.getStringExtra("from");
			if (FinishAllActivity.class.getSimpleName().equals(from)) {
				// Pages are built only when questions is non-empty. Each receipt appends to
				// fragments rather than replacing them. Each fragment gets its 1-based position as
				// "index" and its question, and reports back through this activity's PaperListener
				// methods.
				if (activity.questions != null && activity.questions.size() > 0) {
					for (int i = 0; i < activity.questions.size(); i++) {
						activity.currentFragment = new QuestionPageFragment();
						Bundle b = new Bundle();
						b.putInt("index", i + 1);
						b.putSerializable("question", (Serializable) activity.questions.get(i));
						activity.currentFragment.setArguments(b);
						activity.currentFragment.setCallback(activity);
						activity.fragments.add(activity.currentFragment);
					}
					
					// The user's experience value picks the art: 1 is fish, 2 is chicken, 3 is
					// beaver, and any other value falls back to fish.
					int level = TikuApplication.getCurrentUser().getExperience();
					
					// More than seven questions gives three head-and-foot pairs, which is six
					// views; seven or fewer gives three whole-animal images.
					if (7 < activity.questions.size()) {
						for (int i = 0; i < 3; i++) {
							ImageView imageView = new ImageView(activity.appContext);
							if (1 == level) {
								imageView.setImageResource(R.drawable.paper_fish_head);
							} else if (2 == level) {
								imageView.setImageResource(R.drawable.paper_chicken_head);
							} else if (3 == level) {
								imageView.setImageResource(R.drawable.paper_beaver_head);
							} else {
								imageView.setImageResource(R.drawable.paper_fish_head);
							}
							
							ImageView starView = new ImageView(activity.appContext);
							if (1 == level) {
								starView.setImageResource(R.drawable.paper_fish_foot);
							} else if (2 == level) {
								starView.setImageResource(R.drawable.paper_chicken_foot);
							} else if (3 == level) {
								starView.setImageResource(R.drawable.paper_beaver_foot);
							} else {
								starView.setImageResource(R.drawable.paper_fish_foot);
							}
							
							// The two -2 arguments are wrap-content for both width and height.
							activity.dotContainer.addView(imageView, -2, -2);
							activity.dotContainer.addView(starView, -2, -2);
						}
					} else {
						for (int i = 0; i < 3; i++) {
							ImageView imageView = new ImageView(activity.appContext);
							if (1 == level) {
								imageView.setImageResource(R.drawable.paper_full_fish);
							} else if (2 == level) {
								imageView.setImageResource(R.drawable.paper_full_chicken);
							} else if (3 == level) {
								imageView.setImageResource(R.drawable.paper_full_beaver);
							} else {
								imageView.setImageResource(R.drawable.paper_full_fish);
							}
							
							activity.dotContainer.addView(imageView, -2, -2);
						}
					}
					
					// The adapter is given the same fragments list, so page positions match
					// question order starting at 0.
					FragmentListPagerAdapter adapter = new FragmentListPagerAdapter(activity.getSupportFragmentManager(),
							activity.fragments);
					activity.pager.setAdapter(adapter);
					activity.pager.setOnPageChangeListener(new QuestionPageChangeListener(activity));
					activity.pager.setCurrentItem(0);
					// The pager makes its pages at its first layout: the steps below run after it.
					activity.pager.post(new Runnable() {
						public void run() {
							activity.updateProgress(0);
							activity.applyItemTheme(0);
					
							// The "havaShowedSubMenu" flag limits the automatic menu opening to
							// the first session. performClick runs the button's click listener,
							// just as a real tap would.
							PreferenceHelper.getInstance(activity);
							if (!PreferenceHelper.getBoolean("havaShowedSubMenu", false)) {
							    // 首次启动答题activity展示功能项
							    activity.menuButton.performClick();
					    
		                        PreferenceHelper.putBoolean("havaShowedSubMenu", true);
							}
						}
					});
					
				}
				
			} else if (RangeActivity.class.getSimpleName().equals(from)) {
				// From RangeActivity, isFinished true closes this screen; false or a missing extra
				// runs loadData again with the same intent extras.
				boolean single = intent.getBooleanExtra("isFinished", false);
				
				if (single) {
					activity.finish();
				} else {
					activity.loadData();
				}
				
			}
		}
	};
	
	/**
	 * Log tag. getClass() gives the runtime class name.
	 */
	String tag=getClass().getName();
	
	/**
	 * Questions the pages are built from. The list starts empty and is read by the receiver,
	 * updateNavigation and the favourite summary.
	 */
	List<Course> questions=new ArrayList<Course>();
	
	// 用户答案
	String userAnswers="";
	// 正确答案详情
	String rightDetail="";
	// 正确答题数
	int rightCount=0;
	// 错误答题数
	int wrongCount=0;
	// 用户收藏
	private SparseArray<String> collectStates=new SparseArray<String>();
	
	// 习题所属科目
	String subjectId="";
	/**
	 * Session title, set by loadData and used as the back-dialog title and as the practice_name
	 * extra.
	 */
	private String practiceName;
	/**
	 * Built fresh by updateNavigation. submitAnswers and openResult both need it set first, and a
	 * retry after a failed submit sends the same intent again.
	 */
	Intent resultIntent;
	private SubjectCatalog subjectCatalog;
	private ExerciseRecord knowledgePoint;
	
	// 是否通过
	boolean passed;
	
	/**
	 * True until the first showMenu call starts the chronometer. After that, only the clock item
	 * pauses or resumes it.
	 */
	boolean timerPending=true;
	
	private PowerManager powerManager=null;
	/**
	 * Created in onCreate, acquired in onResume and released in onPause, so each acquire is
	 * matched by one release.
	 */
	private PowerManager.WakeLock wakeLock=null;
	
	/**
	 * Wall-clock start in milliseconds, set at the end of onCreate. The seconds extra is measured
	 * from it, so time spent with the chronometer paused still counts.
	 */
	private long startTime=0;
	
	/**
	 * Each handler is created once per activity and passed to every request of its kind, so a
	 * reload through loadData reuses questionLoadHandler.
	 */
	private AsyncHttpResponseHandler questionLoadHandler= new QuestionLoadResponseHandler(this);
	
	private AsyncHttpResponseHandler submitHandler= new QuestionSubmitResponseHandler(this);
	AsyncHttpResponseHandler saveHandler= new QuestionGiveUpResponseHandler(this);

	// 已经作答的时长
	private long pausedElapsed=0;
	
	public boolean active=true;
	
	private BroadcastReceiver receiver;
	
	ConfirmDialog dialog;
	
	TiKuViewPager pager;
	
	/**
	 * Raw list of QuestionPageFragment, created in onCreate and shared with the pager adapter.
	 * Pager positions index straight into it.
	 */
	List fragments;
	
	/**
	 * Holds the last fragment built by the receiver loop, which is not necessarily the page on
	 * screen.
	 */
	QuestionPageFragment currentFragment;
	
	LinearLayout dotContainer;
	
	private TextView progressText;
	
	ImageView menuButton;
	
	/**
	 * Menu content, inflated once in onCreate and reused by every PopupWindow that showMenu
	 * creates.
	 */
	View menuView;
	PopupWindow menuPopup;
	
	private LinearLayout clockLayout,collectLayout,scratchLayout,moonLayout,exitLayout;
	private ImageView clockIcon,scratchIcon,exitIcon;
	ImageView collectIcon,moonIcon;
	Chronometer timer;
	TextView collectText,moonText;
	private TextView scratchText;
	/**
	 * Created on the first scratch tap and kept for reshow until releaseScratchPageHelper clears
	 * it.
	 */
	private ScratchGuideDialog scratchPageHelper;
	
	/**
	 * 跟新习题页显示问题
	 */
	final void updateProgress(int index) {
		// Builds "current/total" from the 0-based index, e.g. index 2 with 10 pages gives "3/10".
		// The normal-style span starts at character 2, which covers "10" there; for "10/12" it
		// starts at the slash.
		String desc = (index + 1) + "/" + fragments.size();
		
		SpannableStringBuilder spannableString = new SpannableStringBuilder(desc);
		spannableString.setSpan(new StyleSpan(Typeface.NORMAL), 2, spannableString.length(),
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		
		progressText.setText(spannableString);
	}
	
	/**
	 * 根据是否通过跳转到结果页
	 */
	final void openResult(String content) {
		// Relies on passed and resultIntent as set by updateNavigation. content is added only on
		// success, and finish closes this screen once the result screen is started.
		if (passed) {
			if (content != null) {
				resultIntent.putExtra("content", content);
			}
			resultIntent.setClass(appContext, BreakthroughSuccess.class);
		} else {
			resultIntent.setClass(appContext, BreakthroughFailture.class);
		}
		startActivity(resultIntent);
		finish();
	}
	
	/**
	 * 显示功能菜单
	 */
	final void showMenu() {
		// The night flag sets the moon item's state: selected means light mode is on, and the
		// label offers the opposite action.
		PreferenceHelper.getInstance(this);
		boolean isDark = PreferenceHelper.getBoolean("night", false);
		Logger.debug(tag, "night = " + isDark);
		if (isDark) {
			moonIcon.setSelected(false);
			moonText.setText("开灯");
		} else {
			moonIcon.setSelected(true);
			moonText.setText("关灯");
		}
		
		// Width is 150dp rounded to pixels, e.g. density 2.0 gives 300px; -2 is wrap-content
		// height. A new popup is made on each call, while menuView is reused.
		menuPopup = new PopupWindow(menuView,
				(int) (getResources().getDisplayMetrics().density * 150.0F + 0.5F), -2, true);
		
		// The favourite item mirrors the isExpanded flag of the page currently shown.
		int currentIndex = pager.getCurrentItem();
		if (((QuestionPageFragment) fragments.get(currentIndex)).questionData.isExpanded()) {
			collectIcon.setSelected(true);
			collectText.setText("取消收藏");
		} else {
			collectIcon.setSelected(false);
			collectText.setText("收藏");
		}
		
		menuPopup.setFocusable(true);
		menuPopup.setOutsideTouchable(true);
		menuPopup.setTouchable(true);
		menuPopup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
		menuPopup.setContentView(menuView);
		menuView.setBackgroundDrawable(getResources().getDrawable(R.drawable.sub_menu_bg));
		menuPopup.setAnimationStyle(R.style.popwin_anim_style);
		menuPopup.setOnDismissListener(new QuestionPopupDismissListener(this));
		
		int paddingLeft = menuButton.getPaddingLeft();
		// Drops down from the menu button, shifted right by its left padding and raised by 2dp
		// (4px at density 2.0).
		menuPopup.showAsDropDown(menuButton, paddingLeft,
				-(int) (getResources().getDisplayMetrics().density * 2.0F + 0.5F));
		
		// 首次打开菜单时开始计时
		if (timerPending) {
			timer.start();
			timerPending = false;
		}
	}
	
	/**
	 * 加载题目数据
	 */
	final void loadData() {
		// Requires intent extras to exist. subject_catalog and knowledge_point may each be
		// missing, and subjectId stays "" without a catalog.
		Bundle b = getIntent().getExtras();
		subjectCatalog = (SubjectCatalog) b.get("subject_catalog");
		knowledgePoint = (ExerciseRecord) b.get("knowledge_point");
		if (subjectCatalog != null) {
			subjectId = subjectCatalog.getSubjectId();
		}
		if (knowledgePoint != null) {
			String kpId = knowledgePoint.getKnowledgeId();
			
			try {
				// A NetworkException only logs and shows a toast; practiceName is still set, and
				// no pages are built unless a later broadcast arrives.
				TikuApi.getQuestionListByKid(subjectId, kpId, questionLoadHandler);
			} catch (NetworkException e) {
				Logger.logException(tag, "exception!", e);
				showToast(e.getErrorMessage());
			}
			
			practiceName = knowledgePoint.getName();
			
		} else {
			
			// Without a knowledge point, the whole subject is fetched, and this branch needs
			// subject_catalog to be present for the name.
			try {
				TikuApi.getQuestionListBySubjectId(subjectId, questionLoadHandler);
			} catch (NetworkException e) {
				Logger.logException(tag, "exception!", e);
				showToast(e.getErrorMessage());
			}
			
			practiceName = subjectCatalog.getSubjectName() + "快速综合练习";
		}
		
	}
	
	/**
	 * 递交答案
	 */
	final void submitAnswers() {
		// Sends resultIntent with submitHandler. A NetworkException thrown here logs, shows a
		// toast and opens the retry dialog instead.
		try {
			PracticeResultHelper.submitPractice(resultIntent, submitHandler);
		} catch (NetworkException e) {
			Logger.logException(tag, "exception!", e);
			showToast(e.getErrorMessage());

			showSubmitFailDialog();
		}
		
	}
	
	/**
	 * Retry-or-give-up dialog. The two listeners get this activity so they can act on resultIntent
	 * and the session.
	 */
	final void showSubmitFailDialog() {
		dialog = ConfirmDialog.create2(this, "温馨提示", "答案提交失败，点击‘确定’重试，点击‘取消’放弃！", true,
			new QuestionGiveUpClickListener(this),
			new QuestionNextClickListener(this));
		dialog.show();
	}
	
	/** 答对才会调用这个 */
	@Override
	public final void onNavigated() {
		// Each call adds one to right_count, which updateNavigation reads when it builds
		// resultIntent.
		rightCount++;
	}
	
	@Override
	public final void onResult(int index, String collectResult) {
		// Stores a favourite entry under index. updateNavigation reads keys 1 to questions.size(),
		// so only 1-based indexes are picked up.
		collectStates.put(index, collectResult);
	}
	
	@Override
	public final void showError(String rightId) {
		// Joins answer ids with ";", e.g. "a" and then "a;b"; the first entry gets no separator
		// because the string is empty.
		if (TextUtils.isEmpty(userAnswers)) {
			userAnswers += rightId;
		} else {
			userAnswers += ";" + rightId;
		}
	}
	
	@Override
	public final void updateNavigation(boolean isRight, int progress) {
		// With more than seven questions, the progress is halved by integer division, e.g. 7
		// becomes 3. The halved value is what goes into both experience and life.
		if (7 < questions.size()) {
			progress = progress / 2;
		}
		
		// Experience is 0 on failure. On success it is progress + 3, e.g. halved progress 2 gives
		// 5.0, sent as the string "5.0".
		float mExperience=0;
		if (isRight) {
			mExperience=progress+3;
			
			// Each level multiplier is 1.0, so the value stays progress + 3 for every level.
			int level=TikuApplication.getCurrentUser().getExperience();
			if (1 == level) {
				mExperience *= 1.;
			} else if (2 == level) {
				mExperience *= 1.;
			} else if (3 == level) {
				mExperience *= 1.;
			}
		} 
		
		
		
		String collectResult = "";
		// Builds one "name:flag" entry per question, comma-separated, e.g. "a:0,b:1".
		// collectStates is keyed by 1-based index, matching the key written in onClick, and a
		// question with no entry keeps the state it came with (is_collect).
		for (int i = 0; i < this.questions.size(); i++) {
			Course question = this.questions.get(i);
			String expanded = collectStates.get(i + 1, question.getQuestionId() + ":" + (question.getCollectState() != 0 ? 1 : 0));

			if (0 == i) {
				collectResult += expanded;
			} else {
				collectResult += "," + expanded;
			}
		}
		
		// A new intent each time, holding every session total as a string extra, plus the question
		// list and the catalog and knowledge point objects.
		resultIntent=new Intent();
		resultIntent.putExtra("experience", mExperience+"");
		resultIntent.putExtra("right_detail", rightDetail);
		resultIntent.putExtra("right_count", rightCount+"");
		resultIntent.putExtra("wrong_count", wrongCount+"");
		resultIntent.putExtra("user_answer", userAnswers);
		resultIntent.putExtra("subject_id",subjectId);
		resultIntent.putExtra("collect",collectResult);
		resultIntent.putExtra("life", progress+"");
		resultIntent.putExtra("question_num", questions.size()+"");
		resultIntent.putExtra("practice_name", practiceName);
		resultIntent.putExtra("questions",(Serializable)questions);
		resultIntent.putExtra("isMaterial", "0");
		resultIntent.putExtra("subject_catalog", subjectCatalog);
		resultIntent.putExtra("knowledge_point", knowledgePoint);
		
		// Whole seconds since onCreate, truncated; e.g. 95400 ms gives "95".
		long time=(System.currentTimeMillis()-startTime)/1000;
		Logger.info(tag,"总耗时 ： "+time+"秒");
		resultIntent.putExtra("seconds", time+"");
		
		// passed is set before submitAnswers, so openResult sees this outcome.
		passed=isRight;
		if (passed) {
			resultIntent.putExtra("isPass", "1");
		} else {
			resultIntent.putExtra("isPass", "0");
		}
		
		submitAnswers();
	}
	
	@Override
	public final void onRefresh() {
		// Each call adds one to wrong_count.
		wrongCount++;
	}
	
	/** 此处用于答对答错的详情统计 */
	@Override
	public final void onTextTap(String detail) {
		// Joins detail entries with ",", using the same empty-string check as userAnswers.
		if (TextUtils.isEmpty(rightDetail)) {
			rightDetail += detail;
		} else {
			rightDetail += "," + detail;
		}
	}
	
	/**
	 * Hides the scratch dialog and drops it, so the next scratch tap builds a new one instead of
	 * reshowing.
	 */
	public final void releaseScratchPageHelper() {
		if (scratchPageHelper != null) {
			scratchPageHelper.hide();
			scratchPageHelper = null;
		}
	}
	
	/**
	 * Back never closes the screen directly. It only shows a confirm dialog, with
	 * QuestionSubmitClickListener as the one listener set.
	 */
	@Override
	public void onBackPressed() {
		// 以弹出框的形式确认是否放弃本次做题
		ConfirmDialog dialog=ConfirmDialog.create2(getCurrentActivity(), practiceName, "是否放弃本次做题？需要把题目做完结果才会保存。", true, 
				new QuestionSubmitClickListener(this),null);
		
		dialog.show();
	}

	@Override
	public void onClick(View v) {
		// Handles the menu items; menuView wires all five item layouts to this method in onCreate.
		switch (v.getId()) {
		case R.id.layout_clock:
			MobclickAgent.onEvent(this,"clock");
			// A selected clock icon means paused. On pause, pausedElapsed keeps the shown time; on
			// resume, the base is moved back by it, e.g. 60000 ms paused shows 01:00 again.
			if (clockIcon.isSelected()) {
				clockIcon.setSelected(false);
				// 继续计时
				timer.setBase(SystemClock.elapsedRealtime()-pausedElapsed);
				timer.start();
			} else {
				clockIcon.setSelected(true);
				// 暂停计时
				timer.stop(); 
				pausedElapsed=SystemClock.elapsedRealtime()-timer.getBase();
			}
			break;
		case R.id.layout_collect:
			MobclickAgent.onEvent(this,"collect");
			// Toggles isExpanded on the page currently shown and keeps the icon, label and flag in
			// step.
			int currentIndex = pager.getCurrentItem();
			QuestionPageFragment page = (QuestionPageFragment) fragments.get(currentIndex);
			Question question = page.questionData;

			if (collectIcon.isSelected()) {
				collectIcon.setSelected(false);
				collectText.setText("收藏");
				question.setExpanded(false);
			} else {
				collectIcon.setSelected(true);
				collectText.setText("取消收藏");
				question.setExpanded(true);
			}
			
			Logger.debug(tag, "index:"+(currentIndex+1) +
					" id: " + page.question.getQuestionId() +
					" collect result: " + question.isExpanded());

			// Entry format is "questionId:1" or "questionId:0", matching the default that
			// updateNavigation builds for untouched questions.
			String collected = page.question.getQuestionId() + ":"
					+ (question.isExpanded() ? 1 : 0);

			// Keyed by 1-based position, so this entry overrides the question's original state in
			// the collect extra.
			collectStates.put(currentIndex + 1, collected);
			break;
		case R.id.layout_scratch:
			menuPopup.dismiss();
			MobclickAgent.onEvent(this,"scratch_page");
			// First use creates and shows the dialog; later taps reshow the kept one.
			if(scratchPageHelper==null){
				scratchPageHelper=new ScratchGuideDialog(this);
				scratchPageHelper.show();
			}else{
				scratchPageHelper.reshow();
			}
			break;
		case R.id.layout_moon:
			MobclickAgent.onEvent(this,"moon");
			// Selected means light mode is currently on, so this branch switches to night. It
			// saves night=true so showMenu and applyItemTheme read the new mode.
			if (moonIcon.isSelected()) {
				moonIcon.setSelected(false);
				moonText.setText("开灯");
				PreferenceHelper.getInstance(this);
				PreferenceHelper.putBoolean("night", true);
				
				// The paint is a static field shared by every paragraph view. It is set before
				// bindQuestion so the rebind draws text in the new color.
				TiKuUbbParagraphView.paint.setColor(getResources().getColor(R.color.yj_color_text_dark));
				
				int position =  pager.getCurrentItem();
				QuestionPageFragment subFragment = (QuestionPageFragment) fragments.get(position);
				// Only the page on screen is rebound and restyled here; other pages take the theme
				// when applyItemTheme runs for them.
				subFragment.bindQuestion();
				
				int bgColor=getResources().getColor(R.color.yj_color_bg_card_dark);
				pager.setBackgroundColor(bgColor);
				
				subFragment.questionPanel.setBackgroundResource(R.drawable.yj_bg_question_dark);
				subFragment.questionPanel.actionButton.setVisibility(View.GONE);
				
				subFragment.optionPanel.setBackgroundColor(bgColor);
				
				subFragment.prevArrow.setBackgroundResource(R.drawable.yj_shape_line_white_dark);
				subFragment.nextArrow.setVisibility(View.GONE);
				
				int textColor2=getResources().getColor(R.color.yj_color_text_dark);
				subFragment.questionPanel.questionText.setTextColor(textColor2);
			} else {
				// Mirror of the night branch: it saves night=false and restores the light colors,
				// the light panel background and the visible next arrow.
				moonIcon.setSelected(true);
				moonText.setText("关灯");
				PreferenceHelper.getInstance(this);
				PreferenceHelper.putBoolean("night", false);
				
                TiKuUbbParagraphView.paint.setColor(getResources().getColor(R.color.yj_color_text));
				
				int position =  pager.getCurrentItem();
				QuestionPageFragment subFragment = (QuestionPageFragment) fragments.get(position);
				subFragment.bindQuestion();
				
				int bgColor=getResources().getColor(R.color.yj_color_bg_question);
				int subBgColor=getResources().getColor(R.color.yj_color_bg_question_item);
				pager.setBackgroundColor(bgColor);
				
				subFragment.questionPanel.setBackgroundColor(subBgColor);
				subFragment.questionPanel.actionButton.setVisibility(View.GONE);
				
				subFragment.optionPanel.setBackgroundColor(bgColor);

				subFragment.prevArrow.setBackgroundColor(subBgColor);
				subFragment.nextArrow.setVisibility(View.VISIBLE);
				
				int textColor2=getResources().getColor(R.color.yj_color_text);
				subFragment.questionPanel.questionText.setTextColor(textColor2);
			}
			
			PreferenceHelper.getInstance(this);
			PreferenceHelper.getBoolean("night", false);
			
			// The popup can be closed by now through an outside touch, so it is dismissed only if
			// still showing.
			if(menuPopup.isShowing()){
				menuPopup.dismiss();
			}
			
			break;
		case R.id.layout_exit:
			if(menuPopup.isShowing()){
				menuPopup.dismiss();
			}
			// Exit goes through the same confirm dialog as the back key.
			onBackPressed();
			break;
			default:break;
		}

	}
	
	/**
	 * Applies the stored theme to the page at index without rebinding its content. The shared
	 * paint color is set for both modes, and the action button is hidden in both.
	 */
	final void applyItemTheme(int index){
		PreferenceHelper.getInstance(this);
		boolean isDark = PreferenceHelper.getBoolean("night", false);
		
		QuestionPageFragment subFragment = (QuestionPageFragment) fragments.get(index);
		
		subFragment.questionPanel.actionButton.setVisibility(View.GONE);

		if (isDark) {
            TiKuUbbParagraphView.paint.setColor(getResources().getColor(R.color.yj_color_text_dark));
            
			// 夜间模式主题
			int bgColor=getResources().getColor(R.color.yj_color_bg_card_dark);
			pager.setBackgroundColor(bgColor);
			
			subFragment.questionPanel.setBackgroundResource(R.drawable.yj_bg_question_dark);
			
			subFragment.optionPanel.setBackgroundColor(bgColor);
			
			subFragment.prevArrow.setBackgroundResource(R.drawable.yj_shape_line_white_dark);
			subFragment.nextArrow.setVisibility(View.GONE);
			
			int textColor2=getResources().getColor(R.color.yj_color_text_dark);
			subFragment.questionPanel.questionText.setTextColor(textColor2);
		} else {
            TiKuUbbParagraphView.paint.setColor(getResources().getColor(R.color.yj_color_text));
			
			// 正常模式主题
			int bgColor=getResources().getColor(R.color.yj_color_bg_question);
			int subBgColor=getResources().getColor(R.color.yj_color_bg_question_item);
			pager.setBackgroundColor(bgColor);
			
			subFragment.questionPanel.setBackgroundColor(subBgColor);
			
			subFragment.optionPanel.setBackgroundColor(bgColor);

			subFragment.prevArrow.setBackgroundColor(subBgColor);
			subFragment.nextArrow.setVisibility(View.VISIBLE);
			
			int textColor2=getResources().getColor(R.color.yj_color_text);
			subFragment.questionPanel.questionText.setTextColor(textColor2);
		}
	}
	
	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		// Order matters: pager and fragments must exist before the receiver is registered, since
		// the receiver fills them.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.yj_ac_question);
		
		progressText = (TextView) findViewById(R.id.textview_question_progress);
		menuButton = (ImageView) findViewById(R.id.imageview_question_menu);
		menuButton.setOnClickListener(new QuestionImageClickListener(this));
		
		dotContainer = (LinearLayout) findViewById(R.id.effect_box);
		
		pager = (TiKuViewPager) findViewById(R.id.paper_pager);
		// Swiping is turned off, so page changes come only from code.
		pager.disableSwipe();
		
		fragments = new ArrayList();
		
		// Listens for the question action until onDestroy unregisters it.
		receiver = new QuestionBroadcast(this);
		IntentFilter filter = new IntentFilter("com.galtarel.tiku.activity.question");
		registerReceiver(receiver, filter);
		
		// 加载习题
		loadData();

		// 初始化菜单
		menuView = View.inflate(this, R.layout.yj_layout_question_menu, null);
		clockLayout = (LinearLayout) menuView.findViewById(R.id.layout_clock);
		collectLayout = (LinearLayout) menuView.findViewById(R.id.layout_collect);
		scratchLayout = (LinearLayout) menuView.findViewById(R.id.layout_scratch);
		moonLayout = (LinearLayout) menuView.findViewById(R.id.layout_moon);
		exitLayout = (LinearLayout) menuView.findViewById(R.id.layout_exit);
		clockIcon = (ImageView) menuView.findViewById(R.id.imageview_clock);
		collectIcon = (ImageView) menuView.findViewById(R.id.imageview_collect);
		scratchIcon = (ImageView) menuView.findViewById(R.id.imageview_scratch);
		moonIcon = (ImageView) menuView.findViewById(R.id.imageview_moon);
		exitIcon = (ImageView) menuView.findViewById(R.id.imageview_exit);
		timer = (Chronometer) menuView.findViewById(R.id.textview_timer);
		collectText = (TextView) menuView.findViewById(R.id.textview_collect);
		scratchText = (TextView) menuView.findViewById(R.id.textview_scratch);
		moonText = (TextView) menuView.findViewById(R.id.textview_moon);
		
		// Every chronometer tick goes to QuestionTimerTickListener with this activity.
		timer.setOnChronometerTickListener(new QuestionTimerTickListener(this));
		clockLayout.setOnClickListener(this);
		collectLayout.setOnClickListener(this);
		scratchLayout.setOnClickListener(this);
		moonLayout.setOnClickListener(this);
		exitLayout.setOnClickListener(this);
		
		// 设置主题样式
		PreferenceHelper.getInstance(this);
		boolean isDark = PreferenceHelper.getBoolean("night", false);
		
		int bgColor=0;
		
		// Only the pager background is themed here, because no pages exist yet. applyItemTheme
		// styles page 0 once the receiver builds the pages.
		if (isDark) {
			// 夜间模式主题
			bgColor=getResources().getColor(R.color.yj_color_bg_card_dark);
		} else {
			// 正常模式主题
			bgColor=getResources().getColor(R.color.yj_color_bg_question);
		}
		pager.setBackgroundColor(bgColor);
		
		// FULL_WAKE_LOCK keeps the screen on and bright while held. It is only created here and is
		// held between onResume and onPause.
		powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
		wakeLock = powerManager.newWakeLock(PowerManager.FULL_WAKE_LOCK, "My Lock");
		// 保持屏幕常亮
		
		startTime=System.currentTimeMillis();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		
		// Unregistering stops broadcasts from touching this activity after it is destroyed.
		unregisterReceiver(receiver);
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		// Released on each pause, to match the acquire in onResume.
		wakeLock.release(); // 释放屏幕
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// The answer_start event is logged on every resume, not only the first.
		MobclickAgent.onEvent(this,"answer_start");
		wakeLock.acquire();
	}

	private long lastTick=0;

}
