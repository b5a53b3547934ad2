// Stand-in for the OneSignal SDK's language provider interface.
package com.onesignal;

public interface g_2 {

    String c();
}
