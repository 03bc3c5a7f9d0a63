/*
 * Wraps the private preferences file "shared_info". getInstance shares one object bound to the
 * application context, and the consent flag is kept under a single key.
 */
package com.cocos.game.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings, one instance over its SharedPreferences.
 */
public class SharedInfoService {

    private static final String KEY_AGREE_PROTOCOL = "isAgreeProtocl";
    private static SharedInfoService instance;
    private final Context context;
    private final SharedPreferences preferences;

    private SharedInfoService(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences("shared_info", Context.MODE_PRIVATE);
    }

    public static synchronized SharedInfoService getInstance(Context context) {
        // The application context is stored rather than the caller's, so the static instance does
        // not hold on to an activity.
        Context app = context.getApplicationContext();
        // The instance is replaced when a different application context is passed in.
        if (instance == null || instance.context != app) {
            instance = new SharedInfoService(app);
        }
        return instance;
    }

    public void setIsAgreeProtocl(boolean agree) {
        // apply writes to disk in the background, but isAgreeProtocl sees the new value at once.
        preferences.edit().putBoolean(KEY_AGREE_PROTOCOL, agree).apply();
    }

    public boolean isAgreeProtocl() {
        // This is false until consent has been stored.
        return preferences.getBoolean(KEY_AGREE_PROTOCOL, false);
    }
}
