// Stand-in for the ad SDK's entry point, under its obfuscated name. It serves no ads and reaches
// no network; it hands out the stand-in rewarded ad and holds what the stand-in ads share.
package b.b.b.a.e.a;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import b.b.b.a.a.z.b_2;

public class fj2
{
    /** The error code of a load that found no network. */
    public static final int NETWORK_ERROR = 2;
    private static final fj2 INSTANCE = new fj2();

    public static fj2 b() {return INSTANCE;}

    /** Initialises the SDK with the app id; the stand-in needs nothing set up. */
    public void a(Context context, String appId, Object settings) {}

    /** The rewarded video ad. */
    public b_2 a(Context context) {return new wg(context);}

    /** Runs an ad's report on the main looper, later, as the service's results arrive. */
    public static void post(Runnable report) {new Handler(Looper.getMainLooper()).post(report);}

    public static boolean connected(Context context)
    {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }
}
