// Stand-in for the GreedyGame ad SDK's full-screen ad. It never has an ad: a load leaves it
// unloaded, so isAdLoaded() stays false and show() has nothing to show.
package com.greedygame.core.interstitial;

import android.content.Context;

public class GGInterstitialAd {

    private final String unitId;
    private boolean loaded;

    public GGInterstitialAd(Context context, String unitId) {
        this.unitId = unitId;
    }

    public void loadAd() {
        loaded = false;
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void show() {
    }
}
