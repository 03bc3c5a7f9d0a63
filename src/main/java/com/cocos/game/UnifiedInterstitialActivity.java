/*
 * Loads and shows vivo interstitial ads in two kinds: image (type 0) and video (any other type).
 * init(type) builds the parameters for one kind, and both kinds use Constants.insertID and the
 * same back-URL info; init must run for a kind before openAd asks for it. openAd starts the load
 * on the UI thread. An image ad is shown from the listener's onAdReady, and a video ad is shown
 * from the media listener's onVideoCached. When an interstitial appears, onAdShow calls
 * MainActivity.destroyBanner.
 */
package com.cocos.game;

import com.cocos.game.util.DebugUtil;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;

public class UnifiedInterstitialActivity {

    private static final String TAG = "test UnifiedInsert:";
    private static AdParams imageAdParams;
    private static AdParams videoAdParams;

    /**
     * A single field serves both kinds, so each load replaces the ad object from any earlier load,
     * whatever its kind.
     */
    private static UnifiedVivoInterstitialAd vivoInterstitialAd;

    public static void init(int type)
    {
        // Only 0 selects the image parameters; every other value fills videoAdParams.
        if(type == 0)
        {
            AdParams.Builder builder = new AdParams.Builder(Constants.insertID);
            builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com", "testabcdteststststststtsst"));
            imageAdParams = builder.build();
        }
        else {
            AdParams.Builder builder = new AdParams.Builder(Constants.insertID);
            builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com", "testabcdteststststststtsst"));
            videoAdParams = builder.build();
        }
    }

    public static void openAd(final int type)
    {
        MainActivity.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The same rule as in init: 0 loads an image ad and anything else loads a video
                // ad, using the parameters that init built for that kind.
                if(type == 0)   //图片插页广告
                {
                    loadImgAd();
                }
                else
                {
                    loadVideoAd();
                }
            }
        });
    }

    private static void loadImgAd() {
        vivoInterstitialAd = new UnifiedVivoInterstitialAd(MainActivity.activity, imageAdParams, interstitialAdListener);
        vivoInterstitialAd.loadAd();
    }

    private static void loadVideoAd()
    {
        vivoInterstitialAd = new UnifiedVivoInterstitialAd(MainActivity.activity, videoAdParams, interstitialAdListener);
        // The media listener is attached before loadVideoAd, so the onVideoCached callback that
        // shows the video is in place for this load.
        vivoInterstitialAd.setMediaListener(mediaListener);
        vivoInterstitialAd.loadVideoAd();
    }

    private static void showImgAd() {
        if (vivoInterstitialAd != null) {
            vivoInterstitialAd.showAd();
        }
    }

    private static void showVideoAd() {
        if (vivoInterstitialAd != null) {
            vivoInterstitialAd.showVideoAd(MainActivity.activity);
        }
    }

    /**
     * Shared by image and video loads; its callbacks act on whichever ad object vivoInterstitialAd
     * currently holds.
     */
    private static UnifiedVivoInterstitialAdListener interstitialAdListener = new UnifiedVivoInterstitialAdListener() {
        @Override
        public void onAdReady() {
            DebugUtil.d(TAG, "onAdReady");
            showImgAd();
        }
        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            DebugUtil.d(TAG, "onAdFailed: " + vivoAdError.toString());
        }
        @Override
        public void onAdClick() {
            DebugUtil.d(TAG, "onAdClick");
        }
        @Override
        public void onAdClose() {
            DebugUtil.d(TAG, "onAdClose");
        }
        @Override
        public void onAdShow() {
            DebugUtil.d(TAG, "onAdShow");
            // Calls MainActivity.destroyBanner when the interstitial actually appears, not when
            // loading starts, so a failed load leaves the banner alone.
            MainActivity.destroyBanner();
        }
    };

    private static MediaListener mediaListener = new MediaListener() {
        @Override
        public void onVideoStart() {
            DebugUtil.d(TAG, "onVideoStart");
        }

        @Override
        public void onVideoPause() {
            DebugUtil.d(TAG, "onVideoPause");
        }

        @Override
        public void onVideoPlay() {
            DebugUtil.d(TAG, "onVideoPlay");
        }

        @Override
        public void onVideoError(VivoAdError vivoAdError) {
            DebugUtil.d(TAG, "onVideoError: " +vivoAdError.toString());
        }

        @Override
        public void onVideoCompletion() {
            DebugUtil.d(TAG, "onVideoCompletion");
        }

        @Override
        public void onVideoCached() {
            DebugUtil.d(TAG, "onVideoCached");
            // The video ad is shown only after its media has been cached, tying playback to the
            // cache step.
            showVideoAd();
        }
    };
}
