/*
 * Visits the direct children of a ViewGroup by handing each one to the callback, cast to
 * ViewVisitor, together with this traverser so the visitor can descend further; a view that is not
 * a ViewGroup gets no visits. Root views have their children reported in ascending getZ() order,
 * and other views in child-index order. getBounds gives a view's on-screen position and size as a
 * JSON rect.
 */
package ad.visibility;

import util.RectUtils;
import walker.ViewVisitor;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * This class defines a traversal of the view tree.
 */
public class ChildViewTraverser implements ViewTraverser {

    /**
     * Scratch buffer for getLocationOnScreen; every getBounds call overwrites it.
     */
    public final int[] location;

    public ChildViewTraverser() {
        location = new int[2];
    }

    @Override
    public void traverse(View view, JSONObject coveredByViews, ViewTraverser.Callback callback, boolean isRootView) {
        if (!(view instanceof ViewGroup)) {
            // skip if view is not viewgroup
            return;
        }

        // maintain order of the view using z order
        ViewGroup parentView = (ViewGroup) view;

        if (isRootView) {
            // crawl children in order of z position
            Map<Float, ArrayList<View>> views = new HashMap<>();
            for (int index = 0; index < parentView.getChildCount(); index++) {
                View child = parentView.getChildAt(index);
                // Children are grouped by z, keeping index order within a group: z values 0, 4, 0
                // on children c0, c1, c2 give {0:[c0,c2], 4:[c1]}, so the visit order is c0, c2,
                // c1.
                ArrayList<View> arr = views.get(child.getZ());
                if (arr == null) {
                    arr = new ArrayList<>();
                    views.put(child.getZ(), arr);
                }
                arr.add(child);
            }

            ArrayList<Float> zOrders = new ArrayList<>(views.keySet());
            Collections.sort(zOrders);
            for (Float sortedZ : zOrders) {
                for (View child : views.get(sortedZ)) {
                    // report the children in the order of z index
                    ((ViewVisitor) callback).visit(child, this, coveredByViews);
                }
            }
        } else {
            // traverse the children in order
            for (int index = 0; index < parentView.getChildCount(); index++) {
                View child = parentView.getChildAt(index);
                ((ViewVisitor) callback).visit(child, this, coveredByViews);
            }
        }
    }

    @Override
    public JSONObject getBounds(View view) {
        // A null view yields a zero-sized rect at the origin instead of failing.
        if (view == null) {
            return RectUtils.rect(0, 0, 0, 0);

        } else {
            int width = view.getWidth();
            int height = view.getHeight();

            // Fills location with the screen x and y, which become the rect's origin.
            view.getLocationOnScreen(location);

            return RectUtils.rect(location[0], location[1], width, height);
        }
    }
}
