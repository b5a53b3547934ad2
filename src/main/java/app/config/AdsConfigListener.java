/*
 * Parses the config response into static fields on MainApplication: ad settings from content.ads,
 * the category list from content.categories, then the update flag and link. configState becomes 1
 * only when every read succeeds. Any JSONException sets it to 2, and fields assigned before the
 * failure keep their new values. The constructor ignores its argument.
 */
package app.config;

import android.util.Log;

import com.mitedex.tocaboca.ccplay.MainApplication;

import model.Category;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;

public class AdsConfigListener implements Response.Listener<JSONObject> {

    public AdsConfigListener(MainApplication mainApplication) {
    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            MainApplication.contentData = response.getJSONObject("content");

            JSONObject ads = MainApplication.contentData.getJSONObject("ads");

            MainApplication.adNetwork = ads.getString("ads_network");
            MainApplication.interstitialAdUnitIdOne = ads.getString("admob_interstitial_one");
            MainApplication.interstitialAdUnitIdTwo = ads.getString("admob_interstitial_two");
            MainApplication.interstitialAdUnitIdThree = ads.getString("admob_interstitial_three");
            MainApplication.articleAdUnitId = ads.getString("admob_banner");
            MainApplication.rectAdUnitId = ads.getString("admob_rect");
            MainApplication.showOffers = ads.getBoolean("cpaOffers");
            MainApplication.offersLink = ads.getString("cpaLink");
            MainApplication.interstitialEnabled = ads.getBoolean("openIntestitial");
            MainApplication.homeAdUnitId = ads.getString("admob_native_home");
            MainApplication.startAdUnitId = ads.getString("admob_native_start");
            MainApplication.detailAdUnitId = ads.getString("admob_native_details");

            JSONArray arr = MainApplication.contentData.getJSONArray("categories");

            // Cleared first, so a retried response does not list a category twice.
            MainApplication.categories.clear();
            for (int i = 0; i < arr.length(); i++) {
                // Each entry needs string title, image and content; one bad entry aborts the parse
                // and leaves the categories added before it in the list.
                MainApplication.categories.add(new Category(arr.getJSONObject(i).getString("title"), arr.getJSONObject(i).getString("image"), arr.getJSONObject(i).getString("content")));

            }

            // Read after the categories, so a bad category entry leaves the update fields
            // unchanged.
            MainApplication.updateRequired = ads.getBoolean("isUpdate");
            MainApplication.updateLink = ads.getString("updatedLink");
            MainApplication.configState = 1;
        } catch (JSONException e) {
            e.printStackTrace();
            Log.d("--->JSON", "onResponse: " + e.toString());
            MainApplication.configState = 2;
        }
    }
}
