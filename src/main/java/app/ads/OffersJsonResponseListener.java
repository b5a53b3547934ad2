package app.ads;

import android.util.Log;

import com.mitedex.tocaboca.ccplay.MainApplication;
import com.mitedex.tocaboca.ccplay.screens.MyOffers;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import offerlist.Offer;
import com.android.volley.Response;

/**
 * Parses the offers JSON and sets offersState, which OffersLoadWaiter polls. 1 means offers were
 * added and 2 means fall back to Start.
 */
public class OffersJsonResponseListener implements Response.Listener<JSONObject> {

    public final MyOffers offers;

    public OffersJsonResponseListener(MyOffers offers) {
        this.offers = offers;
    }

    @Override
    public void onResponse(JSONObject response) {
        Log.d("--->JSON", "onResponse: " + response.toString());
        try {
            Boolean success = response.getBoolean("success");
            if (success) {
                JSONArray jsonArray = response.getJSONArray("offers");
                MainApplication.offers.clear();
                for (int i = 0; i < jsonArray.length(); i++) {
                    // Each offer needs name_short, description, picture and link. A missing key
                    // throws and ends as offersState 2, but offers added before it stay in
                    // MainApplication.offers.
                    MainApplication.offers.add(new Offer(jsonArray.getJSONObject(i).getString("name_short"), jsonArray.getJSONObject(i).getString("description"), jsonArray.getJSONObject(i).getString("picture"), jsonArray.getJSONObject(i).getString("link")));
                }
                offers.offersState = 1;
            } else {
                offers.offersState = 2;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            offers.offersState = 2;
            Log.d("--->JSON", "onResponse: " + e.toString());
        }
    }
}
