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
 * Parses the offers JSON and sets visitCount, which OffersLoadWaiter polls. 1 means offers were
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
                MainApplication.pendingItems.clear();
                for (int i = 0; i < jsonArray.length(); i++) {
                    // Each offer needs name_short, description, picture and link. A missing key
                    // throws and ends as visitCount 2, but offers added before it stay in
                    // pendingItems.
                    MainApplication.pendingItems.add(new Offer(jsonArray.getJSONObject(i).getString("name_short"), jsonArray.getJSONObject(i).getString("description"), jsonArray.getJSONObject(i).getString("picture"), jsonArray.getJSONObject(i).getString("link")));
                }
                offers.visitCount = 1;
            } else {
                offers.visitCount = 2;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            offers.visitCount = 2;
            Log.d("--->JSON", "onResponse: " + e.toString());
        }
    }
}
