/*
 * Plays the account dialogs end to end under Robolectric against a local GameServer that each test
 * starts in setUp and stops in tearDown. Accounts are prepared either only on the server, so the
 * phone holds nothing for them, or through NetHelper with a bound phone and a saved last login,
 * the state from which the login and forget-password dialogs are expected to open prefilled. SMS
 * codes are read back from the server, and asynchronous results are awaited through the host's
 * label, dialog visibility or toasts.
 */
package com.obtalor.sdk.account.impl;

import static com.obtalor.sdk.example.Steps.await;
import static com.obtalor.sdk.example.Steps.awaitToast;
import static com.obtalor.sdk.example.Steps.click;
import static com.obtalor.sdk.example.Steps.showing;
import static com.obtalor.sdk.example.Steps.startHost;
import static com.obtalor.sdk.example.Steps.text;
import static com.obtalor.sdk.example.Steps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Environment;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import com.obtalor.gamecenter.sdk.offline.utils.HttpClientUtil;
import com.obtalor.sdk.account.impl.ui.AgreementDialog;
import com.obtalor.sdk.account.impl.ui.SDKBindPhoneDialog;
import com.obtalor.sdk.account.impl.ui.SDKForgetPwdDialog;
import com.obtalor.sdk.account.impl.ui.SDKLoginDialog;
import com.obtalor.sdk.account.impl.ui.SDKRegDialog;
import com.obtalor.sdk.account.impl.ui.SDKTipBindPhoneDialog;
import com.obtalor.sdk.account.impl.ui.SDKTipDialog;
import com.obtalor.sdk.account.impl.ui.SDKUpdatePwdDialog;
import com.obtalor.sdk.account.impl.ui.ServerDialog;
import com.obtalor.sdk.base.GHandler;
import com.obtalor.sdk.base.model.Protocol;
import com.obtalor.sdk.base.utils.ThreadPool;
import com.obtalor.sdk.example.HostActivity;
import com.obtalor.sdk.example.Steps;
import com.obtalor.sdk.inf.GAction;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;

import java.io.File;

import standin.GameServer;

@RunWith(RobolectricTestRunner.class)
public class AccountFlowsTest {

    /**
     * Eleven digits; the bind test shows that the same number one digit short is refused.
     */
    private static final String PHONE = "13800000001";
    private GameServer server;
    private Context app;

    @Before
    public void setUp() throws Exception {
        server = Steps.startServer();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        Steps.stopServer(server);
    }

    /** An account on the server only, as if made on another phone. */
    private void registerElsewhere() throws Exception {
        // Goes straight to the registration URL through HttpClientUtil, so nothing about this
        // account is saved on the device.
        HttpClientUtil.postJSON(Urls.URL_ACCOUNT_REG,
                new JSONObject().put("username", "player01").put("password", "secret1"));
    }

    /** An account signed in on this phone before, with a bound phone. */
    private void registerWithPhone() {
        // Registers, requests a code, binds PHONE with the code the server last issued and records
        // player01 as the last login; the forget-password tests expect their dialogs prefilled
        // from this state.
        NetHelper.doUserReg(app, "player01", "secret1");
        NetHelper.requestSMSCode(PHONE);
        assertTrue(NetHelper.doBindPhone("player01", PHONE, server.lastSmsCode(PHONE), "secret1").isResponseSuccess());
        Saver.setLastLoginedAccount(app, "player01");
    }

    private String requestCode(SDKForgetPwdDialog forget) {
        // The await calls equals on the current code, so a code for PHONE must already exist; both
        // callers run registerWithPhone first. It returns only once the server has issued a code
        // different from the previous one.
        String before = server.lastSmsCode(PHONE);
        type(forget, R.id.sdk_forget_et_phone, PHONE);
        click(forget, R.id.sdk_forget_btn_smscode);
        await(() -> !server.lastSmsCode(PHONE).equals(before));
        return server.lastSmsCode(PHONE);
    }

    @Test
    public void signInHandsTheNameToTheGameAndPrefillsTheNextLogin() throws Exception {
        registerElsewhere();
        HostActivity host = startHost();
        SDKLoginDialog login = showing(SDKLoginDialog.class);
        type(login, R.id.sdk_login_et_username, "player01");
        type(login, R.id.sdk_login_et_pwd, "secret1");
        click(login, R.id.sdk_login_tv_commit);

        // The host label switching to the name marks a finished sign-in, and validJson carries the
        // same name.
        await(() -> "player01".equals(host.shown.getText().toString()));
        assertEquals("player01", host.validJson.getString("username"));
        assertFalse(login.isShowing());

        // A second host start opens a login dialog prefilled with the name and password just used.
        startHost();
        SDKLoginDialog again = showing(SDKLoginDialog.class);
        assertEquals("player01", text(again, R.id.sdk_login_et_username));
        assertEquals("secret1", text(again, R.id.sdk_login_et_pwd));
    }

    @Test
    public void signInRefusesBadInputAndKeepsTheDialog() throws Exception {
        registerElsewhere();
        HostActivity host = startHost();
        SDKLoginDialog login = showing(SDKLoginDialog.class);

        // Only a password is typed, so the empty name fails the format check and the login dialog
        // remains the latest dialog.
        type(login, R.id.sdk_login_et_pwd, "secret1");
        click(login, R.id.sdk_login_tv_commit);
        awaitToast("用户名格式不对，请确认");
        assertSame(login, ShadowDialog.getLatestDialog());

        EditText pwd = login.findViewById(R.id.sdk_login_et_pwd);
        // The eye icon toggles: the first click shows the password and the second hides it again.
        click(login, R.id.sdk_login_iv_visiable);
        assertSame(HideReturnsTransformationMethod.getInstance(), pwd.getTransformationMethod());
        click(login, R.id.sdk_login_iv_visiable);
        assertSame(PasswordTransformationMethod.getInstance(), pwd.getTransformationMethod());

        type(login, R.id.sdk_login_et_username, "player01");
        type(login, R.id.sdk_login_et_pwd, "wrong12");
        click(login, R.id.sdk_login_tv_commit);
        // A wrong password is refused with a toast; the dialog stays and the host keeps its
        // initial label.
        awaitToast("用户名或密码错误");
        assertTrue(login.isShowing());
        assertEquals("未登录", host.shown.getText().toString());
    }

    @Test
    public void quickRegisterSavesAScreenshotOffersBindingAndSignsIn() {
        HostActivity host = startHost();
        SDKLoginDialog login = showing(SDKLoginDialog.class);
        // Opening registration hides the login dialog, and the register dialog arrives with a name
        // and password already filled in, kept here to compare later.
        click(login, R.id.sdk_login_tv_reg);
        SDKRegDialog reg = showing(SDKRegDialog.class);
        assertFalse(login.isShowing());
        String name = text(reg, R.id.sdk_reg_et_username);
        String pwd = text(reg, R.id.sdk_reg_et_pwd);

        // The terms dialog opens over registration and its confirm returns to it.
        click(reg, R.id.sdk_reg_tv_server);
        ServerDialog terms = showing(ServerDialog.class);
        assertTrue(text(terms, R.id.sdk_server_tv_content).startsWith("服务器条款"));
        click(terms, R.id.sdk_server_iv_confirm);
        assertTrue(reg.isShowing());

        // The privacy link opens AgreementDialog; confirming closes only that dialog.
        click(reg, R.id.sdk_reg_tv_private);
        AgreementDialog agreement = showing(AgreementDialog.class);
        click(agreement, R.id.sdk_agree_tv_comfirm);
        assertFalse(agreement.isShowing());
        assertTrue(reg.isShowing());

        click(reg, R.id.sdk_reg_tv_commit);
        // After commit, the bind-phone tip shows the same generated credentials.
        await(() -> showing(SDKTipBindPhoneDialog.class) != null);
        SDKTipBindPhoneDialog tip = showing(SDKTipBindPhoneDialog.class);
        assertEquals(name, text(tip, R.id.sdk_confirm_tv_username));
        assertEquals(pwd, text(tip, R.id.sdk_confirm_tv_pwd));
        // Exactly one file is expected in the public Pictures folder, and its path must have been
        // handed to the media scanner.
        File[] pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        assertEquals(1, pictures.length);
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(pictures[0].getAbsolutePath()));

        // Start hands the new name to the host at once, with no await needed.
        click(tip, R.id.sdk_confirm_tv_start);
        assertEquals(name, host.shown.getText().toString());
    }

    @Test
    public void registerRefusesWithoutTermsOrATakenNameAndBackReturnsToLogin() throws Exception {
        registerElsewhere();
        startHost();
        SDKLoginDialog login = showing(SDKLoginDialog.class);
        click(login, R.id.sdk_login_tv_reg);
        SDKRegDialog reg = showing(SDKRegDialog.class);

        // Terms start ticked, so this click unticks them and commit is refused with a toast.
        click(reg, R.id.sdk_reg_btn_protocol);
        click(reg, R.id.sdk_reg_tv_commit);
        awaitToast("注册需要同意服务器条款");

        click(reg, R.id.sdk_reg_tv_private);
        AgreementDialog agreement = showing(AgreementDialog.class);
        // The agreement's terms link stacks ServerDialog on top while the agreement stays open.
        click(agreement, R.id.sdk_agree_tv_protocol);
        assertNotNull(showing(ServerDialog.class));
        assertTrue(agreement.isShowing());
        click(agreement, R.id.sdk_agree_tv_comfirm);

        // Ticking terms again and using the name already registered on the server gets a
        // taken-name toast and keeps registration open.
        click(reg, R.id.sdk_reg_btn_protocol);
        type(reg, R.id.sdk_reg_et_username, "player01");
        click(reg, R.id.sdk_reg_tv_commit);
        awaitToast("用户名已存在");
        assertTrue(reg.isShowing());

        click(reg, R.id.sdk_reg_iv_back);
        assertFalse(reg.isShowing());
        assertTrue(login.isShowing());
    }

    @Test
    public void forgetPasswordResetsItAndRefillsTheLogin() {
        registerWithPhone();
        startHost();
        SDKLoginDialog login = showing(SDKLoginDialog.class);
        // The saved password prefills login, and the forget dialog takes its name from the last
        // login.
        assertEquals("secret1", text(login, R.id.sdk_login_et_pwd));
        click(login, R.id.sdk_login_tv_updatepwd);
        SDKForgetPwdDialog forget = showing(SDKForgetPwdDialog.class);
        assertEquals("player01", text(forget, R.id.sdk_forget_et_username));

        type(forget, R.id.sdk_forget_et_smscode, requestCode(forget));
        type(forget, R.id.sdk_forget_et_newpwd, "newpwd1");
        // Commit first asks for confirmation in SDKTipDialog, quoting the new password; the cancel
        // test shows nothing changes before confirm.
        click(forget, R.id.sdk_forget_tv_commit);
        SDKTipDialog tip = showing(SDKTipDialog.class);
        assertEquals("是否将密码重置为：newpwd1?", text(tip, R.id.sdk_tip_tv_text));
        click(tip, R.id.sdk_tip_tv_comfirm);

        // On success the forget dialog closes, login returns with the new password filled in, and
        // the server accepts it.
        await(login::isShowing);
        assertFalse(forget.isShowing());
        assertEquals("newpwd1", text(login, R.id.sdk_login_et_pwd));
        assertTrue(NetHelper.doLogin(app, "player01", "newpwd1").isResponseSuccess());
    }

    @Test
    public void forgetPasswordCancelChangesNothingAndCodesRunOut() {
        registerWithPhone();
        startHost();
        click(showing(SDKLoginDialog.class), R.id.sdk_login_tv_updatepwd);
        SDKForgetPwdDialog forget = showing(SDKForgetPwdDialog.class);

        type(forget, R.id.sdk_forget_et_smscode, requestCode(forget));
        type(forget, R.id.sdk_forget_et_newpwd, "newpwd1");
        click(forget, R.id.sdk_forget_tv_commit);
        // Closing the confirmation cancels: a toast reports it, the forget dialog stays and the
        // old password still signs in.
        click(showing(SDKTipDialog.class), R.id.sdk_tip_iv_close);
        awaitToast("密码重置失败:取消重置");
        assertTrue(forget.isShowing());
        assertTrue(NetHelper.doLogin(app, "player01", "secret1").isResponseSuccess());

        // After the code from registerWithPhone and the one above, three more requests still get
        // fresh codes and the next one is refused with the limit toast.
        for (int i = 0; i < 3; i++) {
            requestCode(forget);
        }
        click(forget, R.id.sdk_forget_btn_smscode);
        awaitToast("次数已达上限");
    }

    @Test
    public void bindPhoneNeedsTheRightCode() throws Exception {
        registerElsewhere();
        startHost();
        SDKLoginDialog login = showing(SDKLoginDialog.class);
        type(login, R.id.sdk_login_et_username, "player01");
        // The bind dialog takes the name typed in login; the password must be typed.
        click(login, R.id.sdk_login_tv_bindphone);
        SDKBindPhoneDialog bind = showing(SDKBindPhoneDialog.class);
        assertEquals("player01", text(bind, R.id.sdk_bind_phone_et_username));
        type(bind, R.id.sdk_bind_phone_et_pwd, "secret1");

        // A ten-digit number is refused with a toast when a code is requested.
        type(bind, R.id.sdk_bind_phone_et_phone, "1380000000");
        click(bind, R.id.sdk_bind_phone_btn_smscode);
        awaitToast("手机号码输入不合法");

        type(bind, R.id.sdk_bind_phone_et_phone, PHONE);
        click(bind, R.id.sdk_bind_phone_btn_smscode);
        await(() -> server.lastSmsCode(PHONE) != null);
        // Appending 9 guarantees a wrong code; the server refuses it and the dialog stays open.
        type(bind, R.id.sdk_bind_phone_et_smscode, server.lastSmsCode(PHONE) + "9");
        click(bind, R.id.sdk_bind_phone_tv_commit);
        awaitToast("手机绑定失败:验证码错误");
        assertTrue(bind.isShowing());

        // The right code closes the bind dialog and leaves login showing.
        type(bind, R.id.sdk_bind_phone_et_smscode, server.lastSmsCode(PHONE));
        click(bind, R.id.sdk_bind_phone_tv_commit);
        await(() -> !bind.isShowing());
        assertTrue(login.isShowing());
    }

    @Test
    public void updatePasswordDialogChangesItOnlyWithTheOldOne() throws Exception {
        registerElsewhere();
        HostActivity host = startHost();
        // A one-element array lets the anonymous listener record that onSuccess ran.
        final boolean[] changed = {false};
        SDKUpdatePwdDialog dialog = new SDKUpdatePwdDialog(host, "player01", new SDKUpdatePwdDialog.IUpdatePwdResult() {
            @Override
            public void onConfirm(final String userName, final String pwd, final String newPwd, final GAction<String> callback) {
                ThreadPool.getThreadPool().execute(() -> {
                    final Protocol result = NetHelper.doUpdatePwd(host, userName, pwd, newPwd);
                    GHandler.runOnMainThread(() -> callback.onResult(result.isResponseSuccess() ? "" : result.getMessage()));
                });
            }

            @Override
            public void onSuccess(String username, String newPwd) {
                changed[0] = true;
            }

            @Override
            public void onClose() {
            }
        });
        dialog.show();

        // A wrong old password is refused and the dialog stays; the new-password field keeps its
        // text for the retry below.
        type(dialog, R.id.sdk_updatepwd_et_pwd, "wrong12");
        type(dialog, R.id.sdk_updatepwd_et_pwdagain, "newpwd1");
        click(dialog, R.id.sdk_updatepwd_tv_commit);
        awaitToast("密码修改失败:原密码错误");
        assertTrue(dialog.isShowing());

        type(dialog, R.id.sdk_updatepwd_et_pwd, "secret1");
        click(dialog, R.id.sdk_updatepwd_tv_commit);
        // With the right old password onSuccess fires, the dialog closes and the new password
        // signs in.
        await(() -> changed[0]);
        assertFalse(dialog.isShowing());
        assertTrue(NetHelper.doLogin(host, "player01", "newpwd1").isResponseSuccess());
    }
}
