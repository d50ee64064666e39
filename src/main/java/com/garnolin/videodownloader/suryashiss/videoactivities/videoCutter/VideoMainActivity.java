/*
 * Cutter hub with one button that opens the converted videos list. Back goes to the main screen
 * through Utils.open, which also finishes this hub.
 */
package com.garnolin.videodownloader.suryashiss.videoactivities.videoCutter;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.garnolin.videodownloader.suryashiss.R;
import com.garnolin.videodownloader.suryashiss.activities.AllVideosExActivity;
import com.garnolin.videodownloader.suryashiss.utils.Utils;

/**
 * The cutter hub: the converted videos. Back opens the main screen.
 */
public class VideoMainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_main);
        // The button is found in the layout set above, so this call must follow setContentView.
        Utils.link(this, R.id.converted, VideosConvertedActivity.class);
    }

    @Override
    public void onBackPressed() {
        Utils.open(this, AllVideosExActivity.class);
    }
}
