package ui.popup;

import android.view.Gravity;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

/**
 * Shows the popup window and fades in its view.
 */
public class PopupShowTask implements Runnable {

    public final PopupDelegate host;

    /**
     * Instantiates a new show task.
     *
     * @param host the host
     */
    public PopupShowTask(final PopupDelegate host) {
        this.host = host;
    }

    /**
     * Shows the popup at the top spanning the full width, then either fades it in from alpha 0 or
     * shows it at once.
     */
    @Override
    public void run() {
        this.host.popupWindow.showAtLocation(this.host.popupView, Gravity.TOP | Gravity.FILL_HORIZONTAL,
                0, 0);
        // Any earlier fade is ended before a new animator is assigned to fadeAnimator.
        this.host.endFadeAnimation();
        if (this.host.shouldAnimate()) {
            this.host.popupView.setAlpha(0f);
            this.host.fadeAnimator = ViewCompat.animate(this.host.popupView);
            this.host.fadeAnimator.alpha(1f);
            ViewPropertyAnimatorCompat animator = this.host.fadeAnimator;
            // On end, alpha is forced to 1 and the host's animator reference is cleared. On start,
            // the view is made visible.
            ViewPropertyAnimatorListenerAdapter listener = new ViewPropertyAnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(View view) {
                    PopupShowTask.this.host.popupView.setAlpha(1f);
                    PopupShowTask.this.host.fadeAnimator.setListener(null);
                    PopupShowTask.this.host.fadeAnimator = null;
                }

                @Override
                public void onAnimationStart(View view) {
                    PopupShowTask.this.host.popupView.setVisibility(View.VISIBLE);
                }
            };
            // attached only while the animated view is still referenced
            animator.setListener(listener);
        } else {
            // Without animation, the final state is applied directly.
            this.host.popupView.setAlpha(1f);
            this.host.popupView.setVisibility(View.VISIBLE);
        }
    }

}
