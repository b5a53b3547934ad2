/*
 * Moves on from Home to the held intent once a video ad is finished with. Closing the ad and
 * failing to display it both start the same activity with no transition animation, so the user
 * continues either way.
 */
package app.ads;

import android.content.Intent;

import com.tapdaq.sdk.common.TMAdError;
import com.mitedex.tocaboca.ccplay.screens.Home;

import ads.TapdaqVideoListener;

public class HomeAdCloseListener extends TapdaqVideoListener {
    public final Home home;
    public final Intent intent;

    public HomeAdCloseListener(Home home, Intent intent) {
        this.home = home;
        this.intent = intent;
    }

    @Override
    public void didClose() {
        home.startActivity(intent);
        home.overridePendingTransition(0, 0);
    }

    @Override
    public void didFailToDisplay(TMAdError tmAdError) {
        home.startActivity(intent);
        home.overridePendingTransition(0, 0);
    }
}
