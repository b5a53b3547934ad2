/*
 * Launches the app the way the launcher would and prints each screen and dialog, following started
 * activities until none is started. start resolves the launcher activity and builds each screen
 * with Robolectric. It prints the screen's visible view tree through print, then polls for a new
 * dialog or the next activity. An intent with an explicit component becomes the next screen.
 */
package com.mitedex.tocaboca.ccplay;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app as the launcher does and prints each screen and dialog that shows.
 * Run: mvn -q test -Dtest=AppStart
 */
public class AppStart extends AppTestBase {

    @Override
    public void settle() {
    }

    @Test
    public void start() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The first activity that matches MAIN and LAUNCHER within the app's own package is the
        // entry screen.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launch, 0).get(0);
        Intent intent = launch.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        Dialog shown = null;
        // Stops after at most 10 screens, so screens that keep opening each other cannot run
        // forever.
        for (int screens = 0; intent != null && screens < 10; screens++) {
            Activity activity = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            System.out.println("== screen " + activity.getClass().getSimpleName());
            print(activity.getWindow().getDecorView(), "");
            intent = null;
            // Each screen gets up to 100 polls of a 20 ms sleep plus idle(100); if no activity is
            // started by then, the run ends.
            for (int step = 0; step < 100 && intent == null; step++) {
                Thread.sleep(20);
                idle(100);
                Dialog dialog = ShadowDialog.getLatestDialog();
                // shown remembers the last printed dialog, so the same dialog is not printed again
                // on later polls.
                if (dialog != null && dialog != shown && dialog.isShowing()) {
                    shown = dialog;
                    System.out.println("== dialog");
                    print(dialog.getWindow().getDecorView(), "");
                }
                intent = shadowOf(activity).getNextStartedActivity();
                // An intent with no component, such as a link opened in another app, is printed
                // and dropped, and polling continues.
                if (intent != null && intent.getComponent() == null) {
                    System.out.println("== intent " + intent);
                    intent = null;
                }
            }
        }
    }

    static void print(View view, String indent) {
        // A GONE view is skipped together with all its children.
        if (view.getVisibility() == View.GONE) {
            return;
        }
        String id = view.getId() > 0 ? " #" + view.getResources().getResourceEntryName(view.getId()) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        // Only views with a resource id or text are printed, but their children are still visited
        // one indent deeper.
        if (!id.isEmpty() || !text.isEmpty()) {
            System.out.println(indent + view.getClass().getSimpleName() + id + text);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
