package app.config;

import com.mitedex.tocaboca.ccplay.MainApplication;

import u1.q_2;
import u1.u_2;

public class StatusErrorListener implements q_2.a_2 {

    public StatusErrorListener(MainApplication mainApplication) {
    }

    /**
     * Request errors set dataReady to 2, the same as a malformed status response.
     */
    @Override
    public void a(u_2 error) {
        MainApplication.dataReady = 2;
    }
}
