// Stand-in for Appnext's interstitial ad, an ad service that is not rebuilt here: it fetches
// and shows nothing, and logs one line each time an ad would have come up.
package com.appnext.ads.interstitial;

import android.content.Context;
import android.util.Log;

public class Interstitial {

    public Interstitial(Context context, String placementId) {
    }

    public void loadAd() {
    }

    public void showAd() {
        Log.i("Interstitial", "ad shown");
    }
}
