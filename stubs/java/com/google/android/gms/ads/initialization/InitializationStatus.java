// Stand-in for AdMob's initialisation status (carries nothing).
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
