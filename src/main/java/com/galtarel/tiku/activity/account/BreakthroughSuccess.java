/*
 * Shows the result screen for a passed breakthrough practice, with animated experience and level
 * progress. onCreate binds the views, applies the theme, sets the reward images for the pet, marks
 * the intent with isPass "1", and reads the subject_catalog and experience extras. When a
 * "content" result is present, loadContent builds rows of round progress bars from the parsed
 * improvement records and starts their animation through the scroll listener. It then calls
 * showExperience, which queues one Handler message per percent of level progress, spaced by the
 * shared delayCounter. The summary, question grid, fade-ins, pet GIF and life-based star
 * animations follow, and onClick opens an info dialog or the solution and wrong-question screens.
 */
package com.galtarel.tiku.activity.account;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import cn.sharesdk.framework.ShareSDK;

import com.galtarel.tiku.R;
import com.galtarel.tiku.TikuApplication;
import com.galtarel.tiku.activity.common.TitleActivity;
import com.galtarel.tiku.exception.ApiException;
import com.galtarel.tiku.exception.SessionExpiredException;
import com.galtarel.tiku.helper.LevelUtil;
import com.galtarel.tiku.helper.LoginConflictDialog;
import com.galtarel.tiku.helper.Logger;
import com.galtarel.tiku.helper.PracticeResultHelper;
import com.galtarel.tiku.model.ExerciseRecord;
import com.galtarel.tiku.model.SubjectCatalog;
import com.galtarel.tiku.service.ApiResponseParser;
import com.galtarel.tiku.service.PreferenceHelper;
import com.galtarel.tiku.view.StripProgressBar;
import com.galtarel.tiku.view.gifview.GifView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

/**
 * 通关成功界面
 */
public class BreakthroughSuccess extends TitleActivity implements
		View.OnClickListener {

	private String TAG = "BreakthroughSuccess";
	private LinearLayout headerLayout;
	private LinearLayout contentLayout;
	private LinearLayout topPanel;
	private LinearLayout levelLayout;
	private LinearLayout bottomPanel;
	private RelativeLayout bottomBar;

	private ImageView badgeImage;
	private ImageView infoButton;

	private TextView hintText;
	private TextView experienceText;
	private TextView scoreText;
	private TextView timeText;
	private TableLayout tableLayout;
	private Button primaryButton, secondaryButton;
	private boolean nightMode; // 日夜间模式
	private List<TextView> textViews;
	private List<ExerciseRecord> catalogItems;
	private Handler handler;
	/**
	 * The experience gained in this practice, truncated to an int; loadContent subtracts it from
	 * the user's total to find the level before the practice.
	 */
	private int initialExperience; // 经验
	/**
	 * Display height in pixels, compared with a view's bottom edge by isVisibleOnScreen.
	 */
	private int screenHeight; // 屏幕高度
	/**
	 * Reallocated on every isVisibleOnScreen call and filled by getLocationInWindow as {x, y}.
	 */
	private int[] viewLocation;
	private SubjectCatalog subjectCatalog;

	NotifyingScrollView scrollView;
	GifView gifView;
	Intent intent;
	StripProgressBar progressBar;

	// 星星
	private ImageView starImage1, starImage2, starImage3, starImage4,
			starImage5, starImage6, starImage7, starImage8, starImage9;

	
	/**
	 * Looks up v1 in the subject icon map and falls back to v2 when v1 has no entry. Callers unbox
	 * the result to int, so at least one of the two keys must be in the map.
	 */
	private static Integer resolveIcon(String v1, String v2) {
		Map<String, Integer> classIcons = TikuApplication.getSubjectIcons();
		Integer k1 = classIcons.get(v1);

		return (k1 == null) ? classIcons.get(v2) : k1;
	}

	private void applyTheme() {
		// 日夜间模式
		if (nightMode) {
			headerLayout.setBackgroundColor(getResources().getColor(
					R.color.bg_night_color_contentRl));
			badgeImage.setImageResource(R.drawable.breakthrough_succeed_night);
			contentLayout.setBackgroundColor(getResources().getColor(
					R.color.bg_night_color_contentRl));
			topPanel.setBackgroundColor(getResources().getColor(
					R.color.bg_night_color_show1));
			bottomPanel.setBackgroundColor(getResources().getColor(
					R.color.bg_night_color_show2));
			infoButton.setBackgroundResource(R.drawable.question_mark_night);

			for (int i = 0; i < textViews.size(); i++) {
				textViews.get(i).setTextColor(
						getResources().getColor(R.color.font_night_breakthrough_textcolor));
			}
		} else {
			headerLayout.setBackgroundColor(getResources().getColor(
					R.color.breakthrough_bg));
			badgeImage.setImageResource(R.drawable.breakthrough_succeed);
			contentLayout.setBackgroundColor(getResources().getColor(
					R.color.breakthrough_bg));
			topPanel.setBackgroundColor(getResources().getColor(
					R.color.practise_bg));
			bottomPanel
					.setBackgroundDrawable(getResources().getDrawable(
							R.drawable.white_bg_normal));
		}
	}

	/**
	 * Shared by every scheduleLevelMessages call and only ever incremented, so all queued messages
	 * form one timeline with steps 10 ms apart, even across several levels.
	 */
	int delayCounter = 0;

	/**
	 * Sends one message per step from currentProgress up to maxProgressValue - 1, with what set to
	 * the step value and obj set to the level text. For example, with delayCounter 0 and steps 40
	 * to 43, it sends 40, 41 and 42 at 0, 10 and 20 ms, leaving delayCounter at 3. When
	 * maxProgressValue is not greater than currentProgress, nothing is sent.
	 */
	private void scheduleLevelMessages(int currentProgress, int maxProgressValue, String levelText) {
		// Makes the read and increment of delayCounter atomic with respect to other callers
		// locking on this activity.
		synchronized (this) {
			for (int i = 0; i < (maxProgressValue - currentProgress); i++) {
				Message message = handler.obtainMessage(currentProgress + i);
				message.obj = levelText;
				handler.sendMessageDelayed(message, (delayCounter * 10));
				delayCounter++;
			}
		}
	}

	/**
	 * 填充页面记录数据
	 * @param submitResult 保存成功的响应数据
	 */
	private void loadContent(String submitResult) {
		// Cleared first, so a parse that throws leaves the field null.
		catalogItems = null;
		try {
           //根据submitResult载入每级进步的数据列表
			catalogItems = ApiResponseParser.loadImprovements(submitResult);
			//有进步信息, 创建主题显示
			if (catalogItems != null && catalogItems.size() > 0)
			{
				levelLayout.setVisibility(View.VISIBLE);
				if (levelLayout.getVisibility() == View.VISIBLE)
				{
					if (nightMode) {
						levelLayout.setBackgroundColor(getResources().getColor(R.color.bg_night_color_show2));
					} else {
						levelLayout.setBackgroundColor(getResources().getColor(R.color.white));
					}
				}
				List<ExerciseRecord> records = catalogItems;
				List<PassRoundProgressBar> roundProgressBars;
				if (records == null) {
					roundProgressBars = null;
				} else {
					roundProgressBars = new ArrayList<PassRoundProgressBar>();
					int size = records.size();
					// 每行显示两项
					int rowCount = size % 2 > 0 ? size / 2 + 1 : size / 2;
					int index = 0;
					for (int row = 0; row < rowCount; row++) {
						View rowView = getLayoutInflater().inflate(R.layout.breakthrougth_improve_round_item, null);
						View leftItem = rowView.findViewById(R.id.ll_left);
						View rightItem = rowView.findViewById(R.id.ll_right);
						PassRoundProgressBar leftBar = (PassRoundProgressBar) leftItem.findViewById(R.id.pb_left);
						TextView leftName = (TextView) rowView.findViewById(R.id.tv_left);
						ImageView leftIcon = (ImageView) rowView.findViewById(R.id.iv_icon_left);
						PassRoundProgressBar rightBar = (PassRoundProgressBar) rightItem.findViewById(R.id.pb_right);
						TextView rightName = (TextView) rightItem.findViewById(R.id.tv_right);
						ImageView rightIcon = (ImageView) rightItem.findViewById(R.id.iv_icon_right);
						View divider = rowView.findViewById(R.id.line);
						if (nightMode) {
							leftName.setTextColor(getResources().getColor(R.color.font_night_breakthrough_textcolor));
							rightName.setTextColor(getResources().getColor(R.color.font_night_breakthrough_textcolor));
						}
						ExerciseRecord leftRecord = records.get(index);
						int leftLevel = leftRecord.getLevel();
						// The icon is found from the record name, falling back to the subject's
						// name.
						int leftIconRes = resolveIcon(leftRecord.getName(), subjectCatalog.getSubjectName());
						// Levels 1 to 6 map to progress 0 to 5 (level 3 gives 2); any other level,
						// such as 0 or 7, shows 0.
						if (leftLevel > 0 && leftLevel <= 6) {
							leftLevel--;
							leftBar.setProgress(leftLevel);
						} else {
							leftBar.setProgress(0);
						}
						leftName.setText(leftRecord.getName());
						roundProgressBars.add(leftBar);
						leftIcon.setImageResource(leftIconRes);
						index++;
						// With an odd count, the final right half and the divider are made
						// INVISIBLE, so they still take up space and keep the row balanced.
						if (index >= size) {
							divider.setVisibility(View.INVISIBLE);
							rightItem.setVisibility(View.INVISIBLE);
						} else {
							ExerciseRecord rightRecord = records.get(index);
							int rightLevel = rightRecord.getLevel();
							int rightIconRes = resolveIcon(rightRecord.getName(), subjectCatalog.getSubjectName());
							if (rightLevel > 0 && rightLevel <= 6) {
								rightLevel--;
								rightBar.setProgress(rightLevel);
							} else {
								rightBar.setProgress(0);
							}
							rightName.setText(rightRecord.getName());
							roundProgressBars.add(rightBar);
							rightIcon.setImageResource(rightIconRes);
						}
						levelLayout.addView(rowView);
						// index advances a second time per row, past the right-hand record.
						index++;
					}
				}

				for (PassRoundProgressBar bar : roundProgressBars) {
					// Every bar gets a Boolean tag of false before the whole list is handed to the
					// scroll callback.
					bar.setTag(false);
				}
				//使得滚动到某个位置时才会触发等级升级动画
				scrollView.setScrollListener(new ProgressAnimationCallback(this, roundProgressBars));

			}

			// Holds the user's experience total after this practice; subtracting initialExperience
			// gives the total before it.
			int level = TikuApplication.getCurrentUser().getExperience();
			int levelBeforeExercise = LevelUtil.getLevel(level - initialExperience);
			int levelAfterExercise = LevelUtil.getLevel(level);
			// 从6级及以下升到7级及以上
			if (levelBeforeExercise <= 6 && levelAfterExercise >= 7)
			{
				PreferenceHelper.getInstance(BreakthroughSuccess.this);
		        PreferenceHelper.putInt("POP_PET", 2);
			}

			// Runs only if parsing succeeded; any of the caught exceptions skips the level
			// animation and the reminder reset below.
			showExperience(level);
			
			// 重置提醒记录
			PreferenceHelper.getInstance(this);
			// Resets the reminder count to 1 and records the current time in Unix seconds.
			PreferenceHelper.putInt("alarm_key_number", 1);
			PreferenceHelper.getInstance(this);
			PreferenceHelper.putLong("alarm_key_time", System.currentTimeMillis() / 1000);

		} catch (ApiException e) {
			// API errors show their detail text; JSON errors show a generic toast; an expired
			// session opens the login-conflict dialog instead.
			this.showToast(e.getDetail());
			Logger.logException(TAG, e.getDetail(), e);
		} catch (JSONException e) {
			this.showToast("数据异常!");
			Logger.logException(TAG, "", e);
		} catch (SessionExpiredException e) {
			LoginConflictDialog.show(this.getCurrentActivity());
		}
	}

	/**
	 * 显示本次练习获得的经验及等级进度
	 * @param level 当前经验值
	 */
	private void showExperience(int level) {
		// 本次练习 获得的经验
		int change = (int) Float.parseFloat(intent.getStringExtra("experience"));
		// Recomputes the level before the practice from the same experience extra that onCreate
		// parsed into initialExperience.
		int levelByStartExperience = LevelUtil.getLevel(level
				- change);
		int levelByEndExperience = LevelUtil.getLevel(level);

		// Within one level, progress runs once from the percentage before the practice to the
		// percentage after it.
		if (levelByStartExperience == levelByEndExperience) {
		//练习开始和结束时处于同一等级
			String levelText = levelByEndExperience + " 级";
		//获取练习前后当前等级的进步值
			int percentage1 = LevelUtil.getLevelProgress(level - change, levelByEndExperience);
			int percentage2 = LevelUtil.getLevelProgress(level, levelByEndExperience);
			
			scheduleLevelMessages(percentage1, percentage2, levelText);

		} else {

			// Across levels, the first level runs from its start percentage to 100, middle levels
			// run 0 to 100, and the last level runs 0 to its end percentage. For example, going
			// from level 3 at 80 to level 5 at 20 queues 20 + 100 + 20 = 140 messages labelled 3,
			// 4 and 5.
			int delta = levelByEndExperience - levelByStartExperience;
			for (int i = 0; i <= delta; i++) {
				// The int addition happens before the string concatenation, so start level 3 with
				// i = 1 gives "4 级".
				String levelText = levelByStartExperience + i + " 级";
				//刚开始练习时的等级值进步
				if (i == 0) {
					scheduleLevelMessages(
							LevelUtil.getLevelProgress(level
									- change,
									levelByStartExperience), 100, levelText);
					//最后一级的等级值进步
				} else if (i == delta) {
					scheduleLevelMessages(0,
							LevelUtil.getLevelProgress(level,
									levelByEndExperience), levelText);
				} else {
					scheduleLevelMessages(0, 100, levelText);
				}
			}
		}
		// Shows the raw extra string, not the truncated int used in the calculations above.
		experienceText.setText("经验 + "+ intent.getStringExtra("experience"));
	}

	public final void showGif(int petId) {
		int resId;
		// Looks up the view again rather than relying on an earlier lookup; pet id 2 plays the
		// chick animation, and every other id plays the cat.
		gifView = (GifView) this.findViewById(R.id.gif1);
			switch (petId) {
			case 2:
				resId = R.drawable.chick_eat;
				break;
				
			default:
			case 1:
				resId = R.drawable.cat_eat;
				break;
			}

		gifView.setGifListener(new SuccessGifListener(this));
		gifView.setOnClickListener(new SuccessItemClickListener(this, petId));
		gifView.setGifResource(resId);
		gifView.setDisplayMode(2);
	}

	@Override
	protected void onDestroy() {
		// 停止并回收gif播放
		gifView.release();
		super.onDestroy();
	}

	/**
	 * True when the view's bottom edge, in window coordinates, is at or above the screen height.
	 * For example, with y 1700, height 200 and screen 1920, the sum 1900 counts as visible.
	 */
	public final boolean isVisibleOnScreen(View view) {
		viewLocation = new int[2];
		view.getLocationInWindow(viewLocation);
		int top = view.getHeight() + viewLocation[1];
		return top <= screenHeight;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentLayout(R.layout.breakthrough_success);
		// ShareSDK is initialised before the share listener below can be used.
		ShareSDK.initSDK(this);

		PreferenceHelper.getInstance(this);
		nightMode = PreferenceHelper.getBoolean("night", false);

		setTitleWithActions("",
				new BreakthroughSuccessCloseListener(this),
				R.drawable.menu_share, new BreakthroughSuccessShareListener(
						this));
		textViews = new ArrayList<TextView>();
		headerLayout = (LinearLayout) findViewById(R.id.layout_top);
		contentLayout = (LinearLayout) findViewById(R.id.layout_content);
		badgeImage = (ImageView) findViewById(R.id.badge);
		// Level progress messages from scheduleLevelMessages are handled by BreakthroughSuccessHandler
		// on the thread that runs onCreate.
		handler = new Handler(new BreakthroughSuccessHandler(this));

		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		// Stored once for isVisibleOnScreen; it is not updated if the display changes.
		screenHeight = metrics.heightPixels;

		bottomBar = this.getTitleBar();
		starImage1 = (ImageView) findViewById(R.id.sb_starImg1);
		starImage2 = (ImageView) findViewById(R.id.sb_starImg2);
		starImage3 = (ImageView) findViewById(R.id.sb_starImg3);
		starImage4 = (ImageView) findViewById(R.id.sb_starImg4);
		starImage5 = (ImageView) findViewById(R.id.sb_starImg5);
		starImage6 = (ImageView) findViewById(R.id.sb_starImg6);
		starImage7 = (ImageView) findViewById(R.id.sb_starImg7);
		starImage8 = (ImageView) findViewById(R.id.sb_starImg8);
		starImage9 = (ImageView) findViewById(R.id.sb_starImg9);

		topPanel = (LinearLayout) findViewById(R.id.layout_top_review);
		bottomPanel = (LinearLayout) findViewById(R.id.layout_bottom_review);

		// 等级区域隐藏
		levelLayout = (LinearLayout) findViewById(R.id.layout_level);
		levelLayout.setVisibility(View.GONE);

		// 滚动监听 主要为启动列表中进步级别的动画
		scrollView = (NotifyingScrollView) findViewById(R.id.sv_scroller);

		progressBar = (StripProgressBar) findViewById(R.id.horizontal_progress_bar);

		tableLayout = (TableLayout) findViewById(R.id.result_grid);

		TextView correctTitle = (TextView) findViewById(R.id.correct_title);
		TextView correctValue = (TextView) findViewById(R.id.correct_value);
		TextView extraValue = (TextView) findViewById(R.id.extra_value);
		TextView durationTitle = (TextView) findViewById(R.id.duration_title);
		experienceText = (TextView) findViewById(R.id.experience);
		scoreText = (TextView) findViewById(R.id.score_number); // 分数
		timeText = (TextView) findViewById(R.id.duration_value); // 花费时长
		hintText = (TextView) findViewById(R.id.title); //"通关成功"文字显示

		infoButton = (ImageView) findViewById(R.id.info); // 说明按钮;
		infoButton.setOnClickListener(this);

		primaryButton = (Button) findViewById(R.id.heading_more);
		secondaryButton = (Button) findViewById(R.id.heading_unfinished);

		primaryButton.setOnClickListener(this);
		secondaryButton.setOnClickListener(this);

		textViews.add(scoreText);
		textViews.add(hintText);
		textViews.add(timeText);
		textViews.add(hintText);
		textViews.add(correctTitle);
		textViews.add(correctValue);
		textViews.add(extraValue);
		textViews.add(durationTitle);

		applyTheme();

		int petId = TikuApplication.getCurrentUser().getPetId();
		// 重置星星image
			int biger, small;
			// Pet 1 uses the fish images, pet 3 the beaver, and pet 2 or any other id the chicken.
			switch (petId) {
			case 1:
				biger = R.drawable.paper_full_fish;
				small = R.drawable.paper_full_fish_grey;
				break;

			case 3:
				biger = R.drawable.paper_full_beaver;
				small = R.drawable.paper_full_beaver_grey;
				break;
				
			case 2:
			default:
				biger = R.drawable.paper_full_chicken;
				small = R.drawable.paper_full_chicken_grey;
				break;
			}
			// Stars 1 to 3 and 7 to 9 get the full image, and 4 to 6 get the grey one; only stars
			// 7 to 9 are animated below.
			starImage1.setImageResource(biger);
			starImage2.setImageResource(biger);
			starImage3.setImageResource(biger);
			
			starImage4.setImageResource(small);
			starImage5.setImageResource(small);
			starImage6.setImageResource(small);
			
			starImage7.setImageResource(biger);
			starImage8.setImageResource(biger);
			starImage9.setImageResource(biger);
		
		// 练习结果数据填充
        intent = getIntent();
        // Marks the intent as a pass before it reaches the helpers and onClick.
        intent.putExtra("isPass", "1");
        subjectCatalog = (SubjectCatalog) intent.getSerializableExtra("subject_catalog");

        String submitResult = getIntent().getStringExtra("content");
        // A missing experience extra throws here, and a fractional value such as "12.7" is
        // truncated to 12.
        initialExperience = (int) Float.parseFloat(intent.getStringExtra("experience")); // 本次获得的经验值
        
        // Without a "content" extra, the level section stays GONE and no level-progress messages
        // are queued.
        if (submitResult != null) {
            //加载页面进步经验显示
        	loadContent(submitResult);
		}
        
        // 显示测验结果
        PracticeResultHelper.showSummary(intent, hintText, scoreText, timeText);
        
        // 填充结果表格
        PracticeResultHelper.fillQuestionGrid(
        		BreakthroughSuccess.this, tableLayout, intent);
        
        AccountAnimations.fadeIn(topPanel);
        AccountAnimations.fadeIn(bottomPanel);
        if (!nightMode) {
        	AccountAnimations.fadeIn(bottomBar);
		}
        showGif(petId);
        
        // A local alias of the field, referring to the same Intent object.
        Intent intent = this.intent;
        if (intent.getStringExtra("life") != null) {
        	int life = Integer.parseInt(intent.getStringExtra("life"));
        	// Life 1 to 3 scales in that many of stars 7 to 9, starting at 500, 800 and 1100 ms;
        	// any other number animates none, and a non-numeric value throws.
        	if (life > 0 && life <= 3) {
				switch (life) {
				case 1:
					AccountAnimations.scaleIn(starImage7, 500L);
					break;

				case 2:
					AccountAnimations.scaleIn(starImage7, 500L);
					AccountAnimations.scaleIn(starImage8, 800L);
					break;

				case 3:
					AccountAnimations.scaleIn(starImage7, 500L);
					AccountAnimations.scaleIn(starImage8, 800L);
					AccountAnimations.scaleIn(starImage9, 1100L);
					break;
				}
		
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.info:
			// Not cancelable, so the back key and outside taps do not close it; the confirm
			// button's listener receives the dialog instead.
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setCancelable(false);
			AlertDialog dialog = builder.create();
			dialog.show();

			LayoutInflater inflater = getLayoutInflater();

			View confirmView = inflater.inflate(R.layout.activity_breakthrough_question_mark_dialog,
					null, true);
			TextView exit = (TextView) confirmView
					.findViewById(R.id.confirm_button);
			exit.setOnClickListener(new DialogDismissClickListener(this, dialog));
			
			// The dialog is shown first, then its window is sized to 80% of the screen width (864
			// px on a 1080 px screen) and given the inflated layout.
			float dialogWidth = getResources().getDisplayMetrics().widthPixels;
			Window window = dialog.getWindow();
			int dialog_margin = (int)(dialogWidth * 0.8);
			window.setLayout(dialog_margin, ViewGroup.LayoutParams.WRAP_CONTENT);
			window.setContentView(confirmView);
			break;

		case R.id.heading_more:
			 PracticeResultHelper.openSolution(this, intent);
			break;
		case R.id.heading_unfinished:
		    PracticeResultHelper.openWrongQuestions(this, intent);
			break;
		default:
			break;
		}
	}

}
