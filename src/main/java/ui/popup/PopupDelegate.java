package ui.popup;

import android.graphics.Rect;
import android.view.View;
import android.widget.PopupWindow;

import l0.q_2;
import l0.u_2;

/** Holds a popup's view and window, its fade and its insets. */
public class PopupDelegate {

    public final View popupView;
    public final PopupWindow popupWindow;
    public q_2 fadeAnimator;
    public boolean animate = true;

    public PopupDelegate(View popupView, PopupWindow popupWindow) {
        this.popupView = popupView;
        this.popupWindow = popupWindow;
    }

    public void endFadeAnimation() {
        if (fadeAnimator != null) {
            View view = fadeAnimator.a.get();
            if (view != null) {
                view.animate().cancel();
            }
            fadeAnimator = null;
        }
    }

    public boolean shouldAnimate() {
        return animate;
    }

    /**
     * While the popup shows, pads it below the top inset, which it thereby takes: the new top
     * inset is 0. Otherwise the top inset stays as it is.
     */
    public int updateInsets(u_2 insets, Rect rect) {
        if (rect != null) {
            rect.set(insets.b(), insets.d(), insets.c(), insets.a());
        }
        if (!popupWindow.isShowing()) {
            return insets.d();
        }
        popupView.setPadding(popupView.getPaddingLeft(), insets.d(), popupView.getPaddingRight(),
                popupView.getPaddingBottom());
        return 0;
    }
}
