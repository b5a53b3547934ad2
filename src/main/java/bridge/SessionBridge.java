/*
 * Ties an ad session to its WebView, which it keeps through a WebViewRef, and carries the
 * session's events wrapper.
 */
package bridge;

import android.webkit.WebView;

import ui.popup.AdEventsWrapper;
import webview.WebViewRef;

public class SessionBridge {

    /** The session's events wrapper; null until AdEventsWrapper.create. */
    public AdEventsWrapper adEvents;

    private final WebViewRef target;

    public SessionBridge(WebView webView) {
        // The field is final and set only here, so a bridge always points at the same WebViewRef.
        target = new WebViewRef(webView);
    }

    public WebView getTarget() {
        return target.get();
    }
}
