/*
 * Landscape splash using the older VivoSplashAd API. initView builds the listener and landscape
 * parameters, then loads the ad. The activity moves on to MainActivity when the ad is dismissed,
 * when no ad is returned, or when it resumes after any pause. isForceMain links onPause to
 * onResume for that last case.
 */
package com.cocos.game.splash;

import android.content.Intent;

import com.cocos.game.BaseActivity;
import com.cocos.game.Constants;
import com.cocos.game.MainActivity;
import com.cocos.game.util.DebugUtil;
import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.splash.SplashAdParams;
import com.vivo.mobilead.splash.VivoSplashAd;

public class SplashDetailsLandscapeActivity extends BaseActivity {

    private static final String TAG = "SplashDetailsLandscapeActivity";

    private SplashAdListener splashAdListener;
    /**
     * Filled by initLandscapeParams; it must be set before the VivoSplashAd is constructed, which
     * reads it.
     */
    private SplashAdParams adParams;

    /**
     * Set on the first pause and never cleared, so every later resume sends the user to
     * MainActivity.
     */
    private boolean isForceMain = false;

    @Override
    protected void initAdParams() {


    }

    @Override
    protected void initView() {
        splashAdListener = new SplashAdListener() {
            @Override
            public void onADDismissed() {
                DebugUtil.d(TAG, "onADDismissed");
                // Dismissal ends the splash in the same way as a missing ad below.
                goToAppActivity();
            }

            @Override
            public void onNoAD(AdError adError) {
                DebugUtil.d(TAG, "onNoAD: " + adError.toString());
                goToAppActivity();
            }

            @Override
            public void onADPresent() {
                DebugUtil.d(TAG, "onADPresent");
            }

            @Override
            public void onADClicked() {
                DebugUtil.d(TAG, "onADClicked");
            }
        };

        // Must run before the constructor on the next line, because adParams is null until this
        // call sets it.
        initLandscapeParams();

        VivoSplashAd splashAd = new VivoSplashAd(this, splashAdListener, adParams);
        splashAd.loadAd();
    }

    @Override
    protected int getLayoutRes() {
        return 0;
    }

    private void initLandscapeParams() {
        SplashAdParams.Builder builder = new SplashAdParams.Builder(Constants.splashID);
        // 5000 is the same fetch timeout used by every splash screen here.
        builder.setFetchTimeout(5000);
        builder.setAppTitle("");
        builder.setAppDesc("");
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com?i=12", "test"));
        // 2 = landscape
        builder.setSplashOrientation(2);
        adParams = builder.build();
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This skips the first resume, since the flag is false until a pause has happened.
        if (isForceMain) {
            goToAppActivity();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isForceMain = true;
    }

    private void goToAppActivity() {
        startActivity(new Intent(SplashDetailsLandscapeActivity.this, MainActivity.class));
        // Finishing keeps the splash off the back stack, so Back in MainActivity does not come
        // back to the ad.
        finish();
    }
}
