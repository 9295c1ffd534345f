/*
 * Parses a server SMS-code reply into the code and its expiry; absent keys give an empty string
 * and zero, and parse always reports success.
 */
package com.obtalor.sdk.account.impl.model;

import com.obtalor.sdk.base.model.Protocol;

import org.json.JSONObject;

public class SMSCode implements Protocol.IServerDataParse<SMSCode>{
    private String smsCode;
    private long expire;
    @Override
    public boolean parse(JSONObject json) {
        smsCode = json.optString("sms_code","");
        expire = json.optLong("expire",0);
        return true;
    }
}
