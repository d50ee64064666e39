/*
 * Confirmation screen that, when the device is online, places the shared Utils.start view into its
 * container. It offers a button that opens DownloadActivity. On destroy it detaches that view
 * again, because a View can have only one parent and must be free before another screen can add
 * it.
 */
package com.garnolin.videodownloader.suryashiss.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.mobmatrix.mobmatrixappwall.rest.AppStatus;
import com.garnolin.videodownloader.suryashiss.R;
import com.garnolin.videodownloader.suryashiss.utils.Utils;
import com.garnolin.videodownloader.suryashiss.view.DownloadActivity;

public class AllVidDownloadedActivity extends AppCompatActivity {
    SharedPreferences preferences;
    LinearLayout layout_ad;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_last);

        preferences = PreferenceManager.getDefaultSharedPreferences(this);

        // The ad host is the LinearLayout with id recyclerView_layout; offline it stays empty.
        layout_ad = findViewById(R.id.recyclerView_layout);
        if (AppStatus.getInstance(this).isOnline()) {
            // addView throws IllegalStateException if Utils.start still has a parent elsewhere.
            // The catch swallows it, and the screen shows without the view.
            try {
                if (Utils.start != null) {
                    layout_ad.addView(Utils.start);
                }
            } catch (Exception e) {
            }
        }

        findViewById(R.id.view_videos).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(AllVidDownloadedActivity.this , DownloadActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                finish();
            }
        });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            if (Utils.start != null) {
                // Emptying the container clears Utils.start's parent so the next addView on it can
                // succeed. If nothing was added, removeAllViews does nothing.
                layout_ad.removeAllViews();
            }
        }catch (Exception e){}

    }
    /**
     * Back goes to AllVidExtraActivity, not to the previous screen.
     */
    @Override
    public void onBackPressed() {
      // super.onBackPressed() finishes this activity, and the next line still starts the
      // replacement screen.
      super.onBackPressed();
         startActivity(new Intent(AllVidDownloadedActivity.this , AllVidExtraActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
       finish();
   }
}
