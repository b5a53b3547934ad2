// Stand-in for AndroidX core's ResourcesCompat font lookup.
package d0;

import android.content.Context;
import android.graphics.Typeface;

public final class e_2 {

    public static Typeface a(Context context, int fontId) {
        return context.getResources().getFont(fontId);
    }
}
