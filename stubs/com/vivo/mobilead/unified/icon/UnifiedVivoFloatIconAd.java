/*
 * Never calls onAdClick, unlike the real SDK, which reports taps on the icon; here a tap only
 * takes the icon off screen and calls onAdClose.
 */
package com.vivo.mobilead.unified.icon;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vivo.mobilead.StandInAd;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

/**
 * Stand-in for the vivo ad SDK's float icon: showAd puts the placeholder over the activity, at the
 * right edge or at x, y; tapping it removes it.
 */
public class UnifiedVivoFloatIconAd extends StandInAd<UnifiedVivoFloatIconAdListener> {

    private View icon;

    public UnifiedVivoFloatIconAd(Activity activity, AdParams params, UnifiedVivoFloatIconAdListener listener) {
        super(activity, params, listener);
    }

    @Override
    protected void ready() {
        listener.onAdReady();
    }

    @Override
    protected void failed(VivoAdError error) {
        listener.onAdFailed(error);
    }

    public void showAd(Activity activity) {
        show(activity, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.RIGHT | Gravity.CENTER_VERTICAL));
    }

    public void showAd(Activity activity, int x, int y) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.LEFT | Gravity.TOP);
        params.leftMargin = x;
        params.topMargin = y;
        show(activity, params);
    }

    private void show(Activity activity, FrameLayout.LayoutParams params) {
        destroy();
        icon = placeholder(activity, 0xFFEF6C00, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                destroy();
                listener.onAdClose();
            }
        });
        activity.addContentView(icon, params);
        listener.onAdShow();
    }

    @Override
    public void destroy() {
        super.destroy();
        if (icon != null) {
            ((ViewGroup) icon.getParent()).removeView(icon);
            icon = null;
        }
    }
}
