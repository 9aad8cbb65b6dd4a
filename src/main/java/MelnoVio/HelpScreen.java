package MelnoVio;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * Help text over the help background between the ad bands, scrolled with up and down or a drag,
 * and a bottom bar with "Back".
 */
public class HelpScreen {

    public MenuCanvas menuCanvas;
    // screen height and width; MenuCanvas reads them for the back icon
    int height, width;
    /**
     * The default text; DisclamerScreen replaces it.
     */
    String text = "Up and down, or the soft keys, move through the menu and the ads; select or a tap"
            + " opens the item. Play asks for a mode: the Quiz asks every question in turn, choose"
            + " one of four answers with up and down and answer with select, and your score shows"
            + " at the end; once you answer, the right option shows in green and select goes on to"
            + " the next question. The Tutorial lists the questions; select one to see its answer."
            + " The right soft key, or the back icon, goes back from every screen.";
    private final Font font = Font.getDefaultFont();
    private int scrollY, textHeight, lastY;
    private long lastDrag;

    public HelpScreen(MenuCanvas menuCanvas) {
        this.menuCanvas = menuCanvas;
        height = menuCanvas.screenHeight;
        width = menuCanvas.screenWidth;
    }

    final void paint(Graphics g) {
        g.drawImage(menuCanvas.helpBackground, width / 2, height / 2, Graphics.HCENTER | Graphics.VCENTER);
        g.setFont(font);
        g.setColor(0, 0, 0);
        // The clip keeps scrolled lines from drawing over the ad bands.
        g.setClip(0, menuCanvas.adHeight, width, height - 2 * menuCanvas.adHeight);
        // Subtracting the start y leaves the height of the text, whatever the scroll, for scroll()
        // to clamp against.
        textHeight = menuCanvas.textWrite.paint(g, text, width / 2, menuCanvas.adHeight + 5 + scrollY, 5, 2)
                - menuCanvas.adHeight - scrollY;
        // The clip is reset so the bottom bar can be drawn below the text area.
        g.setClip(0, 0, width, height);

        g.setColor(Constants.appThemeColorCode);
        g.fillRect(0, height - font.getHeight(), width, font.getHeight());
        g.setColor(Constants.appFontColorCode);
        g.drawString("Back", width, height, Graphics.BOTTOM | Graphics.RIGHT);
    }

    // -7: back to the menu, -1/-2: scroll
    final void handleKey(int keyCode) {
        if (keyCode == -7) {
            menuCanvas.state = menuCanvas.STATE_MENU;
        } else if (keyCode == -1) {
            // Up raises scrollY, moving the text down toward its top.
            scroll(font.getHeight());
        } else if (keyCode == -2) {
            scroll(-font.getHeight());
        }
    }

    final void pointerDragged(int y) {
        long now = System.currentTimeMillis();
        // a drag event after a pause starts a new drag
        if (now - lastDrag < 300) {
            scroll(y - lastY);
        }
        lastY = y;
        lastDrag = now;
    }

    // keeps the text between the top of the text area and its bottom
    private void scroll(int dy) {
        // scrollY stays from min(0, area - textHeight) to 0: an area of 220 with text 300 tall
        // gives -80 to 0, and shorter text cannot scroll. textHeight is from the last paint.
        scrollY = Math.max(Math.min(0, height - 2 * menuCanvas.adHeight - textHeight), Math.min(0, scrollY + dy));
    }
}
