// Stand-in for an AdMob internal interface (obfuscated u2.n01).
package u2;

public interface n01 {
    void b(int i, long j, String str);
}
