package com.cocos.game;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start, with Robolectric as the host: starts the manifest's launcher activity (or the one that
 * -Dactivity names), lets the looper run, follows each activity started and prints each as it comes
 * up, then the views of the last screen. A run, not a test: the tests use its host helpers.
 */
@RunWith(RobolectricTestRunner.class)
public class AppRun {

    @Test
    public void run() {
        Application app = RuntimeEnvironment.getApplication();
        String name = System.getProperty("activity");
        // -Dactivity takes a fully qualified class name in the app's package.
        Intent intent = name == null ? launcher() : new Intent().setClassName(app, name);
        Activity activity = null;
        while (intent != null) {
            activity = start(intent);
            System.out.println("Activity up: " + activity.getClass().getName());
            // Ten seconds covers the five-second splash countdown, so the splash has moved on
            // before next() is read.
            idle(10);
            // Null once an activity starts nothing, which ends the chain; the last activity is the
            // one printed.
            intent = next();
        }
        System.out.println("Views of " + activity.getClass().getSimpleName() + ":");
        print(activity.getWindow().getDecorView(), "  ");
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog:");
            print(dialog.getWindow().getDecorView(), "  ");
        }
    }

    /** The launcher intent, found through the package manager. */
    static Intent launcher() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // The manifest must declare a launcher activity for this package; resolveActivity
        // otherwise gives null.
        ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
        return intent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
    }

    /** Creates, starts and resumes the activity that the intent names, as the host does. */
    static Activity start(Intent intent) {
        try {
            // The intent must name a component; an intent with only an action has none.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() runs create, start, postCreate, resume and visible, so views are attached
            // and attach listeners fire.
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            // Rethrown unchecked so callers need no throws clause.
            throw new IllegalArgumentException(e);
        }
    }

    /** The next activity that the app started, or null. */
    static Intent next() {
        // Each call takes one started intent off the queue, so a second call gives the next one or
        // null.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static void idle(int seconds) {
        // Advances the main looper's clock and runs everything due by then, delayed posts
        // included.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static void print(View view, String indent) {
        String id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        String shown = view.getVisibility() == View.VISIBLE ? "" : " (hidden)";
        System.out.println(indent + view.getClass().getSimpleName() + id + text + shown);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
