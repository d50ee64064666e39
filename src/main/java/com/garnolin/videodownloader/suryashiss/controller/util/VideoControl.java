/*
 * Wraps MediaMetadataRetriever to read a single metadata value, and always releases the retriever
 * afterwards whatever the outcome.
 */
package com.garnolin.videodownloader.suryashiss.controller.util;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

public class VideoControl {
    /**
     * The video's duration in ms, or 0 when it can't be read.
     */
    public static long getDuration(Context context, Uri uri) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(context, uri);
            // A missing duration comes back as null, which parseLong rejects, so the catch turns
            // it into 0.
            return Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        } catch (Exception e) {
            return 0;
        } finally {
            try {
                // A failure while releasing is swallowed, so it cannot replace the value that is
                // already being returned.
                retriever.release();
            } catch (Exception e) {
            }
        }
    }
}
