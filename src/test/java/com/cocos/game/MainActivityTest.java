/*
 * Each case starts MainActivity and acts on the consent dialog. The checks are that agreeing is
 * stored and stops the dialog on later starts, while refusing finishes the activity and stores
 * nothing.
 */
package com.cocos.game;

import static com.cocos.game.AppRun.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xyy.zwtz.vivo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void mainShowsGameAndConsentOnFirstStart() {
        Activity main = startMain();
        // onCreate stores the new instance in the static field that the game side uses.
        assertSame(main, MainActivity.activity);
        ViewGroup content = main.findViewById(android.R.id.content);
        // Child 0 of the content frame is the game view.
        assertEquals("GAME", ((TextView) content.getChildAt(0)).getText().toString());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void agreeingIsRecordedAndNoDialogOnNextStart() {
        Activity main = startMain();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView text = dialog.findViewById(R.id.center_content);
        // The dialog text carries two links, agreement first and privacy second.
        URLSpan[] links = ((Spanned) text.getText()).getSpans(0, text.length(), URLSpan.class);
        assertEquals(Constants.xieyiurl, links[0].getURL());
        assertEquals(Constants.yinsiurl, links[1].getURL());

        dialog.findViewById(R.id.dialog_confirm).performClick();
        assertFalse(dialog.isShowing());
        // Agreeing keeps the activity running, unlike refusing.
        assertFalse(main.isFinishing());
        // The shown-dialog list grows across starts, so an unchanged size proves the second start
        // showed no dialog.
        int shown = ShadowDialog.getShownDialogs().size();
        startMain();
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void refusingClosesTheAppAndAsksAgainNextStart() {
        Activity main = startMain();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_cancel).performClick();
        assertTrue(main.isFinishing());
        startMain();
        // Refusing stores no consent, so the next start asks again.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    private static Activity startMain() {
        return start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    }
}
