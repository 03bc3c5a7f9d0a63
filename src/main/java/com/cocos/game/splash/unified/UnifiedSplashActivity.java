/*
 * Entry splash for the unified ad API, with the same steps as the older entry screen. On P and
 * later the window becomes full-screen into the display cutout. The Vivo ad SDK is started with a
 * permissive privacy controller, and Constants.hotSplash picks the unified landscape or portrait
 * activity. Everything happens in initView, and the activity finishes there. SDK init runs
 * asynchronously and only logs its outcome, so the hand-off does not wait for it.
 */
package com.cocos.game.splash.unified;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.cocos.game.BaseActivity;
import com.cocos.game.Constants;
import com.cocos.game.MyApplication;
import com.cocos.game.util.DebugUtil;
import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.model.VCustomController;
import com.vivo.mobilead.model.VLocation;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.xyy.zwtz.vivo.R;

public class UnifiedSplashActivity extends BaseActivity {

    @Override
    protected void initView() {
        // 针对 P 全面屏，手动设置全屏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Window window = getWindow();
            // Layout-fullscreen and fullscreen flags hide the status bar; the window flag below
            // asks for the same at window level.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN);
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            WindowManager.LayoutParams loWp = window.getAttributes();
            // SHORT_EDGES lets content draw into the cutout along the short edges rather than
            // being kept out of it.
            loWp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            // The modified attributes only apply after being passed back through setAttributes.
            window.setAttributes(loWp);
        }

        VAdConfig adConfig = new VAdConfig.Builder().setMediaId(Constants.adAppID)
                .setDebug(false)
                .setCustomController(new VCustomController() {
                    @Override
                    public boolean isCanUsePhoneState() {
                        return true;
                    }

                    @Override
                    public boolean isCanUseWifiState() {
                        return true;
                    }

                    @Override
                    public boolean isCanUseWriteExternal() {
                        return true;
                    }

                    @Override
                    public String getImei() {
                        return null;
                    }

                    @Override
                    public boolean isCanUseLocation() {
                        return true;
                    }

                    @Override
                    public VLocation getLocation() {
                        return null;
                    }

                    @Override
                    public boolean isCanPersonalRecommend() {
                        return true;
                    }
                })
                .build();
        // The application context is used because this activity finishes right away. Success and
        // failure are only logged and change nothing in the flow.
        VivoAdManager.getInstance().init(MyApplication.getApplication(), adConfig, new VInitCallback() {
            @Override
            public void suceess() {
                DebugUtil.d("SDKInit", "suceess");
            }

            @Override
            public void failed(VivoAdError adError) {
                DebugUtil.e("SDKInit", "failed: " + adError.toString());
            }
        });

        // Only the value 2 leads to landscape; any other value opens the portrait screen.
        if (Constants.hotSplash == 2) {
            startActivity(new Intent(UnifiedSplashActivity.this, UnifiedSplashDetailsLandscapeActivity.class));
        } else {
            startActivity(new Intent(UnifiedSplashActivity.this, UnifiedSplashPortraitActivity.class));
        }

        // Removing this screen from the back stack means nothing ever returns to it.
        finish();
    }

    @Override
    protected void initAdParams() {

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_splash;
    }

}
