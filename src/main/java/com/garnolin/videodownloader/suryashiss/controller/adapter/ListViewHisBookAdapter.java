/*
 * Adapter that fills the platform two-line row with an entry's title on the first line and its url
 * on the second, in list order.
 */
package com.garnolin.videodownloader.suryashiss.controller.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.garnolin.videodownloader.suryashiss.model.URLItem;

import java.util.List;

/**
 * One row per history entry or bookmark: its title and its url.
 */
public class ListViewHisBookAdapter extends ArrayAdapter<URLItem> {
    public ListViewHisBookAdapter(Context context, List<URLItem> list) {
        super(context, android.R.layout.simple_list_item_2, android.R.id.text1, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The superclass recycles convertView when it is given one and first writes toString into
        // text1; both lines are then overwritten.
        View row = super.getView(position, convertView, parent);
        URLItem item = getItem(position);
        ((TextView) row.findViewById(android.R.id.text1)).setText(item.getTitle());
        ((TextView) row.findViewById(android.R.id.text2)).setText(item.getUrl());
        return row;
    }
}
