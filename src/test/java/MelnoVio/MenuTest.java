/*
 * Drives the menu through Host's headless emulator on a 240 by 320 screen with raw key codes and
 * touch points. It checks the chosen item, the state, the rendered pixels and the addresses handed
 * to platformRequest. Each test starts from Host.menu, so the first two ad replies have arrived
 * and item 1 is chosen; -1 moves up, -2 down.
 */
package MelnoVio;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Vector;

import javax.microedition.lcdui.Image;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class MenuTest {

    @Test
    public void selectionWrapsThroughTheAdSlots() throws Exception {
        MenuCanvas menu = Host.menu();
        // From item 1, up reaches the top ad slot 0 and up again wraps to 6, and down wraps back
        // to 0; the test expects -7 to step down to 1 and -6 up to 0, then round to 6.
        int[] keys = { -1, -1, -2, -7, -6, -6 };
        int[] selected = { 0, 6, 0, 1, 0, 6 };
        for (int i = 0; i < keys.length; i++) {
            menu.keyPressed(keys[i]);
            assertEquals("after key " + i, selected[i], menu.selectedItem);
        }
    }

    @Test
    public void helpScrollsAndDisclaimerReturnsOnTheBackIcon() throws Exception {
        MenuCanvas menu = Host.menu();
        // a tap between the last item and the bottom ad opens nothing
        menu.pointerPressed(120, 267);
        menu.pointerReleased(120, 267);
        assertEquals(menu.STATE_MENU, menu.state);
        assertFalse(Host.opened(MenuCanvas.bottomAddURL));
        // a tap on the second item opens Help
        menu.pointerPressed(120, 102);
        menu.pointerReleased(120, 102);
        assertEquals(2, menu.selectedItem);
        assertTrue(menu.state != menu.STATE_MENU);
        int[] top = Host.render(menu);
        menu.keyPressed(-2);
        int[] scrolled = Host.render(menu);
        assertFalse("down scrolls the text", Arrays.equals(top, scrolled));
        // HelpScreen scrolls only on drags within 300 ms of the last, so the first drag just
        // records y 150; the second moves 100 px down, which scroll clamps at scrollY 0, the top.
        menu.pointerDragged(120, 150);
        menu.pointerDragged(120, 250);
        assertArrayEquals("a drag down scrolls back to the top", top, Host.render(menu));
        menu.keyPressed(-7);
        assertEquals(menu.STATE_MENU, menu.state);

        // Two downs from item 2 reach item 4, and select opens its screen.
        menu.keyPressed(-2);
        menu.keyPressed(-2);
        menu.keyPressed(-5);
        assertEquals(4, menu.selectedItem);
        assertTrue(menu.state != menu.STATE_MENU);
        // The bottom-right corner lies on the back icon.
        menu.pointerReleased(239, 319);
        assertEquals(menu.STATE_MENU, menu.state);
    }

    @Test
    public void aboutOpensThePrivacyPolicyAndTheFramedAd() throws Exception {
        MenuCanvas menu = Host.menu();
        menu.keyPressed(-2);
        menu.keyPressed(-2);
        menu.keyPressed(-5);
        menu.keyPressed(-6);
        assertTrue(Host.opened(Constants.privacy_Policy));
        // On this screen, up is expected to land on the top ad slot 0 and down to wrap to the
        // bottom slot 6.
        menu.keyPressed(-1);
        assertEquals(0, menu.selectedItem);
        menu.keyPressed(-2);
        assertEquals(6, menu.selectedItem);
        MenuCanvas.bottomAddURL = "http://localhost/ads/about";
        menu.keyPressed(-5);
        assertTrue(Host.opened("http://localhost/ads/about"));
        menu.pointerReleased(239, 319);
        assertEquals(menu.STATE_MENU, menu.state);
    }

    @Test
    public void exitEndsTheMidlet() throws Exception {
        final MenuCanvas menu = Host.menu();
        // Three left soft keys go 1 to 0, round to 6, then to 5, the exit item.
        menu.keyPressed(-6);
        menu.keyPressed(-6);
        menu.keyPressed(-6);
        assertEquals(5, menu.selectedItem);
        // on a thread of its own, as the host sends keys, so that the emulator ends this MIDlet;
        // the repaint after the key then waits on the ended MIDlet's display for good
        Thread key = new Thread(new Runnable() {
            public void run() {
                menu.keyPressed(-5);
            }
        });
        key.setDaemon(true);
        key.start();
        key.join(2000);
        assertNull(MIDletBridge.getMIDletContext(Host.midlet));
    }

    @Test
    public void anotherOrientationShowsOnlyTheWarning() throws Exception {
        MenuCanvas menu = Host.menu();
        int[] upright = Host.render(menu);
        menu.sizeChanged(320, 240);
        // the first menu item, highlighted, is drawn no more
        assertEquals(0xffffff, Host.render(menu)[70 * 240 + 120] & 0xffffff);
        menu.sizeChanged(240, 320);
        assertArrayEquals(upright, Host.render(menu));
    }

    @Test
    public void adRepliesFillTheTopAndBottomSlotsInTurn() throws Exception {
        MenuCanvas menu = Host.menu();
        assertEquals("the two replies to the start's requests", 240, MenuCanvas.topAdd.getWidth());
        assertEquals(ConfigValue.adsServerUrl + "click", MenuCanvas.bottomAddURL);

        menu.adsReceived(banner("one"));
        // The start's replies filled top then bottom, so the turns go on alternating: one goes to
        // the bottom slot, two to the top, each copied into GameCanvas.
        menu.adsReceived(banner("two"));
        assertEquals("one", MenuCanvas.bottomAddURL);
        assertEquals("two", MenuCanvas.topAddURL);
        assertEquals("one", GameCanvas.bottomAddURL);
        assertEquals("two", GameCanvas.topAddURL);
        // a reply with no banner still takes its turn
        menu.adsReceived(null);
        menu.adsReceived(banner("three"));
        assertEquals("three", MenuCanvas.topAddURL);

        // Up from item 1 chooses the top ad slot, whose address is now three.
        menu.keyPressed(-1);
        menu.keyPressed(-5);
        assertTrue(Host.opened("three"));
    }

    /**
     * An image and then its address, the order adsReceived reads a banner in.
     */
    private static Vector banner(String url) {
        Vector vector = new Vector();
        vector.addElement(Image.createImage(240, 50));
        vector.addElement(url);
        return vector;
    }
}
