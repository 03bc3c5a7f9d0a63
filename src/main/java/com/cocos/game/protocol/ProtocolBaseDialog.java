/*
 * The consent dialog's frame is built in onCreate in a fixed order: window feature, frame layout,
 * title, centre area, then the subclass's addContentView, then the button handlers. Each button
 * dismisses the dialog first and only then reports the tapped view to the listener, if one is set.
 */
package com.cocos.game.protocol;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.xyy.zwtz.vivo.R;

/**
 * Dialog frame with a title, a centre area that the subclass fills in addContentView, and agree
 * and refuse buttons that close the dialog and tell the listener.
 */
public abstract class ProtocolBaseDialog extends Dialog {

    protected Context mContext;
    private String mTitle;
    private ViewGroup mCenterView;
    private BaseDialogClickListener mListener;

    /**
     * The listener may be null; then both buttons only close the dialog.
     */
    public ProtocolBaseDialog(Context context, String title, BaseDialogClickListener listener) {
        super(context);
        mContext = context;
        mTitle = title;
        mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before setContentView, because Android refuses a window feature request
        // once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_protocol_base);
        ((TextView) findViewById(R.id.dialog_title)).setText(mTitle);
        mCenterView = findViewById(R.id.dialog_center);
        // mCenterView is found just above, so subclasses can call addCenterView from here.
        addContentView();

        findViewById(R.id.dialog_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is already closed when the listener runs, whatever the listener then
                // does.
                dismiss();
                if (mListener != null) {
                    mListener.performConfirm(view);
                }
            }
        });
        findViewById(R.id.dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (mListener != null) {
                    mListener.performCancel(view);
                }
            }
        });
    }

    protected abstract void addContentView();

    /**
     * This works only once onCreate has set mCenterView; before that the field is null.
     */
    protected void addCenterView(View view) {
        mCenterView.addView(view);
    }

    /**
     * This replaces the listener passed to the constructor. The handlers read mListener when
     * tapped, so it takes effect even after the dialog is shown.
     */
    public void setOnclickListener(BaseDialogClickListener listener) {
        mListener = listener;
    }

    public interface BaseDialogClickListener {

        void performConfirm(View view);

        void performCancel(View view);
    }
}
