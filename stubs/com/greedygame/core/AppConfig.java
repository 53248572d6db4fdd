// Stand-in for the GreedyGame ad SDK's AppConfig, which no registry serves. It only carries the
// settings the app passes; the stand-in never contacts an ad server.
package com.greedygame.core;

import android.content.Context;

public class AppConfig {

    public final Context context;
    public final String appId;
    public final boolean facebookAds;

    private AppConfig(Builder builder) {
        context = builder.context;
        appId = builder.appId;
        facebookAds = builder.facebookAds;
    }

    public static class Builder {
        private final Context context;
        private String appId;
        private boolean facebookAds;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder withAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder enableFacebookAds(boolean enable) {
            this.facebookAds = enable;
            return this;
        }

        public AppConfig build() {
            return new AppConfig(this);
        }
    }
}
