/*
 * Decides where the app goes from the splash screen once the remote config has loaded. The task
 * reposts itself on the given handler until configState leaves 0. It then shows a blocking update
 * or network dialog, opens MyOffers when ads are off, or maps adNetwork to one of three ad SDKs
 * that lead to Home. The AdMob path without an interstitial and the StartApp path open Home
 * directly from this class. The Tapdaq path leaves that to SplashAdInitListener, and the AdMob
 * interstitial path leaves it to AdManager.
 */
package app.ads;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.startapp.sdk.adsbase.StartAppAd;
import com.tapdaq.sdk.STATUS;
import com.tapdaq.sdk.Tapdaq;
import com.tapdaq.sdk.TapdaqConfig;
import com.mitedex.tocaboca.ccplay.MainApplication;
import com.mitedex.tocaboca.ccplay.R;
import com.mitedex.tocaboca.ccplay.screens.Home;
import com.mitedex.tocaboca.ccplay.screens.MyOffers;
import com.mitedex.tocaboca.ccplay.screens.SplashScreen;

import java.util.Arrays;

import ads.AdManager;
import dialogs.AlertRetryButtonClickListener;
import dialogs.AlertUpdateButtonClickListener;

/**
 * Splash polling driven by MainApplication.configState. 0 reposts every 500 ms, 1 routes the
 * user, and 2 shows the network dialog. Any other value does nothing and stops polling.
 */
public class SplashStartupTask implements Runnable {
    /**
     * Splash activity used as the context for dialogs, intents and ad SDK setup.
     */
    public final SplashScreen screen;
    /**
     * Handler on which this task reposts itself. Each run happens on that handler's looper.
     */
    public final Handler handler;

    public SplashStartupTask(SplashScreen screen, Handler handler) {
        this.screen = screen;
        this.handler = handler;
    }

    @Override
    public void run() {
        if (MainApplication.configState == 0) {
            // Reposting the same instance keeps a single polling chain. There is no retry cap, so
            // a configState that stays 0 keeps this running every 500 ms.
            handler.postDelayed(this, 500);
        } else if (MainApplication.configState == 1) {
            // When updateRequired is true, the user only gets the update dialog and does not leave
            // the splash screen here.
            if (MainApplication.updateRequired) {
                // Show dialog to inform user to update
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(screen);
                // Inflated with no parent, because the AlertDialog becomes its container through
                // setView.
                View dialogView = screen.getLayoutInflater().inflate(R.layout.custom_alert, null);
                ((TextView) dialogView.findViewById(R.id.alertTitle)).setText(screen.getString(R.string.alert_title_update));
                ((TextView) dialogView.findViewById(R.id.alertText)).setText(screen.getString(R.string.alert_text_update));
                Button alertBtn = dialogView.findViewById(R.id.alertBtn);
                alertBtn.setText(screen.getString(R.string.alert_btn_update));
                dialogBuilder.setView(dialogView);
                AlertDialog dialog = dialogBuilder.create();
                // Because the dialog is not cancelable, back presses and outside taps cannot close
                // it, and the button handler is the only action left.
                dialog.setCancelable(false);
                dialog.show();
                // The listener is attached after show(). This still works because alertBtn is the
                // same view instance inside the shown dialog.
                alertBtn.setOnClickListener(new AlertUpdateButtonClickListener(screen));
            } else {
                // With ads disabled, the user skips Home and goes straight to MyOffers.
                if (!MainApplication.adsEnabled) {
                    screen.startActivity(new Intent(screen, MyOffers.class));
                    screen.overridePendingTransition(0, 0);
                } else {
                    Intent intent = new Intent(screen, Home.class);
                    // -1 marks an unrecognised name. For example, adNetwork "unity" leaves it at
                    // -1, no case below matches, and because polling has already stopped, the
                    // splash screen stays as it is.
                    int activeAdNetwork = -1;
                    // A String switch compares with equals, so the names must match exactly,
                    // including lowercase.
                    switch (MainApplication.adNetwork) {
                        case "tapdaq":
                            activeAdNetwork = 0;
                            break;
                        case "admob":
                            activeAdNetwork = 1;
                            break;
                        case "startapp":
                            activeAdNetwork = 2;
                            break;
                    }
                    switch (activeAdNetwork) {
                        case 0:
                            Log.d("--->JSON", "initAds:  tapdaq");
                            // Tapdaq is configured with auto reload and fixed consent flags before
                            // initialize. Home opens only from SplashAdInitListener, after
                            // initialisation succeeds or fails.
                            TapdaqConfig config = Tapdaq.getInstance().config();
                            config.setAutoReloadAds(true);
                            config.setUserSubjectToGdprStatus(STATUS.TRUE);
                            config.setConsentStatus(STATUS.TRUE);
                            config.setAgeRestrictedUserStatus(STATUS.FALSE);
                            config.registerTestDevices(1, Arrays.asList(new String[]{"00000000-0000-0000-0000-000000000000"}));
                            config.registerTestDevices(4, Arrays.asList(new String[]{"00000000-0000-0000-0000-000000000000"}));
                            config.registerTestDevices(0, Arrays.asList(new String[]{"00000000-0000-0000-0000-000000000000"}));
                            config.registerTestDevices(10, Arrays.asList(new String[]{"00000000-0000-0000-0000-000000000000"}));
                            Tapdaq.getInstance().initialize(screen, screen.getString(R.string.tapdaq_appID), screen.getString(R.string.tapdaq_clientKey), config, new SplashAdInitListener(screen, intent));
                            break;
                        case 1:
                            Log.d("--->JSON", "initAds:  admob");
                            // interstitialEnabled gates the AdMob interstitial. Without it, Home opens
                            // at once.
                            if (MainApplication.interstitialEnabled) {
                                // After 2000 ms on the main looper, SplashAdLaunchTask asks the
                                // AdManager to show an interstitial with the Home intent.
                                AdManager launcher = new AdManager(screen);
                                Handler adsHandler = new Handler(Looper.getMainLooper());
                                adsHandler.postDelayed(new SplashAdLaunchTask(screen, launcher, intent), 2000);
                            } else {
                                screen.startActivity(intent);
                                screen.overridePendingTransition(0, 0);
                            }
                            break;
                        case 2:
                            Log.d("--->JSON", "initAds:  startapp");
                            // The StartApp ad is loaded in automatic mode and showAd is called
                            // right away. Home then starts without waiting for any ad callback.
                            StartAppAd startAppAd = new StartAppAd(screen);
                            startAppAd.loadAd(StartAppAd.AdMode.AUTOMATIC);
                            startAppAd.showAd();
                            screen.startActivity(intent);
                            screen.overridePendingTransition(0, 0);
                            break;
                    }
                }
            }
        } else if (MainApplication.configState == 2) {
            // configState 2 reuses the custom_alert layout with network texts and a retry button
            // handled by AlertRetryButtonClickListener. Like the update dialog, it cannot be
            // cancelled.
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(screen);
            View dialogView = screen.getLayoutInflater().inflate(R.layout.custom_alert, null);
            ((TextView) dialogView.findViewById(R.id.alertTitle)).setText(screen.getString(R.string.alert_title_network));
            ((TextView) dialogView.findViewById(R.id.alertText)).setText(screen.getString(R.string.alert_text_network));
            Button alertBtn = dialogView.findViewById(R.id.alertBtn);
            alertBtn.setText(screen.getString(R.string.alert_btn_network));
            dialogBuilder.setView(dialogView);
            AlertDialog dialog = dialogBuilder.create();
            dialog.setCancelable(false);
            dialog.show();
            alertBtn.setOnClickListener(new AlertRetryButtonClickListener(screen));
        }
    }
}
