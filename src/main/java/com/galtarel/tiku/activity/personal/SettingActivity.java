/*
 * Settings screen. onCreate routes every row and the logout button to the single onClick switch.
 * It sets the update row from the application's update flag and shows the saved question-animation
 * choice. Each onResume resets the unread count, requests the message list so UnreadMessageHandler
 * can fill the badge, and redraws the name, nickname, grade and subject range from the current
 * user. Logout goes through a confirm dialog to LogoutListener, which ends this screen with result
 * code 2000.
 */
package com.galtarel.tiku.activity.personal;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.sharesdk.framework.ShareSDK;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.umeng.fb.FeedbackAgent;
import com.umeng.update.UmengUpdateAgent;
import com.galtarel.tiku.R;
import com.galtarel.tiku.TikuApplication;
import com.galtarel.tiku.activity.MainSlidingMenuActivity;
import com.galtarel.tiku.activity.RangeActivity;
import com.galtarel.tiku.activity.RegionCatalogActivity;
import com.galtarel.tiku.activity.common.TitleActivity;
import com.galtarel.tiku.exception.NetworkException;
import com.galtarel.tiku.helper.ConfirmDialog;
import com.galtarel.tiku.model.UserProfile;
import com.galtarel.tiku.service.PreferenceHelper;
import com.galtarel.tiku.service.TikuApi;

/**
 * 设置页面
 */
public class SettingActivity extends TitleActivity implements View.OnClickListener {
    private TextView userNameText;
    private TextView nickNameText;
    private TextView gradeText;
    private TextView subjectText;

    /**
     * 切换区域入口
     */
    private RelativeLayout regionRow;

    /**
     * 范围入口
     */
    private RelativeLayout rangeRow;

    /**
     * 动画开启区域
     */
    private RelativeLayout animationOnRow;

    /**
     * 动画关闭区域
     */
    private RelativeLayout animationOffRow;

    /**
     * 动画开启选中状态图标
     */
    private ImageView animationOnIcon;

    /**
     * 动画关闭选中状态图标
     */
    private ImageView animationOffIcon;

    /**
     * 消息入口
     */
    private RelativeLayout messageRow;

    /**
     * 未读消息数量
     */
    int unreadCount;
    /**
     * Badge that UnreadMessageHandler fills with unreadCount, or blanks and hides.
     */
    TextView unreadBadge;

    /**
     * 意见反馈入口
     */
    private RelativeLayout feedbackRow;

    /**
     * 关于入口
     */
    private RelativeLayout aboutRow;
    /**
     *我要应用入口
     */
    private RelativeLayout appCenterRow;

    /**
     * 检查更新入口
     */
    private RelativeLayout updateRow;

    /**
     * 当前版本文字
     */
    private TextView versionText;

    /**
     * 退出按钮
     */
    private Button logoutButton;

    /**
     * Log tag also read by UnreadMessageHandler.
     */
    String tag = getClass().getSimpleName();

    /**
     * Created once with this activity and reused for the request made on every resume.
     */
    AsyncHttpResponseHandler unreadHandler = new UnreadMessageHandler(this);

    @Override
    public void onClick(View v) {
        // Dispatches by view id. Ids without a case do nothing.
        switch (v.getId()) {
            // 消息
            case R.id.setting_row_message:
                startActivity(new Intent(SettingActivity.this,
                        PersonalMessageActivity.class));
                // The enter animation is requested on the main menu activity's instance rather
                // than on this activity.
                MainSlidingMenuActivity.getInstance().overridePendingTransition(
                        R.anim.popup_enter, 0);
                break;
            // 反馈
            case R.id.setting_row_feedback:
                new FeedbackAgent(this).startFeedbackActivity();
                break;
            case R.id.setting_row_region:
                Intent intent = new Intent(this, RegionCatalogActivity.class);
                intent.putExtra("back_result", true);
                startActivity(intent);
                break;
            // 关于
            case R.id.setting_row_about:
                startActivity(new Intent(this, AboutActivity.class));
                break;
            // 我要应用
            case R.id.setting_row_appcenter:
                startActivity(new Intent(this, AppCenterActivity.class));
                break;
            // 检查更新
            case R.id.setting_row_update:
                // Manual check: auto popup and Wi-Fi-only are turned off before the check starts.
                // UpdateResponseListener then decides what to show for each returned code.
                UmengUpdateAgent.setUpdateAutoPopup(false);
                UmengUpdateAgent.setUpdateOnlyWifi(false);
                UmengUpdateAgent.setUpdateListener(new UpdateResponseListener(this));
                UmengUpdateAgent.update(this);
                break;
            // 动画开启
            case R.id.setting_row_animation_on:
                // PreferenceHelper.getInstance is called before each static put or get, here with
                // the application context.
                PreferenceHelper.getInstance(appContext);
                // Writes the choice and switches the two check marks at once, so the screen
                // matches the stored value without a reload.
                PreferenceHelper.putBoolean("pref_question_animation_type", true);
                animationOnIcon.setVisibility(View.VISIBLE);
                animationOffIcon.setVisibility(View.INVISIBLE);
                break;
            // 动画关闭
            case R.id.setting_row_animation_off:
                PreferenceHelper.getInstance(appContext);
                PreferenceHelper.putBoolean("pref_question_animation_type", false);
                animationOnIcon.setVisibility(View.INVISIBLE);
                animationOffIcon.setVisibility(View.VISIBLE);
                break;
            // 范围
            case R.id.setting_row_range:
                Intent intentRange = new Intent(this, RangeActivity.class);
                startActivity(intentRange);
                break;
            // 安全退出
            case R.id.setting_btn_logout:
                // LogoutListener is handed to the dialog; it is what clears the user and finishes
                // this screen with code 2000.
                ConfirmDialog.create2(this, "温馨提示", "确认退出吗？", true,
                        new LogoutListener(this), null).show();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_setting);
        // The title bar gets SettingBackListener, which finishes without an animation. The
        // separate back view below uses SettingExitListener, which adds the exit animation.
        setTitleWithActions("设置", new SettingBackListener(this), 0, null);

        // ShareSDK is initialized here, before LogoutListener asks it for the platform list.
        ShareSDK.initSDK(SettingActivity.this);

        // 返回
        findViewById(R.id.setting_title_back).setOnClickListener(new SettingExitListener(this));

        // 消息
        messageRow = (RelativeLayout) findViewById(R.id.setting_row_message);
        messageRow.setOnClickListener(this);
        unreadBadge = (TextView) findViewById(R.id.badge_message_total);

        // 用户信息
        userNameText = (TextView) findViewById(R.id.setting_nickname_text);
        nickNameText = (TextView) findViewById(R.id.setting_account_text);

        // 年级科目
        gradeText = (TextView) findViewById(R.id.setting_grade_text);
        subjectText = (TextView) findViewById(R.id.setting_subject_text);

        // 切换区域入口
        regionRow = (RelativeLayout) findViewById(R.id.setting_row_region);
        regionRow.setOnClickListener(this);

        // 范围入口
        rangeRow = (RelativeLayout) findViewById(R.id.setting_row_range);
        rangeRow.setOnClickListener(this);

        // 反馈
        feedbackRow = (RelativeLayout) findViewById(R.id.setting_row_feedback);
        feedbackRow.setOnClickListener(this);

        // 关于
        aboutRow = (RelativeLayout) findViewById(R.id.setting_row_about);
        aboutRow.setOnClickListener(this);

        // 更新
        updateRow = (RelativeLayout) findViewById(R.id.setting_row_update);
        updateRow.setOnClickListener(this);
        versionText = (TextView) findViewById(R.id.setting_version_text);
        // setClickable must come after setOnClickListener, which makes the view clickable again.
        // With the flag false, the row shows the up-to-date text and ignores taps.
        if (TikuApplication.isFlag() == true) {
            versionText.setText("点击更新");
            updateRow.setClickable(true);
        } else {
            versionText.setText("已是最新版本");
            updateRow.setClickable(false);
        }

        // 动画显示
        animationOnRow = (RelativeLayout) findViewById(R.id.setting_row_animation_on);
        animationOnRow.setOnClickListener(this);
        animationOffRow = (RelativeLayout) findViewById(R.id.setting_row_animation_off);
        animationOffRow.setOnClickListener(this);
        animationOnIcon = (ImageView) findViewById(R.id.setting_animation_on_icon);
        animationOffIcon = (ImageView) findViewById(R.id.setting_animation_off_icon);

        // 动画显示状态
        PreferenceHelper.getInstance(appContext);
        // An unset preference defaults to true, so animations count as on until the user picks
        // off.
        Boolean isOpen = PreferenceHelper.getBoolean(
                "pref_question_animation_type", true);
        if (isOpen) {
            animationOnIcon.setVisibility(View.VISIBLE);
            animationOffIcon.setVisibility(View.INVISIBLE);
        } else {
            animationOnIcon.setVisibility(View.INVISIBLE);
            animationOffIcon.setVisibility(View.VISIBLE);
        }
        // 我要应用
        appCenterRow = (RelativeLayout) findViewById(R.id.setting_row_appcenter);
        appCenterRow.setOnClickListener(this);
        // 安全退出
        logoutButton = (Button) findViewById(R.id.setting_btn_logout);
        logoutButton.setOnClickListener(this);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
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
    protected void onResume() {
        super.onResume();
        // Reset before each request because UnreadMessageHandler adds to this count.
        unreadCount = 0;
        try {
            // A failure at request time is only printed, and the badge keeps its previous state.
            TikuApi.getMessageList(unreadHandler);
        } catch (NetworkException exception) {
            exception.printStackTrace();
        }

        UserProfile user = TikuApplication.getCurrentUser();

        // 用户信息
        userNameText.setText(user.getUserName());
        nickNameText.setText(user.getNickName());

        // Region catalog ids look like "12_2". The first part indexes provinceNames; a second part
        // of "2" appends (文科) and any other appends (理科). Ids that do not split into exactly two
        // parts leave the grade text as it was.
        String year_subject = user.getRegionCatalogId();
        String[] pairs = year_subject.split("_");

        // 年级 科目
        if (pairs.length == 2) {
            String year = TikuApplication.provinceNames.get(Integer
                    .parseInt(pairs[0]));
            if (pairs[1].equals("2")) {
                year += "(文科)";
            } else {
                year += "(理科)";
            }
            gradeText.setText(year);
        }
        // getQuestionRange() holds comma-separated ids, e.g. "3,5" gives the two category names joined by
        // two spaces. Ids with no name are skipped. If none match, the text is set to null. A null
        // or empty value shows "暂时设置".
        String subjectString = user.getQuestionRange();
        if (subjectString != null && subjectString != ""
                && !"".equals(subjectString)) {
            String[] subjects = subjectString.split(",");
            String subjectNames = null;
            for (String subjectId : subjects) {
                String splitWord = "  ";
                String subjectName = TikuApplication.categoryNames.get(subjectId);
                if (subjectName != null && !"".equals(subjectName)) {
                    if (subjectNames == null) {
                        subjectNames = subjectName;
                    } else {
                        subjectNames += splitWord + subjectName;
                    }
                }
            }
            subjectText.setText(subjectNames);
        } else {
            subjectText.setText("暂时设置");
        }
    }
}
