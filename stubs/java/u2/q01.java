// Stand-in for an AdMob internal event (obfuscated u2.q01; carries nothing).
package u2;

public class q01 {
}
