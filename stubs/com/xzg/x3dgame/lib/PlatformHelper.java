// Stand-in for the game engine's bridge to the game script: it keeps the channel SDK, and as there is no
// script, it logs what the script would be handed.
package com.xzg.x3dgame.lib;

import android.app.Activity;

public class PlatformHelper {
    private static final String TAG = "PlatformHelper";
    private static IQdSDKAbstract sdk;
    private static Activity activity;

    public static void init(IQdSDKAbstract qdSdk, Activity context) {
        sdk = qdSdk;
        activity = context;
    }

    public static IQdSDKAbstract getSdk() {
        return sdk;
    }

    public static void loginResult(int status, String msg, String arg1, String arg2, String[] data) {
        StringBuilder values = new StringBuilder();
        for (int i = 0; i + 1 < data.length; i += 2) {
            values.append(' ').append(data[i]).append('=').append(data[i + 1]);
        }
        LogHelper.i(TAG, "loginResult status=" + status + values);
    }

    public static void relogin() {
        LogHelper.i(TAG, "relogin");
    }
}
