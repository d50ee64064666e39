/*
 * Navigation helpers shared by every hub screen, plus two static app wall views that are built
 * ahead of time so later screens can show them at once.
 */
package com.garnolin.videodownloader.suryashiss.utils;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.mobmatrix.mobmatrixappwall.AppWallView;

public class Utils {
    /**
     * The app walls that the downloaded and exit screens show, made once by the splash.
     */
    public static View start;
    public static View exit;

    public static void StartAppWall(Activity activity) {
        // The view is built with the given activity as its context, and it is kept after that
        // activity ends.
        start = new AppWallView(activity);
    }

    public static void ExitAppWall(Activity activity) {
        exit = new AppWallView(activity);
    }

    /**
     * Opens target, reusing its existing instance, and finishes the hub.
     */
    public static void open(Activity hub, Class<?> target) {
        // CLEAR_TOP with SINGLE_TOP brings an existing target forward and drops the activities
        // above it instead of stacking a second copy; finish then removes the hub itself.
        hub.startActivity(new Intent(hub, target).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
        hub.finish();
    }

    /**
     * Makes the button buttonId of the hub open target.
     */
    public static void link(final Activity hub, int buttonId, final Class<?> target) {
        // The button must already exist in the hub's content view, so call this after
        // setContentView.
        hub.findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                open(hub, target);
            }
        });
    }
}
