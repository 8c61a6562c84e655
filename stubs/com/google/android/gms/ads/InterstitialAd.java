// Stand-in for the Google Mobile Ads SDK's full-screen ad (the ad service is not reachable here):
// a load reports onAdFailedToLoad to the listener on the main thread, as no ad is served.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * The ID is ignored here, while the SDK requires one before loadAd.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
        final int errorCode = request.load("Interstitial");
        new Handler(Looper.getMainLooper()).post(() -> adListener.onAdFailedToLoad(errorCode));
    }

    /** Nothing has loaded, so there is nothing to show. */
    public void show() {
    }
}
