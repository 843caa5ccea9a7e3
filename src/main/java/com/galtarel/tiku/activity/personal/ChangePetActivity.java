/*
 * Pet picker with a three-page pager that shows one pet per page, reached by swiping or with the
 * prev and next buttons. For each page, updatePageState picks a child of the button flipper from
 * the user's current pet id and a level computed from experience points, and shows the unlock
 * level for pets the user cannot take yet. The confirm button sends the 1-based page number to
 * TikuApi.changePet, and ChangePetResponseHandler receives the result. canSwitch blocks repeated
 * button presses until enableSwitch resets it, and the static helpers take the activity as an
 * argument to toggle the info area.
 */
package com.galtarel.tiku.activity.personal;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.galtarel.tiku.R;
import com.galtarel.tiku.TikuApplication;
import com.galtarel.tiku.activity.common.TitleActivity;
import com.galtarel.tiku.exception.NetworkException;
import com.galtarel.tiku.helper.LevelUtil;
import com.galtarel.tiku.helper.LogUtil;
import com.galtarel.tiku.model.UserProfile;
import com.galtarel.tiku.paper.adapter.ArrayViewPagerAdapter;
import com.galtarel.tiku.service.TikuApi;
import com.galtarel.tiku.view.PetViewPager;

import java.util.ArrayList;

public class ChangePetActivity extends TitleActivity implements View.OnClickListener {

    String tag = getClass().getSimpleName();

    // 可用的views
    private ArrayList<View> pageViews;
    // pages的holder
    private PetViewPager viewPager;
    // 左右按钮
    ImageView prevButton, nextButton;
    // 确认显示控制
    ViewFlipper buttonFlipper;
    // 宠物名＆经验值
    TextView nameText, expText;
    // 宠物信息
    View infoView;
    // 暂不可用
    TextView unavailableText;
    // 解锁新宠物
    private TextView unlockText;
    // 确定
    private TextView confirmButton;

    // 页数
    int pageCount = 3;
    // 当前页index
    int currentPage = 0;
    // 已解锁的pets数量
    int unlockedCount;
    // 用户的等级
    private int userLevel;
    // 宠物的数据[name][exp][description][level]
    String[][] petData = new String[][] { { "团团", "经验X1.0", "会鼓劲，会卖萌，求抱走~ 爱生活，爱学习，爱团团！", "1" }, { "点点", "经验X1.2", "看起来很面瘫，心理活动其实很丰富哦，而且还有点暴力倾向！", "7" }, { "即将上架" } };

    // 是否可以滚动
    boolean canSwitch = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_change_pet);

        // 如果需要修改标题请使用此方法
        setTitleWithActions("更换宠物", new ChangePetCloseListener(this), 0, null);

        viewPager = ((PetViewPager) findViewById(R.id.pager));
        viewPager.requestDisallowInterceptTouchEvent(false);
        pageViews = new ArrayList<View>();
        LayoutInflater inflater = getLayoutInflater();

        LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.pet_pageview, null);
        ImageView pet = (ImageView) layout.findViewById(R.id.pet_img);
        pet.setImageResource(LevelUtil.getAvatarId(1, 1));
        pageViews.add(layout);

        layout = (LinearLayout) inflater.inflate(R.layout.pet_pageview, null);
        pet = (ImageView) layout.findViewById(R.id.pet_img);
        pet.setImageResource(LevelUtil.getAvatarId(2, 1));
        pageViews.add(layout);

        layout = (LinearLayout) inflater.inflate(R.layout.pet_pageview, null);
        pet = (ImageView) layout.findViewById(R.id.pet_img);
        pet.setImageResource(R.drawable.none_pet);
        pageViews.add(layout);

        // The three pages must stay in step with pageCount and with the three petData rows.
        viewPager.setAdapter(new ArrayViewPagerAdapter(pageViews));
        viewPager.setOnPageChangeListener(new ChangePetPageListener(this));

        // 初始化控件
        prevButton = ((ImageView) findViewById(R.id.prev_btn));
        prevButton.setOnClickListener(this);
        prevButton.setVisibility(View.INVISIBLE);
        nextButton = ((ImageView) findViewById(R.id.next_btn));
        nextButton.setOnClickListener(this);
        buttonFlipper = (ViewFlipper) findViewById(R.id.button_flipper);

        confirmButton = (TextView) findViewById(R.id.confirm_btn);
        confirmButton.setOnClickListener(this);
        nameText = ((TextView) findViewById(R.id.name_text));
        expText = ((TextView) findViewById(R.id.exp_text));
        infoView = findViewById(R.id.pet_info_view);
        unavailableText = ((TextView) findViewById(R.id.unavailable_text));
        unlockText = ((TextView) findViewById(R.id.unlock_text));

        UserProfile user = TikuApplication.getCurrentUser();
        // updatePageState compares this value with currentPage + 1 to mark the page of the pet the
        // user has now.
        unlockedCount = user.getPetId();
        // The value from getExperience() is passed in as experience points and converted to a level.
        userLevel = getLevelByExp(user.getExperience());
        updatePageState();

    }

    /**
     * Reaching level L needs (L-1)*4 + (L-1)^2 points. The loop finds the first level whose
     * threshold exceeds exp and returns the level before it. For example, exp 12 meets the
     * thresholds 0, 5 and 12 but not 21, so the result is 3. A negative exp stops at level 1 and
     * returns 0.
     */
    private static int getLevelByExp(int exp){
        int level = 1;
        while (true) {
            double cmpe = (level-1)*4 + Math.pow(level-1, 2);

            if (cmpe > exp) {
                break;
            }
            level++;
        }
        return level - 1;
    }

    /** 根据当前页更新按钮区域的显示 */
    final void updatePageState() {
        // The last page's petData row has only a name, so this guard keeps index 3 from being read
        // there. On that page the flipper state is left unchanged.
        if (currentPage < pageCount - 1) {
            int petLevel = Integer.parseInt(petData[currentPage][3]);
            // Order matters here. The user's current pet gets child 0 even if its unlock level is
            // above userLevel. Otherwise a userLevel that is too low gives child 2 with the unlock
            // text, and anything else gives child 1. For example, with userLevel 5 on page 1
            // (level 7) and current pet id 1, the result is child 2 with 7级解锁.
            if (currentPage == unlockedCount - 1) {
                buttonFlipper.setDisplayedChild(0);
            }
            else if (userLevel < petLevel) {
                buttonFlipper.setDisplayedChild(2);
                unlockText.setText(petLevel + "级解锁");
            }
            else {
                buttonFlipper.setDisplayedChild(1);
            }
        }
    }

    /** 显示宠物信息和按钮，隐藏“暂不可用”提示 */
    static void showPetInfo(ChangePetActivity activity) {
        activity.buttonFlipper.setVisibility(View.VISIBLE);
        activity.nameText.setVisibility(View.VISIBLE);
        activity.expText.setVisibility(View.VISIBLE);
        activity.infoView.setVisibility(View.VISIBLE);
        activity.unavailableText.setVisibility(View.GONE);
    }

    /** 隐藏宠物信息和按钮，显示“暂不可用”提示 */
    static void showUnavailable(ChangePetActivity activity) {
        // INVISIBLE rather than GONE keeps these views' space in the layout.
        activity.buttonFlipper.setVisibility(View.INVISIBLE);
        activity.nameText.setVisibility(View.INVISIBLE);
        activity.expText.setVisibility(View.INVISIBLE);
        activity.infoView.setVisibility(View.INVISIBLE);
        activity.unavailableText.setVisibility(View.VISIBLE);
    }

    /** 重新允许翻页 */
    static boolean enableSwitch(ChangePetActivity activity) {
        activity.canSwitch = true;
        return true;
    }

    // 处理按钮
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
        case R.id.prev_btn: // 上一页
            if (currentPage > 0 && canSwitch) {
                // Cleared before the pager moves, so further prev and next presses are ignored
                // until enableSwitch sets it again.
                canSwitch = false;
                currentPage--;
                viewPager.setCurrentItem(currentPage);
            }
            break;

        case R.id.next_btn: // 下一页
            if (currentPage < pageCount - 1 && canSwitch) {
                canSwitch = false;
                currentPage++;
                viewPager.setCurrentItem(currentPage);
            }
            break;

        case R.id.confirm_btn: // 确定
            try {
                // The pet is sent as the 1-based page number in string form; for example, page 0
                // sends "1".
                TikuApi.changePet("" + (currentPage + 1), responseHandler);
            }
            catch (NetworkException e) {
                // A network failure is logged and its message shown as a toast, and nothing else
                // in this method changes.
                LogUtil.logException(tag, "exception!", e);
                showToast(e.getErrorMessage());
            }
            break;

        default:
            break;
        }
    }

    /**
     * Field initializers run at construction, so this handler exists before onCreate and before
     * any confirm click.
     */
    AsyncHttpResponseHandler responseHandler = new ChangePetResponseHandler(this);
}
