// Stand-in for the ad SDK's interstitial listener, under its obfuscated name.
package b.b.b.a.a;

public interface c
{
    /** The interstitial has loaded. */
    void d();

    /** The interstitial was shown and closed. */
    void a();

    /** The interstitial failed to load. */
    void a(int errorCode);
}
