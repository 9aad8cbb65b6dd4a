package MelnoVio;

import java.util.TimerTask;

/**
 * Timer task that asks the loading canvas to repaint on each tick.
 */
class LoadingAnimation extends TimerTask {

    private LoadingCanvas loadingCanvas;

    public LoadingAnimation(LoadingCanvas canvas) {
        loadingCanvas = canvas;
    }

    public void run() {
        // Runs on the timer's own thread, not the thread that delivers keys.
        loadingCanvas.mypaint();
    }
}
