package com.cocos.lib;

import android.util.Log;

/**
 * Stand-in for the Cocos engine's script bridge. There is no script engine, so it logs each script
 * it is given, and a run shows what the game was told.
 */
public class CocosJavascriptJavaBridge {

    public static void evalString(String script) {
        Log.d("CocosJavascriptJavaBridge", "evalString: " + script);
    }
}
