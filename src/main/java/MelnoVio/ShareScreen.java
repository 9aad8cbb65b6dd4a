package MelnoVio;

/**
 * The tutorial's share state, which nothing enters: it holds the canvas only.
 */
public class ShareScreen {

    public TutorialCanvas TC;

    public ShareScreen(TutorialCanvas canvas) {
        TC = canvas;
    }
}
