package com.vivo.mobilead.unified.interstitial;

import android.app.Activity;

import com.vivo.mobilead.StandInAd;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;

/**
 * Stand-in for the vivo ad SDK's interstitial: an image ad (loadAd, showAd) or a video ad
 * (loadVideoAd, cached at once, showVideoAd) shows the placeholder in a dialog, once per ad;
 * tapping it closes it.
 */
public class UnifiedVivoInterstitialAd extends StandInAd<UnifiedVivoInterstitialAdListener> {

    private MediaListener mediaListener;
    private boolean video;
    private boolean shown;

    public UnifiedVivoInterstitialAd(Activity activity, AdParams params, UnifiedVivoInterstitialAdListener listener) {
        super(activity, params, listener);
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void loadVideoAd() {
        video = true;
        loadAd();
    }

    @Override
    protected void ready() {
        listener.onAdReady();
        if (video) {
            mediaListener.onVideoCached();
        }
    }

    @Override
    protected void failed(VivoAdError error) {
        listener.onAdFailed(error);
    }

    public void showAd() {
        show(activity, false);
    }

    public void showVideoAd(Activity activity) {
        show(activity, true);
    }

    private void show(Activity activity, boolean asVideo) {
        if (shown || video != asVideo) {
            return;
        }
        shown = true;
        dialog(activity, 0xFF6A1B9A, new Runnable() {
            @Override
            public void run() {
                listener.onAdClose();
            }
        });
        listener.onAdShow();
    }
}
