/*
 * Main screen with two buttons that Utils.link wires to the extra hub and the cutter hub. Back
 * does not leave the app; it opens the exit screen and finishes this one.
 */
package com.garnolin.videodownloader.suryashiss.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.garnolin.videodownloader.suryashiss.R;
import com.garnolin.videodownloader.suryashiss.utils.Utils;
import com.garnolin.videodownloader.suryashiss.videoactivities.videoCutter.VideoMainActivity;

/**
 * The main screen: the extra hub and the cutter hub. Back opens the exit screen.
 */
public class AllVideosExActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The buttons are looked up in the layout set just above, so this call must come after
        // setContentView.
        Utils.link(this, R.id.extra, AllVidExtraActivity.class);
        Utils.link(this, R.id.cutter, VideoMainActivity.class);
    }

    @Override
    public void onBackPressed() {
        Utils.open(this, AllVidExitActivity.class);
    }
}
