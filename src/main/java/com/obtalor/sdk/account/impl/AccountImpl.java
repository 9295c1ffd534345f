/*
 * Implements the IAccount entry point: showLogin passes a Runnable and 2000 to
 * GHandler.waitForSecondMillis, and that Runnable opens the AccountUIHelper login flow. When the
 * flow reports a result, the username and a small JSON object go back to the caller. getPlat
 * returns the fixed tag "lt", and onLoad only logs the module path it receives.
 */
package com.obtalor.sdk.account.impl;

import android.app.Application;
import android.content.Context;

import com.obtalor.sdk.account.inf.IAccount;
import com.obtalor.sdk.account.impl.model.Account;
import com.obtalor.sdk.base.GHandler;
import com.obtalor.sdk.base.GLog;
import com.obtalor.sdk.inf.GAction;
import com.obtalor.sdk.inf.GAction2;

import org.json.JSONObject;

public class AccountImpl implements IAccount {

    @Override
    public void showLogin(final Context context, final GAction2<String, JSONObject> callback) {
        GLog.i("AccountImpl  showLogin");

        GHandler.waitForSecondMillis(new Runnable() {
            @Override
            public void run() {
                new AccountUIHelper().doLoginUI(context, new GAction<Account>() {
                    @Override
                    public void onResult(Account data) {
                        GLog.i("mCurrentLoginedUser >> " + data);
                        // A null Account, which comes from guest login, leaves userName empty and
                        // validJson null. callback still fires, but with ("", null). Only a real
                        // account gets a JSON object of the form {"username": ...}.
                        String userName = "";
                        JSONObject validJson = null;
                        if (data != null) {
                            // Every non-null result is recorded here as the last account,
                            // including a password login, which AccountUIHelper does not record
                            // itself.
                            Saver.setLastLoginedAccount(context, data.getUsername());
                            userName = data.getUsername();
                            validJson = new JSONObject();
                            try {
                                validJson.put("username", userName);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        if (callback != null) {
                            callback.onResult(userName, validJson);
                        }
                    }
                });
            }
        }, 2000);
    }

    @Override
    public String getPlat() {
        return "lt";
    }

    @Override
    public void onLoad(Application app, String moduleName, String moduleDexPath) {
        GLog.i("账号系统模块加载成功:" + moduleDexPath);
    }

}
