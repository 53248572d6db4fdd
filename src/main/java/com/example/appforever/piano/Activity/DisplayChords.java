/*
 * Builds a chord-list screen in onCreate, in this order: it shows the shared splash ad if one is
 * ready, starts a native ad load, forces light mode, sets up the action bar, fills three
 * hard-coded chord lists, and binds only the chosen list to a vertical RecyclerView. All state is
 * set once in onCreate and nothing is rebuilt later, so the intent that launched the screen fully
 * decides what is shown.
 */
package com.example.appforever.piano.Activity;

import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.appforever.piano.Adapter.FactsAdapter;
import com.example.appforever.piano.R;
import com.example.appforever.piano.model.Facts;
import com.greedygame.core.adview.general.AdLoadCallback;
import com.greedygame.core.adview.general.GGAdview;
import com.greedygame.core.models.general.AdErrors;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the triads of one quality, chosen by the "pos" extra (0 major, 1 minor, 2 diminished).
 */
public class DisplayChords extends AppCompatActivity {

    TextView text_display_chords;
    RecyclerView recycler_display_chords;
    LinearLayoutManager manager;
    /**
     * Lists are added in the order major, minor, diminished, so the outer index matches the "pos"
     * value read from the intent.
     */
    ArrayList<List<Facts>> chordLists;
    FactsAdapter adapter;
    List<Facts> list_display_chords;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_display_chords);

        // mAd is a static field on SplashActivity, so every screen that runs this check shares one
        // ad object; the null test covers launches where it was never created, and isAdLoaded
        // stops show() from running before loading finishes.
        if(SplashActivity.mAd!=null && SplashActivity.mAd.isAdLoaded())
        {
            SplashActivity.mAd.show();

        }
        // findViewById only finds the native ad slot because setContentView has already run above;
        // the unit id is read from string resources.
        GGAdview  adview = findViewById(R.id.ggAdView_native);
        adview.setUnitId(getResources().getString(R.string.native_ad));
        // The load runs asynchronously, and onCreate carries on building the list. The callbacks
        // below only write to the log under the GGADS tag, so the chords appear whether or not the
        // ad arrives.
        adview.loadAd(new AdLoadCallback() {
            @Override
            public void onAdLoaded() {
                Log.d("GGADS", "Ad Loaded");

            }

            @Override
            public void onAdLoadFailed(AdErrors adErrors) {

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



        // This sets the default night mode for every AppCompat activity in the app, not just this
        // one.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        ActionBar actionBar=getSupportActionBar();
        actionBar.setTitle("Display Chords");
        // The Up arrow shown here sends its clicks to onOptionsItemSelected as android.R.id.home.
        actionBar.setDisplayHomeAsUpEnabled(true);

        recycler_display_chords= findViewById(R.id.recycler_display_chords);


        // Throws a NullPointerException if the activity is started without extras.
        int pos = getIntent().getExtras().getInt("pos");

        // Index 0 holds major, 1 minor and 2 diminished triads, twelve entries each.
        chordLists= new ArrayList<>();
        List<Facts> majorChords = new ArrayList<>();
        majorChords.add(new Facts("C major (C). C - E - G"));
        majorChords.add(new Facts("C# major (C#). C# - E# - G#"));
        majorChords.add(new Facts("D major (D). D - F# - A"));
        majorChords.add(new Facts("Eb major (Eb). Eb - G - Bb"));
        majorChords.add(new Facts("E major (E). E - G# - B"));
        majorChords.add(new Facts("F major (F). F - A - C"));
        majorChords.add(new Facts("F# major (F#). F# - A# - C#"));
        majorChords.add(new Facts("G major (G). G - B - D"));
        majorChords.add(new Facts("Ab major (Ab). Ab - C - Eb"));
        majorChords.add(new Facts("A major (A). A - C# - E"));
        majorChords.add(new Facts("Bb major (Bb). Bb - D - F"));
        majorChords.add(new Facts("B major (B). B - D# - F#"));
        chordLists.add(majorChords);

        List<Facts> minorChords = new ArrayList<>();
        minorChords.add(new Facts("C minor (Cm). C - Eb - G"));
        minorChords.add(new Facts("C# minor (C#m). C# - E - G#"));
        minorChords.add(new Facts("D minor (Dm). D - F -A"));
        minorChords.add(new Facts("Eb minor (Ebm). Eb - Gb - Bb"));
        minorChords.add(new Facts("E minor (Em). E - G - B"));
        minorChords.add(new Facts("F minor (Fm). F - Ab - C"));
        minorChords.add(new Facts("F# minor (F#m). F# - A - C#"));
        minorChords.add(new Facts("G minor (Gm). G - Bb - D"));
        minorChords.add(new Facts("Ab minor (Abm). Ab - Cb - Eb"));
        minorChords.add(new Facts("A minor (Am). A - C - E"));
        minorChords.add(new Facts("Bb minor (Bbm). Bb - Db - F"));
        minorChords.add(new Facts("B minor (Bm). B - D - F#"));
        chordLists.add(minorChords);

        List<Facts> diminishedChords = new ArrayList<>();
        diminishedChords.add(new Facts("C diminished (Cdim). C - Eb - Gb"));
        diminishedChords.add(new Facts("C# diminished (C#dim). C# - E - G"));
        diminishedChords.add(new Facts("D diminished (Ddim). D - F - Ab"));
        diminishedChords.add(new Facts("D# diminished (D#dim). D# - F# - A"));
        diminishedChords.add(new Facts("E diminished (Edim). E - G - Bb"));
        diminishedChords.add(new Facts("F diminished (Fdim). F - Ab - Cb"));
        diminishedChords.add(new Facts("F# diminished (F#dim). F# - A - C"));
        diminishedChords.add(new Facts("G diminished (Gdim). G - Bb - Db"));
        diminishedChords.add(new Facts("G# diminished (G#dim). G# - B - D"));
        diminishedChords.add(new Facts("A diminished (Adim). A - C - Eb"));
        diminishedChords.add(new Facts("A# diminished (A#dim). A# - C# - E"));
        diminishedChords.add(new Facts("B diminished (Bdim). B - D - F"));
        chordLists.add(diminishedChords);
        // pos must be 0, 1 or 2, or get throws IndexOutOfBoundsException before any adapter is
        // set. For example, pos 1 selects minorChords, whose first row reads "C minor (Cm). C - Eb
        // - G".
        list_display_chords = chordLists.get(pos);
        manager = new LinearLayoutManager(this);
        // This overload takes the Facts list first and the context second; FactsActivity uses the
        // other order with FactsModel items.
        adapter = new FactsAdapter(list_display_chords, this);
        recycler_display_chords.setLayoutManager(manager);
        recycler_display_chords.setAdapter(adapter);


    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Only the Up arrow is handled, and finish() closes the screen; the call still falls
        // through to super so that other items keep their default handling.
        if(item.getItemId()==android.R.id.home)
        {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
