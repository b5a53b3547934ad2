package walker;

import ad.visibility.ViewTraverser;

import android.view.View;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds a JSON tree of view bounds: each visited view's state goes into its parent's
 * "childViews" array.
 */
public class ViewVisitor implements ViewTraverser.Callback {

    /** Walks everything the given traverser reaches and returns the top state. */
    public JSONObject walk(ViewTraverser root) {
        JSONObject state = root.getBounds(null);
        root.traverse(null, state, this, true);
        return state;
    }

    public void visit(View view, ViewTraverser traverser, JSONObject parentState) {
        JSONObject state = traverser.getBounds(view);
        JSONArray children = parentState.optJSONArray("childViews");
        if (children == null) {
            children = new JSONArray();
            try {
                parentState.put("childViews", children);
            } catch (JSONException e) {
                // A fixed key and an array are always accepted.
            }
        }
        children.put(state);
        traverser.traverse(view, state, this, view.getRootView() == view);
    }
}
