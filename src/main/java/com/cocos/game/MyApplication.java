/*
 * Keeps the running Application in a static field so code without a Context can reach it.
 */
package com.cocos.game;

import android.app.Application;

public class MyApplication extends Application {

    private static Application application;

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
    }

    public static Application getApplication() {
        return application;
    }
}
