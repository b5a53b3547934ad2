// Stand-in for the Flurry SDK's context holder.
package x1;

import android.content.Context;

public final class g0_2 {

    public static Context a;
}
