/*
 * Shows an about/home screen with a native ad and three buttons. Each button fades the tapped
 * view, opens another screen and finishes this one, so the about screen does not stay on the back
 * stack. Back is redirected to AllVideosExActivity instead of the previous screen.
 */
package com.garnolin.videodownloader.suryashiss.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;
import com.garnolin.videodownloader.suryashiss.R;
import com.garnolin.videodownloader.suryashiss.utils.MyAdClass;

public class AllVidAboutActivity extends AppCompatActivity  {
    /**
     * One animation object shared by all three click listeners and started on whichever view was
     * tapped.
     */
    AlphaAnimation buttonClickeffect;
      @Override
          protected void onCreate(Bundle savedInstanceState) {
              super.onCreate(savedInstanceState);
              setContentView(R.layout.activity_about_tik);
              buttonClickeffect = new AlphaAnimation(2F, 0.2F);

              // The ads SDK is initialized with the app id from resources before the native ad
              // below is requested.
              MobileAds.initialize(this, getResources().getString(R.string.appid));

              // Requests the admobNative2 unit into the nativeAdLayout container, rendered with
              // the native_medium_banner layout.
              new MyAdClass().nativeAdMobCalled(this, getResources().getString(R.string.admobNative2)
                      , R.id.nativeAdLayout,
                      R.layout.native_medium_banner, true);

              findViewById(R.id.policy).setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                      v.startAnimation(buttonClickeffect);
                      // CLEAR_TOP with SINGLE_TOP reuses an existing instance of the target
                      // instead of stacking another.
                      startActivity(new Intent(AllVidAboutActivity.this ,  AllVidPrivacyPolicyActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                      // This screen is finished after the start, so coming back to it needs a
                      // fresh launch.
                      finish();
                      }
              });
              findViewById(R.id.previews).setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                      v.startAnimation(buttonClickeffect);
                      startActivity(new Intent(AllVidAboutActivity.this ,  AllVidPreviewActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                      finish();
                  }
              });
              // The "continues" button leads to AllVideosExActivity, the same screen that Back
              // leads to.
              findViewById(R.id.continues).setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                      v.startAnimation(buttonClickeffect);
                      startActivity(new Intent(AllVidAboutActivity.this ,  AllVideosExActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                      finish();
                  }
              });
          }
    @Override
       public void onBackPressed() {
           // super.onBackPressed() already finishes this activity, but the startActivity call
           // below still runs. As a result, Back lands on AllVideosExActivity.
           super.onBackPressed();
           startActivity(new Intent(AllVidAboutActivity.this , AllVideosExActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
            finish();
          }
}
