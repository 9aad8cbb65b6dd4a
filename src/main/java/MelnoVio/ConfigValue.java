package MelnoVio;

/**
 * Values that name the program and point it at its ads server.
 */
public class ConfigValue {

    // program name, version and developer, shown on the about screen
    static String b = "Valentine Quiz";
    static String c = "1.0";
    static String d = "MelnoVio";
    // text under the loading bar
    static String g = "Loading...";
    // ads publisher id and ads server address, handed to GetAds
    static String a_2 = "valentine-quiz";
    static String f = "http://localhost/ads/";
}
