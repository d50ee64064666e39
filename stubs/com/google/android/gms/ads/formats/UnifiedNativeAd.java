// Stand-in for the ads SDK (an ad service, not served here): it never delivers an ad.
// The native ad that a loader would hand to its listener.
package com.google.android.gms.ads.formats;

public abstract class UnifiedNativeAd {
    public abstract String getHeadline();

    public abstract String getBody();

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}
