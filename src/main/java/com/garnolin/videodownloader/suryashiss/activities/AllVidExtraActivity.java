/*
 * Hub screen whose three buttons each open one list screen through Utils.link. Back replaces this
 * screen with the main screen through Utils.open, and both helpers finish this activity after they
 * start the target.
 */
package com.garnolin.videodownloader.suryashiss.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.garnolin.videodownloader.suryashiss.R;
import com.garnolin.videodownloader.suryashiss.utils.Utils;
import com.garnolin.videodownloader.suryashiss.view.BookmarksActivity;
import com.garnolin.videodownloader.suryashiss.view.HistoryActivity;

/**
 * The extra hub: downloads, history and bookmarks. Back opens the main screen.
 */
public class AllVidExtraActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_extra);
        // The layout must already be set, because link finds each button by its id in that layout.
        Utils.link(this, R.id.downloaded, AllVidDownloadedActivity.class);
        Utils.link(this, R.id.history, HistoryActivity.class);
        Utils.link(this, R.id.bookmarks, BookmarksActivity.class);
    }

    @Override
    public void onBackPressed() {
        Utils.open(this, AllVideosExActivity.class);
    }
}
