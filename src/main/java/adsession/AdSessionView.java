/*
 * Gives access to the view an ad session tracks; AdSessionRegistry stores sessions by this type.
 */
package adsession;

import android.view.View;

public interface AdSessionView {

    View getAdView();
}
