// Stand-in for the ads SDK (an ad service, not served here): it never delivers an ad.
// Its ad is never loaded, so it is never shown and its listener is never closed.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
    }

    public void loadAd(AdRequest request) {
    }

    /**
     * This is always false here, while the SDK reports true once an ad has loaded.
     */
    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
