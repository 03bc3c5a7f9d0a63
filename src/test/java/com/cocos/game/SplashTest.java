/*
 * The flow under test runs launcher, then the splash that Constants.hotSplash selects, then
 * MainActivity. next() gives each activity the previous one started, and idle advances the main
 * looper so ad loads and the 5-second countdown complete. Both the unified splashes and the older
 * SplashActivity route are covered, including skip, pause, back press and an empty splash id.
 */
package com.cocos.game;

import static com.cocos.game.AppRun.idle;
import static com.cocos.game.AppRun.launcher;
import static com.cocos.game.AppRun.next;
import static com.cocos.game.AppRun.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.cocos.game.splash.SplashActivity;
import com.cocos.game.splash.SplashDetailsLandscapeActivity;
import com.cocos.game.splash.SplashDetailsPortraitActivity;
import com.cocos.game.splash.unified.UnifiedSplashDetailsLandscapeActivity;
import com.cocos.game.splash.unified.UnifiedSplashPortraitActivity;
import com.xyy.zwtz.vivo.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    /**
     * Constants are static and shared across tests, so the splash id and hotSplash are restored
     * after each case.
     */
    private final String splashID = Constants.splashID;

    @After
    public void restore() {
        Constants.splashID = splashID;
        Constants.hotSplash = 1;
    }

    @Test
    public void launcherStartsSdkThenPortraitSplashThenMain() {
        Activity launcher = start(launcher());
        Activity splash = start(next());
        // The launcher finishes itself once it has started the splash.
        assertTrue(launcher.isFinishing());
        assertTrue(splash instanceof UnifiedSplashPortraitActivity);
        idle(1);
        // After one second the SDK start callback has logged its success name under the SDKInit
        // tag.
        assertEquals("suceess", ShadowLog.getLogsForTag("SDKInit").get(0).msg);
        // A loaded ad puts exactly one view in the splash container.
        assertEquals(1, container(splash).getChildCount());
        splash.onBackPressed();
        // The portrait splash ignores back while the ad shows.
        assertFalse(splash.isFinishing());
        // Five seconds run out the countdown, which then starts MainActivity.
        idle(5);
        assertMain(next());
    }

    @Test
    public void portraitSplashMovesOnAfterSkipFailureOrPause() {
        Activity skipped = start(intent(UnifiedSplashPortraitActivity.class));
        idle(1);
        // Tapping the ad moves on to MainActivity without waiting for the countdown.
        container(skipped).getChildAt(0).performClick();
        assertMain(next());

        // Pausing and then resuming is enough to move on, with no idle needed.
        Robolectric.buildActivity(UnifiedSplashPortraitActivity.class).setup().pause().resume();
        assertMain(next());

        // An empty splash id makes the load fail, and the failure also moves on to MainActivity.
        Constants.splashID = "";
        start(intent(UnifiedSplashPortraitActivity.class));
        idle(1);
        assertMain(next());
    }

    @Test
    public void landscapeSplashBlocksBackOnlyWhileAdShows() {
        // A value of 2 makes the launcher choose the landscape splash.
        Constants.hotSplash = 2;
        start(launcher());
        Activity splash = start(next());
        assertTrue(splash instanceof UnifiedSplashDetailsLandscapeActivity);
        idle(1);
        assertEquals(1, container(splash).getChildCount());
        splash.onBackPressed();
        assertFalse(splash.isFinishing());
        idle(5);
        // When the countdown ends the container is emptied, and only then does back finish the
        // activity.
        assertEquals(0, container(splash).getChildCount());
        splash.onBackPressed();
        assertTrue(splash.isFinishing());

        Activity skipped = start(intent(UnifiedSplashDetailsLandscapeActivity.class));
        idle(1);
        container(skipped).getChildAt(0).performClick();
        // After a skip, back also finishes the landscape splash.
        skipped.onBackPressed();
        assertTrue(skipped.isFinishing());
    }

    @Test
    public void legacySplashShowsAdThenMain() {
        start(intent(SplashActivity.class));
        Activity splash = start(next());
        assertTrue(splash instanceof SplashDetailsPortraitActivity);
        idle(1);
        // The older splash adds its ad straight to the content frame, not to a container.
        assertEquals(1, ((ViewGroup) splash.findViewById(android.R.id.content)).getChildCount());
        splash.onBackPressed();
        assertFalse(splash.isFinishing());
        idle(5);
        assertMain(next());
    }

    @Test
    public void legacySplashMovesOnWithNoAdOrAfterPause() {
        Robolectric.buildActivity(SplashDetailsPortraitActivity.class).setup().pause().resume();
        assertMain(next());

        Constants.hotSplash = 2;
        Constants.splashID = "";
        start(intent(SplashActivity.class));
        Intent landscape = next();
        // With hotSplash 2, SplashActivity routes to the landscape detail screen. Its empty id
        // then fails through to MainActivity.
        assertEquals(SplashDetailsLandscapeActivity.class.getName(), landscape.getComponent().getClassName());
        start(landscape);
        idle(1);
        assertMain(next());
    }

    private static Intent intent(Class<? extends Activity> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    private static ViewGroup container(Activity splash) {
        return splash.findViewById(R.id.container_splash_ad_view);
    }

    /**
     * Only the started class name is compared. A null intent, meaning nothing was started, throws
     * instead of failing an assertion.
     */
    private static void assertMain(Intent intent) {
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
    }
}
