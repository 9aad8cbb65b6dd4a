package MelnoVio;

/**
 * Sleeps in 30 second steps and ends only when interrupted.
 */
final class TutorialCanvasIdleTask implements Runnable {
    public final void run() {
        while (true) {
            try {
                Thread.sleep(30000);
            } catch (InterruptedException e) {
                e.printStackTrace();
                break;
            }
            
        }
    }
}
