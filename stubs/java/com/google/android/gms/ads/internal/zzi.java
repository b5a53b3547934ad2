// Stand-in for an AdMob internal (obfuscated zzi): holds the timing recorder h.
package com.google.android.gms.ads.internal;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class zzi {
    public Recorder h = new Recorder();

    // Records the arguments of each call, e.g. [6, 120L, null, null, null, "x"].
    public static class Recorder {
        public final List<List<Object>> calls = new ArrayList<>();

        public void e(int i, long j, String s1, String s2, String s3, String s4) {
            calls.add(Arrays.asList(i, j, s1, s2, s3, s4));
        }

        public void a(int i, long j) {
            calls.add(Arrays.asList(i, j));
        }
    }
}
