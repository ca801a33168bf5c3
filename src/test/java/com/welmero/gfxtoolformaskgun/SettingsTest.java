/*
 * Drives the settings screen, whose advancedBtn leads to RunActivity with the ten spinner values
 * as sp1 to sp10. Online, the click shows a ProgressDialog while an interstitial loads. Offline,
 * it shows an error dialog, and its positive button sends each spinner's first item instead of the
 * picks.
 */
package com.welmero.gfxtoolformaskgun;

import static com.welmero.gfxtoolformaskgun.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest
{
    /**
     * A field initialiser, so JUnit's new instance per test method gives every test its own
     * screen.
     */
    private final AdvancedActivity settings = Robolectric.buildActivity(AdvancedActivity.class).setup().get();

    @Test
    public void onlineTheTenPicksReachRunAfterTheLoadingDialogAndAd()
    {
        pickSecond(settings, 1, 10);
        click(settings, "advancedBtn");
        // By the time click returns, the looper has run the load and close reports. So the
        // progress dialog exists but is no longer showing, and RunActivity has already been
        // started.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        Intent run = started(settings, RunActivity.class);
        for(int i = 1; i <= 10; i++) {assertEquals(item(settings, i, 1), run.getStringExtra("sp" + i));}
    }

    @Test
    public void aLoadCancelledWithBackLeavesRunToTheNextClick()
    {
        view(settings, "advancedBtn").performClick();
        // Runs tasks one by one only until the interstitial exists, so the dialog is cancelled
        // before the ad's load report arrives.
        while(settings.interstitialAd == null) {shadowOf(Looper.getMainLooper()).runOneTask();}
        ShadowDialog.getLatestDialog().cancel();
        pickSecond(settings, 1, 10);
        click(settings, "advancedBtn");
        Intent run = started(settings, RunActivity.class);
        for(int i = 1; i <= 10; i++) {assertEquals(item(settings, i, 1), run.getStringExtra("sp" + i));}
        // The null proves that the cancelled load did not start RunActivity a second time.
        assertNull(shadowOf(settings).getNextStartedActivity());
    }

    @Test
    public void offlineGotItSendsEachFirstItemAndCancellingSendsNothing()
    {
        offline();
        pickSecond(settings, 1, 10);
        click(settings, "advancedBtn");
        // Cancelling the offline error, rather than pressing its button, must start nothing. The
        // same click then gives the error again, and only its positive button goes on.
        dialog().cancel();
        idle();
        assertNull(shadowOf(settings).getNextStartedActivity());
        click(settings, "advancedBtn");
        assertEquals("Error !", shadowOf(dialog()).getTitle().toString());
        press(dialog(), AlertDialog.BUTTON_POSITIVE);
        Intent run = started(settings, RunActivity.class);
        for(int i = 1; i <= 10; i++) {assertEquals(item(settings, i, 0), run.getStringExtra("sp" + i));}
    }
}
