package MelnoVio;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * Mode page shown by Play: "Quiz" starts the quiz and "Tutorial" the tutorial.
 */
public class ModeSelectionPage {

    private MenuCanvas menuCanvas;
    private final Font font = Font.getDefaultFont();
    private final String[] modes = { "Quiz", "Tutorial" };
    private int width, height, modeY, modeHeight;
    // 0 the quiz, 1 the tutorial
    private int selectedMode;

    public ModeSelectionPage(MenuCanvas menuCanvas) {
        this.menuCanvas = menuCanvas;
    }

    // two entries, each two font heights tall, centred on the screen
    final void init() {
        width = menuCanvas.screenWidth;
        height = menuCanvas.screenHeight;
        modeHeight = 2 * font.getHeight();
        // The two entries span modeHeight above and below the middle. On a 320-high screen with a
        // 16-pixel font they run from 128 to 192.
        modeY = height / 2 - modeHeight;
    }

    final void paint(Graphics g) {
        g.drawImage(menuCanvas.helpBackground, width / 2, height / 2, Graphics.HCENTER | Graphics.VCENTER);
        g.setFont(font);
        for (int i = 0; i < modes.length; i++) {
            int y = modeY + i * modeHeight;
            if (i == selectedMode) {
                g.setColor(Constants.appThemeColorCode);
                g.fillRect(width / 4, y, width / 2, modeHeight);
                g.setColor(Constants.appFontColorCode);
            } else {
                g.setColor(0, 0, 0);
            }
            // Half a font height down centres the text in an entry two font heights tall.
            g.drawString(modes[i], width / 2, y + font.getHeight() / 2, Graphics.TOP | Graphics.HCENTER);
        }

        g.setColor(Constants.appThemeColorCode);
        g.fillRect(0, height - font.getHeight(), width, font.getHeight());
        g.setColor(Constants.appFontColorCode);
        g.drawString("Back", width, height, Graphics.BOTTOM | Graphics.RIGHT);
    }

    // -1/-2: choose, -5: start the chosen mode, -7: back to the menu
    final void handleKey(int keyCode) {
        if (keyCode == -1 || keyCode == -2) {
            // With two modes, up and down both switch between 0 and 1.
            selectedMode = 1 - selectedMode;
        } else if (keyCode == -5) {
            start();
        } else if (keyCode == -7) {
            menuCanvas.state = menuCanvas.STATE_MENU;
        }
    }

    // touch released: on an entry it starts it, on the back icon it returns to the menu
    final void handlePointer(int x, int y) {
        // The back icon is checked before the entries.
        if (x > width - LoadingCanvas.back.getWidth() && y > height - LoadingCanvas.back.getHeight()) {
            menuCanvas.state = menuCanvas.STATE_MENU;
        } else if (y >= modeY && y < modeY + modes.length * modeHeight) {
            // e.g. modeY 128 and modeHeight 32: a tap at y 159 chooses 0, the quiz.
            selectedMode = (y - modeY) / modeHeight;
            start();
        }
    }

    private void start() {
        // The menu is left in its menu state, so coming back from the quiz or tutorial shows the
        // list, not this page.
        menuCanvas.state = menuCanvas.STATE_MENU;
        if (selectedMode == 0) {
            menuCanvas.midlet.startQuiz();
        } else {
            menuCanvas.midlet.startTutorial();
        }
    }
}
