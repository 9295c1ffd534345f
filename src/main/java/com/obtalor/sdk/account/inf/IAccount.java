package com.obtalor.sdk.account.inf;

import android.app.Application;
import android.content.Context;

import com.obtalor.sdk.inf.GAction2;

import org.json.JSONObject;

/**
 * 描述：账号系统模块接口，由游戏加载模块后调用
 */
public interface IAccount {

    // 显示登录界面，登录成功回传用户名和校验信息
    void showLogin(Context context, GAction2<String, JSONObject> callback);

    // 账号平台标识
    String getPlat();

    // 模块加载完成
    void onLoad(Application app, String moduleName, String moduleDexPath);
}
