/*
 * Landscape splash using the unified ad API, where the SDK returns a View that this activity
 * places in its own container. The request starts from the initAdParams hook via loadAd. onAdReady
 * stores the view, and showAd puts it into container_splash_ad_view. Skip or time-over removes the
 * view and hides the container. isShow, set by onAdShow and cleared on skip or time-over, decides
 * whether Back is honoured; the callbacks only change views and flags.
 */
package com.cocos.game.splash.unified;

import android.view.View;
import android.view.ViewGroup;

import com.cocos.game.BaseActivity;
import com.cocos.game.Constants;
import com.cocos.game.util.DebugUtil;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAd;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAdListener;
import com.xyy.zwtz.vivo.R;

public class UnifiedSplashDetailsLandscapeActivity extends BaseActivity {

    protected static final String TAG = "SplashLandscapeActivity:";
    /**
     * Looked up in initView; showAd and the skip and time-over handlers dereference it.
     */
    private ViewGroup mContainerView;
    private UnifiedVivoSplashAd splashAd;
    private AdParams adParams;
    /**
     * True from onAdShow until skip or time-over; while true, Back is swallowed.
     */
    private boolean isShow;
    /**
     * Ad view from onAdReady, or null when none is placed; every handler checks for null before
     * using it.
     */
    private View adView;

    @Override
    protected void initAdParams() {
        // The ad request starts from this hook rather than from initView.
        loadAd();
    }

    @Override
    protected void initView() {
        super.initView();
        mContainerView = findViewById(R.id.container_splash_ad_view);
    }

    @Override
    protected void loadAd() {
        // An earlier ad object is destroyed first, so a repeated loadAd replaces it instead of
        // keeping the old one alive.
        if (splashAd != null) {
            splashAd.destroy();
        }
        // 应用开屏广告
        initLandscapeParams();
        // Params are rebuilt on every load, then handed to the new ad object.
        splashAd = new UnifiedVivoSplashAd(this, unifiedVivoSplashAdListener, adParams);
        splashAd.loadAd();
    }

    @Override
    protected void showAd() {
        // Does nothing until onAdReady has stored a view. removeAllViews means a second call still
        // leaves one copy. Visibility is restored because skip and time-over set the container to
        // GONE.
        if (adView != null) {
            mContainerView.setVisibility(View.VISIBLE);
            mContainerView.removeAllViews();
            mContainerView.addView(adView);
        }
    }

    @Override
    public void onBackPressed() {
        // Back behaves normally only while no ad is shown.
        if (!isShow) {
            super.onBackPressed();
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_splash_new;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy before any load created the ad.
        if (null != splashAd) {
            splashAd.destroy();
        }
    }

    private void initLandscapeParams() {
        AdParams.Builder builder = new AdParams.Builder(Constants.splashID);
        builder.setFetchTimeout(5000);
        builder.setAppTitle("");
        builder.setAppDesc("");
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com?i=12", "test"));
        // 2 = landscape
        builder.setSplashOrientation(2);
        adParams = builder.build();
    }

    /**
     * A field initializer runs at construction, so the listener already exists when loadAd passes
     * it on.
     */
    private UnifiedVivoSplashAdListener unifiedVivoSplashAdListener = new UnifiedVivoSplashAdListener() {
        @Override
        public void onAdShow() {
            isShow = true;
            DebugUtil.d(TAG, "onAdShow");
        }


        @Override
        public void onAdFailed(VivoAdError error) {
            // Failure is only logged; adView stays null and the container is left as it was.
            DebugUtil.d(TAG, "onAdFailed");
        }

        @Override
        public void onAdReady(View view) {
            DebugUtil.d(TAG, "onAdReady");
            // Stored, then put on screen through showAd.
            UnifiedSplashDetailsLandscapeActivity.this.adView = view;
            // Can run before anything is on screen, since showAd takes the view just stored.
            showAd();
        }

        @Override
        public void onAdClick() {
            DebugUtil.d(TAG, "onAdClick");
        }

        @Override
        public void onAdSkip() {
            DebugUtil.d(TAG, "onAdSkip");
            // Removes the ad view only if one was placed. isShow is cleared either way, so Back
            // works again.
            if (adView != null) {
                adView.setVisibility(View.GONE);
                mContainerView.removeView(adView);
                mContainerView.setVisibility(View.GONE);
                adView = null;
            }
            isShow = false;
        }

        @Override
        public void onAdTimeOver() {
            DebugUtil.d(TAG, "onAdTimeOver");
            // Same cleanup as skip: hide and detach the view, hide the container, drop the
            // reference, re-enable Back.
            if (adView != null) {
                adView.setVisibility(View.GONE);
                mContainerView.removeView(adView);
                mContainerView.setVisibility(View.GONE);
                adView = null;
            }
            isShow = false;
        }
    };
}
