/*
 * Holds a WebView weakly, so the view can still be garbage collected.
 */
package webview;

import android.webkit.WebView;

import java.lang.ref.WeakReference;

public class WebViewRef extends WeakReference<WebView> {

    public WebViewRef(WebView r) {
        super(r);
    }

}
