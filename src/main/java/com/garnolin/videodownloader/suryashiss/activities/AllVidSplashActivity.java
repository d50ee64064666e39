/*
 * Splash screen that starts loading an interstitial and a native ad, and, when online, has Utils
 * prepare the start and exit app walls. A background task waits 5 × 850 ms (4250 ms), then shows
 * the interstitial if it has loaded; otherwise it goes straight to AllVidAboutActivity. If the ad
 * is shown, its close callback performs the same navigation. Back is ignored, so the wait cannot
 * be cut short.
 */
package com.garnolin.videodownloader.suryashiss.activities;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.mobmatrix.mobmatrixappwall.rest.AppStatus;
import com.garnolin.videodownloader.suryashiss.R;
import com.garnolin.videodownloader.suryashiss.utils.MyAdClass;
import com.garnolin.videodownloader.suryashiss.utils.Utils;

public class AllVidSplashActivity extends Activity {

    SharedPreferences preferences;
    /**
     * The first load is requested from onCreate before anything else, which gives the ad the whole
     * splash wait to finish loading.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_tik);

        initInterstitialAds();

        preferences = PreferenceManager.getDefaultSharedPreferences(this);

        MobileAds.initialize(this, getResources().getString(R.string.appid));

        new MyAdClass().nativeAdMobCalled(this, getResources().getString(R.string.admobNative1),
                R.id.nativeAdLayout,
                R.layout.native_medium_banner, true);

        // Called from onCreate on the UI thread, runOnUiThread runs this at once.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The app walls are built only when online; offline, the other screens find
                // nothing to attach.
                if (AppStatus.getInstance(AllVidSplashActivity.this).isOnline()) {
                    Utils.StartAppWall(AllVidSplashActivity.this);
                    Utils.ExitAppWall(AllVidSplashActivity.this);
                }
            }
        });

            // Started last; its onPostExecute runs on the UI thread and decides where the user
            // goes next.
            new LongOperation().execute();

    }


    private void initInterstitialAds() {
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id1));
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // A new ad is requested on close, and then this screen hands off to the about
                // screen.
                requestNewInterstitial();
                startActivity(new Intent(AllVidSplashActivity.this, AllVidAboutActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                finish();
            }
        });
        requestNewInterstitial();
    }

    public void requestNewInterstitial() {
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
    }

    public void showInterstitialAds() {
        // isLoaded() is false while the ad is still loading or after it has failed. The else
        // branch navigates directly so the splash never waits on the ad.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            startActivity(new Intent(AllVidSplashActivity.this, AllVidAboutActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
            finish();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

    }


    class LongOperation extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... params) {
            // Five sleeps of 850 ms each give a minimum wait of 4250 ms.
            for (int i = 0; i < 5; i++) {
                try {
                    Thread.sleep(850);
                } catch (InterruptedException e) {
                    // Thread.interrupted() clears the interrupt flag and the loop continues, so an
                    // interrupt only shortens the current sleep.
                    Thread.interrupted();
                }
            }
            // The returned string is not used by onPostExecute.
            return "Executed";
        }

        @Override
        protected void onPostExecute(String s) {
            showInterstitialAds();
        }

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected void onProgressUpdate(Void... values) {
        }
    }

    /**
     * An empty body swallows Back during the splash wait.
     */
    @Override
    public void onBackPressed() {

    }

}
