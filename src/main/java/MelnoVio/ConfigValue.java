package MelnoVio;

/**
 * Values that name the program and point it at its ads server.
 */
public class ConfigValue {

    // program name, version and developer, shown on the about screen
    static String appName = "Valentine Quiz";
    static String version = "1.0";
    static String developer = "MelnoVio";
    // text under the loading bar
    static String loadingText = "Loading...";
    // ads publisher id and ads server address, handed to GetAds
    static String publisherId = "valentine-quiz";
    /**
     * The tests expect the first bottom ad's link to be this address followed by "click".
     */
    static String adsServerUrl = "http://localhost/ads/";
}
