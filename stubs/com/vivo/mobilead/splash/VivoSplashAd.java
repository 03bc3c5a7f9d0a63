package com.vivo.mobilead.splash;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.StandInAd;
import com.vivo.mobilead.unified.base.VivoAdError;

/**
 * Stand-in for the vivo ad SDK's legacy splash: it shows the placeholder over the activity, then
 * dismisses after a countdown while it is on screen; an empty id gets onNoAD.
 */
public class VivoSplashAd extends StandInAd<SplashAdListener> {

    private final Runnable dismissed = new Runnable() {
        @Override
        public void run() {
            listener.onADDismissed();
        }
    };

    public VivoSplashAd(Activity activity, SplashAdListener listener, SplashAdParams params) {
        super(activity, params, listener);
    }

    @Override
    protected void ready() {
        View view = placeholder(activity, 0xFF37474F, null);
        countdown(view, new Runnable() {
            @Override
            public void run() {
                listener.onADPresent();
            }
        }, dismissed);
        activity.addContentView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void failed(VivoAdError error) {
        listener.onNoAD(new AdError(error.getCode(), error.getMsg()));
    }
}
