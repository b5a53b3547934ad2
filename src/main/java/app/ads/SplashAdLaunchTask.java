/*
 * Shows the AdMob interstitial for the splash screen. SplashStartupTask posts it on the main
 * looper 2000 ms after creating the AdManager, and passes the Home intent to showInterstitial.
 */
package app.ads;

import android.content.Intent;

import com.mitedex.tocaboca.ccplay.screens.SplashScreen;

import ads.AdManager;

public class SplashAdLaunchTask implements Runnable {

    public final SplashScreen screen;
    public final AdManager launcher;
    public final Intent intent;

    public SplashAdLaunchTask(SplashScreen screen, AdManager launcher, Intent intent) {
        this.screen = screen;
        this.launcher = launcher;
        this.intent = intent;
    }

    @Override
    public void run() {
        launcher.showInterstitial(intent, screen);
    }
}
