// Stand-in for the ad SDK's interstitial ad, under its obfuscated name. It shows no ad and sends
// nothing: like the service, a load reports on the main looper, loaded when the device has an
// active network and a network error when it has none; a show reports the ad closed.
package b.b.b.a.a;

import android.content.Context;

import b.b.b.a.e.a.fj2;

public class j
{
    /** Loads and shows the ad. */
    public final Loader a_5;
    private c listener;
    private boolean loaded;

    public j(Context context) {a_5 = new Loader(context);}

    /** Sets the ad unit id; the stand-in serves every id alike. */
    public void a(String adUnitId) {}

    public void a(c listener) {this.listener = listener;}

    /** Whether an ad is loaded and not yet shown. */
    public boolean a() {return loaded;}

    public class Loader
    {
        private final Context context;

        Loader(Context context) {this.context = context;}

        public void a(e request)
        {
            fj2.post(new Runnable()
            {
                @Override
                public void run()
                {
                    loaded = fj2.connected(context);
                    if(loaded) {listener.d();}
                    else {listener.a(fj2.NETWORK_ERROR);}
                }
            });
        }

        public void c()
        {
            if(!loaded) {return;}
            loaded = false;
            // The close report is posted at once, with no ad on screen for anyone to dismiss, so
            // idling the looper is enough to move on.
            fj2.post(new Runnable()
            {
                @Override
                public void run() {listener.a();}
            });
        }
    }
}
