// Stand-in for the Google Mobile Ads SDK's banner view (the ad service is not reachable here):
// a view that a layout holds; it asks for a banner and, as none is served, stays empty.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only logs a no-fill and shows nothing; no listener is told, unlike the SDK.
     */
    public void loadAd(AdRequest request) {
        request.load("Banner");
    }
}
