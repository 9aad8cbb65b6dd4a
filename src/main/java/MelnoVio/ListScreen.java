package MelnoVio;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * The tutorial's list: one row a question between the ad bands, scrolled with the keys or a drag.
 */
public class ListScreen {

    private TutorialCanvas tutorialCanvas;
    private final Font font = Font.getDefaultFont();
    // the chosen row: 0 the top ad, 1 to n the questions, bottomAdRow = n + 1 the bottom ad
    int selectedRow = 1;
    /**
     * Set when the screen is made, from the number of questions; with n questions the keys cycle
     * through n + 2 slots.
     */
    int bottomAdRow = ItemNameAndDetail.questions.length + 1;
    private int rowHeight, top, bottom, scrollY, pressY, lastY;
    // set by a press on a row or an ad band, cleared when the touch drags
    private boolean pressed;

    public ListScreen(TutorialCanvas canvas) {
        tutorialCanvas = canvas;
    }

    // the rows fill the space between the ad bands
    final void init() {
        // Each row is a font height plus 8, with its text drawn 4 below the row's top.
        rowHeight = font.getHeight() + 8;
        top = tutorialCanvas.adHeight;
        bottom = tutorialCanvas.screenHeight - tutorialCanvas.adHeight;
    }

    final void paint(Graphics g) {
        g.setFont(font);
        g.setClip(0, top, tutorialCanvas.screenWidth, bottom - top);
        for (int i = 1; i < bottomAdRow; i++) {
            // With no scroll, row 1 sits at the top of the area.
            int y = top + scrollY + (i - 1) * rowHeight;
            g.setColor(0);
            if (i == selectedRow) {
                g.setColor(Constants.appThemeColorCode);
                g.fillRect(0, y, tutorialCanvas.screenWidth, rowHeight);
                g.setColor(Constants.appFontColorCode);
            }
            String text = ItemNameAndDetail.questions[i - 1][0];
            // cut to the row width
            if (font.stringWidth(text) > tutorialCanvas.screenWidth - 10) {
                // Drops one character at a time until the text and "..." fit within a 5-pixel
                // margin on each side.
                while (font.stringWidth(text + "...") > tutorialCanvas.screenWidth - 10) {
                    text = text.substring(0, text.length() - 1);
                }
                text += "...";
            }
            g.drawString(text, 5, y + 4, Graphics.TOP | Graphics.LEFT);
        }
        g.setClip(0, 0, tutorialCanvas.screenWidth, tutorialCanvas.screenHeight);
        if (Constants.isTouch) {
            g.drawImage(LoadingCanvas.back, tutorialCanvas.screenWidth - LoadingCanvas.back.getWidth(),
                    tutorialCanvas.screenHeight - LoadingCanvas.back.getHeight(), Graphics.TOP | Graphics.LEFT);
        }
    }

    // -1/-2: move through the questions and the ad slots, -5: open, -7: back to the menu
    final void handleKey(int keyCode) {
        if (keyCode == -1) {
            // Up from the top ad wraps to the bottom ad, and down from the bottom ad wraps to the
            // top ad.
            selectedRow = selectedRow == 0 ? bottomAdRow : selectedRow - 1;
        } else if (keyCode == -2) {
            selectedRow = selectedRow == bottomAdRow ? 0 : selectedRow + 1;
        } else if (keyCode == -5 && selectedRow == 0) {
            tutorialCanvas.openTopAd();
        } else if (keyCode == -5 && selectedRow == bottomAdRow) {
            tutorialCanvas.openBottomAd();
        } else if (keyCode == -5) {
            // Reset first, so the question opens at its top, not at the last one's scroll.
            tutorialCanvas.infoScreen.reset();
            tutorialCanvas.state = tutorialCanvas.STATE_INFO;
        } else if (keyCode == -7) {
            tutorialCanvas.midlet.showMenu();
        }
        // keeps the chosen question in view
        if (selectedRow > 0 && selectedRow < bottomAdRow) {
            // Keeps the row's top from going above the area and its bottom from going below it.
            // For example, with rowHeight 20 and an area 200 high, choosing row 15 needs scrollY
            // of at most -100, which puts the row at 180 to 200.
            scrollY = Math.min(Math.max(scrollY, -(selectedRow - 1) * rowHeight),
                    bottom - top - selectedRow * rowHeight);
        }
    }

    // press: chooses the row or the ad band under the point
    final void pointerPressed(int x, int y) {
        pressY = y;
        lastY = y;
        pressed = true;
        // e.g. top 50, scrollY 0 and rowHeight 20: a press at y 95 is row 3.
        int row = (y - top - scrollY) / rowHeight + 1;
        if (y < top) {
            selectedRow = 0;
        } else if (y >= bottom) {
            selectedRow = bottomAdRow;
        } else if (row < bottomAdRow) {
            selectedRow = row;
        } else {
            // A press below the last row picks nothing, so its release opens nothing.
            pressed = false;
        }
    }

    // release: on the back icon it returns to the menu, else it opens the pressed row
    final void pointerReleased(int x, int y) {
        // The back icon is checked first, so a release on it never opens the pressed row.
        if (x > tutorialCanvas.screenWidth - LoadingCanvas.back.getWidth()
                && y > tutorialCanvas.screenHeight - LoadingCanvas.back.getHeight()) {
            tutorialCanvas.midlet.showMenu();
        } else if (pressed) {
            // Goes through handleKey, so a pressed ad band opens its ad.
            handleKey(-5);
        }
    }

    // drag: scrolls the list, within its length
    final void pointerDragged(int y) {
        // Moving more than 5 pixels from the press makes it a drag, so the release opens nothing.
        if (Math.abs(y - pressY) > 5) {
            pressed = false;
        }
        // The lowest scrollY brings the last row to the area's bottom; a list shorter than the
        // area stays at 0.
        scrollY = Math.max(Math.min(0, bottom - top - (bottomAdRow - 1) * rowHeight),
                Math.min(0, scrollY + y - lastY));
        lastY = y;
    }
}
