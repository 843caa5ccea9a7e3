/*
 * Base for the app's fragments. Subclasses set a layout id that onCreateView inflates, and they
 * get helpers for toasts, hiding the keyboard, reaching the host's sliding menu and showing a
 * loading dialog. The dialog lives in a static field, so showLoading and dismissLoading from any
 * fragment act on the same one. onResume and onPause report page start and end to the analytics
 * agent under the subclass's simple name.
 */
package com.galtarel.tiku.activity.common;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.umeng.analytics.MobclickAgent;
import com.galtarel.tiku.activity.MainSlidingMenuActivity;
import com.galtarel.tiku.helper.LogUtil;
import com.galtarel.tiku.view.LoadingDialog;

/** 所有Fragment的公用父类，提供公用方法 */
public abstract class BaseFragment extends Fragment {
	/**
	 * Static, so one dialog is shared by all fragments. It is bound to the activity that first
	 * showed it, until dismissLoading clears it or showLoading replaces it while it is hidden.
	 */
	private static LoadingDialog loadingDialog = null;

	private String className = getClass().getName();
	private int layoutId = 0;
	protected LayoutForTitle titleLayout;
	private int titleLayoutId = 0;

	public final SlidingMenu getSlidingMenu() {
		// Only works when the host activity is a MainSlidingMenuActivity; any other host fails the
		// cast.
		return ((MainSlidingMenuActivity) getActivity()).getSlidingMenu();
	}

	public final void setLayoutId(int layout) {
		this.layoutId = layout;
		// Setting a layout also resets the title bar id, so onActivityCreated skips the title
		// lookup.
		titleLayoutId = 0;
	}

	public final void showToast(String text) {
		Toast toast = Toast.makeText(getActivity(), text, Toast.LENGTH_SHORT);
		toast.show();
	}

	public final void showLoading() {
		if (getActivity() == null || getActivity().getWindow() == null || getActivity().isFinishing()) {
			return;
		}

		// A hidden or absent dialog is replaced with one built on this fragment's activity. A
		// dialog that is showing is left alone, so it stays bound to the activity that opened it.
		if (loadingDialog == null || !loadingDialog.isShowing()) {
			loadingDialog = new LoadingDialog(getActivity(), "正在加载中...");
		}

		if (!loadingDialog.isShowing()) {
			loadingDialog.show();
		}
	}

	public final void dismissLoading() {
		try {
			if (loadingDialog != null) {
				if (loadingDialog.isShowing()) {
					loadingDialog.requestDismiss();
					loadingDialog = null;
				}
			}
		} catch (Exception e) {
			LogUtil.logException(className, "exception!", e);
		}
	}

	protected final void hideKeyboard() {
		// peekDecorView returns null before the window's decor exists, and then there is no window
		// token to hide the keyboard from.
		View view = getActivity().getWindow().peekDecorView();
		if (view != null) {
			InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE);
			inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		if (titleLayoutId > 0) {
			titleLayout = (LayoutForTitle) getActivity().findViewById(titleLayoutId);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// setLayoutId must be called before the view is created, because the field starts at 0.
		return inflater.inflate(this.layoutId, container, false);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd(getClass().getSimpleName());
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart(getClass().getSimpleName());
	}

	@Override
	public void onStart() {
		super.onStart();
	}

}
