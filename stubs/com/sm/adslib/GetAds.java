package com.sm.adslib;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

/**
 * Stand-in for an ad service: it serves a blank banner as wide as the screen it was given and 50
 * high, with a click-through address under the ads server address, and fetches nothing.
 */
public class GetAds {

    private final String serverUrl;
    private final int width;
    private final AdsObserver observer;

    public GetAds(MIDlet midlet, String publisherId, int width, int height, String serverUrl,
            AdsObserver observer) {
        this.serverUrl = serverUrl;
        this.width = width;
        this.observer = observer;
    }

    /**
     * Answers on a new thread, one reply at a time, so that the observer sees the replies in turn;
     * the flag is not used by the stand-in.
     */
    public void getAdsBannerInThread(boolean flag) {
        new Thread(new Runnable() {
            public void run() {
                synchronized (GetAds.this) {
                    reply();
                }
            }
        }).start();
    }

    private void reply() {
        Image banner = Image.createImage(width, 50);
        Graphics g = banner.getGraphics();
        g.setColor(0xdddddd);
        g.fillRect(0, 0, width, 50);
        Vector vector = new Vector();
        vector.addElement(banner);
        vector.addElement(serverUrl + "click");
        observer.adsReceived(vector);
    }
}
