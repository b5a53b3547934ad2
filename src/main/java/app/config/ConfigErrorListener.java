package app.config;

import android.util.Log;

import com.mitedex.tocaboca.ccplay.MainApplication;

import u1.q_2;
import u1.u_2;

public class ConfigErrorListener implements q_2.a_2 {

    public ConfigErrorListener(MainApplication mainApplication) {
    }

    /**
     * A request error gives the same failure state, 2, as a parse failure.
     */
    @Override
    public void a(u_2 error) {
        Log.d("--->JSON", "onResponse: " + error.toString());
        MainApplication.loadAttempts = 2;
    }
}
