package com.cocos.game;

import android.app.Activity;
import android.os.Bundle;

/**
 * Base of the splash screens: sets getLayoutRes() as content unless it is 0, then calls initView
 * and initAdParams in that order.
 */
public abstract class BaseActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A subclass returning 0 sets no layout and may build its views in initView instead.
        if (getLayoutRes() != 0) {
            setContentView(getLayoutRes());
        }
        // initView runs before initAdParams, so ad setup can use views found there.
        initView();
        initAdParams();
    }

    protected void initView() {
    }

    protected abstract void initAdParams();

    protected abstract int getLayoutRes();

    protected void loadAd() {
    }

    protected void showAd() {
    }
}
