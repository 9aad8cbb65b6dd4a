/*
 * A HelpScreen that keeps its painting, keys and scrolling and only replaces the text with the
 * disclaimer.
 */
package MelnoVio;

/**
 * The help screen with the disclaimer text.
 */
public class DisclamerScreen extends HelpScreen {

    public DisclamerScreen(MenuCanvas menuCanvas) {
        super(menuCanvas);
        text = "This quiz is for fun only. The questions and answers are given as they are, with"
                + " no promise that they are complete or right. The ads come from their own"
                + " publishers, who answer for them.";
    }
}
