// Stand-in for the OneSignal SDK's entry point (plain: keeps what it is given, sends nothing).
package com.onesignal;

import android.content.Context;

public final class OneSignal {

    public static Context appContext;
    public static String appId;

    public static void initWithContext(Context context) {
        Context app = context.getApplicationContext();
        appContext = app != null ? app : context;
    }

    public static void setAppId(String id) {
        appId = id;
    }
}
