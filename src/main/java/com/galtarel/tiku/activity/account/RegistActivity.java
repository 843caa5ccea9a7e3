/*
 * Platform callbacks (onComplete, onError, onCancel) only pack a result code and the platform into
 * a Message for the handler. handleMessage then does the work on the looper of the thread that ran
 * onCreate, reading the authorized user from the platform's store before calling
 * TikuApi.thirdLogin. Replies to the plain and the third-party requests go to two separate
 * response handlers that receive this activity. The loading indicator shown when authorization
 * starts is closed here on the failure paths.
 */
package com.galtarel.tiku.activity.account;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qzone.QZone;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.galtarel.tiku.R;
import com.galtarel.tiku.activity.common.TitleActivity;
import com.galtarel.tiku.exception.NetworkException;
import com.galtarel.tiku.helper.InputValidator;
import com.galtarel.tiku.helper.Logger;
import com.galtarel.tiku.service.TikuApi;

import java.util.HashMap;

/**
 * Registration by email, password and name, or through Weibo or QZone authorization followed by a
 * third-party login request.
 */
public class RegistActivity extends TitleActivity implements Handler.Callback, View.OnClickListener,
		PlatformActionListener {

	String logTag = "RegistActivity";

	private EditText accountField;
	private EditText nameField;
	private EditText passwordField;
	private Button registerButton;
	private ImageView clearAccountIcon;
	private ImageView clearNameIcon;
	private ImageView clearPasswordIcon;
	private RelativeLayout accountRow;
	private RelativeLayout passwordRow;
	private RelativeLayout nameRow;

	String accountText;
	String passwordText;
	private String nameText;

	private TextView termsLink;

	private ImageView weiboLoginIcon;
	private ImageView qzoneLoginIcon;

	private Platform sinaWeiboPlatform;
	private Platform qzonePlatform;

	private Handler handler;

	private AsyncHttpResponseHandler registerCallback = new RegistResponseHandler(this);

	private AsyncHttpResponseHandler thirdPartyCallback = new OauthRegistHandler(this);

	String userName;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// ShareSDK is initialised before the platforms are fetched at the end of onCreate.
		ShareSDK.initSDK(this);
		setContentLayout(R.layout.activity_regist);
		setTitleWithActions("注册", new FinishClickListener(this), 0, null);
		// Created on the thread running onCreate, so messages posted by the platform callbacks are
		// handled on that thread's looper, whichever thread posts them.
		handler = new Handler(this);
		accountField = (EditText) findViewById(R.id.regist_account_edit);
		// View ids do not follow the field names: the name field is regist_password_edit and the
		// password field is regist_phone_edit. The clear icons and rows pair up the same way, so
		// keep these pairings when the layout changes.
		nameField = (EditText) findViewById(R.id.regist_password_edit);
		passwordField = (EditText) findViewById(R.id.regist_phone_edit);
		registerButton = (Button) findViewById(R.id.register_button);
		clearAccountIcon = (ImageView) findViewById(R.id.clear_account_icon);
		clearNameIcon = (ImageView) findViewById(R.id.clear_password_icon);
		clearPasswordIcon = (ImageView) findViewById(R.id.clear_phone_icon);
		termsLink = (TextView) findViewById(R.id.terms_link);
		termsLink.setOnClickListener(this);

		accountRow = (RelativeLayout) findViewById(R.id.regist_account_row);
		passwordRow = (RelativeLayout) findViewById(R.id.regist_phone_row);
		nameRow = (RelativeLayout) findViewById(R.id.regist_password_row);

		accountField.setOnFocusChangeListener(new FocusBackgroundListener(accountRow));
		passwordField.setOnFocusChangeListener(new FocusBackgroundListener(passwordRow));
		nameField.setOnFocusChangeListener(new FocusBackgroundListener(nameRow));

		weiboLoginIcon = (ImageView) findViewById(R.id.regist_weibo);
		qzoneLoginIcon = (ImageView) findViewById(R.id.regist_qzone);

		accountField.addTextChangedListener(new TextLengthWatcher(clearAccountIcon));
		nameField.addTextChangedListener(new TextLengthWatcher(clearNameIcon, 30));
		passwordField.addTextChangedListener(new TextLengthWatcher(clearPasswordIcon, 20));
		clearAccountIcon.setOnClickListener(this);
		clearNameIcon.setOnClickListener(this);
		clearPasswordIcon.setOnClickListener(this);
		registerButton.setOnClickListener(this);
		qzoneLoginIcon.setOnClickListener(this);
		weiboLoginIcon.setOnClickListener(this);

		sinaWeiboPlatform = ShareSDK.getPlatform(this, SinaWeibo.NAME);
		qzonePlatform = ShareSDK.getPlatform(this, QZone.NAME);
		sinaWeiboPlatform.setPlatformActionListener(this);
		qzonePlatform.setPlatformActionListener(this);

	}

	@Override
	public boolean handleMessage(Message msg) {
		String oauthType;
		Platform platform = (Platform) msg.obj;
		// The only other platform given this listener is Sina Weibo, which is sent as type "2".
		if (platform.getName().equals(QZone.NAME)) {
			oauthType = "1";
		} else {
			oauthType = "2";
		}
		// arg1 codes come from the platform callbacks: 1 complete, 2 error, 3 cancel. 1 starts
		// the login, 2 closes the loading indicator and informs the user, 3 falls through.
		switch (msg.arg1) {
		case 1:
			// Kept in a field rather than a local, so it stays readable after this message is
			// handled.
			userName = platform.getDb().getUserName();
			String userId = platform.getDb().getUserId();
			String token = platform.getDb().getToken();
			long expireDate = platform.getDb().getExpiresTime();
			Logger.info(logTag, userName + ":" + userId + ":" + expireDate);
			try {
				// The reply goes to thirdPartyCallback. Only a NetworkException raised while
				// sending is handled here: it is logged, the loading indicator is closed, and the
				// message is shown as a toast.
				TikuApi.thirdLogin(oauthType, userId, token, userName, thirdPartyCallback);
			} catch (NetworkException e) {
				Logger.logException(logTag, "exception!", e);
				dismissLoading();
				showToast(e.getErrorMessage());
			}
			break;
		case 2:
			dismissLoading();
			showToast("授权失败");
			break;
		}

		// Returning false lets the Handler's own handleMessage run too, which does nothing for a
		// plain Handler.
		return false;
	}

	@Override
	public void onCancel(Platform platform, int action) {
		// Unlike the error path, cancel closes the loading indicator right here, before posting
		// code 3.
		dismissLoading();
		Message msg = new Message();
		msg.arg1 = 3;
		msg.obj = platform;
		handler.sendMessage(msg);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.register_button:
			passwordText = passwordField.getText().toString().trim();
			accountText = accountField.getText().toString().trim();
			nameText = nameField.getText().toString().trim();
			// Validators run in the order email, name, password and stop at the first failure; the
			// request is sent only when all three pass.
			if (accountText != null && passwordText != null && nameText != null
					&& InputValidator.validateEmail(this, accountText)
					&& InputValidator.validateName(this, nameText)
					&& InputValidator.validatePassword(this, passwordText, 0x01)) {
				try {
					TikuApi.register(accountText, passwordText, nameText, registerCallback);
				} catch (NetworkException e) {
					Logger.logException(logTag, "exception!", e);
					showToast(e.getErrorMessage());
				}
			}
			break;
		case R.id.regist_qzone:
			// Each third-party button asks the platform for user info with a null account
			// argument, then shows the loading indicator. The outcome arrives through onComplete,
			// onError or onCancel.
			qzonePlatform.showUser(null);
			showLoading("正在登陆中...");
			break;
		case R.id.regist_weibo:
			sinaWeiboPlatform.showUser(null);
			showLoading("正在登陆中...");
			break;
		case R.id.clear_account_icon:
			accountField.setText("");
			break;
		case R.id.clear_password_icon:
			// setText also triggers the field's TextLengthWatcher, just as typing does.
			nameField.setText("");
			break;
		case R.id.clear_phone_icon:
			passwordField.setText("");
			break;
		case R.id.terms_link:
			startActivity(new Intent(this, TermsActivity.class));
			break;
		}
	}

	@Override
	public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
		Message msg = new Message();
		msg.arg1 = 1;
		msg.obj = platform;
		handler.sendMessage(msg);
	}

	@Override
	public void onError(Platform platform, int action, Throwable e) {
		Message msg = new Message();
		msg.arg1 = 2;
		msg.obj = platform;
		handler.sendMessage(msg);
		e.printStackTrace();
	}

}
