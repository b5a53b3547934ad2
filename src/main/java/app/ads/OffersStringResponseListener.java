package app.ads;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.mitedex.tocaboca.ccplay.MainApplication;
import com.mitedex.tocaboca.ccplay.screens.MyOffers;

import org.json.JSONObject;

/**
 * First step of the offers load. The string response is kept as ipAddress and appended to
 * MainApplication.offersLink to form the URL of a second request.
 */
public class OffersStringResponseListener implements Response.Listener<String> {

    public final MyOffers offers;

    public OffersStringResponseListener(MyOffers offers) {
        this.offers = offers;
    }

    @Override
    public void onResponse(String response) {
        offers.ipAddress = response;
        Log.d("--->JSON", "onResponse: " + response);

        RequestQueue requestQueue = Volley.newRequestQueue(offers);
        Log.d("--->JSON", "onResponse: ");
        String url = MainApplication.offersLink + offers.ipAddress;
        Request<JSONObject> request = new JsonObjectRequest(Request.Method.GET, url, null, new OffersJsonResponseListener(offers), new OffersErrorListener(offers));
        request.setShouldCache(false);
        requestQueue.add(request);

        Handler handler = new Handler(Looper.getMainLooper());
        // Polls offersState every 500 ms. OffersLoadWaiter stops once a listener sets it to 1 or 2.
        handler.postDelayed(new OffersLoadWaiter(offers, handler), 500);
    }
}
