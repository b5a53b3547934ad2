/*
 * Waits for Tapdaq initialisation on the splash screen and then starts the held intent with no
 * transition. Success and failure both lead to the same activity, so an ad SDK error never keeps
 * the user on the splash screen. On failure the error message is also logged.
 */
package app.ads;

import android.content.Intent;
import android.util.Log;

import com.tapdaq.sdk.common.TMAdError;
import com.mitedex.tocaboca.ccplay.screens.SplashScreen;

import ads.TapdaqInitListener;

public class SplashAdInitListener extends TapdaqInitListener {

    public final SplashScreen screen;
    public final Intent intent;

    public SplashAdInitListener(SplashScreen screen, Intent intent) {
        this.screen = screen;
        this.intent = intent;
    }

    @Override
    public void didFailToInitialise(TMAdError tmAdError) {
        super.didFailToInitialise(tmAdError);
        screen.startActivity(intent);
        screen.overridePendingTransition(0, 0);
        // Logging happens after the activity starts, so the log call has no effect on navigation.
        Log.d("--->JSON", "error: " + tmAdError.getErrorMessage());
    }

    @Override
    public void didInitialise() {
        super.didInitialise();
        screen.startActivity(intent);
        screen.overridePendingTransition(0, 0);
    }
}
