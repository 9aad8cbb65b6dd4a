package MelnoVio;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * Help text over the help background between the ad bands, scrolled with up and down or a drag,
 * and a bottom bar with "Back".
 */
public class HelpScreen {

    public MenuCanvas GC;
    // screen height and width; MenuCanvas reads them for the back icon
    int a, b;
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
        GC = menuCanvas;
        a = menuCanvas.screenHeight;
        b = menuCanvas.screenWidth;
    }

    final void a(Graphics g) {
        g.drawImage(GC.helpBackground, b / 2, a / 2, Graphics.HCENTER | Graphics.VCENTER);
        g.setFont(font);
        g.setColor(0, 0, 0);
        g.setClip(0, GC.adHeight, b, a - 2 * GC.adHeight);
        textHeight = GC.textWrite.paint(g, text, b / 2, GC.adHeight + 5 + scrollY, 5, 2)
                - GC.adHeight - scrollY;
        g.setClip(0, 0, b, a);

        g.setColor(Constants.appThemeColorCode);
        g.fillRect(0, a - font.getHeight(), b, font.getHeight());
        g.setColor(Constants.appFontColorCode);
        g.drawString("Back", b, a, Graphics.BOTTOM | Graphics.RIGHT);
    }

    // -7: back to the menu, -1/-2: scroll
    final void a(int keyCode) {
        if (keyCode == -7) {
            GC.state = GC.STATE_MENU;
        } else if (keyCode == -1) {
            scroll(font.getHeight());
        } else if (keyCode == -2) {
            scroll(-font.getHeight());
        }
    }

    final void b(int y) {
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
        scrollY = Math.max(Math.min(0, a - 2 * GC.adHeight - textHeight), Math.min(0, scrollY + dy));
    }
}
