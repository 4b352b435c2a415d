package com.facebook.ads;

/**
 * Stand-in for the ad service's ad. The stand-ins in this package fetch and show no ads.
 */
public interface Ad {
}
