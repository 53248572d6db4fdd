/*
 * Builds the home screen's fifteen rows, each an icon resource paired with a title, and shows them
 * in a vertical list through InfoAdapter.
 */
package com.example.appforever.piano;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.appforever.piano.Adapter.InfoAdapter;
import com.example.appforever.piano.model.InfoModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Home screen: one row a screen, in the order InfoAdapter's switch maps positions.
 */
public class MainActivity extends AppCompatActivity {

    RecyclerView recycler_info;
    List<InfoModel> infoModelList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Positions matter: InfoAdapter chooses the screen from the tapped row's index, and the
        // tests depend on it. For example, row 0 opens the piano, 2 the components, 8 shares, 9
        // rates, and 12 to 14 open the major, minor and diminished chord lists. Inserting or
        // moving a row shifts every later position and the screen it opens.
        infoModelList = new ArrayList<>();
        infoModelList.add(new InfoModel(R.drawable.info_play, "Play Piano"));
        infoModelList.add(new InfoModel(R.drawable.info_lessons, "Video Lessons"));
        infoModelList.add(new InfoModel(R.drawable.info_components, "Components"));
        infoModelList.add(new InfoModel(R.drawable.info_notes, "Notes"));
        infoModelList.add(new InfoModel(R.drawable.info_facts, "Facts"));
        infoModelList.add(new InfoModel(R.drawable.info_types, "Types"));
        infoModelList.add(new InfoModel(R.drawable.info_history, "History"));
        infoModelList.add(new InfoModel(R.drawable.info_recordings, "Recordings"));
        infoModelList.add(new InfoModel(R.drawable.info_share, "Share"));
        infoModelList.add(new InfoModel(R.drawable.info_rate, "Rate Us"));
        infoModelList.add(new InfoModel(R.drawable.info_eras, "Eras"));
        infoModelList.add(new InfoModel(R.drawable.info_construction, "Construction"));
        infoModelList.add(new InfoModel(R.drawable.info_major, "Major Chords"));
        infoModelList.add(new InfoModel(R.drawable.info_minor, "Minor Chords"));
        infoModelList.add(new InfoModel(R.drawable.info_diminished, "Diminished Chords"));

        // A vertical LinearLayoutManager stacks the rows top to bottom; HomeTest expects all
        // fifteen to be bound once the list is laid out tall enough.
        recycler_info = findViewById(R.id.recycler_info);
        recycler_info.setLayoutManager(new LinearLayoutManager(this));
        recycler_info.setAdapter(new InfoAdapter(this, infoModelList));
    }
}
