// Stand-in for the GreedyGame ad SDK's entry point: it keeps the configuration and serves no ads.
package com.greedygame.core;

public final class GreedyGameAds {

    private static AppConfig config;

    private GreedyGameAds() {
    }

    public static void initWith(AppConfig appConfig, Object listener) {
        config = appConfig;
    }
}
