/*
 * Shows the saved bookmarks from HisBookHelper in a ListView through ListViewHisBookAdapter, or an
 * empty-state text when there are none. onCreate loads a native ad and finds novideos before
 * calling initView, which needs that view to set its visibility and text. Back returns to
 * AllVidExtraActivity, while Up only closes this screen.
 */
package com.garnolin.videodownloader.suryashiss.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;
import com.garnolin.videodownloader.suryashiss.R;
import com.garnolin.videodownloader.suryashiss.activities.AllVidExtraActivity;
import com.garnolin.videodownloader.suryashiss.controller.adapter.ListViewHisBookAdapter;
import com.garnolin.videodownloader.suryashiss.controller.database.HisBookHelper;
import com.garnolin.videodownloader.suryashiss.model.URLItem;
import com.garnolin.videodownloader.suryashiss.utils.MyAdClass;

import java.util.ArrayList;
import java.util.Collections;

public class BookmarksActivity extends AppCompatActivity {
    private ListView lvBookmarks;
    private ListViewHisBookAdapter adapter;
    private ArrayList<URLItem> lists;
    private HisBookHelper dbHelper;
    TextView novideos;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bookmarks);

        //admob setup
        MobileAds.initialize(this, getResources().getString(R.string.appid));
        new MyAdClass().nativeAdMobCalled(this, getResources().getString(R.string.admobNative1), R.id.nativeAdLayout, R.layout.native_small_banner, false);
        novideos = findViewById(R.id.novideos);
        initActionBar();
        initView();
    }

    private void initActionBar() {
        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Up calls finish directly without going through onBackPressed, so it does not start
        // AllVidExtraActivity.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    private void initView() {
        lvBookmarks = findViewById(R.id.lv_bookmarks);
        // The helper is obtained through getInstance rather than being constructed for each
        // screen.
        dbHelper = HisBookHelper.getInstance(this);
        lists = dbHelper.getBookmarks();
        // Displays the bookmarks in the reverse of the order getBookmarks returns.
        Collections.reverse(lists);
        // With no bookmarks, no adapter is created and the list is hidden, so adapter stays null.
        if (lists.isEmpty()) {
            novideos.setVisibility(View.VISIBLE);
            novideos.setText("You don't have any bookmarks!!!");
            lvBookmarks.setVisibility(View.GONE);

        } else {
            novideos.setVisibility(View.GONE);
            lvBookmarks.setVisibility(View.VISIBLE);
            adapter = new ListViewHisBookAdapter(this, lists);
            lvBookmarks.setAdapter(adapter);
        }
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(this, AllVidExtraActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses an existing AllVidExtraActivity in the task rather than
        // adding a new one on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }
}
