/*
 * Shows a username and password in a full-screen, non-cancelable prompt asking whether to bind a
 * phone. Each of its two buttons dismisses the prompt and reports the choice through one GAction:
 * true for the bind button, false for the other.
 */
package com.obtalor.sdk.account.impl.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.obtalor.sdk.account.impl.R;
import com.obtalor.sdk.inf.GAction;

/**
 * 描述：提示绑定手机对话框
 */
public class SDKTipBindPhoneDialog<T> extends Dialog {

    private Context mContext;
    private GAction<Boolean> mCallback;

    private TextView tvUserName;
    private TextView tvPwd;

    public SDKTipBindPhoneDialog(Context context,String username, String pwd, GAction<Boolean> _callback) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        // The layout is set before initUI so the lookups succeed, and the texts are set only after
        // initUI, since the TextView fields stay null until then.
        setContentView(R.layout.sdk_confirm_bind_phone_layout);
        mCallback = _callback;
        mContext = context;
        initUI();
        tvUserName.setText(username);
        tvPwd.setText(pwd);
    }

    /**
     * 描述：初始化界面
     * @return void
     */
    private void initUI() {
        // With back and outside taps disabled, the prompt closes only through one of the two
        // buttons, each of which reports a result.
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);
        tvUserName = findViewById(R.id.sdk_confirm_tv_username);
        tvPwd = findViewById(R.id.sdk_confirm_tv_pwd);

        View btnConfirm = findViewById(R.id.sdk_confirm_tv_bind);
        btnConfirm.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the result is reported.
                SDKTipBindPhoneDialog.this.dismiss();
                mCallback.onResult(true);
            }
        });

        View btnCancel = findViewById(R.id.sdk_confirm_tv_start);
        btnCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                SDKTipBindPhoneDialog.this.dismiss();
                mCallback.onResult(false);
            }
        });
    }
}
