package MelnoVio;

/**
 * Sleeps in 30 second steps, asking the tutorial canvas for its ads after each, and ends only when
 * interrupted.
 */
final class TutorialCanvasIdleTask implements Runnable {
    private final TutorialCanvas tc;

    TutorialCanvasIdleTask(TutorialCanvas canvas) {
        tc = canvas;
    }

    public final void run() {
        while (true) {
            try {
                Thread.sleep(30000);
            } catch (InterruptedException e) {
                e.printStackTrace();
                break;
            }
            tc.requestAds();
            tc.requestAds();
        }
    }
}
