/*
 * Builds ConfirmActivity as RunActivity would start it, with twenty extras sp1 to sp20; JUnit
 * makes a new instance per test, so each test gets a fresh screen. resultAfterLoading clicks
 * confirm, checks that a loading dialog appears, waits for it to close and returns the title of
 * the alert that follows.
 */
package com.welmero.gfxtoolformaskgun;

import static com.welmero.gfxtoolformaskgun.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ConfirmTest
{
    private final ConfirmActivity confirm;

    public ConfirmTest()
    {
        Intent fromRun = new Intent();
        for(int i = 1; i <= 20; i++) {fromRun.putExtra("sp" + i, "setting " + i);}
        confirm = Robolectric.buildActivity(ConfirmActivity.class, fromRun).setup().get();
    }

    private String resultAfterLoading() throws InterruptedException
    {
        click(confirm, "confirmBtn");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // waitUntilClosed gives up after about ten seconds. If the dialog stays open, the test
        // then fails on the title assertion instead of hanging.
        waitUntilClosed(ShadowDialog.getLatestDialog());
        return shadowOf(dialog()).getTitle().toString();
    }

    @Test
    public void showsTheTwentyAndIsDoneAfterLoadingWhenOnline() throws InterruptedException
    {
        for(int i = 1; i <= 20; i++) {assertEquals("setting " + i, Screens.<TextView>view(confirm, "confirmText" + i).getText().toString());}
        assertEquals("Done", resultAfterLoading());
    }

    @Test
    public void offlineTheErrorStartsOver() throws InterruptedException
    {
        offline();
        assertEquals("Error !", resultAfterLoading());
        press(dialog(), AlertDialog.BUTTON_POSITIVE);
        // started() fails unless the next activity started is MainActivity.
        started(confirm, MainActivity.class);
    }
}
