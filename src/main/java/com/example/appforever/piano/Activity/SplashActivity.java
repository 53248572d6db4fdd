package com.example.appforever.piano.Activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.example.appforever.piano.MainActivity;
import com.example.appforever.piano.R;
import com.greedygame.core.interstitial.GGInterstitialAd;

/**
 * Launcher: starts loading the interstitial that the other screens show once it has loaded, then
 * opens the home screen.
 */
public class SplashActivity extends AppCompatActivity {

    /**
     * Static so that other screens reach the same ad; each creation of this screen replaces it
     * with a new one.
     */
    public static GGInterstitialAd mAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mAd = new GGInterstitialAd(this, getString(R.string.interstitial_ad));
        // Loading carries on after this screen finishes, so readers check isAdLoaded before
        // calling show.
        mAd.loadAd();

        startActivity(new Intent(this, MainActivity.class));
        // Finished here so that back from the home screen leaves the app instead of returning to
        // this screen.
        finish();
    }
}
