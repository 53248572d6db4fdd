/*
 * Tests the piano screen, reached from home row 0, under Robolectric. It covers each key's sample,
 * the recorder and its clock, the microphone permission request, and cleanup when the screen is
 * destroyed while recording. It also covers the song menu that fills the notes panel.
 * PlayActivity's private fields soundPool and mRecorder are read by reflection, so renaming either
 * one breaks these tests.
 */
package com.example.appforever.piano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.media.MediaRecorder;
import android.media.SoundPool;
import android.os.Environment;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.appforever.piano.Activity.PlayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PianoTest {

    /** Builds the piano menu as the action bar does and selects its item {@code id}. */
    static void menu(PlayActivity play, int id) {
        // A PopupMenu supplies a real Menu for onCreateOptionsMenu to inflate into. Selecting the
        // item found by id then runs the activity's handler, and idling the main looper runs
        // whatever that handler posted, such as a fragment transaction.
        Menu menu = new PopupMenu(play, play.findViewById(R.id.txt_notes)).getMenu();
        play.onCreateOptionsMenu(menu);
        play.onOptionsItemSelected(menu.findItem(id));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void everyKeyPlaysTheSampleOfTheNoteItShows() {
        PlayActivity play = (PlayActivity) AppStart.row(0);
        ShadowSoundPool pool = shadowOf((SoundPool) ReflectionHelpers.getField(play, "soundPool"));
        for (int i = 1; i <= 60; i++) {
            // The first 35 keys have ids b1 to b35, and the other 25 have bb1 to bb25. For
            // example, i = 36 gives bb1 and i = 60 gives bb25.
            String id = i <= 35 ? "b" + i : "bb" + (i - 35);
            Button key = play.findViewById(play.getResources().getIdentifier(id, "id", play.getPackageName()));
            String note = key.getText().toString().toLowerCase();
            // The expected raw sample is the key's label in lowercase, with '#' removed and
            // "black" appended for a sharp. For example, a label C# must have played cblack.
            String sample = note.replace("#", "") + (note.contains("#") ? "black" : "");
            key.performClick();
            assertTrue(id + " " + sample, pool.wasResourcePlayed(play.getResources().getIdentifier(sample, "raw", play.getPackageName())));
            // Clearing the played record between keys means each assertion sees only the sound of
            // the key just pressed.
            pool.clearPlayed();
        }
    }

    @Test
    public void recordRunsTheRecorderAndClockAndStopResetsThem() {
        // RECORD_AUDIO is granted before the screen starts, so this test covers the path where
        // recording is allowed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        PlayActivity play = (PlayActivity) AppStart.row(0);
        View record = play.findViewById(R.id.txt_record), stop = play.findViewById(R.id.txt_stop);
        TextView clock = play.findViewById(R.id.display_record_time);

        record.performClick();
        assertEquals(View.GONE, record.getVisibility());
        assertEquals(View.VISIBLE, stop.getVisibility());
        MediaRecorder recorder = ReflectionHelpers.getField(play, "mRecorder");
        ShadowMediaRecorder shadow = shadowOf(recorder);
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, shadow.getState());
        // The output file must be in a PianoRecordings folder under the public Downloads directory
        // and end in .3gp. The folder must exist, which shows that the screen created it.
        File file = new File(shadow.getOutputPath());
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "PianoRecordings");
        assertEquals(folder, file.getParentFile());
        assertTrue(folder.isDirectory() && file.getName().endsWith(".3gp"));
        // Advancing the main looper by 61 seconds runs the clock's posted ticks. The display reads
        // hours:minutes:seconds, so 61 seconds shows 00:01:01.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("00:01:01", clock.getText().toString());

        stop.performClick();
        assertEquals(View.VISIBLE, record.getVisibility());
        assertEquals(View.GONE, stop.getVisibility());
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadow.getState());
        // Five more seconds after stopping show that the clock no longer ticks and stays at zero.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("00:00:00", clock.getText().toString());

        // A second recording goes to a file of its own.
        record.performClick();
        MediaRecorder second = ReflectionHelpers.getField(play, "mRecorder");
        assertNotEquals(file.getPath(), shadowOf(second).getOutputPath());
    }

    @Test
    public void microphoneIsAskedForWhenOnlyStorageIsGranted() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // With storage granted but not the microphone, starting the screen must request
        // RECORD_AUDIO first, under request code 1.
        ShadowActivity.PermissionsRequest asked = shadowOf(AppStart.row(0)).getLastRequestedPermission();
        assertEquals(1, asked.requestCode);
        assertEquals(Manifest.permission.RECORD_AUDIO, asked.requestedPermissions[0]);
    }

    @Test
    public void leavingThePianoWhileRecordingEndsTheRecordingAndTheNotesReceiver() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        MainActivity home = AppStart.home();
        AppStart.click(home.findViewById(R.id.recycler_info), 0);
        // The activity gets its own controller, unlike AppStart.row, so the test can drive pause,
        // stop and destroy itself.
        ActivityController<PlayActivity> controller = Robolectric.buildActivity(PlayActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        PlayActivity play = controller.get();
        play.findViewById(R.id.txt_record).performClick();
        MediaRecorder recorder = ReflectionHelpers.getField(play, "mRecorder");

        // Destroying the screen while it records must release the recorder and bring the clock
        // back to zero.
        controller.pause().stop().destroy();
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(recorder).getState());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("00:00:00", ((TextView) play.findViewById(R.id.display_record_time)).getText().toString());
        // A "notes" broadcast sent after destroy must leave the panel hidden, which shows the
        // screen stopped listening when it was destroyed.
        LocalBroadcastManager.getInstance(play).sendBroadcast(new Intent("notes").putExtra("notes", "C D E"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, play.findViewById(R.id.notes_cont).getVisibility());
    }

    @Test
    public void notesItemListsSongsAndATapShowsItsNotesUntilClosed() {
        PlayActivity play = (PlayActivity) AppStart.row(0);
        View panel = play.findViewById(R.id.notes_cont);
        assertEquals(View.GONE, panel.getVisibility());

        menu(play, R.id.music_note);
        DialogFragment songs = (DialogFragment) play.getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = (RecyclerView) songs.getView();
        // Tapping row 1 of the dialog's list picks the second song; idling then runs the dismissal
        // and the panel update.
        AppStart.click(list, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Twinkle, Twinkle, Little Star", ((TextView) list.getChildAt(1)).getText().toString());
        assertEquals(7, list.getChildCount());
        // No fragment tagged "My Dialog Fragment" may remain. The panel must be visible, starting
        // with the song's first lyric line followed by its note letters.
        assertNull(play.getSupportFragmentManager().findFragmentByTag("My Dialog Fragment"));
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertTrue(((TextView) play.findViewById(R.id.txt_notes)).getText().toString().startsWith("Twinkle, twinkle, little star\nC C G G A A G\n"));

        // The panel's close control must hide it again.
        play.findViewById(R.id.notes_display_close).performClick();
        assertEquals(View.GONE, panel.getVisibility());
    }
}
