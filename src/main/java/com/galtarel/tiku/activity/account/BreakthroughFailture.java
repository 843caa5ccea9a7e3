package com.galtarel.tiku.activity.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import com.galtarel.tiku.R;
import com.galtarel.tiku.TikuApplication;
import com.galtarel.tiku.activity.common.TitleActivity;
import com.galtarel.tiku.helper.PracticeResultHelper;
import com.galtarel.tiku.service.PreferenceHelper;
import com.galtarel.tiku.view.gifview.GifView;

import java.util.ArrayList;
import java.util.List;

/**
 * Result screen for a failed breakthrough. It reads the exercise result from the launching intent
 * and shows the same summary, grid and pet animation as the success screen, without any level
 * progress.
 */
public class BreakthroughFailture extends TitleActivity implements View.OnClickListener {

    private String TAG = "BreakthroughFailture";
    private LinearLayout           headerLayout, contentLayout, topPanel, bottomPanel;
    private RelativeLayout         bottomBar;
    private ImageView              badgeImage;
    private TextView               hintText, scoreText, timeText;
    private TableLayout            tableLayout;
    private Button                 primaryButton, secondaryButton;
    private List textViews;
    private boolean nightMode;
    GifView gifView;
    ScrollView scrollView;
    Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PreferenceHelper.getInstance(this);
        // Night mode is read once here. applyTheme and the title bar fade below both depend on it,
        // so it must be set first.
        nightMode = PreferenceHelper.getBoolean("night", false);
        this.setContentLayout(2130903057);

        setTitleWithActions("", new BreakthroughFailureCloseListener(this), 2130837852, new BreakthroughFailureRetryListener(this));

    	textViews = new ArrayList();
        headerLayout = (LinearLayout) findViewById(R.id.layout_top);
        badgeImage = (ImageView) findViewById(R.id.badge);
        gifView = (GifView)findViewById(R.id.gif1);
        scoreText = (TextView) findViewById(R.id.score_number);
        timeText = (TextView) findViewById(R.id.duration_value);
        hintText = (TextView) findViewById(R.id.title);
        tableLayout = (TableLayout) findViewById(R.id.result_grid);
        scrollView = (ScrollView)findViewById(2131034256);
        contentLayout = (LinearLayout) findViewById(R.id.layout_content);

        findViewById(2131034261);

        TextView correctTitle = (TextView)findViewById(R.id.correct_title);
        TextView correctValue = (TextView)findViewById(R.id.correct_value);
        TextView durationTitle = (TextView)findViewById(R.id.duration_title);


        topPanel = (LinearLayout) findViewById(R.id.layout_top_review);
        bottomPanel = (LinearLayout) findViewById(R.id.layout_bottom_review);
        bottomBar = this.getTitleBar();

        primaryButton = (Button) findViewById(R.id.heading_more);
        secondaryButton = (Button) findViewById(R.id.heading_unfinished);

        primaryButton.setOnClickListener(this);
        secondaryButton.setOnClickListener(this);
        
        // These views are recoloured only in night mode by applyTheme, so the list must be filled
        // before that call.
        textViews.add(scoreText);
        textViews.add(hintText);
        textViews.add(timeText);
        textViews.add(hintText);
        textViews.add(correctTitle);
        textViews.add(correctValue);
        textViews.add(durationTitle);
        
        applyTheme();

        intent = getIntent();
        // The same intent object goes to PracticeResultHelper below and to the two click handlers,
        // so this "0" flag travels with it.
        intent.putExtra("isPass", "0");
       // 显示测验结果
        PracticeResultHelper.showSummary(intent, hintText, scoreText, timeText);
        
        // 填充结果表格
        PracticeResultHelper.fillQuestionGrid(BreakthroughFailture.this, tableLayout, intent);
       
        AccountAnimations.fadeIn(topPanel);
        AccountAnimations.fadeIn(bottomPanel);
        // The title bar fades in only in day mode.
        if (!nightMode) {
        	AccountAnimations.fadeIn(bottomBar);
		}
       showGif(TikuApplication.getCurrentUser().getPetId());
    }
    public final void showGif(int petId)
    {
        int resId;
        // Any pet id other than 2 falls through default into case 1 and uses that animation.
        switch (petId) {
        
        default:
        case 1:
            resId = 2130837609;
            break;
        case 2:
            resId = 2130837616;
            break;
        }

        gifView.setGifListener(new FailureGifListener(this));
        gifView.setOnClickListener(new FailureItemClickListener(this, petId));
        gifView.setGifResource(resId);
        gifView.setDisplayMode(2);
    }
    /**
     * onDestroy assumes showGif ran in onCreate, because gifView is first used there.
     */
    @Override
    protected void onDestroy() {
        // 停止并回收gif播放
        gifView.release();
        super.onDestroy();
    }
    private void applyTheme() {
        // 日夜间模式
        if (nightMode) {
        	// Night mode sets backgrounds and the text colour of every collected view. Day mode
        	// leaves text colours as laid out and uses a drawable, not a colour, for the bottom
        	// panel.
        	headerLayout.setBackgroundColor(getResources().getColor(2131230796));
        	badgeImage.setImageResource(2130837553);
            contentLayout.setBackgroundColor(getResources().getColor(2131230796));
            topPanel.setBackgroundColor(getResources().getColor(2131230797));
            bottomPanel.setBackgroundColor(getResources().getColor(2131230798));
            
            for (int i = 0; i < textViews.size(); i++) {
            	((TextView) textViews.get(i)).setTextColor(getResources().getColor(2131230799));
			}
		} else {
			headerLayout.setBackgroundColor(getResources().getColor(2131230767));
			badgeImage.setImageResource(2130837552);
			contentLayout.setBackgroundColor(getResources().getColor(2131230767));
			topPanel.setBackgroundColor(getResources().getColor(2131230770));
			bottomPanel.setBackgroundDrawable(getResources().getDrawable(2130838101));
			
		}
	}
    @Override
    public void onClick(View v)
    {
        // Only the two heading buttons are registered here, so every other id is ignored.
        switch (v.getId()) {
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
