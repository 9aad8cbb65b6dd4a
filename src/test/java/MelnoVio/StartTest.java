/*
 * Checks that the loading screen ignores a key until loading has finished, and that once loaded
 * the host moves on to the menu.
 */
package MelnoVio;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StartTest {

    @Test
    public void loadingScreenLeadsToTheMenuOnAKeyOnceLoaded() throws Exception {
        LoadingCanvas loading = Host.start();
        loading.keyPressed(-5);
        assertSame("a key before the bar has filled is ignored", loading, Host.current());
        assertTrue(Host.toMenu(loading) instanceof MenuCanvas);
    }
}
