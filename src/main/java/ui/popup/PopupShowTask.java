package ui.popup;

import android.view.Gravity;
import android.view.View;

import l0.o_2;
import l0.q_2;
import l0.s_2;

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
            this.host.fadeAnimator = o_2.b(this.host.popupView);
            this.host.fadeAnimator.a(1f);
            q_2 animator = this.host.fadeAnimator;
            // On b, alpha is forced to 1 and the host's animator reference is cleared. On c, the
            // view is made visible.
            s_2 listener = new s_2() {
                @Override
                public void b(View view) {
                    PopupShowTask.this.host.popupView.setAlpha(1f);
                    PopupShowTask.this.host.fadeAnimator.d(null);
                    PopupShowTask.this.host.fadeAnimator = null;
                }

                @Override
                public void c(View view) {
                    PopupShowTask.this.host.popupView.setVisibility(View.VISIBLE);
                }
            };
            // attach the listener only while the animated view is still referenced
            View view = animator.a.get();
            if (view != null) {
                animator.e(view, listener);
            }
        } else {
            // Without animation, the final state is applied directly.
            this.host.popupView.setAlpha(1f);
            this.host.popupView.setVisibility(View.VISIBLE);
        }
    }

}
