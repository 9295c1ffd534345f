/*
 * Displays the text of the asset file info.txt in a full-screen, non-cancelable dialog that closes
 * only through its confirm control, reporting true to an optional GAction.
 */
package com.obtalor.sdk.account.impl.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.obtalor.sdk.account.impl.R;
import com.obtalor.sdk.base.utils.FileUtil;
import com.obtalor.sdk.inf.GAction;

/**
 * 描述：协议条款
 */
public class ServerDialog extends Dialog {
    /**
     * Raw GAction that may be null; it is checked before each use.
     */
    private GAction mCallback;

    public ServerDialog(Context context,GAction callback) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        mCallback = callback;
        setContentView(R.layout.sdk_server_layout);
        initUI();
        // With back and outside taps disabled, the confirm control is the only way to close the
        // dialog.
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);
    }

    /**
     * 描述：初始化界面
     * @return void
     */
    private void initUI(){
        View btnConfirm = findViewById(R.id.sdk_server_iv_confirm);
        btnConfirm.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Dismisses first; with a null callback the tap only closes the dialog.
                dismiss();
                if(mCallback != null){
                    mCallback.onResult(true);
                }
            }
        });

        TextView tvContent = findViewById(R.id.sdk_server_tv_content);
        // The asset is read once during construction, and the text is not refreshed afterwards.
        String content = FileUtil.readAssets(getContext(), "info.txt");
        tvContent.setText(content);
    }


}
