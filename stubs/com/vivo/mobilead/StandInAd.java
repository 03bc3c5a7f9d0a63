package com.vivo.mobilead;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

/**
 * Stand-in for the vivo ad SDK, which no registry serves: the base of its stand-in ads. Callbacks
 * reach the listeners on the main looper, as the SDK's do. An empty position id fails; any other
 * fills with a placeholder ad, a solid box with the word AD.
 */
public abstract class StandInAd<L> {

    /** How long a splash counts down and a rewarded video plays. */
    protected static final long COUNTDOWN_MILLIS = 5000;

    protected final Activity activity;
    protected final L listener;
    private final AdParams params;
    private final Handler main = new Handler(Looper.getMainLooper());

    protected StandInAd(Activity activity, AdParams params, L listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    /** Calls ready(), or failed() for an empty position id, on the main looper. */
    public void loadAd() {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (empty(params.getPositionId())) {
                    failed(new VivoAdError(1, "empty position id"));
                } else {
                    ready();
                }
            }
        });
    }

    protected abstract void ready();

    protected abstract void failed(VivoAdError error);

    protected void later(Runnable runnable) {
        main.postDelayed(runnable, COUNTDOWN_MILLIS);
    }

    protected void cancel(Runnable runnable) {
        main.removeCallbacks(runnable);
    }

    /** Drops every callback of this ad that is still to come: a load, a countdown. */
    public void destroy() {
        main.removeCallbacksAndMessages(null);
    }

    /** Once the view is on screen, runs shown and counts down to end; off screen, the count stops. */
    protected void countdown(View view, final Runnable shown, final Runnable end) {
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
                shown.run();
                later(end);
            }

            @Override
            public void onViewDetachedFromWindow(View view) {
                cancel(end);
            }
        });
    }

    public static boolean empty(String id) {
        return id == null || id.isEmpty();
    }

    public static TextView placeholder(Context context, int color, View.OnClickListener tap) {
        TextView view = new TextView(context);
        view.setText("AD");
        view.setTextSize(20);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(color);
        view.setGravity(Gravity.CENTER);
        view.setPadding(48, 24, 48, 24);
        view.setOnClickListener(tap);
        return view;
    }

    /** Shows the placeholder in a dialog; tapping it closes the dialog and runs tap. */
    protected static void dialog(Activity activity, int color, final Runnable tap) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(placeholder(activity, color, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                tap.run();
            }
        }));
        dialog.show();
    }
}
