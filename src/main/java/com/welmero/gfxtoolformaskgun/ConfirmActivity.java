/*
 * Shows twenty string extras, sp1 to sp20 from the launching intent, in twenty text views, with
 * share and info buttons like AdvancedActivity. The confirm button shows a progress dialog and
 * starts a thread that sleeps four seconds and then dismisses it. The dismiss listener, not the
 * thread, decides what follows by checking connectivity at that moment. With a network it shows a
 * done dialog; without one it shows an error dialog whose button opens MainActivity. Each click
 * overwrites the progressDialog field, while its thread keeps its own reference.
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
import android.widget.TextView;

public class ConfirmActivity extends l
{
    /**
     * Holds the dialog from the latest click only; the worker threads use their own local copy.
     */
    public ProgressDialog progressDialog;

    @Override
    public void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_confirm);
        // Three reused builders: info, success and offline error. Every use sets their content
        // again before show().
        final AlertDialog.Builder builder1 = new AlertDialog.Builder(ConfirmActivity.this, R.style.myAlertDialog);
        final AlertDialog.Builder builder2 = new AlertDialog.Builder(ConfirmActivity.this, R.style.myAlertDialog);
        final AlertDialog.Builder builder3 = new AlertDialog.Builder(ConfirmActivity.this, R.style.myAlertDialog);
        Button button1 = findViewById(R.id.share3);
        button1.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                String shareBody = "https://play.google.com/store/apps/details?id=com.welmero.gfxtoolformaskgun";
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(sharingIntent, "Share using"));
            }
        });
        Button button2 = findViewById(R.id.info3);
        button2.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                builder1.setMessage(getString(R.string.info));
                // Not cancelable, so only the two buttons close it, and both dismiss the dialog as
                // AlertDialog buttons do by default.
                builder1.setCancelable(false);
                builder1.setPositiveButton("GOT IT", new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface dialog, int id) {dialog.cancel();}
                });
                builder1.setNegativeButton("PRIVACY POLICY", new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface dialog, int id)
                    {
                        Intent privacyIntent = new Intent(ConfirmActivity.this, PolicyActivity.class);
                        startActivity(privacyIntent);
                    }
                });
                builder1.create();
                builder1.show();
            }
        });
        TextView text1 = findViewById(R.id.confirmText1);
        TextView text2 = findViewById(R.id.confirmText2);
        TextView text3 = findViewById(R.id.confirmText3);
        TextView text4 = findViewById(R.id.confirmText4);
        TextView text5 = findViewById(R.id.confirmText5);
        TextView text6 = findViewById(R.id.confirmText6);
        TextView text7 = findViewById(R.id.confirmText7);
        TextView text8 = findViewById(R.id.confirmText8);
        TextView text9 = findViewById(R.id.confirmText9);
        TextView text10 = findViewById(R.id.confirmText10);
        TextView text11 = findViewById(R.id.confirmText11);
        TextView text12 = findViewById(R.id.confirmText12);
        TextView text13 = findViewById(R.id.confirmText13);
        TextView text14 = findViewById(R.id.confirmText14);
        TextView text15 = findViewById(R.id.confirmText15);
        TextView text16 = findViewById(R.id.confirmText16);
        TextView text17 = findViewById(R.id.confirmText17);
        TextView text18 = findViewById(R.id.confirmText18);
        TextView text19 = findViewById(R.id.confirmText19);
        TextView text20 = findViewById(R.id.confirmText20);
        // getStringExtra returns null for a missing key, and setText(null) shows an empty view, so
        // any of sp1 to sp20 the launcher leaves out just shows blank.
        Intent intent = getIntent();
        text1.setText(intent.getStringExtra("sp1"));
        text2.setText(intent.getStringExtra("sp2"));
        text3.setText(intent.getStringExtra("sp3"));
        text4.setText(intent.getStringExtra("sp4"));
        text5.setText(intent.getStringExtra("sp5"));
        text6.setText(intent.getStringExtra("sp6"));
        text7.setText(intent.getStringExtra("sp7"));
        text8.setText(intent.getStringExtra("sp8"));
        text9.setText(intent.getStringExtra("sp9"));
        text10.setText(intent.getStringExtra("sp10"));
        text11.setText(intent.getStringExtra("sp11"));
        text12.setText(intent.getStringExtra("sp12"));
        text13.setText(intent.getStringExtra("sp13"));
        text14.setText(intent.getStringExtra("sp14"));
        text15.setText(intent.getStringExtra("sp15"));
        text16.setText(intent.getStringExtra("sp16"));
        text17.setText(intent.getStringExtra("sp17"));
        text18.setText(intent.getStringExtra("sp18"));
        text19.setText(intent.getStringExtra("sp19"));
        text20.setText(intent.getStringExtra("sp20"));
        Button button3 = findViewById(R.id.confirmBtn);
        button3.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // A new dialog is made on every click and overwrites the field. The worker thread
                // dismisses the one made by its own click, kept as loading below.
                progressDialog = new ProgressDialog(ConfirmActivity.this, R.style.myDialog);
                progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progressDialog.setTitle("Loading Settings");
                progressDialog.setMessage("Settings are getting loaded.\nKindly Wait.");
                // Back can also dismiss it early, firing the same listener before the four seconds
                // end. The thread's later dismiss() on a dialog that is no longer showing does not
                // fire the listener again.
                progressDialog.setCancelable(true);
                // Runs on every dismissal, whether from the thread or from Back, and picks the
                // result dialog then.
                progressDialog.setOnDismissListener(new DialogInterface.OnDismissListener()
                {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface)
                    {
                        // Connectivity is read at dismiss time, not at click time; a null network
                        // info counts as offline.
                        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
                        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                        boolean isConnected = (networkInfo != null && networkInfo.isConnected());
                        if(isConnected)
                        {
                            builder2.setTitle("Done");
                            builder2.setMessage("Game settings configured.\nYou can now run the game.");
                            // Not cancelable, so the user must tap GOT IT to close it.
                            builder2.setCancelable(false);
                            builder2.setPositiveButton("GOT IT", new DialogInterface.OnClickListener()
                            {
                                public void onClick(DialogInterface dialog, int id) {dialog.cancel();}
                            });
                            builder2.create();
                            builder2.show();
                        }
                        else
                        {
                            builder3.setTitle("Error !");
                            builder3.setMessage("Settings not applied.\nPlease check your Internet Connection.\nStart Settings Configuration again.");
                            builder3.setCancelable(false);
                            builder3.setPositiveButton("START OVER", new DialogInterface.OnClickListener()
                            {
                                public void onClick(DialogInterface dialog, int id)
                                {
                                    dialog.cancel();
                                    // MainActivity opens on top; this activity is not finished, so
                                    // it stays on the back stack.
                                    Intent mainIntent = new Intent(ConfirmActivity.this, MainActivity.class);
                                    startActivity(mainIntent);
                                }
                            });
                            builder3.create();
                            builder3.show();
                        }
                    }
                });
                progressDialog.show();
                // Final local copy so the thread dismisses the dialog from its own click, even if
                // a later click replaces the field.
                final ProgressDialog loading = progressDialog;
                Thread t = new Thread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        // Waits 4000 ms. If interrupted, it prints the trace and dismisses at
                        // once.
                        try {Thread.sleep(4000);}
                        catch(InterruptedException e) {e.printStackTrace();}
                        // Called off the UI thread; Dialog.dismiss posts the work to the dialog's
                        // handler in that case, so the listener runs on the UI thread.
                        loading.dismiss();
                    }
                });
                t.start();
            }
        });
    }

    /**
     * Re-applies immersive full-screen flags each time the window gains focus, such as after a
     * dialog closes.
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
