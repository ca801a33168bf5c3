// Stand-in for the ad SDK's ad request, under its obfuscated name. No ads are served here.
package b.b.b.a.a;

public class e
{
    /** What an ad's loader takes. The stand-in's request carries no targeting, only itself. */
    public final e a = this;

    /** Builds a request. */
    public static class a_2
    {
        public e a() {return new e();}
    }
}
