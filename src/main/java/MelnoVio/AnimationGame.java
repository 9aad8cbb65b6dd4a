/*
 * Timer task that calls gameCanvas.mypaint on every tick of its timer.
 */
package MelnoVio;

import java.util.TimerTask;

class AnimationGame extends TimerTask {

    private GameCanvas gameCanvas;

    public AnimationGame(GameCanvas canvas) {
        gameCanvas = canvas;
    }

    public void run() {
        gameCanvas.mypaint();
    }
}
