/*
 * Lists the mp4 videos returned by FileUtils.getListVideo, newest first, in a ListView backed by
 * ListViewDownloadAdapter. Each entry carries its name, type, path, duration and last-modified
 * date. LoadAsync runs the scan each time the activity resumes, so the list is rebuilt after
 * returning from another screen. A progress dialog covers the scan, and onPostExecute hides it and
 * uses the task's result string to choose between the list and the empty-state text. Up finishes
 * the screen, while Back also brings AllVidExtraActivity forward.
 */
package com.garnolin.videodownloader.suryashiss.view;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;
import com.garnolin.videodownloader.suryashiss.R;
import com.garnolin.videodownloader.suryashiss.activities.AllVidExtraActivity;
import com.garnolin.videodownloader.suryashiss.controller.adapter.ListViewDownloadAdapter;
import com.garnolin.videodownloader.suryashiss.controller.util.FileUtils;
import com.garnolin.videodownloader.suryashiss.controller.util.VideoControl;
import com.garnolin.videodownloader.suryashiss.model.VideoFile;
import com.garnolin.videodownloader.suryashiss.utils.MyAdClass;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;

public class DownloadActivity extends AppCompatActivity {
    public ListView lvDownloaded;
    /**
     * Replaced by each load on the background thread, then read on the main thread in
     * onPostExecute.
     */
    public ArrayList<VideoFile> listItems;
    public ListViewDownloadAdapter adapter;
    TextView novideos;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download);
        novideos = findViewById(R.id.novideos);
        initActionBar();
        lvDownloaded = findViewById(R.id.lv_downloaded);
        //admob setup
        MobileAds.initialize(this, getResources().getString(R.string.appid));
        new MyAdClass().nativeAdMobCalled(this, getResources().getString(R.string.admobNative2), R.id.nativeAdLayout, R.layout.native_small_banner, false);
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
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onPostResume() {
        super.onPostResume();
        initView();
    }
    private void initView() {
        new LoadAsync().execute();
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(this, AllVidExtraActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }

    private class LoadAsync extends AsyncTask<Void, Void, String> {
        private ProgressDialog dialog;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // The dialog is created on the main thread before doInBackground starts.
            dialog = new ProgressDialog(DownloadActivity.this);
            dialog.setMessage(getString(R.string.loading));
            dialog.show();
        }

        @Override
        public String doInBackground(Void... params) {
            File[] listVideo = FileUtils.getInstance(DownloadActivity.this).getListVideo();

            // Sorts in place by lastModified, descending: a file changed at 2000 ms sorts before
            // one changed at 1000 ms, and equal times compare as 0.
            Arrays.sort(listVideo, new Comparator<File>() {
                public int compare(File o1, File o2) {
                    if (o1.lastModified() > o2.lastModified()) {
                        return -1;
                    } else if (o1.lastModified() < o2.lastModified()) {
                        return 1;
                    } else {
                        return 0;
                    }
                }
            });

            // An empty array returns "OK", the signal for the empty-state text, and listItems is
            // left as it was.
            if (listVideo.length > 0) {
                listItems = new ArrayList<>();
                for (File file : listVideo) {
                    // Directories and non-mp4 files are skipped; the extension check ignores case,
                    // so "MP4" is kept too.
                    if (!file.isDirectory()) {
                        String fileName = file.getName();
                        String typeName = FileUtils.getFileType(fileName);
                        if (typeName.toLowerCase().equals("mp4")) {
                            String name = FileUtils.getFileName(fileName);
                            String filePath = file.getPath();
                            // Duration is read here on the background thread, once for each kept
                            // file.
                            long duration = VideoControl.getDuration(DownloadActivity.this, Uri.fromFile(file));
                            Date lastModified = FileUtils.getFileLastModified(filePath);
                            VideoFile videoFile = new VideoFile(name, typeName, filePath, duration, lastModified);
                            listItems.add(videoFile);
                        } else {
                            Log.d("myLog", "Do not add");
                        }
                    } else {
                        Log.d("myLog", "Is directory");
                    }
                }

            } else return "OK";
            // null means the folder had entries. A folder holding only directories or non-mp4
            // files still takes this path, which gives an adapter with no rows.
            return null;
        }

        @Override
        public void onPostExecute(String string) {
            super.onPostExecute(string);
            // The dialog is dismissed before either branch, so it does not stay over the result.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            // Any non-null result means the scan found no files at all.
            if (string != null){
                novideos.setVisibility(View.VISIBLE);
                novideos.setText("You don't have any video!!!");
                lvDownloaded.setVisibility(View.GONE);
            } else {
                novideos.setVisibility(View.GONE);
                lvDownloaded.setVisibility(View.VISIBLE);
                adapter = new ListViewDownloadAdapter(DownloadActivity.this, listItems);
                lvDownloaded.setAdapter(adapter);
            }
        }
    }
}
