// Stand-in for the GreedyGame ad SDK's ad view callback, with the five calls the app overrides.
package com.greedygame.core.adview.general;

import com.greedygame.core.models.general.AdErrors;

public interface AdLoadCallback {
    void onAdLoaded();

    void onAdLoadFailed(AdErrors adErrors);

    void onUiiOpened();

    void onUiiClosed();

    void onReadyForRefresh();
}
