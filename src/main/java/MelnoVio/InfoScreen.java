package MelnoVio;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * The chosen question with its four options, the right one marked, scrolled with the keys or a
 * drag, and a bottom bar with "Back".
 */
public class InfoScreen {

    public TutorialCanvas tutorialCanvas;
    private final Font font = Font.getDefaultFont();
    private int scrollY, textHeight, lastY;

    public InfoScreen(TutorialCanvas canvas) {
        tutorialCanvas = canvas;
    }

    // shows the question from its top
    final void reset() {
        scrollY = 0;
        // -1 marks that no drag is under way, so the next drag event only records its position.
        lastY = -1;
    }

    final void paint(Graphics g) {
        // selectedRow counts the top ad as row 0, so question rows start at 1.
        String[] row = ItemNameAndDetail.questions[tutorialCanvas.listScreen.selectedRow - 1];
        int top = tutorialCanvas.adHeight;
        g.setFont(font);
        g.setColor(0);
        g.setClip(0, top, tutorialCanvas.screenWidth, tutorialCanvas.screenHeight - 2 * top);
        // The question starts 5 below the top band and the options start 5 below the question.
        int y = tutorialCanvas.textWrite.paint(g, row[0], tutorialCanvas.screenWidth / 2, top + 5 + scrollY, 5, 2) + 5;
        for (int i = 1; i <= 4; i++) {
            g.setColor(0);
            // row[5] holds the right option from 1 to 4, compared with i directly.
            if (i == Integer.parseInt(row[5])) {
                // the answer
                g.setColor(0x2e8b57);
                // The fill is 2 pixels shorter than the 6-pixel step, leaving a gap between
                // options.
                g.fillRect(5, y, tutorialCanvas.screenWidth - 10, font.getHeight() + 4);
                g.setColor(Constants.appFontColorCode);
            }
            g.drawString(row[i], 10, y + 2, Graphics.TOP | Graphics.LEFT);
            y += font.getHeight() + 6;
        }
        // Measured without the scroll, so scroll() can clamp against the full height.
        textHeight = y - top - scrollY;
        g.setClip(0, 0, tutorialCanvas.screenWidth, tutorialCanvas.screenHeight);

        g.setColor(Constants.appThemeColorCode);
        g.fillRect(0, tutorialCanvas.screenHeight - font.getHeight(), tutorialCanvas.screenWidth, font.getHeight());
        g.setColor(Constants.appFontColorCode);
        g.drawString("Back", tutorialCanvas.screenWidth, tutorialCanvas.screenHeight, Graphics.BOTTOM | Graphics.RIGHT);
        // The back icon shows only once the loading screen has seen a touch.
        if (Constants.isTouch) {
            g.drawImage(LoadingCanvas.back, tutorialCanvas.screenWidth - LoadingCanvas.back.getWidth(),
                    tutorialCanvas.screenHeight - LoadingCanvas.back.getHeight(), Graphics.TOP | Graphics.LEFT);
        }
    }

    // -7 or -5: back to the list, -1/-2: scroll
    final void handleKey(int keyCode) {
        // Select also goes back, as this screen has nothing to choose.
        if (keyCode == -7 || keyCode == -5) {
            tutorialCanvas.state = tutorialCanvas.STATE_LIST;
        } else if (keyCode == -1) {
            scroll(font.getHeight());
        } else if (keyCode == -2) {
            scroll(-font.getHeight());
        }
    }

    // release away from the back icon: the drag ends
    final void pointerReleased(int x, int y) {
        lastY = -1;
    }

    final void pointerDragged(int y) {
        // The first drag event after a reset or release only records where the finger is.
        if (lastY >= 0) {
            scroll(y - lastY);
        }
        lastY = y;
    }

    // keeps the text between the top of the text area and its bottom
    private void scroll(int dy) {
        // scrollY stays from min(0, area - textHeight) to 0, so content shorter than the area
        // cannot scroll.
        scrollY = Math.max(Math.min(0, tutorialCanvas.screenHeight - 2 * tutorialCanvas.adHeight - textHeight),
                Math.min(0, scrollY + dy));
    }
}
