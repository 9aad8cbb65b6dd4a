/*
 * Draws the about screen for a MenuCanvas and maps keys and taps onto that canvas's shared fields.
 * Leaving is done by setting menuCanvas.state to STATE_MENU, and up or down store a choice in
 * menuCanvas.selectedItem that a later select key reads to open an ad. The touch layout uses the
 * static LoadingCanvas.back image, so LoadingCanvas must be built before this screen paints or
 * gets a tap.
 */
package MelnoVio;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class Aboutscreen {

    public MenuCanvas menuCanvas;
    private int width, height;
    
    private int textY;
    private Font font;
    private int spacing;

    public Aboutscreen(MenuCanvas menuCanvas) {
        spacing = 5;
        this.menuCanvas = menuCanvas;
        width = menuCanvas.screenWidth;
        height = menuCanvas.screenHeight;
        // The four info lines start 40 pixels above the centre. The large font is used only to
        // measure their height.
        textY = height / 2 -40;
        font = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_LARGE);
        // Screens 160 pixels tall or less shrink the gap between lines to 1 pixel.
        if (menuCanvas.screenHeight <= 160) {
            spacing = 1;
        }
    }

    final void paint(Graphics graphics) {
        if (Constants.isTouch) {

            graphics.drawImage(LoadingCanvas.back, width - LoadingCanvas.back.getWidth(), height - LoadingCanvas.back.getHeight(), Graphics.TOP | Graphics.LEFT);
        }
        graphics.drawImage(menuCanvas.helpBackground, width / 2, height / 2, Graphics.HCENTER | Graphics.VCENTER);


        graphics.setColor(0, 0, 0);
        // Each line sits one font height plus spacing below the one before. With a 20-pixel font
        // and spacing 5, the lines start at textY, textY+25, textY+50 and textY+75.
        graphics.drawString(ConfigValue.appName, width / 2, textY, Graphics.TOP | Graphics.HCENTER);
        graphics.drawString("Version " + ConfigValue.version, width / 2, textY + font.getHeight() + spacing, Graphics.TOP | Graphics.HCENTER);
         graphics.drawString("Developed By", width / 2, textY + ( 2 *(font.getHeight() + spacing)), Graphics.TOP | Graphics.HCENTER);
        graphics.drawString(ConfigValue.developer, width / 2, textY + ( 3 * (font.getHeight() + spacing)), Graphics.TOP | Graphics.HCENTER);

        graphics.setColor(Constants.appThemeColorCode);
        // This is a bottom bar one font height tall, with Privacy Policy on the left and Back on
        // the right.
        graphics.fillRect(0, height - font.getHeight(), width, font.getHeight());

        graphics.setColor(Constants.appFontColorCode);
        graphics.drawString("Privacy Policy", 0, height, Graphics.BOTTOM | Graphics.LEFT);
        graphics.drawString("Back", width, height, Graphics.BOTTOM | Graphics.RIGHT);


    }

    // -6: left soft key, -7: right soft key, -5: select, -1/-2: up/down
    protected final void handleKey(int keyCode) {
        switch (keyCode) {
            case -6:
                openPrivacyPolicy();
                break;
            case -7:
                menuCanvas.state = menuCanvas.STATE_MENU;
                break;
            case -2:
                // Down marks the bottom ad and up marks the top ad. The select case below reads
                // this choice.
                menuCanvas.selectedItem = menuCanvas.maxSelection;
                break;
            case -1:
                menuCanvas.selectedItem = menuCanvas.minSelection;
                break;
            case -5:
                // Select acts only on the ad framed with up or down; if neither ad is framed,
                // nothing happens.
                if (menuCanvas.selectedItem == menuCanvas.maxSelection) {
                    menuCanvas.openBottomAd();
                } else if (menuCanvas.selectedItem == menuCanvas.minSelection) {
                    menuCanvas.openTopAd();
                }
                break;
            default:
                break;
        }
    }

    private void openPrivacyPolicy() {

        menuCanvas.midlet.iOpenUrl(Constants.privacy_Policy);
    }

    protected final void handlePointer(int x, int y) {
        // Taps are tested by region. A bottom-right box the size of the back image leads to the
        // menu. A bottom-left box, as wide as the Privacy Policy text and as tall as the back
        // image, opens the policy.
        if (x > (width - LoadingCanvas.back.getWidth()) && y > (height - LoadingCanvas.back.getHeight())) {           
            menuCanvas.state = menuCanvas.STATE_MENU;
        } else if (x < font.stringWidth("Privacy Policy") && y > (height - LoadingCanvas.back.getHeight())) {
            openPrivacyPolicy();
        }
    }
}
