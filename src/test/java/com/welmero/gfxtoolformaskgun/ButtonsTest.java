/*
 * Each test rebuilds a fresh screen for every number it loops over, so no click on one screen can
 * affect the next. The number picks both the activity and the id suffix of its buttons. Boost is
 * checked with and without a network, and share and info only as they are.
 */
package com.welmero.gfxtoolformaskgun;

import static com.welmero.gfxtoolformaskgun.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The boost, share and info buttons, on each screen that has them (numbered 1, 2, 3 there). */
@RunWith(RobolectricTestRunner.class)
public class ButtonsTest
{
    /**
     * Maps 1 to AdvancedActivity, 2 to RunActivity and any other number to ConfirmActivity.
     * setup() runs create, start, resume and visible, so the views are laid out and can take
     * clicks.
     */
    private static Activity screen(int n)
    {
        Class<? extends Activity> screen = n == 1 ? AdvancedActivity.class : n == 2 ? RunActivity.class : ConfirmActivity.class;
        return Robolectric.buildActivity(screen).setup().get();
    }

    @Test
    public void onlineBoostHidesTheButtonShowsBoostedAndSaysSo()
    {
        // Only screens 1 and 2 have a boost button, so this loop stops at 2.
        for(int n = 1; n <= 2; n++)
        {
            Activity screen = screen(n);
            click(screen, "boost" + n);
            assertEquals(View.INVISIBLE, view(screen, "boost" + n).getVisibility());
            assertEquals(View.VISIBLE, view(screen, "boosted" + n).getVisibility());
            assertEquals("BOOSTED GAME SUCCESSFULLY", ShadowToast.getTextOfLatestToast());
            // The toast shadow keeps the latest toast across screens. Without the reset, screen
            // 2's check would also pass on screen 1's leftover toast.
            ShadowToast.reset();
        }
    }

    @Test
    public void offlineBoostFailsWithTheErrorAndLeavesTheButtons()
    {
        // Going offline once before the loop holds for both screens, because the connectivity
        // shadow belongs to the one test application.
        offline();
        for(int n = 1; n <= 2; n++)
        {
            Activity screen = screen(n);
            click(screen, "boost" + n);
            assertTrue(shadowOf(dialog()).getMessage().toString().contains("Failed to Boost"));
            // cancel() closes the error without pressing any of its buttons, so the button states
            // checked next are exactly those the failed boost left.
            dialog().cancel();
            assertEquals(View.VISIBLE, view(screen, "boost" + n).getVisibility());
            assertEquals(View.INVISIBLE, view(screen, "boosted" + n).getVisibility());
            assertNull(ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void shareOffersTheStoreLinkAsPlainText()
    {
        for(int n = 1; n <= 3; n++)
        {
            Activity screen = screen(n);
            click(screen, "share" + n);
            // The share button starts a chooser that wraps the real ACTION_SEND intent, so the
            // send intent is read from the chooser's EXTRA_INTENT.
            Intent chooser = shadowOf(screen).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals("text/plain", send.getType());
            assertEquals("https://play.google.com/store/apps/details?id=com.welmero.gfxtoolformaskgun", send.getStringExtra(Intent.EXTRA_TEXT));
        }
    }

    @Test
    public void infoShowsTheTextAndItsPrivacyPolicyShowsThePolicy()
    {
        for(int n = 1; n <= 3; n++)
        {
            Activity screen = screen(n);
            click(screen, "info" + n);
            assertEquals(screen.getString(R.string.info), shadowOf(dialog()).getMessage().toString());
            // The negative button is the PRIVACY POLICY one. started() asserts that the next
            // started intent targets PolicyActivity, and the policy screen is then built from that
            // same intent.
            press(dialog(), AlertDialog.BUTTON_NEGATIVE);
            Intent intent = started(screen, PolicyActivity.class);
            Activity policy = Robolectric.buildActivity(PolicyActivity.class, intent).setup().get();
            ViewGroup content = policy.findViewById(android.R.id.content);
            // Walks from the content view to the layout's root and then to its first child, so
            // this assumes the policy text is the first view in activity_policy.
            TextView text = (TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
            assertEquals(policy.getString(R.string.policy), text.getText().toString());
        }
    }
}
