/*
 * Shows visited URLs from HisBookHelper's history in a ListView, in the reverse of the stored
 * order, with an empty-state text when there are none. The menu offers a clear action that wipes
 * the database history and the in-memory list together. novideos must be found before initView
 * runs, since initView sets its visibility and text. Back brings AllVidExtraActivity forward,
 * while Up only finishes.
 */
package com.garnolin.videodownloader.suryashiss.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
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

public class HistoryActivity extends AppCompatActivity {
    private ListView lvHistory;
    private ListViewHisBookAdapter adapter;
    private ArrayList<URLItem> lists;
    private HisBookHelper dbHelper;
    TextView novideos;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);
        initActionBar();
        //admob setup
        MobileAds.initialize(this, getResources().getString(R.string.appid));
        new MyAdClass().nativeAdMobCalled(this, getResources().getString(R.string.admobNative3), R.id.nativeAdLayout, R.layout.native_small_banner, false);
        novideos = findViewById(R.id.novideos);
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
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates menu_history, which holds the action_clear item handled below.
        getMenuInflater().inflate(R.menu.menu_history, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        } else if (item.getItemId() == R.id.action_clear) {
            clearHistory();
        }
        return super.onOptionsItemSelected(item);
    }

    private void clearHistory() {
        // Deletes the history from the database first, then empties the same list object the
        // adapter was given, so notifyDataSetChanged redraws it with no rows; the empty-state text
        // is not switched on here.
        dbHelper.deleteAllHistory();
        lists.clear();
        // no adapter is set while the history was empty
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private void initView() {
        lvHistory = findViewById(R.id.lv_history);
        dbHelper = HisBookHelper.getInstance(this);
        lists = dbHelper.getHistory();
        // Displays the history in the reverse of the order getHistory returns.
        Collections.reverse(lists);
        // An empty history leaves adapter null, which is why clearHistory checks it.
        if (lists.isEmpty()) {
            novideos.setVisibility(View.VISIBLE);
            novideos.setText("You don't have any History!!!");
            lvHistory.setVisibility(View.GONE);

        } else {
            novideos.setVisibility(View.GONE);
            lvHistory.setVisibility(View.VISIBLE);
            adapter = new ListViewHisBookAdapter(this, lists);
            lvHistory.setAdapter(adapter);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(this, AllVidExtraActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses an existing AllVidExtraActivity in the task and removes
        // the activities that sit above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }
}
