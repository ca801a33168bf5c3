/*
 * Views are found by their resource id name at run time, so the tests need no generated ids. click
 * and press idle the main looper after acting, so posted work, dialogs and started activities are
 * settled before the next assertion.
 */
package com.welmero.gfxtoolformaskgun;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.Spinner;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** What the tests do to the screens as a person would: clicks, dialogs, the network. */
final class Screens
{
    private Screens() {}

    static void idle() {shadowOf(Looper.getMainLooper()).idle();}

    static void offline()
    {
        ConnectivityManager connectivityManager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is what fj2.connected reads as offline. The shadow keeps it for
        // the rest of the test.
        shadowOf(connectivityManager).setActiveNetworkInfo(null);
    }

    static <T extends android.view.View> T view(Activity activity, String id)
    {
        // T is inferred at the call site, so a view of the wrong type fails there with
        // ClassCastException.
        return activity.findViewById(activity.getResources().getIdentifier(id, "id", activity.getPackageName()));
    }

    static void click(Activity activity, String id)
    {
        view(activity, id).performClick();
        idle();
    }

    /** Picks item 1, not the first, on the spinners numbered from..to. */
    static void pickSecond(Activity activity, int from, int to)
    {
        for(int i = from; i <= to; i++) {Screens.<Spinner>view(activity, "sp" + i).setSelection(1);}
    }

    static String item(Activity activity, int spinner, int position)
    {
        // Reads the adapter's item, not the current selection. Position 0 is therefore what a
        // screen sends when it ignores the picks, and position 1 is what pickSecond chose.
        return (String) Screens.<Spinner>view(activity, "sp" + spinner).getItemAtPosition(position);
    }

    static AlertDialog dialog() {return ShadowAlertDialog.getLatestAlertDialog();}

    static void press(AlertDialog dialog, int button)
    {
        dialog.getButton(button).performClick();
        idle();
    }

    static void waitUntilClosed(Dialog dialog) throws InterruptedException
    {
        // At most 100 polls, 100 ms apart, or about ten seconds. It returns quietly even if the
        // dialog is still showing, so callers must assert on what follows.
        for(int i = 0; i < 100 && dialog.isShowing(); i++)
        {
            Thread.sleep(100);
            idle();
        }
    }

    static Intent started(Activity activity, Class<?> screen)
    {
        // getNextStartedActivity consumes the intent it returns, so each call checks the next
        // start. If nothing was started, the null fails here with a NullPointerException.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
