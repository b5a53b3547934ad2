/*
 * Handles a failed offers JSON request by setting offersState to 2 and logging the error.
 * OffersLoadWaiter treats 2 by closing the loading dialog and opening Start.
 */
package app.ads;

import android.util.Log;

import com.mitedex.tocaboca.ccplay.screens.MyOffers;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class OffersErrorListener implements Response.ErrorListener {

    public final MyOffers offers;

    public OffersErrorListener(MyOffers offers) {
        this.offers = offers;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        offers.offersState = 2;
        Log.d("--->JSON", "onErrorResponse: " + error.toString());
    }
}
