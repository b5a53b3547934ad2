/*
 * Button listener for the update dialog that sends the user to the link held in
 * MainApplication.updateLink.
 */
package dialogs;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.mitedex.tocaboca.ccplay.MainApplication;
import com.mitedex.tocaboca.ccplay.screens.SplashScreen;

/**
 * The update dialog's button: opens the update link from the config ("updatedLink").
 */
public class AlertUpdateButtonClickListener implements View.OnClickListener {

    public final SplashScreen screen;

    public AlertUpdateButtonClickListener(SplashScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        // Reads the link at click time and does not finish the splash screen, so that screen stays
        // beneath the opened app.
        screen.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(MainApplication.updateLink)));
    }
}
