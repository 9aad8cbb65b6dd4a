/*
 * Drives the tutorial screen reached from the menu, checking list navigation with wrap-around to
 * the bottom banner row, the info page and its return, a banner click, orientation-dependent
 * highlighting and touch handling.
 */
package MelnoVio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Font;

import org.junit.Test;

public class TutorialTest {

    // from the menu through Play and the mode page's second entry
    private static TutorialCanvas tutorial(MenuCanvas menu) throws Exception {
        menu.keyPressed(-5);
        menu.keyPressed(-2);
        menu.keyPressed(-5);
        return (TutorialCanvas) Host.await(TutorialCanvas.class);
    }

    @Test
    public void listLeadsToTheInfoOfAQuestionAndBack() throws Exception {
        // The banner field is static and shared between tests, so clearing it lets the wait below
        // see a banner delivered during this run.
        TutorialCanvas.topAdd = null;
        MenuCanvas menu = Host.menu();
        TutorialCanvas tutorial = tutorial(menu);
        ListScreen list = tutorial.listScreen;
        assertEquals(1, list.selectedRow);
        // Starting at row 1, two up-steps reach row 0 and then wrap to the bottom banner row;
        // three down-steps then wrap back to 0 and go on to 1 and 2.
        int[] keys = { -1, -1, -2, -2, -2 };
        int[] chosen = { 0, list.bottomAdRow, 0, 1, 2 };
        for (int i = 0; i < keys.length; i++) {
            tutorial.keyPressed(keys[i]);
            assertEquals("after key " + i, chosen[i], list.selectedRow);
        }
        tutorial.keyPressed(-5);
        assertEquals(tutorial.STATE_INFO, tutorial.state);
        Host.render(tutorial);
        tutorial.keyPressed(-7);
        assertEquals(tutorial.STATE_LIST, tutorial.state);

        // the banners come from GetAds, as wide as the screen
        for (int i = 0; i < 50 && TutorialCanvas.topAdd == null; i++) {
            Thread.sleep(100);
        }
        assertEquals(240, TutorialCanvas.topAdd.getWidth());
        tutorial.keyPressed(-1);
        tutorial.keyPressed(-1);
        tutorial.keyPressed(-5);
        assertTrue(Host.opened(TutorialCanvas.topAddURL));

        tutorial.keyPressed(-7);
        assertSame(menu, Host.await(MenuCanvas.class));
    }

    @Test
    public void touchOpensARowAndOnlyTheBackIconLeavesTheInfo() throws Exception {
        TutorialCanvas tutorial = tutorial(Host.menu());
        // the first row, highlighted, is drawn only in the start orientation
        int firstRow = (tutorial.adHeight + 2) * 240 + 235;
        tutorial.sizeChanged(320, 240);
        assertEquals(0xffffff, Host.render(tutorial)[firstRow] & 0xffffff);
        tutorial.sizeChanged(240, 320);
        assertEquals(Constants.appThemeColorCode, Host.render(tutorial)[firstRow] & 0xffffff);
        // a tap on the third row
        int y = tutorial.adHeight + 2 * (Font.getDefaultFont().getHeight() + 8) + 2;
        tutorial.pointerPressed(20, y);
        tutorial.pointerReleased(20, y);
        assertEquals(3, tutorial.listScreen.selectedRow);
        assertEquals(tutorial.STATE_INFO, tutorial.state);
        int[][] away = { { 20, 300 }, { 239, 100 } };
        for (int i = 0; i < away.length; i++) {
            tutorial.pointerReleased(away[i][0], away[i][1]);
            assertEquals("after release " + i, tutorial.STATE_INFO, tutorial.state);
        }
        tutorial.pointerReleased(239, 319);
        assertEquals(tutorial.STATE_LIST, tutorial.state);
    }
}
