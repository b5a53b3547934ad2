// Stand-in for an AdMob internal overlay (obfuscated zzl): holds the field c.
package com.google.android.gms.ads.internal.overlay;

import com.google.android.gms.internal.ads.hg;

public class zzl {
    public hg c;
}
