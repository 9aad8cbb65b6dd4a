package MelnoVio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class QuizTest {

    @Test
    public void aRoundScoresTheRightAnswersAndReturnsToTheMenu() throws Exception {
        MenuCanvas menu = Host.menu();
        // Play opens the mode page, and select starts Quiz, the mode chosen first.
        menu.keyPressed(-5);
        menu.keyPressed(-5);
        GameCanvas game = (GameCanvas) Host.await(GameCanvas.class);
        // A paint sets optionY and optionHeight, which the tap needs.
        Host.render(game);
        // a tap on the second option, the right one for the first question
        game.pointerReleased(20, game.optionY + game.optionHeight + 1);
        assertEquals(1, game.score);
        // y 0 is above the options; after an answer any tap goes on.
        game.pointerReleased(20, 0);
        assertEquals(1, game.question);
        // the first option is wrong for the second question
        game.keyPressed(-5);
        assertEquals(1, game.score);
        game.keyPressed(-5);
        // Up works only before answering; the select above went on to the third question.
        game.keyPressed(-1);
        assertEquals("up wraps to the last option", 3, game.option);
        for (int q = 2; q < ItemNameAndDetail.questions.length; q++) {
            // Down wraps, so the loop always reaches the right option from 1 to 4.
            while (game.option + 1 != Integer.parseInt(ItemNameAndDetail.questions[q][5])) {
                game.keyPressed(-2);
            }
            game.keyPressed(-5);
            game.keyPressed(-5);
        }
        assertEquals(ItemNameAndDetail.questions.length, game.question);
        // Only the second question was answered wrong.
        assertEquals(ItemNameAndDetail.questions.length - 1, game.score);
        game.keyPressed(-5);
        assertSame(menu, Host.await(MenuCanvas.class));

        // Play again starts a new round, and the right soft key leaves it
        menu.keyPressed(-5);
        menu.keyPressed(-5);
        assertSame(game, Host.await(GameCanvas.class));
        assertEquals(0, game.question);
        assertEquals(0, game.score);
        game.keyPressed(-7);
        assertSame(menu, Host.await(MenuCanvas.class));
    }

    @Test
    public void modePageChoosesBetweenQuizAndTutorial() throws Exception {
        MenuCanvas menu = Host.menu();
        menu.keyPressed(-5);
        // The right soft key leaves the mode page.
        menu.keyPressed(-7);
        assertEquals(menu.STATE_MENU, menu.state);
        menu.keyPressed(-5);
        // the back icon
        menu.pointerReleased(239, 319);
        assertEquals(menu.STATE_MENU, menu.state);
        menu.keyPressed(-5);
        // Down switches to Tutorial.
        menu.keyPressed(-2);
        menu.keyPressed(-5);
        ((TutorialCanvas) Host.await(TutorialCanvas.class)).keyPressed(-7);
        assertSame(menu, Host.await(MenuCanvas.class));
        assertEquals(menu.STATE_MENU, menu.state);
        // a tap on the upper entry, just above the middle, starts the quiz
        menu.keyPressed(-5);
        // y 159 is one pixel above the middle of the 320-high screen, inside the upper entry,
        // Quiz.
        menu.pointerReleased(120, 159);
        assertTrue(Host.await(GameCanvas.class) instanceof GameCanvas);
    }
}
