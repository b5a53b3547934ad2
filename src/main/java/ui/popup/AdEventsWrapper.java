/*
 * One class serving several roles, chosen by the constructor: the int constructor stores the given
 * code and creates an empty container (map for 1, Bundle for 10, PersistableBundle for 11,
 * JSONObject for 12, ArrayDeque for any other code), while each typed constructor stores its
 * argument as target with a fixed code. Each interface method casts target to the type it expects,
 * so calling one that does not match the constructor used throws ClassCastException. create binds
 * a new wrapper to a session as its single events object.
 */
package ui.popup;

import android.os.Bundle;
import android.os.PersistableBundle;

import bridge.SessionBridge;
import checks.SessionChecks;

import com.google.android.gms.ads.internal.overlay.zzl;
import com.google.android.gms.ads.internal.zzi;
import com.google.android.gms.internal.ads.hg;
import com.google.android.gms.internal.ads.of;
import com.onesignal.OneSignalPrefs;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Objects;

import language.LanguageSource;

import org.json.JSONObject;

import publish.EventPublisher;

import session.BaseSession;
import session.SessionImpl;

import u2.n01;
import u2.q01;
import u2.st;
import u2.wp0;

public class AdEventsWrapper implements
        st, n01, wp0,
        e3.c_2, com.onesignal.LanguageProvider,
        x5.b_2 {

    /**
     * Only toString reads this code, printing the JSON form for 12.
     */
    public final int type;
    public Object target;

    public AdEventsWrapper(int type) {
        this.type = type;
        switch (type) {
            case 1:
                target = new HashMap<Object, Object>();
                break;
            case 10:
                target = new Bundle();
                break;
            case 11:
                target = new PersistableBundle();
                break;
            case 12:
                target = new JSONObject();
                break;
            default:
                target = new ArrayDeque();
                break;
        }
    }

    public AdEventsWrapper(zzl zzlVar) {
        this.type = 4;
        target = zzlVar;
    }

    public AdEventsWrapper(of ofVar) {
        this.type = 5;
        target = ofVar;
    }

    public AdEventsWrapper(zzi zziVar) {
        this.type = 6;
        target = zziVar;
    }

    public AdEventsWrapper(Field field) {
        this.type = 8;
        target = field;
    }

    public AdEventsWrapper(SessionImpl sessionImpl) {
        this.type = 9;
        target = sessionImpl;
    }

    public AdEventsWrapper(JSONObject jSONObject) {
        this.type = 12;
        target = jSONObject;
    }

    public AdEventsWrapper(LanguageSource languageSource) {
        this.type = 13;
        target = languageSource;
    }

    public static AdEventsWrapper create(BaseSession adSession) {
        SessionImpl adSessionImpl = (SessionImpl) adSession;
        // Fails if the session already has an events object or is finished; on success the wrapper
        // is stored on the bridge, so a second create for the same session throws.
        SessionChecks.checkNotNull(adSession, "AdSession is null");
        if (adSessionImpl.bridge.adEvents != null) {
            throw new IllegalStateException("AdEvents already exists for AdSession");
        }
        if (adSessionImpl.finished) {
            throw new IllegalStateException("AdSession is finished");
        }
        AdEventsWrapper adEventsWrapper = new AdEventsWrapper(adSessionImpl);
        adSessionImpl.bridge.adEvents = adEventsWrapper;
        return adEventsWrapper;
    }

    @Override
    public void a(q01 event) {
        ((of) target).d(event);
    }

    /**
     * Passes elapsed milliseconds since j: a j taken 1500 ms earlier reports about 1500.
     */
    @Override
    public void b(int i, long j, String str) {
        ((zzi) target).h.e(i, System.currentTimeMillis() - j, null, null, null, str);
    }

    @Override
    public String getLanguage() {
        // Target is only null-checked; the result is the stored language preference, or "en" when
        // none is stored.
        Objects.requireNonNull((LanguageSource) target);
        return OneSignalPrefs.getString(OneSignalPrefs.PREFS_ONESIGNAL, "PREFS_OS_LANGUAGE", "en");
    }

    @Override
    public void e(int i, long j) {
        ((zzi) target).h.a(i, System.currentTimeMillis() - j);
    }

    /**
     * Needs a native-impression-owner session; a session not yet started is started here with any
     * exception ignored, and if it is still not started the call returns without publishing.
     */
    public void sendImpression() {
        SessionChecks.checkState((SessionImpl) target);
        if (!((SessionImpl) target).config.isNativeImpressionOwner()) {
            throw new IllegalStateException("Impression event is not expected from the Native AdSession");
        } else {
            if (!((SessionImpl) target).isStarted()) {
                try {
                    ((SessionImpl) target).start();
                } catch (Exception ignored) {
                }
            }
            if (((SessionImpl) target).isStarted()) {
                SessionImpl adSessionImpl = (SessionImpl) target;
                if (adSessionImpl.impressionSent) {
                    throw new IllegalStateException("Impression event can only be sent once");
                }

                SessionBridge bridge = adSessionImpl.bridge;
                EventPublisher.instance.publish(bridge.getTarget(), "publishImpressionEvent");
                // Set after publishing, so any later call hits the once-only check above and
                // throws.
                adSessionImpl.impressionSent = true;
            }
        }
    }

    @Override
    public String toString() {
        switch (type) {
            case 12:
                return "ImmutableJSONObject{" +
                        "jsonObject=" + target +
                        '}';
            default:
                return super.toString();
        }
    }

    @Override
    public void zza(boolean z) {
        // Does nothing when the target's c field is null.
        hg hgVar = ((zzl) target).c;
        if (hgVar != null) {
            hgVar.zzK();
        }
    }
}
