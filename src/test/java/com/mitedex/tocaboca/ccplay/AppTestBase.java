/*
 * Prepares each Robolectric test against the real application: it creates the manifest's content
 * providers, waits for the start-up config request to reach its failed state, and then resets
 * MainApplication's static flags and the cached interstitial. Tests then drive the paused main
 * looper through waitFor and idle. They also feed config JSON straight to AdsConfigListener
 * through load, usually starting from the full response that config builds.
 */
package com.mitedex.tocaboca.ccplay;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.config.AdsConfigListener;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Shared set-up: lets the start-up requests of MainApplication fail, then resets its state. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    /** Creates the content providers that the manifest declares, as Android does at the app's start. */
    @Before
    public void installProviders() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        for (ProviderInfo provider : app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            // Passing the ProviderInfo to create gives each provider the authority and settings
            // the manifest declares.
            Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
        }
    }

    @Before
    public void settle() {
        MainApplication.statusState = 0;
        MainApplication.configState = 0;
        // Waits for 2, the failed config result, so the start-up request has ended before the test
        // touches state; only then is configState zeroed again.
        waitFor(() -> MainApplication.configState == 2);
        MainApplication.configState = 0;
        // Ads on, interstitial step 1 and an HTTP 200 status are the values every test starts from
        // unless it changes them.
        MainApplication.adsEnabled = true;
        MainApplication.interstitialStep = 1;
        MainApplication.statusCode = 200;
        ads.AdManager.interstitialAd = null;
    }

    /** Idles the main looper until the condition holds, for at most 5 s. */
    public static void waitFor(BooleanSupplier condition) {
        // The 5000 ms deadline is wall-clock time, while each round sleeps about 10 ms and
        // advances looper time by 100 ms. So at most about 500 rounds run, covering up to some 50
        // s of looper time.
        long deadline = System.currentTimeMillis() + 5000;
        // The condition is tested before any idling, so one that already holds returns at once
        // without running queued tasks.
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                fail("timed out");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            idle(100);
        }
    }

    public static void idle(long millis) {
        // idleFor moves the looper clock forward and runs every task due by the new time, delayed
        // posts included.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Hands a config response to AdsConfigListener, as the config request does. */
    public static void load(JSONObject response) {
        // The listener is called directly on the calling thread, so no request is made.
        new AdsConfigListener((MainApplication) RuntimeEnvironment.getApplication()).onResponse(response);
    }

    /** A full config response for the given ad network; tests change what they need. */
    public static JSONObject config(String network) throws Exception {
        JSONObject ads = new JSONObject()
                .put("ads_network", network)
                .put("admob_interstitial_one", "i1").put("admob_interstitial_two", "i2")
                .put("admob_interstitial_three", "i3").put("admob_banner", "banner")
                .put("admob_rect", "rect").put("cpaOffers", false)
                .put("cpaLink", "http://127.0.0.1:8095/offers?ip=").put("openIntestitial", true)
                .put("admob_native_home", "nh").put("admob_native_start", "ns")
                .put("admob_native_details", "nd").put("isUpdate", false)
                .put("updatedLink", "https://example.com/update");
        // Each category's content value names a block list under content; only c1 is given, with
        // text, image and text blocks in that order.
        JSONObject content = new JSONObject().put("ads", ads)
                .put("categories", new org.json.JSONArray()
                        .put(new JSONObject().put("title", "First").put("image", "http://127.0.0.1:8095/a.png").put("content", "c1"))
                        .put(new JSONObject().put("title", "Second").put("image", "http://127.0.0.1:8095/b.png").put("content", "c2")))
                .put("c1", new org.json.JSONArray()
                        .put(new JSONObject().put("type", "text").put("value", "one"))
                        .put(new JSONObject().put("type", "image").put("value", "http://127.0.0.1:8095/a.png"))
                        .put(new JSONObject().put("type", "text").put("value", "three")));
        return new JSONObject().put("content", content);
    }
}
