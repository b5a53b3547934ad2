/*
 * Fetches remote settings in two chained requests once the app process starts, after setting up
 * the services the app uses. onCreate creates the Volley queue, starts push messaging, analytics
 * and the Mobile Ads SDK, and sends a status request. A main-thread poll then waits for
 * statusState to leave 0, sets adsEnabled from statusCode, and calls enqueueDataRequest to fetch
 * the ad configuration. The public static fields are shared state that the screens read, such as
 * adNetwork, the ad unit ids, categories and contentData.
 */
package com.mitedex.tocaboca.ccplay;

import android.app.Application;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.onesignal.OneSignal;

import app.config.AdsConfigListener;
import app.config.ConfigErrorListener;
import app.config.StatusErrorListener;
import app.config.StatusResponseListener;

import model.Category;
import offerlist.Offer;

import app.share.ShareHelper;

import core.AppContext;

import java.util.ArrayList;

import org.json.JSONObject;

import w1.f_2;

import x1.a5_2;
import x1.a7;
import x1.a_2$a;
import x1.a_2$b;
import x1.a_2$c;
import x1.a_2$d;
import x1.a_2$e;
import x1.b5_2;
import x1.c5_2;
import x1.d5_2;
import x1.e5_2;
import x1.f5_2;
import x1.g0_2;
import x1.g5_2;
import x1.h5_2;
import x1.i5_2;
import x1.j5_2;
import x1.l1_2;
import x1.u4_2;
import x1.v4_2;
import x1.w2_2;
import x1.w4_2;
import x1.x4_2;
import x1.y4_2;
import x1.z4_2;

public class MainApplication extends Application
{
  /**
   * Created once in onCreate and reused by enqueueDataRequest, so onCreate must have run before
   * that method is called.
   */
  public RequestQueue requestQueue;
  public static String articleAdUnitId, homeAdUnitId, detailAdUnitId, offersLink;
  /**
   * configState defaults to 0 and interstitialStep starts at 1; nothing in this class changes
   * either.
   */
  public static int configState, interstitialStep = 1;
  public static Boolean adsEnabled = true;
  public static Boolean interstitialEnabled = true;
  public static Boolean nativeEnabled = false;
  public static String adNetwork = "admob";
  /**
   * 0 means the status request has not finished. Nothing in this class sets it, so the poll in
   * onCreate only moves on once the status request's listeners change it.
   */
  public static int statusState = 0;
  public static JSONObject contentData;
  public static Boolean showOffers = true;
  public static Boolean updateRequired = false;
  /**
   * Defaults to 200, so the poll enables ads unless the status response leaves this at 404.
   */
  public static int statusCode = 200;
  public static String updateLink, startAdUnitId, interstitialAdUnitIdOne, interstitialAdUnitIdThree, rectAdUnitId, interstitialAdUnitIdTwo;

  /**
   * Not filled in this class. Articles copies the list when it is created, so items added later
   * only show on a new Articles screen.
   */
  public static ArrayList<Category> categories = new ArrayList<>();
  public static ArrayList<Offer> offers = new ArrayList<>();

  @Override
  public void onCreate() {
    super.onCreate();
    // Set before any other set-up so AppContext.context is available to code that runs later in
    // this process.
    AppContext.context = this;

    this.requestQueue = Volley.newRequestQueue(this);

    OneSignal.initWithContext(this);
    OneSignal.setAppId(getString(R.string.onesignal_id));

    // Initialize Flurry SDK
    ArrayList<w1.e_2> modules = new ArrayList<>();
    int flags = f_2.a;
    String apiKey = getString(R.string.flurry_id);
    // The following block runs only when w1.b_2.a() returns true. An empty flurry_id resource then
    // stops start-up with an IllegalArgumentException instead of going on without a key.
    if (w1.b_2.a()) {
      if (TextUtils.isEmpty(apiKey)) {
        throw new IllegalArgumentException("API key not specified");
      }
      g0_2.a = getApplicationContext();
      x0.c_2.c().b = apiKey;
      x1.a_2 agent = x1.a_2.k();
      // The flag read from x1.a_2.j is set to true only at the end of this branch, so a second
      // pass logs a message and skips the whole sequence.
      if (x1.a_2.j.get()) {
        l1_2.b(2, "FlurryAgentImpl", "Invalid call to Init. Flurry is already updateRequired");
      } else {
        l1_2.b(2, "FlurryAgentImpl", "Initializing Flurry SDK");
        if (x1.a_2.j.get()) {
          l1_2.b(2, "FlurryAgentImpl", "Invalid call to register. Flurry is already updateRequired");
        } else {
          agent.i = modules;
        }
        w2_2.a();
        agent.d(new a_2$b(agent, this, modules));
        e5_2 registry;
        // Creates the shared e5_2 instance lazily while holding the class lock, so concurrent
        // callers all receive the same object.
        synchronized (e5_2.class) {
          if (e5_2.p == null) {
            e5_2.p = new e5_2(0);
          }
          registry = e5_2.p;
        }
        a7 providers = a7.a();
        // The fifteen registrations below run only when a7.a() returns a non-null value.
        if (providers != null) {
          providers.a.i((b5_2) registry.g);
          providers.b.i((c5_2) registry.h);
          providers.c.i((z4_2) registry.e);
          providers.d.i((a5_2) registry.f);
          providers.e.i((j5_2) registry.k);
          providers.f.i((x4_2) registry.c);
          providers.g.i((y4_2) registry.d);
          providers.h.i((h5_2) registry.j);
          providers.i.i((u4_2) registry.a);
          providers.j.i((d5_2) registry.i);
          providers.k.i((g5_2) registry.b);
          providers.l.i((w4_2) registry.l);
          providers.n.i((i5_2) registry.m);
          providers.o.i((f5_2) registry.n);
          providers.p.i((v4_2) registry.o);
        }
        x0.c_2.c().g();
        a7.a().i.a();
        a7.a().f.k = true;
        l1_2.a = true;
        l1_2.b = 2;
        agent.d(new a_2$a(agent, 10000L, null));
        agent.d(new a_2$e(agent, true, false));
        agent.d(new a_2$c(agent, flags, this));
        agent.d(new a_2$d(agent, false));
        // Set last, after every task has been queued, so the guard above treats set-up as done
        // only after the full sequence has run.
        x1.a_2.j.set(true);
      }
    }

    // Give each non-main process its own WebView data directory
    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      String processName = Application.getProcessName();
      if(!getPackageName().equals(processName)) {
        WebView.setDataDirectorySuffix(processName);
      }
    }

    // Initialise the SDK
    MobileAds.initialize(this, new OnInitializationCompleteListener() {
      @Override
      public void onInitializationComplete(InitializationStatus status) {
      }
    });

    String jsonDataLoading = ShareHelper.decode(new int[]{},
        "");
    Log.d("--->JSON", "jsonDataLoading: " + jsonDataLoading);

    // StatusResponseListener or StatusErrorListener handles the reply; the poll below depends on
    // them to change statusState.
    Request<JSONObject> jsonRequest = new JsonObjectRequest(Request.Method.GET, jsonDataLoading, null,
        new StatusResponseListener(this),
        new StatusErrorListener(this)
    );

    // Caching is off, so every launch asks the server again instead of reusing a stored reply.
    jsonRequest.setShouldCache(false);
    requestQueue.add(jsonRequest);

    // Poll until the status request has finished, then load the config
    Handler handler = new Handler(Looper.getMainLooper());
    final Runnable runnable = new Runnable() {
      @Override
      public void run() {
        // The Runnable reposts itself every 500 ms on the main thread while statusState is 0. Once
        // statusState changes it stops reposting, so the else branch runs only once.
        if(statusState == 0){
          handler.postDelayed(this, 500);
        }
        else {
          // A 404 disables ads but still sends the config request, so the rest of the
          // configuration loads. Any other code, for example 200 or 500, enables ads.
          if(statusCode == 404){
            adsEnabled = false;
            enqueueDataRequest(MainApplication.this);
          }
          else{
            adsEnabled = true;
            enqueueDataRequest(MainApplication.this);
          }
        }
      }
    };

    // The first check runs 500 ms after onCreate, not straight away.
    handler.postDelayed(runnable, 500);

  }

  /**
   * Static, and takes the app as a parameter, so the poll can call it with MainApplication.this.
   * It relies on app.requestQueue, and replies go to AdsConfigListener or ConfigErrorListener.
   */
  public static void enqueueDataRequest(MainApplication app) {
    String jsonDataLoading = ShareHelper.decode(new int[]{},
        "");

    Request<JSONObject> jsonRequest = new JsonObjectRequest(Request.Method.GET, jsonDataLoading, null,
        new AdsConfigListener(app),
        new ConfigErrorListener(app)
    );

    jsonRequest.setShouldCache(false);
    app.requestQueue.add(jsonRequest);
  }
}
