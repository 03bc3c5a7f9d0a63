/*
 * Thin wrappers over Android's Log and a short Toast, so callers log and notify through one class.
 */
package com.cocos.game.util;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

public class DebugUtil {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void toast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
