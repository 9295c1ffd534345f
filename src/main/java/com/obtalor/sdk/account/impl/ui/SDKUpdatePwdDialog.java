/*
 * Collects a username, the current password and a new password, with the username prefilled, and
 * delegates the change to IUpdatePwdResult.onConfirm. Two eye icons toggle each password field
 * between masked and plain text independently. Once all three values pass the format checks, a
 * blocking progress dialog stays up until the callback's single String result arrives. An empty or
 * null result means success, which closes the form and passes the username and new password to
 * onSuccess. Any other text is shown as the failure reason, and the form stays open.
 */
package com.obtalor.sdk.account.impl.ui;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.obtalor.sdk.account.impl.R;
import com.obtalor.sdk.account.impl.utils.ValidUtils;
import com.obtalor.sdk.base.GHandler;
import com.obtalor.sdk.inf.GAction;

/**
 * 描述：修改密码对话框
 */
public class SDKUpdatePwdDialog extends Dialog {
    private IUpdatePwdResult mCallback;

    private Context mContext;
    private EditText etUserName;
    private EditText etPwd;
    private EditText etPwdNew;
    private ImageView imgPwdVisiable;
    private ImageView imgNewPwdVisiable;
    /**
     * A new instance is created on each submit; the result action dismisses whichever instance the
     * field holds.
     */
    private ProgressDialog mProgress = null;

    public SDKUpdatePwdDialog(Context context, String userName,
                              IUpdatePwdResult _callback) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        // The layout must be in place before initUI looks up views, and the username is set after
        // initUI, which assigns etUserName.
        setContentView(R.layout.sdk_update_pwd_layout);
        mContext = context;
        mCallback = _callback;
        initUI();
        etUserName.setText(userName);
    }

    /**
     * 描述：初始化界面
     * @return void
     */
    private void initUI() {
        // No setCancelable call is made here, so the back key can dismiss the form without
        // onClose.
        etUserName = findViewById(R.id.sdk_updatepwd_et_username);
        etPwd = findViewById(R.id.sdk_updatepwd_et_pwd);
        etPwdNew = findViewById(R.id.sdk_updatepwd_et_pwdagain);
        etUserName.setSelectAllOnFocus(true);
        etPwd.setSelectAllOnFocus(true);
        etPwdNew.setSelectAllOnFocus(true);
        //原密码是否可见
        imgPwdVisiable = findViewById(R.id.sdk_updatepwd_iv_pwdvisiable);
        imgPwdVisiable.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Compares by identity with the shared masking instance, so a field with any other
                // transformation, including none, is masked on the first tap.
                if (etPwd.getTransformationMethod() == PasswordTransformationMethod
                        .getInstance()) {
                    etPwd.setTransformationMethod(HideReturnsTransformationMethod
                            .getInstance());
                    // The icon is swapped in step with the transformation, so it always reflects
                    // the field's current state.
                    imgPwdVisiable.setImageResource(R.drawable.sdk_pwd_see);
                } else {
                    etPwd.setTransformationMethod(PasswordTransformationMethod
                            .getInstance());
                    imgPwdVisiable.setImageResource(R.drawable.sdk_pwd_notsee);
                }
            }
        });
        //新密码是否可见
        imgNewPwdVisiable = findViewById(R.id.sdk_updatepwd_iv_pwdagainvisiable);
        imgNewPwdVisiable.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // This toggle keeps its own state, separate from the current-password toggle
                // above.
                if (etPwdNew.getTransformationMethod() == PasswordTransformationMethod
                        .getInstance()) {
                    etPwdNew.setTransformationMethod(HideReturnsTransformationMethod
                            .getInstance());
                    imgNewPwdVisiable.setImageResource(R.drawable.sdk_pwd_see);
                } else {
                    etPwdNew.setTransformationMethod(PasswordTransformationMethod
                            .getInstance());
                    imgNewPwdVisiable.setImageResource(R.drawable.sdk_pwd_notsee);
                }
            }
        });

        ImageView imgClose = findViewById(R.id.sdk_updatepwd_iv_close);
        imgClose.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The dialog is dismissed first, then the caller is told.
                SDKUpdatePwdDialog.this.dismiss();
                mCallback.onClose();
            }
        });
        View imgCommit = findViewById(R.id.sdk_updatepwd_tv_commit);
        imgCommit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onCommit();
            }
        });
        // Asks for focus on the commit control so that, if it is focusable, no text field starts
        // focused and select-all applies only when the user taps a field.
        imgCommit.requestFocus();
    }

    /**
     * 描述：提交密码修改
     * @return void
     */
    private void onCommit() {
        // Username and new password are final because the anonymous result action below reads
        // them.
        final String username = etUserName.getText().toString();
        String pwd = etPwd.getText().toString();
        final String newPwd = etPwdNew.getText().toString();

        // All three values go through the same ValidUtils rules, and any one failing shows a
        // single toast without calling onConfirm.
        if (!ValidUtils.isUsernameValidate(username)
                || !ValidUtils.isPwdValidate(pwd) || !ValidUtils.isPwdValidate(newPwd)) {
            Toast.makeText(getContext(), "用户名或者密码格式不对，请确认", Toast.LENGTH_SHORT).show();
            return;
        }
        mProgress = new ProgressDialog(getContext());
        mProgress.setMessage("正在修改中,请稍等...");
        mProgress.setCancelable(false);
        mProgress.show();
        mCallback.onConfirm(username, pwd, newPwd, new GAction<String>() {

            @Override
            public void onResult(String data) {
                // TextUtils.isEmpty treats both null and "" as success; a result such as "timeout"
                // is shown with the failure prefix instead.
                if (TextUtils.isEmpty(data)) {
                    mProgress.dismiss();
                    SDKUpdatePwdDialog.this.dismiss();
                    mCallback.onSuccess(username, newPwd);
                } else {
                    mProgress.dismiss();
                    GHandler.showToast("密码修改失败:" + data);
                }
            }
        });
    }

    /**
     * 描述：修改密码对话框回传接口
     */
    public static interface IUpdatePwdResult {
        /**
         * The callback must be given null or an empty string for success, or an error text
         * otherwise.
         */
        void onConfirm(String userName, String pwd, String newPwd,
                       GAction<String> callback);

        /**
         * Called after the form has been dismissed, with the values that were submitted.
         */
        void onSuccess(String username, String newPwd);

        void onClose();
    }

}
