// Stand-in for the Flurry SDK's logger (writes to logcat only when enabled).
package x1;

import android.util.Log;

public final class l1_2 {

    /** Logging enabled. */
    public static boolean a;
    /** Lowest priority logged. */
    public static int b = Log.WARN;

    public static void b(int priority, String tag, String message) {
        if (a && priority >= b) {
            Log.println(priority, tag, message);
        }
    }
}
