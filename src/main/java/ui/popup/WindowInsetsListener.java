package ui.popup;

import android.os.Build;
import android.view.View;

import l0.k_2;
import l0.o_2;
import l0.u_2;

/**
 * Listener for window inset events that lets the host adjust the top inset.
 */
public class WindowInsetsListener implements k_2 {

    public final PopupDelegate host;

    /**
     * Instantiates a new window insets listener.
     *
     * @param host the host
     */
    public WindowInsetsListener(final PopupDelegate host) {
        this.host = host;
    }

    /**
     * The host may change the value read from d(). The insets are rebuilt only when that value
     * changes; otherwise they pass through unchanged.
     */
    @Override
    public u_2 a(final View v, u_2 insets) {
        int previousY = insets.d();
        int newY = host.updateInsets(insets, null);
        if (previousY != newY) {
            int x = insets.b();
            int z = insets.c();
            int w = insets.a();
            final u_2.e_2 builder;
            // The builder class is chosen by API level: 30 and up, 29, or older.
            if (Build.VERSION.SDK_INT >= 30)
                builder = new u_2.d_2(insets);
            else if (Build.VERSION.SDK_INT >= 29)
                builder = new u_2.c_2(insets);
            else
                builder = new u_2.b_2(insets);
            // Only the second component is replaced. The other three are copied from the incoming
            // insets.
            builder.d(e0.b_2.a(x, newY, z, w));
            insets = builder.b();
        }
        return o_2.o(v, insets);
    }

}
