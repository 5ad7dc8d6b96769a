// Stand-in for Appnext's interstitial ad: it shows nothing, and logs a line where an ad would.
package com.appnext.ads.interstitial;

import android.content.Context;
import android.util.Log;

public class Interstitial {

    public Interstitial(Context context, String placementId) {
    }

    /**
     * Loads nothing, unlike Appnext.
     */
    public void loadAd() {
    }

    public void showAd() {
        Log.i("Interstitial", "ad shown");
    }
}
