/*
 * Checks usernames and passwords against fixed character and length rules; null or empty input
 * returns false without matching.
 */
package com.obtalor.sdk.account.impl.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * @Description 校验工具类
 */
public class ValidUtils {

    //校验用户名
    public static boolean isUsernameValidate(String username) {
        if (!TextUtils.isEmpty(username)) {
            // Accepts 6 to 12 letters, digits or underscores, e.g. "user_01" passes and "abc"
            // fails.
            return Pattern.matches("^[_\\da-zA-Z]{6,12}$", username);
        }
        return false;
    }

    //校验密码
    public static boolean isPwdValidate(String pwd) {
        if (!TextUtils.isEmpty(pwd)) {
            // Underscores fail here, unlike usernames.
            return Pattern.matches("^[\\da-zA-Z]{6,12}$", pwd);
        }
        return false;
    }

}
