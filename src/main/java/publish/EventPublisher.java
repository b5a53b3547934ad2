package publish;

import android.webkit.WebView;

public class EventPublisher {

    public static final EventPublisher instance = new EventPublisher();

    /** Calls the page's omidBridge.<event>() when the page defines that bridge. */
    public void publish(WebView webView, String event) {
        if (webView != null) {
            webView.evaluateJavascript("if (window.omidBridge !== undefined) { omidBridge." + event + "(); }", null);
        }
    }
}
