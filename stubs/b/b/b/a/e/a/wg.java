// Stand-in for the ad SDK's rewarded video ad, under its obfuscated name. It shows no ad and sends
// nothing: like the service, a load reports on the main looper, loaded when the device has an
// active network and a network error when it has none; a show reports the reward.
package b.b.b.a.e.a;

import android.content.Context;

import b.b.b.a.a.e;
import b.b.b.a.a.z.b_2;
import b.b.b.a.a.z.c;

public class wg implements b_2
{
    private final Context context;
    private c listener;
    private boolean loaded;

    wg(Context context) {this.context = context;}

    public void a(c listener) {this.listener = listener;}

    public void a(String adUnitId, e request)
    {
        fj2.post(new Runnable()
        {
            @Override
            public void run()
            {
                loaded = fj2.connected(context);
                if(loaded) {listener.E();}
                else {listener.a(fj2.NETWORK_ERROR);}
            }
        });
    }

    /** Shows a loaded ad; the stand-in's viewer always watches it to the end. */
    public void a()
    {
        if(!loaded) {return;}
        loaded = false;
        // Posts only the reward, at once; no opened, started or closed events follow it.
        fj2.post(new Runnable()
        {
            @Override
            public void run() {listener.a(new og());}
        });
    }
}
