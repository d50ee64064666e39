/*
 * Exit screen that shows the shared Utils.exit view when online. It offers two buttons: one only
 * finishes this screen, and the other returns to AllVidAboutActivity. Back is swallowed by an
 * empty override, so the user must pick one of the two buttons to leave.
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

public class AllVidExitActivity extends AppCompatActivity {
    SharedPreferences preferences;
    LinearLayout layout_ad;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout and its buttons show online or not; only the exit wall needs the network.
        setContentView(R.layout.activity_exit);

        preferences = PreferenceManager.getDefaultSharedPreferences(this);

        layout_ad = findViewById(R.id.recyclerView_layout);
        // The view is attached only when online, and only if it has been built (not null).
        if (AppStatus.getInstance(this).isOnline()) {
            // An IllegalStateException from a view that already has a parent is swallowed, leaving
            // the container empty.
            try {
                if (Utils.exit != null) {
                    layout_ad.addView(Utils.exit);
                }
            } catch (Exception e) {

            }
        }

        findViewById(R.id.exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes only this activity; no other screen is started.
                finish();
            }
        });
        findViewById(R.id.home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Home returns to AllVidAboutActivity and drops this exit screen.
                startActivity(new Intent(AllVidExitActivity.this, AllVidAboutActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                finish();
            }
        });
    }

    /**
     * Releases the shared Utils.exit view for reuse.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            if (Utils.exit != null) {
                layout_ad.removeAllViews();
            }
        } catch (Exception e) {
        }

    }

    /**
     * An empty body means Back does nothing here.
     */
    @Override
    public void onBackPressed() {


    }
}
