package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the ad service's full-screen ad: no ad is ever loaded. Every loadAd() ends, on the
 * main thread, in the listener's onError with a no-fill error, unless the ad is destroyed first.
 */
public final class InterstitialAd implements Ad {
    /** The ad service's code for a request that no ad filled. */
    private static final int NO_FILL = 1001;

    private InterstitialAdListener listener;

    /**
     * The context and placement id are ignored; the real ad uses them to request its ads.
     */
    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onError(this, new AdError(NO_FILL, "No fill"));
            }
        });
    }

    /** Drops the listener: a destroyed ad calls back no more. */
    public void destroy() {
        listener = null;
    }

    public boolean isAdLoaded() {
        return false;
    }

    public boolean show() {
        return false;
    }
}
