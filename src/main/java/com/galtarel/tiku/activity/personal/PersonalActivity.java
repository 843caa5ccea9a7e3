/*
 * Profile screen showing a user's pet, rank, statistics and subject progress. onCreate reads the
 * page type and user id from the intent, binds the views, and hides the controls meant for page
 * type 1 when another type is given. It then requests the user info through petInfoHandler.
 * onResume repeats that request for page type 1, reloads the pet GIF when the pet changed, and
 * shows the new flag at level 7. The response handlers and click listeners in this package receive
 * this activity, so they can reach its package-private fields and static helpers.
 */
package com.galtarel.tiku.activity.personal;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.galtarel.tiku.R;
import com.galtarel.tiku.TikuApplication;
import com.galtarel.tiku.activity.RankActivity;
import com.galtarel.tiku.activity.common.BaseActivity;
import com.galtarel.tiku.adapter.SubjectProgressAdapter;
import com.galtarel.tiku.exception.NetworkException;
import com.galtarel.tiku.helper.LevelUtil;
import com.galtarel.tiku.helper.LogUtil;
import com.galtarel.tiku.model.UserProfile;
import com.galtarel.tiku.service.PreferenceHelper;
import com.galtarel.tiku.service.TikuApi;
import com.galtarel.tiku.view.HoldKonwGridView;
import com.galtarel.tiku.view.ObservableScrollView;
import com.galtarel.tiku.view.SizeChangeListener;
import com.galtarel.tiku.view.StripProgressBar;
import com.galtarel.tiku.view.gifview.GifView;

/**
 * 个人页面
 */
public class PersonalActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Log tag used by showPetGif and by the error logging around the user info request.
     */
    String tag = getClass().getSimpleName();

    /**
     * 第一次进入activity标志
     */
    boolean firstResume = true;

    /**
     * 页面类型，1为个人页面
     */
    int pageType = 1;

    /**
     * 默认显示的页面
     */
    private int defaultPage = 1;

    /**
     * 按钮布局
     */
    LinearLayout buttonLayout;

    /**
     * 排名小图标
     */
    private ImageView rankIcon;

    /**
     * 排名文本
     */
    TextView rankText;

    /**
     * 排名
     */
    TextView rankLabel;

    /**
     * 上次显示的宠物ID
     */
    int lastPetId;
    int lastLevel;

    Button challengeButton;
    Button shareButton;

    TextView questionCountText;

    /**
     * 统计信息：已刷题数
     */
    TextView solvedCountText;

    /**
     * 统计信息：正确率
     */
    TextView accuracyText;

    TextView scoreText;

    // 控件
    ObservableScrollView scrollView;
    private RelativeLayout petContainer;
    private ImageView petRefreshIcon;
    ImageView petNextIcon;
    ImageView petPrevIcon;
    ImageView newFlagIcon;
    /**
     * 是否显示了新标记
     */
    boolean hasNewMessage;
    GifView petGifView;
    ViewFlipper petFlipper;

    private LinearLayout statsLayout;
    private LinearLayout tipsLayout;
    private View dividerView;
    private HoldKonwGridView petGrid;
    TextView emptyText;

    /**
     * 要显示的用户的ID，0是本人，非0是其他用户
     */
    int userId;

    int pendingType;

    SubjectProgressAdapter petGridAdapter;
    StripProgressBar progressBar;

    AsyncHttpResponseHandler userInfoHandler = new PersonalAddFriendResponseHandler(this);
    AsyncHttpResponseHandler statsHandler = new PersonalCancelFollowResponseHandler(this);
    /**
     * Each handler is created with this activity; petInfoHandler is the one given to the user info
     * requests in onCreate and onResume.
     */
    AsyncHttpResponseHandler petInfoHandler = new PersonalProfileResponseHandler(this);

    /**
     * 滑动面板监听器
     */
    private SizeChangeListener scrollListener = new PersonalScrollListener(this);

    /**
     * Looks up the GIF resource under the key formed by petId followed by petStatus. For example,
     * pet 3 with status 1 gives "31". When a resource is found, the view becomes clickable, plays
     * it with play type 1, and gets a new GIF listener and click listener bound to that resource.
     * Otherwise clicks are disabled and the question-mark image is shown.
     */
    private void showPetGif(int petId, int petStatus) {
        Integer gif1;
        String key = petId + "" + petStatus;
        gif1 = TikuApplication.secondaryIcons.get(key);
        if (gif1 != null) {
            petGifView.setClickable(true);
            petGifView.setGifImage(gif1);
            petGifView.setPlayType(1);
            petGifView.setGifListener(new PersonalGifListener(this));
            final int gifId = gif1;
            petGifView
                    .setOnClickListener(new PersonalGifClickListener(this, gifId));
        } else {
            LogUtil.debug(tag, "本地没有对应的宠物GIF,用问号替代！");
            petGifView.setClickable(false);
            petGifView.setImageResource(R.drawable.pet_ques);
        }
    }

    /**
     * Package-level static entry to the private showPetGif, callable from the other classes of
     * this package.
     */
    static void updatePetGif(PersonalActivity activity, int petId, int petStatus) {
        activity.showPetGif(petId, petStatus);
    }

    /**
     * Swaps only the GIF resource and play type; unlike showPetGif, it leaves clickability and
     * listeners as they were.
     */
    static void playPetGif(PersonalActivity activity, int gifId) {
        activity.petGifView.setGifImage(gifId);
        activity.petGifView.setPlayType(1);
    }

    /**
     * 显示宽度为屏幕80%的弹窗
     */
    static void showPopupDialog(PersonalActivity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        // Shown before the content view is set, so the window already holds the dialog's own
        // layout and the view set below replaces it.
        dialog.show();
        // Inflated with a null parent, so the layout's root layout params are dropped and the size
        // comes from setLayout below.
        View view = activity.getLayoutInflater().inflate(R.layout.activity_breakthrough_question_mark_dialog, null, true);
        ((TextView) view.findViewById(R.id.tv_ok))
                .setOnClickListener(new PersonalDialogDismissListener(activity, dialog));
        // Width is 80% of the screen width in pixels, for example 1080 gives 864. The height value
        // -2 is WRAP_CONTENT.
        float width = activity.getResources().getDisplayMetrics().widthPixels;
        Window window = dialog.getWindow();
        window.setLayout((int) (width * 0.8), -2);
        window.setContentView(view);
    }

    /**
     * Built from the current trimmed text of the solved-count and accuracy views. It therefore
     * reflects whatever was last written into them, or the layout's initial text before any
     * response.
     */
    public final String buildShareText() {
        return "#天天爱刷题#我在天天爱刷题已经刷了"
                + solvedCountText.getText().toString().trim() + "道题，正确率 "
                + accuracyText.getText().toString().trim()
                + "。我是传说中的学霸，来挑战我？http://app.example/training/mobile/download";
    }

    /**
     * Shared by the rank icon, rank text and rank label; each of them opens the ranking screen
     * with the popup enter animation.
     */
    @Override
    public void onClick(View view) {
        startActivity(new Intent(getCurrentActivity(), RankActivity.class));
        overridePendingTransition(R.anim.popup_enter, 0);
    }

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal);

        // Missing extras fall back to page type 1 and user id 0.
        pageType = getIntent().getIntExtra("PageType", 1);
        userId = getIntent().getIntExtra("UserId", 0);

        // 按钮布局
        buttonLayout = (LinearLayout) findViewById(R.id.personal_button_group);

        // 排名相关
        rankIcon = (ImageView) findViewById(R.id.personal_img_rank);
        rankIcon.setOnClickListener(this);
        rankText = (TextView) findViewById(R.id.personal_text_rank);
        rankText.setOnClickListener(this);
        rankLabel = (TextView) findViewById(R.id.personal_text_ranklabel);
        rankLabel.setOnClickListener(this);

        // 按钮及响应事件
        challengeButton = (Button) findViewById(R.id.personal_btn_challenge);
        challengeButton.setOnClickListener(new PersonalFollowClickListener(this));
        shareButton = (Button) findViewById(R.id.personal_btn_share);
        shareButton.setOnClickListener(new PersonalActionClickListener(this));

        // 统计信息初始化
        questionCountText = (TextView) findViewById(R.id.personal_text_question_count);
        solvedCountText = (TextView) findViewById(R.id.personal_text_solved_count);
        accuracyText = (TextView) findViewById(R.id.personal_text_accuracy);
        scoreText = (TextView) findViewById(R.id.personal_text_score);

        // 滑动面板
        scrollView = (ObservableScrollView) findViewById(R.id.personal_panel);
        scrollView.setScrollViewListener(scrollListener);

        // 宠物展示区
        petContainer = (RelativeLayout) findViewById(R.id.personal_petG);
        petRefreshIcon = (ImageView) findViewById(R.id.personal_img_refresh);
        petRefreshIcon.setOnClickListener(new PersonalCloseListener(this));
        petNextIcon = (ImageView) findViewById(R.id.pet_next);
        petNextIcon.setOnClickListener(new PersonalShareClickListener(this));
        petPrevIcon = (ImageView) findViewById(R.id.pet_prev);
        petPrevIcon.setOnClickListener(new PersonalChangePetClickListener(this));
        newFlagIcon = (ImageView) findViewById(R.id.personal_img_newflag);
        petFlipper = (ViewFlipper) findViewById(R.id.pet_aninim);
        // Starts the flipper on its first child.
        petFlipper.setDisplayedChild(0);

        // 统计、提醒区域
        statsLayout = (LinearLayout) findViewById(R.id.personal_stats_linear);
        tipsLayout = (LinearLayout) findViewById(R.id.personal_remind_linear);
        dividerView = findViewById(R.id.personal_stats_divider_1);

        // 进度条
        progressBar = (StripProgressBar) findViewById(R.id.personal_pgbar);

        // 进度表
        petGrid = (HoldKonwGridView) findViewById(R.id.personal_grid);
        // A selector of color 0 is fully transparent, which hides the grid's default pressed
        // highlight.
        petGrid.setSelector(new ColorDrawable(0));
        petGridAdapter = new SubjectProgressAdapter(this);
        petGrid.setAdapter(petGridAdapter);

        emptyText = (TextView) findViewById(R.id.personal_text_normal_hint);

        // 非个人页面，隐藏不需要的控件
        if (pageType != 1) {
            petNextIcon.setVisibility(View.GONE);
            petPrevIcon.setVisibility(View.GONE);
            newFlagIcon.setVisibility(View.GONE);

            buttonLayout.setVisibility(View.INVISIBLE);
            challengeButton.setVisibility(View.INVISIBLE);
            shareButton.setVisibility(View.INVISIBLE);

            tipsLayout.setVisibility(View.GONE);
            dividerView.setVisibility(View.GONE);
        }

        // GIF
        petGifView = (GifView) findViewById(R.id.personal_petG_GifView);

        // 初始化请求用户数据
        if (userId != 0) {
            try {
                TikuApi.getUserInfo(userId + "", petInfoHandler);
            } catch (NetworkException exception) {
                LogUtil.logException(tag, "exception!", exception);
                showToast(exception.getErrorMessage());
            }
        } else {
            try {
                TikuApi.getUserInfo(null, petInfoHandler);
            } catch (NetworkException exception) {
                LogUtil.logException(tag, "exception!", exception);
                showToast(exception.getErrorMessage());
            }
        }

        // 刷新图标事件
        ImageView refreshIcon = (ImageView) findViewById(R.id.stats_refresh);
        // The stats refresh icon is only looked up to attach its listener, so it is not kept in a
        // field.
        refreshIcon.setOnClickListener(new PersonalRefreshClickListener(this));
    }

    @Override
    public void onDestroy() {
        // Releases the GIF view's resources, then clears the field; the null check in onPause
        // tolerates the cleared reference.
        super.onDestroy();
        if (petGifView != null) {
            petGifView.release();
        }
        petGifView = null;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Back finishes the screen with the popup exit animation and returns false. Every other
        // key goes to the superclass, and its result is returned.
        boolean result = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            overridePendingTransition(0, R.anim.popup_exit);
        } else {
            result = super.onKeyUp(keyCode, event);
        }
        return result;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses GIF playback while the screen is not in front.
        if (petGifView != null) {
            petGifView.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only page type 1 refreshes on resume; other page types keep the data requested in
        // onCreate.
        if (pageType == 1) {
            UserProfile user = TikuApplication.getCurrentUser();
            int petId = user.getPetId();
            int status = user.getPetStatus();

            // The GIF is reloaded only when both the current and last pet ids are nonzero and
            // differ. For example, last 2 and current 5 records 5 and loads pet 5. While lastPetId
            // is still 0, nothing happens here.
            if (petId != 0 && lastPetId != 0) {
                if (petId != lastPetId) {
                    lastPetId = petId;
                    showPetGif(petId, status);
                }
            }
            int level = LevelUtil.getLevel(TikuApplication.getCurrentUser()
                    .getExperience());
            PreferenceHelper.getInstance(this);
            // The new flag appears once the level computed from experience reaches 7 and the
            // preference stored under "7" is false or unset. For example, level 8 with no stored
            // value shows the flag and sets hasNewMessage.
            if (level >= 7 && PreferenceHelper.getBoolean("7", false) == false) {
                newFlagIcon.setVisibility(View.VISIBLE);
                hasNewMessage = true;
            }
            try {
                // Requests the user info again on every resume, sending the id as a string even
                // when it is 0. A failure at request time is only printed.
                TikuApi.getUserInfo(userId + "", petInfoHandler);
            } catch (NetworkException exception) {
                exception.printStackTrace();
            }
        }
    }
}
