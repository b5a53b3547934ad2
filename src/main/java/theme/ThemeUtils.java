/*
 * Reads attribute values from a context's theme.
 */
package theme;

import android.content.Context;
import android.util.TypedValue;

public final class ThemeUtils {

    /** The theme's value of attr, or null when the theme does not set it. */
    public static TypedValue resolveTypedValue(Context context, int attr) {
        TypedValue value = new TypedValue();
        // Passing true follows references, so the value is the final data and not another
        // attribute id.
        return context.getTheme().resolveAttribute(attr, value, true) ? value : null;
    }

    public static int resolveAttrFromName(Context context, int attr, String viewClassName) {
        TypedValue value = resolveTypedValue(context, attr);
        if (value == null) {
            // toHexString writes lower case without padding, so for example attr 255 reads as
            // "0xff".
            throw new IllegalArgumentException(viewClassName + " requires a value for attribute 0x"
                    + Integer.toHexString(attr) + " in the app theme");
        }
        return value.data;
    }
}
