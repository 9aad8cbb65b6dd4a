/*
 * Timer task that calls menuCanvas.mypaint on every tick of its timer.
 */
package MelnoVio;

import java.util.TimerTask;

class Animation extends TimerTask {

    private MenuCanvas menuCanvas;

    public Animation(MenuCanvas canvas) {
        menuCanvas = canvas;
    }

    public void run() {
        menuCanvas.mypaint();
    }
}
