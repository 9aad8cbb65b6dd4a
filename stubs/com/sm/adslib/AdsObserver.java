package com.sm.adslib;

import java.util.Vector;

/**
 * Stand-in for an ad service: the callbacks through which GetAds hands its replies back.
 */
public interface AdsObserver {

    /** A banner: element 0 the image, element 1 its click-through address. */
    void adsReceived(Vector vector);

    void adsReceivedError(int errorCode);
}
