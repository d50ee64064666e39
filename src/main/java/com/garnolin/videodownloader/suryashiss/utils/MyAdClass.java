/*
 * Requests one native ad per call through the Google Mobile Ads AdLoader and, on success, swaps
 * the ad into a frame of the calling activity. Only a success listener is set, so the frame stays
 * unchanged when no ad loads.
 */
package com.garnolin.videodownloader.suryashiss.utils;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.garnolin.videodownloader.suryashiss.R;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class MyAdClass {
    /**
     * Asks for one native ad of the unit. When it arrives, layoutId is inflated into the frame
     * frameId with the ad's headline, and its body too when withBody is set.
     */
    public void nativeAdMobCalled(final Activity activity, String adUnitId, final int frameId, final int layoutId, final boolean withBody) {
        AdLoader adLoader = new AdLoader.Builder(activity, adUnitId)
                .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
                        // The frame is looked up only when the ad arrives, so the activity's
                        // layout at that moment must contain frameId.
                        FrameLayout frame = activity.findViewById(frameId);
                        // The view is inflated against the frame for its layout params but not
                        // attached; the addView below attaches it once its texts are set.
                        View adView = activity.getLayoutInflater().inflate(layoutId, frame, false);
                        ((TextView) adView.findViewById(R.id.ad_headline)).setText(ad.getHeadline());
                        if (withBody) {
                            ((TextView) adView.findViewById(R.id.ad_body)).setText(ad.getBody());
                        }
                        // Clearing first makes a later load replace the previous ad instead of
                        // stacking beside it.
                        frame.removeAllViews();
                        frame.addView(adView);
                    }
                }).build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }
}
