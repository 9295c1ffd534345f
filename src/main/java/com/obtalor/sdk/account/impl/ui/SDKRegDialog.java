/*
 * Shows a full-screen, non-cancelable registration form prefilled with random credentials, and
 * hands the actual registration to the caller through IRegUIResult. On submit, doCommitLogic
 * checks the agreement checkbox and both input formats, shows a blocking progress dialog, then
 * calls onCommit with a success action and a failure action. Success dismisses the progress, saves
 * a screenshot of this dialog's window, dismisses the form and passes the account to onSuccess.
 * Failure only dismisses the progress and shows the message, so the form stays open for another
 * try. The back image and the two terms links are forwarded to the callback.
 */
package com.obtalor.sdk.account.impl.ui;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.obtalor.sdk.account.impl.R;
import com.obtalor.sdk.account.impl.utils.ValidUtils;
import com.obtalor.sdk.base.GHandler;
import com.obtalor.sdk.base.utils.Utils;
import com.obtalor.sdk.inf.GAction;

/**
 * 描述：注册对话框
 */
public class SDKRegDialog<T> extends Dialog {

    /**
     * Kept for the screenshot save, which runs later inside the success action.
     */
    private Context mContext;
    private IRegUIResult<T> mCallback;

    private EditText etUserName;
    private EditText etPwd;
    private CheckBox checkBox;
    /**
     * A new instance is created on each submit, and both result actions dismiss whichever instance
     * this field holds when they run.
     */
    private ProgressDialog mProgress = null;

    public SDKRegDialog(Context context, IRegUIResult<T> _callback) {
        // The translucent, title-less full-screen theme lets the layout draw the whole window.
        super(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        mCallback = _callback;
        mContext = context;
        // The layout must be set before initUI, because initUI looks up every view by id.
        setContentView(R.layout.sdk_reg_layout);
        initUI();

    }
    /**
     * 描述：注册对话框回传接口
     */
    public static interface IRegUIResult<T> {
        /**
         * Called only with entries that passed validation; the non-cancelable progress dialog
         * stays up until the implementer invokes success or fail.
         */
        void onCommit(String userName, String pwd, GAction<T> success, GAction<String> fail);
        /**
         * Receives the value given to success, after the form has already been dismissed.
         */
        void onSuccess(T account);
        // 服务器条款
        void showServer();
        // 用户隐私协议
        void showAgreement();
        // 关闭按钮
        void onClose();
    }

    /**
     * 描述：初始化界面
     * @return void
     */
    private void initUI() {
        // The back key and outside taps do nothing, so closing without registering goes through
        // the back image and its onClose.
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);
        etUserName = findViewById(R.id.sdk_reg_et_username);
        etPwd = findViewById(R.id.sdk_reg_et_pwd);

        // Prefills an 8-character username and a 6-character password; the user may overwrite
        // them, and ValidUtils still checks whatever is there on submit.
        etUserName.setText(Utils.getRandomString(8));
        etPwd.setText(Utils.getRandomString(6));

        // Selecting all on focus makes typing replace the generated value instead of appending to
        // it.
        etUserName.setSelectAllOnFocus(true);
        etPwd.setSelectAllOnFocus(true);

        //返回按钮
        ImageView imgBack = findViewById(R.id.sdk_reg_iv_back);
        imgBack.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                SDKRegDialog.this.dismiss();
                mCallback.onClose();
            }
        });
        // 提交注册按钮
        View btnCommit = findViewById(R.id.sdk_reg_tv_commit);
        btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doCommitLogic();
            }
        });

        // 服务器条款
        TextView tvServer = findViewById(R.id.sdk_reg_tv_server);
        tvServer.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mCallback.showServer();
            }
        });

        // 同意协议
        TextView tvPrivate = findViewById(R.id.sdk_reg_tv_private);
        tvPrivate.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mCallback.showAgreement();
            }
        });
        //同意服务器协议复选框
        checkBox = findViewById(R.id.sdk_reg_btn_protocol);
        // Starts checked; the listener is attached afterwards, so it does not run for this initial
        // state and only swaps backgrounds on later changes.
        checkBox.setChecked(true);
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                if(isChecked){
                    checkBox.setBackgroundResource(R.drawable.sdk_checked_bg);
                }else{
                    checkBox.setBackgroundResource(R.drawable.sdk_nochecked_bg);
                }
            }
        });
    }

    /**
     * 描述：执行注册逻辑
     * @return void
     */
    private void doCommitLogic(){
        // The gate reads the checkbox directly, independent of its background drawable.
        if(!checkBox.isChecked()){
            Toast.makeText(getContext(), "注册需要同意服务器条款", Toast.LENGTH_SHORT).show();
            return;
        }
        String username = etUserName.getText().toString();
        String pwd = etPwd.getText().toString();
        // Either value failing its format check gives the same single toast, and nothing is sent.
        if(!ValidUtils.isUsernameValidate(username)
                || !ValidUtils.isPwdValidate(pwd)){
            Toast.makeText(getContext(), "用户名或者密码格式不对，请确认", Toast.LENGTH_SHORT).show();
            return;
        }
        mProgress = new ProgressDialog(getContext());
        mProgress.setMessage("正在注册中,请稍等...");
        mProgress.setCancelable(false);
        mProgress.show();
        mCallback.onCommit(username, pwd, new GAction<T>() {

            @Override
            public void onResult(T data) {
                mProgress.dismiss();
                // The capture happens before the dismiss below, while the form with the entered
                // fields is still on screen.
                Cutpicture(mContext);    //注册成功后，截图
                GHandler.showToast( "注册成功, 账号密码已截图保存至手机相册");
                SDKRegDialog.this.dismiss();
                mCallback.onSuccess(data);
            }
        }, new GAction<String>(){

            @Override
            public void onResult(String data) {
                // Only the progress is dismissed; the entries remain so the user can edit and
                // resubmit.
                mProgress.dismiss();
                GHandler.showToast(data);
            }
        });
    }

    /**
     * 描述：截图并保存
     * @param act 上下文
     * @return void
     */
    private void Cutpicture(Context act){
        //获取当前时间（秒）作为文件名
        long time = System.currentTimeMillis()/1000;

        // Captures this dialog's decor view, not the screen beneath it; the file name is the clock
        // in whole seconds, e.g. 12345 ms gives "12".
        Bitmap bitmap = Utils.captureScreenWindow(getWindow().getDecorView());
        Utils.saveBitmapForSdCard(act, time+"", bitmap);
    }
}
