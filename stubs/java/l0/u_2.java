// Stand-in for AndroidX core's WindowInsetsCompat (wraps android.view.WindowInsets).
package l0;

import android.view.WindowInsets;

public final class u_2 {

    private final WindowInsets insets;

    public u_2(WindowInsets insets) {
        this.insets = insets;
    }

    /** The wrapped platform insets. */
    public WindowInsets f() {
        return insets;
    }

    public int a() {
        return insets.getSystemWindowInsetBottom();
    }

    public int b() {
        return insets.getSystemWindowInsetLeft();
    }

    public int c() {
        return insets.getSystemWindowInsetRight();
    }

    public int d() {
        return insets.getSystemWindowInsetTop();
    }

    public static class e_2 {

        private final WindowInsets.Builder builder;

        public e_2(u_2 insets) {
            builder = new WindowInsets.Builder(insets.f());
        }

        public void d(e0.b_2 systemWindowInsets) {
            builder.setSystemWindowInsets(systemWindowInsets.c());
        }

        public u_2 b() {
            return new u_2(builder.build());
        }
    }

    public static class b_2 extends e_2 {

        public b_2(u_2 insets) {
            super(insets);
        }
    }

    public static class c_2 extends e_2 {

        public c_2(u_2 insets) {
            super(insets);
        }
    }

    public static class d_2 extends e_2 {

        public d_2(u_2 insets) {
            super(insets);
        }
    }
}
