// Stand-in for the game engine's logger: writes to android.util.Log.
package com.xzg.x3dgame.lib;

import android.util.Log;

public class LogHelper {
    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
