/*
 * Loads and shows a vivo floating-icon ad. init builds the ad parameters from
 * Constants.nativeIconID and must run before openAd. openAd records where to place the icon, then
 * on the UI thread destroys any current icon and loads a new one. The listener shows the icon once
 * it is ready, at the SDK's default spot or at the stored coordinates. showSuc follows whether an
 * icon is on screen.
 */
package com.cocos.game;

import com.cocos.game.util.DebugUtil;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAd;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAdListener;

public class UnifiedFloatIconActivity
{
    private static String TAG = "test UnifiedFloatIconActivity："; // 日志 tag

    /**
     * Written by openAd before it posts to the UI thread and read later in onAdReady, so the icon
     * uses the placement from the most recent openAd.
     */
    private static int nX, nY;
    private static boolean bDefault;
    private static boolean showSuc;
    private static AdParams adParams;
    private static UnifiedVivoFloatIconAd vivoFloatIconAd;
    private static UnifiedVivoFloatIconAdListener floatIconAdListener = new UnifiedVivoFloatIconAdListener() {
        @Override public void onAdReady() {
            DebugUtil.d(TAG, "onAdReady");
            if (vivoFloatIconAd != null) {
                // When bDefault is true the SDK picks the position; otherwise the icon goes to
                // (nX, nY).
                if(bDefault)
                {
                    vivoFloatIconAd.showAd(MainActivity.activity);
                }
                else
                {
                    vivoFloatIconAd.showAd(MainActivity.activity, nX, nY);
                }
            }
        }
        @Override public void onAdShow() {
            DebugUtil.d(TAG, "onAdShow");
            // showSuc becomes true here and becomes false on close or in hideIcon.
            showSuc = true;
        }
        @Override public void onAdFailed(VivoAdError vivoAdError) {
            DebugUtil.d(TAG, "onAdFailed: " + vivoAdError.toString());
        }
        @Override public void onAdClick() {
            DebugUtil.d(TAG, "onAdClick");
        }
        @Override public void onAdClose() {
            DebugUtil.d(TAG, "onAdClose");
            showSuc = false;
        }
    };

    public static void init()
    {
        adParams = new AdParams.Builder(Constants.nativeIconID).build();
    }

    public static void openAd(final boolean isDefault, final int x, final int y)
    {
        bDefault = isDefault;
        nX = x;
        nY = y;
        MainActivity.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideIcon();
                loadAd();
            }
        });
    }

    private static void loadAd()
    {
        vivoFloatIconAd = new UnifiedVivoFloatIconAd(MainActivity.activity, adParams, floatIconAdListener);
        vivoFloatIconAd.loadAd();
    }

    public static void destroyAd()
    {
        MainActivity.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideIcon();
            }
        });
    }

    private static void hideIcon()
    {
        // Stays null until the first openAd, so a destroyAd before any load does nothing.
        if(vivoFloatIconAd != null)
        {
            showSuc = false;
            vivoFloatIconAd.destroy();
        }
    }
}
