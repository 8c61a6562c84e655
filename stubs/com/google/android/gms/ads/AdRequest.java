// Stand-in for the Google Mobile Ads SDK's AdRequest (the ad service is not reachable here):
// a request for one ad, which the stand-in answers with no ad.
package com.google.android.gms.ads;

import android.util.Log;

public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    /** Answers the request: no ad is served here, so every load ends in a no-fill. */
    int load(String adKind) {
        Log.w("Ads", adKind + " failed to load: " + ERROR_CODE_NO_FILL);
        return ERROR_CODE_NO_FILL;
    }

    /**
     * This builder offers only build(), with none of the SDK builder's request options.
     */
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
