// Stand-in for a library interface (obfuscated e3.c).
package e3;

public interface c_2 {
    void zza(boolean z);
}
