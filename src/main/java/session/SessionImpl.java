/*
 * An ad session over a weakly held ad view and a WebView bridge, listed in AdSessionRegistry from
 * start until finish. The started and finished flags make each transition happen at most once. A
 * finished session can never start again.
 */
package session;

import adsession.AdSessionView;
import bridge.SessionBridge;
import registry.AdSessionRegistry;

import android.view.View;
import android.webkit.WebView;

import java.lang.ref.WeakReference;

public class SessionImpl extends BaseSession implements AdSessionView {

    public final SessionBridge bridge;
    public final Config config;
    public boolean finished;
    public boolean impressionSent;
    private boolean started;
    /**
     * Held weakly so the session does not keep the view alive; getAdView returns null once the
     * view is collected.
     */
    private final WeakReference<View> adView;

    public SessionImpl(View adView, WebView webView, boolean nativeImpressionOwner) {
        this.adView = new WeakReference<>(adView);
        this.bridge = new SessionBridge(webView);
        this.config = new Config(nativeImpressionOwner);
    }

    public boolean isStarted() {
        return started;
    }

    @Override
    public void start() {
        // Because finished is also checked, a start after finish neither sets started nor adds the
        // session to the registry again.
        if (!started && !finished) {
            started = true;
            AdSessionRegistry.add(this);
        }
    }

    @Override
    public void finish() {
        // Repeated calls do nothing, so the session is removed from the registry only once.
        if (!finished) {
            finished = true;
            AdSessionRegistry.remove(this);
        }
    }

    @Override
    public View getAdView() {
        return adView.get();
    }

    public static class Config {

        private final boolean nativeImpressionOwner;

        public Config(boolean nativeImpressionOwner) {
            this.nativeImpressionOwner = nativeImpressionOwner;
        }

        public boolean isNativeImpressionOwner() {
            return nativeImpressionOwner;
        }
    }
}
