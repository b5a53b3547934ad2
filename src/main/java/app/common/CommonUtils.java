/*
 * Static helpers: a permission check against the shared application context, a way to make an
 * AnimatorSet last until its longest child ends, and an integer clamp.
 */
package app.common;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.pm.PackageManager;

import java.util.List;

import core.AppContext;

public class CommonUtils {

    /**
     * Returns false instead of throwing when AppContext.context is not set; otherwise true only if
     * the caller or this process holds the permission.
     */
    public static boolean hasPermission(String permission) {
        final Context context = AppContext.context;
        return context != null && context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    // Adds a zero-value animator spanning the longest child so the set lasts until every child has finished.
    public static void playTogetherWithEndDelay(AnimatorSet animatorSet, List<Animator> animators) {
        long endDelay = 0;
        for (int i = 0, count = animators.size(); i < count; i++) {
            final Animator item = animators.get(i);
            // Example: a child with delay 100 and duration 300 and one with delay 0 and duration
            // 250 give endDelay 400.
            endDelay = Math.max(endDelay, item.getStartDelay() + item.getDuration());
        }
        final Animator emptyAnim = ValueAnimator.ofInt(0, 0);
        emptyAnim.setDuration(endDelay);
        // The caller's list is changed in place, so it must be mutable; an empty list gives a 0 ms
        // filler.
        animators.add(0, emptyAnim);
        animatorSet.playTogether(animators);
    }

    public static int clamp(int value, int minValue, int maxValue) {
        // The min test runs first, so with minValue 10 and maxValue 3, a value of 5 gives 10 but
        // 20 gives 3.
        return value < minValue ? minValue : (value > maxValue ? maxValue : value);
    }

}
