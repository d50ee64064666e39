/*
 * Static screen that only shows its layout; back goes to the about hub through Utils.open, which
 * finishes this screen rather than returning to whatever started it.
 */
package com.garnolin.videodownloader.suryashiss.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.garnolin.videodownloader.suryashiss.R;
import com.garnolin.videodownloader.suryashiss.utils.Utils;

/**
 * A short text about the app. Back returns to the about hub.
 */
public class AllVidPreviewActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview);
    }

    @Override
    public void onBackPressed() {
        Utils.open(this, AllVidAboutActivity.class);
    }
}
