/*
 * Holds an account's server GUID and username, read from server JSON by parse, which also keeps
 * the raw JSON object and always reports success.
 */
package com.obtalor.sdk.account.impl.model;

import com.obtalor.sdk.base.model.Protocol;

import org.json.JSONObject;

public class Account implements Protocol.IServerDataParse<Account>{
    private String platUID;
    private String username;
    private JSONObject mOriJson;



    @Override
    public boolean parse(JSONObject json) {
        mOriJson = json;
        // Absent keys give empty strings rather than null.
        username = json.optString("username","");
        platUID = json.optString("guid","");
        return true;
    }

    public String getPlatUID(){
        return platUID;
    }

    public String getUsername() {
        return username;
    }
}
