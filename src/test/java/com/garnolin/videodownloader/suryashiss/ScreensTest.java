/*
 * Robolectric tests of screen-to-screen navigation, the splash start-up, the privacy page and the
 * two app wall screens. A move counts as correct when the recorded next intent names the target
 * and the source is finishing, which matches how Utils.open starts the target and finishes the
 * caller. The offline cases clear the active network, and the exit screen then leaves its wall
 * frame empty.
 */
package com.garnolin.videodownloader.suryashiss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.garnolin.videodownloader.suryashiss.activities.AllVidAboutActivity;
import com.garnolin.videodownloader.suryashiss.activities.AllVidDownloadedActivity;
import com.garnolin.videodownloader.suryashiss.activities.AllVidExitActivity;
import com.garnolin.videodownloader.suryashiss.activities.AllVidExtraActivity;
import com.garnolin.videodownloader.suryashiss.activities.AllVidPreviewActivity;
import com.garnolin.videodownloader.suryashiss.activities.AllVidPrivacyPolicyActivity;
import com.garnolin.videodownloader.suryashiss.activities.AllVidSplashActivity;
import com.garnolin.videodownloader.suryashiss.activities.AllVideosExActivity;
import com.garnolin.videodownloader.suryashiss.utils.Utils;
import com.garnolin.videodownloader.suryashiss.videoactivities.videoCutter.VideoMainActivity;
import com.garnolin.videodownloader.suryashiss.videoactivities.videoCutter.VideosConvertedActivity;
import com.garnolin.videodownloader.suryashiss.view.BookmarksActivity;
import com.garnolin.videodownloader.suryashiss.view.DownloadActivity;
import com.garnolin.videodownloader.suryashiss.view.HistoryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    static void assertOpened(Activity from, Class<?> target) {
        // Only the class name of the recorded intent is compared; flags and extras are not
        // checked.
        assertEquals(target.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
        assertTrue(from.isFinishing());
    }

    private static void assertButtonOpens(Class<? extends Activity> screen, int buttonId, Class<?> target) {
        Activity activity = Robolectric.setupActivity(screen);
        // performClick returns true only when a click listener is attached, so a button that was
        // never wired fails here.
        assertTrue(activity.findViewById(buttonId).performClick());
        assertOpened(activity, target);
    }

    private static void assertBackOpens(Class<? extends Activity> screen, Class<?> target) {
        Activity activity = Robolectric.setupActivity(screen);
        activity.onBackPressed();
        assertOpened(activity, target);
    }

    private static void goOffline() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is what the screens see as being offline.
        shadowOf(manager).setActiveNetworkInfo(null);
    }

    @Test
    public void splashPreparesWallsAndOpensAboutHubWhenNoInterstitialLoads() {
        // The walls are static, so an earlier test may have set them; clearing them first proves
        // that the splash builds them.
        Utils.start = null;
        Utils.exit = null;
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Activity splash = Robolectric.setupActivity(AllVidSplashActivity.class);
        // Running the pending main-looper tasks lets delayed work, such as a splash timer, fire.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(Utils.start);
        assertNotNull(Utils.exit);
        // No interstitial ad is available under test, so the splash goes straight to the about
        // hub.
        assertOpened(splash, AllVidAboutActivity.class);
    }

    @Test
    public void hubButtonsAndBackReachTheirScreens() {
        // Each assertion builds a fresh screen, so one click or back press never affects the next
        // check.
        assertButtonOpens(AllVidAboutActivity.class, R.id.policy, AllVidPrivacyPolicyActivity.class);
        assertButtonOpens(AllVidAboutActivity.class, R.id.previews, AllVidPreviewActivity.class);
        assertButtonOpens(AllVidAboutActivity.class, R.id.continues, AllVideosExActivity.class);
        assertBackOpens(AllVidAboutActivity.class, AllVideosExActivity.class);
        assertBackOpens(AllVidPreviewActivity.class, AllVidAboutActivity.class);
        assertButtonOpens(AllVideosExActivity.class, R.id.extra, AllVidExtraActivity.class);
        assertButtonOpens(AllVideosExActivity.class, R.id.cutter, VideoMainActivity.class);
        assertBackOpens(AllVideosExActivity.class, AllVidExitActivity.class);
        assertButtonOpens(AllVidExtraActivity.class, R.id.downloaded, AllVidDownloadedActivity.class);
        assertButtonOpens(AllVidExtraActivity.class, R.id.history, HistoryActivity.class);
        assertButtonOpens(AllVidExtraActivity.class, R.id.bookmarks, BookmarksActivity.class);
        assertBackOpens(AllVidExtraActivity.class, AllVideosExActivity.class);
        assertButtonOpens(VideoMainActivity.class, R.id.converted, VideosConvertedActivity.class);
        assertBackOpens(VideoMainActivity.class, AllVideosExActivity.class);
        // All three list screens return to the extra hub on back.
        assertBackOpens(DownloadActivity.class, AllVidExtraActivity.class);
        assertBackOpens(HistoryActivity.class, AllVidExtraActivity.class);
        assertBackOpens(BookmarksActivity.class, AllVidExtraActivity.class);
    }

    @Test
    public void privacyPolicyLoadsItsPageAndBackReturnsToHub() {
        Activity policy = Robolectric.setupActivity(AllVidPrivacyPolicyActivity.class);
        WebView webView = policy.findViewById(R.id.webview);
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        // Compares the last URL that was handed to the WebView; Robolectric does not fetch the
        // page.
        assertEquals("https://policy.example/privacy", ((ShadowWebView) shadowOf(webView)).getLastLoadedUrl());
        policy.onBackPressed();
        assertOpened(policy, AllVidAboutActivity.class);
    }

    @Test
    public void downloadedScreenHoldsStartWallOnlineAndOpensDownloads() {
        // The wall needs an activity as its context, and the preview screen is a simple one to
        // build.
        Utils.StartAppWall(Robolectric.setupActivity(AllVidPreviewActivity.class));
        ActivityController<AllVidDownloadedActivity> controller = Robolectric.buildActivity(AllVidDownloadedActivity.class).setup();
        ViewGroup wall = controller.get().findViewById(R.id.recyclerView_layout);
        // The downloaded screen must add the shared static view itself, not a copy of it.
        assertSame(Utils.start, wall.getChildAt(0));
        assertButtonOpens(AllVidDownloadedActivity.class, R.id.view_videos, DownloadActivity.class);
        // Destroying the screen must detach the wall, because a view that still has a parent
        // cannot be added to a later screen.
        controller.destroy();
        assertEquals(0, wall.getChildCount());
        // assertBackOpens builds a new instance, and that works only because the wall was detached
        // above.
        assertBackOpens(AllVidDownloadedActivity.class, AllVidExtraActivity.class);
    }

    @Test
    public void exitScreenShowsWallOnlineAndItsButtonsOffline() {
        Utils.ExitAppWall(Robolectric.setupActivity(AllVidPreviewActivity.class));
        ViewGroup wall = Robolectric.setupActivity(AllVidExitActivity.class).findViewById(R.id.recyclerView_layout);
        assertSame(Utils.exit, wall.getChildAt(0));
        // A fresh wall is built, because the first one is still attached to the earlier exit
        // screen.
        Utils.ExitAppWall(Robolectric.setupActivity(AllVidPreviewActivity.class));
        goOffline();
        Activity exit = Robolectric.setupActivity(AllVidExitActivity.class);
        // When offline, the wall frame stays empty.
        assertEquals(0, ((ViewGroup) exit.findViewById(R.id.recyclerView_layout)).getChildCount());
        exit.onBackPressed();
        // Back on the exit screen must leave the screen open.
        assertTrue(!exit.isFinishing());
        assertTrue(exit.findViewById(R.id.exit).performClick());
        assertTrue(exit.isFinishing());
        // The home button leads back to the about hub.
        assertButtonOpens(AllVidExitActivity.class, R.id.home, AllVidAboutActivity.class);
    }
}
