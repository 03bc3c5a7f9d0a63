/*
 * Each case starts MainActivity and then advances the main looper with idle, so the ad SDK's
 * posted loads, countdowns and closes run in order. The tests find views in the content view by
 * index: the game at 0, the banner strip at 1 and the float icon at 2. Dialogs and log lines build
 * up within a test, so the tests compare counts against the values taken before each step.
 */
package com.cocos.game;

import static com.cocos.game.AppRun.idle;
import static com.cocos.game.AppRun.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/**
 * The ad holders, called through their public static methods once MainActivity is up, as the game
 * script calls them.
 */
@RunWith(RobolectricTestRunner.class)
public class AdTest {

    /**
     * The video id is saved because noRewardWhenClosedEarlyOrLoadFails blanks the static id.
     * restore puts it back so later tests see the original value.
     */
    private final String videoID = Constants.videoID;
    private ViewGroup content;

    @Before
    public void startMain() {
        // This is the activity's content frame, whose children the banner and icon tests read by
        // index.
        content = start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class))
                .findViewById(android.R.id.content);
    }

    @After
    public void restore() {
        Constants.videoID = videoID;
    }

    @Test
    public void bannerShowsOverGameUntilDestroyedOrClosed() {
        UnifiedBannerActivity.openAd();
        // One second lets the posted load callback run before the strip is checked.
        idle(1);
        ViewGroup strip = (ViewGroup) content.getChildAt(1);
        assertEquals(View.VISIBLE, strip.getVisibility());
        assertEquals(1, strip.getChildCount());
        // The strip's gravity is bannerPos combined with CENTER, which is BOTTOM | CENTER for the
        // default setting.
        assertEquals(Constants.bannerPos | Gravity.CENTER, ((FrameLayout.LayoutParams) strip.getLayoutParams()).gravity);
        UnifiedBannerActivity.destroyAd();
        assertEquals(View.GONE, strip.getVisibility());

        UnifiedBannerActivity.openAd();
        idle(1);
        // Tapping the ad view closes the banner, just as destroyAd does.
        strip.getChildAt(0).performClick();
        assertEquals(View.GONE, strip.getVisibility());
    }

    @Test
    public void floatIconAtSdkPlaceOrAtXYOneAtATime() {
        UnifiedFloatIconActivity.openAd(false, 10, 20);
        idle(1);
        FrameLayout.LayoutParams place = (FrameLayout.LayoutParams) content.getChildAt(2).getLayoutParams();
        assertEquals(10, place.leftMargin);
        assertEquals(20, place.topMargin);
        // With true, the icon goes where the SDK places it, so the left margin is 0. The child
        // count staying at 3 shows the old icon was replaced, not joined.
        UnifiedFloatIconActivity.openAd(true, 10, 20);
        idle(1);
        assertEquals(3, content.getChildCount());
        assertEquals(0, ((FrameLayout.LayoutParams) content.getChildAt(2).getLayoutParams()).leftMargin);
        UnifiedFloatIconActivity.destroyAd();
        // destroyAd removes the icon view, leaving the game and the strip.
        assertEquals(2, content.getChildCount());
    }

    @Test
    public void interstitialImageAndVideoShowAndHideBanner() {
        UnifiedBannerActivity.openAd();
        idle(1);
        // The count is taken first because the shown-dialog list already holds the consent dialog
        // and keeps growing.
        int shown = ShadowDialog.getShownDialogs().size();
        UnifiedInterstitialActivity.openAd(0);
        idle(1);
        assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());
        // Opening an interstitial hides the banner strip.
        assertEquals(View.GONE, content.getChildAt(1).getVisibility());
        UnifiedInterstitialActivity.openAd(1);
        idle(1);
        assertEquals(shown + 2, ShadowDialog.getShownDialogs().size());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void nativeAdShowsAtGravityAndClosesIntoCooldown() {
        // Native ads are added through the window manager rather than the content view, so its
        // views are counted instead.
        ShadowWindowManagerImpl windows = Shadow.extract(UnifiedNativeExpressActivity.mWindowManager);
        int before = windows.getViews().size();
        UnifiedNativeExpressActivity.openAd(Gravity.TOP);
        idle(1);
        ViewGroup window = (ViewGroup) windows.getViews().get(before);
        assertEquals(Gravity.TOP, ((WindowManager.LayoutParams) window.getLayoutParams()).gravity);
        UnifiedNativeExpressActivity.openAd(Gravity.TOP);
        idle(1);
        // A second open while one is showing adds no window.
        assertEquals(before + 1, windows.getViews().size());

        ((ViewGroup) window.getChildAt(0)).getChildAt(0).performClick();
        // Tapping the ad removes its window and starts the cooldown, so the open just after shows
        // nothing.
        assertEquals(before, windows.getViews().size());
        UnifiedNativeExpressActivity.openAd(Gravity.TOP);
        idle(1);
        assertEquals(before, windows.getViews().size());
        // Waiting Constants.cd seconds (30 by default) ends the cooldown.
        idle(Constants.cd);
        UnifiedNativeExpressActivity.openAd(Gravity.BOTTOM);
        idle(1);
        assertEquals(before + 1, windows.getViews().size());
        UnifiedNativeExpressActivity.destroyAd();
        idle(Constants.cd);
    }

    @Test
    public void rewardEvaluatedOnGameThreadWhenWatched() {
        UnifiedRewardVideoActivity.openAd();
        // Six seconds covers the load and the 5-second play, so tapping now closes a finished
        // video.
        idle(6);
        tapLatestDialog();
        // The reward script is posted to the game thread, so nothing is logged until the looper
        // runs again.
        assertFalse(rewarded());
        idle(1);
        assertTrue(rewarded());
        // The reward also shows exactly one toast.
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void noRewardWhenClosedEarlyOrLoadFails() {
        UnifiedRewardVideoActivity.openAd();
        idle(1);
        tapLatestDialog();
        // Closing after one second stops the play early; ten more seconds show that no reward
        // arrives later.
        idle(10);
        assertFalse(rewarded());

        Constants.videoID = "";
        // init rebuilds the holder so it picks up the blank id. The load then fails with one toast
        // and no reward.
        UnifiedRewardVideoActivity.init();
        UnifiedRewardVideoActivity.openAd();
        idle(1);
        assertEquals(1, ShadowToast.shownToastCount());
        assertFalse(rewarded());
    }

    /**
     * This taps the first view in the newest dialog, which is the ad view.
     */
    private static void tapLatestDialog() {
        ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0).performClick();
    }

    private static boolean rewarded() {
        // Any script sent through the bridge counts, because the bridge logs each script under
        // this tag.
        return !ShadowLog.getLogsForTag("CocosJavascriptJavaBridge").isEmpty();
    }
}
