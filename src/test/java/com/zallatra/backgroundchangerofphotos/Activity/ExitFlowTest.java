/*
 * Drives the exit path: back on StartDesign shows a dialog whose No keeps the screen and whose Yes
 * finishes it and starts ExitScreenActivity, whose grid opens store pages and whose own back
 * dialog shows a native ad or none. Both tests use back() for every dialog and Screens to idle the
 * main looper so posted ad callbacks run. ExitScreenActivity.flag is static state, read when that
 * dialog is built.
 */
package com.zallatra.backgroundchangerofphotos.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.FrameLayout;
import android.widget.GridView;

import com.zallatra.backgroundchangerofphotos.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Back on the start screen, the exit screen and its closing dialog. */
@RunWith(RobolectricTestRunner.class)
public class ExitFlowTest {

    /**
     * Asserts the newest dialog is showing, so each call also checks that this back press opened
     * one rather than finding an older dismissed dialog.
     */
    static Dialog back(android.app.Activity activity) {
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void backOnStartDesignLeadsThroughTheExitScreenToClosing() throws Exception {
        StartDesign start = Screens.open(StartDesign.class);
        back(start).findViewById(R.id.btnNo).performClick();
        assertFalse(start.isFinishing());
        back(start).findViewById(R.id.btnYes).performClick();
        assertTrue(start.isFinishing());

        // follow() fails if Yes started nothing, and the cast fails if it started some other
        // screen.
        ExitScreenActivity exit = (ExitScreenActivity) Screens.follow(start);
        GridView grid = exit.findViewById(R.id.gridview);
        assertEquals(23, grid.getAdapter().getCount());
        // With 23 entries, 22 is the last position; its click must fire a store intent for that
        // package.
        grid.performItemClick(null, 22, 22);
        assertEquals(AppFlowTest.STORE + "com.zallatra.voteridonlineservice", shadowOf(exit).getNextStartedActivity().getDataString());

        // Neither network fills the native ad: the AdMob fallback fails and the dialog shows none.
        Screens.idle(100);
        assertEquals(3, ExitScreenActivity.flag);
        Dialog dialog = back(exit);
        assertEquals(0, ((FrameLayout) dialog.findViewById(R.id.adContainer)).getChildCount());
        dialog.findViewById(R.id.btnNo).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(exit.isFinishing());
        back(exit).findViewById(R.id.btnYes).performClick();
        assertTrue(exit.isFinishing());
    }

    @Test
    public void exitDialogShowsTheStoredFacebookAd() {
        ExitScreenActivity exit = Screens.open(ExitScreenActivity.class);
        Screens.idle(100);
        // Set after idling, so the callbacks that idle runs can't overwrite it.
        ExitScreenActivity.flag = 1;
        Dialog dialog = back(exit);
        assertEquals(1, ((FrameLayout) dialog.findViewById(R.id.adContainer)).getChildCount());
    }
}
