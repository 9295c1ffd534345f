/*
 * Shows a title and a message in a full-screen dialog with a close control and a confirm control.
 * Close reports false and confirm reports true through the GAction, each after dismissing the
 * dialog.
 */
package com.obtalor.sdk.account.impl.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.obtalor.sdk.account.impl.R;
import com.obtalor.sdk.inf.GAction;

/**
 * 描述：提示对话框
 */
public class SDKTipDialog extends Dialog {
    private GAction<Boolean> mCallback;

    private TextView tvTitle;
    private TextView tvMessage;

    public SDKTipDialog(Context context, String title, String message, GAction<Boolean> _callback) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        // Cancelable settings are left at the Dialog defaults, so the back key can close this
        // dialog without either result being reported.
        mCallback = _callback;
        setContentView(R.layout.sdk_tip_layout);
        // The text fields are filled after initUI, which is what assigns them.
        initUI();
        tvTitle.setText(title);
        tvMessage.setText(message);
    }

    /**
     * 描述：初始化界面
     * @return void
     */
    private void initUI() {
        tvTitle = findViewById(R.id.sdk_tip_tv_title);
        tvMessage = findViewById(R.id.sdk_tip_tv_text);

        View btnClose = findViewById(R.id.sdk_tip_iv_close);
        btnClose.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                SDKTipDialog.this.dismiss();
                mCallback.onResult(false);
            }
        });

        View btnConfirm = findViewById(R.id.sdk_tip_tv_comfirm);
        btnConfirm.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                SDKTipDialog.this.dismiss();
                mCallback.onResult(true);
            }
        });
    }
}
