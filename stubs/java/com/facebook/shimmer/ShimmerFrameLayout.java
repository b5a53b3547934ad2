// Stand-in for Facebook Shimmer's ShimmerFrameLayout: a FrameLayout whose shimmer is only a flag.
package com.facebook.shimmer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShimmerFrameLayout extends FrameLayout {

    private boolean shimmerStarted;

    public ShimmerFrameLayout(Context context) {
        super(context);
    }

    public ShimmerFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Starts the shimmer. */
    public void b() {
        shimmerStarted = true;
    }

    /** Stops the shimmer. */
    public void c() {
        shimmerStarted = false;
    }

    public boolean isShimmerStarted() {
        return shimmerStarted;
    }
}
