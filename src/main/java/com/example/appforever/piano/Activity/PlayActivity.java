/*
 * Runs a playable piano screen: 35 white and 25 black key buttons each play a preloaded sample
 * through one SoundPool, and a record/stop pair captures microphone audio to a 3GP file under the
 * Downloads folder. onCreate does all the setup. It shows ads, asks for audio and storage
 * permissions, builds the one-second elapsed-time clock, fills a list of seven songs with their
 * notes, names the first output file, binds every key to this activity's onClick, and registers a
 * local receiver that shows notes text in an overlay panel. startRecording and stopRecording share
 * the recorder, the timer and its counter cnt, and the static file path. onDestroy stops any
 * recording still running, then frees the receiver and the sound pool.
 */
package com.example.appforever.piano.Activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.media.MediaRecorder;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.appforever.piano.Adapter.NotesAdapter;
import com.example.appforever.piano.DialogFragment;
import com.example.appforever.piano.R;
import com.example.appforever.piano.model.NotesModel;
import com.greedygame.core.adview.general.AdLoadCallback;
import com.greedygame.core.adview.general.GGAdview;
import com.greedygame.core.models.general.AdErrors;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Acts as the single click listener for every piano key, so one switch on the view id decides
 * which sample plays; the record, stop and close buttons use their own anonymous listeners
 * instead.
 */
public class PlayActivity extends AppCompatActivity implements View.OnClickListener{

    /**
     * Record and stop controls are toggled so that only one of them is visible at a time, which
     * keeps start and stop calls paired.
     */
    LinearLayout  txt_record,txt_stop;
    /**
     * Overlay panel that shows song notes; the broadcast receiver makes it visible and the close
     * icon hides it again.
     */
    RelativeLayout notes_cont;

    /**
     * display_record_time shows the elapsed recording time as hh:mm:ss, and txt_notes holds the
     * text of the last notes broadcast.
     */
    TextView txt_notes,display_record_time;

    /**
     * Last "notes" extra received; it can be null when a broadcast carries no such extra.
     */
    String body;
    /**
     * Non-null only while a recording is prepared or running; both the failure path and
     * stopRecording set it back to null.
     */
    MediaRecorder mRecorder;
    /**
     * Full path of the current or latest recording. It is set in onCreate, replaced with a fresh
     * name on each startRecording, and deleted by stopRecording when nothing was captured.
     */
    public static String mFileOne;

    /**
     * Holds title and notes-text pairs for seven songs. They are appended on every onCreate, so a
     * recreated activity starts from a new list of seven.
     */
    public ArrayList<NotesModel> list_components=new ArrayList<>();

    /**
     * Drives the elapsed-time display while recording; cnt is the number of whole seconds counted
     * since the last reset.
     */
    CountDownTimer timer;
    int cnt=0;

    /**
     * Created and registered in onCreate and unregistered in onDestroy, so its lifetime matches
     * the activity.
     */
    public BroadcastReceiver mMessageReceiver;
    private HorizontalScrollView scrollView;


    RecyclerView recycler_display_notes;
    /**
     * One pool holds every key sample, and each play call starts a short stream from it.
     */
    private SoundPool soundPool;

    LinearLayoutManager manager;
    LinearLayoutManager rl_manager;
    AlertDialog dialog;
    View dialogView;

    ImageView notes_display_close;

    NotesAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play);

        // Forces the light theme for the app regardless of the system setting.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        // Shows the full-screen ad prepared by SplashActivity only if it exists and has finished
        // loading; the null check covers the case where the splash screen never created one.
        if(SplashActivity.mAd!=null){
            if(SplashActivity.mAd.isAdLoaded()){
                SplashActivity.mAd.show();
            }
        }

        // The banner unit id comes from a string resource, and it must be set before loadAd is
        // called.
        GGAdview adview = findViewById(R.id.ggAdView_banner);
        adview.setUnitId(getResources().getString(R.string.banner_ad));


        // The callbacks only log ad lifecycle events, and none of them change the screen's state.
        adview.loadAd(new AdLoadCallback() {
            @Override
            public void onReadyForRefresh() {
                Log.d("GGADS", "Ad Ready for refresh");
            }

            @Override
            public void onUiiClosed() {
                Log.d("GGADS", "Uii closed");
            }

            @Override
            public void onAdLoadFailed(AdErrors adErrors) {

            }

            @Override
            public void onAdLoaded() {
                Log.d("GGADS", "Ad Loaded");
            }

            @Override
            public void onUiiOpened() {
                Log.d("GGADS", "Uii Opened");
            }
        });


        // If any one of the three permissions is missing, all three are requested together with
        // request code 1. The answer arrives later in onRequestPermissionsResult, and onCreate
        // carries on without waiting for it.
        if (ContextCompat.checkSelfPermission(getApplicationContext(),
                Manifest.permission.RECORD_AUDIO)!= PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(getApplicationContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE)!= PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(getApplicationContext(),
                Manifest.permission.READ_EXTERNAL_STORAGE)!= PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(this,new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},1);

        }

        scrollView=findViewById(R.id.scrollView);

        txt_notes=findViewById(R.id.txt_notes);
        notes_display_close=findViewById(R.id.notes_display_close);


        txt_record=findViewById(R.id.txt_record);

        txt_stop=findViewById(R.id.txt_stop);

        notes_cont=findViewById(R.id.notes_cont);

        display_record_time=findViewById(R.id.display_record_time);

        // A countdown of Long.MAX_VALUE ms is used as an endless one-second ticker, so onFinish is
        // never reached in practice. For example, with cnt = 3725 the tick computes 3725/3600 = 1
        // hour, (3725/60)%60 = 2 minutes and 3725%60 = 5 seconds, and shows "01:02:05".
        timer=new CountDownTimer(Long.MAX_VALUE,1000) {   //Creating a CountDownTimer instance
            @Override
            public void onTick( long millisUntilFinished) {  //Will be called in every second
                cnt++;
                int hours = cnt / 60 / 60;
                int minutes = (cnt / 60) % 60;
                int seconds = cnt % 60;
                display_record_time.setText(String.format("%02d:%02d:%02d", hours, minutes, seconds));
            }

            @Override
            public void onFinish() {

            }
        };

        // Closing only hides the panel; the text stays in txt_notes until the next broadcast
        // replaces it.
        notes_display_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                notes_cont.setVisibility(View.GONE);
            }
        });


        // Each entry pairs a title with lyric lines interleaved with their note letters; flats are
        // written as "Bb".
        list_components.add(new NotesModel("Mary Had a Little Lamb","Mary had a little lamb\n" +
                "E D C D E E E\n" +
                "Little lamb, little lamb\n" +
                "D D D E G G\n" +
                "Mary had a little lamb\n" +
                "E D C D E E E\n" +
                "Its fleece was white as snow\n" +
                "E D D E D C"));
        list_components.add(new NotesModel("Twinkle, Twinkle, Little Star","Twinkle, twinkle, little star\n" +
                "C C G G A A G\n" +
                "How I wonder what you are\n" +
                "F F E E D D C\n" +
                "Up above the world so high\n" +
                "G G F F E E D\n" +
                "Like a diamond in the sky\n" +
                "G G F F E E D\n" +
                "Twinkle, twinkle, little star\n" +
                "C C G G A A G\n" +
                "How I wonder what you are\n" +
                "F F E E D D C"));

        list_components.add(new NotesModel("If You’re Happy and You Know It"," If you’re happy and you know it, clap your hands\n" +
                "C C F F F F F F E F G\n" +
                "If you’re happy and you know it, clap your hands\n" +
                "C C G G G G G G F G A\n" +
                "If you’re happy and you know it\n" +
                "A A Bb Bb Bb Bb D D\n" +
                "Then your face will surely show it\n" +
                "Bb Bb A A A G F F\n" +
                "If you’re happy and you know it, clap your hands\n" +
                "A A G G G F E E D E F"));
        list_components.add(new NotesModel("The Itsy Bitsy Spider"," The itsy bitsy spider went up the water spout\n" +
                "G C C C D E E E D C D E C\n" +
                "Down came the rain and washed the spider out\n" +
                "E E F G G F E F G E\n" +
                "Out came the sun and dried up all the rain\n" +
                "C C D E E D C D E C\n" +
                "And the itsy bitsy spider went up the spout again\n" +
                "G G C C C D E E E D C D E C"));
        list_components.add(new NotesModel("Old MacDonald Had a Farm","Old MacDonald had a farm\n" +
                "G G G D E E D\n" +
                "E-i-e-i-o\n" +
                "B B A A G\n" +
                "And on that farm he had a cow\n" +
                "D G G G D E E D\n" +
                "E-i-e-i-o\n" +
                "B B A A G\n" +
                "With a moo moo here and a moo moo there\n" +
                "D D G G G D D G G G\n" +
                "Here a moo, there a moo\n" +
                "G G G G G G\n" +
                "Everywhere a moo moo\n" +
                "G G G G G G\n" +
                "Old MacDonald had a farm\n" +
                "G G G D E E D\n" +
                "E-i-e-i-o\n" +
                "B B A A G"));
        // These two songs put blank lines between their lyric and note lines, so their text spans
        // more lines when shown.
        list_components.add(new NotesModel("Happy Birthday to You","Happy birthday to you\n" +
                "\n" +
                "G G A G C B \n" +
                "\n" +
                "Happy birthday to you \n" +
                "\n" +
                "G G A G D C \n" +
                "\n" +
                "Happy birthday dear (name)\n" +
                "\n" +
                "G G G E C B A \n" +
                "\n" +
                "Happy birthday to you\n" +
                "\n" +
                "F F E C D C"));
        list_components.add(new NotesModel("Jingle Bells","(Oh) Jingle bells, jingle bells, jingle all the way\n" +
                "\n" +
                "C C C C C B  B\n" +
                "\n" +
                "Oh what fun it is to ride\n" +
                "\n" +
                "B B B A A B A D\n" +
                "\n" +
                "In a one horse open sleigh\n" +
                "\n" +
                "B B B B B B B D G A B"));


       // Base folder for recordings inside the public Downloads directory; checkFolder builds the
       // same path and creates the folder when it is missing.
       mFileOne = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/PianoRecordings";



        // This names the first file; startRecording gives every recording a new name in the same
        // folder. The field is static, so each new PlayActivity replaces the value.
        mFileOne=mFileOne+"/myrecording_"+System.currentTimeMillis()+".3gp";
        Log.d("PlayActivity", "onCreate: "+mFileOne);

        // Home-as-up shows the back arrow, which onOptionsItemSelected handles as
        // android.R.id.home by finishing the activity.
        ActionBar actionBar=getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle("Play Real Piano");

        // Keys are bound before the sound pool exists, but clicks only arrive once onCreate has
        // returned, and by then soundPool and every sample id are set.
        intializedAllKeys();
        // Reads the "notes" extra, opens the overlay and shows the text; it runs on the main
        // thread, so it can touch views directly.
        mMessageReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

            body= intent.getStringExtra("notes");
                Log.d("PlayActivity", "onReceive: "+body);
                notes_cont.setVisibility(View.VISIBLE);
                txt_notes.setText(body);


            }
        };
        // Listens only for local broadcasts with the action "notes", which keeps them inside this
        // app's process.
        LocalBroadcastManager.getInstance(this).registerReceiver( mMessageReceiver,new IntentFilter("notes"));

        // At most six samples sound at once; when a seventh is started, SoundPool stops an
        // existing stream to make room, so fast playing cuts off older notes.
        soundPool=new SoundPool.Builder().setMaxStreams(6).build();

        // The value is passed as SoundPool.load's priority argument.
        int flags=1;
        // Each load returns a sound id, stored in the field named after the note, and the sample
        // decodes in the background; pressing a key before its sample is ready plays nothing.
        c3=soundPool.load(this,R.raw.c3,flags);
        d3=soundPool.load(this,R.raw.d3,flags);
        e3=soundPool.load(this,R.raw.e3,flags);
        f3=soundPool.load(this,R.raw.f3,flags);
        g3=soundPool.load(this,R.raw.g3,flags);
        a3=soundPool.load(this,R.raw.a3,flags);
        b3=soundPool.load(this,R.raw.b3,flags);

        c4=soundPool.load(this,R.raw.c4,flags);
        d4=soundPool.load(this,R.raw.d4,flags);
        e4=soundPool.load(this,R.raw.e4,flags);
        f4=soundPool.load(this,R.raw.f4,flags);
        g4=soundPool.load(this,R.raw.g4,flags);
        a4=soundPool.load(this,R.raw.a4,flags);
        b4=soundPool.load(this,R.raw.b4,flags);


        c5=soundPool.load(this,R.raw.c5,flags);
        d5=soundPool.load(this,R.raw.d5,flags);
        e5=soundPool.load(this,R.raw.e5,flags);
        f5=soundPool.load(this,R.raw.f5,flags);
        g5=soundPool.load(this,R.raw.g5,flags);
        a5=soundPool.load(this,R.raw.a5,flags);
        b5=soundPool.load(this,R.raw.b5,flags);

        c6=soundPool.load(this,R.raw.c6,flags);
        d6=soundPool.load(this,R.raw.d6,flags);
        e6=soundPool.load(this,R.raw.e6,flags);
        f6=soundPool.load(this,R.raw.f6,flags);
        g6=soundPool.load(this,R.raw.g6,flags);
        a6=soundPool.load(this,R.raw.a6,flags);
        b6=soundPool.load(this,R.raw.b6,flags);

        c7=soundPool.load(this,R.raw.c7,flags);
        d7=soundPool.load(this,R.raw.d7,flags);
        e7=soundPool.load(this,R.raw.e7,flags);
        f7=soundPool.load(this,R.raw.f7,flags);
        g7=soundPool.load(this,R.raw.g7,flags);
        a7=soundPool.load(this,R.raw.a7,flags);
        b7=soundPool.load(this,R.raw.b7,flags);


        // Five black-key samples per octave, named after C, D, F, G and A, which gives 25 for
        // octaves 3 to 7 to match buttons bb1 to bb25.
        c3black=soundPool.load(this,R.raw.c3black,flags);
        d3black=soundPool.load(this,R.raw.d3black,flags);
        f3black=soundPool.load(this,R.raw.f3black,flags);
        g3black=soundPool.load(this,R.raw.g3black,flags);
        a3black=soundPool.load(this,R.raw.a3black,flags);

        c4black=soundPool.load(this,R.raw.c4black,flags);
        d4black=soundPool.load(this,R.raw.d4black,flags);
        f4black=soundPool.load(this,R.raw.f4black,flags);
        g4black=soundPool.load(this,R.raw.g4black,flags);
        a4black=soundPool.load(this,R.raw.a4black,flags);


        c5black=soundPool.load(this,R.raw.c5black,flags);
        d5black=soundPool.load(this,R.raw.d5black,flags);
        f5black=soundPool.load(this,R.raw.f5black,flags);
        g5black=soundPool.load(this,R.raw.g5black,flags);
        a5black=soundPool.load(this,R.raw.a5black,flags);

        c6black=soundPool.load(this,R.raw.c6black,flags);
        d6black=soundPool.load(this,R.raw.d6black,flags);
        f6black=soundPool.load(this,R.raw.f6black,flags);
        g6black=soundPool.load(this,R.raw.g6black,flags);
        a6black=soundPool.load(this,R.raw.a6black,flags);

        c7black=soundPool.load(this,R.raw.c7black,flags);
        d7black=soundPool.load(this,R.raw.d7black,flags);
        f7black=soundPool.load(this,R.raw.f7black,flags);
        g7black=soundPool.load(this,R.raw.g7black,flags);
        a7black=soundPool.load(this,R.raw.a7black,flags);


        // The visibility swap happens before startRecording; if prepare fails, startRecording
        // swaps it back.
        txt_record.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txt_record.setVisibility(View.GONE);
                txt_stop.setVisibility(View.VISIBLE);
                // Recording Start Code
                startRecording();


            }
        });


        // The stop control is only visible after a record press that did not fail, so
        // stopRecording normally finds a live recorder.
        txt_stop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txt_record.setVisibility(View.VISIBLE);
                txt_stop.setVisibility(View.GONE);
                // Recording Stopped Code
                stopRecording();

            }
        });

    }

    //Initialized all piano keys (octaves 3 to 7)

    void intializedAllKeys(){
        //btnC3
        btnC3=findViewById(R.id.b1);
        // Every key registers this activity as its listener. White keys use ids b1 to b35 in
        // ascending order from C3 to B7, seven per octave.
        btnC3.setOnClickListener(this);
        //btnD3
        btnD3=findViewById(R.id.b2);
        btnD3.setOnClickListener(this);
        //btnE3
        btnE3=findViewById(R.id.b3);
        btnE3.setOnClickListener(this);
        //btnF3
        btnF3=findViewById(R.id.b4);
        btnF3.setOnClickListener(this);
        //btnG3
        btnG3=findViewById(R.id.b5);
        btnG3.setOnClickListener(this);
        //btnA3
        btnA3=findViewById(R.id.b6);
        btnA3.setOnClickListener(this);
        //btnB3
        btnB3=findViewById(R.id.b7);
        btnB3.setOnClickListener(this);

        //btnC4
        btnC4=findViewById(R.id.b8);
        btnC4.setOnClickListener(this);

        //btnD4
        btnD4=findViewById(R.id.b9);
        btnD4.setOnClickListener(this);

        //btnE4
        btnE4=findViewById(R.id.b10);
        btnE4.setOnClickListener(this);

        //btnF4
        btnF4=findViewById(R.id.b11);
        btnF4.setOnClickListener(this);

        //btnG4
        btnG4=findViewById(R.id.b12);
        btnG4.setOnClickListener(this);

        //btnA4
        btnA4=findViewById(R.id.b13);
        btnA4.setOnClickListener(this);

        //btnB4
        btnB4=findViewById(R.id.b14);
        btnB4.setOnClickListener(this);

        //btnC5
        btnC5=findViewById(R.id.b15);
        btnC5.setOnClickListener(this);

        //btnD5
        btnD5=findViewById(R.id.b16);
        btnD5.setOnClickListener(this);

        //btnE5
        btnE5=findViewById(R.id.b17);
        btnE5.setOnClickListener(this);

        //btnF5
        btnF5=findViewById(R.id.b18);
        btnF5.setOnClickListener(this);

        //btnG5
        btnG5=findViewById(R.id.b19);
        btnG5.setOnClickListener(this);

        //btnA5
        btnA5=findViewById(R.id.b20);
        btnA5.setOnClickListener(this);

        //btnB5
        btnB5=findViewById(R.id.b21);
        btnB5.setOnClickListener(this);

        //btnC6
        btnC6=findViewById(R.id.b22);
        btnC6.setOnClickListener(this);

        //btnD6
        btnD6=findViewById(R.id.b23);
        btnD6.setOnClickListener(this);

        //btnE6
        btnE6=findViewById(R.id.b24);
        btnE6.setOnClickListener(this);

        //btnF6
        btnF6=findViewById(R.id.b25);
        btnF6.setOnClickListener(this);

        //btnG6
        btnG6=findViewById(R.id.b26);
        btnG6.setOnClickListener(this);

        //btnA6
        btnA6=findViewById(R.id.b27);
        btnA6.setOnClickListener(this);

        //btnB6
        btnB6=findViewById(R.id.b28);
        btnB6.setOnClickListener(this);

        //btnC7
        btnC7=findViewById(R.id.b29);
        btnC7.setOnClickListener(this);

        //btnD7
        btnD7=findViewById(R.id.b30);
        btnD7.setOnClickListener(this);

        //btnE7
        btnE7=findViewById(R.id.b31);
        btnE7.setOnClickListener(this);

        //btnF7
        btnF7=findViewById(R.id.b32);
        btnF7.setOnClickListener(this);

        //btnG7
        btnG7=findViewById(R.id.b33);
        btnG7.setOnClickListener(this);

        //btnA7
        btnA7=findViewById(R.id.b34);
        btnA7.setOnClickListener(this);
        //btnB7
        btnB7=findViewById(R.id.b35);
        btnB7.setOnClickListener(this);

        //Black Keys

        btnC3Black=findViewById(R.id.bb1);
        // Black keys use ids bb1 to bb25, five per octave, from the C3 sharp through the A7 sharp,
        // in the same order as onClick's cases.
        btnC3Black.setOnClickListener(this);

        btnD3Black=findViewById(R.id.bb2);
        btnD3Black.setOnClickListener(this);

        btnF3Black=findViewById(R.id.bb3);
        btnF3Black.setOnClickListener(this);

        btnG3Black=findViewById(R.id.bb4);
        btnG3Black.setOnClickListener(this);

        btnA3Black=findViewById(R.id.bb5);
        btnA3Black.setOnClickListener(this);

        btnC4Black=findViewById(R.id.bb6);
        btnC4Black.setOnClickListener(this);

        btnD4Black=findViewById(R.id.bb7);
        btnD4Black.setOnClickListener(this);

        btnF4Black=findViewById(R.id.bb8);
        btnF4Black.setOnClickListener(this);

        btnG4Black=findViewById(R.id.bb9);
        btnG4Black.setOnClickListener(this);

        btnA4Black=findViewById(R.id.bb10);
        btnA4Black.setOnClickListener(this);

        btnC5Black=findViewById(R.id.bb11);
        btnC5Black.setOnClickListener(this);

        btnD5Black=findViewById(R.id.bb12);
        btnD5Black.setOnClickListener(this);

        btnF5Black=findViewById(R.id.bb13);
        btnF5Black.setOnClickListener(this);

        btnG5Black=findViewById(R.id.bb14);
        btnG5Black.setOnClickListener(this);

        btnA5Black=findViewById(R.id.bb15);
        btnA5Black.setOnClickListener(this);

        btnC6Black=findViewById(R.id.bb16);
        btnC6Black.setOnClickListener(this);

        btnD6Black=findViewById(R.id.bb17);
        btnD6Black.setOnClickListener(this);

        btnF6Black=findViewById(R.id.bb18);
        btnF6Black.setOnClickListener(this);

        btnG6Black=findViewById(R.id.bb19);
        btnG6Black.setOnClickListener(this);

        btnA6Black=findViewById(R.id.bb20);
        btnA6Black.setOnClickListener(this);

        btnC7Black=findViewById(R.id.bb21);
        btnC7Black.setOnClickListener(this);

        btnD7Black=findViewById(R.id.bb22);
        btnD7Black.setOnClickListener(this);

        btnF7Black=findViewById(R.id.bb23);
        btnF7Black.setOnClickListener(this);

        btnG7Black=findViewById(R.id.bb24);
        btnG7Black.setOnClickListener(this);

        btnA7Black=findViewById(R.id.bb25);
        btnA7Black.setOnClickListener(this);


    }

    /**
     * These references are only used to attach the click listener; onClick identifies keys by view
     * id, not by these fields.
     */
    private Button btnC3,btnD3,btnE3,btnF3,btnG3,btnA3,btnB3;
    private Button btnC4,btnD4,btnE4,btnF4,btnG4,btnA4,btnB4;
    private Button btnC5,btnD5,btnE5,btnF5,btnG5,btnA5,btnB5;
    private Button btnC6,btnD6,btnE6,btnF6,btnG6,btnA6,btnB6;
    private Button btnC7,btnD7,btnE7,btnF7,btnG7,btnA7,btnB7;

    private Button btnC3Black,btnD3Black,btnF3Black,btnG3Black,btnA3Black;
    private Button btnC4Black,btnD4Black,btnF4Black,btnG4Black,btnA4Black;
    private Button btnC5Black,btnD5Black,btnF5Black,btnG5Black,btnA5Black;
    private Button btnC6Black,btnD6Black,btnF6Black,btnG6Black,btnA6Black;
    private Button btnC7Black,btnD7Black,btnF7Black,btnG7Black,btnA7Black;
    RelativeLayout btnRecord;

    /**
     * Sound ids returned by SoundPool.load, read by onClick. A value of 0 would mean the load did
     * not produce a sample.
     */
    int c3,d3,e3,f3,g3,a3,b3;
    int c3black,d3black,f3black,g3black,a3black;

    int c4,d4,e4,f4,g4,a4,b4;
    int c4black,d4black,f4black,g4black,a4black;

    int c5,d5,e5,f5,g5,a5,b5;
    int c5black,d5black,f5black,g5black,a5black;

    int c6,d6,e6,f6,g6,a6,b6;
    int c6black,d6black,f6black,g6black,a6black;

    int c7,d7,e7,f7,g7,a7,b7;
    int c7black,d7black,f7black,g7black,a7black;


    @Override
    public void onClick(View v) {
        // Maps the clicked view id to its sample; ids without a case do nothing. For example, b8
        // plays c4 and bb6 plays c4black. The play arguments are left and right volume 1, priority
        // 0, loop 0 (play once) and rate 1 (normal speed).
        switch(v.getId()){

            //C3 D3 E3 F3 G3 A3 B3
            case R.id.b1:
                soundPool.play(c3,1,1,0,0,1);
                break;

            case R.id.b2:
                soundPool.play(d3,1,1,0,0,1);

                break;
            case R.id.b3:
                soundPool.play(e3,1,1,0,0,1);

                break;
            case R.id.b4:
                soundPool.play(f3,1,1,0,0,1);

                break;
            case R.id.b5:
                soundPool.play(g3,1,1,0,0,1);

                break;
            case R.id.b6:
                soundPool.play(a3,1,1,0,0,1);

                break;
            case R.id.b7:
                soundPool.play(b3,1,1,0,0,1);

                break;

            //C4 D4 E4 F4 G4 A4 B4
            case R.id.b8:
                soundPool.play(c4,1,1,0,0,1);

                break;
            case R.id.b9:
                soundPool.play(d4,1,1,0,0,1);

                break;
            case R.id.b10:
                soundPool.play(e4,1,1,0,0,1);

                break;
            case R.id.b11:
                soundPool.play(f4,1,1,0,0,1);

                break;
            case R.id.b12:
                soundPool.play(g4,1,1,0,0,1);

                break;
            case R.id.b13:
                soundPool.play(a4,1,1,0,0,1);

                break;
            case R.id.b14:
                soundPool.play(b4,1,1,0,0,1);

                break;



            //C5 D5 E5 F5 G5 A5 B5
            case R.id.b15:
                soundPool.play(c5,1,1,0,0,1);

                break;
            case R.id.b16:
                soundPool.play(d5,1,1,0,0,1);

                break;
            case R.id.b17:
                soundPool.play(e5,1,1,0,0,1);

                break;
            case R.id.b18:
                soundPool.play(f5,1,1,0,0,1);

                break;
            case R.id.b19:
                soundPool.play(g5,1,1,0,0,1);

                break;
            case R.id.b20:
                soundPool.play(a5,1,1,0,0,1);

                break;
            case R.id.b21:
                soundPool.play(b5,1,1,0,0,1);

                break;


            //C6 D6 E6 F6 G6 A6 B6
            case R.id.b22:
                soundPool.play(c6,1,1,0,0,1);

                break;
            case R.id.b23:
                soundPool.play(d6,1,1,0,0,1);

                break;
            case R.id.b24:
                soundPool.play(e6,1,1,0,0,1);

                break;
            case R.id.b25:
                soundPool.play(f6,1,1,0,0,1);

                break;
            case R.id.b26:
                soundPool.play(g6,1,1,0,0,1);

                break;
            case R.id.b27:
                soundPool.play(a6,1,1,0,0,1);

                break;
            case R.id.b28:
                soundPool.play(b6,1,1,0,0,1);

                break;



            //C7 D7 E7 F7 G7 A7 B7
            case R.id.b29:
                soundPool.play(c7,1,1,0,0,1);

                break;
            case R.id.b30:
                soundPool.play(d7,1,1,0,0,1);

                break;
            case R.id.b31:
                soundPool.play(e7,1,1,0,0,1);

                break;
            case R.id.b32:
                soundPool.play(f7,1,1,0,0,1);

                break;
            case R.id.b33:
                soundPool.play(g7,1,1,0,0,1);

                break;
            case R.id.b34:
                soundPool.play(a7,1,1,0,0,1);

                break;
            case R.id.b35:
                soundPool.play(b7,1,1,0,0,1);

                break;
            //BLACK KEY
            case R.id.bb1:
                soundPool.play(c3black,1,1,0,0,1);

                break;
            case R.id.bb2:
                soundPool.play(d3black,1,1,0,0,1);

                break;
            case R.id.bb3:
                soundPool.play(f3black,1,1,0,0,1);

                break;
            case R.id.bb4:
                soundPool.play(g3black,1,1,0,0,1);

                break;
            case R.id.bb5:
                soundPool.play(a3black,1,1,0,0,1);

                break;
            case R.id.bb6:
                soundPool.play(c4black,1,1,0,0,1);

                break;
            case R.id.bb7:
                soundPool.play(d4black,1,1,0,0,1);

                break;
            case R.id.bb8:
                soundPool.play(f4black,1,1,0,0,1);

                break;
            case R.id.bb9:
                soundPool.play(g4black,1,1,0,0,1);

                break;
            case R.id.bb10:
                soundPool.play(a4black,1,1,0,0,1);

                break;
            case R.id.bb11:
                soundPool.play(c5black,1,1,0,0,1);

                break;
            case R.id.bb12:
                soundPool.play(d5black,1,1,0,0,1);

                break;

            case R.id.bb13:
                soundPool.play(f5black,1,1,0,0,1);

                break;
            case R.id.bb14:
                soundPool.play(g5black,1,1,0,0,1);

                break;



            case R.id.bb15:
                soundPool.play(a5black,1,1,0,0,1);

                break;
            case R.id.bb16:
                soundPool.play(c6black,1,1,0,0,1);

                break;
            case R.id.bb17:
                soundPool.play(d6black,1,1,0,0,1);

                break;
            case R.id.bb18:
                soundPool.play(f6black,1,1,0,0,1);

                break;
            case R.id.bb19:
                soundPool.play(g6black,1,1,0,0,1);

                break;
            case R.id.bb20:
                soundPool.play(a6black,1,1,0,0,1);

                break;
            case R.id.bb21:
                soundPool.play(c7black,1,1,0,0,1);

                break;


            case R.id.bb22:
                soundPool.play(d7black,1,1,0,0,1);

                break;
            case R.id.bb23:
                soundPool.play(f7black,1,1,0,0,1);

                break;
            case R.id.bb24:
                soundPool.play(g7black,1,1,0,0,1);

                break;
            case R.id.bb25:
                soundPool.play(a7black,1,1,0,0,1);

                break;

        }
    }


    //FUNCTION FOR RECORDING

    public void startRecording(){
        // The folder has to exist before the output file is opened during prepare.
        checkFolder();
        mRecorder = new MediaRecorder();
        // MediaRecorder requires this order: the audio source before the output format, and the
        // format before the output file and encoder; all of it must come before prepare.
        mRecorder.setAudioSource(MediaRecorder.AudioSource.DEFAULT);
        mRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);

        // Each recording gets a file of its own, so an earlier one is never overwritten.
        mFileOne = new File(mFileOne).getParent() + "/myrecording_" + System.currentTimeMillis() + ".3gp";
        mRecorder.setOutputFile(mFileOne);
        Toast.makeText(this,"Recording Started...",Toast.LENGTH_SHORT).show();
        // The clock starts before prepare, which is why the failure branch below has to cancel it.
        timer.start();
        // AMR narrow-band is the encoder paired here with the 3GP container.
        mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);

        // When prepare fails nothing records: the recorder is freed, the clock stopped and the
        // record button offered again.
        try {
            mRecorder.prepare();
            mRecorder.start();
            Log.d("PlayActivity", "startRecording: inside prepare");
        } catch (IOException e) {
            e.printStackTrace();
            Log.d("PlayActivity", "startRecording: "+e.getMessage()+" ---- "+e.getLocalizedMessage()+" ----- "+e.toString());
            // Release frees the native recorder, and nulling the field tells onDestroy there is
            // nothing left to stop.
            mRecorder.release();
            mRecorder = null;
            timer.cancel();
            txt_record.setVisibility(View.VISIBLE);
            txt_stop.setVisibility(View.GONE);
            Toast.makeText(this,"Recording failed!",Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Expects a non-null recorder that was started. It is reached from the stop control and from
     * onDestroy, which checks for null first.
     */
    public void stopRecording() {

        // Stop, then release, then null, so the native recorder is freed and the next start builds
        // a fresh instance. stop throws when no audio has come in yet, as right after start: that
        // file holds nothing and is removed.
        String message = "File downloaded inside PianoRecordings Folder of Downloads!";
        try {
            mRecorder.stop();
        } catch (RuntimeException e) {
            new File(mFileOne).delete();
            message = "Nothing was recorded!";
        }
        // Release runs whether stop succeeded or threw, so the recorder is always freed here.
        mRecorder.release();
        mRecorder = null;
        // Cancelling the ticker and resetting both the label and cnt makes the next recording
        // count from 00:00:00 again.
        timer.cancel();

        display_record_time.setText("00:00:00");
        cnt=0;
        // The toast text reports whether a file was kept or deleted.
        Toast.makeText(this,message,Toast.LENGTH_SHORT).show();
    }

    /**
     * Leaving the screen ends a running recording, and frees the notes receiver and the samples.
     */
    @Override
    protected void onDestroy() {
        // Only stops a recording that is still active, because stopRecording would fail on a null
        // recorder.
        if (mRecorder != null) stopRecording();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
        // After release the pool cannot play anything, so it must come after anything that could
        // still trigger a key sound.
        soundPool.release();
        super.onDestroy();
    }


    /**
     * The dialog is made non-cancelable, so the back key and touches outside it do not dismiss it.
     */
    public void createMusicalNoteDialog(){
        DialogFragment df = new DialogFragment();
        df.setCancelable(false);
        df.show(getSupportFragmentManager(), "My Dialog Fragment");
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.piano_menu, menu);

        // Returning true makes the inflated menu appear.
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handles three items: the notes dialog, the recordings list and the up arrow.
        int id = item.getItemId();

        switch (id) {
            case R.id.music_note:
                createMusicalNoteDialog();
                break;

            case R.id.recording_list:
                // Opens the list of recordings; this activity stays on the back stack beneath it.
                Intent i=new Intent(PlayActivity.this,PianoRecordingsListActivity.class);
                startActivity(i);
                break;
            case android.R.id.home:
                // The up arrow closes this screen, which runs onDestroy and stops any recording in
                // progress.
                finish();


        }

        // Every branch ends by returning the superclass result.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 1 matches the request made in onCreate. The toast appears only when all
        // three permissions are granted, and a denial shows nothing.
        if(requestCode==1){
            // grantResults follows the order of the request array: RECORD_AUDIO, then
            // WRITE_EXTERNAL_STORAGE, then READ_EXTERNAL_STORAGE.
            if (grantResults.length >0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED
                    && grantResults[2] == PackageManager.PERMISSION_GRANTED) {

                Toast.makeText(this, "Permission Granted!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public void checkFolder(){
        // Same folder as the base path built in onCreate; the trailing slash does not change which
        // directory File refers to.
        String checkPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/PianoRecordings/";
        File checkDirectory = new File(checkPath);
        boolean folderCreated = checkDirectory.exists();
        if (!folderCreated) {
            File folder = new File(checkPath);
            // mkdir creates only the last path segment, so the Downloads directory must already
            // exist. Its result is only logged, and startRecording carries on either way.
            folderCreated = folder.mkdir();
            Log.d("PlayActivity", "checkFolder: MAking Directory");
        }if(folderCreated) {
            Log.d("PlayActivity", "checkFolder: Already Created");
        }
    }

}
