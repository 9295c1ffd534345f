/*
 * Builds a single-view screen whose text starts as a placeholder and changes to the username once
 * the account module's login callback fires. The fields are public so tests can read both the
 * shown name and the JSON that came with it.
 */
package com.obtalor.sdk.example;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.obtalor.sdk.account.impl.AccountImpl;
import com.obtalor.sdk.account.inf.IAccount;
import com.obtalor.sdk.base.SDKConfig;
import com.obtalor.sdk.inf.GAction2;

import org.json.JSONObject;

/**
 * Example host: does the game's part and no more. It hands the SDK its activity, loads the
 * account module, asks for the login and shows the signed-in name it gets back.
 */
public class HostActivity extends Activity {

    public TextView shown;
    public JSONObject validJson;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shown = new TextView(this);
        shown.setText("未登录");
        setContentView(shown);

        SDKConfig.setActivity(this);
        IAccount account = new AccountImpl();
        account.onLoad(getApplication(), "account", getApplicationInfo().sourceDir);
        // The callback runs only when a login completes. Until then, validJson stays null and
        // shown keeps its placeholder.
        account.showLogin(this, new GAction2<String, JSONObject>() {
            @Override
            public void onResult(String username, JSONObject json) {
                validJson = json;
                shown.setText(username);
            }
        });
    }
}
