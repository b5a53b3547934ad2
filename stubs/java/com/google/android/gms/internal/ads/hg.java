// Stand-in for an AdMob internal (obfuscated hg): counts zzK() calls.
package com.google.android.gms.internal.ads;

public class hg {
    public int zzKCalls;

    public void zzK() {
        zzKCalls++;
    }
}
