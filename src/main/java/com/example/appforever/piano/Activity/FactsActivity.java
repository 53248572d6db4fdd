/*
 * Shows a numbered list of piano facts with an entry animation. onCreate sets up the action bar
 * and light mode, shows the shared ad if it is ready, starts a native ad load, then fills
 * factsModel with six entries, binds them through FactsAdapter and calls runAnimation. The
 * progress dialog opens and closes inside the same onCreate call, around building the list.
 */
package com.example.appforever.piano.Activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.appforever.piano.Adapter.FactsAdapter;
import com.example.appforever.piano.R;
import com.example.appforever.piano.model.FactsModel;
import com.greedygame.core.adview.general.AdLoadCallback;
import com.greedygame.core.adview.general.GGAdview;
import com.greedygame.core.models.general.AdErrors;

import java.util.ArrayList;
import java.util.List;

public class FactsActivity extends AppCompatActivity {

    RecyclerView facts_RecyclerView;
    FactsAdapter factsAdapter;
    /**
     * Each entry pairs a heading such as "Fact 1: " with its text, and list order is display
     * order.
     */
    List<FactsModel> factsModel;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_facts);

        // getSupportActionBar returns null when the theme has no action bar, so these calls rely
        // on the theme providing one.
        ActionBar actionBar=getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle("Facts");


        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        // The static SplashActivity ad is shown only when it exists and has finished loading.
        if(SplashActivity.mAd!=null && SplashActivity.mAd.isAdLoaded())
        {
            SplashActivity.mAd.show();

        }
        GGAdview  adview = findViewById(R.id.ggAdView_native);
        adview.setUnitId(getResources().getString(R.string.native_ad));
        // The load is asynchronous, and the callbacks only write to the log, so the list is built
        // without waiting for the ad.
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

        factsModel=new ArrayList<>();

        facts_RecyclerView=findViewById(R.id.facts_RecyclerView);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this, RecyclerView.VERTICAL,false);
        facts_RecyclerView.setLayoutManager(linearLayoutManager);

        final ProgressDialog progress = new ProgressDialog(this);
        progress.setMessage("Please Wait...");
        // A non-cancelable dialog cannot be dismissed with Back; it closes only through the
        // dismiss call below.
        progress.setCancelable(false);
        progress.show();
        factsModel.add(new FactsModel("Fact 1: ","1. While a piano may appear like a simple instrument to operate, it has over 12,000 parts among them 10,000 are moving and was developed in 1698 by an Italian Bartolomeo Cristofori. Today there is still one of the first pianos at MET Museum in New York City. The great number of moving parts is one reason why tuning a piano can be such an intricating process."));
        factsModel.add(new FactsModel("Fact 2: ","2. Piano though a stringed instrument is usually counted as a part of the percussion family since it uses a hammer to hit the strings that make the noise you hear. It additionally has 88 keys, 36 of which are black keys and 52 white keys. It is recognized as a polyphonic instrument. “Polyphonic” suggests “producing multiple sounds simultaneously.”"));
        factsModel.add(new FactsModel("Fact 3: ","3. World’s largest piano is known as Challen Concert Grand, it is 11 feet long, and it weighs more than one ton. The strings of one grand piano are so strong that they can withstand up to 30 tons."));
        factsModel.add(new FactsModel("Fact 4: ","4. There are only two primary types of piano, Grand, and Upright. Nearly all modern pianos have two to three pedals."));
        factsModel.add(new FactsModel("Fact 5: ","5. One uniqueness of the piano is that it is used to explain harmony to students, an area is identified as “keyboard harmony.” This is the learning of chords and their progression. Harmony is a basic part of music theory. It is comparative to knowing grammar to becoming skilled in English; it is the fundamental structure of music. To know it, one is taught harmony in music hypothesis, but since music is likewise an applied subject, it must be taught practically also. Since the piano have 88 keys, it makes it fit for this purpose."));
        factsModel.add(new FactsModel("Fact 6: ","6. Although it is mostly a solo instrument, the piano is deemed an ideal instrument for accompaniment. A pianist usually accompanies almost every classical and jazz singer and instrumentalist. In fact, the piano, by itself, can exchange an entire orchestra for a musician rehearsing a concert."));




        // This overload takes the context first and a FactsModel list second, unlike the (list,
        // context) form used by the chord and history screens.
        factsAdapter=new FactsAdapter(this, factsModel);
        facts_RecyclerView.setAdapter(factsAdapter);
        progress.dismiss();
        // This must come after setAdapter, because runAnimation calls getAdapter() on the view and
        // notifies it.
        runAnimation(facts_RecyclerView);
    }
    /**
     * Sets the fall-down layout animation first, then notifies the adapter so that the next layout
     * pass rebinds every row, and scheduleLayoutAnimation plays the animation on that pass.
     * Setting the animation first means it is already in place when that layout runs.
     */
    private void runAnimation(final RecyclerView recyclerView) {
        recyclerView.setLayoutAnimation(AnimationUtils.loadLayoutAnimation(getApplicationContext(), R.anim.layout_animation_fall_down));
        recyclerView.getAdapter().notifyDataSetChanged();
        recyclerView.scheduleLayoutAnimation();

    }
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Handles only the Up arrow by finishing; every other item goes on to super.
        if(item.getItemId()==android.R.id.home)
        {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
