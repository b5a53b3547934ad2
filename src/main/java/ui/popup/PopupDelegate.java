package ui.popup;

import android.graphics.Rect;
import android.view.View;
import android.widget.PopupWindow;

import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.WindowInsetsCompat;

/** Holds a popup's view and window, its fade and its insets. */
public class PopupDelegate {

    public final View popupView;
    public final PopupWindow popupWindow;
    public ViewPropertyAnimatorCompat fadeAnimator;
    public boolean animate = true;

    public PopupDelegate(View popupView, PopupWindow popupWindow) {
        this.popupView = popupView;
        this.popupWindow = popupWindow;
    }

    public void endFadeAnimation() {
        if (fadeAnimator != null) {
            fadeAnimator.cancel();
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
    public int updateInsets(WindowInsetsCompat insets, Rect rect) {
        if (rect != null) {
            rect.set(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(),
                    insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
        }
        if (!popupWindow.isShowing()) {
            return insets.getSystemWindowInsetTop();
        }
        popupView.setPadding(popupView.getPaddingLeft(), insets.getSystemWindowInsetTop(), popupView.getPaddingRight(),
                popupView.getPaddingBottom());
        return 0;
    }
}
