/*
 * Stand-in for the Unity host's UnityPlayer, which is not rebuilt here: UnitySendMessage only
 * logs obj.method(msg) under the tag "Unity", where the game would receive it.
 */
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {

    public static void UnitySendMessage(String obj, String method, String msg) {
        // The real UnitySendMessage calls method, with msg, on the scene GameObject named obj.
        Log.i("Unity", obj + "." + method + "(" + msg + ")");
    }
}
