/*
 * Checks MainActivity in two stages. First it is only created, to find the fade-in animations on
 * the titles and start button. Then it is started, resumed and made visible so the start button
 * can be clicked. The click must show a non-cancelable ATTENTION notice, whose negative button
 * opens AdvancedActivity.
 */
package com.welmero.gfxtoolformaskgun;

import static com.welmero.gfxtoolformaskgun.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.animation.AlphaAnimation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StartScreenTest
{
    @Test
    public void titlesFadeInAndStartLeadsThroughTheNoticeToTheSettings()
    {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        // Only create() has run, so what is found is the animation set up during onCreate.
        MainActivity main = controller.create().get();
        for(String id : new String[] {"titleText1", "presentsText", "titleText2", "startBtn"})
        {
            assertTrue(id, view(main, id).getAnimation() instanceof AlphaAnimation);
        }
        controller.start().resume().visible();
        click(main, "startBtn");
        AlertDialog notice = dialog();
        assertEquals("ATTENTION", shadowOf(notice).getTitle().toString());
        assertFalse(shadowOf(notice).isCancelable());
        press(notice, AlertDialog.BUTTON_NEGATIVE);
        started(main, AdvancedActivity.class);
    }
}
