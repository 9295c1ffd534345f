/*
 * Thin static bridge that hands one message to UnityPlayer.UnitySendMessage, with no checks or
 * thread switching of its own.
 */
package com.obtalor.gamecenter.sdk.offline.inner;

import com.unity3d.player.UnityPlayer;

/**
 * 描述：与Unity层通信
 */
public class SingleAPI {

    // 调用Unity场景中名为obj的对象上的method方法
    public static void sendMessageToUnity(String obj, String method, String msg) {
        UnityPlayer.UnitySendMessage(obj, method, msg);
    }
}
