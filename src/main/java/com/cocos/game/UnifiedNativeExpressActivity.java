/*
 * Shows vivo native express ads in a floating container added through the WindowManager above the
 * activity. init creates the hidden container and preloads an ad whose view is stored in vivoView
 * without being shown. openAd, when bCanShow allows it, loads again on the UI thread in show mode.
 * onAdReady then destroys the previous view, stores the new one, and showAdView attaches the
 * container at the requested gravity and clears bCanShow. A close goes through destroyAd and
 * hideNative, which detach the container, restore bCanShow after a Constants.cd-second cooldown,
 * destroy the view and start a new preload.
 */
package com.cocos.game;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewManager;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.cocos.game.util.DebugUtil;
import com.cocos.game.util.UiHelper;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

public class UnifiedNativeExpressActivity extends Activity
{
    private static String TAG = "test UnifiedNativeExpressActivity：";
    private static UnifiedVivoNativeExpressAd nativeExpressAd;
    private static FrameLayout nativeAdContainer;
    /**
     * Holds the WindowManager. The container is attached in showAdView and detached in hideNative,
     * so hideNative relies on an earlier showAdView.
     */
    public static ViewManager mWindowManager;
    private static VivoNativeExpressView vivoView;
    /**
     * Set in openAd's runnable just before the load, and read in showAdView when that load's ad is
     * ready.
     */
    private static int nGravity;

    public static void init()
    {
        initView();
        // bInit true makes onAdReady keep the ready view in vivoView without showing it.
        loadAd(0, true);
    }
    private static void initView()
    {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        nativeAdContainer = new FrameLayout(MainActivity.activity);
        nativeAdContainer.setLayoutParams(params);
        nativeAdContainer.setVisibility(View.GONE);

        mWindowManager = (WindowManager)MainActivity.activity.getSystemService(Context.WINDOW_SERVICE);
    }

    /**
     * bCanShow gates openAd; showAdView sets it false, hideNative sets it back to true only after a
     * cooldown of Constants.cd seconds, and onAdFailed does so for the second ID.
     */
    private static boolean bCanShow = true;
    /**
     * Set to true by onAdClick and reset to false in hideNative; it is public so code outside this
     * class can read it.
     */
    public static boolean bClick = false;
    public static void openAd(final int gravity)
    {
        // Loading runs on every open, even though a preloaded vivoView may already exist; the
        // preload is destroyed and replaced.
        if(!bCanShow) return;

        MainActivity.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Gravity is stored on the UI thread before the load starts, so showAdView uses
                // the value from this open.
                nGravity = gravity;
                loadAd(0, false);
            }
        });
    }

    private static void loadAd(int num, boolean bInit)
    {
        // initData builds a new nativeExpressAd on every call, replacing the previous object,
        // before loadAd is called on it.
        initData(num, bInit);
        nativeExpressAd.loadAd();
    }

    private static void showAdView(VivoNativeExpressView nativeADData)
    {
        // The container gets its own window that wraps the ad, sits at nGravity, and is not
        // focusable, so key input stays with the game window.
        WindowManager.LayoutParams wmParams = new WindowManager.LayoutParams();
        wmParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        wmParams.height =  ViewGroup.LayoutParams.WRAP_CONTENT;
        wmParams.gravity = nGravity;
        wmParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_FULLSCREEN;
        mWindowManager.addView(nativeAdContainer, wmParams);
        // Clearing bCanShow here makes later openAd calls return early until hideNative's cooldown
        // has passed.
        bCanShow = false;

        nativeAdContainer.setVisibility(View.VISIBLE);
        nativeAdContainer.addView(nativeADData);
    }

    private static void initData(int num, boolean bInit)
    {
        // Every load starts with an empty, hidden container, whichever mode it runs in.
        nativeAdContainer.removeAllViews();
        nativeAdContainer.setVisibility(View.GONE);
        AdParams.Builder builder;
        // num chooses the ad ID: 0 uses nativeID and any other value uses nativeID2.
        if(num == 0)
            builder  = new AdParams.Builder(Constants.nativeID);
        else
            builder = new AdParams.Builder(Constants.nativeID2);
        // 配置视频广告的播放策略
        builder.setVideoPolicy(2);
        // The express width is chosen by orientation: 400 in landscape and 120 in portrait.
        if (UiHelper.isLandscape(MainActivity.activity)) {
            builder.setNativeExpressWidth(400);
        }else {
            builder.setNativeExpressWidth(120);
        }
        // The anonymous listener captures num and bInit, so each callback knows which ID and which
        // mode (preload or show) its load used.
        nativeExpressAd = new UnifiedVivoNativeExpressAd(MainActivity.activity, builder.build(), new UnifiedVivoNativeExpressAdListener() {
            @Override
            public void onAdReady(VivoNativeExpressView view) {
                DebugUtil.d(TAG, "onAdReady................" + bInit);
                if(view != null)
                {
                    Log.d("123", "onAdReady................!=null");
                    if(bInit)    //之前没进到加载showAdView(vivoView)，则用变量vivoView存下广告的组件（后面弹窗显示）
                    {
                        Log.d("test", "未进到加载showAdView(vivoView);");
                        vivoView = view;
                        vivoView.setMediaListener(mediaListener);    //监听广告
                    }
                    else  // 直接在 onAdReady 中直接显示广告
                    {
                        Log.d("test", "进到加载showAdView(vivoView);");
                        // Releases the earlier view, preloaded or previously shown, before the new
                        // one takes its place.
                        if (vivoView != null) {
                            vivoView.destroy();
                        }
                        vivoView = view;
                        vivoView.setMediaListener(mediaListener);    //监听广告
                        showAdView(vivoView);
                    }
                }
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                DebugUtil.d(TAG, "onAdFailed................ " + vivoAdError.toString());
                // Failures for the primary ID are only logged and bCanShow stays as it was; reset
                // only happens for the second ID.
                if(num == 0)
                {
                    Log.d("test", "if(num==0)");
                }
                else
                {
                    Log.d("test", "if(num==0)中的else");
                    // For the second ID, a failure empties and hides the container and re-enables
                    // openAd straight away, with no cooldown.
                    nativeAdContainer.removeAllViews();
                    nativeAdContainer.setVisibility(View.GONE);
                    if(bInit) {
                        DebugUtil.d(TAG, "2 原生预加载失败");
                    }
                    else
                    {
                        DebugUtil.d(TAG, "2 原生加载失败：" + vivoView);
                    }
                    bCanShow = true;
                }
            }

            @Override
            public void onAdClick(VivoNativeExpressView view) {
                DebugUtil.d(TAG, "onAdClick................");
                bClick = true;
            }

            @Override
            public void onAdShow(VivoNativeExpressView view) {
                DebugUtil.d(TAG, "onAdShow................");

            }

            @Override
            public void onAdClose(VivoNativeExpressView view) {  //点击后关闭了广告
                DebugUtil.d(TAG, "onAdClose................,点击后关闭了广告");
                // The close is routed through destroyAd so that hideNative runs on the UI thread.
                destroyAd();
            }
        });
    }

    private static MediaListener mediaListener = new MediaListener() {
        @Override
        public void onVideoStart() {
            DebugUtil.d(TAG, "onVideoStart................");
        }

        @Override
        public void onVideoPause() {
            DebugUtil.d(TAG, "onVideoPause................");
        }

        @Override
        public void onVideoPlay() {
            DebugUtil.d(TAG, "onVideoPlay................");
        }

        @Override
        public void onVideoError(VivoAdError vivoAdError) {
            DebugUtil.d(TAG, "onVideoError:" + vivoAdError.getCode() + "  " + vivoAdError.toString());
        }

        @Override
        public void onVideoCompletion() {
            DebugUtil.d(TAG, "onVideoCompletion................");
        }

        @Override
        public void onVideoCached() {
            DebugUtil.d(TAG, "onVideoCached................");
        }
    };


    public static void destroyAd()
    {
        MainActivity.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideNative();
            }
        });
    }

    private static void hideNative()
    {
        // Order of teardown: empty and hide the container, detach it from the window, start the
        // cooldown, clear the click flag, destroy the view, then preload.
        nativeAdContainer.removeAllViews();
        nativeAdContainer.setVisibility(View.GONE);
        mWindowManager.removeView(nativeAdContainer);
        // The no-argument Handler uses the current thread's looper, which is the UI thread when
        // called through destroyAd. The delay is 1000 * Constants.cd milliseconds; with cd = 5,
        // openAd works again after 5000 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                bCanShow = true;
            }
        }, 1000 * Constants.cd);
        bClick = false;
        vivoView.setVisibility(View.GONE);
        vivoView.destroy();
        vivoView = null;
        // Starts a new preload so vivoView holds a fresh view for the next cycle.
        loadAd(0, true);
    }
}
