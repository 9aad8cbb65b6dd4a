/*
 * Fetches two banners on a new thread, putting the first in the tutorial canvas's shared top ad
 * fields and the second in its bottom ad fields, then repaints; TutorialCanvas.requestAds starts
 * it when the two flags don't match.
 */
package MelnoVio;

import InneractiveSDK.IADView;

import java.util.Vector;

import javax.microedition.lcdui.Image;

final class TutorialCanvasAdLoader implements Runnable {
    private final TutorialCanvas tc;

    TutorialCanvasAdLoader(TutorialCanvas canvas) {
        tc = canvas;
    }

    public final void run() {
        // Any exception ends the run silently, so later slots keep their old ads and no repaint
        // happens.
        try {
            Vector vec = IADView.getBannerAdData(tc.midlet);
                
                if (vec != null) {
                    TutorialCanvas.topAdd = (Image) vec.elementAt(0);
                    System.out.println("topAdd  " + TutorialCanvas.topAdd.getHeight());
                    TutorialCanvas.topAddURL = (String) vec.elementAt(1);
                }
                
                // A null result here leaves the previous bottom ad in place.
                vec = IADView.getBannerAdData(tc.midlet);
                if (vec != null) {
                    
                    TutorialCanvas.bottomAdd = (Image) vec.elementAt(0);
                    TutorialCanvas.bottomAddURL = (String) vec.elementAt(1);
                    
                }

                tc.mypaint();
        } catch (Exception e) {
        }

    }
}
