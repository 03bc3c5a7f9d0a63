package com.vivo.mobilead.unified.splash;

import android.app.Activity;
import android.view.View;

import com.vivo.mobilead.StandInAd;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

/**
 * Stand-in for the vivo ad SDK's unified splash: the placeholder comes to onAdReady; once it is on
 * screen, onAdShow and a countdown to onAdTimeOver; tapping it skips.
 */
public class UnifiedVivoSplashAd extends StandInAd<UnifiedVivoSplashAdListener> {

    private final Runnable timeOver = new Runnable() {
        @Override
        public void run() {
            listener.onAdTimeOver();
        }
    };

    public UnifiedVivoSplashAd(Activity activity, UnifiedVivoSplashAdListener listener, AdParams params) {
        super(activity, params, listener);
    }

    @Override
    protected void ready() {
        View view = placeholder(activity, 0xFF37474F, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancel(timeOver);
                listener.onAdSkip();
            }
        });
        countdown(view, new Runnable() {
            @Override
            public void run() {
                listener.onAdShow();
            }
        }, timeOver);
        listener.onAdReady(view);
    }

    @Override
    protected void failed(VivoAdError error) {
        listener.onAdFailed(error);
    }
}
