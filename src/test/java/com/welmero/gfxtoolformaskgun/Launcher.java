/*
 * Builds whatever activity the package manager names as the launch target, not a fixed class. It
 * then prints the text of every TextView under that activity's content view, depth first. Buttons
 * extend TextView, so they print too, each labelled with its class's simple name.
 */
package com.welmero.gfxtoolformaskgun;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as Android's launcher does and prints what its first screen shows. Run it with
 * the README's start command; the test run leaves it out, as its name does not end in Test.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher
{
    @Test
    public void start() throws Exception
    {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The launch intent names the class only as a string, so it is loaded by name and narrowed
        // to Activity. A launch entry that is not an Activity throws ClassCastException here.
        Class<? extends Activity> screen = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, launch).setup().get();
        System.out.println("Started " + screen.getSimpleName() + ", which shows:");
        print(activity.findViewById(android.R.id.content));
    }

    private static void print(View view)
    {
        // Only TextViews print. Containers are just descended into, and views of any other type
        // are skipped.
        if(view instanceof TextView)
        {
            System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        else if(view instanceof ViewGroup)
        {
            for(int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {print(((ViewGroup) view).getChildAt(i));}
        }
    }
}
