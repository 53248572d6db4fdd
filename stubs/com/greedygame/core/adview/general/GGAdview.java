// Stand-in for the GreedyGame ad SDK's ad view. It never has an ad: it takes no room on screen
// and every load reports a failure to its callback.
package com.greedygame.core.adview.general;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.greedygame.core.models.general.AdErrors;

public class GGAdview extends FrameLayout {

    private String unitId;

    public GGAdview(Context context) {
        this(context, null);
    }

    public GGAdview(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(View.GONE);
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void loadAd(AdLoadCallback callback) {
        callback.onAdLoadFailed(AdErrors.NO_FILL);
    }
}
