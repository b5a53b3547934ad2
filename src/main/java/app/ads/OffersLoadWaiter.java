package app.ads;

import android.content.Intent;
import android.os.Handler;

import com.mitedex.tocaboca.ccplay.MainApplication;
import com.mitedex.tocaboca.ccplay.screens.MyOffers;
import com.mitedex.tocaboca.ccplay.screens.Start;

/**
 * Polls every 500 ms on the given handler while the offers screen is open. Value 1 shows
 * MainApplication.offers in the list; any other nonzero value closes the dialog and opens Start.
 */
public class OffersLoadWaiter implements Runnable {

    public final MyOffers offers;
    public final Handler handler;

    public OffersLoadWaiter(MyOffers offers, Handler handler) {
        this.offers = offers;
        this.handler = handler;
    }

    @Override
    public void run() {
        if (offers.isFinishing() || offers.isDestroyed()) {
            return;
        }
        if (offers.offersState == 0) {
            // There is no limit: while offersState stays 0, this reposts every 500 ms.
            handler.postDelayed(this, 500);
        } else if (offers.offersState == 1) {
            offers.offersAdapter.offerList.addAll(MainApplication.offers);
            offers.offersAdapter.notifyDataSetChanged();
            offers.offersList.setAdapter(offers.offersAdapter);
            offers.offersList.setLayoutManager(offers.offersLayoutManager);
            offers.loadingDialog.dismiss();
        } else {
            offers.loadingDialog.dismiss();
            offers.startActivity(new Intent(offers, Start.class));
            offers.overridePendingTransition(0, 0);
        }
    }
}
