/*
 * Portrait splash using the unified ad API, driven by initView and the SDK listener. initView
 * finds the container, builds portrait params and starts the load. The listener adds a ready ad's
 * view to the container, removes it on skip or time-over and then opens MainActivity; a failure
 * opens MainActivity directly. onPause arms isForceMain so that the next resume also moves on, and
 * onDestroy releases the ad object.
 */
package com.cocos.game.splash.unified;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.cocos.game.BaseActivity;
import com.cocos.game.Constants;
import com.cocos.game.MainActivity;
import com.cocos.game.util.DebugUtil;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAd;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAdListener;
import com.xyy.zwtz.vivo.R;

/**
 * Portrait splash using the unified ad API. It moves on to MainActivity on skip, on time-over, when
 * no ad comes, or when resumed after a pause.
 */
public class UnifiedSplashPortraitActivity extends BaseActivity {

    protected static String TAG = "UnifiedSplashPortraitActivity:";

    /**
     * Armed by the first onPause and never reset, so the following onResume always leaves.
     */
    private boolean isForceMain = false;

    private UnifiedVivoSplashAd splashAd;
    private AdParams adParams;
    /**
     * Kept from onAdReady so that skip and time-over can detach it; null before an ad arrives and
     * after removal.
     */
    private View adView;
    private ViewGroup mContainerView;

    @Override
    protected void initAdParams() {

    }

    @Override
    protected void initView() {
        // The base hook runs first, then the container lookup, which has to happen before
        // onAdReady adds to it.
        super.initView();
        mContainerView = findViewById(R.id.container_splash_ad_view);
        // adParams must be built before the next line, whose constructor takes it.
        initProtraitParams();
        splashAd = new UnifiedVivoSplashAd(this, unifiedVivoSplashAdListener, adParams);
        splashAd.loadAd();
    }

    @Override
    protected int getLayoutRes() {
        // This layout must contain container_splash_ad_view, or the lookup in initView returns
        // null.
        return R.layout.activity_splash_new;
    }

    /**
     * Back is swallowed. The only exits are skip, time-over, a failed ad and the resume check.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ad object that initView created.
        splashAd.destroy();
    }

    private void initProtraitParams() {
        AdParams.Builder builder = new AdParams.Builder(Constants.splashID);
        // The fetch timeout is the same value as in the other splash screens.
        builder.setFetchTimeout(5000);
        builder.setAppTitle("");
        builder.setAppDesc("");
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com?i=12", "test"));
        // 1 = portrait
        builder.setSplashOrientation(1);
        adParams = builder.build();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first resume does nothing, since only a prior pause sets the flag.
        if (isForceMain) {
            goToAppActivity();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Any pause, such as leaving through an ad click or the home key, sends the user to
        // MainActivity on return.
        isForceMain = true;
    }

    private void goToAppActivity() {
        startActivity(new Intent(UnifiedSplashPortraitActivity.this, MainActivity.class));
        // Finishing keeps this splash off the back stack, so Back in MainActivity never shows the
        // ad again.
        finish();
    }

    /**
     * Created as a field initializer, so it exists before initView hands it to the ad.
     */
    private UnifiedVivoSplashAdListener unifiedVivoSplashAdListener = new UnifiedVivoSplashAdListener() {

        @Override
        public void onAdShow() {
            DebugUtil.d(TAG, "onAdShow");
        }

        @Override
        public void onAdFailed(VivoAdError error) {
            DebugUtil.d(TAG, "onAdFailed: " + error.getMsg());
            // On failure no view was added, so the flow goes straight on.
            goToAppActivity();
        }

        @Override
        public void onAdReady(View view) {
            DebugUtil.d(TAG, "onAdReady");
            // Shown in the container, and stored so that skip and time-over can take it out.
            UnifiedSplashPortraitActivity.this.adView = view;
            // Added directly, without clearing existing children or changing the container's
            // visibility.
            mContainerView.addView(view);
        }

        @Override
        public void onAdClick() {
            DebugUtil.d(TAG, "onAdClick");
        }

        @Override
        public void onAdSkip() {
            DebugUtil.d(TAG, "onAdSkip");
            // Cleanup runs only when a view arrived; the move to MainActivity happens either way.
            if (adView != null) {
                adView.setVisibility(View.GONE);
                mContainerView.removeView(adView);
                mContainerView.setVisibility(View.GONE);
                adView = null;
            }
            goToAppActivity();
        }

        @Override
        public void onAdTimeOver() {
            // Logs through Log.d rather than DebugUtil, then performs the same cleanup and exit as
            // skip.
            Log.d(TAG, "onAdTimeOver");
            if (adView != null) {
                adView.setVisibility(View.GONE);
                mContainerView.removeView(adView);
                mContainerView.setVisibility(View.GONE);
                adView = null;
            }
            goToAppActivity();
        }
    };

}
