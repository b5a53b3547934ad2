package ui.popup;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * Listener for window inset events that lets the host adjust the top inset.
 */
public class WindowInsetsListener implements OnApplyWindowInsetsListener {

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
     * The host may change the top inset. The insets are rebuilt only when that value
     * changes; otherwise they pass through unchanged.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(final View v, WindowInsetsCompat insets) {
        int previousY = insets.getSystemWindowInsetTop();
        int newY = host.updateInsets(insets, null);
        if (previousY != newY) {
            int x = insets.getSystemWindowInsetLeft();
            int z = insets.getSystemWindowInsetRight();
            int w = insets.getSystemWindowInsetBottom();
            final WindowInsetsCompat.Builder builder = new WindowInsetsCompat.Builder(insets);
            // Only the top component is replaced. The other three are copied from the incoming
            // insets.
            builder.setSystemWindowInsets(Insets.of(x, newY, z, w));
            insets = builder.build();
        }
        return ViewCompat.onApplyWindowInsets(v, insets);
    }

}
