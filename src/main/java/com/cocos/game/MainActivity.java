package com.cocos.game;

import android.os.Bundle;

import com.cocos.game.protocol.ProtocolDialog;
import com.cocos.game.util.SharedInfoService;
import com.cocos.lib.CocosActivity;
import com.xyy.zwtz.vivo.R;

/**
 * Hosts the game and prepares every ad holder that the game script calls. On a start with no
 * recorded agreement it shows the consent dialog; refusing closes the app.
 */
public class MainActivity extends CocosActivity {

    public static MainActivity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Always the most recently created MainActivity; a second start replaces it.
        activity = this;

        UnifiedBannerActivity.init();
        // Both interstitial kinds, 0 and 1, are prepared, since openAd takes either.
        UnifiedInterstitialActivity.init(0);
        UnifiedInterstitialActivity.init(1);
        UnifiedRewardVideoActivity.init();
        UnifiedNativeExpressActivity.init();
        UnifiedFloatIconActivity.init();

        // Refusing stores nothing, so the dialog comes back on every start until the user agrees.
        if (!SharedInfoService.getInstance(this).isAgreeProtocl()) {
            showProtocolDialog();
        }
    }

    private void showProtocolDialog() {
        ProtocolDialog dialog = new ProtocolDialog(this, getString(R.string.protocol_title),
                getLayoutInflater().inflate(R.layout.protocol_content, null));
        dialog.setCallback(new ProtocolDialog.ProtocalDialogCallback() {
            @Override
            public void cancelCallback() {
                // Refusing ends the activity, so the game does not run without consent.
                finish();
            }

            @Override
            public void okCallback(boolean isUnReadPermission) {
                // Agreed: the game goes on.
            }
        });
        dialog.show();
    }

    /**
     * Static, so it can be called with no activity reference.
     */
    public static void destroyBanner() {
        UnifiedBannerActivity.destroyAd();
    }
}
