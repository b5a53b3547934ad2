package app.config;

import com.mitedex.tocaboca.ccplay.MainApplication;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class StatusErrorListener implements Response.ErrorListener {

    public StatusErrorListener(MainApplication mainApplication) {
    }

    /**
     * Request errors set statusState to 2, the same as a malformed status response.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        MainApplication.statusState = 2;
    }
}
