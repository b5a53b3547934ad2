/*
 * Exercises ad and UI library helpers without the app's screens. It covers the walk that turns
 * visible ad views into a JSON tree, one-shot ad session events, script injection into HTML,
 * resource, permission and animation helpers, the popup show path, and a JSON reducer loaded by
 * class name. Small builders make plain activities, content frames and ad views with live
 * sessions. tree flattens a walk result into a short string, so a whole tree compares in one
 * assertion.
 */
package com.mitedex.tocaboca.ccplay;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import ad.visibility.*;
import android.Manifest;
import android.animation.*;
import android.app.Activity;
import android.graphics.Insets;
import android.view.*;
import android.webkit.WebView;
import android.widget.*;
import app.common.*;
import com.google.android.gms.ads.internal.overlay.zzl;
import com.google.android.gms.ads.internal.zzi;
import com.google.android.gms.internal.ads.*;
import java.lang.reflect.Constructor;
import java.util.*;
import androidx.core.view.*;
import org.json.*;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import registry.AdSessionRegistry;
import session.SessionImpl;
import ui.popup.*;
import walker.ViewVisitor;

public class LibraryTest extends AppTestBase {
    static Activity act() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }
    static FrameLayout content(Activity a) {
        FrameLayout f = new FrameLayout(a);
        a.setContentView(f);
        return f;
    }
    /**
     * Each ad view is w pixels wide and 30 high and gets a started SessionImpl; finish ends that
     * session at once.
     */
    static View ad(ViewGroup g, int w, boolean finish) {
        View v = new View(g.getContext());
        g.addView(v, w, 30);
        SessionImpl s = new SessionImpl(v, null, true);
        s.start();
        if (finish) s.finish();
        return v;
    }
    static String tree(JSONObject o) throws Exception {
        JSONArray c = o.optJSONArray("childViews");
        // Worked: a node at x 10, y 20 with width 50 prints "10,20:50". With y 0 only the width
        // shows, and children follow in brackets, comma separated.
        String s = (o.getInt("y") > 0 ? o.getInt("x") + "," + o.getInt("y") + ":" : "") + o.getInt("width");
        for (int i = 0; c != null && i < c.length(); i++) s += (i == 0 ? "[" : ",") + tree(c.getJSONObject(i)) + (i == c.length() - 1 ? "]" : "");
        return s;
    }
    // Roots of visible ad views in ascending z, a root's children in z order, deeper ones in index order; hidden ones left out.
    @Test
    public void adViewWalk() throws Exception {
        // Clearing the registry keeps sessions from earlier tests out of the walk.
        AdSessionRegistry.instance = null;
        ViewVisitor w = new ViewVisitor();
        RootViewCollector r = new RootViewCollector(new ChildViewTraverser());
        assertEquals("0", tree(w.walk(r)));
        Activity a1 = act(), a2 = act(), a3 = act();
        FrameLayout f1 = content(a1), f3 = content(a3), g = new FrameLayout(a3);
        ad(f1, 40, false).setZ(5);
        ((FrameLayout.LayoutParams) ad(f1, 50, false).getLayoutParams()).setMargins(10, 20, 0, 0);
        ad(content(a2), 60, false);
        // a1's decor gets z 2 while a2's stays at 0, so a2's tree is listed first although a1 was
        // built first.
        a1.getWindow().getDecorView().setZ(2);
        View low = new View(a2);
        ((ViewGroup) a2.getWindow().getDecorView()).addView(low, 7, 7);
        // The negative translationZ puts this 7 by 7 view ahead of its sibling, giving the leading
        // 7 in a2's subtree.
        low.setTranslationZ(-1);
        // Each of a3's ad views is ruled out: one is gone, one has a finished session, one sits
        // under a group with alpha 0, and one is in a frame never attached. So a3 adds no node at
        // all.
        ad(f3, 1, false).setVisibility(View.GONE);
        ad(f3, 2, true);
        f3.addView(g);
        g.setAlpha(0);
        ad(g, 3, false);
        ad(new FrameLayout(a3), 4, false);
        idle(100);
        // The root of width 0 holds a2's decor and then a1's. Inside a1's frame, the view with z 5
        // prints 40 and the margined one prints 10,20:50.
        assertEquals("0[320[7,320[0,320[320[60]]]],320[320[0,320[320[40,10,20:50]]]]]", tree(w.walk(r)));
    }
    // create and sendImpression, with their refusals.
    @Test
    public void adSessionEvents() {
        AdSessionRegistry.instance = null;
        WebView web = new WebView(act());
        // s and f are built with true and n with false; n is accepted by create but refuses
        // sendImpression.
        SessionImpl s = new SessionImpl(null, web, true), n = new SessionImpl(null, web, false), f = new SessionImpl(null, web, true);
        AdEventsWrapper e = AdEventsWrapper.create(s);
        e.sendImpression();
        assertTrue(s.isStarted() && AdSessionRegistry.instance.getSessions().contains(s));
        assertTrue(shadowOf(web).getLastEvaluatedJavascript().contains("publishImpressionEvent()"));
        // A second impression, a second create on the same session, a null session and a finished
        // session all throw.
        assertThrows(IllegalStateException.class, e::sendImpression);
        assertThrows(IllegalStateException.class, () -> AdEventsWrapper.create(s));
        assertThrows(IllegalArgumentException.class, () -> AdEventsWrapper.create(null));
        assertThrows(IllegalStateException.class, AdEventsWrapper.create(n)::sendImpression);
        f.finish();
        assertThrows(IllegalStateException.class, () -> AdEventsWrapper.create(f));
    }
    // The wrapper's other forms forward to their targets.
    @Test
    public void wrapperForms() throws Exception {
        of o = new of();
        u2.q01 q = new u2.q01();
        new AdEventsWrapper(o).a(q);
        assertEquals(List.of(q), o.events);
        zzi z = new zzi();
        AdEventsWrapper w = new AdEventsWrapper(z);
        // t is one second back, so the 10\d\d pattern accepts 1000 to 1099: the wrapper passes the
        // time elapsed since t, not t itself.
        long t = System.currentTimeMillis() - 1000;
        w.b(3, t, "s");
        w.e(4, t);
        assertTrue(z.h.calls.toString().matches("\\[\\[3, 10\\d\\d, null, null, null, s], \\[4, 10\\d\\d]]"));
        zzl l = new zzl();
        w = new AdEventsWrapper(l);
        // With l.c unset this call must not throw, and it adds nothing to the count checked below.
        w.zza(true);
        l.c = new hg();
        w.zza(true);
        assertEquals(1, l.c.zzKCalls);
        // The language is "en" until "de" is stored under PREFS_OS_LANGUAGE in the preferences
        // file this test writes.
        w = new AdEventsWrapper(new language.LanguageSource() {});
        assertEquals("en", w.getLanguage());
        act().getSharedPreferences("OneSignal", 0).edit().putString("PREFS_OS_LANGUAGE", "de").commit();
        assertEquals("de", w.getLanguage());
        assertEquals("ImmutableJSONObject{jsonObject={\"k\":1}}", new AdEventsWrapper(new JSONObject().put("k", 1)).toString());
    }
    // After the first opening tag found outside comments, most specific pattern first, else at the start.
    @Test
    public void injectScript() {
        // Each pair is input then expected output, with the injected tag written as #. Head beats
        // html, and html and doctype beat an earlier body. Body beats the xml declaration, tags
        // are matched regardless of case, and commented tags are skipped.
        String[] c = {"<!--<head id=x>--><html><HEAD id=h>", "<!--<head id=x>--><html><HEAD id=h>#",
                "<html a><head></head>", "<html a><head>#</head>", "<body><html a>", "<body><html a>#",
                "<body><html>", "<body><html>#", "<body><!doctype html>", "<body><!doctype html>#",
                "<?xml v?><body>", "<?xml v?><body>#", "<?xml v?>", "<?xml v?>#", "<p><!--<body>", "#<p><!--<body>"};
        for (int i = 0; i < c.length; i += 2)
            assertEquals(c[i + 1], ResourceUtils.injectScriptIntoHtml("f()", c[i]).replace("<script type=\"text/javascript\">f()</script>", "#"));
        assertThrows(IllegalArgumentException.class, () -> ResourceUtils.injectScriptIntoHtml("f()", ""));
    }
    @Test
    public void resourceHelpers() {
        Activity a = act();
        // White over black at 0.5 expects 0x7F in each colour channel, half of 0xFF rounded down,
        // with alpha kept at 0xFF.
        assertEquals(0xFF7F7F7F, ResourceUtils.adjustAlpha(0xFFFFFFFF, 0xFF000000, 0.5f));
        assertEquals(0xFF008577, ResourceUtils.resolveAttrData(a, android.R.attr.colorAccent, 7));
        // layout_width does not resolve from the theme, so resolveAttrData returns the default 7.
        // resolveViewAttr throws instead, naming the view class.
        assertEquals(7, ResourceUtils.resolveAttrData(a, android.R.attr.layout_width, 7));
        assertEquals(0xFF008577, ResourceUtils.resolveViewAttr(new TextView(a), android.R.attr.colorAccent));
        Exception e = assertThrows(IllegalArgumentException.class, () -> ResourceUtils.resolveViewAttr(new TextView(a), android.R.attr.layout_width));
        assertTrue(e.getMessage().contains("android.widget.TextView"));
        assertTrue(ResourceUtils.allNonNull("a", "b") && !ResourceUtils.allNonNull("a", null));
        assertTrue(ResourceUtils.allNotEmpty("a", "b", "c", "d") && !ResourceUtils.allNotEmpty("a", "b", "", "d"));
    }
    @Test
    public void commonUtils() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET); // granted at install
        assertTrue(CommonUtils.hasPermission(Manifest.permission.INTERNET));
        assertFalse(CommonUtils.hasPermission(Manifest.permission.CAMERA));
        ValueAnimator x = ValueAnimator.ofInt(0, 1).setDuration(200);
        x.setStartDelay(100);
        List<Animator> l = new ArrayList<>(List.of(x, ValueAnimator.ofInt(0, 1).setDuration(50)));
        AnimatorSet set = new AnimatorSet();
        CommonUtils.playTogetherWithEndDelay(set, l);
        // Worked: a 200 ms duration with a 100 ms start delay comes back as 300, and the set's
        // children keep the list order.
        assertEquals(300, l.get(0).getDuration());
        assertEquals(l, set.getChildAnimations());
        // The bounds are inclusive: -1 becomes 0, 2 stays 2, and 5 becomes 3.
        assertEquals("0 2 3", CommonUtils.clamp(-1, 0, 3) + " " + CommonUtils.clamp(2, 0, 3) + " " + CommonUtils.clamp(5, 0, 3));
        assertEquals(0, Preconditions.requireNonNegative(0));
        assertThrows(IllegalArgumentException.class, () -> Preconditions.requireNonNegative(-1));
        assertEquals("a", Preconditions.requireNonNullWithMessage("a", "m"));
        assertEquals("m", assertThrows(NullPointerException.class, () -> Preconditions.requireNonNullWithMessage(null, "m")).getMessage());
    }
    // Show task (animated, then at once), animator listener, insets listener before and while the popup shows.
    @Test
    public void popup() {
        Activity a = act();
        TextView v = new TextView(a);
        PopupWindow pw = new PopupWindow(a);
        pw.setContentView(v);
        PopupDelegate d = new PopupDelegate(v, pw);
        WindowInsetsListener il = new WindowInsetsListener(d);
        WindowInsetsCompat in = WindowInsetsCompat.toWindowInsetsCompat(new WindowInsets.Builder().setSystemWindowInsets(Insets.of(1, 50, 3, 4)).build());
        // Before the popup shows, the listener leaves the top inset of 50 untouched.
        assertEquals(50, il.onApplyWindowInsets(v, in).getSystemWindowInsetTop());
        ViewPropertyAnimatorCompat old = d.fadeAnimator = ViewCompat.animate(v);
        v.setVisibility(View.INVISIBLE);
        new PopupShowTask(d).run();
        assertEquals(Gravity.TOP | Gravity.FILL_HORIZONTAL, ((WindowManager.LayoutParams) v.getRootView().getLayoutParams()).gravity);
        // Just after run, the view is transparent with a new fade pending; a second of looper time
        // finishes the fade and clears fadeAnimator.
        assertTrue(v.getAlpha() == 0 && d.fadeAnimator != null);
        idle(1000);
        assertTrue(v.getAlpha() == 1 && v.isShown() && d.fadeAnimator == null);
        // While the popup shows, the listener consumes the top inset and moves the 50 into the
        // view's top padding.
        WindowInsetsCompat out = il.onApplyWindowInsets(v, in);
        assertEquals(Insets.of(1, 0, 3, 4), out.getSystemWindowInsets().toPlatformInsets());
        assertEquals(50, v.getPaddingTop());
        v.setAlpha(0);
        v.setVisibility(View.INVISIBLE);
        // PopupAnimatorListener alone, without the show task, makes the view visible and clears
        // fadeAnimator at the fade's end.
        d.fadeAnimator = ViewCompat.animate(v).alpha(1);
        d.fadeAnimator.setListener(new PopupAnimatorListener(d));
        idle(1000);
        assertTrue(v.getAlpha() == 1 && v.isShown() && d.fadeAnimator == null);
        pw.dismiss();
        // With animate false, the task shows the popup at full alpha at once and clears the old
        // animator left in fadeAnimator.
        d.animate = false;
        d.fadeAnimator = old;
        v.setAlpha(0);
        new PopupShowTask(d).run();
        assertTrue(pw.isShowing() && v.getAlpha() == 1 && d.fadeAnimator == null);
    }
    // b_2 puts the values of its key ("" here), one per object, into one entry.
    @Test
    public void startAppValues() throws Exception {
        Constructor<?> c = Class.forName("com.startapp.sdk.h.a.b_2").getDeclaredConstructor();
        // setAccessible lets newInstance reach the constructor even when it is not public.
        c.setAccessible(true);
        // Worked: {"":"x","k":1} and {"":"y"} give the single entry "x,y", and the "k" value is
        // dropped.
        assertEquals("[\"x,y\"]", ((com.startapp.sdk.h.a.a_2) c.newInstance()).a(new JSONArray("[{\"\":\"x\",\"k\":1},{\"\":\"y\"}]")).toString());
    }
}
