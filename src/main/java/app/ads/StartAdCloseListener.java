/*
 * Moves on from Start to the held intent once a video ad is finished with. Closing the ad and
 * failing to display it both start the same activity with no transition animation, so the user
 * continues in either case.
 */
package app.ads;

import android.content.Intent;

import com.tapdaq.sdk.common.TMAdError;
import com.mitedex.tocaboca.ccplay.screens.Start;

import ads.TapdaqVideoListener;

public class StartAdCloseListener extends TapdaqVideoListener {
    public final Start start;
    public final Intent intent;

    public StartAdCloseListener(Start start, Intent intent) {
        this.start = start;
        this.intent = intent;
    }

    @Override
    public void didClose() {
        start.startActivity(intent);
        start.overridePendingTransition(0, 0);
    }

    @Override
    public void didFailToDisplay(TMAdError tmAdError) {
        start.startActivity(intent);
        start.overridePendingTransition(0, 0);
    }
}
