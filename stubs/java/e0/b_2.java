// Stand-in for AndroidX core's Insets value class.
package e0;

import android.graphics.Insets;

public final class b_2 {

    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    private b_2(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public static b_2 a(int left, int top, int right, int bottom) {
        return new b_2(left, top, right, bottom);
    }

    /** The platform Insets with the same values. */
    public Insets c() {
        return Insets.of(left, top, right, bottom);
    }
}
