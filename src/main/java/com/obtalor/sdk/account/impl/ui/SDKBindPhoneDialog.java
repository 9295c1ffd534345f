/*
 * Collects username, password, phone number and SMS code to bind a phone to an account. Tapping
 * the code button runs getSmsCode, which disables the button, starts a 60-second Timer countdown
 * and requests the code on a background thread. Timer ticks update the shared endtime and post to
 * mHandler, which relabels the button and re-enables it at zero. Commit validates the fields,
 * blocks with a progress dialog and hands the values to IBindPhoneResult.onConfirm, whose string
 * result decides between closing the dialog and showing an error.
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

public class SDKBindPhoneDialog extends Dialog {

	/**
	 * Message codes for mHandler: a countdown tick, and a change to the code button's enabled
	 * state carried in arg1 (1 enables, anything else disables).
	 */
	private static final int MSG_UPDATE_TIME = 3;
	private static final int MSG_SMS_BUTTON_ENABLE_CHANGED = 4;
	
	private EditText etUserName;
	private EditText phonenumber;
	private EditText etSmsCode;
	private EditText etPwd;
	private Button btnGetSMSCode;
	private ProgressDialog mProgress = null;
	private Context mContext;
	/**
	 * Seconds left in the countdown; written by the Timer thread and read by mHandler.
	 */
	private int endtime = 60;
	private IBindPhoneResult mCallback;

	/**
	 * Prefills username and password only after initUI, which binds the fields; mCallback is used
	 * without null checks, so it must not be null.
	 */
	public SDKBindPhoneDialog(Context context, String userName, String pwd, IBindPhoneResult _callback ) {
		super(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
		mCallback = _callback;
		setContentView(R.layout.sdk_bind_phone_layout);
		mContext = context;
		initUI();
		etUserName.setText(userName);
		etPwd.setText(pwd);
	}

	private void initUI() {
		etUserName = findViewById(R.id.sdk_bind_phone_et_username);
		etSmsCode = findViewById(R.id.sdk_bind_phone_et_smscode);
		etPwd = findViewById(R.id.sdk_bind_phone_et_pwd);
		phonenumber = findViewById(R.id.sdk_bind_phone_et_phone);

		ImageView imgClose = findViewById(R.id.sdk_bind_phone_iv_back);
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
		etPwd.setSelectAllOnFocus(true);

		View btnCommit = findViewById(R.id.sdk_bind_phone_tv_commit);
		btnCommit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				onCommit();
			}
		});
		btnCommit.requestFocus();

		btnGetSMSCode = findViewById(R.id.sdk_bind_phone_btn_smscode);
		btnGetSMSCode.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if( !Sysgetter.isNetWorking(mContext)) {
					GHandler.showToast("请先联网");
					return;
				}
				String phone = phonenumber.getText().toString().trim();
				// Only the trimmed length is checked: exactly 11 characters, not that they are
				// digits.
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
	 * Built with the looper of the thread that constructs the dialog, so Timer ticks are turned
	 * into button updates on that thread.
	 */
	private Handler mHandler = new Handler() {
		@Override
		public void dispatchMessage(Message msg) {
			switch (msg.what) {
				case MSG_UPDATE_TIME:
				// At zero the label is restored and a second message re-enables the button;
				// otherwise it shows the seconds left, e.g. 59 after the first tick.
				if (endtime == 0) {
					mHandler.sendMessage(mHandler.obtainMessage(MSG_SMS_BUTTON_ENABLE_CHANGED,1,0));
					btnGetSMSCode.setText("获取验证码");
				} else
					btnGetSMSCode.setText(endtime + "秒");
				break;
				case MSG_SMS_BUTTON_ENABLE_CHANGED:
					btnGetSMSCode.setEnabled(msg.arg1 == 1 );
					break;

			}
		}
	};


	private void getSmsCode(final String phone) {
		// The button stays disabled until the countdown ends, whatever the request returns.
		mHandler.sendMessage(mHandler.obtainMessage(MSG_SMS_BUTTON_ENABLE_CHANGED,0,0));
		startSmsCountdown();
		new Thread(new Runnable() {
			@Override
			public void run() {
				// Runs off the UI thread; status 5000 gets its own limit toast, any other
				// non-success status a generic failure toast, and success shows nothing.
				Protocol<SMSCode> protocol = NetHelper.requestSMSCode(phone);
				if (protocol.getStatus() == 5000) {
					GHandler.showToast("次数已达上限");
				} else if (protocol.getStatus() != Protocol.STATUS_SUCCESS) {
					GHandler.showToast("获取验证码失败");
				}
			}
		}).start();
	}

	private void onCommit() {
		final String username = etUserName.getText().toString();
		final String phone = phonenumber.getText().toString();
		final String sms_code = etSmsCode.getText().toString();
		final String password = etPwd.getText().toString();
		// Username and password are checked before the phone fields, so their error wins even when
		// phone is empty.
		if( !ValidUtils.isUsernameValidate(username) || !ValidUtils.isPwdValidate(password) ) {
			Toast.makeText(getContext(),"用户名或者密码格式不对，请确认",Toast.LENGTH_SHORT).show();
			return;
		}
		if(TextUtils.isEmpty(phone) || TextUtils.isEmpty(sms_code)) {
			Toast.makeText(getContext(),"手机号或者验证码不能为空",Toast.LENGTH_SHORT).show();
			return;
		}

		// The progress dialog cannot be cancelled; if onConfirm never calls back, it stays up.
		mProgress = new ProgressDialog(getContext());
		mProgress.setMessage("正在绑定中,请稍等...");
		mProgress.setCancelable(false);
		mProgress.show();
		mCallback.onConfirm(username,phone,sms_code,password, new GAction<String>() {
			@Override
			public void onResult(String data) {
				mProgress.dismiss();

				// Null or empty data counts as success; any other string is shown as the error and
				// the form stays open for another try.
				if(TextUtils.isEmpty(data)) {//成功了
					dismiss();
					mCallback.onSuccess(username,phone);
				}
				else {//失败
					GHandler.showToast("手机绑定失败:" + data);
				}
			}
		});

	}


	private void startSmsCountdown() {
		// Each call resets to 60 and starts a new Timer: first tick after 1 ms, then one per
		// second, so the button reads 59 first and re-enables about 60 seconds later.
		endtime = 60;
		final Timer time = new Timer();
		time.schedule(new TimerTask() {
			public void run() {
				endtime--;
				if (endtime == 0)
					time.cancel();
				// Views cannot be touched from the Timer thread, so the tick is handed to
				// mHandler.
				mHandler.sendEmptyMessageDelayed(MSG_UPDATE_TIME, 1);
			}
		}, 1, 1000);
	}


	/**
	 * Implemented by the caller: onConfirm performs the bind and answers through callback with an
	 * empty string on success, onSuccess follows a successful bind, and onClose follows the back
	 * icon.
	 */
	public interface IBindPhoneResult {
		void onConfirm(String username, String phoneNumber, String smsCode, String password, final GAction<String> callback);
		void onSuccess(String username,String phoneNumber);
		void onClose();
	}
}
