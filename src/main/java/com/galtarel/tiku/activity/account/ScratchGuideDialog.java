/*
 * Builds a three-page drawing guide shown in a full-screen, non-cancelable AlertDialog; each page
 * is a MyView held in pages and displayed through a VoidScrollViewPager. The constructor runs
 * initViews, which inflates the layout and attaches the page-change and button listeners of this
 * package; those listeners read the package-private fields dialog, pager, pages and the two
 * indicators. show must run before reshow, hide or the close button, since only show creates
 * dialog. A preference flag records that the guide was shown, and the hint view is made visible
 * only while that flag is unset.
 */
package com.galtarel.tiku.activity.account;

import android.app.AlertDialog;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.galtarel.tiku.R;
import com.galtarel.tiku.helper.PrefsHelper;
import com.galtarel.tiku.paper.adapter.ListViewPagerAdapter;
import com.galtarel.tiku.paper.view.MyView;

import java.util.ArrayList;
import java.util.List;

/**
 * 涂鸦模式说明弹窗.<br>
 * 包含3个分页，可左右滑动，也可通过点击左右按钮切换分页.
 */
public final class ScratchGuideDialog {
    private Context                   context;
    private View                      dialogView;
    private LinearLayout              contentLayout;

    /**
     * Null until show runs; reshow and hide use it without a check.
     */
    AlertDialog                       dialog;
    VoidScrollViewPager               pager;
    /**
     * Holds exactly three MyView pages; the clear and reset listeners cast entries to MyView.
     */
    List                              pages;
    public View                       hintView;
    ImageView                         leftIndicator, rightIndicator;

    private RelativeLayout            closeButton, prevButton, resetButton, clearButton, nextButton;
    private Animation                 enterAnimation, exitAnimation;

    /**
     * 构建.
     * @param context {@code Context} 上下文
     */
    public ScratchGuideDialog(Context context) {
        // context is stored before initViews because every inflate, preference and animation call
        // there needs it.
        this.context = context;
        initViews();
    }

    /**
     * 初始化控件及内容.
     */
    private void initViews() {
        // 初始化View
        ViewPager.LayoutParams layoutParams = new ViewPager.LayoutParams();
        layoutParams.width = ViewPager.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewPager.LayoutParams.MATCH_PARENT;
        dialogView = View.inflate(context, R.layout.vp, null);
        pager = (VoidScrollViewPager) dialogView.findViewById(R.id.pager_guide);
        contentLayout = (LinearLayout) dialogView.findViewById(R.id.layout_content);
        hintView = dialogView.findViewById(R.id.layout_hint);
        // getInstance is called with the context before the static flag is read; show does the
        // same before writing the flag.
        PrefsHelper.getInstance(context);
        // The hint is shown only until the guide has been displayed once; otherwise its visibility
        // stays as the layout sets it.
        if (!PrefsHelper.getFlag("isScracthPagerDialogShowed")) {
            hintView.setVisibility(View.VISIBLE);
        }
        pages = new ArrayList<View>();
        
        // 创建3个分页页面
        for (int i = 0; i < 3; i++) {
            // Three pages, matching the last index 2 that GuidePageChangeListener treats as the
            // end.
            pages.add(new MyView(context));
        }
        ListViewPagerAdapter viewPagerAdapter = new ListViewPagerAdapter(pages);
        pager.setAdapter(viewPagerAdapter);
        // Keeps every page instantiated, so the pager never asks the adapter to destroy a page the
        // user swiped away from.
        pager.setOffscreenPageLimit(Integer.MAX_VALUE);
        leftIndicator = (ImageView) dialogView.findViewById(R.id.leftIndicator);// 左指示标识
        rightIndicator = (ImageView) dialogView.findViewById(R.id.rightIndicator);// 右指示标识
        // The pager starts on page 0 and onPageSelected is not called for the initial page, so the
        // first-page image is set here by hand.
        if (pager.getCurrentItem() == 0) {
            leftIndicator.setImageResource(R.drawable.pre_pager_end);
        } else {
            leftIndicator.setImageResource(R.drawable.pre_pager);
        }
        // Registered after the initial indicator setup so later page changes keep both indicators
        // current.
        pager.setOnPageChangeListener(new GuidePageChangeListener(this));

        // 按钮逻辑处理
        closeButton = (RelativeLayout) dialogView.findViewById(R.id.btn_close);
        prevButton = (RelativeLayout) dialogView.findViewById(R.id.btn_prev);
        resetButton = (RelativeLayout) dialogView.findViewById(R.id.btn_reset);
        clearButton = (RelativeLayout) dialogView.findViewById(R.id.btn_clear);
        nextButton = (RelativeLayout) dialogView.findViewById(R.id.btn_next);
        // Each listener holds this object and reads pager, pages or dialog only when clicked,
        // after construction has finished.
        prevButton.setOnClickListener(new PrevPageClickListener(this));
        resetButton.setOnClickListener(new ResetPageClickListener(this));
        clearButton.setOnClickListener(new ClearPageClickListener(this));
        nextButton.setOnClickListener(new NextPageClickListener(this));
        closeButton.setOnClickListener(new DialogCloseClickListener(this));

        // Played on the content layout and the pager each time show or reshow runs.
        enterAnimation = AnimationUtils.loadAnimation(context, R.anim.dialog_in_from_top);
        exitAnimation = AnimationUtils.loadAnimation(context, R.anim.dialog_viewpager_trans);
    }

    /**
     * 显示弹窗.
     */
    public void show() {
        // Each call creates a new AlertDialog and replaces the field, so calling show twice leaves
        // the first dialog unreachable.
        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(context,
                R.style.TANCStyle));
        // Back and outside touches do not close it; only the close button or hide does.
        builder.setCancelable(false);
        dialog = builder.create();
        dialog.show();
        // Content is set after show because AlertDialog installs its own layout when first shown
        // and would otherwise replace dialogView.
        dialog.setContentView(dialogView);
        Window window = dialog.getWindow();
        // Window stretched to match the parent in both directions so the guide covers the screen.
        window.setLayout(ViewPager.LayoutParams.MATCH_PARENT, ViewPager.LayoutParams.MATCH_PARENT);
        window.setContentView(dialogView);
        contentLayout.startAnimation(enterAnimation);
        pager.startAnimation(exitAnimation);
        // 记录弹窗已显示过
        PrefsHelper.getInstance(context);
        // Written on every show, so the hint stays hidden for guides built afterwards.
        PrefsHelper.setFlag("isScracthPagerDialogShowed");
    }

    /**
     * 重复显示弹窗.
     */
    public void reshow() {
        // Reuses the dialog built by show and replays both animations; calling it before show
        // fails because dialog is null.
        dialog.show();
        contentLayout.startAnimation(enterAnimation);
        pager.startAnimation(exitAnimation);
    }

    /**
     * 隐藏弹窗.
     */
    public void hide() {
        // Dismisses rather than hides, unlike the close button; reshow can display the same dialog
        // again.
        dialog.dismiss();
    }
}
