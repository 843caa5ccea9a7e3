/*
 * Shows the result screen for a failed breakthrough practice. onCreate reads the night-mode
 * preference, binds the views, and recolors them through applyTheme. It then tags the launching
 * intent with isPass "0" and passes that same intent to PracticeResultHelper, first to fill the
 * summary texts and the question grid, and later from onClick to open the solution or
 * wrong-question screens. showGif chooses a failure animation from the current user's pet id, and
 * onDestroy releases that GifView.
 */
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

public class BreakthroughFailture extends TitleActivity implements View.OnClickListener {

    private String TAG = "BreakthroughFailture";
    private LinearLayout           headerLayout, contentLayout, topPanel, bottomPanel;
    private RelativeLayout         bottomBar;
    private ImageView              badgeImage;
    private TextView               hintText, scoreText, timeText;
    private TableLayout            tableLayout;
    private Button                 primaryButton, secondaryButton;
    /**
     * Untyped list of the TextViews that applyTheme recolors in night mode; it must be filled
     * before applyTheme runs.
     */
    private List textViews;
    private boolean nightMode;
    GifView gifView;
    ScrollView scrollView;
    Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getInstance is called with this activity before the static getter, the same pattern used
        // before every PreferenceHelper access in these activities.
        PreferenceHelper.getInstance(this);
        nightMode = PreferenceHelper.getBoolean("night", false);
        this.setContentLayout(R.layout.breakthrough_failture);

        // Empty title; the first listener closes the screen, and the share-icon action gets the
        // retry listener.
        setTitleWithActions("", new BreakthroughFailureCloseListener(this), R.drawable.menu_share, new BreakthroughFailureRetryListener(this));

    	textViews = new ArrayList();
        headerLayout = (LinearLayout) findViewById(R.id.layout_top);
        badgeImage = (ImageView) findViewById(R.id.badge);
        gifView = (GifView)findViewById(R.id.gif1);
        scoreText = (TextView) findViewById(R.id.score_number);
        timeText = (TextView) findViewById(R.id.duration_value);
        hintText = (TextView) findViewById(R.id.title);
        tableLayout = (TableLayout) findViewById(R.id.result_grid);
        scrollView = (ScrollView)findViewById(R.id.sv_scrollview);
        contentLayout = (LinearLayout) findViewById(R.id.layout_content);

        findViewById(R.id.tv_desp);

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
        
        textViews.add(scoreText);
        textViews.add(hintText);
        textViews.add(timeText);
        textViews.add(hintText);
        textViews.add(correctTitle);
        textViews.add(correctValue);
        textViews.add(durationTitle);
        
        // Must come after every view it touches is found and textViews is filled, or applyTheme
        // dereferences null fields.
        applyTheme();

        intent = getIntent();
        // Writes the pass flag before the intent reaches the helpers below and the screens opened
        // from onClick, so all of them read isPass "0" along with the other result extras.
        intent.putExtra("isPass", "0");
       // 显示测验结果
        PracticeResultHelper.showSummary(intent, hintText, scoreText, timeText);
        
        // 填充结果表格
        PracticeResultHelper.fillQuestionGrid(BreakthroughFailture.this, tableLayout, intent);
       
        AccountAnimations.fadeIn(topPanel);
        AccountAnimations.fadeIn(bottomPanel);
        // In night mode the title bar is shown at once and not faded in.
        if (!nightMode) {
        	AccountAnimations.fadeIn(bottomBar);
		}
       showGif(TikuApplication.getCurrentUser().getPetId());
    }
    public final void showGif(int petId)
    {
        int resId;
        // The default label shares case 1, so any pet id except 2 (for example 0 or 3) plays the
        // cat animation.
        switch (petId) {
        
        default:
        case 1:
            resId = R.drawable.cat_failure;
            break;
        case 2:
            resId = R.drawable.chick_failure;
            break;
        }

        // The listeners are attached before the resource is set, so they are already in place when
        // playback begins.
        gifView.setGifListener(new FailureGifListener(this));
        gifView.setOnClickListener(new FailureItemClickListener(this, petId));
        gifView.setGifResource(resId);
        gifView.setDisplayMode(2);
    }
    @Override
    protected void onDestroy() {
        // 停止并回收gif播放
        gifView.release();
        super.onDestroy();
    }
    private void applyTheme() {
        // 日夜间模式
        if (nightMode) {
        	headerLayout.setBackgroundColor(getResources().getColor(R.color.bg_night_color_contentRl));
        	badgeImage.setImageResource(R.drawable.breakthrough_failure_night);
            contentLayout.setBackgroundColor(getResources().getColor(R.color.bg_night_color_contentRl));
            topPanel.setBackgroundColor(getResources().getColor(R.color.bg_night_color_show1));
            bottomPanel.setBackgroundColor(getResources().getColor(R.color.bg_night_color_show2));
            
            // Only the listed views change color; day mode keeps their layout colors.
            for (int i = 0; i < textViews.size(); i++) {
            	((TextView) textViews.get(i)).setTextColor(getResources().getColor(R.color.font_night_breakthrough_textcolor));
			}
		} else {
			headerLayout.setBackgroundColor(getResources().getColor(R.color.breakthrough_bg));
			badgeImage.setImageResource(R.drawable.breakthrough_failure);
			contentLayout.setBackgroundColor(getResources().getColor(R.color.breakthrough_bg));
			topPanel.setBackgroundColor(getResources().getColor(R.color.practise_bg));
			// In day mode the bottom panel gets a drawable background, while the other panels get
			// plain colors.
			bottomPanel.setBackgroundDrawable(getResources().getDrawable(R.drawable.white_bg_normal));
			
		}
	}
    @Override
    public void onClick(View v)
    {
        // Both buttons forward the same intent, which still carries isPass "0".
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
