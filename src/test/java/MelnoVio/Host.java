package MelnoVio;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.app.ui.Message;
import org.microemu.app.ui.MessageListener;

/**
 * Starts the MIDlet in the emulator, headless and in-process, and reads what it shows.
 */
class Host {

    static ApplicationMidlet midlet;
    // what the emulator reported, among it the addresses handed to platformRequest
    static final Vector messages = new Vector();

    static {
        // Registered once for all tests; start() clears what it collected.
        Message.addListener(new MessageListener() {
            public void showMessage(int level, String title, String text, Throwable throwable) {
                messages.addElement(title + " " + text);
            }
        });
    }

    static LoadingCanvas start() throws InterruptedException {
        // Cleared so opened() only sees requests from this start.
        messages.removeAllElements();
        // Cleared so toMenu waits for this start's ad replies, not the last test's images.
        MenuCanvas.topAdd = null;
        MenuCanvas.bottomAdd = null;
        // In-process, so the tests read and set the same static fields the MIDlet uses.
        Headless.main(new String[] {"--usesystemclassloader", "--device",
                "org/microemu/device/large/device.xml", "MelnoVio.ApplicationMidlet"});
        midlet = (ApplicationMidlet) MIDletBridge.getCurrentMIDlet();
        return (LoadingCanvas) await(LoadingCanvas.class);
    }

    // a fresh start, then key presses on the loading screen until it shows the menu
    static MenuCanvas menu() throws InterruptedException {
        return toMenu(start());
    }

    static MenuCanvas toMenu(LoadingCanvas loading) throws InterruptedException {
        // At most 50 tries 100 ms apart, about 5 s.
        for (int i = 0; i < 50 && !(current() instanceof MenuCanvas); i++) {
            loading.keyPressed(-5);
            Thread.sleep(100);
        }
        // and the replies to the menu's first two ad requests
        for (int i = 0; i < 50 && (MenuCanvas.topAdd == null || MenuCanvas.bottomAdd == null); i++) {
            Thread.sleep(100);
        }
        return (MenuCanvas) current();
    }

    static Object current() {
        return Display.getDisplay(midlet).getCurrent();
    }

    // waits up to 5 s for a screen of the given class, and fails with the screen shown else
    static Object await(Class type) throws InterruptedException {
        for (int i = 0; i < 50 && !type.isInstance(current()); i++) {
            Thread.sleep(100);
        }
        // If the wait runs out, the cast fails with a ClassCastException.
        return type.cast(current());
    }

    // true once the emulator has been asked to open the address, within 5 s
    static boolean opened(String url) throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            for (int j = 0; j < messages.size(); j++) {
                // Matched on the end after a space, as each message is its title, a space, then
                // its text.
                if (((String) messages.elementAt(j)).endsWith(" " + url)) {
                    return true;
                }
            }
            Thread.sleep(100);
        }
        return false;
    }

    // paints the canvas off screen and answers its pixels
    static int[] render(Canvas canvas) throws Exception {
        // 240 by 320 matches the device the tests tap on, such as the back icon at 239, 319.
        Image image = Image.createImage(240, 320);
        // Called by reflection: paint is protected in Canvas, so only the subclass's public paint
        // can be reached from here.
        canvas.getClass().getMethod("paint", Graphics.class).invoke(canvas, image.getGraphics());
        int[] rgb = new int[240 * 320];
        image.getRGB(rgb, 0, 240, 0, 0, 240, 320);
        return rgb;
    }
}
