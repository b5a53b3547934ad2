// Stand-in for AndroidX core's ViewPropertyAnimatorListenerAdapter.
package l0;

import android.view.View;

public class s_2 {

    /** Animation ended. */
    public void b(View view) {
    }

    /** Animation started. */
    public void c(View view) {
    }
}
