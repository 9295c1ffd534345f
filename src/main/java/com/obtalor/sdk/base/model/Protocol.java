/*
 * Turns a server reply into status, message and typed data; the parser passed in becomes the data
 * only when its parse returns true. Every failure ends as a non-success status with a readable
 * message, never as an exception.
 */
package com.obtalor.sdk.base.model;

import android.text.TextUtils;

import org.json.JSONObject;

/**
 * 描述：服务器应答 {"status":1,"msg":"…","data":{…}}，status为1表示成功
 */
public class Protocol<T extends Protocol.IServerDataParse<T>> {

    public static final int STATUS_SUCCESS = 1;
    private static final int STATUS_ERROR = -1;
    private static final String MSG_NET_ERROR = "网络连接失败，请稍后重试";

    private int status = STATUS_ERROR;
    private String message = MSG_NET_ERROR;
    private T data;

    /**
     * reply为空或无法解析时记为失败；parser为空时只读取状态和消息
     */
    public void parse(String reply, T parser) {
        // Clearing data first means a reused Protocol never keeps data from an earlier reply.
        data = null;
        if (TextUtils.isEmpty(reply)) {
            status = STATUS_ERROR;
            message = MSG_NET_ERROR;
            return;
        }
        try {
            JSONObject json = new JSONObject(reply);
            // A missing status reads as -1 and a missing msg as empty; any status other than 1,
            // such as 5000, counts as failure.
            status = json.optInt("status", STATUS_ERROR);
            message = json.optString("msg", "");
            JSONObject dataJson = json.optJSONObject("data");
            if (parser != null && dataJson != null && parser.parse(dataJson)) {
                data = parser;
            }
        } catch (Exception e) {
            // Non-JSON text such as an HTML error page lands here.
            status = STATUS_ERROR;
            message = "服务器数据异常，请稍后重试";
        }
    }

    public boolean isResponseSuccess() {
        return status == STATUS_SUCCESS;
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    /**
     * 描述：应答中data字段的解析接口
     */
    public interface IServerDataParse<T> {
        boolean parse(JSONObject json);
    }
}
