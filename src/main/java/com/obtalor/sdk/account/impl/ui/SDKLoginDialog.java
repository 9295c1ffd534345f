/*
 * Presents a login form that back presses and outside taps cannot close, delegating every action
 * to ILoginUIResult: registration, forgotten password, phone binding and login. Submitting
 * validates the input locally, blocks with a progress dialog and passes the credentials to the
 * caller's onCommit with separate success and failure callbacks. Success closes the dialog and
 * forwards the result of type T to onSuccess; failure keeps the form open with a toast.
 */
package com.obtalor.sdk.account.impl.ui;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.obtalor.sdk.account.impl.R;
import com.obtalor.sdk.account.impl.utils.ValidUtils;
import com.obtalor.sdk.base.GHandler;
import com.obtalor.sdk.base.GLog;
import com.obtalor.sdk.base.utils.Sysgetter;
import com.obtalor.sdk.inf.GAction;

public class SDKLoginDialog<T> extends Dialog {

	private EditText etUserName;
	private EditText etPwd;
	private ProgressDialog mProgress = null;
	private ImageView imgPwdVisiable;
	private ILoginUIResult<T> mCallback;

	/**
	 * initUI runs after setContentView so its lookups find the views; mCallback is used without
	 * null checks.
	 */
	public SDKLoginDialog(Context context,ILoginUIResult<T> _callback ) {
		super(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
		mCallback = _callback;
		setContentView(R.layout.sdk_login_layout);
		initUI();
	}


	private void initUI() {
		setCancelable(false);
		setCanceledOnTouchOutside(false);

		etUserName = findViewById(R.id.sdk_login_et_username);
		etPwd = findViewById(R.id.sdk_login_et_pwd);
		etUserName.setSelectAllOnFocus(true);
		etPwd.setSelectAllOnFocus(true);

		imgPwdVisiable = findViewById(R.id.sdk_login_iv_visiable);
		imgPwdVisiable.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Compares with the shared masking instance: a masked field is revealed and the
				// icon switches, while any other state, including none set, is masked again.
				if (etPwd.getTransformationMethod() == PasswordTransformationMethod
						.getInstance()) {
					etPwd.setTransformationMethod(HideReturnsTransformationMethod
							.getInstance());
					imgPwdVisiable.setImageResource(R.drawable.sdk_pwd_see);
				} else {
					etPwd.setTransformationMethod(PasswordTransformationMethod
							.getInstance());
					imgPwdVisiable
							.setImageResource(R.drawable.sdk_pwd_notsee);
				}
			}
		});


		View tvReg = findViewById(R.id.sdk_login_tv_reg);
		tvReg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				mCallback.onQuickReg();
			}
		});


		TextView tvForgetPwd = findViewById(R.id.sdk_login_tv_updatepwd);
		tvForgetPwd.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mCallback.onForgetPwd();
			}
		});



		TextView tvGuestLogin = findViewById(R.id.sdk_login_tv_guest);
		tvGuestLogin.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mCallback.onGuestLogin();
			}
		});
		// The listener is kept but the view is hidden, so users cannot reach onGuestLogin from
		// this dialog.
		tvGuestLogin.setVisibility(View.GONE);

		//绑定手机
		TextView tvBindPhone = findViewById(R.id.sdk_login_tv_bindphone);
		tvBindPhone.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Passes the trimmed username typed so far; this dialog is not dismissed.
				mCallback.onBindPhone(etUserName.getText().toString().trim());
			}
		});

		View tvCommit = findViewById(R.id.sdk_login_tv_commit);
		tvCommit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				onCommit();
			}
		});
		tvCommit.requestFocus();
	}



	/**
	 * Works any time after construction, because the constructor's initUI has already bound both
	 * fields.
	 */
	public void fill(String username, String pwd) {
		etUserName.setText(username);
		etPwd.setText(pwd);
	}



	/**
	 * Checks run in order username, password, network, stopping at the first failure with its own
	 * toast; the progress dialog appears only after all pass.
	 */
	private void onCommit() {
		GLog.i("onCommit");
		final String username = etUserName.getText().toString();
		final String pwd = etPwd.getText().toString();

		if( !ValidUtils.isUsernameValidate(username)) {
			GHandler.showToast("用户名格式不对，请确认");
			return;
		}
		if( !ValidUtils.isPwdValidate(pwd) ) {
			GHandler.showToast("密码格式不对，请确认");
			return;
		}
		if( !Sysgetter.isNetWorking(getContext())) {
			GHandler.showToast("未联网,请先联网");
			return;
		}

		mProgress = new ProgressDialog(getContext());
		mProgress.setMessage("正在登录中,请稍等...");
		mProgress.setCancelable(false);
		mProgress.show();
		// Success dismisses progress and dialog, then forwards data; failure only dismisses
		// progress and toasts the message, leaving the fields for a retry. If neither fires, the
		// progress stays up.
		mCallback.onCommit(username, pwd, new GAction<T>() {
			@Override
			public void onResult(T data) {
				GLog.i("登录成功:"+data);
				mProgress.dismiss();
				dismiss();
				mCallback.onSuccess(data);
			}
		}, new GAction<String>() {
			@Override
			public void onResult(String data) {
				GLog.i("登录失败:"+data);
				mProgress.dismiss();
				GHandler.showToast(data);
			}
		});
	}



	/**
	 * T is the login result type; the caller's onCommit performs the login and must call exactly
	 * one of its two callbacks.
	 */
	public interface ILoginUIResult<T> {
		void onCommit(String username, String pwd, final GAction<T> successCallback, final GAction<String> failCallback);
		void onSuccess(T data);
		void onQuickReg();
		void onUpdatePwd();
		void onForgetPwd();
		void onGuestLogin();
		void onBindPhone(String username);
	}


}
