/*
 * Presents piano types as a horizontal carousel, each item pairing a drawable with a long
 * description. onCreate sets up the action bar, forces the light theme, shows the ad stored on
 * SplashActivity once it has loaded, and requests a native ad into the layout's GGAdview. It then
 * shows a non-cancelable progress dialog, fills typesModel with eight fixed entries, builds a
 * TypesAdapter over them, configures and attaches the carousel, and dismisses the dialog. All of
 * this runs synchronously on the main thread inside onCreate, so the dialog is dismissed before
 * the method returns. The up arrow closes the screen.
 */
package com.example.appforever.piano.Activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.appforever.piano.Adapter.TypesAdapter;
import com.example.appforever.piano.R;
import com.example.appforever.piano.model.TypesModel;
import com.greedygame.core.adview.general.AdLoadCallback;
import com.greedygame.core.adview.general.GGAdview;
import com.greedygame.core.models.general.AdErrors;
import com.jackandphantom.carouselrecyclerview.CarouselRecyclerview;

import java.util.ArrayList;
import java.util.List;

public class TypesActivity extends AppCompatActivity {

    /**
     * Carousel list of piano types; its display flags are set in onCreate just before the adapter
     * is attached.
     */
    CarouselRecyclerview types_RecyclerView;
    TypesAdapter typesAdapter;
    Animation animation;
    /**
     * Entries in carousel order; a new list is created on each onCreate and filled with eight
     * items, the first being the upright piano.
     */
    List<TypesModel> typesModel;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_types);

        // getSupportActionBar is null when the theme has no action bar, so the calls below depend
        // on this activity using an app bar theme.
        ActionBar action = getSupportActionBar();
        action.setDisplayHomeAsUpEnabled(true);
        action.setTitle("Types");

        // This is a process-wide setting: every activity in the app uses the light theme from here
        // on, not only this one, and activities already started may be recreated when their mode
        // differs.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        // mAd is a static field on SplashActivity, so it is checked for null first. show runs only
        // once the ad reports it is loaded; an ad still loading is skipped.
        if (SplashActivity.mAd != null) {
            if (SplashActivity.mAd.isAdLoaded()) {
                SplashActivity.mAd.show();
            }
        }

        GGAdview ggAdview = findViewById(R.id.ggAdView_native);
        ggAdview.setUnitId(getResources().getString(R.string.native_ad));
        // The callbacks only log to GGADS or do nothing, and the carousel below is built whatever
        // the native ad does.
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

        typesModel = new ArrayList<TypesModel>();
        types_RecyclerView = findViewById(R.id.types_RecyclerView);
        animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.piano_animation);
        // A horizontal layout manager is set on the carousel before any adapter exists.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false);
        types_RecyclerView.setLayoutManager(layoutManager);

        // The dialog is non-cancelable, so back presses and outside touches cannot close it; only
        // the dismiss call at the end of onCreate removes it. The list building and adapter setup
        // run synchronously on the main thread between show and dismiss, so the dialog covers only
        // that span.
        ProgressDialog dialog = new ProgressDialog(this);
        dialog.setMessage("Please Wait...");
        dialog.setCancelable(false);
        dialog.show();

        // Each TypesModel pairs a drawable resource with a text that starts with the type name and
        // " : ", then a blank line from "\n" + "\n" before the body. Further "\n" inside the body
        // start new paragraphs, and the order of these adds fixes the carousel order.
        typesModel.add(new TypesModel(R.drawable.uprightpiano, "Upright Piano : \n" + "\n" + "Upright pianos are among the most common types of pianos on the market. They are commonly seen in churches in the United States. An upright piano can more easily fit into someone’s home or a building than its larger sister, the grand piano. They are not necessarily small; they just aren’t as large or wide as grand pianos.You can fit an upright piano right up next to a wall very conveniently. This allows you to put the piano in the corner of a room and keep it out of the way.\n" + "These pianos are less desirable for live stage performances, as the pianist will have difficulty seeing the crowd or being seen by the crowd. In this case, the pianist would be staring at a wall or the piano itself. These pianos are mostly used in homes, in schools, or to provide music for church services."));
        typesModel.add(new TypesModel(R.drawable.grandpiano, "Grand Piano : \n" + "\n" + "Owning a genuine grand piano is a special privilege for those who do. Many people save their money for years to purchase this type of piano. These instruments are finely crafted, and their price tag will match that amazing craftsmanship. This is most certainly a luxury item; however, it is one that a pianist will be able to put to good use.These fine pianos are perfect for live performances and composing, so a serious musician is going to adore owning one of these.\n" + "There are 7 different classifications of grand pianos based on size.  While the usual terms are grand vs. baby grand piano, in actual fact, they are the same type of piano but vary in size.  Here are the different piano sizes."));
        typesModel.add(new TypesModel(R.drawable.electronicpiano, "Electronic Piano : \n" + "\n" + "We gave an electronic piano for our kids. They love it. It works great.Although many people out there don’t consider digital pianos to be real pianos at all, they definitely have their role in the piano world. They work differently from a traditional piano, but they can have a similar sound.\n" + "Some prefer to classify digital pianos as keyboards, but they do replicate the feeling and the tones produced by traditional pianos. Digital pianos have come a long way in recent years, and this piano is a good example of a high-quality digital music instrument.\n" + "When you are playing a sophisticated digital piano, you will feel as if you are playing on a traditional piano. It replicates the feel of the hammers hitting the keys quite nicely."));
        typesModel.add(new TypesModel(R.drawable.consolepiano, "Console Piano : \n" + "\n" + "Console pianos are among the most common types of upright pianos that people purchase. They seem to be just the right size for people to get ample enjoyment out of them, and they are not so large as to be in the way. This console piano that is being examined here is a digital model. You will be able to find many different acoustic types of console pianos if you are more inclined to go that route.\n" + "This piano is capable of producing beautiful music and will make for a fantastic instrument for someone to learn on. Console pianos are commonly purchased by people who want to learn how to play the piano. They aren’t too intimidating, and beginners find it easy to get used to the size of this piano. It’s a very high-quality instrument too, meaning that it will be useful once you have progressed as a pianist."));
        typesModel.add(new TypesModel(R.drawable.studiopiano, "Studio Piano : \n" + "\n" + "Studio pianos are fairly large and they stand between 43” and 47” on average. For this reason, they are more commonly found in studio environments than they are in people’s homes. Some people will purchase studio pianos for their homes because they have grown accustomed to the size and feel of these instruments.\n" + "Professional musicians who are comfortable with the upright style of pianos will gravitate towards this model.\n" + "The most common use for these pianos is music composition. When people are trying to come up with melodies or are playing around with different musical ideas, they often use a studio piano.\n Digital studio pianos are very reasonably priced so you will be able to purchase one for your studio or your home without spending too much of your hard-earned money."));
        typesModel.add(new TypesModel(R.drawable.babygrandpiano, "Baby Grand Piano : \n" + "\n" + "Baby grand pianos are the smallest among the grand piano classifications. These are the grand pianos that you will typically find in people’s homes. It would be quite difficult for most people to fit a larger grand piano anywhere in their home, as they can take up quite a bit of space. Baby grand pianos are still pretty big, but it is possible to make space for them in your dedicated music room or even in your den.\n" + "You will be able to accommodate it without inconveniencing yourself.\n Interestingly, these pianos have become quite popular among people who don’t even know how to play the piano at all. Some people wind up purchasing gorgeous baby grand pianos and using them as decorative pieces. They certainly do give off an aura of sophistication and elegance, so it makes sense that people would enjoy having them in their homes. They come with a hefty price tag, though, so this is not a piano that every enthusiast will own."));
        typesModel.add(new TypesModel(R.drawable.meduimgrandpiano, "Medium Grand Piano : \n" + "\n" + "Medium grand pianos are one step up from the baby grand. They are slightly larger which makes them a bit more expensive overall. You can expect an average acoustic medium grand piano to be between 5’6 and 6’6 in length. This can make them a bit cumbersome to place in your home, but if you have a large living space it may not be a problem.\n" + " This is an instrument that professional musicians purchase quite often in order to practice the piano in their homes. It is large enough to look really impressive, but its size doesn’t preclude it from fit in a dedicated music room. You will be able to create fantastic music on one of these pianos if you have the talent. The overall look of the medium grand piano is very impressive as well, so there are many reasons that you’ll love owning one."));
        typesModel.add(new TypesModel(R.drawable.concertpiano, "Concert Grand Piano : \n" + "\n" + "The concert grand piano is the largest grand piano that you will find. These humongous pianos can range in size from 9′ on up. Some incredibly grandiose concert grand pianos have been 10′ in size, or slightly more. The most common concert grand pianos will stay right around the 9′ mark.Most frequently, people use these grand pianos for musical performances. \n As mentioned in the grand piano section, popular musicians often take grand pianos on tour with them. Concert grand pianos are perfect to use for this purpose as they are impressive to look at and can produce big, beautiful sounds. Seeing a touring musician with an impressive concert grand piano is always a sight to behold."));
        // The adapter is built over the full list; nothing is added to typesModel after this
        // point, so no change notification is needed.
        typesAdapter = new TypesAdapter(this, typesModel);

        // All of the carousel's display flags are set before setAdapter, so the adapter is
        // attached to a view that is already configured.
        types_RecyclerView.set3DItem(true);
        types_RecyclerView.setInfinite(true);
        types_RecyclerView.setFlat(true);
        types_RecyclerView.setIsScrollingEnabled(true);
        types_RecyclerView.setAdapter(typesAdapter);
        // Dismiss runs right after setAdapter, in the same call, so the dialog is closed before
        // the carousel's first layout, which happens after onCreate returns.
        dialog.dismiss();



    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        // Only the up arrow enabled in onCreate is handled: finish closes the screen, and super
        // still supplies the return value.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
