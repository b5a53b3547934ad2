package ui.popup;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import l0.s_2;

/**
 * Animation listener that finishes the popup fade and shows its view.
 */
public class PopupAnimatorListener extends s_2 {

    public final PopupDelegate host;

    /** Instantiates a new animator listener. */
    public PopupAnimatorListener(final PopupDelegate host) {
        super();
        this.host = host;
    }

    /**
     * Sets the final alpha, detaches this listener and drops the host's animator reference.
     */
    @Override
    public void b(final View view) {
        host.popupView.setAlpha(1f);
        host.fadeAnimator.d(null);
        host.fadeAnimator = null;
    }

    @Override
    public void c(final View view) {
        host.popupView.setVisibility(View.VISIBLE);
        // notify accessibility services of the window state change
        host.popupView.sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
        // Insets are re-requested only when the parent is a View.
        if (host.popupView.getParent() instanceof View) {
            ((View) host.popupView.getParent()).requestApplyInsets();
        }
    }
}
