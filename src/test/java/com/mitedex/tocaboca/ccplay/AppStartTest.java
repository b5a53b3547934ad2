/*
 * Starts whichever activity the package manager gives as the launcher entry and checks that, once
 * both start-up requests reach state 2, it shows the network alert with its title, text and button
 * strings taken from resources. The base class supplies the content providers and the waitFor
 * helper.
 */
package com.mitedex.tocaboca.ccplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class AppStartTest extends AppTestBase {

    /**
     * Runs in place of the base set-up, because JUnit calls the annotated base method virtually;
     * it zeroes both states but skips the base wait, so reaching state 2 is left for this test to
     * observe.
     */
    @Override
    public void settle() {
        MainApplication.statusState = 0;
        MainApplication.configState = 0;
    }

    @Test
    public void launcherShowsTheNetworkDialogWhenTheBackEndFails() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertSame(app, core.AppContext.context);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The class name comes from the launch intent's component, so this follows whatever the
        // manifest marks as the launcher.
        Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class), launch).setup();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(2, MainApplication.statusState);
        assertEquals(2, MainApplication.configState);
        assertEquals(app.getString(R.string.alert_title_network), text(dialog, R.id.alertTitle));
        assertEquals(app.getString(R.string.alert_text_network), text(dialog, R.id.alertText));
        assertEquals(app.getString(R.string.alert_btn_network), text(dialog, R.id.alertBtn));
    }

    static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
