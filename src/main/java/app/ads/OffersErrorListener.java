package app.ads;

import android.util.Log;

import com.mitedex.tocaboca.ccplay.screens.MyOffers;

import u1.q_2;
import u1.u_2;

public class OffersErrorListener implements q_2.a_2 {

    public final MyOffers offers;

    public OffersErrorListener(MyOffers offers) {
        this.offers = offers;
    }

    @Override
    public void a(u_2 error) {
        offers.visitCount = 2;
        Log.d("--->JSON", "onErrorResponse: " + error.toString());
    }
}
