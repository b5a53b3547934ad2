// Stand-in for the OneSignal SDK's preferences reader.
package com.onesignal;

import android.content.Context;

public final class p3_2 {

    public static final String a = "OneSignal";

    public static String f(String prefsName, String key, String defaultValue) {
        Context context = b3_2.appContext;
        if (context == null) {
            return defaultValue;
        }
        return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getString(key, defaultValue);
    }
}
