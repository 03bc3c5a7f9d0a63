/*
 * Shows a rewarded video ad when asked and tells the game's JavaScript when a view has earned its
 * reward. init builds the ad parameters once. openAd moves to the UI thread, where loadAd creates
 * a new ad object wired to two static listeners and starts loading. The ad is shown only after the
 * media listener reports the video cached. The reward-verify callback sets a shared flag, and the
 * close callback reads it to choose between success and fail, then clears it.
 */
package com.cocos.game;

import android.util.Log;

import com.cocos.game.util.DebugUtil;
import com.cocos.lib.CocosHelper;
import com.cocos.lib.CocosJavascriptJavaBridge;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;

public class UnifiedRewardVideoActivity {
    private static final String TAG = "test UnifiedReward\uff1a";
    private static UnifiedVivoRewardVideoAd vivoRewardVideoAd;
    private static AdParams adParams;
    /**
     * Set only by onRewardVerify, then read and reset by onAdClose; it stays false when the viewer
     * closes before the reward is verified.
     */
    private static boolean playOver = false;
    private static UnifiedVivoRewardVideoAdListener rewardVideoAdListener = new UnifiedVivoRewardVideoAdListener() {

        @Override
        public void onAdReady() {
            DebugUtil.d(TAG, "onAdReady");
        }

        @Override
        public void onAdFailed(VivoAdError adError) {
            DebugUtil.d(TAG, "onAdFailed: " + adError.toString());
            DebugUtil.toast(MainActivity.activity, "\u5e7f\u544a\u52a0\u8f7d\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
            fail();
        }

        @Override
        public void onAdClick() {
            DebugUtil.d(TAG, "onAdClick");
        }

        @Override
        public void onAdShow() {
            DebugUtil.d(TAG, "onAdShow");
        }

        @Override
        public void onAdClose() {
            DebugUtil.d(TAG, "onAdClose");
            // A close after reward verification gives success, any other close gives fail;
            // clearing the flag afterwards makes the next ad start unrewarded.
            if (playOver) {
                success();
            } else {
                fail();
            }
            playOver = false;
        }

        @Override
        public void onRewardVerify() {
            DebugUtil.d(TAG, "onRewardVerify");
            playOver = true;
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
            DebugUtil.d(TAG, "onVideoError: " + vivoAdError.toString());
            DebugUtil.toast(MainActivity.activity, "\u5e7f\u544a\u52a0\u8f7d\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
            fail();
        }

        @Override
        public void onVideoCompletion() {
            DebugUtil.d(TAG, "onVideoCompletion");
        }

        @Override
        public void onVideoCached() {
            DebugUtil.d(TAG, "onVideoCached");
            // Showing starts here rather than right after loadAd, so playback begins only once the
            // video media is cached.
            showAd();
        }
    };

    /**
     * Must run before openAd, because loadAd passes the adParams built here.
     */
    public static void init() {
        AdParams.Builder builder = new AdParams.Builder(Constants.videoID);
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com", "testabcdteststststststtsst"));
        adParams = builder.build();
    }

    public static void openAd() {
        // openAd may be called from any thread; loading is posted to the activity's UI thread.
        MainActivity.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadAd();
            }
        });
    }

    private static void loadAd() {
        // Each load builds a new ad object that replaces the previous one, so showAd always acts
        // on the latest load.
        vivoRewardVideoAd = new UnifiedVivoRewardVideoAd(MainActivity.activity, adParams, rewardVideoAdListener);
        vivoRewardVideoAd.setMediaListener(mediaListener);

        vivoRewardVideoAd.loadAd();
    }

    private static void showAd() {
        if (vivoRewardVideoAd != null) {
            vivoRewardVideoAd.showAd(MainActivity.activity);
        } else {
            DebugUtil.toast(MainActivity.activity, "\u5e7f\u544a\u52a0\u8f7d\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
        }
    }

    public static void success() {
        // evalString is posted to the game thread where the Cocos script engine runs; the toast
        // below runs on the calling thread without waiting for it.
        CocosHelper.runOnGameThread(new Runnable() {
            @Override
            public void run() {
                // Calls a global rewardSuc function that the game script must define.
                CocosJavascriptJavaBridge.evalString("window.rewardSuc();");
                Log.d(TAG, "test MainActivity:\u6210\u529f\u4e0b\u53d1\u5956\u52b1");
            }
        });
        DebugUtil.toast(MainActivity.activity, "\u6210\u529f\u4e0b\u53d1\u5956\u52b1\uff01");
    }

    public static void fail() {
        DebugUtil.d(TAG, "\u672a\u5b8c\u6574\u89c2\u770b\u89c6\u9891");
    }


}
