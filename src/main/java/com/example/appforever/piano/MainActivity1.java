/*
 * Lists eleven lesson topics. On a tap, it stores the chosen position and swaps a
 * YouTubeRecyclerViewFragment into the playlist container, keeping the topic list behind it on the
 * back stack. onCreate builds one YouTube client with the app's API key and hands it to each
 * fragment it opens. The chosen position lives in a static field that getSelectedTopic reads.
 */
package com.example.appforever.piano;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.appforever.piano.Adapter.MainAdapter;
import com.example.appforever.piano.model.Topics;
import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.services.youtube.YouTube;
import com.google.api.services.youtube.YouTubeRequestInitializer;

import java.util.ArrayList;

/**
 * The video lesson topics; a tap shows that topic's playlist in YouTubeRecyclerViewFragment.
 * The API root URL comes from the system property youtube.root.url (default: the real API), so a
 * run can point the app at the stand-in server.
 */
public class MainActivity1 extends AppCompatActivity {

    // Playlist i belongs to topic i; the owner puts the real playlist ids here.
    public static final String[] PLAYLIST_IDS = {"PLtopic01", "PLtopic02", "PLtopic03",
            "PLtopic04", "PLtopic05", "PLtopic06", "PLtopic07", "PLtopic08", "PLtopic09",
            "PLtopic10", "PLtopic11"};
    // Read by the fragment through a new MainActivity1(), so it is static.
    private static int selectedTopic;

    RecyclerView recyclerView;
    public ArrayList<Topics> list_topic;
    /**
     * Built once in onCreate and handed to every fragment this screen opens.
     */
    YouTube youTube;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main1);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle("Video Lessons");

        // The null third argument supplies no HTTP request initializer. YouTubeRequestInitializer
        // adds the API key to each request as its key parameter.
        youTube = new YouTube.Builder(new NetHttpTransport(), GsonFactory.getDefaultInstance(), null)
                .setApplicationName(getString(R.string.app_name))
                .setGoogleClientRequestInitializer(new YouTubeRequestInitializer(getString(R.string.youtube_api_key)))
                .setRootUrl(System.getProperty("youtube.root.url", YouTube.DEFAULT_ROOT_URL))
                .build();

        // The tapped row's adapter position becomes selectedTopic. This list and PLAYLIST_IDS
        // therefore have to keep the same order and length, eleven each.
        list_topic = new ArrayList<>();
        list_topic.add(new Topics(R.drawable.topic_1, "Getting Started"));
        list_topic.add(new Topics(R.drawable.topic_2, "Reading Notes"));
        list_topic.add(new Topics(R.drawable.topic_3, "Finger Exercises"));
        list_topic.add(new Topics(R.drawable.topic_4, "Scales"));
        list_topic.add(new Topics(R.drawable.topic_5, "Chords"));
        list_topic.add(new Topics(R.drawable.topic_6, "Rhythm"));
        list_topic.add(new Topics(R.drawable.topic_7, "Left Hand"));
        list_topic.add(new Topics(R.drawable.topic_8, "Both Hands"));
        list_topic.add(new Topics(R.drawable.topic_9, "Easy Songs"));
        list_topic.add(new Topics(R.drawable.topic_10, "Music Theory"));
        list_topic.add(new Topics(R.drawable.topic_11, "Improvisation"));

        recyclerView = findViewById(R.id.recycler_topics);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new MainAdapter(this, list_topic));
        // MainAdapter sets no click handling: each row gets its tap here.
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            // Runs each time a row view is attached, including recycled views that come back. This
            // ensures every visible row has the listener; setting it again just replaces the
            // earlier one.
            @Override
            public void onChildViewAttachedToWindow(View view) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is looked up when the tap happens, so a recycled view
                        // reports the row it shows now. A view that is no longer a bound child
                        // gives NO_POSITION (-1).
                        selectedTopic = recyclerView.getChildAdapterPosition(v);
                        // replace removes whatever fragment the container held.
                        // addToBackStack(null) lets Back pop the playlist and show the topics
                        // again instead of leaving the activity.
                        getSupportFragmentManager().beginTransaction()
                                .replace(R.id.playlist_container, YouTubeRecyclerViewFragment.newInstance(youTube, PLAYLIST_IDS))
                                .addToBackStack(null)
                                .commit();
                    }
                });
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
            }
        });
    }

    /**
     * Returns the last tapped position, or 0 before any tap; being static, it is shared by every
     * instance.
     */
    public int getSelectedTopic() {
        return selectedTopic;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home){
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
