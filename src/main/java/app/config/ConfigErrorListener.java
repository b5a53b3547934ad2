/*
 * Handles a failed config request by logging the error and setting configState to 2, the same
 * value an unparseable config response sets.
 */
package app.config;

import android.util.Log;

import com.mitedex.tocaboca.ccplay.MainApplication;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class ConfigErrorListener implements Response.ErrorListener {

    public ConfigErrorListener(MainApplication mainApplication) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.d("--->JSON", "onResponse: " + error.toString());
        MainApplication.configState = 2;
    }
}
