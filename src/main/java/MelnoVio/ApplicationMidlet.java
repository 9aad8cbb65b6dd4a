package MelnoVio;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
 * The MIDlet: shows the loading screen, then the menu, the quiz and the tutorial.
 */
public class ApplicationMidlet extends MIDlet {

    // MenuCanvas and TutorialCanvas ask GetAds for their ads while these two are equal
    static String isRFWP = "GetAds";
    static String pasString = "GetAds";
    private Display display;
    private MenuCanvas menuCanvas;
    private GameCanvas gameCanvas;
    private TutorialCanvas tutorialCanvas;

    protected void startApp() {
        // startApp runs again on every resume after a pause; the null check keeps it from showing
        // the loading screen again.
        if (display == null) {
            display = Display.getDisplay(this);
            display.setCurrent(new LoadingCanvas(this, true));
        }
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
    }

    // show the main menu
    void showMenu() {
        if (menuCanvas == null) {
            menuCanvas = new MenuCanvas(this);
        }
        display.setCurrent(menuCanvas);
    }

    // start the tutorial
    void startTutorial() {
        if (tutorialCanvas == null) {
            tutorialCanvas = new TutorialCanvas(this);
        }
        display.setCurrent(tutorialCanvas);
    }

    // start a new round of the quiz
    void startQuiz() {
        if (gameCanvas == null) {
            gameCanvas = new GameCanvas(this);
        }
        // The canvas is made once and reused, so each Play must reset it to the first question
        // with a zero score.
        gameCanvas.newRound();
        display.setCurrent(gameCanvas);
    }

    void midpStop() {
        // notifyDestroyed does not call destroyApp itself, so it is called first to let it run.
        destroyApp(true);
        notifyDestroyed();
    }

    void iOpenUrl(String url) {
        try {
            // A failed request is only printed; the current screen stays as it is.
            platformRequest(url);
        } catch (ConnectionNotFoundException e) {
            System.out.println(e.toString());
        }
    }
}
