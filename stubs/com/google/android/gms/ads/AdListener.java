// Stand-in for the ads SDK (an ad service, not served here): it never delivers an ad.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
