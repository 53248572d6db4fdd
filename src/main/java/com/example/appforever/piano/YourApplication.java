/*
 * Initializes the GreedyGame ad SDK in Application.onCreate, using the app id from string
 * resources with Facebook ads enabled and passing null as the second initWith argument.
 */
package com.example.appforever.piano;

import android.app.Application;

import com.greedygame.core.AppConfig;
import com.greedygame.core.GreedyGameAds;

public class YourApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

        AppConfig appConfig = new AppConfig.Builder(this)
                .withAppId(getString(R.string.ggadview_id))
                .enableFacebookAds(true)
                .build();

        GreedyGameAds.initWith(appConfig, null);
    }
}
