/*
 * The placeholder is built locally instead of fetched from vivo's ad service, and it never
 * refreshes.
 */
package com.vivo.mobilead.unified.banner;

import android.app.Activity;
import android.view.View;

import com.vivo.mobilead.StandInAd;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

/**
 * Stand-in for the vivo ad SDK's banner: the placeholder comes to onAdReady, then onAdShow;
 * tapping it closes it.
 */
public class UnifiedVivoBannerAd extends StandInAd<UnifiedVivoBannerAdListener> {

    public UnifiedVivoBannerAd(Activity activity, AdParams params, UnifiedVivoBannerAdListener listener) {
        super(activity, params, listener);
    }

    @Override
    protected void ready() {
        listener.onAdReady(placeholder(activity, 0xFF1565C0, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onAdClose();
            }
        }));
        listener.onAdShow();
    }

    @Override
    protected void failed(VivoAdError error) {
        listener.onAdFailed(error);
    }
}
