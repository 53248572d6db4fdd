/*
 * Shows a fixed, vertically scrolling list of beginner songs, each pairing a title with lyric
 * lines that alternate with the note letters to play. onCreate sets up the action bar, shows the
 * ad held on SplashActivity if it has finished loading, and requests a native ad into the layout's
 * GGAdview. It then builds the song list in memory, hands it to NotesAdapter, and plays an entry
 * animation over the rows. runAnimation must come after setAdapter because it works through the
 * attached adapter. The up arrow closes the screen.
 */
package com.example.appforever.piano.Activity;

import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.appforever.piano.Adapter.NotesAdapter;
import com.example.appforever.piano.R;
import com.example.appforever.piano.model.NotesModel;
import com.greedygame.core.adview.general.AdLoadCallback;
import com.greedygame.core.adview.general.GGAdview;
import com.greedygame.core.models.general.AdErrors;

import java.util.ArrayList;

public class NotesActivity extends AppCompatActivity {

    /**
     * Song entries in display order; the field is assigned a new list on every onCreate, so a
     * recreated activity starts from an empty list before the songs are added again.
     */
    public ArrayList<NotesModel> list_components;
    RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notes);
        // This is a process-wide setting, so every activity in the app uses the light theme from
        // here on, not only this screen.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        // getSupportActionBar returns null when the theme has no action bar, so the calls below
        // rely on this activity using an app bar theme.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle("Notes");

        // The null check comes first because mAd is a static field on SplashActivity. show runs
        // only once that ad reports it is loaded, so an ad still loading is skipped rather than
        // waited for.
        if (SplashActivity.mAd != null) {
            if (SplashActivity.mAd.isAdLoaded()) {
                SplashActivity.mAd.show();
            }
        }

        GGAdview ggAdview = findViewById(R.id.ggAdView_native);
        ggAdview.setUnitId(getResources().getString(R.string.native_ad));
        // Every callback only logs to the GGADS tag or does nothing, and the song list below is
        // built whatever the ad outcome is.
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

        recyclerView = findViewById(R.id.recycler_components);

        list_components = new ArrayList<>();

        // Each body alternates a lyric line with its note letters, joined by single newlines. This
        // entry therefore renders as eight lines: four lyric lines, each followed by its notes.
        list_components.add(new NotesModel("Mary Had a Little Lamb",
                "Mary had a little lamb" + "\n" + "E D C D E E E" + "\n" + "Little lamb, little lamb" + "\n" + "D D D E G G" + "\n" + "Mary had a little lamb" + "\n" + "E D C D E E E" + "\n" + "Its fleece was white as snow" + "\n" + "E D D E D C"));

        list_components.add(new NotesModel("Twinkle, Twinkle, Little Star",
                "Twinkle, twinkle, little star" + "\n" + "C C G G A A G" + "\n" + "How I wonder what you are" + "\n" + "F F E E D D C" + "\n" + "Up above the world so high" + "\n" + "G G F F E E D" + "\n" + "Like a diamond in the sky" + "\n" + "G G F F E E D" + "\n" + "Twinkle, twinkle, little star" + "\n" + "C C G G A A G" + "\n" + "How I wonder what you are" + "\n" + "F F E E D D C"));

        list_components.add(new NotesModel("If You’re Happy and You Know It",
                " If you’re happy and you know it, clap your hands" + "\n" + "C C F F F F F F E F G" + "\n" + "If you’re happy and you know it, clap your hands" + "\n" + "C C G G G G G G F G A" + "\n" + "If you’re happy and you know it" + "\n" + "A A Bb Bb Bb Bb D D" + "\n" + "Then your face will surely show it" + "\n" + "Bb Bb A A A G F F" + "\n" + "If you’re happy and you know it, clap your hands" + "\n" + "A A G G G F E E D E F"));

        list_components.add(new NotesModel("The Itsy Bitsy Spider",
                " The itsy bitsy spider went up the water spout" + "\n" + "G C C C D E E E D C D E C" + "\n" + "Down came the rain and washed the spider out" + "\n" + "E E F G G F E F G E" + "\n" + "Out came the sun and dried up all the rain" + "\n" + "C C D E E D C D E C" + "\n" + "And the itsy bitsy spider went up the spout again" + "\n" + "G G C C C D E E E D C D E C"));

        list_components.add(new NotesModel("Old MacDonald Had a Farm",
                "Old MacDonald had a farm" + "\n" + "G G G D E E D" + "\n" + "E-i-e-i-o" + "\n" + "B B A A G" + "\n" + "And on that farm he had a cow" + "\n" + "D G G G D E E D" + "\n" + "E-i-e-i-o" + "\n" + "B B A A G" + "\n" + "With a moo moo here and a moo moo there" + "\n" + "D D G G G D D G G G" + "\n" + "Here a moo, there a moo" + "\n" + "G G G G G G" + "\n" + "Everywhere a moo moo" + "\n" + "G G G G G G" + "\n" + "Old MacDonald had a farm" + "\n" + "G G G D E E D" + "\n" + "E-i-e-i-o" + "\n" + "B B A A G"));

        // This entry and the next use "\n\n" as the separator, so they show a blank line between
        // each lyric line and its notes, unlike the entries above.
        list_components.add(new NotesModel("Happy Birthday to You",
                "Happy birthday to you" + "\n\n" + "G G A G C B " + "\n\n" + "Happy birthday to you " + "\n\n" + "G G A G D C " + "\n\n" + "Happy birthday dear (name)" + "\n\n" + "G G G E C B A " + "\n\n" + "Happy birthday to you" + "\n\n" + "F F E C D C"));

        list_components.add(new NotesModel("Jingle Bells",
                "(Oh) Jingle bells, jingle bells, jingle all the way" + "\n\n" + "C C C C C B  B" + "\n\n" + "Oh what fun it is to ride" + "\n\n" + "B B B A A B A D" + "\n\n" + "In a one horse open sleigh" + "\n\n" + "B B B B B B B D G A B"));

        NotesAdapter adapter = new NotesAdapter(list_components, this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // This call comes after setAdapter because runAnimation calls
        // getAdapter().notifyDataSetChanged(), which needs an adapter already attached.
        runAnimation(recyclerView);


    }


    /**
     * Loads the fall-down layout animation and attaches it to the list. It then forces a rebind
     * and schedules the animation, so the rows animate in on the next layout pass.
     */
    private void runAnimation(RecyclerView recyclerView) {
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(getApplicationContext(), R.anim.layout_animation_fall_down);

        recyclerView.setLayoutAnimation(controller);
        recyclerView.getAdapter().notifyDataSetChanged();
        recyclerView.scheduleLayoutAnimation();

    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        // Only the up arrow enabled in onCreate is handled: finish closes this screen. The call
        // still reaches super, which supplies the return value.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
