/*
 * Start screen: four views fade in one after another. Each uses the same fade animation with a
 * 2000 ms duration and start offsets of 0, 1500, 3000 and 4500 ms, so each starts 500 ms before
 * the previous one ends. The start button shows a non-cancelable notice whose OKAY button opens
 * AdvancedActivity.
 */
package com.welmero.gfxtoolformaskgun;

import a.b.k.l;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

public class MainActivity extends l
{
    @Override
    public void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_main);
        TextView titleText1 = findViewById(R.id.titleText1);
        // Each view loads its own Animation instance; setting offsets on one shared instance would
        // give every view the last offset set.
        Animation fade1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade);
        fade1.setDuration(2000);
        titleText1.startAnimation(fade1);
        TextView presentsText = findViewById(R.id.presentsText);
        Animation fade2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade);
        fade2.setStartOffset(1500);
        fade2.setDuration(2000);
        presentsText.startAnimation(fade2);
        TextView titleText2 = findViewById(R.id.titleText2);
        Animation fade3 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade);
        fade3.setStartOffset(3000);
        fade3.setDuration(2000);
        titleText2.startAnimation(fade3);
        Button button1 = findViewById(R.id.startBtn);
        Animation fade4 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade);
        // Fades in last: it starts at 4500 ms and finishes at 6500 ms after the screen opens.
        fade4.setStartOffset(4500);
        fade4.setDuration(2000);
        button1.startAnimation(fade4);
        final AlertDialog.Builder builder1 = new AlertDialog.Builder(MainActivity.this, R.style.myAlertDialog);
        button1.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                builder1.setTitle("ATTENTION");
                builder1.setMessage("Make sure you are connected to Internet.\nElse, settings might not get applied.");
                // Not cancelable, with OKAY as the only button, so OKAY is the only way to close
                // it and move on.
                builder1.setCancelable(false);
                builder1.setNegativeButton("OKAY", new DialogInterface.OnClickListener()
                {
                    // The dialog closes on the tap before AdvancedActivity starts on top;
                    // MainActivity stays on the back stack.
                    public void onClick(DialogInterface dialog, int id)
                    {
                        Intent advancedIntent = new Intent(MainActivity.this, AdvancedActivity.class);
                        startActivity(advancedIntent);
                    }
                });
                builder1.create();
                builder1.show();
            }
        });
    }

    /**
     * Re-applies immersive full-screen flags on each focus gain, such as after the notice dialog
     * closes.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus)
    {
        super.onWindowFocusChanged(hasFocus);
        if(hasFocus)
        {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
    }
}
