package MelnoVio;

import java.util.Timer;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * The quiz: every question of ItemNameAndDetail in turn with its four options, then the score.
 */
public class GameCanvas extends Canvas {
	public static Image topAdd, bottomAdd;
	public static String topAddURL = "";
	public static String bottomAddURL = "";
	private Timer animationTimer;
	private ApplicationMidlet midlet;
	private TextWriter textWrite;
	private int screenHeight, screenWidth;
	/**
	 * The ad bands are 50 pixels tall: the question starts 5 below the top band and the bottom ad
	 * is drawn 50 above the bottom.
	 */
	private int adHeight = 50;
	// the question on show (the score once it equals the number of questions), the chosen option
	// from 0 to 3 and the right answers so far
	int question, option, score;
	boolean answered;
	// top of the first option and the step between options, for touches
	int optionY, optionHeight;

	public GameCanvas(ApplicationMidlet midlet) {
		this.setFullScreenMode(true);
		screenHeight = getHeight();
		screenWidth = getWidth();
		textWrite = new TextWriter();
		this.midlet = midlet;
		if (animationTimer == null) {
			animationTimer = new Timer();
			// Repaints every 500 ms from 10 ms on; the MIDlet reuses this canvas, so one timer
			// runs for all rounds.
			animationTimer.schedule(new AnimationGame(this), 10, 500);
		}
	}

	// starts a new round
	void newRound() {
		question = 0;
		option = 0;
		score = 0;
		answered = false;
	}

	public void paint(Graphics g) {
		g.setColor(255, 255, 255);
		g.fillRect(0, 0, screenWidth, screenHeight);
		if (topAdd != null) {
			g.drawImage(topAdd, 0, 0, Graphics.TOP | Graphics.LEFT);
		}
		if (bottomAdd != null) {
			g.drawImage(bottomAdd, 0, screenHeight - adHeight, Graphics.TOP | Graphics.LEFT);
		}
		g.setColor(0);
		// Once question equals the number of questions the round is over, and select returns to
		// the menu.
		if (question == ItemNameAndDetail.questions.length) {
			g.drawString("Your score", screenWidth / 2, screenHeight / 2 - 20,
					Graphics.TOP | Graphics.HCENTER);
			g.drawString(score + " / " + question, screenWidth / 2, screenHeight / 2,
					Graphics.TOP | Graphics.HCENTER);
			return;
		}
		String[] row = ItemNameAndDetail.questions[question];
		// row[5] holds the right option from 1 to 4; one less gives the index from 0 to 3 that
		// option uses.
		int right = Integer.parseInt(row[5]) - 1;
		// optionY and optionHeight are set only here. Until the first paint both are 0, so every
		// tap falls outside the options and is ignored.
		optionY = textWrite.paint(g, row[0], screenWidth / 2, adHeight + 5, 5, 2) + 5;
		// The highlight is 2 pixels shorter than the step, leaving a gap between options.
		optionHeight = g.getFont().getHeight() + 6;
		for (int i = 0; i < 4; i++) {
			int y = optionY + i * optionHeight;
			g.setColor(0);
			if (i == option || (answered && i == right)) {
				// the chosen option, and the right one once answered
				g.setColor(answered && i == right ? 0x2e8b57 : Constants.appThemeColorCode);
				g.fillRect(5, y, screenWidth - 10, optionHeight - 2);
				g.setColor(Constants.appFontColorCode);
			}
			g.drawString(row[i + 1], 10, y + 2, Graphics.TOP | Graphics.LEFT);
		}
		if (answered) {
			g.setColor(0);
			g.drawString(option == right ? "Correct" : "Wrong", screenWidth / 2,
					optionY + 4 * optionHeight + 5, Graphics.TOP | Graphics.HCENTER);
		}
	}

	public void mypaint() {
		this.repaint();
		this.serviceRepaints();
	}

	// -1/-2: choose an option, -5: answer, then go on, -7: back to the menu
	protected void keyPressed(int keyCode) {
		// Select on the score screen also leaves, as there is no question left to answer.
		if (keyCode == -7 || (keyCode == -5 && question == ItemNameAndDetail.questions.length)) {
			midlet.showMenu();
		} else if (keyCode == -5 && answered) {
			question++;
			option = 0;
			answered = false;
		} else if (keyCode == -5) {
			answered = true;
			if (option + 1 == Integer.parseInt(ItemNameAndDetail.questions[question][5])) {
				score++;
			}
		} else if (!answered && keyCode == -1) {
			// Adding 3 modulo 4 steps back with a wrap, so option 0 goes to 3.
			option = (option + 3) % 4;
		} else if (!answered && keyCode == -2) {
			option = (option + 1) % 4;
		}
		mypaint();
	}

	// a tap on an option chooses and answers it; a tap after an answer goes on
	protected void pointerReleased(int x, int y) {
		// After an answer, or on the score screen, a tap anywhere acts as select.
		if (!answered && question < ItemNameAndDetail.questions.length) {
			if (y < optionY || y >= optionY + 4 * optionHeight) {
				return;
			}
			// e.g. optionY 100 and optionHeight 20: a tap at y 145 chooses option 2.
			option = (y - optionY) / optionHeight;
		}
		keyPressed(-5);
	}
}
