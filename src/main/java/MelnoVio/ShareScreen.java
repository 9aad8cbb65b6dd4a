package MelnoVio;

/**
 * The tutorial's share state, which nothing enters: it holds the canvas only.
 */
public class ShareScreen {

    public TutorialCanvas tutorialCanvas;

    /**
     * Holds only the reference; it has no paint or key handling.
     */
    public ShareScreen(TutorialCanvas canvas) {
        tutorialCanvas = canvas;
    }
}
