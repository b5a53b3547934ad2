// Stand-in for an AdMob internal (obfuscated of): stores the events handed to d().
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

import u2.q01;

public class of {
    public final List<q01> events = new ArrayList<>();

    public void d(q01 event) {
        events.add(event);
    }
}
