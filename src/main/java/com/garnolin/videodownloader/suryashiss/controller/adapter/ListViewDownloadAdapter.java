/*
 * Adapter that reuses the platform two-line row and overwrites both lines: the first with a
 * video's name, the second with its length as minutes and zero-padded seconds.
 */
package com.garnolin.videodownloader.suryashiss.controller.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.garnolin.videodownloader.suryashiss.model.VideoFile;

import java.util.List;
import java.util.Locale;

/**
 * One row per downloaded video: its name, and its duration as m:ss.
 */
public class ListViewDownloadAdapter extends ArrayAdapter<VideoFile> {
    public ListViewDownloadAdapter(Context context, List<VideoFile> list) {
        super(context, android.R.layout.simple_list_item_2, android.R.id.text1, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The superclass inflates a new row or recycles convertView, and writes the item's
        // toString into text1; the line below then overwrites that text.
        View row = super.getView(position, convertView, parent);
        VideoFile video = getItem(position);
        // Milliseconds are cut to whole seconds. For example, 65000 ms gives 65 s, shown as 1:05,
        // and 600000 ms gives 10:00. A duration of 0 shows 0:00.
        long seconds = video.getDuration() / 1000;
        ((TextView) row.findViewById(android.R.id.text1)).setText(video.getName());
        ((TextView) row.findViewById(android.R.id.text2)).setText(String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60));
        return row;
    }
}
