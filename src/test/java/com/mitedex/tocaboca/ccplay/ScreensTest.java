/*
 * Runs each screen as a Robolectric activity against a local HTTP server at the host and port in
 * L, which serves category and offer images and the offers JSON. Before each test a config is
 * loaded with cpaOffers off and offers under o/, and tests reload it to switch either value.
 * Started intents are read back one at a time, so clicks and back presses are checked in the order
 * they happen.
 */
package com.mitedex.tocaboca.ccplay;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.core.content.res.ResourcesCompat;

import com.mitedex.tocaboca.ccplay.screens.*;
import java.io.ByteArrayOutputStream;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import server.StandInServer;

public class ScreensTest extends AppTestBase {
    static final String L = "http://127.0.0.1:8095/";
    StandInServer srv;

    @Before
    public void serve() throws Exception {
        srv = StandInServer.start();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 2 by 2 PNG is enough for an ImageView to receive a drawable, which is all that loads
        // waits for.
        Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        srv.put("/a.png", png.toByteArray(), "image/png");
        srv.put("/b.png", png.toByteArray(), "image/png");
        cfg(false, L + "o/");
    }

    static void cfg(boolean offers, String link) throws Exception {
        JSONObject c = config("startapp");
        c.getJSONObject("content").getJSONObject("ads").put("cpaOffers", offers).put("cpaLink", link);
        load(c);
    }

    static <T extends Activity> T open(Class<T> c, Intent i) {
        return Robolectric.buildActivity(c, i).setup().get();
    }

    static Intent next(Activity a) {
        // Each call removes the intent it returns, so successive calls read successive starts, and
        // null means nothing more was started.
        return shadowOf(a).getNextStartedActivity();
    }

    static void opens(Activity a, Class<?> c) {
        assertEquals(c.getName(), next(a).getComponent().getClassName());
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    static void shares(Activity a, int id) {
        click(a, id);
        Intent i = next(a);
        assertEquals(Intent.ACTION_CHOOSER, i.getAction());
        // The chooser wraps the share intent, whose text must carry the store listing address for
        // this package.
        assertTrue(((Intent) i.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT)
                .contains("play.google.com/store/apps/details?id=" + a.getPackageName()));
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    static void loads(ImageView v) {
        waitFor(() -> v.getDrawable() != null);
    }

    static JSONObject offer(String n) throws Exception {
        return new JSONObject().put("name_short", n).put("description", n + "d").put("picture", L + "a.png").put("link", L + n);
    }

    /**
     * The JSON is served at the cpaLink path followed by the local address MyOffers appends; with
     * json null nothing is served there, so that request fails.
     */
    MyOffers offers(String path, Object json) throws Exception {
        cfg(true, L + path + "/");
        if (json != null) {
            srv.put("/" + path + "/127.0.0.1", json.toString().getBytes(), "application/json");
        }
        MyOffers m = open(MyOffers.class, null);
        // The loading dialog must be the latest dialog right after set-up, and this returns only
        // once the dialog is hidden.
        assertSame(m.loadingDialog, ShadowDialog.getLatestDialog());
        waitFor(() -> !m.loadingDialog.isShowing());
        return m;
    }

    // Home: Start by cpaOffers, privacy, share, menu share, back ignored.
    @Test
    public void home() throws Exception {
        Home h = open(Home.class, null);
        click(h, R.id.startButton);
        opens(h, Start.class);
        // With cpaOffers on, the same button opens MyOffers instead of Start.
        cfg(true, L);
        click(h, R.id.startButton);
        opens(h, MyOffers.class);
        click(h, R.id.privacyBtn);
        Intent i = next(h);
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals(h.getString(R.string.privacy_policy), i.getDataString());
        shares(h, R.id.shareBtn);
        shares(h, R.id.get_menu);
        h.onBackPressed();
        assertNull(next(h));
        assertFalse(h.isFinishing());
    }

    // Start: channel1 opens Articles, menu shares, back and top-bar back open Home.
    @Test
    public void start() {
        Start s = open(Start.class, null);
        click(s, R.id.channel1);
        opens(s, Articles.class);
        shares(s, R.id.get_menu);
        click(s, R.id.go_back);
        opens(s, Home.class);
        // Robolectric keeps started intents in one app-wide queue, so reading it through s still
        // returns the Home intent from this second instance.
        open(Start.class, null).onBackPressed();
        opens(s, Home.class);
    }

    // Articles: a row per category, a tap opens Details for its content; menu shares; back opens Home.
    @Test
    public void articles() {
        Articles a = open(Articles.class, null);
        ViewGroup list = a.findViewById(R.id.recyclerView);
        assertEquals(2, list.getChildCount());
        View row = list.getChildAt(1);
        assertEquals("Second", text(row, R.id.articleTitle));
        loads(row.findViewById(R.id.articleImage));
        row.performClick();
        Intent i = next(a);
        assertEquals(Details.class.getName(), i.getComponent().getClassName());
        // The row's intent carries the category's content key, c2, not its title.
        assertEquals("c2", i.getStringExtra("content_id"));
        shares(a, R.id.get_menu);
        a.onBackPressed();
        opens(a, Home.class);
    }

    // Details: blocks in order, two in content_start, the rest in content_end; menu shares; back opens Articles.
    @Test
    public void details() {
        Details d = open(Details.class, new Intent().putExtra("content_id", "c1"));
        ViewGroup s = d.findViewById(R.id.content_start), e = d.findViewById(R.id.content_end);
        // c1's three blocks split two and one, and its image block is the second child of
        // content_start.
        assertEquals(2, s.getChildCount());
        assertEquals(1, e.getChildCount());
        TextView t = (TextView) s.getChildAt(0);
        assertEquals("one", t.getText().toString());
        assertEquals(18f, t.getTextSize(), 0);
        assertEquals(Color.BLACK, t.getCurrentTextColor());
        assertEquals(ResourcesCompat.getFont(d, R.font.montserrat_regular), t.getTypeface());
        loads((ImageView) s.getChildAt(1));
        assertEquals("three", ((TextView) e.getChildAt(0)).getText().toString());
        shares(d, R.id.get_menu);
        d.onBackPressed();
        opens(d, Articles.class);
    }

    // MyOffers: rows from cpaLink + looked-up address, a tap opens the link, Continue opens Start, a second visit lists each once.
    @Test
    public void myOffers() throws Exception {
        JSONObject ok = new JSONObject().put("success", true).put("offers", new JSONArray().put(offer("A")).put(offer("B")));
        // The second visit still shows two rows, so offers from the first visit are not added
        // again.
        for (int visit = 0; visit < 2; visit++) {
            MyOffers m = offers("o", ok);
            ViewGroup list = m.findViewById(R.id.recyclerOffers);
            assertEquals(2, list.getChildCount());
            View row = list.getChildAt(1);
            assertEquals("B", text(row, R.id.offerName));
            assertEquals("Bd", text(row, R.id.offerDescription));
            loads(row.findViewById(R.id.offerPicture));
            row.performClick();
            assertEquals(L + "B", next(m).getDataString());
            click(m, R.id.ll_continue);
            opens(m, Start.class);
        }
    }

    // MyOffers errors: success false, a missing key, a request error open Start (Continue hidden with ads off); a failed lookup only closes the dialog.
    @Test
    public void myOffersErrors() throws Exception {
        MainApplication.adsEnabled = false;
        opens(offers("f", new JSONObject().put("success", false)), Start.class);
        JSONObject bad = offer("C");
        bad.remove("link");
        // One offer lacking link makes the whole list fail, and Start opens even though the first
        // offer is complete.
        MyOffers m = offers("m", new JSONObject().put("success", true).put("offers", new JSONArray().put(offer("A")).put(bad)));
        opens(m, Start.class);
        assertEquals(View.GONE, m.findViewById(R.id.ll_continue).getVisibility());
        opens(offers("e", null), Start.class);
        srv.stop();
        // With the server stopped, the address lookup fails as well; offers still returns because
        // the dialog closes, but nothing is started.
        assertNull(next(offers("o", null)));
    }
}
