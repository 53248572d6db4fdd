package com.example.appforever.piano;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.appforever.piano.Activity.PlayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RecordingsTest {

    private static File recording(String name, long modified) throws Exception {
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "PianoRecordings");
        folder.mkdirs();
        File file = new File(folder, name);
        file.createNewFile();
        file.setLastModified(modified);
        return file;
    }

    private static String name(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.txt_song_name)).getText().toString();
    }

    @Test
    public void pianoMenuOpensTheRecordingsNewestFirstAndATapPlaysUntilStopped() throws Exception {
        recording("old.3gp", 1_000_000L);
        File newest = recording("new.3gp", 3_000_000L);
        recording("notes.txt", 5_000_000L);
        File broken = recording("broken.3gp", 2_000_000L);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new MediaInfo(1000, 0));
        ShadowMediaPlayer.addException(DataSource.toDataSource(broken.getPath()), new java.io.IOException());
        List<ShadowMediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));

        PlayActivity play = (PlayActivity) AppStart.row(0);
        PianoTest.menu(play, R.id.recording_list);
        Activity recordings = AppStart.next(play);
        RecyclerView list = recordings.findViewById(R.id.recycler_recordings_list);
        AppStart.layout(list);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, recordings.findViewById(R.id.txt_no_content).getVisibility());
        assertEquals(3, list.getChildCount());
        assertEquals("new.3gp", name(list, 0));
        assertEquals("broken.3gp", name(list, 1));
        assertEquals("old.3gp", name(list, 2));

        // A recording that cannot be prepared shows no stop image.
        AppStart.click(list, 1);
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.img_stop).getVisibility());

        AppStart.click(list, 0);
        ShadowMediaPlayer player = players.get(players.size() - 1);
        assertEquals(DataSource.toDataSource(newest.getPath()), player.getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
        View stop = list.getChildAt(0).findViewById(R.id.img_stop);
        assertEquals(View.VISIBLE, stop.getVisibility());
        stop.performClick();
        assertEquals(ShadowMediaPlayer.State.END, player.getState());
        assertEquals(View.GONE, stop.getVisibility());

        // Playing another row releases the first row's player; each row's stop ends its own.
        AppStart.click(list, 0);
        ShadowMediaPlayer first = players.get(players.size() - 1);
        AppStart.click(list, 2);
        ShadowMediaPlayer second = players.get(players.size() - 1);
        assertEquals(ShadowMediaPlayer.State.END, first.getState());
        list.getChildAt(0).findViewById(R.id.img_stop).performClick();
        assertEquals(ShadowMediaPlayer.State.STARTED, second.getState());
        list.getChildAt(2).findViewById(R.id.img_stop).performClick();
        assertEquals(ShadowMediaPlayer.State.END, second.getState());
    }

    @Test
    public void homeRowShowsTheEmptyTextWithoutRecordings() throws Exception {
        recording("notes.txt", 1_000_000L);
        Activity recordings = AppStart.row(7);
        assertEquals(View.VISIBLE, recordings.findViewById(R.id.txt_no_content).getVisibility());
        assertEquals(View.GONE, recordings.findViewById(R.id.recycler_recordings_list).getVisibility());
    }
}
