// Stand-in for AndroidX core's ViewCompat (animator and window insets for a view).
package l0;

import android.view.View;
import android.view.WindowInsets;

public final class o_2 {

    public static q_2 b(View view) {
        return new q_2(view);
    }

    public static u_2 o(View view, u_2 insets) {
        WindowInsets platform = insets.f();
        if (platform == null) {
            return insets;
        }
        return new u_2(view.onApplyWindowInsets(platform));
    }
}
