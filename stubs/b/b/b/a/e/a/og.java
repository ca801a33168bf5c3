// Stand-in for the ad SDK's reward item, under its obfuscated name. Nothing reads from it.
package b.b.b.a.e.a;

public class og
{
}
