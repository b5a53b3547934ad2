// Stand-in for the OneSignal SDK's preferences reader.
package com.onesignal;

import android.content.Context;

/**
 * Reads only the stored preferences, unlike the OneSignal SDK, which first checks values still
 * waiting to be written.
 */
public final class OneSignalPrefs {

    public static final String PREFS_ONESIGNAL = "OneSignal";

    public static String getString(String prefsName, String key, String defaultValue) {
        Context context = OneSignal.appContext;
        if (context == null) {
            return defaultValue;
        }
        return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getString(key, defaultValue);
    }
}
