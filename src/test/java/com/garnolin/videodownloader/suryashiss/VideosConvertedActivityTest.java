/*
 * Robolectric tests of the converted videos screen. Files of chosen sizes are created in the
 * Downloader_Video_cutter folder. The tests check one row per file, opening the player, sharing,
 * deleting, the rescan when the screen returns, and the error toast when storage is missing.
 */
package com.garnolin.videodownloader.suryashiss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import com.garnolin.videodownloader.suryashiss.videoactivities.videoCutter.Saved_Videos;
import com.garnolin.videodownloader.suryashiss.videoactivities.videoCutter.VideoMainActivity;
import com.garnolin.videodownloader.suryashiss.videoactivities.videoCutter.VideosConvertedActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.RandomAccessFile;

@RunWith(RobolectricTestRunner.class)
public class VideosConvertedActivityTest {
    private static File file(File folder, String name, long size) throws Exception {
        File file = new File(folder, name);
        // setLength gives the file exactly that many bytes without writing any content, which is
        // all the size label needs.
        try (RandomAccessFile data = new RandomAccessFile(file, "rw")) {
            data.setLength(size);
        }
        return file;
    }

    private static String text(ViewGroup row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void showsRowPerFileOpensTappedOneSharesDeletesAndRescans() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File folder = new File(Environment.getExternalStorageDirectory(), "Downloader_Video_cutter");
        assertTrue(folder.mkdirs());
        file(folder, "a.mp4", 500_000);
        file(folder, "b.mp4", 2_560_000);
        ActivityController<VideosConvertedActivity> controller = Robolectric.buildActivity(VideosConvertedActivity.class).setup();
        VideosConvertedActivity activity = controller.get();
        ViewGroup rows = activity.findViewById(R.id.rrree);
        assertEquals(2, rows.getChildCount());
        for (int i = 0; i < 2; i++) {
            ViewGroup row = (ViewGroup) rows.getChildAt(i);
            assertTrue(text(row, R.id.txtTitle).startsWith("Video-" + i + "_"));
            // Listing order is not fixed, so the expected label is picked from each file's length.
            // 500000 / 1024 is 488.3, shown as 488 KB; 2560000 / 1024 / 1024 is 2.44, shown as 2
            // MB.
            assertEquals(activity.listFile[i].length() == 500_000 ? "Size- 488 KB" : "Size- 2 MB", text(row, R.id.txtSize));
        }

        // The first listed file is the one tapped, shared and deleted below.
        String tapped = activity.listFile[0].getPath();
        rows.getChildAt(0).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(Saved_Videos.class.getName(), open.getComponent().getClassName());
        assertEquals(tapped, open.getStringExtra("savedfilename"));
        // The recorded intent is fed to a real player screen to check that the path reaches the
        // VideoView.
        VideoView player = Robolectric.buildActivity(Saved_Videos.class, open).setup().get().findViewById(R.id.videoView);
        assertEquals(tapped, shadowOf(player).getVideoPath());

        activity.share();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Uri.parse("file://" + tapped), send.getParcelableExtra(Intent.EXTRA_STREAM));
        activity.delete();
        assertFalse(new File(tapped).exists());

        // Two more files join the one that is left after the delete.
        file(folder, "c.mp4", 1000);
        file(folder, "d.mp4", 1000);
        // A full stop and restart cycle must rebuild the rows from disk: b.mp4 plus the two new
        // files gives three rows.
        controller.pause().stop().restart().start().resume();
        assertEquals(3, rows.getChildCount());
        activity.onBackPressed();
        ScreensTest.assertOpened(activity, VideoMainActivity.class);
    }

    @Test
    public void withoutStorageShowsEmptyListAndRescansOnReturn() {
        // With storage reported as removed, the screen shows its error toast instead of reading
        // the folder.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        ActivityController<VideosConvertedActivity> controller = Robolectric.buildActivity(VideosConvertedActivity.class).setup();
        assertEquals("Error! No SDCARD Found!", ShadowToast.getTextOfLatestToast());
        // Returning to the screen triggers a rescan; with storage still missing, no rows are
        // added.
        controller.pause().stop().restart().start().resume();
        assertEquals(0, ((ViewGroup) controller.get().findViewById(R.id.rrree)).getChildCount());
    }
}
