package ui.popup;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

/**
 * Animation listener that finishes the popup fade and shows its view.
 */
public class PopupAnimatorListener extends ViewPropertyAnimatorListenerAdapter {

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
    public void onAnimationEnd(final View view) {
        host.popupView.setAlpha(1f);
        host.fadeAnimator.setListener(null);
        host.fadeAnimator = null;
    }

    @Override
    public void onAnimationStart(final View view) {
        host.popupView.setVisibility(View.VISIBLE);
        // notify accessibility services of the window state change
        host.popupView.sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
        // Insets are re-requested only when the parent is a View.
        if (host.popupView.getParent() instanceof View) {
            ((View) host.popupView.getParent()).requestApplyInsets();
        }
    }
}
