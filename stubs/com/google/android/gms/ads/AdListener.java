// Stand-in for the Google Mobile Ads SDK's AdListener (the ad service is not reachable here):
// the load events that the app's screens listen for.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }
}
