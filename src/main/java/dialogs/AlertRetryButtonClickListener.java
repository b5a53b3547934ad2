package dialogs;

import android.content.Intent;
import android.view.View;

import com.mitedex.tocaboca.ccplay.MainApplication;
import com.mitedex.tocaboca.ccplay.screens.SplashScreen;

/**
 * The network dialog's button: requests the config again and restarts the splash screen, which
 * polls configState again.
 */
public class AlertRetryButtonClickListener implements View.OnClickListener {

    public final SplashScreen screen;

    public AlertRetryButtonClickListener(SplashScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        MainApplication.configState = 0;
        MainApplication.enqueueDataRequest((MainApplication) screen.getApplication());
        screen.startActivity(new Intent(screen, SplashScreen.class));
        screen.overridePendingTransition(0, 0);
        screen.finish();
    }
}
