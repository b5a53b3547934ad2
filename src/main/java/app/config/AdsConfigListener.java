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

    /**
     * Copies the response into static MainApplication fields. A missing key or a wrong type jumps
     * to the catch, but fields assigned before that point keep their new values.
     */
    @Override
    public void onResponse(JSONObject response) {
        try {
            MainApplication.contentData = response.getJSONObject("content");

            JSONObject ads = MainApplication.contentData.getJSONObject("ads");

            MainApplication.adNetwork = ads.getString("ads_network");
            MainApplication.shareUrl = ads.getString("admob_interstitial_one");
            MainApplication.mediaUrl = ads.getString("admob_interstitial_two");
            MainApplication.privacyUrl = ads.getString("admob_interstitial_three");
            MainApplication.articleAdUnitId = ads.getString("admob_banner");
            MainApplication.menuUrl = ads.getString("admob_rect");
            MainApplication.showOffers = ads.getBoolean("cpaOffers");
            MainApplication.secondaryAdUnitId = ads.getString("cpaLink");
            MainApplication.bannerEnabled = ads.getBoolean("openIntestitial");
            MainApplication.homeAdUnitId = ads.getString("admob_native_home");
            MainApplication.supportUrl = ads.getString("admob_native_start");
            MainApplication.detailAdUnitId = ads.getString("admob_native_details");

            JSONArray arr = MainApplication.contentData.getJSONArray("categories");

            // Cleared first, so a retried response does not list a category twice.
            MainApplication.articles.clear();
            for (int i = 0; i < arr.length(); i++) {
                MainApplication.articles.add(new Category(arr.getJSONObject(i).getString("title"), arr.getJSONObject(i).getString("image"), arr.getJSONObject(i).getString("content")));

            }

            MainApplication.initialized = ads.getBoolean("isUpdate");
            MainApplication.appTitle = ads.getString("updatedLink");
            // Set last, so 1 is reached only after every field has parsed.
            MainApplication.loadAttempts = 1;
        } catch (JSONException e) {
            e.printStackTrace();
            Log.d("--->JSON", "onResponse: " + e.toString());
            // 2 marks failure, the same value the error listener sets.
            MainApplication.loadAttempts = 2;
        }
    }
}
