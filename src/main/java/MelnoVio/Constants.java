package MelnoVio;

import javax.microedition.lcdui.Image;

/**
 * Settings and helpers shared by the screens.
 */
public class Constants {

    // set by the first touch on the loading screen; the back icons show only then
    static boolean isTouch = false;
    // the soft-key bar and its labels
    static int appThemeColorCode = 0xb0103a;
    static int appFontColorCode = 0xffffff;
    static String privacy_Policy = "http://localhost/privacy";

    /**
     * Scales an image to w by h, nearest pixel, keeping its transparency.
     */
    static Image scale(Image image, int w, int h) {
        int srcW = image.getWidth();
        int srcH = image.getHeight();
        int[] src = new int[srcW * srcH];
        image.getRGB(src, 0, srcW, 0, 0, srcW, srcH);
        int[] dst = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // Nearest pixel: target x reads source x * srcW / w, e.g. scaling 100 wide to 50
                // makes target x 10 read source x 20.
                dst[y * w + x] = src[(y * srcH / h) * srcW + x * srcW / w];
            }
        }
        // true keeps the alpha bits of the copied pixels, so transparent parts stay transparent.
        return Image.createRGBImage(dst, w, h, true);
    }

    // e.g. getPercentage(320, 15) is 48
    static int getPercentage(int value, int percent) {
        // Multiplies before dividing and rounds down, so getPercentage(99, 50) is 49.
        return value * percent / 100;
    }
}
