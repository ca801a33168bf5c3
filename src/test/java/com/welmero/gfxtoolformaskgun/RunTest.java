package com.welmero.gfxtoolformaskgun;

import static com.welmero.gfxtoolformaskgun.Screens.*;
import static org.junit.Assert.*;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
    public void offlineGotItSendsTheTextsAndEachFirstItem()
    {
        offline();
        pickSecond(run, 11, 20);
        click(run, "runBtn");
        press(dialog(), AlertDialog.BUTTON_POSITIVE);
        Intent confirm = started(run, ConfirmActivity.class);
        for(int i = 1; i <= 10; i++) {assertEquals("setting " + i, confirm.getStringExtra("sp" + i));}
        for(int i = 11; i <= 20; i++) {assertEquals(item(run, i, 0), confirm.getStringExtra("sp" + i));}
    }
}
