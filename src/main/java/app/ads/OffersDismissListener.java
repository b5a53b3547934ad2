package app.ads;

import com.mitedex.tocaboca.ccplay.screens.MyOffers;

import u1.q_2;
import u1.u_2;

public class OffersDismissListener implements q_2.a_2 {

    public final MyOffers offers;

    public OffersDismissListener(MyOffers offers) {
        this.offers = offers;
    }

    @Override
    public void a(u_2 error) {
        offers.pendingUrl = null;
        offers.loadingDialog.dismiss();
    }
}
