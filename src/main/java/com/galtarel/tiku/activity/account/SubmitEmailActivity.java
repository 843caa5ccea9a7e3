/*
 * Final step of a third-party sign-up. It collects an email and sends it to TikuApi.addUserName,
 * together with the name and oauthId passed in the launching Intent. The reply goes to
 * SubmitEmailResponseHandler, which receives this activity.
 */
package com.galtarel.tiku.activity.account;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.galtarel.tiku.R;
import com.galtarel.tiku.activity.common.TitleActivity;
import com.galtarel.tiku.exception.NetworkException;
import com.galtarel.tiku.helper.InputValidator;
import com.galtarel.tiku.helper.Logger;
import com.galtarel.tiku.service.TikuApi;

public class SubmitEmailActivity extends TitleActivity implements View.OnClickListener {

	private EditText emailField;
	private ImageView clearEmailIcon;
	private Button submitButton;
	private RelativeLayout emailRow;

	String email;
	String className = getClass().getName();

	private AsyncHttpResponseHandler submitCallback = new SubmitEmailResponseHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentLayout(R.layout.activity_submit_email);
		setTitleWithActions("还差一步！", new SubmitEmailCloseClickListener(this), 0, null);

		emailField = (EditText) findViewById(R.id.regist_account_edit);
		clearEmailIcon = (ImageView) findViewById(R.id.clear_account_icon);
		submitButton = (Button) findViewById(R.id.submit_email_button);

		emailRow = (RelativeLayout) findViewById(R.id.regist_account_row);
		emailField.setOnFocusChangeListener(new FocusBackgroundListener(emailRow));
		clearEmailIcon.setOnClickListener(this);
		submitButton.setOnClickListener(this);

		// The same TextLengthWatcher as the registration account field, with no limit argument.
		emailField.addTextChangedListener(new TextLengthWatcher(clearEmailIcon));

	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.submit_email_button:
			// Extras are read at tap time, and a missing extra is passed on as null. thirdCode is
			// only logged, never sent.
			String name = getIntent().getStringExtra("name");
			String oauthId = getIntent().getStringExtra("oauthId");
			String thirdCode = getIntent().getStringExtra("thirdCode");
			Logger.debug(className, "<========= thirdCode =======>" + thirdCode);
			email = emailField.getText().toString().trim();
			// Nothing is sent unless validateEmail accepts the trimmed text. A NetworkException
			// raised while sending is logged and shown as a toast.
			if (InputValidator.validateEmail(this, email)) {
				try {
					TikuApi.addUserName(email, name, oauthId, submitCallback);
				} catch (NetworkException e) {
					Logger.logException(className, "exception!", e);
					showToast(e.getErrorMessage());
				}
			}
			break;
		case R.id.clear_account_icon:
			emailField.setText("");
			break;
		}
	}
}
