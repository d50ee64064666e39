/*
 * Static name helpers, plus one instance method that lists the Downloader_Videos folder on
 * external storage and creates the folder first, so a fresh install lists as empty.
 */
package com.garnolin.videodownloader.suryashiss.controller.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.Date;

/**
 * The app's download folder on external storage, beside Downloader_Video_cutter, and file name
 * helpers.
 */
public class FileUtils {
    private static FileUtils instance;

    public static FileUtils getInstance(Context context) {
        if (instance == null) {
            instance = new FileUtils();
        }
        return instance;
    }

    /**
     * The entries of the download folder, made when absent; never null.
     */
    public File[] getListVideo() {
        File folder = new File(Environment.getExternalStorageDirectory(), "Downloader_Videos");
        // mkdirs does nothing when the folder already exists. If the folder still cannot be
        // listed, listFiles gives null, which the next line turns into an empty array.
        folder.mkdirs();
        File[] files = folder.listFiles();
        return files == null ? new File[0] : files;
    }

    /**
     * The extension after the last dot, or "" when there is none.
     */
    public static String getFileType(String name) {
        // Only the last dot counts: "clip.final.mp4" gives "mp4".
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1);
    }

    public static String getFileName(String name) {
        int dot = name.lastIndexOf('.');
        // This is the same split as getFileType: "clip.final.mp4" gives "clip.final", and a name
        // with no dot comes back whole.
        return dot < 0 ? name : name.substring(0, dot);
    }

    public static Date getFileLastModified(String path) {
        // File.lastModified yields 0 for a missing file, so such a path maps to the epoch date.
        return new Date(new File(path).lastModified());
    }
}
