package ad.visibility;

import android.view.View;

import org.json.JSONObject;

public interface ViewTraverser {

    void traverse(View view, JSONObject state, Callback callback, boolean isRootView);

    JSONObject getBounds(View view);

    /** Receives the views a traverser visits (see walker.ViewVisitor). */
    interface Callback {
    }
}
