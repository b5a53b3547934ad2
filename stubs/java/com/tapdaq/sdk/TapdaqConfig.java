// Stand-in for the Tapdaq SDK's settings (it only keeps what it is given).
package com.tapdaq.sdk;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Settings are only kept here; the Tapdaq stub's initialize never reads them.
 */
public class TapdaqConfig {
    public boolean autoReloadAds;
    public STATUS gdprStatus;
    public STATUS consentStatus;
    public STATUS ageRestrictedStatus;
    public final Map<Integer, List<String>> testDevices = new HashMap<>();

    public void setAutoReloadAds(boolean autoReload) {
        autoReloadAds = autoReload;
    }

    public void setUserSubjectToGdprStatus(STATUS status) {
        gdprStatus = status;
    }

    public void setConsentStatus(STATUS status) {
        consentStatus = status;
    }

    public void setAgeRestrictedUserStatus(STATUS status) {
        ageRestrictedStatus = status;
    }

    public void registerTestDevices(int network, List<String> devices) {
        testDevices.put(network, devices);
    }
}
