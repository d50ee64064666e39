/*
 * Lists the files in the Downloader_Video_cutter folder on external storage as a one-column grid.
 * Each row shows a Glide thumbnail, a generated title and a size in KB or MB. onCreate and
 * onRestart both rebuild listFile and FilePathStrings from the folder and attach a new adapter.
 * The adapter counts rows by FilePathStrings but reads each File from listFile, so the two arrays
 * must always be rebuilt together. Tapping a row opens Saved_Videos with that file's path in the
 * "savedfilename" extra, and share and delete act on the static sendPath.
 */
package com.garnolin.videodownloader.suryashiss.videoactivities.videoCutter;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.MobileAds;
import com.garnolin.videodownloader.suryashiss.R;
import com.garnolin.videodownloader.suryashiss.utils.MyAdClass;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class VideosConvertedActivity extends Activity {
    /**
     * Intent for Saved_Videos, rebuilt on every bind and on every tap with a valid position;
     * onClick starts whatever this last held.
     */
    Intent intent;
    /**
     * Byte length of the most recently bound file, overwritten on each bind.
     */
    long mOriginSizeFile;
    RecyclerView recyclerView;
    private GridLayoutManager gridLayoutManager;
    RecyclerViewAdapter rcAdapter;
    /**
     * Folder contents as read by the last onCreate or onRestart; adapter positions index straight
     * into this array.
     */
    public File[] listFile;
    File file;
    /**
     * Static, so it outlives this activity instance; holds the path last written by
     * onBindViewHolder or onClick, and share and delete both use it.
     */
    public static String sendPath;
    /**
     * Absolute paths in the same order as listFile; its length is the adapter's row count.
     */
    public static String[] FilePathStrings;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_converted);
        //admob ads
        MobileAds.initialize(this, getResources().getString(R.string.appid));
        new MyAdClass().nativeAdMobCalled(this, getResources().getString(R.string.admobNative2), R.id.nativeAdLayout, R.layout.native_small_banner, false);

        // When external storage is not mounted, file stays null, and the listing below leaves the
        // row count at zero.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            Toast.makeText(this, "Error! No SDCARD Found!", Toast.LENGTH_LONG).show();
        } else {
            File sdCard = Environment.getExternalStorageDirectory();
            file = new File(sdCard.getAbsolutePath() + "/Downloader_Video_cutter");
            // Creates the folder when it does not exist yet; the boolean result is not checked,
            // and the isDirectory test below decides whether the folder is listed.
            file.mkdir();
        }
        // Rebuilds the path array from the current folder contents, so the list always has one row
        // per entry in the folder, and none when the folder is missing.
        FilePathStrings = new String[0];
        if (file != null && file.isDirectory()) {
            listFile = file.listFiles();
            // listFiles returns null when the folder cannot be read; an empty array keeps the loop
            // and the row count at zero.
            if (listFile == null) {
                listFile = new File[0];
            }
            FilePathStrings = new String[listFile.length];
            for (int i = 0; i < listFile.length; i++) {
                FilePathStrings[i] = listFile[i].getAbsolutePath();
            }
        }
        // A span count of 1 makes the grid act as a single vertical column.
        gridLayoutManager = new GridLayoutManager(this, 1);
        recyclerView = findViewById(R.id.rrree);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(gridLayoutManager);
        rcAdapter = new RecyclerViewAdapter(VideosConvertedActivity.this, FilePathStrings);
        recyclerView.setAdapter(rcAdapter);
    }

    public void share() {
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        String shareBody = "This video is trimmed using ..\n https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName();
        sharingIntent.setType("video/3gp");
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Video");
        sharingIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://" + sendPath));
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        try {
            startActivity(Intent.createChooser(sharingIntent, "Share via"));
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(getApplicationContext(), "Please Connect To Internet", Toast.LENGTH_LONG).show();
        }
    }

    public void delete() {
        // Deletes the file at sendPath and ignores the result; the list is not refreshed here, so
        // the row stays until onRestart rebuilds it.
        new File(sendPath).delete();
    }

    public class RecyclerViewHolders extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView txtTitle, txtSize;
        public ImageView iv_studio_thumb;

        public RecyclerViewHolders(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            iv_studio_thumb = itemView.findViewById(R.id.iv_studio_thumb);
            txtTitle = itemView.findViewById(R.id.txtTitle);
            txtSize = itemView.findViewById(R.id.txtSize);
        }

        @Override
        public void onClick(View view) {
            // open the file of the tapped row, not the one bound last
            int position = getAdapterPosition();
            // NO_POSITION is returned while a row is being removed or before a layout pass; in
            // that case sendPath and intent keep their earlier values.
            if (position != RecyclerView.NO_POSITION) {
                sendPath = "" + listFile[position];
                intent = new Intent(VideosConvertedActivity.this, Saved_Videos.class);
                intent.putExtra("savedfilename", sendPath);
            }
            startActivity(intent);
        }
    }

    public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewHolders> {
        private String[] filepath;
        private Context context;

        public RecyclerViewAdapter(Context context, String[] filenames) {
            this.context = context;
            this.filepath = filenames;
        }

        @Override
        public RecyclerViewHolders onCreateViewHolder(ViewGroup viewGroup, int i) {
            // Inflating with a null parent means the row's XML layout params are not resolved
            // against the RecyclerView.
            View layoutView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.video_recycler_adapter, null);
            return new RecyclerViewHolders(layoutView);
        }

        @Override
        public void onBindViewHolder(final RecyclerViewHolders holder, final int position) {
            try {
                // The title comes from the row index and today's date, not from the file's name,
                // in the form Video-<position>_<yyyyMMdd>.mp4.
                SimpleDateFormat s = new SimpleDateFormat("yyyyMMdd", Locale.US);
                String timeStamp = s.format(new Date());
                holder.txtTitle.setText("Video-" + position + "_" + timeStamp + ".mp4");
                final File videoFile = listFile[position];
                Glide.with(context).load(videoFile.getPath()).into(holder.iv_studio_thumb);
                mOriginSizeFile = videoFile.length();
                // Integer division truncates: 5,242,880 bytes gives 5120 KB, which exceeds 1000
                // and becomes 5 MB, while 800,000 bytes gives 781 KB and stays in KB.
                long fileSize = mOriginSizeFile / 1024;
                if (fileSize > 1000) {
                    fileSize = fileSize / 1024;
                    holder.txtSize.setText(String.format("Size- %s %s", fileSize, getApplicationContext().getString(R.string.megabyte)));
                } else {
                    holder.txtSize.setText(String.format("Size- %s %s", fileSize, getApplicationContext().getString(R.string.kilobyte)));
                }
            } catch (Exception ex) {
                // Any exception while filling the row becomes a toast instead of a crash.
                Toast.makeText(context.getApplicationContext(), "SomeThing Went Wrong Please Go back", Toast.LENGTH_LONG).show();
            }
            // This runs after the try block on every bind, so sendPath and intent end up pointing
            // at the row bound most recently.
            sendPath = "" + listFile[position];
            intent = new Intent(VideosConvertedActivity.this, Saved_Videos.class);
            intent.putExtra("savedfilename", sendPath);

        }

        @Override
        public int getItemCount() {
            // Counts rows from FilePathStrings, which onCreate and onRestart size from the same
            // listFile that onBindViewHolder indexes.
            return this.filepath.length;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Re-reads the folder when the user comes back, so added or deleted videos show up; when
        // file is null, the empty array from onCreate is reused.
        if (file != null && file.isDirectory()) {
            listFile = file.listFiles();
            if (listFile == null) {
                listFile = new File[0];
            }
            FilePathStrings = new String[listFile.length];
            for (int i = 0; i < listFile.length; i++) {
                FilePathStrings[i] = listFile[i].getAbsolutePath();
            }
        }
        // A new adapter is set instead of notifying the old one, because the old adapter holds the
        // previous path array.
        rcAdapter = new RecyclerViewAdapter(VideosConvertedActivity.this, FilePathStrings);
        recyclerView.setAdapter(rcAdapter);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(VideosConvertedActivity.this, VideoMainActivity.class);
        // CLEAR_TOP together with SINGLE_TOP brings an existing VideoMainActivity in the task to
        // the front and drops the activities above it, instead of stacking a new copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }
}
