/*
 * Shows thirteen hard-coded facts about piano construction as Facts objects in a RecyclerView
 * through FactsAdapter. onCreate first loads a GreedyGame native ad into the layout, then forces
 * light mode, sets the action bar title and up arrow, and finally builds the list, the layout
 * manager and the adapter, in that order. This screen shows no interstitial and runs no layout
 * animation. The up arrow in the action bar closes it.
 */
package com.example.appforever.piano.Activity;

import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;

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

public class ConstructionActivity extends AppCompatActivity {

    /**
     * All four fields are assigned only in onCreate.
     */
    RecyclerView recycler_construction;
    List<Facts> list_construction;
    FactsAdapter adapter;
    LinearLayoutManager manager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_construction);
        // findViewById needs setContentView to have run first, or the ad view would not be found
        // in the layout.
        GGAdview adview = findViewById(R.id.ggAdView_native);

        // Use this line to set your Ad id
        adview.setUnitId (getResources().getString(R.string.native_ad));

// Use this method to load an Native Ad
        adview.loadAd(new AdLoadCallback() {
            // Loaded, opened, closed and refresh events are only written to the debug log under
            // GGADS.
            @Override
            public void onAdLoaded() {
                Log.d("GGADS", "Ad Loaded");
            }

            // A failed native ad load is silently ignored and the facts list is still built.
            @Override
            public void onAdLoadFailed(AdErrors adErrors) { }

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
        // Set after the ad request. The call is app-wide, so every AppCompat activity in the
        // process uses light mode from here on.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        // getSupportActionBar is null without an action-bar theme, so the title and up arrow rely
        // on the theme providing one.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("Construction");
        actionBar.setDisplayHomeAsUpEnabled(true);
        // Bound to the RecyclerView in activity_construction.
        recycler_construction = findViewById(R.id.recycler_construction);
        // A new ArrayList on every onCreate, so the entries are never added twice to the same
        // list.
        list_construction = new ArrayList<>();

        // The first entry joins several literals, with a space between them.
        list_construction.add(new Facts(
                "Pianos can have over 12,000 individual parts, " +
                        "supporting six functional features: keyboard, hammers, dampers, bridge, soundboard, and strings. " +

                        "Many parts of a piano are made of materials selected for strength and longevity. This is especially true of the outer rim."));
        // Each remaining entry wraps one text string. Long ones are split into joined literals,
        // and a join adds only the spaces written inside the literals themselves.
        list_construction.add(new Facts("It is most commonly made of hardwood, typically hard maple or beech, and its massiveness serves as an essentially immobile object from which the flexible soundboard can best vibrate."));
        list_construction.add(new Facts("According to Harold A. Conklin,the purpose of a sturdy rim is so that, \"... the vibrational energy will stay as much as possible in the soundboard instead of dissipating uselessly in the case parts, which are inefficient radiators of sound.\""));
        list_construction.add(new Facts("Hardwood rims are commonly made by laminating thin, hence flexible, strips of hardwood, bending them to the desired shape immediately after the application of glue."));
        list_construction.add(new Facts("The bent plywood system was developed by C.F. Theodore Steinway in 1880 to reduce manufacturing time and costs. Previously, the rim was constructed from several pieces of solid wood, joined and veneered, and European makers used this method well into the 20th century."));
        list_construction.add(new Facts("A modern exception, Bösendorfer, the Austrian manufacturer of high-quality pianos, constructs their inner rims from solid spruce," +
                "the same wood that the soundboard is made from, " +
                "which is notched to allow it to bend; rather than isolating the rim from vibration, their \"resonance case principle\" allows the framework to resonate more freely with the soundboard, creating additional coloration and complexity of the overall sound."));
        list_construction.add(new Facts("The thick wooden posts on the underside (grands) or back (uprights) of the piano stabilize the rim structure, and are made of softwood for stability. The requirement of structural strength, fulfilled by stout hardwood and thick metal, makes a piano heavy. Even a small upright can weigh 136 kg (300 lb), and the Steinway concert grand (Model D) weighs 480 kg (1,060 lb). The largest piano available on the general market, the Fazioli F308, weighs 570 kg (1,260 lb)."));
        list_construction.add(new Facts("The pinblock, which holds the tuning pins in place, is another area where toughness is important. It is made of hardwood (typically hard maple or beech), and is laminated for strength, stability and longevity. Piano strings (also called piano wire), which must endure years of extreme tension and hard blows, are made of high carbon steel. They are manufactured to vary as little as possible in diameter, since all deviations from uniformity introduce tonal distortion. The bass strings of a piano are made of a steel core wrapped with copper wire, to increase their mass whilst retaining flexibility."));
        list_construction.add(new Facts("If all strings throughout the piano's compass were individual (monochord), the massive bass strings would overpower the upper ranges. Makers compensate for this with the use of double (bichord) strings in the tenor and triple (trichord) strings throughout the treble."));
        list_construction.add(new Facts("The numerous parts of a piano action are generally made from hardwood, such as maple, beech, and hornbeam; however, since World War II, makers have also incorporated plastics. Early plastics used in some pianos in the late 1940s and 1950s, proved disastrous when they lost strength after a few decades of use."));
        list_construction.add(new Facts("Beginning in 1961, the New York branch of the Steinway firm incorporated Teflon, a synthetic material developed by DuPont, for some parts of its Permafree grand action in place of cloth bushings, but abandoned the experiment in 1982 due to excessive friction and a \"clicking\" that developed over time; Teflon is \"humidity stable\" whereas the wood adjacent to the Teflon swells and shrinks with humidity changes, causing problems. More recently, the Kawai firm built pianos with action parts made of more modern materials such as carbon fiber reinforced plastic, and the piano parts manufacturer Wessell, Nickel and Gross has launched a new line of carefully engineered composite parts. "));
        list_construction.add(new Facts("In all but the lowest quality pianos the soundboard is made of solid spruce (that is, spruce boards glued together along the side grain). Spruce's high ratio of strength to weight minimizes acoustic impedance while offering strength sufficient to withstand the downward force of the strings. The best piano makers use quarter-sawn, defect-free spruce of close annular grain, carefully seasoning it over a long period before fabricating the soundboards. This is the identical material that is used in quality acoustic guitar soundboards. Cheap pianos often have plywood soundboards."));
        list_construction.add(new Facts("The design of the piano hammers requires having the hammer felt be soft enough so that it will not create loud, very high harmonics that a hard hammer will cause. The hammer must be lightweight enough to move swiftly when a key is pressed; yet at the same time, it must be strong enough so that it can hit strings hard when the player strikes the keys forcefully for fortissimo playing or sforzando accents."));

        // The single-argument LinearLayoutManager defaults to a vertical, top-to-bottom list.
        manager = new LinearLayoutManager(this);
        // The adapter receives the list only after all thirteen entries have been added, along
        // with this activity as its Context.
        adapter = new FactsAdapter(list_construction, this);
        recycler_construction.setLayoutManager(manager);
        // The adapter is set last, so the list is complete before the RecyclerView first binds
        // rows.
        recycler_construction.setAdapter(adapter);

    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in onCreate finishes this activity. super still decides the
        // returned value for every item.
        if (item.getItemId() == android.R.id.home){
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

}
