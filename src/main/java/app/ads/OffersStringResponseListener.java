package app.ads;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.mitedex.tocaboca.ccplay.MainApplication;
import com.mitedex.tocaboca.ccplay.screens.MyOffers;

import u1.q_2;

/**
 * First step of the offers load. The string response is kept as pendingUrl and appended to
 * MainApplication.secondaryAdUnitId to form the URL of a second request.
 */
public class OffersStringResponseListener implements q_2.b_2<String> {

    public final MyOffers offers;

    public OffersStringResponseListener(MyOffers offers) {
        this.offers = offers;
    }

    @Override
    public void a(String response) {
        offers.pendingUrl = response;
        Log.d("--->JSON", "onResponse: " + response);

        u1.p_2 requestQueue = v1.o_2.a(offers);
        Log.d("--->JSON", "onResponse: ");
        String url = MainApplication.secondaryAdUnitId + offers.pendingUrl;
        u1.o_2 request = new v1.i_2(0, url, null, new OffersJsonResponseListener(offers), new OffersErrorListener(offers));
        request.i = false;
        requestQueue.a(request);

        Handler handler = new Handler(Looper.getMainLooper());
        // Polls visitCount every 500 ms. OffersLoadWaiter stops once a listener sets it to 1 or 2.
        handler.postDelayed(new OffersLoadWaiter(offers, handler), 500);
    }
}
