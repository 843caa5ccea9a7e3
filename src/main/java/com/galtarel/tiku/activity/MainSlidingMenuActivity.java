/*
 * Runs the main screen as a sliding-menu activity. Unless it is launched with the "restart" extra,
 * which sends the user to the login screen and closes it, onCreate stores a static reference to
 * itself and puts a home fragment in the left content frame and a menu fragment in the right. It
 * then sets up the sliding menu, starts an update check, registers a receiver that toasts incoming
 * messages, and syncs the feedback conversation. switchContent works through the static instance,
 * so it needs onCreate to have run first. The static flags isForeground and firstResume are shared
 * by every instance of this class.
 */
package com.galtarel.tiku.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.widget.Toast;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.jeremyfeinstein.slidingmenu.lib.app.SlidingFragmentActivity;
import com.umeng.fb.FeedbackAgent;
import com.umeng.fb.model.Conversation;
import com.umeng.update.UmengUpdateAgent;
import com.galtarel.tiku.R;
import com.galtarel.tiku.activity.account.LoginActivity;
import com.galtarel.tiku.activity.subject.SubjectHomeFragment;
import com.galtarel.tiku.activity.subject.SubjectMenuFragment;
import com.galtarel.tiku.helper.Logger;
import com.galtarel.tiku.helper.ToastHelper;

public class MainSlidingMenuActivity extends SlidingFragmentActivity {
    /**
     * Starting at 0 means the first Back press is always more than 2000 ms after it, so it only
     * shows the hint.
     */
    private long lastExitPressTime = 0;// 用于实现两次Back键退出

    private MessageReceiver messageReceiver;

    /**
     * Set only on the non-restart path of onCreate, so it stays null if the activity only
     * redirected to login.
     */
    private static MainSlidingMenuActivity instance;
    private static final String TAG = MainSlidingMenuActivity.class.getName();

    public static boolean isForeground = false; // 用于判断Activity是否在前台
    /**
     * Only ever cleared in this class, so the menu refresh in onResume is posted once.
     */
    public static boolean firstResume = true; // Activity生命周期中第一次执行onResume方法标记

    public static MainSlidingMenuActivity getInstance() {
        return instance;
    }

    /**
     * Replaces only the left content frame. Arguments are set only when a bundle is given, so a
     * null bundle keeps whatever the fragment already holds. commitAllowingStateLoss lets the swap
     * happen even after the state has been saved.
     */
    public final void switchContent(Fragment fragment, Bundle bundle) {
        FragmentTransaction fragmentTransaction = instance.getSupportFragmentManager().beginTransaction();
        if (bundle != null) {
            fragment.setArguments(bundle);
        }
        fragmentTransaction.replace(R.id.content_frame_left, fragment);
        fragmentTransaction.commitAllowingStateLoss();
        b();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On this path instance and messageReceiver are never assigned.
        if (getIntent().getBooleanExtra("restart", false)) {
            Logger.debug(TAG, "同一个账号在另一台设备登录，强制返回到登录界面");
            startActivity(new Intent(MainSlidingMenuActivity.this, LoginActivity.class));
            finish();
        } else {
            instance = this;
            setContentView(R.layout.activity_fragment_slidingmenu_main);
            setBehindContentView(getLayoutInflater().inflate(R.layout.activity_fragment_slidingmenu_show, null));

            // 初始化SlidingMenu来展示对应的Fragment
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            Fragment fragment = new SubjectHomeFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("id", 2322);
            fragment.setArguments(bundle);
            fragmentTransaction.replace(R.id.content_frame_left, fragment);
            fragmentTransaction.replace(R.id.content_frame_right, new SubjectMenuFragment());
            fragmentTransaction.commit();

            // 初始化SlidingMenu侧滑效果
            SlidingMenu slidingMenu = getSlidingMenu();
            slidingMenu.m();
            slidingMenu.l();
            slidingMenu.k();
            slidingMenu.n();
            slidingMenu.a(0);
            slidingMenu.b(1);

            // 检查更新
            UmengUpdateAgent.setUpdateOnlyWifi(false);
            UmengUpdateAgent.setUpdateListener(new MainUpdateListener(this));
            UmengUpdateAgent.update(this);

            // 注册消息广播接收器
            messageReceiver = new MessageReceiver(this);
            IntentFilter filter = new IntentFilter();
            // The high priority matters only for ordered broadcasts, where it puts this receiver
            // ahead of lower-priority ones.
            filter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);
            filter.addAction("com.medusa.biao.MESSAGE_RECEIVED_ACTION");
            registerReceiver(messageReceiver, filter);

            // 检查是否有开发者回复
            FeedbackAgent agent = new FeedbackAgent(this);
            Conversation defaultConversation = agent.getDefaultConversation();
            defaultConversation.sync(new DevReplyListener(this));
        }
    }

    @Override
    protected void onDestroy() {
        // messageReceiver is null when onCreate took the restart path, and unregistering a
        // receiver that was never registered would throw.
        if (null != messageReceiver) {
            unregisterReceiver(messageReceiver);
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // 两次Back退出程序

            if (System.currentTimeMillis() - lastExitPressTime > 2000) {
                Toast.makeText(getApplicationContext(), "再按一次退出天天爱刷题!", Toast.LENGTH_SHORT).show();
                lastExitPressTime = System.currentTimeMillis();
            } else {
                finish();
                System.exit(0);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        isForeground = false;
        super.onPause();
    }

    @Override
    protected void onResume() {
        isForeground = true;
        super.onResume();

        if (firstResume) {
            firstResume = false;
            // Posting defers the refresh until the current resume pass has finished.
            new Handler().post(new MenuRefreshRunnable(MainSlidingMenuActivity.this));
        }
    }

    /**
     * 本地动态注册的广播接收器，将收到的消息以Toast显示
     */
    public class MessageReceiver extends BroadcastReceiver {

        final MainSlidingMenuActivity activity;

        public MessageReceiver(MainSlidingMenuActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if ("com.medusa.biao.MESSAGE_RECEIVED_ACTION".equals(intent.getAction())) {
                String messge = intent.getStringExtra("message");
                String extras = intent.getStringExtra("extras");
                StringBuilder showMsg = new StringBuilder();
                showMsg.append("message : " + messge + "\n");

                // A message counts as blank when extras is null or only whitespace; blank extras
                // add no line. A null message still prints as "null" through string concatenation.
                boolean empty_extra = extras == null || extras.length() == 0 || extras.trim().length() == 0;
                if (!empty_extra) {
                    showMsg.append("extras : " + extras + "\n");
                }

                // 显示Toast提示
                ToastHelper.showToast(showMsg.toString(), activity);
            }
        }
    }
}
