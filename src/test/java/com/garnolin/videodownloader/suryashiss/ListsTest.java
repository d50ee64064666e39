/*
 * Robolectric tests of the downloads, history and bookmark list screens. Video files with faked
 * durations are created in the download folder, and rows are inserted directly into
 * HisBookHelper's tables. The tests then check each screen's adapter rows and its empty message.
 * AsyncTask work runs synchronously so each list is filled before the assertions run.
 */
package com.garnolin.videodownloader.suryashiss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.garnolin.videodownloader.suryashiss.controller.database.HisBookHelper;
import com.garnolin.videodownloader.suryashiss.view.BookmarksActivity;
import com.garnolin.videodownloader.suryashiss.view.DownloadActivity;
import com.garnolin.videodownloader.suryashiss.view.HistoryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class ListsTest {
    /**
     * This is the same folder that FileUtils.getListVideo lists.
     */
    private final File folder = new File(Environment.getExternalStorageDirectory(), "Downloader_Videos");

    @Before
    public void setUp() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Runs AsyncTask work inline on the calling thread, so background loading finishes before
        // the looper is idled.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    private static String[] row(ListView list, int position) {
        // Builds a fresh row from the adapter with no recycled view, and returns its two lines as
        // text, title first.
        View row = list.getAdapter().getView(position, null, list);
        return new String[]{((TextView) row.findViewById(android.R.id.text1)).getText().toString(),
                ((TextView) row.findViewById(android.R.id.text2)).getText().toString()};
    }

    private static void assertMessage(Activity activity, String message) {
        TextView novideos = activity.findViewById(R.id.novideos);
        assertEquals(View.VISIBLE, novideos.getVisibility());
        assertEquals(message, novideos.getText().toString());
    }

    private File video(String name, long modified, String durationMs) throws Exception {
        File file = new File(folder, name);
        // The assertion fails if the name is already taken, so each name is used once per test.
        assertTrue(file.createNewFile());
        assertTrue(file.setLastModified(modified));
        // The duration is keyed by the file's uri string, so a metadata lookup by that file's Uri
        // finds it.
        ShadowMediaMetadataRetriever.addMetadata(Uri.fromFile(file).toString(), MediaMetadataRetriever.METADATA_KEY_DURATION, durationMs);
        return file;
    }

    private ActivityController<DownloadActivity> downloads() {
        ActivityController<DownloadActivity> controller = Robolectric.buildActivity(DownloadActivity.class).setup();
        // Idling the main looper delivers results that the synchronous background work posted.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    @Test
    public void downloadsListShowsMp4FilesNewestFirstWithDurations() throws Exception {
        // mkdirs must succeed here, which shows the folder does not exist when the test starts.
        assertTrue(folder.mkdirs());
        // 65000 ms and 600000 ms should appear as 1:05 and 10:00, and the later modification time
        // should put newer.MP4 first.
        video("older.mp4", 1_000_000L, "65000");
        video("newer.MP4", 2_000_000L, "600000");
        // This is the newest file but not an mp4, so it must be left out; newer.MP4 being listed
        // shows that the extension check ignores case.
        video("notes.txt", 3_000_000L, "1000");
        ListView list = downloads().get().findViewById(R.id.lv_downloaded);
        assertEquals(2, list.getAdapter().getCount());
        // The name is shown without its extension, so newer.MP4 appears as newer.
        assertEquals("newer|10:00", String.join("|", row(list, 0)));
        assertEquals("older|1:05", String.join("|", row(list, 1)));
    }

    @Test
    public void emptyDownloadFolderShowsNoVideoMessageThenListOnResumeAndUpFinishes() throws Exception {
        // No folder exists yet, so the screen starts empty.
        ActivityController<DownloadActivity> controller = downloads();
        DownloadActivity activity = controller.get();
        assertMessage(activity, "You don't have any video!!!");
        assertEquals(View.GONE, activity.findViewById(R.id.lv_downloaded).getVisibility());
        // Its result is not asserted, since the folder may already exist by this point.
        folder.mkdirs();
        video("new.mp4", 1_000_000L, "1000");
        // Pausing and resuming must rescan the folder; without that rescan, the new file would not
        // appear.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lv_downloaded).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.novideos).getVisibility());
        // The action bar's up item is expected to finish the screen.
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(activity.isFinishing());
    }

    private static void store(String table, String... titles) {
        // Writes through the same helper the screens use, so the screens read these rows from the
        // same database.
        SQLiteDatabase db = HisBookHelper.getInstance(RuntimeEnvironment.getApplication()).getWritableDatabase();
        for (String title : titles) {
            ContentValues values = new ContentValues();
            values.put("title", title);
            values.put("url", "https://" + title + ".example/");
            db.insert(table, null, values);
        }
    }

    @Test
    public void historyAndBookmarksShowStoredRowsNewestFirst() {
        // Rows are inserted oldest first, and the screens must list them in reverse, even though
        // getItems returns them in id order.
        store(HisBookHelper.TABLE_HISTORY, "first", "second");
        store(HisBookHelper.TABLE_BOOKMARKS, "saved", "later");
        ListView history = Robolectric.setupActivity(HistoryActivity.class).findViewById(R.id.lv_history);
        assertEquals(2, history.getAdapter().getCount());
        // Newest first: second, inserted last, is row 0, with its url on the second line.
        assertEquals("second|https://second.example/", String.join("|", row(history, 0)));
        assertEquals("first", row(history, 1)[0]);
        ListView bookmarks = Robolectric.setupActivity(BookmarksActivity.class).findViewById(R.id.lv_bookmarks);
        assertEquals("later", row(bookmarks, 0)[0]);
        assertEquals("saved", row(bookmarks, 1)[0]);
    }

    @Test
    public void emptyStoresShowTheirMessages() {
        // Each empty store shows its own message in the shared novideos view.
        assertMessage(Robolectric.setupActivity(HistoryActivity.class), "You don't have any History!!!");
        assertMessage(Robolectric.setupActivity(BookmarksActivity.class), "You don't have any bookmarks!!!");
    }

    @Test
    public void clearActionEmptiesHistoryStoreAndList() {
        store(HisBookHelper.TABLE_HISTORY, "first");
        // A bookmark is stored too, to show that clearing the history leaves the other table
        // alone.
        store(HisBookHelper.TABLE_BOOKMARKS, "kept");
        HistoryActivity activity = Robolectric.setupActivity(HistoryActivity.class);
        // The screen's menu is built into a RoboMenu so the clear item can be found and selected
        // as a user would select it.
        RoboMenu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        activity.onOptionsItemSelected(menu.findItem(R.id.action_clear));
        ListAdapter adapter = ((ListView) activity.findViewById(R.id.lv_history)).getAdapter();
        // Both the displayed adapter and the database must be empty afterwards.
        assertEquals(0, adapter.getCount());
        HisBookHelper helper = HisBookHelper.getInstance(activity);
        assertTrue(helper.getHistory().isEmpty());
        assertEquals(1, helper.getBookmarks().size());
    }
}
