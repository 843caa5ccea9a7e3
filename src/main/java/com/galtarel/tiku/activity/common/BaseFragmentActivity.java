/*
 * Base for activities that host fragments, with the same static current-activity tracking,
 * appContext setup and analytics pause and resume hooks as the plain base activity. Its loading
 * dialog is static and shared by every instance. showLoading creates it on first use with the
 * calling activity, and dismissLoading hides it and always drops the reference, so the next
 * showLoading builds a new one.
 */
package com.galtarel.tiku.activity.common;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;
import com.galtarel.tiku.helper.LogUtil;
import com.galtarel.tiku.view.LoadingDialog;

public abstract class BaseFragmentActivity extends FragmentActivity {
	/**
	 * Set in onCreate to the newest instance and never cleared in this class. showToast builds its
	 * toast from it.
	 */
	private static BaseFragmentActivity current=null;
	private static LoadingDialog loadingDialog=null;
	private String className=getClass().getName();
	protected boolean isReady;

	/** 当前有效的Context Object */
	public Context appContext;

	public static Activity getCurrentActivity() {
		return current;
	}

	public static void showToast(String text) {
		Toast toast = Toast.makeText(current, text, Toast.LENGTH_SHORT);
		toast.show();
	}

	public final void showLoading(String message) {
		// Checks the window of this activity, which the dialog is built with.
		if (getWindow() == null || isFinishing()) {
			return;
		}

		// An existing dialog is reused, so message is ignored until dismissLoading has cleared the
		// field.
		if (loadingDialog == null) {
			loadingDialog = new LoadingDialog(this, message);
		}

		loadingDialog.show();
	}

	public final void showLoading() {
		if (getWindow() == null || isFinishing()) {
			return;
		}

		if (loadingDialog == null) {
			loadingDialog = new LoadingDialog(this, "正在加载中...");
		}

		loadingDialog.show();
	}

	public final void dismissLoading() {
		try {
			if(loadingDialog!=null) {
				if (loadingDialog.isShowing()) {
					loadingDialog.requestDismiss();
				}
				// Cleared whether or not the dialog was showing, so a dialog bound to a finished
				// activity is not reused.
				loadingDialog = null;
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
