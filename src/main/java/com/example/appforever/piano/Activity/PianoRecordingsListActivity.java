/*
 * Lists the .3gp recordings saved in a PianoRecordings folder inside the public Downloads
 * directory, newest first. onCreate shows the stored SplashActivity ad if it is loaded, requests a
 * native ad, and sets up the action bar and views. It then calls getData, which reads the folder,
 * sorts and filters the files, and either fills a RecordingsAdapter or swaps in the empty-state
 * text. The up arrow closes the screen.
 */
package com.example.appforever.piano.Activity;

import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.appforever.piano.Adapter.RecordingsAdapter;
import com.example.appforever.piano.R;
import com.example.appforever.piano.model.AlbumModel;
import com.greedygame.core.adview.general.AdLoadCallback;
import com.greedygame.core.adview.general.GGAdview;
import com.greedygame.core.models.general.AdErrors;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public class PianoRecordingsListActivity extends AppCompatActivity {
    List<AlbumModel> albumModelList;
    RecyclerView recycler_recordings_list;
    RecordingsAdapter adapter;
    LinearLayoutManager manager;
    TextView txt_no_content;
    /**
     * Raw directory listing from getData before filtering; albumModelList holds only the
     * recordings that are kept.
     */
    private File[] files;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_piano_recordings_list);

        if (SplashActivity.mAd != null) {
            if (SplashActivity.mAd.isAdLoaded()) {
                SplashActivity.mAd.show();
            }
        }

        GGAdview ggAdview = findViewById(R.id.ggAdView_native);
        ggAdview.setUnitId(getResources().getString(R.string.native_ad));
        // The callbacks only log or do nothing; a failed native ad load has no effect on loading
        // the recordings.
        ggAdview.loadAd(new AdLoadCallback() {
            @Override
            public void onAdLoaded() {
                Log.d("GGADS", "Ad Loaded");

            }

            @Override
            public void onAdLoadFailed(@NonNull AdErrors adErrors) {
            }

            @Override
            public void onUiiOpened() {
                Log.d("GGADS", "Uii Opened");

            }

            @Override
            public void onUiiClosed() {
                Log.d("GGADS", "Uii closed");

            }

            @Override
            public void onReadyForRefresh() {
                Log.d("GGADS", "Ad Ready for refresh");

            }
        });

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle("Piano Recordings");
        // getData appends to this list without clearing it, so it expects the list to start empty;
        // each further call would add every matching file again.
        albumModelList = new ArrayList<>();
        recycler_recordings_list = findViewById(R.id.recycler_recordings_list);
        txt_no_content = findViewById(R.id.txt_no_content);

        getData();
    }

    //get recordings
    public void getData() {
        File path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        // Produces the Downloads directory's absolute path followed by "/PianoRecordings/".
        String getPath = path.getAbsolutePath() + "/" + "PianoRecordings" + "/";
        File directory = new File(getPath);
        // listFiles returns null when the folder does not exist or cannot be read. The sort below
        // then throws inside the try, so no adapter is set and neither view's visibility changes.
        files = directory.listFiles();
        try {
            // Equal timestamps compare as 0, so their relative order is whatever the sort leaves
            // them in.
            Arrays.sort(files, new Comparator<File>() {
                // Orders by lastModified, newest first. For example, a file modified at 2000
                // compared with one at 1000 returns -1, which places the 2000 file first.
                @Override
                public int compare(File obj1, File obj2) {

                    // newest first
                    if (obj1.lastModified() > obj2.lastModified()) {
                        return -1;
                    } else if (obj1.lastModified() < obj2.lastModified()) {
                        return +1;
                    } else {
                        return 0;
                    }
                }
            });

            for (int i = 0; i < files.length; i++) {
                File s = files[i];

                // Only paths ending in .3gp become entries: take1.3gp is kept, while .nomedia or
                // take1.mp3 is skipped. Each entry stores the file name and a file Uri built from
                // the same File.
                if (!Uri.fromFile(s).getPath().endsWith(".nomedia")) {
                    if (Uri.fromFile(s).getPath().endsWith(".3gp")) {
                        AlbumModel albumModel = new AlbumModel();
                        albumModel.setName(s.getName());
                        albumModel.setUri(Uri.fromFile(s));

                        albumModelList.add(albumModel);
                    }
                }
            }
            // Switches between the list and the empty-state text. Each check matches VISIBLE or
            // GONE exactly, so a view that is INVISIBLE is left unchanged by both branches.
            if (albumModelList.size() > 0) {

                if (txt_no_content.getVisibility() == View.VISIBLE)
                    txt_no_content.setVisibility(View.GONE);

                if (recycler_recordings_list.getVisibility() == View.GONE)
                    recycler_recordings_list.setVisibility(View.VISIBLE);

                // The layout manager and adapter are created only when at least one recording was
                // found; with none, the RecyclerView gets no adapter at all.
                manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                adapter = new RecordingsAdapter(this, albumModelList);
                recycler_recordings_list.setLayoutManager(manager);
                recycler_recordings_list.setAdapter(adapter);

            } else {
                if (recycler_recordings_list.getVisibility() == View.VISIBLE)
                    recycler_recordings_list.setVisibility(View.GONE);
                if (txt_no_content.getVisibility() == View.GONE)
                    txt_no_content.setVisibility(View.VISIBLE);

            }

        } catch (Exception e) {
            // Any exception from listing, sorting or building entries is only printed. If it
            // happens before the visibility step, no view is toggled and no adapter is set.
            e.printStackTrace();
        }

    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        // Only the up arrow is handled: finish closes the screen, and super still supplies the
        // return value.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
        }

        return super.onOptionsItemSelected(item);

    }
}
