// Stand-in for the ad SDK's rewarded video ad type, under its obfuscated name; b.b.b.a.e.a.wg is
// the stand-in ad itself.
package b.b.b.a.a.z;

/**
 * Declares no methods; loading and showing exist only on wg.
 */
public interface b_2
{
}
