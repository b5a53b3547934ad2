// Stand-in for AndroidX core's ViewPropertyAnimatorCompat (wraps View.animate()).
package l0;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import java.lang.ref.WeakReference;

public final class q_2 {

    public final WeakReference<View> a;

    public q_2(View view) {
        a = new WeakReference<>(view);
    }

    public q_2 a(float alpha) {
        View view = a.get();
        if (view != null) {
            view.animate().alpha(alpha);
        }
        return this;
    }

    public q_2 d(s_2 listener) {
        View view = a.get();
        if (view != null) {
            e(view, listener);
        }
        return this;
    }

    public void e(final View view, final s_2 listener) {
        if (listener == null) {
            view.animate().setListener(null);
            return;
        }
        view.animate().setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                listener.c(view);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                listener.b(view);
            }
        });
    }
}
