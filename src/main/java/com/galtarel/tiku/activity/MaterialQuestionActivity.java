/*
 * Runs a material-based practice session: it loads a question list for a subject or knowledge
 * point, shows the shared material beside a pager of questions, gathers per-question outcomes
 * through the PaperListener callbacks, and submits a summary at the end. onCreate registers
 * QuestionBroadcast and calls loadPractice. The pager and its fragments are built only when a
 * broadcast arrives whose "from" extra names FinishAllActivity, so questions must already be
 * filled by then. The callbacks accumulate counts, answer strings and collect flags in fields, and
 * updateNavigation turns them into resultIntent, which submitAnswers and showBreakthroughResult
 * read. A popup menu drives a pausable timer, collecting, a scratch guide, night mode kept in the
 * "night" preference, and exit through a confirmation.
 */
package com.galtarel.tiku.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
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
import com.galtarel.tiku.paper.answer.MaterialFragment;
import com.galtarel.tiku.paper.answer.PaperListener;
import com.galtarel.tiku.paper.answer.QuestionPageFragment;
import com.galtarel.tiku.paper.answer.QuestionPagerFragment;
import com.galtarel.tiku.paper.model.Question;
import com.galtarel.tiku.paper.view.TiKuUbbParagraphView;
import com.galtarel.tiku.service.PreferenceHelper;
import com.galtarel.tiku.service.TikuApi;
import com.galtarel.tiku.view.TiKuViewPager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MaterialQuestionActivity extends BaseFragmentActivity implements
        View.OnClickListener, PaperListener {
	/**
	 * Log tag built from the runtime class name, so a subclass logs under its own name.
	 */
	String tag = getClass().getName();
	/** 弹出菜单按钮 */
	ImageView menuButton;
	/**
	 * Kept in a field so the same instance registered in onCreate can be unregistered in
	 * onDestroy.
	 */
	private BroadcastReceiver questionBroadcast;
	ViewGroup dotsContainer;
	TiKuViewPager viewPager;
	/** fragment集合 */
	List<Fragment> fragments;
	/**
	 * QuestionBroadcast builds the pager from this list and does nothing while it is empty; its
	 * size also chooses the dot style and whether thisTime is halved.
	 */
	List<Course> questions = new ArrayList<Course>();
	/** 用户回答内容 */
	String userAnswer = "";
	/** 答对详情 */
	String rightDetail = "";
	/** 回答正确题目数 */
	int rightCount = 0;
	/** 回答错误题目数 */
	int wrongCount = 0;
	/** 收藏结果 */
	private SparseArray<String> collectResults = new SparseArray<String>();
	/**
	 * Stays empty unless loadPractice finds a subject catalog in the extras; it is sent unchanged
	 * in the request and in the result.
	 */
	String subjectId = "";
	/** 第一次打开菜单时启动计时器的标示位 */
	boolean isFirstEntry = true;
	/**
	 * 答题时保持屏幕常亮
	 */
	private PowerManager powerManager = null;
	/**
	 * Created in onCreate, acquired in onResume and released in onPause, so the screen is kept
	 * bright only while the activity is in the foreground.
	 */
	private PowerManager.WakeLock wakeLock = null;
	/** 练习开始时间 */
	private long startTime = 0L;
	/** 获取题目Handler */
	private AsyncHttpResponseHandler questionListHandler = new MaterialSubmitResponseHandler(this);
	/** 提交答案Handler */
	private AsyncHttpResponseHandler submitHandler = new MaterialSubmitResponseHandler2(this);
	AsyncHttpResponseHandler responseHandler = new GiveUpResponseHandler(this);
	/** 材料题目 */
	MaterialFragment materialFragment;
	/** 答题模块 */
	QuestionPagerFragment questionPagerFragment;
	private ImageView clockImageView;
	ImageView collectImageView;
	private ImageView scratchImageView;
	ImageView moonImageView;
	private ImageView exitImageView;

	private LinearLayout LinearLayout1;
	private LinearLayout LinearLayout2;
	private LinearLayout LinearLayout3;
	private LinearLayout LinearLayout4;
	private LinearLayout LinearLayout5;
	/** 时间计时器 */
	Chronometer chronometer;
	TextView collectTextView;
	private TextView scratchTextView;
	TextView moonTextView;
	View popupView;
	/** 弹出框菜单 */
	PopupWindow popupWindow;
	/** 刮刮题 */
	private ScratchGuideDialog scratchGuideDialog;
	/**
	 * Set by updateNavigation and read by showBreakthroughResult to choose the success or failure
	 * screen.
	 */
	boolean isPass;
	/** 答题结果 */
	Intent resultIntent;
	/** 题本名称 */
	private String practiceName;
	/** 知识点 */
	private ExerciseRecord knowledgePoint;
	/** 科目树 */
	private SubjectCatalog subjectCatalog;
	
	/**
	 * Icon choices for showQuestionInfoDialog; any other value leaves the layout's own icon in
	 * place.
	 */
	private static final int TYPE_SUB_MOON = 1;
	private static final int TYPE_ADD_MOON = 2;
	
	/**
	 * Milliseconds the chronometer showed when it was paused from the menu, used to rebase it on
	 * resume.
	 */
	private long pauseOffset = 0L;
	private boolean isLoading = false;
	private boolean isSubmitting = false;
	private boolean isClosing = false;

	/**
	 * Handles the broadcast registered in onCreate: the "from" extra chooses between building the
	 * question screen and finishing or reloading the practice. It holds the activity directly and
	 * writes its fields.
	 */
	public static class QuestionBroadcast extends BroadcastReceiver {
		private final MaterialQuestionActivity activity;

		public QuestionBroadcast(MaterialQuestionActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onReceive(Context context, Intent intent) {
			// A missing extra gives null, which matches neither branch, so the broadcast is
			// ignored.
			String from = intent.getStringExtra("from");
			if (FinishAllActivity.class.getSimpleName().equals(from)) {
				// With no questions nothing is built and the pager keeps no adapter.
				if (activity.questions != null && activity.questions.size() > 0) {
					// Page 0 is the material of the first question; page 1 is the pager of all
					// questions, which reports back through this activity's PaperListener methods.
					activity.materialFragment = new MaterialFragment();
					Bundle bundle1 = new Bundle();
					bundle1.putSerializable("question",(Serializable) activity.questions.get(0));
					activity.materialFragment.setArguments(bundle1);
					activity.fragments.add(activity.materialFragment);
					activity.questionPagerFragment = new QuestionPagerFragment();
					Bundle bundle2 = new Bundle();
					bundle2.putSerializable("questions", (Serializable) activity.questions);
					activity.questionPagerFragment.setArguments(bundle2);
					activity.questionPagerFragment.setListener(activity);
					activity.fragments.add(activity.questionPagerFragment);
					Logger.debug(activity.tag, activity.questions.size()+"个");
					/**
					 *  dotsContainer是显示圆点的view，用循环创建圆点
					 *   */
					int i=TikuApplication.getCurrentUser().getExperience();
					//题目超过7道时每次添加两种圆点
					if(7< activity.questions.size()){
					
					// More than seven questions: each of the three passes adds a filled and an
					// empty dot, six views in all. The user's experience level picks the drawable
					// set; 1, 2 and 3 each have their own and any other value uses the level-1
					// set.
					for (int m1 = 0; m1 < 3; m1++) {
						ImageView imageView=new ImageView(activity.appContext);
						if(1==i){
							imageView.setImageResource(R.drawable.circle);
						}else if(2==i){
							imageView.setImageResource(R.drawable.circle_2);
						}else if(3==i){
							imageView.setImageResource(R.drawable.circle_3);
						}else{
							imageView.setImageResource(R.drawable.circle);
						}
						ImageView imageView2=new ImageView(activity.appContext);
						if(1==i){
							imageView2.setImageResource(R.drawable.circle_null);
						}else if(2==i){
							imageView2.setImageResource(R.drawable.circle_null_2);
						}else if(3==i){
							imageView2.setImageResource(R.drawable.circle_null_3);
						}else{
							imageView2.setImageResource(R.drawable.circle_null);
						}
						activity.dotsContainer.addView(imageView,
								ViewGroup.LayoutParams.WRAP_CONTENT,
								ViewGroup.LayoutParams.WRAP_CONTENT);
						activity.dotsContainer.addView(imageView2,
								ViewGroup.LayoutParams.WRAP_CONTENT,
								ViewGroup.LayoutParams.WRAP_CONTENT);
					}
					}else{
						// Seven or fewer questions: three numbered icons, one per pass, chosen by
						// the same level rule.
						for (int m1 = 0; m1 < 3; m1++) {
							ImageView imageView=new ImageView(activity.appContext);
							if(1==i){
								imageView.setImageResource(R.drawable.nav_num_1);}else if(2==i){
									imageView.setImageResource(R.drawable.nav_num_2);
							}else if(3==i){
								imageView.setImageResource(R.drawable.nav_num_3);
							}else{
								imageView.setImageResource(R.drawable.nav_num_1);
							}
					
					activity.dotsContainer.addView(imageView,
							ViewGroup.LayoutParams.WRAP_CONTENT,
							ViewGroup.LayoutParams.WRAP_CONTENT);
						}
					}
					
					/**
					 * 显示答题的ViewPager
					 */
					FragmentListPagerAdapter fl = new FragmentListPagerAdapter(
							activity.getSupportFragmentManager(), activity.fragments);
					// The adapter keeps the fragments in list order, so the material is page 0 and
					// the question pager page 1.
					activity.viewPager.setAdapter(fl);

					activity.viewPager
							.setOnPageChangeListener(new MaterialPageChangeListener(activity));
					activity.viewPager.setCurrentItem(0);
					// The pager makes its pages at its first layout: the steps below run after it.
					activity.viewPager.post(new Runnable() {
						public void run() {
							PreferenceHelper.getInstance(activity);
							// Both branches set the shared selection colour, the pager background
							// and the material panel colours, then post a second runnable for the
							// rest of the styling with the colours it needs.
							if (PreferenceHelper.getBoolean("night", false)) {
								final int backgroundColor = activity.getResources().getColor(R.color.dark_selector_color_background_question_pager);
								final int selection_color = activity.getResources().getColor(R.color.dark_selector_color_text_question_subTitle);

								// selectionPaint is a static field, so the colour applies to every
								// TiKuUbbParagraphView at once.
								TiKuUbbParagraphView.selectionPaint.setColor(selection_color);

								activity.viewPager.setBackgroundColor(backgroundColor);

								activity.materialFragment.questionPanel
										.setBackgroundResource(R.drawable.dark_main_bg);
								activity.materialFragment.contentView.setBackgroundColor(backgroundColor);
								activity.materialFragment.contentView.setTextColor(selection_color);
								activity.materialFragment.imageView.setImageResource(R.drawable.new_question_panel_right_dark);

								// Posting again defers the remaining styling to a later message on
								// the main thread.
								new Handler().post(new MaterialHighlightRunnable(activity, backgroundColor, selection_color));

							} else {

								final int backgroundColor = activity.getResources().getColor(R.color.selector_color_background_question_pager);
								final int questionPanelBackgroundColor = activity.getResources().getColor(R.color.selector_color_background_question_panel);
								final int selection_color = activity.getResources().getColor(R.color.selector_color_text_question_subTitle);

								TiKuUbbParagraphView.selectionPaint.setColor(selection_color);

								activity.viewPager.setBackgroundColor(backgroundColor);
								activity.materialFragment.questionPanel
										.setBackgroundColor(questionPanelBackgroundColor);
								activity.materialFragment.contentView.setBackgroundColor(questionPanelBackgroundColor);
								activity.materialFragment.contentView.setTextColor(selection_color);
								activity.materialFragment.imageView.setImageResource(R.drawable.new_question_panel_right);

								new Handler().post(new MaterialCorrectRunnable(activity, questionPanelBackgroundColor, backgroundColor, selection_color));
							}
					
							PreferenceHelper.getInstance(activity.appContext);
							// Shown only in the first material session: the flag is cleared before
							// the dialog opens, so it appears once, with icon type 1.
							if( PreferenceHelper.getBoolean("is_in_material_first",true)){ 
							PreferenceHelper.putBoolean("is_in_material_first",false); 
							activity.showQuestionInfoDialog(1);
							}
					
							PreferenceHelper.getInstance(activity);
							// On the first visit the menu button is tapped programmatically; the
							// flag is stored right after, so later visits skip it.
							if(!PreferenceHelper.getBoolean("havaShowedSubMenu",false)){
								activity.menuButton.performClick();
								PreferenceHelper.putBoolean("havaShowedSubMenu", true);
							}
						}
					});
							
				}
				
			} else if (RangeActivity.class.getSimpleName().equals(from)) {
				// From RangeActivity: finish when isFinished is true, otherwise request a fresh
				// question list; a missing extra counts as false.
				boolean isFinished = intent.getBooleanExtra("isFinished",false);
				if (isFinished) {
					activity.finish();
				} else {
					activity.loadPractice();
				}
			}
		}

	}

	/**
	 * 从Intent中获取科目及知识点信息，加载题目
	 */
	final void loadPractice() {
		// Both extras are optional. With a knowledge point the list is requested by subject and
		// knowledge id and the practice is named after the point; without one, by subject id only,
		// named from the subject name. The request is asynchronous and answers through
		// questionListHandler; a NetworkException only logs and shows a toast.
		Bundle b = getIntent().getExtras();
		subjectCatalog = (SubjectCatalog) b.get("subject_catalog");
		knowledgePoint = (ExerciseRecord) b.get("knowledge_point");
		if (subjectCatalog != null) {
			subjectId = subjectCatalog.getSubjectId();
		}
		if (knowledgePoint != null) {
			String kId = knowledgePoint.getKnowledgeId();
			try {
				TikuApi.getQuestionListByKid(subjectId, kId,questionListHandler);
			} catch (NetworkException ex) {
				Logger.logException(tag, "exception!", ex);
				showToast(ex.getErrorMessage());
			}
			practiceName = knowledgePoint.getName();
		} else {
			try {
				TikuApi.getQuestionListBySubjectId(subjectId,questionListHandler);
			} catch (NetworkException ex) {
				Logger.logException(tag, "exception!", ex);
				showToast(ex.getErrorMessage());
			}
			practiceName = subjectCatalog.getSubjectName()+"快速综合练习";
		}

	}

	/**
	 * 根据是否通过进入闯关成功或失败页面
	 */
	void showBreakthroughResult(String content) {
		// resultIntent must have been built by updateNavigation first. Content is attached only on
		// a pass and only when non-null, and the activity finishes after starting the result
		// screen, so back does not return here.
		if (isPass) {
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
	 * Sends resultIntent through PracticeResultHelper with submitHandler receiving the response; a
	 * NetworkException raised while sending shows a toast and the retry dialog.
	 */
	final void submitAnswers() {
		try {
			PracticeResultHelper.submitPractice(resultIntent, submitHandler);
		} catch (NetworkException ex) {
			Logger.logException(tag, "exception!", ex);
			showToast(ex.getErrorMessage());
			showSubmitFailedDialog();
		}
	}

	

	/**
	 * 显示提交答案失败的弹出框
	 */
	ConfirmDialog confirmDialog;
	
	final void showSubmitFailedDialog() {
		// A new dialog is built on every failure; both buttons are handled by the two listener
		// objects given this activity.
		confirmDialog = ConfirmDialog.create2(this,
                "温馨提示", "答案提交失败，点击‘确定’重试，点击‘取消’放弃！", true,
                new MaterialAnswerCardClickListener(this), new MaterialFragmentClickListener(this));
		confirmDialog.show();
	}

	/**
	 * 答对题目时调用
	 */
	@Override
	public final void onNavigated() {
		// Counts a right answer for the right_count extra; the question pager calls it through the
		// listener set in QuestionBroadcast.
		rightCount++;

	}

	/**
	 * 记录用户是否收藏
	 * 
	 * @param position
	 * @param collect_result
	 */
	@Override
	public final void onResult(int position, String collect_result) {
		// Same map the collect menu item writes; a later write for the same key replaces the
		// earlier one.
		collectResults.put(position, collect_result);
	}

	/**
	 * 记录用户答案
	 */
	@Override
	public final void showError(String answer) {
		// Answers are joined with semicolons: "A" then "BC" gives "A;BC".
		if (TextUtils.isEmpty(userAnswer)) {
			userAnswer += answer;
		} else {
			userAnswer += ";" + answer;
		}
		Logger.debug(tag, userAnswer);
	}

	/**
	 * 答错题目时调用
	 */
	@Override
	public final void onRefresh() {
		// Counts a wrong answer for the wrong_count extra.
		wrongCount++;
	}

	/**
	 * 记录答对详情
	 */
	@Override
	public final void onTextTap(String p) {
		// Details are joined with commas, unlike userAnswer: "1" then "3" gives "1,3".
		if (TextUtils.isEmpty(rightDetail)) {
			rightDetail += p;
		} else {
			rightDetail += "," + p;
		}
		Logger.debug(tag, rightDetail);
	}

	/** 答完全部题目后汇总结果并提交 */
	@Override
	public final void updateNavigation(boolean isPass, int thisTime) {
		// Kept so showBreakthroughResult can choose the screen later.
		this.isPass = isPass;
		/**
		 * 如果习题超过7道，thisTime减半
		 */
		if (7 < questions.size()) {
			// Integer division, so 9 becomes 4; the halved value is used both for experience and
			// for the life extra.
			thisTime = thisTime / 2;
		}
		float value = 0;
		float multiple = 1;
		// Experience stays 0 on a fail. On a pass it is thisTime plus DEFAULT_EXPERIENCE_VALUE,
		// and each level branch multiplies by 1, so thisTime 4 gives 7.0, sent as the string
		// "7.0".
		if (this.isPass) {
			value = thisTime + DEFAULT_EXPERIENCE_VALUE;
			int l = TikuApplication.getCurrentUser().getExperience();
			if (1 == l) {
				multiple = 1;
				value = value * multiple;
			} else if(2 == l) {
				multiple = 1;
				value = value * multiple;
			} else if(3 == l) {
				multiple = 1;
				value = value * multiple;
			}
		}

		String result = "";
		for (int time = 0; time < questions.size(); time++) {
			Course course = questions.get(time);
			// Fallback entry built from the question's own collect state, where any non-zero state
			// counts as 1.
			String untouched = course.getQuestionId() + ":" + (course.getCollectState() != 0 ? 1 : 0);
			if (0 == time) {
				// Keys are 1-based positions, matching the tmp + 1 written by the collect menu
				// item. A question never toggled keeps the state it came with (is_collect). For three
				// questions where only the second is collected, the result is "a:0,b:1,c:0".
				result += collectResults.get(time + 1, untouched);
			} else {
				result = result + "," + collectResults.get(time + 1, untouched);
			}
		}

		// A fresh Intent on each call; every extra is a string except questions, subject_catalog
		// and knowledge_point.
		resultIntent = new Intent();
		resultIntent.putExtra("experience", value + "");
		resultIntent.putExtra("right_detail", rightDetail);
		resultIntent.putExtra("right_count", rightCount + "");
		resultIntent.putExtra("wrong_count", wrongCount + "");
		resultIntent.putExtra("user_answer", userAnswer);
		resultIntent.putExtra("subject_id", subjectId);
		resultIntent.putExtra("collect", result);
		resultIntent.putExtra("life", thisTime + "");
		resultIntent.putExtra("question_num", questions.size()+"");
		resultIntent.putExtra("practice_name", practiceName);
		resultIntent.putExtra("questions", (Serializable) questions);
		resultIntent.putExtra("isMaterial", "1");
		resultIntent.putExtra("subject_catalog", subjectCatalog);
		resultIntent.putExtra("knowledge_point", knowledgePoint);
		long l1 = System.currentTimeMillis();
		// Wall-clock seconds since onCreate, truncated, so 95400 ms gives 95; pausing the
		// chronometer does not change it.
		long seconds = (l1 - startTime) / 1000;
		Logger.info(tag, "总耗时 ： " + seconds + "秒");
		resultIntent.putExtra("seconds", seconds + "");
		
		// isPass travels as the string "1" or "0", not as a boolean.
		if (this.isPass) {
			resultIntent.putExtra("isPass", "1");
		} else {
			resultIntent.putExtra("isPass", "0");
		}
		submitAnswers();
	}

	/**
	 * Base experience added on a pass before the level multiplier.
	 */
	private static final int DEFAULT_EXPERIENCE_VALUE = 3;

	void showQuestionInfoDialog(int icon) {
		// Not cancelable, so back and outside taps leave it open; the close button's listener
		// receives this dialog.
		Dialog dialog = new Dialog(this,R.style.question_dialog);
		dialog.setContentView(R.layout.question_info_dialog);
		dialog.setCancelable(false);
		ImageView iconView = (ImageView) dialog.findViewById(R.id.icon);
		switch (icon) {
		case TYPE_SUB_MOON:
			iconView.setImageResource(R.drawable.tap_half_d);
			break;
		case TYPE_ADD_MOON:
			iconView.setImageResource(R.drawable.tap_full_d);
			break;
		default:
			break;
		}
		ImageView ivClose = (ImageView) dialog.findViewById(R.id.btn_close);
		ivClose.setOnClickListener(new MaterialDialogDismissListener(this, dialog));
		dialog.show();
	}

	/**
	 * 显示弹出菜单，并同步夜间模式与收藏状态
	 */
	void showPopupMenu() {
		// Menu state is rebuilt on every open: the moon item is selected in day mode, and the
		// collect item mirrors isExpanded of the current question page's data.
		PreferenceHelper.getInstance(this);
		boolean night = PreferenceHelper.getBoolean("night", false);
		Logger.debug(tag, "night = " + night);
		if (night) {
			moonImageView.setSelected(false);
			moonTextView.setText("开灯");
		} else {
			moonImageView.setSelected(true);
			moonTextView.setText("关灯");
		}
		// The position indexes questionPagerFragment.questions, the page fragments of the inner
		// pager.
		int position = questionPagerFragment.viewPager.getCurrentItem();
		QuestionPageFragment pageFragment = (QuestionPageFragment) questionPagerFragment.questions.get(position);
		if (pageFragment.questionData != null && pageFragment.questionData.isExpanded()) {
			collectImageView.setSelected(true);
			collectTextView.setText("取消收藏");
		} else {
			collectImageView.setSelected(false);
			collectTextView.setText("收藏");
		}
		// Width is 120 dp in pixels with rounding: density 2.0 gives 240.5, cast to 240.
		float density = getResources().getDisplayMetrics().density;
		popupWindow = new PopupWindow(popupView, (int) (density * 120.0F + 0.5F),
				ViewGroup.LayoutParams.WRAP_CONTENT, true);
		popupWindow.setFocusable(true);
		popupWindow.setOutsideTouchable(true);
		popupWindow.setTouchable(true);
		// PopupWindow needs a background drawable to close on outside touches on older platform
		// levels, so an empty BitmapDrawable is set.
		popupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
		popupWindow.setContentView(popupView);
		popupWindow.setAnimationStyle(R.style.popmenu_animation);
		popupWindow.setOnDismissListener(new PopupDismissListener(this));
		int paddingLeft = menuButton.getPaddingLeft();
		// Dropped below the button, shifted right by its left padding and up by 2 dp: density 2.0
		// gives -4 px.
		popupWindow.showAsDropDown(menuButton, paddingLeft,
				-(int) (getResources().getDisplayMetrics().density * 2.0F + 0.5F));
		// The session timer starts at the first menu open, not at launch; later opens leave it
		// running or paused.
		if (isFirstEntry) {
			chronometer.start();
			isFirstEntry = false;
		}
	}
	
	/**
	 * Hides and drops the dialog, so the next scratch tap creates a new one instead of calling
	 * reshow.
	 */
	public final void closeScratchHelper() {
		if (null != scratchGuideDialog) {
			scratchGuideDialog.hide();
			scratchGuideDialog = null;
		}
	}
	
	@Override
	public void onBackPressed() {
		// Leaving goes through a confirmation. Results are saved only when every question has been
		// answered, and quitting is handled by MaterialSubmitClickListener.
		ConfirmDialog.create2(getCurrentActivity(), practiceName, "是否放弃本次做题？需要把题目做完结果才会保存。",
    			true, new MaterialSubmitClickListener(this), null).show();
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.LinearLayout1:// 计时
			MobclickAgent.onEvent(this, "clock");
			// Selected means paused. Pausing stores the time shown; resuming sets the base so the
			// display carries on: 15000 ms shown and resumed at elapsed 40000 gives base 25000.
			if (clockImageView.isSelected()) {
				clockImageView.setSelected(false);
				chronometer.setBase(SystemClock.elapsedRealtime() - pauseOffset);
				chronometer.start();
			} else {
				clockImageView.setSelected(true);
				chronometer.stop();
				pauseOffset = SystemClock.elapsedRealtime() - chronometer.getBase();
			}
			break;
		case R.id.LinearLayout2:// 收藏
			MobclickAgent.onEvent(this, "collect");// 收藏Layout
			// The pager position is 0-based; the key stored below is position + 1, the keys
			// updateNavigation reads.
			int tmp = questionPagerFragment.viewPager.getCurrentItem();
			QuestionPageFragment pageFragment = (QuestionPageFragment) questionPagerFragment.questions.get(tmp);
			Question q = pageFragment.questionData;
			
			// The icon state, set from isExpanded in showPopupMenu, decides the direction of the
			// toggle, and isExpanded keeps the collect flag for the page.
			if (collectImageView.isSelected()) {
				collectImageView.setSelected(false);
				collectTextView.setText("收藏");
				q.setExpanded(false);
			} else {
				collectImageView.setSelected(true);
				collectTextView.setText("取消收藏");
				q.setExpanded(true);
			}

			Logger.debug(tag, "index:" + (tmp + 1) 
					+ " id: " + pageFragment.question.getQuestionId() 
					+ " collect result: " + q.isExpanded() 
					);

			tmp++;
			// Entry format is id:flag, so question 123 collected gives "123:1".
			String collectResult = pageFragment.question.getQuestionId() + ":" + (q.isExpanded() ? 1 : 0);
			collectResults.put(tmp, collectResult);
			break;
		case R.id.LinearLayout3:// 刮刮题
			// The menu is closed first; one guide dialog is reused through reshow until
			// closeScratchHelper clears it.
			popupWindow.dismiss();
			MobclickAgent.onEvent(this, "scratch_page");
			if (null == scratchGuideDialog) {
				scratchGuideDialog = new ScratchGuideDialog(this);
				scratchGuideDialog.show();
			} else {
				scratchGuideDialog.reshow();
			}
			break;
		case R.id.LinearLayout4:// 夜间模式
			
			MobclickAgent.onEvent(this, "moon");
			Logger.debug(tag,"moonImageView.isSelected()== "+moonImageView.isSelected());
			// A selected moon icon means day mode, so this branch switches to night and stores it
			// in the night preference that showPopupMenu and QuestionBroadcast read.
			if (moonImageView.isSelected()) {
				moonImageView.setSelected(false);
				moonTextView.setText("开灯");
				PreferenceHelper.getInstance(this);
				PreferenceHelper.putBoolean("night", true);

				int backgroundColor = getResources().getColor(R.color.dark_selector_color_background_question_pager);
				int selection_color = getResources().getColor(R.color.dark_selector_color_text_question_subTitle);

				TiKuUbbParagraphView.selectionPaint.setColor(selection_color);

				viewPager.setBackgroundColor(backgroundColor);

				materialFragment.questionPanel
						.setBackgroundResource(R.drawable.dark_main_bg);
				// Only the material fragment and the question page at the current position are
				// restyled here; the action button is hidden in both modes, the next arrow only in
				// night mode.
				materialFragment.refreshMaterial();
				materialFragment.contentView.setBackgroundColor(backgroundColor);
				materialFragment.contentView.setTextColor(selection_color);
				materialFragment.imageView
						.setImageResource(R.drawable.new_question_panel_right_dark);

				int position = questionPagerFragment.viewPager.getCurrentItem();
				QuestionPageFragment tmpFragment = (QuestionPageFragment) questionPagerFragment.questions.get(position);
				tmpFragment.bindQuestion();
				tmpFragment.questionPanel
						.setBackgroundResource(R.drawable.dark_main_bg);
				tmpFragment.questionPanel.actionButton
						.setVisibility(View.GONE);
				tmpFragment.optionPanel
						.setBackgroundColor(backgroundColor);
				tmpFragment.prevArrow
						.setBackgroundResource(R.drawable.arrow_left_bg_dark);
				tmpFragment.nextArrow.setVisibility(View.GONE);
				tmpFragment.questionPanel.questionText
						.setTextColor(selection_color);
				tmpFragment.backToQuizView.setBackgroundColor(backgroundColor);
				tmpFragment.indexText.setTextColor(selection_color);
			} else {
				moonImageView.setSelected(true);
				moonTextView.setText("关灯");
				PreferenceHelper.getInstance(this);
				PreferenceHelper.putBoolean("night", false);

				int backgroundColor = getResources().getColor(R.color.selector_color_background_question_pager);
				int questionPanelBackgroundColor = getResources().getColor(R.color.selector_color_background_question_panel);
				int selection_color = getResources().getColor(R.color.selector_color_text_question_subTitle);

				TiKuUbbParagraphView.selectionPaint.setColor(selection_color);

				viewPager.setBackgroundColor(backgroundColor);
				materialFragment.questionPanel
						.setBackgroundColor(questionPanelBackgroundColor);
				materialFragment.refreshMaterial();
				materialFragment.contentView
						.setTextColor(selection_color);
				materialFragment.contentView.setBackgroundColor(questionPanelBackgroundColor);
				materialFragment.imageView.setImageResource(R.drawable.new_question_panel_right);

				int position = questionPagerFragment.viewPager.getCurrentItem();
				QuestionPageFragment tmpFragment = (QuestionPageFragment) questionPagerFragment.questions.get(position);
				tmpFragment.bindQuestion();
				tmpFragment.questionPanel
						.setBackgroundColor(questionPanelBackgroundColor);
				tmpFragment.questionPanel.actionButton
						.setVisibility(View.GONE);
				tmpFragment.optionPanel
						.setBackgroundColor(backgroundColor);
				tmpFragment.prevArrow
						.setBackgroundColor(questionPanelBackgroundColor);
				tmpFragment.nextArrow.setVisibility(View.VISIBLE);
				tmpFragment.questionPanel.questionText
						.setTextColor(selection_color);
				tmpFragment.backToQuizView
						.setBackgroundColor(questionPanelBackgroundColor);
				tmpFragment.indexText.setTextColor(selection_color);
			}
			// Dismiss is called only on a window that is showing.
			if (popupWindow.isShowing()) {
				popupWindow.dismiss();
			}
			break;
		case R.id.LinearLayout5:// 退出
			if (popupWindow.isShowing()) {
				popupWindow.dismiss();
			}
			// Exit goes through the same confirmation as the back button instead of finishing
			// directly.
			onBackPressed();
			break;
		default:
			break;
		}
	}

	/**
	 * 初始化页面与弹出菜单，注册广播并加载题目
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The fragment list, pager, dots container and receiver are set up before loadPractice,
		// because QuestionBroadcast adds to fragments and fills dotsContainer and viewPager.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_material_main);
		menuButton = (ImageView) findViewById(R.id.materialBtn_right);
		menuButton.setOnClickListener(new MaterialImageClickListener(this));

		dotsContainer = (ViewGroup) findViewById(R.id.effect_box);
		viewPager = (TiKuViewPager) findViewById(R.id.page);
		fragments = new ArrayList<Fragment>();
		questionBroadcast = new QuestionBroadcast(this);
		IntentFilter intentFilter = new IntentFilter(
				"com.galtarel.tiku.activity.question");
		registerReceiver(questionBroadcast, intentFilter);
		loadPractice();

		// The popup content is inflated once and reused by every PopupWindow that showPopupMenu
		// creates; its five rows send their taps to onClick.
		popupView = View.inflate(this, R.layout.menu_question_popmenu, null);
		LinearLayout1 = (LinearLayout) popupView.findViewById(R.id.LinearLayout1);
		LinearLayout2 = (LinearLayout) popupView.findViewById(R.id.LinearLayout2);
		LinearLayout3 = (LinearLayout) popupView.findViewById(R.id.LinearLayout3);
		LinearLayout4 = (LinearLayout) popupView.findViewById(R.id.LinearLayout4);
		LinearLayout5 = (LinearLayout) popupView.findViewById(R.id.LinearLayout5);
		clockImageView = (ImageView) popupView.findViewById(R.id.LinearLayout1ImageView);
		collectImageView = (ImageView) popupView.findViewById(R.id.LinearLayout2ImageView);
		scratchImageView = (ImageView) popupView.findViewById(R.id.LinearLayout3ImageView);
		moonImageView = (ImageView) popupView.findViewById(R.id.LinearLayout4ImageView);
		exitImageView = (ImageView) popupView.findViewById(R.id.LinearLayout5ImageView);
		chronometer = (Chronometer) popupView.findViewById(R.id.Chronometer01);
		collectTextView = (TextView) popupView.findViewById(R.id.LinearLayout2TextView);
		scratchTextView = (TextView) popupView.findViewById(R.id.LinearLayout3TextView);
		moonTextView = (TextView) popupView.findViewById(R.id.LinearLayout4TextView);
		LinearLayout1.setOnClickListener(this);
		LinearLayout2.setOnClickListener(this);
		LinearLayout3.setOnClickListener(this);
		LinearLayout4.setOnClickListener(this);
		LinearLayout5.setOnClickListener(this);
		
		
		
		PreferenceHelper.getInstance(this);
		// Only the pager background follows the stored mode here; the fragments are styled later
		// in QuestionBroadcast.
		if (PreferenceHelper.getBoolean("night", false)) {
			int backgroundColor = getResources().getColor(R.color.dark_selector_color_background_question_pager);
			viewPager.setBackgroundColor(backgroundColor);
		} else {
			int backgroundColor = getResources().getColor(R.color.selector_color_background_question_pager);
			viewPager.setBackgroundColor(backgroundColor);
		}
		
		
		powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
		// SCREEN_BRIGHT_WAKE_LOCK keeps the screen on and bright; ON_AFTER_RELEASE keeps it on
		// briefly after release.
		wakeLock = powerManager.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE,
				"My Lock");
		// Start of the wall-clock duration that updateNavigation reports as seconds.
		startTime = System.currentTimeMillis();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the registration in onCreate.
		unregisterReceiver(questionBroadcast);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Released here and acquired again in onResume, so the lock is held only while the
		// activity is visible.
		wakeLock.release();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Logs the analytics event on every resume, not only on first start.
		MobclickAgent.onEvent(this, "answer_start");
		wakeLock.acquire();
	}

}
