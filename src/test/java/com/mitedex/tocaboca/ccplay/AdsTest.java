/*
 * Robolectric tests of the app's ads for the three ad networks a config can name: admob, tapdaq
 * and startapp. Each test loads a config through net and sets static fill fields that decide what
 * the ad classes return. It then opens screens through open and asserts what the ad holder shows,
 * whether the loading shimmer stopped and which screen starts next. clear resets those statics
 * before each test because every test shares them. join, opened and later turn view state and
 * started intents into short assertions.
 */
package com.mitedex.tocaboca.ccplay;

import static android.view.View.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import ads.*;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.*;
import android.os.*;
import android.view.*;
import android.widget.*;
import app.ads.*;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.*;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.*;
import com.mitedex.tocaboca.ccplay.screens.*;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.adsbase.StartAppAd;
import com.tapdaq.sdk.*;
import com.tapdaq.sdk.adnetworks.*;
import com.tapdaq.sdk.common.*;
import com.tapdaq.sdk.listeners.*;
import java.util.*;
import java.util.function.Consumer;
import org.junit.*;
import org.robolectric.*;

public class AdsTest extends AppTestBase {

    @Before
    public void clear() {
        InterstitialAd.fill = null;
        AdLoader.fill = null;
        BaseAdView.fill = TMBannerAdView.fill = Banner.fill = false;
        Tapdaq.reset();
        StartAppAd.loadRequests = StartAppAd.showRequests = 0;
    }

    static void net(String n) {
        try {
            load(config(n));
        } catch (Exception e) {
            // Wrapped as an AssertionError so tests can call net without declaring checked
            // exceptions.
            throw new AssertionError(e);
        }
    }

    static void tapdaq() {
        net("tapdaq");
        // idle(10) then runs the work queued on the main looper before any screen opens.
        Tapdaq.getInstance().initialize(null, "", "", null, new TMInitListener());
        idle(10);
    }

    // before runs after onCreate, ahead of the ad callbacks it posted.
    static <T extends Activity> T open(Class<T> c, Consumer<T> before) {
        // Every screen gets content_id "c1", the same extra ArticlesAdapter sets, so Details can
        // be opened directly.
        var ac = Robolectric.buildActivity(c, new Intent().putExtra("content_id", "c1"));
        if (before != null) new Handler(Looper.getMainLooper()).post(() -> before.accept(ac.get()));
        return ac.setup().get();
    }

    static ViewGroup holder(Activity a) {
        return a.findViewById(R.id.adHolder);
    }

    static ShimmerFrameLayout loader(Activity a) {
        // Articles shows its loading shimmer under bannerAdLoading, and the other screens use
        // nativeLoader.
        return a.findViewById(a instanceof Articles ? R.id.bannerAdLoading : R.id.nativeLoader);
    }

    static void opened(Class<?> c) {
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Each call consumes the next started intent, so passing null asserts that nothing was
        // started.
        assertEquals(c == null ? null : c.getName(), i == null ? null : i.getComponent().getClassName());
    }

    /**
     * Asserts that c does not start at once but has started after idle(10), that is, only once
     * queued callbacks such as an ad closing have run.
     */
    static void later(Class<?> c) {
        opened(null);
        idle(10);
        opened(c);
    }

    static void gone(View... views) {
        for (View v : views) assertEquals(GONE, v.getVisibility());
    }

    /**
     * join reads the ids in this order, so each expected string lists headline, body, action,
     * price, store, advertiser, stars and icon.
     */
    static final int[] ADMOB = {R.id.ad_headline, R.id.ad_body, R.id.ad_call_to_action, R.id.ad_price, R.id.ad_store,
            R.id.ad_advertiser, R.id.ad_stars, R.id.ad_app_icon};
    static final int[] TAPDAQ = {R.id.title_textview, R.id.subtitle_textview, R.id.body_textview, R.id.cta_button,
            R.id.price_textview, R.id.store_textview, R.id.icon_image_view};

    // Each view's text if shown, else its visibility.
    static String join(View v, int... ids) {
        var s = new StringBuilder();
        for (int id : ids) {
            View c = v.findViewById(id);
            // Other views add their visibility as a number, where 0 is VISIBLE, 4 is INVISIBLE and
            // 8 is GONE; a visible TextView with empty text adds nothing.
            s.append(c instanceof TextView && c.getVisibility() == VISIBLE ? ((TextView) c).getText() : c.getVisibility());
        }
        return s.toString();
    }

    @Test // Interstitial: shown, the next screen opens once dismissed or failed; none: at once. Units cycle.
    public void admobInterstitial() {
        net("admob");
        // ad keeps the instance the screen will show, so its shown count can be checked.
        var ad = InterstitialAd.fill = new InterstitialAd();
        Home h = open(Home.class, null);
        assertEquals("i1", AdManager.adUnitId);
        h.startButtonLayout.performClick();
        assertEquals(1, ad.shown);
        later(Start.class);
        assertEquals("i2", AdManager.adUnitId);
        // Each click here opens Start at once, and the unit steps on to i3 and then wraps back to
        // i1.
        for (String unit : new String[] {"i3", "i1"}) {
            h.startButtonLayout.performClick();
            opened(Start.class);
            assertEquals(unit, AdManager.adUnitId);
            (InterstitialAd.fill = new InterstitialAd()).failShow = true;
        }
        // idle lets the failShow fill load; the next click tries to show it, and later checks that
        // Start opens only after the failed show has been handled.
        idle(10);
        h.startButtonLayout.performClick();
        later(Start.class);
    }

    @Test // A native ad fills admob_native_ad; missing texts keep their space, a missing icon goes.
    public void admobNativeAd() {
        net("admob");
        var ad = AdLoader.fill = new NativeAd();
        ad.headline = "H"; ad.body = "B"; ad.callToAction = "C"; ad.price = "P"; ad.store = "S"; ad.advertiser = "A";
        ad.starRating = 4.0;
        ad.icon = new NativeAd.Image(new ColorDrawable(1));
        // before checks that the shimmer runs and is visible while the ad is pending; after setup
        // it has stopped and is hidden.
        Home h = open(Home.class, a -> assertTrue(loader(a).isShimmerStarted() && loader(a).getVisibility() == VISIBLE));
        assertFalse(loader(h).isShimmerStarted());
        gone(loader(h));
        var v = (NativeAdView) holder(h).getChildAt(0);
        // "HBCPSA00" is the six texts followed by 0 for the visible rating bar and icon, which are
        // not TextViews.
        assertEquals("HBCPSA00", join(v, ADMOB));
        assertEquals(4f, ((RatingBar) v.getStarRatingView()).getRating(), 0);
        assertSame(ad.icon.drawable, ((ImageView) v.getIconView()).getDrawable());
        AdLoader.fill = new NativeAd();
        // With an empty ad the final 8 is the icon being GONE, and each 4 is an INVISIBLE view
        // that keeps its space.
        v = (NativeAdView) holder(open(Start.class, null)).getChildAt(0);
        assertEquals("4444448", join(v, ADMOB));
    }

    @Test // No native fill: a rectangle for admob_rect; Articles: admob_banner; loaded, the holder shows; the loader stops.
    public void admobBanners() {
        net("admob");
        // Home expects unit rect as a medium rectangle with a BannerLoadListener, and Articles
        // expects unit banner, not a rectangle, with a BannerAdListener.
        banner(Home.class, "rect", BannerLoadListener.class);
        banner(Articles.class, "banner", BannerAdListener.class);
    }

    static void banner(Class<? extends Activity> c, String unit, Class<?> listener) {
        BaseAdView.fill = true;
        // The holder is hidden before the ad callbacks run, so isShown afterwards proves the
        // loaded banner made it visible again.
        Activity a = open(c, x -> holder(x).setVisibility(GONE));
        AdView b = (AdView) holder(a).getChildAt(0);
        assertEquals(unit, b.adUnitId);
        assertEquals(c == Home.class, b.adSize == AdSize.MEDIUM_RECTANGLE);
        assertTrue(listener.isInstance(b.adListener) && holder(a).isShown() && !loader(a).isShimmerStarted());
        // The loader must end GONE both here and on a fresh open of the same screen.
        gone(loader(a), loader(open(c, null)));
    }

    @Test // Tapdaq native ads render into Home's (replacing), Start's (image by URL) and Details' holders, and again.
    public void tapdaqNative() {
        tapdaq();
        var ad = Tapdaq.fillNative = new TDMediatedNativeAd();
        ad.title = "T"; ad.subtitle = "U"; ad.body = "B"; ad.callToAction = "C"; ad.price = "P"; ad.store = "S";
        var app = RuntimeEnvironment.getApplication();
        ad.appIconView = new View(app);
        ad.mediaView = new View(app);
        ad.adView = new View(app);
        var d = new ColorDrawable(1);
        ad.images = List.of(new TDMediatedNativeAdImage(d, null));
        ad.videoController.hasVideo = true;
        // A placeholder is added to Home's holder before the ad arrives, so a child count of 1
        // proves rendering replaced it.
        Home h = open(Home.class, x -> holder(x).addView(new View(x)));
        assertEquals(1, h.adContainer.getChildCount());
        var v = (NativeAdLayout) h.adContainer.getChildAt(0);
        // "TUBCPS0" is the title, subtitle, body, action, price and store texts, then 0 for the
        // visible icon view.
        assertEquals("TUBCPS0", join(v, TAPDAQ));
        assertSame(ad.appIconView, v.iconContainer.getChildAt(0));
        assertSame(ad.mediaView, v.mediaContainer.getChildAt(0));
        assertSame(ad.adView, v.adContainer.getChildAt(0));
        assertSame(d, v.imageView.getDrawable());
        // The ad registers the CTA button as its view, plays the video because hasVideo is set,
        // and tracks its impression.
        assertTrue(ad.registeredView == v.ctaButton && ad.videoController.played && ad.impressionTracked);
        gone(h.loadingView);
        // Serves the decoded bytes as image/png on a local server, so Start loads its image by URL
        // instead of from a drawable.
        server.StandInServer.start().put("/img.png", Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg=="), "image/png");
        (Tapdaq.fillNative = new TDMediatedNativeAd()).images =
                List.of(new TDMediatedNativeAdImage(null, "http://127.0.0.1:8095/img.png"));
        Start s = open(Start.class, null);
        var image = ((NativeAdLayout) s.adHolder.getChildAt(0)).imageView;
        // The URL load is asynchronous, so the test waits until the image view holds a bitmap.
        waitFor(() -> ((BitmapDrawable) image.getDrawable()).getBitmap() != null);
        gone(s.nativeLoader);
        ad = Tapdaq.fillNative = new TDMediatedNativeAd();
        Details e = open(Details.class, null);
        // For an ad with no fields, each 4 is INVISIBLE and the 8 is the subtitle gone, so every
        // view is hidden.
        assertEquals("4844444", join(e.adContainer.getChildAt(0), TAPDAQ));
        assertFalse(ad.videoController.played);
        gone(e.loadingView);
        var n = (NativeAdLayout) e.adContainer.getChildAt(0);
        (ad = new TDMediatedNativeAd()).title = "T";
        n.render(ad, e.adContainer); // rendered again: one copy of the layout, the title shown again
        assertEquals(1, n.getChildCount());
        // Only the title changed, from 4 to T; the other six entries keep their values from the
        // empty ad.
        assertEquals("T844444", join(n, TAPDAQ));
    }

    // Each screen: a banner filled over a placeholder, then none.
    static void banners(Runnable fill, Class<?> type) {
        // Covers all four screens, each opened once after fill and with a placeholder, then once
        // more without calling fill again.
        for (Class<? extends Activity> c : List.of(Home.class, Start.class, Details.class, Articles.class)) {
            fill.run();
            Activity a = open(c, x -> holder(x).addView(new View(x)));
            // A single child proves the banner replaced the placeholder instead of being added
            // next to it.
            assertEquals(1, holder(a).getChildCount());
            View b = holder(a).getChildAt(0);
            assertTrue(type.isInstance(b));
            gone(loader(a));
            if (b instanceof TMBannerAdView t) {
                // Articles gets the standard Tapdaq banner size and the other screens get the
                // medium one.
                assertEquals(c == Articles.class ? TMBannerAdSizes.STANDARD : TMBannerAdSizes.MEDIUM, t.size);
            }
            a = open(c, null);
            gone(loader(a));
            // On this second open only a StartApp Banner leaves the holder VISIBLE; for the other
            // types it ends GONE.
            assertEquals(type == Banner.class ? VISIBLE : GONE, holder(a).getVisibility());
        }
    }

    @Test // No Tapdaq native: a banner alone fills the holder; failed, holder and loader hide.
    public void tapdaqBanners() {
        tapdaq();
        banners(() -> TMBannerAdView.fill = true, TMBannerAdView.class);
    }

    @Test // A ready Tapdaq video shows; the next screen opens after it closes or fails to show.
    public void tapdaqVideo() {
        tapdaq();
        Tapdaq.fillVideo = true;
        Home h = open(Home.class, null);
        h.startButtonLayout.performClick();
        // The video shows on the click, so Start opens only after idle lets the video's callbacks
        // run.
        later(Start.class);
        Tapdaq.fillVideo = true;
        Start s = open(Start.class, null);
        s.channelButton.performClick();
        later(Articles.class);
        // A failure to display opens the next screen straight away, without any idle.
        new HomeAdCloseListener(h, new Intent(h, Start.class)).didFailToDisplay(null);
        opened(Start.class);
        new StartAdCloseListener(s, new Intent(s, Articles.class)).didFailToDisplay(null);
        opened(Articles.class);
    }

    @Test // A StartApp banner replaces the holder's content; either way the loader hides.
    public void startAppBanners() {
        net("startapp");
        banners(() -> Banner.fill = true, Banner.class);
    }

    @Test // StartApp interstitials: the splash and screens load and show them.
    public void startAppInterstitials() {
        net("startapp");
        open(SplashScreen.class, null);
        // The splash shows its interstitial asynchronously, so the test waits for the first show
        // before checking that Home opened.
        waitFor(() -> StartAppAd.showRequests == 1);
        opened(Home.class);
        assertEquals(1, StartAppAd.loadRequests);
        open(Home.class, null).startButtonLayout.performClick();
        opened(Start.class);
        open(Start.class, null).channelButton.performClick();
        opened(Articles.class);
        open(Details.class, null);
        // These are totals since clear: one load and one show from the splash, then three more
        // loads and two more shows from Home, Start and Details.
        assertEquals(4, StartAppAd.loadRequests);
        assertEquals(3, StartAppAd.showRequests);
    }
}
