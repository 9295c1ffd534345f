/*
 * Builds a JSON body for each account endpoint and posts it synchronously with Support.post2 to
 * the matching Urls constant. The reply is parsed into a Protocol, which can also fill an Account
 * or SMSCode. AccountUIHelper calls these only from ThreadPool workers. Login, registration, reset
 * and password change write the password to Saver only when the response reports success. That is
 * what lets AccountUIHelper prefill forms with the latest password. SMS and binding requests touch
 * no local state.
 */
package com.obtalor.sdk.account.impl;

import android.content.Context;

import com.obtalor.sdk.account.impl.model.SMSCode;
import com.obtalor.sdk.account.impl.model.Account;
import com.obtalor.sdk.base.model.Protocol;
import com.support.utils.Support;

import org.json.JSONObject;

public class NetHelper {

    /**
     * Any exception from building the JSON, the post or the parse is caught and printed. Callers
     * then get a Protocol whose parse did not complete, not an exception.
     */
    public static Protocol<SMSCode> requestSMSCode(String phone) {
        Protocol<SMSCode> protocol = new Protocol<SMSCode>();
        try {
            JSONObject param = new JSONObject();
            param.put("phone", phone);
            String data = Support.post2(Urls.URL_GET_SMS_CODE, param);
            protocol.parse(data, new SMSCode());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return protocol;
    }

    public static Protocol doBindPhone(String username, String phone, String smsCode, String pwd) {
        Protocol protocol = new Protocol();

        try {
            JSONObject param = new JSONObject();
            param.put("username", username);
            param.put("password", pwd);
            param.put("phone", phone);
            param.put("sms_code", smsCode);
            String data = Support.post2(Urls.URL_BIND_PHONE, param);
            // null is passed because no data model is filled; callers read only the success flag
            // and message.
            protocol.parse(data, null);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return protocol;
    }

    public static Protocol<Account> doUserReg(Context context, String username, String pwd) {
        Protocol<Account> result = new Protocol<Account>();

        JSONObject param = new JSONObject();
        try {
            param.put("username", username);
            param.put("password", pwd);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Unlike requestSMSCode and doBindPhone, the post and parse here sit outside the try.
        // Their exceptions therefore propagate into the caller's worker Runnable.
        String data = Support.post2(Urls.URL_ACCOUNT_REG, param);
        Account account = new Account();

        result.parse(data, account);
        // The password is saved against the username as typed, and only after the server accepts
        // it.
        if (result.isResponseSuccess()) {
            Saver.updatePwd(context, username, pwd);
        }
        return result;
    }

    public static Protocol doForgetPwd(Context context, String username, String phone, String smsCode, String newPwd) {
        Protocol protocol = new Protocol();
        protocol.parse("", null);

        JSONObject param = new JSONObject();
        try {
            param.put("username", username);
            param.put("reset_password", newPwd);
            param.put("phone", phone);
            param.put("sms_code", smsCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String data = Support.post2(Urls.URL_FORGET_PWD, param);
        protocol.parse(data, null);
        if (protocol.isResponseSuccess()) {
            // Saves the reset_password value as the stored password, so the next login prefill
            // uses it.
            Saver.updatePwd(context, username, newPwd);
        }
        return protocol;
    }

    public static Protocol doUpdatePwd(Context context, String username, String oldPwd, String newPwd) {
        Protocol protocol = new Protocol();

        JSONObject param = new JSONObject();
        try {
            param.put("username", username);
            param.put("password", oldPwd);
            param.put("new_password", newPwd);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String data = Support.post2(Urls.URL_UPDATE_PWD, param);
        protocol.parse(data, null);
        if (protocol.isResponseSuccess()) {
            Saver.updatePwd(context, username, newPwd);
        }
        return protocol;
    }

    public static Protocol<Account> doLogin(Context context, String username, String pwd) {
        Protocol<Account> result = new Protocol<>();

        JSONObject param = new JSONObject();
        try {
            param.put("username", username);
            param.put("password", pwd);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // account is filled by parse and exposed through result.getData(); AccountUIHelper treats
        // a null getData() as a failed login.
        Account account = new Account();
        String data = Support.post2(Urls.URL_ACCOUNT_LOGIN, param);
        result.parse(data, account);
        if (result.isResponseSuccess()) {
            Saver.updatePwd(context, username, pwd);
        }

        return result;
    }


}
