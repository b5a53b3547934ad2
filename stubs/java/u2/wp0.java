// Stand-in for an AdMob internal interface (obfuscated u2.wp0).
package u2;

public interface wp0 {
    void e(int i, long j);
}
