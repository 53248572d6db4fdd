/*
 * Shows a short run of piano eras as a list of title-and-text items. onCreate shows the shared
 * splash ad if it is loaded, starts a native ad load, forces light mode and sets up the action
 * bar, then fills list_era and binds it through a DeckAdapter to a vertical RecyclerView. The Up
 * arrow finishes the activity.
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

import com.example.appforever.piano.Adapter.DeckAdapter;
import com.example.appforever.piano.R;
import com.example.appforever.piano.model.Components;
import com.greedygame.core.adview.general.AdLoadCallback;
import com.greedygame.core.adview.general.GGAdview;
import com.greedygame.core.models.general.AdErrors;

import java.util.ArrayList;
import java.util.List;

public class ErasActivity extends AppCompatActivity {

    RecyclerView recycler_era;
    LinearLayoutManager era_manager;
    /**
     * Each Components item pairs a heading with a paragraph, and list order is display order, with
     * the earliest era first.
     */
    List<Components> list_era;
    DeckAdapter era_adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eras);

        // The static ad from SplashActivity is shown only when it exists and reports loaded, so if
        // this screen opens before that load completes, the ad is simply skipped.
        if(SplashActivity.mAd!=null && SplashActivity.mAd.isAdLoaded())
        {
            SplashActivity.mAd.show();

        }
        GGAdview  adview = findViewById(R.id.ggAdView_native);
        adview.setUnitId(getResources().getString(R.string.native_ad));
        // The native ad loads in the background, and its callbacks only log, so the era list does
        // not wait on the ad.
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
        // Applies to the whole app, not only this activity.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("Different Eras");
        actionBar.setDisplayHomeAsUpEnabled(true);

        list_era = new ArrayList<>();

        list_era.add(new Components("Baroque era"," Italian instrument maker Bartolomeo Cristofori invented the piano around the height of the Baroque era in 1700. Cristofori sought to create an instrument that functioned much like a harpsichord or clavichord but with a richer sound quality and the option to play both loud and soft. Cristofori's piano action—a series of levers that connect piano keys to the hammers that strike piano strings—made this possible. Cristofori called his invention the pianoforte, combining the Italian words for soft (piano) and loud (forte)."));
        list_era.add(new Components("Classical era","The modern piano action owes a great deal to the eighteenth-century inventors John Broadwood and Robert Stodart (both Scottish) and Americus Backers (of the Netherlands). Their modernized pianos were sent to some of the most prominent musicians of the Classical period, including Ludwig van Beethoven and Franz Joseph Haydn."));
        list_era.add(new Components("Modern era","Later in the nineteenth century, German-American builder Henry E. Steinway founded the Steinway & Sons company in New York City, and the firm remains at the forefront of contemporary piano design, along with other notable manufacturers including Baldwin, Yamaha, Kawai, and Bösendorfer."));


        recycler_era = findViewById(R.id.recycler_era);
        // A vertical, non-reversed layout puts the first item added, "Baroque era", at the top.
        era_manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // The adapter receives this same list object, so any later change to list_era would need
        // an adapter notify before it shows.
        era_adapter = new DeckAdapter(list_era, this);
        recycler_era.setLayoutManager(era_manager);
        recycler_era.setAdapter(era_adapter);


    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The home id is the Up arrow enabled above; finish() returns to the previous screen, and
        // super still runs for any other item.
        if(item.getItemId()==android.R.id.home)
        {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
