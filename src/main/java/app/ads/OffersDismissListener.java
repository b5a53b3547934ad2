/*
 * Handles a failed Volley request for the offers screen by clearing its stored ipAddress and
 * dismissing the loading dialog. It leaves offersState unchanged.
 */
package app.ads;

import com.mitedex.tocaboca.ccplay.screens.MyOffers;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class OffersDismissListener implements Response.ErrorListener {

    public final MyOffers offers;

    public OffersDismissListener(MyOffers offers) {
        this.offers = offers;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        offers.ipAddress = null;
        offers.loadingDialog.dismiss();
    }
}
