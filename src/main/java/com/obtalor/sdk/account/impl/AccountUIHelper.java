/*
 * Drives the account dialogs as a stack. doLoginUI builds the login dialog, and each branch it
 * offers hides that dialog and opens the next one. The branches are quick registration, forgotten
 * password, password change and phone binding. When the child dialog reports back, the login
 * dialog is shown again or dismissed. Network calls run through NetHelper on ThreadPool, and their
 * results are posted back with GHandler.runOnMainThread before any dialog callback runs. GCache
 * holders let anonymous listeners reach a dialog that is still being constructed when the listener
 * is created.
 */
package com.obtalor.sdk.account.impl;

import android.content.Context;
import android.text.TextUtils;

import com.obtalor.sdk.account.impl.ui.AgreementDialog;
import com.obtalor.sdk.account.impl.ui.SDKBindPhoneDialog;
import com.obtalor.sdk.account.impl.ui.SDKForgetPwdDialog;
import com.obtalor.sdk.account.impl.ui.SDKLoginDialog;
import com.obtalor.sdk.account.impl.ui.SDKRegDialog;
import com.obtalor.sdk.account.impl.ui.SDKTipBindPhoneDialog;
import com.obtalor.sdk.account.impl.ui.SDKTipDialog;
import com.obtalor.sdk.account.impl.ui.SDKUpdatePwdDialog;
import com.obtalor.sdk.account.impl.ui.ServerDialog;
import com.obtalor.sdk.account.impl.model.Account;
import com.obtalor.sdk.base.GHandler;
import com.obtalor.sdk.base.GLog;
import com.obtalor.sdk.base.model.Protocol;
import com.obtalor.sdk.base.utils.GCache;
import com.obtalor.sdk.base.utils.ThreadPool;
import com.obtalor.sdk.inf.GAction;

public class AccountUIHelper {

    /**
     * Shows the login dialog and reports to callback either the Account from a password login or
     * registration, or null for guest login. The forgot, update and bind branches always return to
     * the login dialog instead of calling callback.
     */
    public void doLoginUI(final Context context, final GAction<Account> callback) {
        GLog.i("doLoginUI ");
        // The listener below is created before loginUI exists, so it reaches the dialog through
        // this holder. setData must run before any listener method fires.
        final GCache<SDKLoginDialog<Account>> loginCache = new GCache<>();

        SDKLoginDialog<Account> loginUI = new SDKLoginDialog<Account>(context, new SDKLoginDialog.ILoginUIResult<Account>() {
            @Override
            public void onQuickReg() {
                // hide rather than dismiss keeps the login dialog alive, so it can be shown again
                // if registration is closed.
                loginCache.getData().hide();

                doRegUI(context, new GAction<Account>() {
                    @Override
                    public void onResult(Account data) {
                        // null means the registration dialog was closed without an account, so the
                        // user goes back to login. Otherwise registration counts as the login, and
                        // the login dialog is torn down.
                        if (data == null) {
                            loginCache.getData().show();
                        } else {
                            Saver.setLastLoginedAccount(context, data.getUsername());
                            loginCache.getData().dismiss();
                            if (callback != null) {
                                callback.onResult(data);
                            }
                        }
                    }
                });
            }

            @Override
            public void onForgetPwd() {
                loginCache.getData().hide();

                doForgetPwd(context, new GAction<Boolean>() {
                    @Override
                    public void onResult(Boolean data) {
                        GLog.i("密码重置结果: " + data);
                        // On a successful reset, NetHelper.doForgetPwd has already stored the new
                        // password through Saver. Refilling from the last account name therefore
                        // puts that account's stored password into the form.
                        if (data) {
                            String lastLoginedAccount = Saver.getLastLoginedAccountName(context);
                            if (TextUtils.isEmpty(lastLoginedAccount) == false) {
                                loginCache.getData().fill(lastLoginedAccount, Saver.getPwd(context, lastLoginedAccount));
                            }
                        }
                        // The login dialog comes back whether the reset succeeded or was closed.
                        loginCache.getData().show();
                    }
                });
            }

            @Override
            public void onSuccess(Account account) {
                loginCache.getData().dismiss();

                if (callback != null) {
                    callback.onResult(account);
                }
            }

            @Override
            public void onUpdatePwd() {
                loginCache.getData().hide();

                doUpdatePwd(context, new GAction<Boolean>() {
                    @Override
                    public void onResult(Boolean data) {
                        GLog.i("密码修改结果: " + data);
                        // Unlike the reset branch, the form is not refilled, so it keeps whatever
                        // it held before.
                        loginCache.getData().show();
                    }
                });
            }

            @Override
            public void onBindPhone(String username) {
                loginCache.getData().hide();

                // Passes an empty pwd into the dialog; the pwd sent to the server is the one the
                // dialog hands back through onConfirm.
                doBindPhone(context, username, "", new GAction<Boolean>() {
                    @Override
                    public void onResult(Boolean data) {
                        GLog.i("绑定手机结果: " + data);
                        loginCache.getData().show();
                    }
                });
            }

            @Override
            public void onGuestLogin() {
                // Guest login reports null, which AccountImpl turns into an empty username and a
                // null JSON object.
                loginCache.getData().dismiss();
                if (callback != null) {
                    callback.onResult(null);
                }
            }

            @Override
            public void onCommit(final String username, final String pwd, final GAction<Account> onSuccess, final GAction<String> onFail) {
                // The login request blocks, so it runs on ThreadPool. The outcome is posted to the
                // main thread because onSuccess and onFail drive the dialog.
                ThreadPool.getThreadPool().execute(new Runnable() {
                    @Override
                    public void run() {
                        final Protocol<Account> loginRet = NetHelper.doLogin(context,username, pwd);
                        GHandler.runOnMainThread(new Runnable() {
                            @Override
                            public void run() {
                                // Success needs both a success response and a parsed Account. A
                                // success response with no data is still reported through onFail
                                // with the server message.
                                if (loginRet.isResponseSuccess() && loginRet.getData() != null) {
                                    onSuccess.onResult(loginRet.getData());
                                } else {
                                    onFail.onResult(loginRet.getMessage());
                                }
                            }
                        });
                    }
                });
            }
        });
        // Must happen before show(), since every listener callback dereferences
        // loginCache.getData().
        loginCache.setData(loginUI);

        // Prefills the last account and its saved password when one exists; an empty or missing
        // name leaves the form blank.
        String lastLoginedAccount = Saver.getLastLoginedAccountName(context);
        if (TextUtils.isEmpty(lastLoginedAccount) == false) {
            loginUI.fill(lastLoginedAccount, Saver.getPwd(context, lastLoginedAccount));
        }

        loginUI.show();
    }

    /**
     * Shows the registration dialog and reports the new Account through callback, or null when the
     * dialog is closed. After registration the user is offered phone binding. The flow ends with
     * the Account whether binding is declined, completed or closed.
     */
    private void doRegUI(final Context context, final GAction<Account> callback) {
        final GCache<SDKRegDialog> regCache = new GCache<>();

        SDKRegDialog regUI = new SDKRegDialog<Account>(context, new SDKRegDialog.IRegUIResult<Account>() {
            @Override
            public void showAgreement() {
                regCache.getData().hide();
                AgreementDialog agreementUI = new AgreementDialog(context, new GAction<Boolean>() {
                    @Override
                    public void onResult(Boolean data) {
                        regCache.getData().show();
                        // Declining the agreement still reopens the registration dialog, then
                        // shows a ServerDialog on top whose result is ignored.
                        if (!data) {
                            new ServerDialog(context, new GAction() {
                                @Override
                                public void onResult(Object data) {

                                }
                            }).show();
                        }
                    }
                });
                agreementUI.show();
            }

            @Override
            public void showServer() {
                regCache.getData().hide();
                new ServerDialog(context, new GAction() {
                    @Override
                    public void onResult(Object data) {
                        regCache.getData().show();
                    }
                }).show();
            }

            @Override
            public void onSuccess(final Account data) {
                // NetHelper.doUserReg stored the password on success. It is read back from Saver
                // to feed the bind-phone prompt and dialog.
                final String pwd = Saver.getPwd(context, data.getUsername());
                showConfirmBindPhone(context, data.getUsername(), pwd, new GAction<Boolean>() {
                    @Override
                    public void onResult(Boolean result) {
                        // flag is not inspected: the Account is delivered whether binding
                        // succeeded or the dialog was closed.
                        if (result) {
                            doBindPhone(context, data.getUsername(), pwd, new GAction<Boolean>() {
                                @Override
                                public void onResult(Boolean flag) {
                                    if (callback != null) {
                                        callback.onResult(data);
                                    }
                                }
                            });
                        } else {
                            if (callback != null) {
                                callback.onResult(data);
                            }
                        }
                    }
                });
            }

            @Override
            public void onCommit(final String username, final String pwd, final GAction<Account> successCallback, final GAction<String> failCallback) {
                ThreadPool.getThreadPool().execute(new Runnable() {
                    @Override
                    public void run() {
                        final Protocol<Account> userRet = NetHelper.doUserReg(context,username, pwd);
                        GHandler.runOnMainThread(new Runnable() {
                            @Override
                            public void run() {
                                // Unlike login, a success response is passed on even when
                                // getData() is null.
                                if (userRet.isResponseSuccess()) {
                                    successCallback.onResult(userRet.getData());
                                } else {
                                    failCallback.onResult(userRet.getMessage());
                                }
                            }
                        });
                    }
                });
            }

            @Override
            public void onClose() {
                // Reports null, which doLoginUI treats as a return to the login dialog.
                callback.onResult(null);
            }
        });

        regCache.setData(regUI);
        regUI.show();
    }

    /**
     * Opens the reset dialog prefilled with the last account name. callback gets true only from
     * the dialog's onSuccess and false from onClose.
     */
    private void doForgetPwd(final Context context, final GAction<Boolean> callback) {
        String userName = Saver.getLastLoginedAccountName(context);

        SDKForgetPwdDialog forgetPwdDialog = new SDKForgetPwdDialog(context, userName, new SDKForgetPwdDialog.IForgetPwdResult() {
            @Override
            public void onConfirm(final String username, final String phone, final String smsCode, final String newPwd, final GAction<String> callback) {
                // Asks for confirmation, showing the new password, before any request is made.
                // Declining returns a non-empty message to the dialog instead of calling the
                // server.
                showTips(context, "是否将密码重置为：" + newPwd + "?", new GAction<Boolean>() {
                    @Override
                    public void onResult(Boolean data) {
                        if (!data) {
                            callback.onResult("取消重置");
                        } else {
                            ThreadPool.getThreadPool().execute(new Runnable() {
                                @Override
                                public void run() {
                                    final Protocol result = NetHelper.doForgetPwd(context, username, phone, smsCode, newPwd);
                                    GHandler.runOnMainThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // The dialog callback gets "" on success and the
                                            // server message otherwise. The update and bind flows
                                            // use the same convention.
                                            if (result.isResponseSuccess()) {
                                                callback.onResult("");
                                            } else {
                                                callback.onResult(result.getMessage());
                                            }
                                        }
                                    });
                                }
                            });
                        }
                    }
                });
            }

            @Override
            public void onSuccess(String username, String pwd) {
                callback.onResult(true);
            }

            @Override
            public void onClose() {
                callback.onResult(false);
            }
        });
        forgetPwdDialog.show();
    }

    /**
     * Wraps SDKTipDialog with a fixed title; callers read the Boolean as confirm or cancel.
     */
    private void showTips(Context context, String tipContent, GAction<Boolean> callback) {
        new SDKTipDialog(context, "提示", tipContent, callback).show();
    }

    /**
     * Same shape as doForgetPwd but without a confirmation prompt. The request runs on ThreadPool,
     * and NetHelper.doUpdatePwd saves the new password on success. callback reports true from
     * onSuccess or false from onClose.
     */
    private void doUpdatePwd(final Context context, final GAction<Boolean> callback) {
        String userName = Saver.getLastLoginedAccountName(context);

        SDKUpdatePwdDialog updatePwdDialog = new SDKUpdatePwdDialog(context, userName, new SDKUpdatePwdDialog.IUpdatePwdResult() {
            @Override
            public void onClose() {
                callback.onResult(false);
            }

            @Override
            public void onSuccess(String username, String pwd) {
                callback.onResult(true);
            }

            @Override
            public void onConfirm(final String username, final String oldPwd, final String newPwd, final GAction<String> callback) {
                ThreadPool.getThreadPool().execute(new Runnable() {
                    @Override
                    public void run() {
                        final Protocol retInfo = NetHelper.doUpdatePwd(context,username, oldPwd, newPwd);
                        GHandler.runOnMainThread(new Runnable() {
                            @Override
                            public void run() {
                                if (retInfo.isResponseSuccess()) {
                                    callback.onResult("");
                                } else {
                                    callback.onResult(retInfo.getMessage());
                                }
                            }
                        });
                    }
                });
            }
        });
        updatePwdDialog.show();
    }

    /**
     * Binding goes through NetHelper.doBindPhone, which takes no Context and writes nothing to
     * Saver. callback is true from onSuccess and false from onClose.
     */
    private void doBindPhone(Context context, String userName, String pwd, final GAction<Boolean> callback) {
        SDKBindPhoneDialog bindPhoneDialog = new SDKBindPhoneDialog(context, userName, pwd, new SDKBindPhoneDialog.IBindPhoneResult() {
            @Override
            public void onClose() {
                callback.onResult(false);
            }

            @Override
            public void onSuccess(String username, String phone) {
                callback.onResult(true);
            }

            @Override
            public void onConfirm(final String username, final String phone, final String smsCode, final String pwd, final GAction<String> callback) {
                ThreadPool.getThreadPool().execute(new Runnable() {
                    @Override
                    public void run() {
                        final Protocol retInfo = NetHelper.doBindPhone(username, phone, smsCode, pwd);
                        GHandler.runOnMainThread(new Runnable() {
                            @Override
                            public void run() {
                                if (retInfo.isResponseSuccess()) {
                                    callback.onResult("");
                                } else {
                                    callback.onResult(retInfo.getMessage());
                                }
                            }
                        });
                    }
                });
            }
        });
        bindPhoneDialog.show();
    }

    /**
     * The tip dialog's Boolean is what doRegUI's onSuccess uses to decide whether doBindPhone
     * follows.
     */
    private void showConfirmBindPhone(final Context context, final String username, final String pwd, GAction<Boolean> callback) {
        SDKTipBindPhoneDialog tipBindPhoneDialog = new SDKTipBindPhoneDialog(context, username, pwd, callback);
        tipBindPhoneDialog.show();
    }

}
