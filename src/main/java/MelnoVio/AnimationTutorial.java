/*
 * Timer task that calls tutorialCanvas.mypaint on every tick of its Timer.
 */
package MelnoVio;

import java.util.TimerTask;

class AnimationTutorial extends TimerTask {

    private TutorialCanvas tutorialCanvas;

    public AnimationTutorial(TutorialCanvas canvas) {
        tutorialCanvas = canvas;
    }

    public void run() {
        tutorialCanvas.mypaint();
    }
}
