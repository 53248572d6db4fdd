/*
 * Presents the piano's history as a scrolling list of paragraphs. onCreate first shows the shared
 * splash ad if it is loaded, then starts a native ad load, forces light mode, and sets the title
 * and Up arrow. Last, it fills list_history with five Facts and binds it to the RecyclerView. All
 * fields are assigned once in onCreate, and pressing the Up arrow ends the activity.
 */
package com.example.appforever.piano.Activity;

import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;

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
 * History screen: its paragraphs are shown in recycler_history through FactsAdapter.
 */
public class HistoryActivity extends AppCompatActivity {

    RecyclerView recycler_history;
    LinearLayoutManager manager;
    FactsAdapter adapter;
    /**
     * This list is filled once in onCreate and passed to the adapter as the same object, so
     * changing it later would need an adapter notify.
     */
    List<Facts> list_history;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);

        // mAd is static on SplashActivity and shared by every screen; the null and isAdLoaded
        // checks keep show() from running before that ad exists and has loaded.
        if(SplashActivity.mAd!=null && SplashActivity.mAd.isAdLoaded())
        {
            SplashActivity.mAd.show();

        }
        GGAdview  adview = findViewById(R.id.ggAdView_native);
        adview.setUnitId(getResources().getString(R.string.native_ad));
        // The load is asynchronous, and its callbacks only write to the log, so the history list
        // is shown whether or not the ad arrives.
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


        // This night-mode setting is app-wide and forces the light theme on every AppCompat
        // screen, not just this one.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        // getSupportActionBar returns null if the theme has no action bar, so the theme must
        // provide one for these calls.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("History");
        actionBar.setDisplayHomeAsUpEnabled(true);

        // Paragraphs run in chronological order.
        list_history = new ArrayList<>();

        list_history.add(new Facts("The piano was founded on earlier technological innovations in keyboard instruments. Pipe organs have been used since antiquity, and as such, the development of pipe organs enabled instrument builders to learn about creating keyboard mechanisms for sounding pitches. The first string instruments with struck strings were the hammered dulcimers,which were used since the Middle Ages in Europe."));
        list_history.add(new Facts("During the Middle Ages, there were several attempts at creating stringed keyboard instruments with struck strings.By the 17th century, the mechanisms of keyboard instruments such as the clavichord and the harpsichord were well developed. In a clavichord, the strings are struck by tangents, while in a harpsichord, they are mechanically plucked by quills when the performer depresses the key."));
        list_history.add(new Facts("Centuries of work on the mechanism of the harpsichord in particular had shown instrument builders the most effective ways to construct the case, soundboard, bridge, and mechanical action for a keyboard intended to sound strings."));
        list_history.add(new Facts("The invention of the piano is credited to Bartolomeo Cristofori (1655–1731) of Padua, Italy, who was employed by Ferdinando de' Medici, Grand Prince of Tuscany, as the Keeper of the Instruments.Cristofori was an expert harpsichord maker, and was well acquainted with the body of knowledge on stringed keyboard instruments; this knowledge of keyboard mechanisms and actions helped him to develop the first pianos. It is not known exactly when Cristofori first built a piano. An inventory made by his employers, the Medici family, indicates the existence of a piano by the year 1700."));
        list_history.add(new Facts("The three Cristofori pianos that survive today date from the 1720s.Cristofori named the instrument un cimbalo di cipresso di piano e forte (a keyboard of cypress with soft and loud), abbreviated over time as pianoforte, fortepiano, and later, simply, piano."));

        recycler_history = findViewById(R.id.recycler_history);
        // The default LinearLayoutManager is vertical and not reversed, so the first paragraph
        // added appears at the top.
        manager = new LinearLayoutManager(this);
        // Uses the (list, context) overload, as DisplayChords does, because these items are Facts
        // rather than FactsModel.
        adapter = new FactsAdapter(list_history, this);
        recycler_history.setLayoutManager(manager);
        recycler_history.setAdapter(adapter);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Only the Up arrow enabled above is handled, and finish() returns to the previous screen;
        // super still runs for other items.
        if(item.getItemId()==android.R.id.home)
        {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
