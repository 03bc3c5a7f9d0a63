/*
 * Shows a vivo SDK banner ad in a vertical LinearLayout that is layered over MainActivity's
 * content. init must run first: it builds the hidden container and the ad parameters (banner ID,
 * 15-second refresh). openAd hides the container on the UI thread and loads a new banner ad. The
 * shared listener puts the ready ad view into the container and shows it, and it hides the
 * container again on close or failure. destroyAd only hides the container; the ad object itself is
 * destroyed at the start of the next load.
 */
package com.cocos.game;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.cocos.game.util.DebugUtil;
import com.cocos.game.util.UiHelper;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedBannerActivity extends Activity 
{
    /**
     * Created once in initView and used by the listener and hideBanner, so init must run before
     * openAd or destroyAd.
     */
    private static LinearLayout main;
    private static String TAG = "test UnifiedBanner：";

    public static void init()
    {
        initView();
        initData();
    }

    private static void initView()
    {
        // 添加 banner 到布局中
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        main = new LinearLayout(MainActivity.activity);
        main.setLayoutParams(layoutParams);
        main.setOrientation(LinearLayout.VERTICAL);
        main.setVisibility(View.GONE);

        if(main != null)
        {
            FrameLayout.LayoutParams params = null;
            // In landscape the container wraps the ad's width, and in portrait it spans the screen
            // width.
            if (UiHelper.isLandscape(MainActivity.activity)) {
                params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            }else {
                params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            }
            // Gravity.CENTER sets both centre axes, and an explicit edge in bannerPos overrides
            // its axis. For example, BOTTOM combined with CENTER gives a bottom-centred banner.
            params.gravity = Constants.bannerPos | Gravity.CENTER;
            // addContentView adds the container on top of the existing content instead of
            // replacing it.
            MainActivity.activity.addContentView(main, params);
        }
    }

    private static UnifiedVivoBannerAd mVivoBannerAd;
    private static AdParams adParams;

    private static void initData()
    {
        AdParams.Builder builder = new AdParams.Builder(Constants.bannerID);
        builder.setRefreshIntervalSeconds(15);
        adParams = builder.build();
    }

    public static void openAd()
    {
        MainActivity.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Hiding first keeps the previous banner off screen while the new one loads; the
                // new view only appears in onAdReady.
                hideBanner();
                loadAd();
            }
        });
    }

    private static void loadAd()
    {
        // Each open builds a new ad object; the old one is destroyed first, so it stops refreshing.
        if (mVivoBannerAd != null) {
            mVivoBannerAd.destroy();
        }
        mVivoBannerAd = new UnifiedVivoBannerAd(MainActivity.activity, adParams, mIAdListener);
        mVivoBannerAd.loadAd();
    }

    /**
     * One listener serves every ad object created by loadAd, and all of its callbacks act on the
     * same container.
     */
    private static UnifiedVivoBannerAdListener mIAdListener = new UnifiedVivoBannerAdListener() {

        @Override
        public void onAdReady(View adView) {
            DebugUtil.d(TAG, "onAdReady");
            if (adView != null) {
                // Clearing first leaves exactly one ad view in the container, even when onAdReady
                // fires again for a refresh or a reopen.
                main.removeAllViews();
                main.setVisibility(View.VISIBLE);
                main.addView(adView);
            }
        }

        @Override
        public void onAdClose() {
            DebugUtil.d(TAG, "onAdClosed");
            hideBanner();
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            DebugUtil.d(TAG, "onAdFailed" + vivoAdError);
            hideBanner();
        }

        @Override
        public void onAdClick()
        {
            DebugUtil.d(TAG, "onAdClick");
        }

        @Override
        public void onAdShow()
        {
            DebugUtil.d(TAG, "onAdShow");
        }
    };

    public static void destroyAd()
    {
        // Only hides the container; the ad object remains until loadAd replaces it.
        MainActivity.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.d("test", "关掉了Banner");
                hideBanner();
            }
        });
    }

    private static void hideBanner()
    {
        main.setVisibility(View.GONE);   //hide
    }
}
