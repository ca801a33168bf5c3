/*
 * Shows ten settings received as string extras "sp1" to "sp10", offers ten spinners for further
 * choices, and forwards all twenty values to ConfirmActivity under the keys "sp1" to "sp20".
 * onCreate fills the TextViews from the incoming Intent and wires four buttons: share, info, boost
 * and run. The run handler reads every value at tap time, then shows either an offline warning or
 * a loading dialog; the loading dialog's show event creates interstitialAd, and that object's
 * callbacks open ConfirmActivity. The c overrides at the bottom are the object handed to
 * rewardedAd in onCreate; they show a failure dialog, swap the boost button for the boosted one,
 * or toast success. The window is marked secure and is put back into immersive fullscreen whenever
 * it regains focus.
 */
package com.welmero.gfxtoolformaskgun;

import a.b.k.l;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import b.b.b.a.a.e;
import b.b.b.a.a.j;
import b.b.b.a.a.z.b_2;
import b.b.b.a.a.z.c;
import b.b.b.a.e.a.fj2;
import b.b.b.a.e.a.og;
import b.b.b.a.e.a.wg;

public class RunActivity extends l implements c {
    /**
     * Null until the first online run tap. After that it holds the most recent loading dialog, and
     * a dismissed dialog is not cleared from it.
     */
    public ProgressDialog loadingDialog;
    /**
     * Replaced with a new instance each time a loading dialog is shown, so d() reaches whichever
     * instance the latest show created.
     */
    public j interstitialAd;
    /**
     * Assigned once in onCreate and then used by boostGame() and E().
     */
    public b_2 rewardedAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass onCreate has to run before the window flags and the content view are set.
        super.onCreate(savedInstanceState);
        // FLAG_SECURE makes the system treat the window as secure, so screenshots and non-secure
        // displays cannot show its content.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_run);

        String appliId = getString(R.string.appliId);
        // Called with the app id string from resources before rewardedAd is obtained on the next
        // line. This activity is then passed to rewardedAd's a(...) as the c implementation whose
        // methods are overridden below.
        fj2.b().a(this, appliId, null);
        rewardedAd = fj2.b().a(this);
        ((wg) rewardedAd).a(this);

        final TextView text1 = findViewById(R.id.text1);
        final TextView text2 = findViewById(R.id.text2);
        final TextView text3 = findViewById(R.id.text3);
        final TextView text4 = findViewById(R.id.text4);
        final TextView text5 = findViewById(R.id.text5);
        final TextView text6 = findViewById(R.id.text6);
        final TextView text7 = findViewById(R.id.text7);
        final TextView text8 = findViewById(R.id.text8);
        final TextView text9 = findViewById(R.id.text9);
        final TextView text10 = findViewById(R.id.text10);

        // getStringExtra returns null for any key the caller did not supply. The later keys read
        // the same Intent again through getIntent().
        final Intent intent = getIntent();
        text1.setText(intent.getStringExtra("sp1"));
        text2.setText(getIntent().getStringExtra("sp2"));
        text3.setText(getIntent().getStringExtra("sp3"));
        text4.setText(getIntent().getStringExtra("sp4"));
        text5.setText(getIntent().getStringExtra("sp5"));
        text6.setText(getIntent().getStringExtra("sp6"));
        text7.setText(getIntent().getStringExtra("sp7"));
        text8.setText(getIntent().getStringExtra("sp8"));
        text9.setText(getIntent().getStringExtra("sp9"));
        text10.setText(getIntent().getStringExtra("sp10"));


        // Each builder is kept for the life of the activity and reconfigured on every tap. Setting
        // a button again replaces the previous listener, and show() builds a fresh dialog from the
        // current settings.
        final AlertDialog.Builder builderInfo = new AlertDialog.Builder(this, R.style.myAlertDialog);
        final AlertDialog.Builder builderError = new AlertDialog.Builder(this, R.style.myAlertDialog);

        Button boost = findViewById(R.id.boost2);
        // The tap only starts a request through boostGame(). Hiding this button and showing
        // boosted2 happens later, in a(og).
        boost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boostGame();
            }
        });

        Button share = findViewById(R.id.share2);
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_SEND with type text/plain carries a single text extra, the store page
                // address of this package.
                Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.welmero.gfxtoolformaskgun");
                // Wrapping the send in a chooser makes the user pick the target app on every
                // share, instead of going straight to a saved default.
                startActivity(Intent.createChooser(sharingIntent, "Share using"));

            }
        });

        Button info = findViewById(R.id.info2);
        info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builderInfo.setMessage(getString(R.string.info));
                // Non-cancelable, so back and outside taps are ignored and the dialog closes only
                // through one of its two buttons.
                builderInfo.setCancelable(false);
                builderInfo.setPositiveButton("GOT IT", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                // Opening PolicyActivity happens from a dialog button, and AlertDialog buttons
                // dismiss their dialog by default, so the info dialog is gone when the user
                // returns.
                builderInfo.setNegativeButton("PRIVACY POLICY", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intentPolicy = new Intent(RunActivity.this, PolicyActivity.class);
                        startActivity(intentPolicy);
                    }
                });

                builderInfo.create();
                builderInfo.show();
            }
        });

        // The spinners are read only inside the run handler. Their values are taken when the
        // button is pressed, not when a spinner changes.
        final Spinner sp11 = findViewById(R.id.sp11);
        final Spinner sp12 = findViewById(R.id.sp12);
        final Spinner sp13 = findViewById(R.id.sp13);
        final Spinner sp14 = findViewById(R.id.sp14);
        final Spinner sp15 = findViewById(R.id.sp15);
        final Spinner sp16 = findViewById(R.id.sp16);
        final Spinner sp17 = findViewById(R.id.sp17);
        final Spinner sp18 = findViewById(R.id.sp18);
        final Spinner sp19 = findViewById(R.id.sp19);
        final Spinner sp20 = findViewById(R.id.sp20);

        Button run = findViewById(R.id.runBtn);
        run.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getActiveNetworkInfo() returns null when there is no default network, so the
                // null check is needed before calling isConnected(). Both null and a
                // not-yet-connected network count as offline.
                ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                boolean isConnected = activeNetwork != null && activeNetwork.isConnected();
                if (!isConnected) {
                    // The values are copied into finals at tap time so that the dialog callback
                    // can use them later. Edits made while the dialog is open are not picked up.
                    final String setting1 = text1.getText().toString();
                    final String setting2 = text2.getText().toString();
                    final String setting3 = text3.getText().toString();
                    final String setting4 = text4.getText().toString();
                    final String setting5 = text5.getText().toString();
                    final String setting6 = text6.getText().toString();
                    final String setting7 = text7.getText().toString();
                    final String setting8 = text8.getText().toString();
                    final String setting9 = text9.getText().toString();
                    final String setting10 = text10.getText().toString();

                    // Offline, each spinner's first entry is passed on instead of the selection
                    final String setting11 = (String) sp11.getItemAtPosition(0);
                    final String setting12 = (String) sp12.getItemAtPosition(0);
                    final String setting13 = (String) sp13.getItemAtPosition(0);
                    final String setting14 = (String) sp14.getItemAtPosition(0);
                    final String setting15 = (String) sp15.getItemAtPosition(0);
                    final String setting16 = (String) sp16.getItemAtPosition(0);
                    final String setting17 = (String) sp17.getItemAtPosition(0);
                    final String setting18 = (String) sp18.getItemAtPosition(0);
                    final String setting19 = (String) sp19.getItemAtPosition(0);
                    final String setting20 = (String) sp20.getItemAtPosition(0);

                    builderError.setTitle("Error !");
                    builderError.setMessage("Internet Connection is not available.\nSettings might not get applied.");
                    // Cancelable, so dismissing with back or an outside tap closes the warning
                    // without opening ConfirmActivity. Only the "GOT IT" button continues.
                    builderError.setCancelable(true);

                    builderError.setPositiveButton("GOT IT", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The extras use the same "sp1" to "sp20" keys as the online path, so
                            // ConfirmActivity gets the same set of keys either way. Only the
                            // source of sp11 to sp20 differs.
                            Intent intentToConfirm = new Intent(RunActivity.this, ConfirmActivity.class);
                            intentToConfirm.putExtra("sp1", setting1);
                            intentToConfirm.putExtra("sp2", setting2);
                            intentToConfirm.putExtra("sp3", setting3);
                            intentToConfirm.putExtra("sp4", setting4);
                            intentToConfirm.putExtra("sp5", setting5);
                            intentToConfirm.putExtra("sp6", setting6);
                            intentToConfirm.putExtra("sp7", setting7);
                            intentToConfirm.putExtra("sp8", setting8);
                            intentToConfirm.putExtra("sp9", setting9);
                            intentToConfirm.putExtra("sp10", setting10);

                            intentToConfirm.putExtra("sp11", setting11);
                            intentToConfirm.putExtra("sp12", setting12);
                            intentToConfirm.putExtra("sp13", setting13);
                            intentToConfirm.putExtra("sp14", setting14);
                            intentToConfirm.putExtra("sp15", setting15);
                            intentToConfirm.putExtra("sp16", setting16);
                            intentToConfirm.putExtra("sp17", setting17);
                            intentToConfirm.putExtra("sp18", setting18);
                            intentToConfirm.putExtra("sp19", setting19);
                            intentToConfirm.putExtra("sp20", setting20);
                            startActivity(intentToConfirm);
                        }
                    });
                    builderError.create();
                    builderError.show();
                } else {
                    // The online path reads the ten TextViews exactly as the offline path does.
                    // Only the spinner values are read differently.
                    final String setting1 = text1.getText().toString();
                    final String setting2 = text2.getText().toString();
                    final String setting3 = text3.getText().toString();
                    final String setting4 = text4.getText().toString();
                    final String setting5 = text5.getText().toString();
                    final String setting6 = text6.getText().toString();
                    final String setting7 = text7.getText().toString();
                    final String setting8 = text8.getText().toString();
                    final String setting9 = text9.getText().toString();
                    final String setting10 = text10.getText().toString();

                    // Each spinner must have a selected item here, because toString() is called on
                    // getSelectedItem() without a null check.
                    final String setting11 = sp11.getSelectedItem().toString();
                    final String setting12 = sp12.getSelectedItem().toString();
                    final String setting13 = sp13.getSelectedItem().toString();
                    final String setting14 = sp14.getSelectedItem().toString();
                    final String setting15 = sp15.getSelectedItem().toString();
                    final String setting16 = sp16.getSelectedItem().toString();
                    final String setting17 = sp17.getSelectedItem().toString();
                    final String setting18 = sp18.getSelectedItem().toString();
                    final String setting19 = sp19.getSelectedItem().toString();
                    final String setting20 = sp20.getSelectedItem().toString();


                    // A new dialog is built on each tap and overwrites the field, and the
                    // callbacks act only while their own dialog is the one the field holds.
                    // Cancelling it does not stop those callbacks, so ConfirmActivity can still
                    // open afterwards, unless a new tap has replaced the dialog.
                    loadingDialog = new ProgressDialog(RunActivity.this, R.style.myDialog);
                    loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    loadingDialog.setTitle("Loading Settings");
                    loadingDialog.setMessage("Settings are getting loaded.\nKindly Wait.");
                    // Cancelable, so the user can dismiss the spinner dialog with back while the
                    // interstitial request is still running.
                    loadingDialog.setCancelable(true);

                    // The interstitial is requested once the loading dialog is visible
                    loadingDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                        @Override
                        public void onShow(DialogInterface dialog) {

                            // A new interstitial object is created for every shown dialog. It gets
                            // the unit id string inters2, and a request from e.a_2().a() is passed
                            // through a_5.a(...).
                            interstitialAd = new j(RunActivity.this);
                            interstitialAd.a(getString(R.string.inters2));
                            e adRequest = new e.a_2().a();
                            interstitialAd.a_5.a(adRequest.a);


                            // Both a() and a(int errorCode) dismiss the dialog and forward the
                            // same twenty extras, so ConfirmActivity is reached on either path.
                            // d() only calls a_5.c() for the latest dialog, when interstitialAd.a()
                            // is true.
                            interstitialAd.a(new b.b.b.a.a.c() {

                                @Override
                                public void a() {

                                    // dialog is the instance passed to this dialog's onShow. The
                                    // identity check therefore only drops callbacks that belong to
                                    // dialogs from older taps.
                                    if (loadingDialog != dialog) {
                                        return;
                                    }
                                    // Dismissing before starting ConfirmActivity means the spinner
                                    // is gone when the user comes back to this screen.
                                    loadingDialog.dismiss();
                                    Intent intentToConfirm = new Intent(RunActivity.this, ConfirmActivity.class);
                                    intentToConfirm.putExtra("sp1", setting1);
                                    intentToConfirm.putExtra("sp2", setting2);
                                    intentToConfirm.putExtra("sp3", setting3);
                                    intentToConfirm.putExtra("sp4", setting4);
                                    intentToConfirm.putExtra("sp5", setting5);
                                    intentToConfirm.putExtra("sp6", setting6);
                                    intentToConfirm.putExtra("sp7", setting7);
                                    intentToConfirm.putExtra("sp8", setting8);
                                    intentToConfirm.putExtra("sp9", setting9);
                                    intentToConfirm.putExtra("sp10", setting10);

                                    intentToConfirm.putExtra("sp11", setting11);
                                    intentToConfirm.putExtra("sp12", setting12);
                                    intentToConfirm.putExtra("sp13", setting13);
                                    intentToConfirm.putExtra("sp14", setting14);
                                    intentToConfirm.putExtra("sp15", setting15);
                                    intentToConfirm.putExtra("sp16", setting16);
                                    intentToConfirm.putExtra("sp17", setting17);
                                    intentToConfirm.putExtra("sp18", setting18);
                                    intentToConfirm.putExtra("sp19", setting19);
                                    intentToConfirm.putExtra("sp20", setting20);
                                    startActivity(intentToConfirm);
                                }

                                @Override
                                public void d() {
                                    if (loadingDialog == dialog && interstitialAd.a()) {
                                        interstitialAd.a_5.c();
                                    }
                                }

                                @Override
                                public void a(int errorCode) {
                                    // The same identity guard as in a(): if a newer tap has
                                    // replaced loadingDialog, this callback does nothing.
                                    if (loadingDialog != dialog) {
                                        return;
                                    }
                                    loadingDialog.dismiss();
                                    Intent intentToConfirm = new Intent(RunActivity.this, ConfirmActivity.class);
                                    intentToConfirm.putExtra("sp1", setting1);
                                    intentToConfirm.putExtra("sp2", setting2);
                                    intentToConfirm.putExtra("sp3", setting3);
                                    intentToConfirm.putExtra("sp4", setting4);
                                    intentToConfirm.putExtra("sp5", setting5);
                                    intentToConfirm.putExtra("sp6", setting6);
                                    intentToConfirm.putExtra("sp7", setting7);
                                    intentToConfirm.putExtra("sp8", setting8);
                                    intentToConfirm.putExtra("sp9", setting9);
                                    intentToConfirm.putExtra("sp10", setting10);

                                    intentToConfirm.putExtra("sp11", setting11);
                                    intentToConfirm.putExtra("sp12", setting12);
                                    intentToConfirm.putExtra("sp13", setting13);
                                    intentToConfirm.putExtra("sp14", setting14);
                                    intentToConfirm.putExtra("sp15", setting15);
                                    intentToConfirm.putExtra("sp16", setting16);
                                    intentToConfirm.putExtra("sp17", setting17);
                                    intentToConfirm.putExtra("sp18", setting18);
                                    intentToConfirm.putExtra("sp19", setting19);
                                    intentToConfirm.putExtra("sp20", setting20);
                                    startActivity(intentToConfirm);
                                }
                            });
                        }
                    });
                    // show() fires the onShow listener set above, so the listener has to be
                    // registered first. Otherwise the interstitial would never be requested and
                    // ConfirmActivity would never open.
                    loadingDialog.show();
                }
            }
        });

    }

    @Override
    public void E() {
        ((wg) rewardedAd).a();
    }

    @Override
    public void M() {

    }

    @Override
    public void a(int i) {
        AlertDialog.Builder builder = new AlertDialog.Builder(RunActivity.this, R.style.myAlertDialog);
        builder.setTitle("Error !");
        builder.setMessage("There might be some problem with your Internet.\nPlease check your Internet.\nFailed to Boost.\nTry again later.");
        builder.setCancelable(true);
        builder.setPositiveButton("GOT IT", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.create();
        builder.show();
    }

    @Override
    public void a(og rewardItem) {
        // boosted2 is set invisible and then tested, so the branch always runs. The net effect is
        // that boost2 is hidden and boosted2 shown, after which the success toast appears.
        Button boosted = findViewById(R.id.boosted2);
        boosted.setVisibility(View.INVISIBLE);
        Button boost = findViewById(R.id.boost2);
        if (boosted.getVisibility() == View.INVISIBLE) {
            boost.setVisibility(View.INVISIBLE);
            boosted.setVisibility(View.VISIBLE);
        }

        Toast.makeText(getApplicationContext(), "BOOSTED GAME SUCCESSFULLY", Toast.LENGTH_LONG).show();
    }

    @Override
    public void l() {

    }

    @Override
    public void m() {
        // Shows the same success toast as a(og) but leaves the button visibility unchanged.
        Toast.makeText(getApplicationContext(), "BOOSTED GAME SUCCESSFULLY", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // IMMERSIVE_STICKY keeps the bars hidden after a swipe reveals them temporarily. The
            // LAYOUT_* flags keep the content laid out as if the bars were absent, so it does not
            // jump when they appear.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
    }

    public void boostGame(){
        // Each call builds a new request and passes it, together with the reward2 unit id, to
        // rewardedAd. The shown c overrides a(int), a(og) and m() produce the failure dialog and
        // the success feedback.
        String boostId = getString(R.string.reward2);
        e adRequest = new e.a_2().a();
        ((wg) rewardedAd).a(boostId, adRequest);
    }

    @Override
    public void w() {

    }

    @Override
    public void x() {

    }
}
