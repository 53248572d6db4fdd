package com.example.appforever.piano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.IOException;

import youtubestandin.YouTubeStandIn;

@RunWith(RobolectricTestRunner.class)
public class VideoLessonsTest {

    private HttpServer server;
    private int tasks;

    @Before
    public void startStandIn() throws IOException {
        server = YouTubeStandIn.start(0);
        System.setProperty("youtube.root.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        // Each AsyncTask (one API request) runs inline and is counted.
        ShadowPausedAsyncTask.overrideExecutor(r -> {
            tasks++;
            r.run();
        });
    }

    @After
    public void stopStandIn() {
        System.clearProperty("youtube.root.url");
        server.stop(0);
    }

    /** Taps topic {@code topic}: the video cards of the fragment, laid out. */
    private static RecyclerView open(Activity lessons, int topic) {
        AppStart.click(lessons.findViewById(R.id.recycler_topics), topic);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView cards = lessons.findViewById(R.id.youtube_recycler_view);
        AppStart.layout(cards);
        return cards;
    }

    private static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void topicShowsItsPlaylistAsCardsAndACardOpensItsVideo() {
        Activity lessons = AppStart.row(1);
        RecyclerView topics = lessons.findViewById(R.id.recycler_topics);
        AppStart.layout(topics);
        assertEquals(11, topics.getChildCount());
        assertEquals("Improvisation", text(topics, 10, R.id.text_topic_name));

        RecyclerView cards = open(lessons, 10);
        assertEquals(2, cards.getChildCount());
        assertEquals("Playing by ear", text(cards, 0, R.id.video_title));
        assertEquals("Blues scale", text(cards, 1, R.id.video_title));

        cards.getChildAt(1).performClick();
        Intent video = shadowOf(lessons).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, video.getAction());
        assertEquals(Uri.parse("https://www.youtube.com/watch?v=vid11b"), video.getData());
    }

    @Test
    public void lastCardAppendsTheNextPageUntilTheLastPageIsIn() {
        RecyclerView cards = open(AppStart.row(1), 0);
        assertEquals(5, cards.getChildCount());
        shadowOf(Looper.getMainLooper()).idle();
        AppStart.layout(cards);
        assertEquals(7, cards.getChildCount());
        assertEquals("A first practice plan", text(cards, 6, R.id.video_title));

        // The last page is in: laying out its last card again requests nothing.
        int requested = tasks;
        shadowOf(Looper.getMainLooper()).idle();
        AppStart.layout(cards);
        assertEquals(requested, tasks);
        assertEquals(7, cards.getChildCount());
    }

    @Test
    public void failedRequestsCloseTheWaitDialogWithoutCrashing() {
        Activity lessons = AppStart.row(1);
        server.stop(0);
        RecyclerView cards = open(lessons, 0);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, cards.getChildCount());
    }
}
