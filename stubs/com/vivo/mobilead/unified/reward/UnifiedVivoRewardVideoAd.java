package com.vivo.mobilead.unified.reward;

import android.app.Activity;

import com.vivo.mobilead.StandInAd;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;

/**
 * Stand-in for the vivo ad SDK's rewarded video: cached at once, shown as the placeholder in a
 * dialog, played to the end and rewarded after a few seconds; tapping it closes it, rewarded or not.
 */
public class UnifiedVivoRewardVideoAd extends StandInAd<UnifiedVivoRewardVideoAdListener> {

    private MediaListener mediaListener;
    private final Runnable played = new Runnable() {
        @Override
        public void run() {
            mediaListener.onVideoCompletion();
            listener.onRewardVerify();
        }
    };

    public UnifiedVivoRewardVideoAd(Activity activity, AdParams params, UnifiedVivoRewardVideoAdListener listener) {
        super(activity, params, listener);
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    @Override
    protected void ready() {
        listener.onAdReady();
        mediaListener.onVideoCached();
    }

    @Override
    protected void failed(VivoAdError error) {
        listener.onAdFailed(error);
    }

    public void showAd(Activity activity) {
        dialog(activity, 0xFFC62828, new Runnable() {
            @Override
            public void run() {
                cancel(played);
                listener.onAdClose();
            }
        });
        listener.onAdShow();
        mediaListener.onVideoStart();
        later(played);
    }
}
