/*
 * Gathers the distinct root views of every registered ad view that is currently visible and
 * reports each root to the callback with the delegate traverser, so the delegate walks each root's
 * tree. Roots are de-duplicated by identity and kept in ascending z order as they are inserted. If
 * the registry instance is null, nothing is visited. getBounds returns a zero rect for any view.
 */
package ad.visibility;

import adsession.AdSessionView;
import registry.AdSessionRegistry;
import util.RectUtils;
import walker.ViewVisitor;

import android.view.View;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Delegates the actual traversal to another traverser but calls through a pre-calculated list of
 * view roots.
 */
public class RootViewCollector implements ViewTraverser {

    public final ViewTraverser delegate;

    public RootViewCollector(ViewTraverser delegate) {
        this.delegate = delegate;
    }

    @Override
    public void traverse(View view, JSONObject coveredByViews, ViewTraverser.Callback callback, boolean isRootView) {
        ArrayList<View> rootViewsList = new ArrayList<>();
        // find all our views
        AdSessionRegistry adSessionRegistry = AdSessionRegistry.instance;
        if (adSessionRegistry != null) {
            Collection<AdSessionView> activeSessionViews = adSessionRegistry.getSessions();
            // IdentityHashMap compares roots by reference, not equals(); it serves only as a
            // seen-set before adding to the ordered list.
            Map<View, View> rootViews = new IdentityHashMap<>(activeSessionViews.size() * 2 + 3);
            for (AdSessionView sessionView : activeSessionViews) {
                View adView = sessionView.getAdView();
                if (adView != null) {
                    boolean visible = false;
                    // The ad view must be attached and shown; then the loop walks up through View
                    // ancestors and stops as not visible at the first one with alpha 0.
                    if (adView.isAttachedToWindow() && adView.isShown()) {
                        // the view counts only if neither it nor any ancestor has alpha=0
                        View current = adView;
                        while (true) {
                            if (current == null) {
                                visible = true;
                                break;
                            }
                            if (current.getAlpha() == 0.0F) {
                                break;
                            }
                            ViewParent parent = current.getParent();
                            if (parent instanceof View) {
                                current = (View) parent;
                                continue;
                            }
                            // A parent that is not a View ends the chain; the next pass sees null
                            // and marks the ad visible.
                            current = null;
                        }
                    }
                    if (visible) {
                        View root = adView.getRootView();
                        if (root != null && !rootViews.containsKey(root)) {
                            rootViews.put(root, root);
                            float zOrder = root.getZ();
                            int index = rootViewsList.size();
                            // keep the list sorted by ascending z
                            while (index > 0 && rootViewsList.get(index - 1).getZ() > zOrder) {
                                index--;
                            }
                            rootViewsList.add(index, root);
                        }
                    }
                }
            }
        }

        // report all roots to downstream traverser
        for (View root : rootViewsList) {
            ((ViewVisitor) callback).visit(root, delegate, coveredByViews);
        }
    }

    @Override
    public JSONObject getBounds(View view) {
        return RectUtils.rect(0, 0, 0, 0);
    }
}
