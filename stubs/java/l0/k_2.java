// Stand-in for AndroidX core's OnApplyWindowInsetsListener.
package l0;

import android.view.View;

public interface k_2 {

    u_2 a(View view, u_2 insets);
}
