/*
 * Consent dialog that shows a fixed HTML notice inside a content view supplied by the caller,
 * linking to the user agreement and privacy policy URLs from Constants. onCreate fills the text
 * view and installs the button handlers. Confirm stores agreement in SharedInfoService before
 * notifying the optional callback, while cancel only notifies it.
 */
package com.cocos.game.protocol;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.cocos.game.Constants;
import com.cocos.game.util.SharedInfoService;
import com.xyy.zwtz.vivo.R;

public class ProtocolDialog extends ProtocolBaseDialog {

    private View contentView;
    private ProtocalDialogCallback mCallback;

    public ProtocolDialog(Context context, String title,
                                        View contentView) {
        // The base dialog gets no view here; the content view is kept in a field and attached
        // later in addContentView.
        super(context, title, null);
        this.contentView = contentView;

    }


    public void cancel() {
        super.cancel();
    }

    @Override
    protected void addContentView() {
        addCenterView(contentView);
    }

    public void setCallback(ProtocalDialogCallback callback){
        this.mCallback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // contentView must contain a TextView with id center_content, or textView is null and the
        // next call throws.
        TextView textView = contentView.findViewById(R.id.center_content);

        textView.setMovementMethod(ScrollingMovementMethod.getInstance());
        textView.setText(Html.fromHtml("为了保护您的隐私和使用安全，请您务必仔细阅读我们的<a href='" + Constants.xieyiurl + "'>《用户协议》</a>与<a href='" + Constants.yinsiurl + "'>《隐私政策》</a>。请在确认充分理解与同意后再开始使用此应用。感谢！"));

        // Replaces the scrolling method set above; LinkMovementMethod still scrolls and also makes
        // the anchor links clickable.
        textView.setMovementMethod(LinkMovementMethod.getInstance());

        setOnclickListener(new BaseDialogClickListener() {
            @Override
            public void performConfirm(View view) {
                SharedInfoService.getInstance(mContext).setIsAgreeProtocl(true);
                if (mCallback != null) {
                    // This handler always passes false.
                    mCallback.okCallback(false);
                }
            }

            @Override
            public void performCancel(View view) {
                if (mCallback != null) {
                    mCallback.cancelCallback();
                }
            }
        });
    }


    public interface ProtocalDialogCallback {

        void cancelCallback();

        void okCallback(boolean isUnReadPermission);

    }
}
