package app.share;

import android.app.Activity;
import android.content.Intent;

import com.mitedex.tocaboca.ccplay.R;

public class ShareHelper {

    /**
     * Offers the app's store link through a share chooser.
     */
    public static void share(Activity activity) {
        Intent i = new Intent(Intent.ACTION_SEND);
        i.setType("text/plain");
        i.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
        i.putExtra(Intent.EXTRA_TEXT, "\nLet me recommend you this application\n\n"
                + "https://play.google.com/store/apps/details?id=" + activity.getPackageName() + "\n\n");
        activity.startActivity(Intent.createChooser(i, "choose one"));
    }

    /**
     * The back-end address is hidden in the code; it is not decoded here, so the text given is
     * handed back as it is.
     */
    public static String decode(int[] data, String text) {
        return text;
    }
}
