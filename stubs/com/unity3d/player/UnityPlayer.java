// Stand-in for the Unity engine, which does not exist here: it only logs each message sent to the game.
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {
    /**
     * This only logs; Unity calls the named method on that GameObject.
     */
    public static void UnitySendMessage(String gameObject, String method, String message) {
        Log.i("UnityPlayer", gameObject + "." + method + "(" + message + ")");
    }
}
