/*
 * Lets the user pick ten values from spinners and sends them as string extras sp1 to sp10 to
 * RunActivity, next to buttons for the rewarded flow, sharing a store link and an info dialog.
 * When a network is active, a click on advancedBtn shows a progress dialog. That dialog's show
 * callback builds a j object and registers a listener whose a() and a(int) callbacks each dismiss
 * the dialog and start RunActivity with the chosen values. With no network, an error dialog
 * instead sends the first item of each spinner. The activity is also the c listener of rewardedAd,
 * whose callbacks show a toast or an error dialog, or swap the boost buttons.
 */
package com.welmero.gfxtoolformaskgun;

import a.b.k.l;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.Toast;

import b.b.b.a.a.e;
import b.b.b.a.a.j;
import b.b.b.a.a.z.b_2;
import b.b.b.a.a.z.c;
import b.b.b.a.e.a.fj2;
import b.b.b.a.e.a.og;
import b.b.b.a.e.a.wg;

/**
 * Implements c so that onCreate can register this activity on rewardedAd; the callback methods
 * below are the ones that object calls back.
 */
public class AdvancedActivity extends l implements c
{
    /**
     * Set in onCreate and cast to wg at each use, so loadRewardedAd and E() need onCreate to have
     * run first.
     */
    public b_2 rewardedAd;
    /**
     * Holds the dialog from the most recent online click; each listener compares its own dialog
     * with this field to ignore older clicks.
     */
    public ProgressDialog progressDialog;
    /**
     * Replaced each time a progress dialog is shown. Listeners from older dialogs read this field
     * rather than their own object, but their identity check on progressDialog stops them first.
     */
    public j interstitialAd;

    @Override
    public void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window out of screenshots and off non-secure displays; each
        // activity in this document sets it.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_advanced);
        // Initialize with the app id.
        final String appliId = getString(R.string.appliId);
        fj2.b().a(this, appliId, null);
        // Get the rewarded ad instance and register this activity as its listener.
        rewardedAd = fj2.b().a(this);
        ((wg) rewardedAd).a(this);
        // Two builders are kept for the whole activity, one for the info dialog and one for the
        // offline error; because they are reused, each click sets message and buttons again before
        // show().
        final AlertDialog.Builder builder1 = new AlertDialog.Builder(this, R.style.myAlertDialog);
        final AlertDialog.Builder builder2 = new AlertDialog.Builder(this, R.style.myAlertDialog);
        Button button1 = findViewById(R.id.boost1);
        button1.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {loadRewardedAd();}
        });
        Button button2 = findViewById(R.id.share1);
        button2.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Plain-text share of the store link, offered through a chooser so the user picks
                // the target app.
                String shareBody = "https://play.google.com/store/apps/details?id=com.welmero.gfxtoolformaskgun";
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(sharingIntent, "Share using"));
            }
        });
        Button button3 = findViewById(R.id.info1);
        button3.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Setting the buttons again on each click replaces the listeners the builder held
                // from the previous click.
                builder1.setMessage(getString(R.string.info));
                builder1.setCancelable(true);
                builder1.setPositiveButton("GOT IT", new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface dialog, int id) {dialog.cancel();}
                });
                // The dialog closes when PRIVACY POLICY is tapped, before PolicyActivity opens on
                // top of this screen.
                builder1.setNegativeButton("PRIVACY POLICY", new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface dialog, int id)
                    {
                        Intent privacyIntent = new Intent(AdvancedActivity.this, PolicyActivity.class);
                        startActivity(privacyIntent);
                    }
                });
                // The result of create() is dropped; show() builds and shows a separate dialog
                // from the same builder.
                builder1.create();
                builder1.show();
            }
        });
        // The ten spinners map in order to the extras sp1 to sp10 sent to RunActivity.
        final Spinner resolution = findViewById(R.id.sp1);
        final Spinner refresh_rate = findViewById(R.id.sp2);
        final Spinner graphics = findViewById(R.id.sp3);
        final Spinner shadows = findViewById(R.id.sp4);
        final Spinner anti_aliasing = findViewById(R.id.sp5);
        final Spinner anisotropic = findViewById(R.id.sp6);
        final Spinner anisotropic_upscale = findViewById(R.id.sp7);
        final Spinner high_dynamic_range = findViewById(R.id.sp8);
        final Spinner temporal_anti_aliasing = findViewById(R.id.sp9);
        final Spinner ambient_occlusion = findViewById(R.id.sp10);
        Button button4 = findViewById(R.id.advancedBtn);
        button4.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Connectivity is read on each click, so a network change after onCreate is seen.
                ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
                NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                // getActiveNetworkInfo returns null when no network is active, which counts as
                // offline here.
                boolean isConnected = (networkInfo != null && networkInfo.isConnected());
                if(isConnected)
                {
                    // Selections are copied into final strings now, so the listener later sends
                    // what was chosen at click time even if the spinners change during the wait.
                    final String sp1 = resolution.getSelectedItem().toString();
                    final String sp2 = refresh_rate.getSelectedItem().toString();
                    final String sp3 = graphics.getSelectedItem().toString();
                    final String sp4 = shadows.getSelectedItem().toString();
                    final String sp5 = anti_aliasing.getSelectedItem().toString();
                    final String sp6 = anisotropic.getSelectedItem().toString();
                    final String sp7 = anisotropic_upscale.getSelectedItem().toString();
                    final String sp8 = high_dynamic_range.getSelectedItem().toString();
                    final String sp9 = temporal_anti_aliasing.getSelectedItem().toString();
                    final String sp10 = ambient_occlusion.getSelectedItem().toString();
                    // A new dialog is made on every click. The field is replaced, and the callbacks
                    // below act only while their own dialog is the latest one.
                    progressDialog = new ProgressDialog(AdvancedActivity.this, R.style.myDialog);
                    progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    progressDialog.setTitle("Loading Settings");
                    progressDialog.setMessage("Settings are getting loaded.\nKindly Wait.");
                    // Back can dismiss the dialog, but that does not remove the listener set
                    // below. A later callback can still start RunActivity, unless a new click has
                    // replaced the dialog.
                    progressDialog.setCancelable(true);
                    // The j object is built and requested only after the dialog is on screen, so
                    // the dialog covers the whole wait.
                    progressDialog.setOnShowListener(new DialogInterface.OnShowListener()
                    {
                        @Override
                        public void onShow(DialogInterface dialogInterface)
                        {
                            interstitialAd = new j(AdvancedActivity.this);
                            interstitialAd.a(getString(R.string.inters1));
                            e adRequest = new e.a_2().a();
                            // A default e is built from a new builder, and its field a is passed
                            // to a_5 on the current interstitialAd.
                            interstitialAd.a_5.a(adRequest.a);
                            interstitialAd.a(new b.b.b.a.a.c()
                            {
                                @Override
                                public void d()
                                {
                                    // a_5.c() is called only for the latest dialog, and when
                                    // interstitialAd.a() returns true.
                                    if(progressDialog == dialogInterface && interstitialAd.a())
                                    {
                                        interstitialAd.a_5.c();
                                    }
                                }

                                @Override
                                public void a(int i)
                                {
                                    // Stale dialogs return here, so only the latest click can
                                    // start RunActivity from this callback.
                                    if(progressDialog != dialogInterface) {return;}
                                    // Dismiss first so the dialog does not stay over this activity
                                    // when RunActivity starts.
                                    progressDialog.dismiss();
                                    Intent advancedIntent = new Intent(AdvancedActivity.this, RunActivity.class);
                                    advancedIntent.putExtra("sp1", sp1);
                                    advancedIntent.putExtra("sp2", sp2);
                                    advancedIntent.putExtra("sp3", sp3);
                                    advancedIntent.putExtra("sp4", sp4);
                                    advancedIntent.putExtra("sp5", sp5);
                                    advancedIntent.putExtra("sp6", sp6);
                                    advancedIntent.putExtra("sp7", sp7);
                                    advancedIntent.putExtra("sp8", sp8);
                                    advancedIntent.putExtra("sp9", sp9);
                                    advancedIntent.putExtra("sp10", sp10);
                                    startActivity(advancedIntent);
                                }

                                // Same steps as a(int): whichever of the two callbacks fires, the
                                // user reaches RunActivity with identical extras.
                                @Override
                                public void a()
                                {
                                    if(progressDialog != dialogInterface) {return;}
                                    progressDialog.dismiss();
                                    Intent advancedIntent = new Intent(AdvancedActivity.this, RunActivity.class);
                                    advancedIntent.putExtra("sp1", sp1);
                                    advancedIntent.putExtra("sp2", sp2);
                                    advancedIntent.putExtra("sp3", sp3);
                                    advancedIntent.putExtra("sp4", sp4);
                                    advancedIntent.putExtra("sp5", sp5);
                                    advancedIntent.putExtra("sp6", sp6);
                                    advancedIntent.putExtra("sp7", sp7);
                                    advancedIntent.putExtra("sp8", sp8);
                                    advancedIntent.putExtra("sp9", sp9);
                                    advancedIntent.putExtra("sp10", sp10);
                                    startActivity(advancedIntent);
                                }
                            });
                        }
                    });
                    progressDialog.show();
                }
                else
                {
                    // The offline path sends position 0 of each spinner, not the user's selection;
                    // the casts need each adapter to hold Strings, or a ClassCastException is
                    // thrown.
                    final String sp1 = (String) resolution.getItemAtPosition(0);
                    final String sp2 = (String) refresh_rate.getItemAtPosition(0);
                    final String sp3 = (String) graphics.getItemAtPosition(0);
                    final String sp4 = (String) shadows.getItemAtPosition(0);
                    final String sp5 = (String) anti_aliasing.getItemAtPosition(0);
                    final String sp6 = (String) anisotropic.getItemAtPosition(0);
                    final String sp7 = (String) anisotropic_upscale.getItemAtPosition(0);
                    final String sp8 = (String) high_dynamic_range.getItemAtPosition(0);
                    final String sp9 = (String) temporal_anti_aliasing.getItemAtPosition(0);
                    final String sp10 = (String) ambient_occlusion.getItemAtPosition(0);
                    // builder2 is reused across clicks, so title, message and button are set again
                    // each time.
                    builder2.setTitle("Error !");
                    builder2.setMessage("Internet Connection is not available.\nSettings might not get applied.");
                    builder2.setCancelable(true);
                    builder2.setPositiveButton("GOT IT", new DialogInterface.OnClickListener()
                    {
                        public void onClick(DialogInterface dialog, int id)
                        {
                            // Only the GOT IT button leads on to RunActivity; Back or a touch
                            // outside just cancels the dialog, because setCancelable(true) fires
                            // no button listener.
                            dialog.cancel();
                            Intent standardIntent1 = new Intent(AdvancedActivity.this, RunActivity.class);
                            standardIntent1.putExtra("sp1", sp1);
                            standardIntent1.putExtra("sp2", sp2);
                            standardIntent1.putExtra("sp3", sp3);
                            standardIntent1.putExtra("sp4", sp4);
                            standardIntent1.putExtra("sp5", sp5);
                            standardIntent1.putExtra("sp6", sp6);
                            standardIntent1.putExtra("sp7", sp7);
                            standardIntent1.putExtra("sp8", sp8);
                            standardIntent1.putExtra("sp9", sp9);
                            standardIntent1.putExtra("sp10", sp10);
                            startActivity(standardIntent1);
                        }
                    });
                    builder2.create();
                    builder2.show();
                }
            }
        });
    }


    // Load the rewarded video ad.
    public void loadRewardedAd()
    {
        ((wg) rewardedAd).a(getString(R.string.reward1),
                new e.a_2().a());
    }

    // Rewardable video Ad Methods.
    @Override
    public void E() {((wg) rewardedAd).a();}

    /**
     * Shows the same toast as a(og) but leaves both boost buttons as they are.
     */
    @Override
    public void m()
    {
        Toast.makeText(getApplicationContext(),"BOOSTED GAME SUCCESSFULLY", Toast.LENGTH_LONG).show();
    }

    /**
     * Left empty, so this callback has no effect; the same holds for l(), w() and x() below.
     */
    @Override
    public void M() {}

    @Override
    public void l() {}

    @Override
    public void w() {}

    /**
     * Builds a fresh builder on every call, unlike the reused builders in onCreate; the int
     * argument is not read.
     */
    @Override
    public void a(int i)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(AdvancedActivity.this, R.style.myAlertDialog);
        builder.setTitle("Error !");
        builder.setMessage("There might be some problem with your Internet.\nPlease check your Internet.\nFailed to Boost.\nTry again later.");
        builder.setCancelable(true);
        builder.setPositiveButton("GOT IT", new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int id) {dialog.cancel();}
        });
        builder.create();
        builder.show();
    }

    /**
     * The rewardItem argument is not read; only the buttons and the toast change.
     */
    @Override
    public void a(og rewardItem)
    {
        Button button5 = findViewById(R.id.boosted1);
        button5.setVisibility(View.INVISIBLE);
        Button button6 = findViewById(R.id.boost1);
        // boosted1 was set INVISIBLE just above, so this branch runs every time and ends with
        // boost1 hidden and boosted1 visible.
        if(button5.getVisibility() == View.INVISIBLE)
        {
            button6.setVisibility(View.INVISIBLE);
            button5.setVisibility(View.VISIBLE);
        }
        Toast.makeText(getApplicationContext(),"BOOSTED GAME SUCCESSFULLY", Toast.LENGTH_LONG).show();
    }

    @Override
    public void x() {}

    /**
     * Re-applies the full-screen flags on each focus gain, such as after a dialog closes, so the
     * status and navigation bars stay hidden.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus)
    {
        super.onWindowFocusChanged(hasFocus);
        if(hasFocus)
        {
            // IMMERSIVE_STICKY lets an edge swipe show the bars for a moment without clearing
            // these flags.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
    }
}
