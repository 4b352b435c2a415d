package com.facebook.ads;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for the ad service's banner: a plain grey placeholder of the banner's height that says
 * "Ad". loadAd() loads nothing.
 */
public final class AdView extends TextView implements Ad {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        setText("Ad");
        setGravity(Gravity.CENTER);
        setTextColor(0xFF424242);
        setBackgroundColor(0xFFE0E0E0);
        setHeight((int) (adSize.height * getResources().getDisplayMetrics().density));
    }

    /**
     * Does nothing here; the real banner requests an ad and reports the result to its listener.
     */
    public void loadAd() {
    }

    /** The placeholder holds no ad, so there is nothing to release. */
    public void destroy() {
    }
}
