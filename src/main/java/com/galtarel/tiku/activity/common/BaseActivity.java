/*
 * Base for the app's plain activities. onCreate records the newest instance in a static field so
 * the static helpers can reach an activity, and fills appContext from the application. Each
 * instance owns one loading dialog: showLoading creates it lazily and dismissLoading tears it
 * down. onPause and onResume forward to the analytics agent so it can time each session.
 */
package com.galtarel.tiku.activity.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;
import com.galtarel.tiku.helper.LogUtil;
import com.galtarel.tiku.view.LoadingDialog;

/**
 * 所有Activity的公用父类，用于提供公用的功能（例如showLoading()等等）
 */
public abstract class BaseActivity extends Activity {
	/**
	 * Holds the last instance to run onCreate. This class never clears it, so it can still point
	 * at a finished activity.
	 */
	private static BaseActivity current=null;
	private LoadingDialog loadingDialog=null;
	private String className=getClass().getName();
	protected boolean isReady;

	/** 当前有效的Context Object */
	public Context appContext;

	public static Activity getCurrentActivity() {
		return current;
	}

	public static void showToast(String text) {
		// Builds the toast from the static current activity, so callers need no context of their
		// own.
		Toast toast = Toast.makeText(current, text, Toast.LENGTH_SHORT);
		toast.show();
	}

	public final void openActivity(Class<?> activityClass) {
		Intent intent = new Intent(BaseActivity.this, activityClass);
		startActivity(intent);
	}

	public final void openActivity(Class<?> activityClass, Bundle bundle) {
		Intent intent = new Intent(BaseActivity.this, activityClass);
		if (bundle != null) {
			intent.putExtras(bundle);
		}
		startActivity(intent);
	}

	public final void showLoading() {
		if (getWindow() == null || isFinishing()) {
			return;
		}

		// The dialog is reused while the field holds it. dismissLoading clears the field only when
		// the dialog was showing, so a dialog that was hidden without dismissLoading is shown
		// again.
		if (loadingDialog == null) {
			loadingDialog = new LoadingDialog(this, "正在加载中...");
		}

		loadingDialog.show();
	}

    public final void showLoading(String message) {
        if (getWindow() == null || isFinishing()) {
            return;
        }

        // An existing dialog is reused as is, so message only takes effect when a new dialog is
        // created, for example after dismissLoading has cleared the field.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, message);
        }

        loadingDialog.show();
    }

	public final void dismissLoading() {
		try {
			if(loadingDialog!=null) {
				if (loadingDialog.isShowing()) {
					loadingDialog.requestDismiss();
					loadingDialog = null;
				}
			}
		} catch (Exception e) {
			LogUtil.logException(className, "exception!", e);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		current = this;
        isReady = false;
		appContext = getApplicationContext();
	}

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
}
