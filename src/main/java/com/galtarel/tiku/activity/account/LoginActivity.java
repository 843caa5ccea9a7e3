/*
 * Logs the user in either with email and password through TikuApi.login, or through Sina Weibo or
 * QZone authorization via ShareSDK followed by TikuApi.thirdLogin. The ShareSDK callbacks
 * (onComplete, onError, onCancel) only wrap the platform in a Message tagged with a result code
 * and post it to handler. handleMessage, running on the thread that created the handler, reads the
 * platform's stored user id, token and name, and starts the server login. Each request has its own
 * response handler object, created once per activity.
 */
package com.galtarel.tiku.activity.account;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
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
import com.galtarel.tiku.TikuApplication;
import com.galtarel.tiku.activity.common.TitleActivity;
import com.galtarel.tiku.exception.NetworkException;
import com.galtarel.tiku.helper.InputValidator;
import com.galtarel.tiku.helper.Logger;
import com.galtarel.tiku.model.UserProfile;
import com.galtarel.tiku.service.TikuApi;

import java.util.HashMap;

/**
 * 登录界面，提供用户/密码，新浪微博，QQ空间登录方式 .
 */
public class LoginActivity extends TitleActivity implements View.OnClickListener,
		PlatformActionListener, Handler.Callback {

	String TAG = "LoginActivity";
	UserProfile user = null;
	/**
	 * Set by handleMessage to "1" for QZone and "2" for any other platform, then passed to
	 * thirdLogin.
	 */
	String loginType = null;
	private EditText usernameInput;
	private ImageView clearUsernameButton;
	private EditText passwordInput;
	private ImageView clearPasswordButton;
	private RelativeLayout usernameLayout, passwordLayout;

	private TextView forgotPasswordText;
	private Button loginButton;
	private ImageView sinaWeiboButton;
	private ImageView qzoneButton;
	private Platform sinaWeibo;
	private Platform qzone;
	String username;
	String password;

	private Handler handler;
	String thirdPartyUserName;
	/**
	 * Created at field initialisation and reused for every login attempt made from this activity.
	 */
	private AsyncHttpResponseHandler loginHandler = new LoginResponseHandler(this);
	private AsyncHttpResponseHandler thirdPartyLoginHandler = new LoginResponseHandler2(this);
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		ShareSDK.initSDK(this);
		this.setContentLayout(R.layout.login);
		this.setTitleWithActions("登录", new LoginCloseClickListener(this), 0, null);
		
		user = TikuApplication.getCurrentUser();

		// The activity is the callback, so messages posted from the platform listeners run
		// handleMessage on this thread's Looper.
		handler = new Handler(this);
		this.usernameInput = (EditText) this.findViewById(R.id.username);
		this.clearUsernameButton = (ImageView) findViewById(R.id.clear_username_button);
		this.passwordInput = (EditText) this.findViewById(R.id.password);
		this.clearPasswordButton = (ImageView) findViewById(R.id.clear_password_button);
		this.usernameLayout = (RelativeLayout) findViewById(R.id.username_layout);
		this.passwordLayout = (RelativeLayout) findViewById(R.id.password_layout);
		this.forgotPasswordText = (TextView) this.findViewById(R.id.forgot);
		this.loginButton = (Button) this.findViewById(R.id.signinFormSubmitButton);
		this.sinaWeiboButton = (ImageView) findViewById(R.id.sinaweibo_button);
		this.qzoneButton = (ImageView) findViewById(R.id.qzone_button);

		this.usernameInput.addTextChangedListener(new TextLengthWatcher(clearUsernameButton));
		// Both watchers are tied to their clear buttons; the password watcher also receives 20.
		this.passwordInput.addTextChangedListener(new TextLengthWatcher(clearPasswordButton, 20));

		this.clearUsernameButton.setOnClickListener(this);
		this.forgotPasswordText.setOnClickListener(this);
		this.loginButton.setOnClickListener(this);
		this.sinaWeiboButton.setOnClickListener(this);
		this.qzoneButton.setOnClickListener(this);
		this.clearPasswordButton.setOnClickListener(this);
		
		sinaWeibo = ShareSDK.getPlatform(this, SinaWeibo.NAME);
		qzone = ShareSDK.getPlatform(this, QZone.NAME);
		// Both platforms report back through this activity's PlatformActionListener methods.
		qzone.setPlatformActionListener(this);
		sinaWeibo.setPlatformActionListener(this);
		
		this.usernameInput.setOnFocusChangeListener(new FocusBackgroundListener(usernameLayout));
		this.passwordInput.setOnFocusChangeListener(new FocusBackgroundListener(passwordLayout));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.forgot:
			Uri uri = Uri.parse("http://www.quizsite.example/forgot");
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			// Pinned to one browser component. If that activity is absent, the page opens in any
			// browser instead.
			intent.setClassName("com.android.browser", "com.android.browser.BrowserActivity");
			try {
				startActivity(intent);
			} catch (ActivityNotFoundException e) {
				intent.setComponent(null);
				startActivity(intent);
			}
			break;
		case R.id.clear_username_button:
			usernameInput.setText("");
			break;
		case R.id.clear_password_button:
			passwordInput.setText("");
			break;
		case R.id.signinFormSubmitButton:
			// Both values are trimmed, so surrounding spaces never reach validation or the
			// request.
			username = usernameInput.getText().toString().trim();
			password = passwordInput.getText().toString().trim();

			// Any failed check stops here without a network request.
			if (username == null || password == null
					|| !InputValidator.validateEmail(this, username)
					|| !InputValidator.validatePassword(this, password, 0)) {
				break;
			}

			try {
				// The server response goes to loginHandler; a NetworkException is only logged and
				// shown as a toast.
				TikuApi.login(username, password, loginHandler);
			} catch (NetworkException e) {
				Logger.logException(TAG, "exception!", e);
				this.showToast(e.getErrorMessage());
			}
			break;
		case R.id.sinaweibo_button:
			// Starts authorization for the platform; the loading indicator shown next is closed by
			// onCancel, by error code 2, or by a failed thirdLogin call.
			sinaWeibo.showUser(null);
			this.showLoading("正在登录中...");
			break;
		case R.id.qzone_button:
			qzone.showUser(null);
			this.showLoading("正在登录中...");
			break;

		default:
			break;
		}
	}
	

	@Override
	public void onCancel(Platform platform, int action) {

		// The cancel path dismisses the loading indicator here.
		this.dismissLoading();
		Message msg = new Message();
		// Result codes read by handleMessage: 1 completed, 2 error, 3 cancelled.
		msg.arg1 = 3;
		msg.obj = platform;
		handler.sendMessage(msg);
	}

	@Override
	public void onComplete(Platform platform, int action, HashMap res) {

		Message msg = new Message();
		msg.arg1 = 1;
		msg.obj = platform;
		handler.sendMessage(msg);
	}

	@Override
	public void onError(Platform platform, int action, Throwable t) {
		Message msg = new Message();
		msg.arg1 = 2;
		msg.obj = platform;
		handler.sendMessage(msg);
		t.printStackTrace();
	}

	@Override
	public boolean handleMessage(Message msg) {

		Platform plat = (Platform) msg.obj;
		// loginType is computed from the platform name for every message, before the result code
		// is checked.
		loginType = plat.getName().equals(QZone.NAME) ? "1" : "2";
		// Only a completed authorization (arg1 1) starts the server login. Code 2 dismisses
		// the loading indicator and reports the error; code 3 does nothing here.
		switch (msg.arg1) {
		case 1: {
			// User name, id and token are read from the platform's stored database after
			// authorization.
			thirdPartyUserName = plat.getDb().getUserName();
			String userId = plat.getDb().getUserId();
			String token = plat.getDb().getToken();
			
			try {
				TikuApi.thirdLogin(loginType, userId, token, thirdPartyUserName, thirdPartyLoginHandler);
				Logger.info(TAG, thirdPartyUserName + ":"
						+ userId + ":"
						+ plat.getDb().getExpiresTime());
			} catch (NetworkException e) {
				Logger.logException(TAG, "exception!", e);
				this.dismissLoading();
				this.showToast(e.getErrorMessage());
			}
			break;
		}
		case 2:
			this.dismissLoading();
			this.showToast("登录失败");
			break;
		default:
			break;
		}
		// Returning false lets the Handler's own handleMessage run after this callback.
		return false;
	}
}
