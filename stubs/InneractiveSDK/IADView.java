package InneractiveSDK;

import java.util.Vector;

import javax.microedition.midlet.MIDlet;

/**
 * Stand-in for an ad service: it has no banner to give.
 */
public class IADView {

    public static Vector getBannerAdData(MIDlet midlet) {
        return null;
    }
}
