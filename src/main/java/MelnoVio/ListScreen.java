package MelnoVio;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * The tutorial's list: one row a question between the ad bands, scrolled with the keys or a drag.
 */
public class ListScreen {

    private TutorialCanvas TC;
    private final Font font = Font.getDefaultFont();
    // the chosen row: 0 the top ad, 1 to n the questions, b_2 = n + 1 the bottom ad
    int a_3 = 1;
    int b_2 = ItemNameAndDetail.questions.length + 1;
    private int rowHeight, top, bottom, scrollY, pressY, lastY;
    // set by a press on a row or an ad band, cleared when the touch drags
    private boolean pressed;

    public ListScreen(TutorialCanvas canvas) {
        TC = canvas;
    }

    // the rows fill the space between the ad bands
    final void a() {
        rowHeight = font.getHeight() + 8;
        top = TC.adHeight;
        bottom = TC.screenHeight - TC.adHeight;
    }

    final void a(Graphics g) {
        g.setFont(font);
        g.setClip(0, top, TC.screenWidth, bottom - top);
        for (int i = 1; i < b_2; i++) {
            int y = top + scrollY + (i - 1) * rowHeight;
            g.setColor(0);
            if (i == a_3) {
                g.setColor(Constants.appThemeColorCode);
                g.fillRect(0, y, TC.screenWidth, rowHeight);
                g.setColor(Constants.appFontColorCode);
            }
            String text = ItemNameAndDetail.questions[i - 1][0];
            // cut to the row width
            if (font.stringWidth(text) > TC.screenWidth - 10) {
                while (font.stringWidth(text + "...") > TC.screenWidth - 10) {
                    text = text.substring(0, text.length() - 1);
                }
                text += "...";
            }
            g.drawString(text, 5, y + 4, Graphics.TOP | Graphics.LEFT);
        }
        g.setClip(0, 0, TC.screenWidth, TC.screenHeight);
        if (Constants.isTouch) {
            g.drawImage(LoadingCanvas.back, TC.screenWidth - LoadingCanvas.back.getWidth(),
                    TC.screenHeight - LoadingCanvas.back.getHeight(), Graphics.TOP | Graphics.LEFT);
        }
    }

    // -1/-2: move through the questions and the ad slots, -5: open, -7: back to the menu
    final void a(int keyCode) {
        if (keyCode == -1) {
            a_3 = a_3 == 0 ? b_2 : a_3 - 1;
        } else if (keyCode == -2) {
            a_3 = a_3 == b_2 ? 0 : a_3 + 1;
        } else if (keyCode == -5 && a_3 == 0) {
            TC.openTopAd();
        } else if (keyCode == -5 && a_3 == b_2) {
            TC.openBottomAd();
        } else if (keyCode == -5) {
            TC.ISrceen.a();
            TC.state = TC.STATE_INFO;
        } else if (keyCode == -7) {
            TC.midlet.showMenu();
        }
        // keeps the chosen question in view
        if (a_3 > 0 && a_3 < b_2) {
            scrollY = Math.min(Math.max(scrollY, -(a_3 - 1) * rowHeight),
                    bottom - top - a_3 * rowHeight);
        }
    }

    // press: chooses the row or the ad band under the point
    final void a(int x, int y) {
        pressY = y;
        lastY = y;
        pressed = true;
        if (y < top) {
            a_3 = 0;
        } else if (y >= bottom) {
            a_3 = b_2;
        } else if ((y - top - scrollY) / rowHeight + 1 < b_2) {
            a_3 = (y - top - scrollY) / rowHeight + 1;
        } else {
            pressed = false;
        }
    }

    // release: on the back icon it returns to the menu, else it opens the pressed row
    final void b(int x, int y) {
        if (x > TC.screenWidth - LoadingCanvas.back.getWidth()
                && y > TC.screenHeight - LoadingCanvas.back.getHeight()) {
            TC.midlet.showMenu();
        } else if (pressed) {
            a(-5);
        }
    }

    // drag: scrolls the list, within its length
    final void b(int y) {
        if (Math.abs(y - pressY) > 5) {
            pressed = false;
        }
        scrollY = Math.max(Math.min(0, bottom - top - (b_2 - 1) * rowHeight),
                Math.min(0, scrollY + y - lastY));
        lastY = y;
    }
}
