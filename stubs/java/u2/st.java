// Stand-in for an AdMob internal interface (obfuscated u2.st).
package u2;

public interface st {
    void a(q01 event);
}
