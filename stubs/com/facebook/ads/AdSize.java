package com.facebook.ads;

/**
 * Stand-in for the ad service's banner sizes: the banner's height in dp.
 */
public enum AdSize {
    /**
     * Only the 50 dp banner; the ad service offers more sizes.
     */
    BANNER_HEIGHT_50(50);

    final int height;

    AdSize(int height) {
        this.height = height;
    }
}
