/*
 * Builds RunActivity as settings would start it, with sp1 to sp10, which it shows in text1 to
 * text10 beside its own spinners sp11 to sp20. Every path ends by checking the ConfirmActivity
 * intent for all twenty values: the ten received texts, then one item from each of the ten
 * spinners. Whether that item is the picked one or the first depends on the network.
 */
package com.welmero.gfxtoolformaskgun;

import static com.welmero.gfxtoolformaskgun.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RunTest
{
    private final RunActivity run;

    public RunTest()
    {
        Intent fromSettings = new Intent();
        for(int i = 1; i <= 10; i++) {fromSettings.putExtra("sp" + i, "setting " + i);}
        run = Robolectric.buildActivity(RunActivity.class, fromSettings).setup().get();
    }

    @Test
    public void showsTheTenAndOnlineRunSendsAllTwentyToConfirm()
    {
        for(int i = 1; i <= 10; i++) {assertEquals("setting " + i, Screens.<TextView>view(run, "text" + i).getText().toString());}
        pickSecond(run, 11, 20);
        click(run, "runBtn");
        Intent confirm = started(run, ConfirmActivity.class);
        for(int i = 1; i <= 10; i++) {assertEquals("setting " + i, confirm.getStringExtra("sp" + i));}
        for(int i = 11; i <= 20; i++) {assertEquals(item(run, i, 1), confirm.getStringExtra("sp" + i));}
    }

    @Test
    public void aLoadCancelledWithBackLeavesConfirmToTheNextTap()
    {
        view(run, "runBtn").performClick();
        // Clicking without idling lets the test run one task at a time and stop as soon as the
        // interstitial exists. The loading dialog is then cancelled before the ad's load report
        // runs.
        while(run.interstitialAd == null) {shadowOf(Looper.getMainLooper()).runOneTask();}
        ShadowDialog.getLatestDialog().cancel();
        pickSecond(run, 11, 20);
        click(run, "runBtn");
        Intent confirm = started(run, ConfirmActivity.class);
        for(int i = 11; i <= 20; i++) {assertEquals(item(run, i, 1), confirm.getStringExtra("sp" + i));}
        // After the cancelled load, the second tap must start ConfirmActivity exactly once. The
        // null shows that the cancelled load started nothing of its own.
        assertNull(shadowOf(run).getNextStartedActivity());
    }

    @Test
    public void offlineGotItSendsTheTextsAndEachFirstItem()
    {
        offline();
        pickSecond(run, 11, 20);
        click(run, "runBtn");
        press(dialog(), AlertDialog.BUTTON_POSITIVE);
        Intent confirm = started(run, ConfirmActivity.class);
        for(int i = 1; i <= 10; i++) {assertEquals("setting " + i, confirm.getStringExtra("sp" + i));}
        // Offline, the picks are dropped: sp11 to sp20 carry each spinner's item at position 0,
        // although pickSecond chose position 1.
        for(int i = 11; i <= 20; i++) {assertEquals(item(run, i, 0), confirm.getStringExtra("sp" + i));}
    }
}
