/*
 * Checks how MainApplication's start-up status and config results, and the splash screen that acts
 * on them, set shared static state and choose the next screen. Listeners are called directly with
 * JSON or a Volley error. Splash tests load a config, open SplashScreen and idle the looper so
 * delayed routing can run. next turns each started intent into a short class name, or an action
 * and data string, for comparison.
 */
package com.mitedex.tocaboca.ccplay;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;
import app.config.AdsConfigListener;
import app.config.ConfigErrorListener;
import app.config.StatusResponseListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.mitedex.tocaboca.ccplay.screens.SplashScreen;
import com.startapp.sdk.adsbase.StartAppAd;
import com.tapdaq.sdk.Tapdaq;
import java.util.Arrays;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestName;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import com.android.volley.VolleyError;

public class StartupTest extends AppTestBase {
    @Rule public TestName name = new TestName();

    @Override
    public void settle() {
        // Tests named poll skip the base wait so they watch the start-up requests themselves. The
        // one whose name contains Error starts with ads off, so its later true shows the poll
        // turned them on; the 404 test starts with ads on and sees them off.
        if (name.getMethodName().startsWith("poll")) {
            MainApplication.statusState = 0;
            MainApplication.configState = 0;
            MainApplication.statusCode = 200;
            MainApplication.adsEnabled = !name.getMethodName().contains("Error");
        } else {
            super.settle();
        }
    }

    static MainApplication app() {
        return (MainApplication) RuntimeEnvironment.getApplication();
    }

    static JSONObject cfg(String network, String key, Object value) throws Exception {
        JSONObject c = config(network);
        c.getJSONObject("content").getJSONObject("ads").put(key, value);
        return c;
    }

    static SplashScreen open(JSONObject response) {
        load(response);
        return open(new Intent(app(), SplashScreen.class));
    }

    static SplashScreen open(Intent intent) {
        SplashScreen s = Robolectric.buildActivity(SplashScreen.class, intent).setup().get();
        // 600 ms of looper time lets routing that happens soon after start run before next is
        // read; longer delays need a further idle.
        idle(600);
        return s;
    }

    static String next(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        // Explicit intents give the short class name, such as ".screens.Home", and implicit ones
        // give the action and data separated by a space.
        return i == null ? null : i.getComponent() == null ? i.getAction() + " " + i.getData() : i.getComponent().getShortClassName();
    }

    static Dialog dialog(String title) {
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertEquals(title, ((TextView) d.findViewById(R.id.alertTitle)).getText().toString());
        return d;
    }

    // The status listener sets statusState 1 only for an int status, else 2.
    @Test
    public void statusResponse() throws Exception {
        StatusResponseListener l = new StatusResponseListener(app());
        l.onResponse(new JSONObject("{\"status\":200}"));
        assertEquals(1, MainApplication.statusState);
        l.onResponse(new JSONObject());
        assertEquals(2, MainApplication.statusState);
        // Zeroed so that the next 2 comes from the string status and not from the previous call.
        MainApplication.statusState = 0;
        l.onResponse(new JSONObject("{\"status\":\"ok\"}"));
        assertEquals(2, MainApplication.statusState);
    }

    // Status 404: the start-up poll turns ads off and loads the config; the splash then opens MyOffers.
    @Test
    public void poll404TurnsAdsOffAndLoadsConfig() throws Exception {
        new StatusResponseListener(app()).onResponse(new JSONObject("{\"status\":404}"));
        assertEquals(1, MainApplication.statusState);
        waitFor(() -> MainApplication.configState == 2);
        assertFalse(MainApplication.adsEnabled);
        // With ads off, the splash opens MyOffers even though the config is complete.
        assertEquals(".screens.MyOffers", next(open(config("admob"))));
    }

    // A failed status request sets 2; the poll turns ads on and still loads the config.
    @Test
    public void pollStatusErrorLoadsConfig() {
        waitFor(() -> MainApplication.configState == 2);
        assertEquals(2, MainApplication.statusState);
        assertTrue(MainApplication.adsEnabled);
    }

    // A full config fills every field and sets 1; a request error sets 2.
    @Test
    public void configFillsFields() throws Exception {
        // Each flag is preset to the opposite of what the config carries, so the assertion shows
        // all three were written.
        MainApplication.showOffers = false;
        MainApplication.interstitialEnabled = true;
        MainApplication.updateRequired = false;
        JSONObject c = cfg("startapp", "cpaOffers", true);
        c.getJSONObject("content").getJSONObject("ads").put("openIntestitial", false).put("isUpdate", true);
        AdsConfigListener l = new AdsConfigListener(app());
        l.onResponse(c);
        // Applying the same response twice still leaves two categories, so the list is replaced
        // rather than appended to.
        l.onResponse(c);
        assertEquals(1, MainApplication.configState);
        assertEquals(Arrays.asList("startapp", "i1", "i2", "i3", "banner", "rect", "http://127.0.0.1:8095/offers?ip=",
                "nh", "ns", "nd", "https://example.com/update", true, false, true, "First", "Second", 2),
                Arrays.asList(MainApplication.adNetwork, MainApplication.interstitialAdUnitIdOne, MainApplication.interstitialAdUnitIdTwo,
                        MainApplication.interstitialAdUnitIdThree, MainApplication.articleAdUnitId, MainApplication.rectAdUnitId,
                        MainApplication.offersLink, MainApplication.homeAdUnitId, MainApplication.startAdUnitId,
                        MainApplication.detailAdUnitId, MainApplication.updateLink, MainApplication.showOffers,
                        MainApplication.interstitialEnabled, MainApplication.updateRequired,
                        MainApplication.categories.get(0).title, MainApplication.categories.get(1).title,
                        MainApplication.categories.size()));
        new ConfigErrorListener(app()).onErrorResponse(new VolleyError());
        assertEquals(2, MainApplication.configState);
    }

    // isUpdate: the splash shows the update dialog, whose button opens the update link.
    @Test
    public void splashUpdateDialog() throws Exception {
        SplashScreen s = open(cfg("admob", "isUpdate", true));
        dialog(s.getString(R.string.alert_title_update)).findViewById(R.id.alertBtn).performClick();
        assertEquals("android.intent.action.VIEW https://example.com/update", next(s));
        // Three more seconds start nothing while the update dialog is up.
        idle(3000);
        assertNull(next(s));
    }

    // Each ad network routes to Home its own way; an unknown one stays on the splash.
    @Test
    public void splashRoutesByNetwork() throws Exception {
        SplashScreen s = open(config("other"));
        idle(3000);
        assertNull(next(s));
        assertNull(ShadowDialog.getLatestDialog());
        // With this object set as fill, Home comes only after two further seconds, once the ad's
        // shown count has reached one.
        InterstitialAd ad = InterstitialAd.fill = new InterstitialAd();
        s = open(config("admob"));
        assertNull(next(s));
        idle(2000);
        assertEquals(1, ad.shown);
        assertEquals(".screens.Home", next(s));
        assertEquals(".screens.Home", next(open(cfg("admob", "openIntestitial", false))));
        int shows = StartAppAd.showRequests;
        assertEquals(".screens.Home", next(open(config("startapp"))));
        // Routing for this network also records one more show request.
        assertEquals(shows + 1, StartAppAd.showRequests);
        Tapdaq.reset();
        assertEquals(".screens.Home", next(open(config("tapdaq"))));
        assertTrue(Tapdaq.getInstance().IsInitialised());
        Tapdaq.reset();
        // With failInit set, initialisation fails, yet the splash still reaches Home.
        Tapdaq.failInit = true;
        assertEquals(".screens.Home", next(open(config("tapdaq"))));
        assertFalse(Tapdaq.getInstance().IsInitialised());
        Tapdaq.reset();
    }

    // A config missing a key shows the network dialog; Retry loads again and restarts the splash.
    @Test
    public void splashNetworkDialogRetry() throws Exception {
        JSONObject c = config("startapp");
        // Dropping updatedLink alone is enough for the config to end in state 2 and bring up the
        // network alert.
        c.getJSONObject("content").getJSONObject("ads").remove("updatedLink");
        SplashScreen s = open(c);
        assertEquals(2, MainApplication.configState);
        dialog(s.getString(R.string.alert_title_network)).findViewById(R.id.alertBtn).performClick();
        // Retry zeroes configState, finishes this splash and starts a fresh SplashScreen, whose
        // intent is kept and opened later.
        assertEquals(0, MainApplication.configState);
        assertTrue(s.isFinishing());
        Intent retry = shadowOf(s).getNextStartedActivity();
        assertEquals(SplashScreen.class.getName(), retry.getComponent().getClassName());
        // The reload started by Retry must fail first; the full config is applied only afterwards,
        // so that failure cannot replace it.
        waitFor(() -> MainApplication.configState == 2);
        load(config("startapp"));
        assertEquals(".screens.Home", next(open(retry)));
        // The count is still two after the rejected config and the full one, so no categories were
        // doubled.
        assertEquals(2, MainApplication.categories.size());
    }
}
