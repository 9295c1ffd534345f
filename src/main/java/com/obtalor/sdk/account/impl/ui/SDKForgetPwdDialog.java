/*
 * Resets an account's password through SMS verification: the user enters username, phone, SMS code
 * and new password. The code button calls getSmsCode, which disables the button, starts a
 * 60-second Timer and requests a code on a background thread, while Timer ticks reach mHandler to
 * relabel and finally re-enable the button. Commit validates the input, shows a blocking progress
 * dialog and passes everything to IForgetPwdResult.onConfirm, whose string result either closes
 * the dialog and reports the new password or shows the failure text.
 */
package com.obtalor.sdk.account.impl.ui;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.obtalor.sdk.account.impl.NetHelper;
import com.obtalor.sdk.account.impl.R;
import com.obtalor.sdk.account.impl.model.SMSCode;
import com.obtalor.sdk.account.impl.utils.ValidUtils;
import com.obtalor.sdk.base.GHandler;
import com.obtalor.sdk.base.model.Protocol;
import com.obtalor.sdk.base.utils.Sysgetter;
import com.obtalor.sdk.inf.GAction;

import java.util.Timer;
import java.util.TimerTask;

public class SDKForgetPwdDialog extends Dialog {

	/**
	 * mHandler message codes: a countdown tick, and a button enable change where arg1 of 1 enables
	 * and any other value disables.
	 */
	private final static int MSG_UPDATE_TIME = 3;
	private final static int MSG_SMS_BUTTON_ENABLE_CHANGED = 4;
	
	private EditText etUserName;
	private EditText phonenumber;
	private EditText etSmsCode;
	private EditText etPwdNew;
	private Button btnGetSMSCode;
	private ProgressDialog mProgress = null;
	private Context mContext;
	/**
	 * Countdown seconds shared between the Timer thread, which decrements it, and mHandler, which
	 * displays it.
	 */
	private int endtime = 60;
	private IForgetPwdResult mCallback;

	/**
	 * Only the username is prefilled, after initUI has bound the fields; mCallback is called
	 * without null checks.
	 */
	public SDKForgetPwdDialog(Context context, String userName, IForgetPwdResult _callback ) {
		super(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
		mCallback = _callback;
		setContentView(R.layout.sdk_forget_pwd_layout);
		mContext = context;
		initUI();
		etUserName.setText(userName);

	}

	private void initUI() {
		etUserName = findViewById(R.id.sdk_forget_et_username);
		etSmsCode = findViewById(R.id.sdk_forget_et_smscode);
		etPwdNew = findViewById(R.id.sdk_forget_et_newpwd);
		phonenumber = findViewById(R.id.sdk_forget_et_phone);


        ImageView imgClose = findViewById(R.id.sdk_forget_iv_back);
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                mCallback.onClose();
            }
        });

		etUserName.setSelectAllOnFocus(true);
		phonenumber.setSelectAllOnFocus(true);
		etSmsCode.setSelectAllOnFocus(true);
		etPwdNew.setSelectAllOnFocus(true);

		View btnCommit = findViewById(R.id.sdk_forget_tv_commit);
		btnCommit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				onCommit();
			}
		});
		btnCommit.requestFocus();

		btnGetSMSCode = findViewById(R.id.sdk_forget_btn_smscode);
		btnGetSMSCode.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if( !Sysgetter.isNetWorking(mContext)) {
					GHandler.showToast("请先联网");
					return;
				}
				String phone = phonenumber.getText().toString().trim();
				// Accepts any trimmed input of exactly 11 characters; content is not checked.
				if(phone.length() == 11) {
					getSmsCode(phone);
				}
				else {
					GHandler.showToast("手机号码输入不合法");
				}
			}
		});


	}

	/**
	 * Uses the looper of the thread that builds the dialog, so button changes requested from the
	 * Timer thread happen there.
	 */
	private Handler mHandler = new Handler() {
		@Override
		public void dispatchMessage(Message msg) {
			switch (msg.what) {

				case MSG_UPDATE_TIME:
					// At zero the original label returns and the button is re-enabled through a
					// second message; otherwise the countdown label shows the remaining seconds,
					// e.g. 59 after the first tick.
					if (endtime == 0) {
						mHandler.sendMessage(mHandler.obtainMessage(MSG_SMS_BUTTON_ENABLE_CHANGED,1,0));
						btnGetSMSCode.setText("获取验证码");
					} else
						btnGetSMSCode.setText("倒计时" + endtime + "秒");
					break;
				case MSG_SMS_BUTTON_ENABLE_CHANGED:
					btnGetSMSCode.setEnabled(msg.arg1 == 1 );
					break;

			}
		}
	};


	private void getSmsCode(final String phone) {
		// Disabling comes before the request, and only the countdown re-enables the button, even
		// when the request fails.
		mHandler.sendMessage(mHandler.obtainMessage(MSG_SMS_BUTTON_ENABLE_CHANGED,0,0));
		startSmsCountdown();
		new Thread(new Runnable() {
			@Override
			public void run() {
				// Blocking network call on its own thread; status 5000 has a dedicated limit
				// toast, other non-success statuses a generic one, success stays silent.
				Protocol<SMSCode> protocol = NetHelper.requestSMSCode(phone);
				if(protocol.getStatus() == 5000) {
					GHandler.showToast("次数已达上限");
				}
				else if(protocol.getStatus() != Protocol.STATUS_SUCCESS) {
					GHandler.showToast("获取验证码失败");
				}
			}
		}).start();
	}

	private void onCommit() {
		final String username = etUserName.getText().toString();
		final String phone = phonenumber.getText().toString();
		final String sms_code = etSmsCode.getText().toString();
		final String reset_password = etPwdNew.getText().toString();

		// The new password must pass the same format check as a login password; username and
		// password errors are reported before empty phone or code.
		if( !ValidUtils.isUsernameValidate(username) || !ValidUtils.isPwdValidate(reset_password) ) {
			Toast.makeText(getContext(),"用户名或者密码格式不对，请确认",Toast.LENGTH_SHORT).show();
			return;
		}
		if(TextUtils.isEmpty(phone) || TextUtils.isEmpty(sms_code)) {
			Toast.makeText(getContext(),"手机号或者验证码不能为空",Toast.LENGTH_SHORT).show();
			return;
		}
		// Not cancellable, so the user waits until onConfirm's callback runs; without that call it
		// never goes away.
		mProgress = new ProgressDialog(getContext());
		mProgress.setMessage("正在重置中,请稍等...");
		mProgress.setCancelable(false);
		mProgress.show();

		mCallback.onConfirm(username,phone,sms_code,reset_password,new GAction<String>() {
			@Override
			public void onResult(String data) {
				// Null or empty data is success: progress and dialog close and the caller gets the
				// username and new password; a non-empty string is shown as the reason and the
				// form stays open.
				if(TextUtils.isEmpty(data)) {//成功了
					mProgress.dismiss();
					dismiss();
					mCallback.onSuccess(username,reset_password);
				}
				else {//失败
					mProgress.dismiss();
					GHandler.showToast("密码重置失败:" + data);
				}
			}
		});


	}

	
	private void startSmsCountdown() {
		// A new Timer each time, starting at 60: the first tick comes after 1 ms and then every
		// second, so the label starts at 59 and the button is enabled again about 60 seconds
		// later.
		endtime = 60;
		final Timer time = new Timer();
		time.schedule(new TimerTask() {
			public void run() {
				endtime--;
				if (endtime == 0)
					time.cancel();
				// Ticks are forwarded to mHandler because the Timer thread must not change views.
				mHandler.sendEmptyMessageDelayed(MSG_UPDATE_TIME, 1);
			}
		}, 1, 1000);
	}


	/**
	 * The caller's onConfirm performs the reset and answers through callback, an empty string
	 * meaning success; onSuccess receives the new password, and onClose follows the back icon.
	 */
	public interface IForgetPwdResult {
		void onConfirm(String username, String phoneNumber, String smsCode, String newPassword, final GAction<String> callback);
		void onSuccess(String username,String newPassword);

        void onClose();
	}
}
