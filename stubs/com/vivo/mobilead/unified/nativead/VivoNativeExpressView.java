package com.vivo.mobilead.unified.nativead;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.vivo.mobilead.StandInAd;
import com.vivo.mobilead.unified.base.callback.MediaListener;

/**
 * Stand-in for the vivo ad SDK's native express view: it holds the placeholder, tells onAdShow
 * once it is on screen, and tapping it closes it.
 */
public class VivoNativeExpressView extends FrameLayout {

    private final UnifiedVivoNativeExpressAdListener listener;
    private MediaListener mediaListener;

    VivoNativeExpressView(Context context, UnifiedVivoNativeExpressAdListener listener) {
        super(context);
        this.listener = listener;
        addView(StandInAd.placeholder(context, 0xFF00838F, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onAdClose(VivoNativeExpressView.this);
            }
        }));
    }

    /**
     * Kept but never called here, unlike the SDK's video events.
     */
    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        listener.onAdShow(this);
    }

    public void destroy() {
        removeAllViews();
    }
}
