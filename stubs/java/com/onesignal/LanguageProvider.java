// Stand-in for the OneSignal SDK's language provider interface.
package com.onesignal;

public interface LanguageProvider {

    String getLanguage();
}
