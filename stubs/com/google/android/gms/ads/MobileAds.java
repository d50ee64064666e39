// Stand-in for the ads SDK (an ad service, not served here): it never delivers an ad.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context, String applicationId) {
    }
}
