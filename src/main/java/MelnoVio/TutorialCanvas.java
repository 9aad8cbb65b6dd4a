package MelnoVio;

import com.sm.adslib.AdsObserver;
import com.sm.adslib.GetAds;

import java.util.Timer;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Tutorial canvas with a list and an info state; it draws the same two ad banners and highlights
 * them from the list selection.
 */
public class TutorialCanvas extends Canvas implements AdsObserver {
	int STATE_LIST = 1;
	int STATE_INFO = 2;
	private int STATE_SHARE = 3;
private Timer animationTimer;
	int state = STATE_LIST;
	int screenHeight, screenWidth;
	private boolean[] adVisible = { true, true };

	private Image backgroundImage;
	ApplicationMidlet midlet;
	public ListScreen listScreen;
	public InfoScreen infoScreen;
	public ShareScreen shareScreen;
	public TextWriter textWrite;
	
	int adHeight = 50;
	public GetAds getAds = null;
	public static Image topAdd, bottomAdd, messageBox;
	public static String topAddURL = "";
	public static String bottomAddURL = "";
	private int adCounter;
	private boolean orientationChanged;
	public TutorialCanvas(ApplicationMidlet midlet) {
		this.setFullScreenMode(true);
		screenHeight = getHeight();
		screenWidth = getWidth();
		this.midlet = midlet;
		textWrite = new TextWriter();
		listScreen = new ListScreen(this);
		infoScreen = new InfoScreen(this);
		shareScreen = new ShareScreen(this);

		try {
			
			backgroundImage = Image.createImage("/background.png");

			listScreen.init();
			infoScreen.reset();
			
			
		} catch (Exception e) {
			System.out.println(e.toString());
		}
		if(animationTimer == null){
            animationTimer = new Timer();
            animationTimer.schedule(new AnimationTutorial(this), 10, 500);
        }
       //initializ getAds object
		getAds = new GetAds(
				this.midlet, ConfigValue.publisherId, screenWidth, screenHeight, ConfigValue.adsServerUrl, this);

		//get ads from server, and again at every step of the idle task
		requestAds();
		requestAds();
		new Thread(new TutorialCanvasIdleTask(this)).start();
	}

	// Uses the GetAds library when the two flags match; otherwise TutorialCanvasAdLoader fetches
	// two banners on a new thread.
	void requestAds() {
		if (ApplicationMidlet.isRFWP.equalsIgnoreCase(ApplicationMidlet.pasString)) {
			getAds.getAdsBannerInThread(false);
		} else {
			new Thread(new TutorialCanvasAdLoader(this)).start();
		}
	}

	/**
	 * Any size different from the one the canvas started with sets orientationChanged, and paint
	 * then shows only the warning text; the start size again clears it.
	 */
	protected void sizeChanged(int w, int h) {
		//reset all setting related to size
		if(w==screenWidth && h==screenHeight){
			orientationChanged = false;
		}else{
		      	orientationChanged = true;
		}
	}


	public void paint(Graphics g) {
		if(orientationChanged){
			//if orientation is changed then set show msg on
			//screen and return.
			g.setColor(255, 255, 255);
			g.fillRect(0, 0, screenWidth, screenHeight);
			g.setColor(0);
			
			g.drawString("screen orientation change", screenWidth / 2, 55,
					Graphics.TOP | Graphics.HCENTER);
			g.drawString("is not supported", screenWidth / 2, 75,
					Graphics.TOP | Graphics.HCENTER);
			g.drawString("Please switch back to", screenWidth / 2, 95,
					Graphics.TOP | Graphics.HCENTER);
			g.drawString("previous screen orientation", screenWidth / 2, 115,
					Graphics.TOP | Graphics.HCENTER);
			
			return;
		}
		g.setColor(255, 255, 255);
		g.fillRect(0, 0, screenWidth, screenHeight);
		g.drawImage(backgroundImage, screenWidth / 2, screenHeight / 2,
				Graphics.VCENTER | Graphics.HCENTER);
		  g.setClip(0, 0, screenWidth, screenHeight);
		g.setColor(255, 255, 255);
		if (topAdd != null && adVisible[0]) {
			//if top ad visible
			g.drawImage(topAdd, 0, 0, Graphics.TOP | Graphics.LEFT);
			// The list selection uses 0 for the top ad and bottomAdRow for the bottom ad, matching the
			// menu canvas convention.
			if (listScreen.selectedRow == 0) {
				//if focus on top ad then draw rectangle around selected ad
				g.drawRect(0, 0, screenWidth, topAdd.getHeight());
			}
		}

		if (bottomAdd != null && adVisible[1]) {
			//if bottom ad is visible
			g.drawImage(bottomAdd, 0, screenHeight - adHeight,
					Graphics.TOP | Graphics.LEFT);
			if (listScreen.selectedRow == listScreen.bottomAdRow) {
				//if focus on last ad then draw rectangle around the ad
				g.drawRect(0, screenHeight - adHeight, screenWidth,
						bottomAdd.getHeight());
			}
		}

		if (state == STATE_LIST) {
			listScreen.paint(g);
		} else if (state == STATE_INFO) {
			infoScreen.paint(g);
		}

	}

	public void mypaint() {
		this.repaint();
		this.serviceRepaints();
	}

	protected void keyPressed(int keyCode) {

		if (state == STATE_LIST) {
			listScreen.handleKey(keyCode);
		} else if (state == STATE_INFO) {
			infoScreen.handleKey(keyCode);
		}

		mypaint();
	}

	protected void pointerPressed(int X, int Y) {
		System.out.println("pointerPressed");
		if (state == STATE_LIST) {
			listScreen.pointerPressed(X, Y);
		}
		mypaint();
	}

	protected void pointerReleased(int X, int Y) {
		if (state == STATE_LIST) {
			listScreen.pointerReleased(X, Y);
		} else if (state == STATE_INFO) {
			// release on the back button returns to the list
			if (X > screenWidth - LoadingCanvas.back.getWidth()
					&& Y > screenHeight - LoadingCanvas.back.getHeight()) {
				state = STATE_LIST;
			} else {
				infoScreen.pointerReleased(X, Y);
			}
		}
		mypaint();
	}

	protected void pointerDragged(int X, int Y) {
		if (state == STATE_LIST) {
			listScreen.pointerDragged(Y);
		} else if (state == STATE_INFO) {
			infoScreen.pointerDragged(Y);
		}
		mypaint();
	}
	
	final void openBottomAd() {
		if (bottomAddURL != null && !bottomAddURL.equalsIgnoreCase("")) {
			midlet.iOpenUrl(bottomAddURL);
		}
	}

	final void openTopAd() {
		if (topAddURL != null && !topAddURL.equalsIgnoreCase("")) {
			midlet.iOpenUrl(topAddURL);
		}

	}

	/**
	 * Unlike the menu canvas, this neither copies ads to GameCanvas nor changes adHeight. Even
	 * counts fill the bottom slot and odd counts fill the top slot.
	 */
	public void adsReceived(Vector vector) {
		try {
		    System.out.println("adsReceived " + vector);
			if (vector != null && vector.size() >= 2) {
				if (adCounter % 2 != 0) {
					topAdd = (Image) vector.elementAt(0);
					topAddURL = (String) vector.elementAt(1);
					System.out.println("topAddURL recive " + topAddURL);
				} else {
					bottomAdd = (Image) vector.elementAt(0);
					bottomAddURL = (String) vector.elementAt(1);
					System.out.println("bottomAddURL recive "+ bottomAddURL);
				}
			}
			mypaint();
			adCounter++;
		} catch (Exception e) {
		}
	}

	public void adsReceivedError(int errorCode) {

	}
}
