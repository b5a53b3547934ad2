package app.config;

import com.mitedex.tocaboca.ccplay.MainApplication;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;

public class StatusResponseListener implements Response.Listener<JSONObject> {

    public StatusResponseListener(MainApplication mainApplication) {
    }

    /**
     * statusState becomes 1 only after status parses as an int. A missing or non-int status sets 2.
     */
    @Override
    public void onResponse(JSONObject response) {
        try {
            MainApplication.statusCode = response.getInt("status");
            MainApplication.statusState = 1;
        } catch (JSONException e) {
            MainApplication.statusState = 2;
        }
    }
}
