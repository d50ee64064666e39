/*
 * Player screen that takes a file path from its intent, hands it to a VideoView and starts
 * playback at once; the converted videos list opens it with that path.
 */
package com.garnolin.videodownloader.suryashiss.videoactivities.videoCutter;

import android.app.Activity;
import android.os.Bundle;
import android.widget.VideoView;

import com.garnolin.videodownloader.suryashiss.R;

/**
 * Plays the file named by the savedfilename extra.
 */
public class Saved_Videos extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saved_videos);
        VideoView videoView = findViewById(R.id.videoView);
        videoView.setVideoPath(getIntent().getStringExtra("savedfilename"));
        videoView.start();
    }
}
