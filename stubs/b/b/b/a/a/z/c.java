// Stand-in for the ad SDK's rewarded video listener, under its obfuscated name.
package b.b.b.a.a.z;

import b.b.b.a.e.a.og;

public interface c
{
    /** The rewarded ad has loaded. */
    void E();

    /** The rewarded ad failed to load. */
    void a(int errorCode);

    /** The rewarded ad was watched and earned its reward. */
    void a(og rewardItem);

    // The ad's other events, which the stand-in never reports.
    void M();

    void l();

    void m();

    void w();

    void x();
}
