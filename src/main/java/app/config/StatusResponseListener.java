package app.config;

import com.mitedex.tocaboca.ccplay.MainApplication;

import org.json.JSONException;
import org.json.JSONObject;

import u1.q_2;

public class StatusResponseListener implements q_2.b_2 {

    public StatusResponseListener(MainApplication mainApplication) {
    }

    /**
     * dataReady becomes 1 only after status parses as an int. A missing or non-int status sets 2.
     */
    @Override
    public void a(Object o) {
        JSONObject response = (JSONObject) o;
        try {
            MainApplication.statusCode = response.getInt("status");
            MainApplication.dataReady = 1;
        } catch (JSONException e) {
            MainApplication.dataReady = 2;
        }
    }
}
