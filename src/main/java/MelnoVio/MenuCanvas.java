package MelnoVio;

import com.sm.adslib.AdsObserver;
import com.sm.adslib.GetAds;

import InneractiveSDK.IADView;

import java.util.Timer;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

//##################### Menu Canvase work as menu screen present in the Gamplay###############
public class MenuCanvas extends Canvas implements AdsObserver {
	int STATE_MENU = 1;
	private int STATE_HELP = 2;
	private int STATE_ABOUT = 3;
	private int STATE_DISCLAIMER = 4;
	private int STATE_MODE = 5;
	int adHeight = 50;
	private Timer animationTimer;
	int state = STATE_MENU;
	int screenHeight;
	int screenWidth;
	private int itemHeight = 30;
	private int itemGap = 10;
	private int menuCount = 5;
	/**
	 * Field initializers run before the constructor sets the screen size, so these start from zero
	 * and are recomputed in the constructor.
	 */
	private int centerX = screenWidth / 2;
	private int startY = screenHeight / 2
			- (itemHeight * menuCount + itemGap * (menuCount - 1)) / 2;
	int selectedItem = 1;
	private boolean[] adVisible = { true, true };
	int minSelection, maxSelection;
	private Image[] menuImages = new Image[menuCount];
	private Image[] selectedMenuImages = new Image[menuCount];

	Image helpBackground;
	ApplicationMidlet midlet;
	private final ModeSelectionPage modePage;
	private final HelpScreen helpScreen;
	private final Aboutscreen aboutScreen;
	private final DisclamerScreen disclaimerScreen;
	public final TextWriter textWrite;
	public GetAds getAds = null;
	public static Image topAdd, bottomAdd, messageBox;
	public static String topAddURL = "";
	public static String bottomAddURL = "";
	private int adCounter;
private boolean orientationChanged;
	public MenuCanvas(ApplicationMidlet midlet) {
		this.setFullScreenMode(true);
		screenHeight = getHeight();
		screenWidth = getWidth();
		centerX = screenWidth / 2;
		// Recomputed here now that the real screen size is known; loadImages overwrites it again
		// from the scaled image height.
		startY = screenHeight / 2
				- (itemHeight * menuCount + itemGap * (menuCount - 1)) / 2;
		textWrite = new TextWriter();

		this.midlet = midlet;
		modePage = new ModeSelectionPage(this);
		helpScreen = new HelpScreen(this);
		aboutScreen = new Aboutscreen(this);
		disclaimerScreen = new DisclamerScreen(this);
		
		// Top and bottom ad bands take 15 percent of the height each, e.g. 48 pixels on a 320
		// pixel screen; a received ad replaces this with its own image height.
		adHeight = Constants.getPercentage(screenHeight, 15);

		loadImages();
		if(animationTimer == null){
		            animationTimer = new Timer();
		            animationTimer.schedule(new Animation(this), 10, 500);
		        }
		
		// Selection range includes 0 only when the top ad shows and menuCount + 1 only when the
		// bottom ad shows; with both visible and 5 items the range is 0 to 6.
		if (this.adVisible[0]) {
			minSelection = 0;
		} else {
			minSelection = 1;
		}
		if (this.adVisible[1]) {
			maxSelection = menuCount + 1;
		} else {
			maxSelection = menuCount;
		}
		
		//initializ getAds object
		getAds = new GetAds(
				this.midlet, ConfigValue.publisherId, screenWidth, screenHeight, ConfigValue.adsServerUrl, this);

		//get ads from server
		requestAds();
		// Two requests per round because adsReceived alternates between the top and bottom slot on
		// each reply.
		requestAds();
        
		//request ads after every 20 second
		new Thread(new Runnable(){
			public void run() {
				// Loops for the life of the application and stops only when the thread is
				// interrupted.
				while(true) {
					try {
						Thread.sleep(20000);
						requestAds();
						requestAds();
					} catch (InterruptedException ex) {
						ex.printStackTrace();
						break;
					}
				}
			}
		}).start();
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

	/**
	 * Scales menu images to 80 percent of the width and 10 percent of the height, e.g. 192 by 32
	 * on a 240 by 320 screen; screens 128 wide or less use a fixed width of 120.
	 */
	private void loadImages() {
		try {
			
			int width = Constants.getPercentage(screenWidth, 80);
			itemHeight = Constants.getPercentage(screenHeight, 10);
			if (screenWidth <= 128) {
				width = 120;
			}
			
			for (int i = 0; i < menuCount; i++) {
				System.out.println("Loading " + i);
				
				menuImages[i] = Image.createImage("/menu/" + (i + 1) + ".png");
				menuImages[i] = Constants.scale(menuImages[i], width, itemHeight);
				selectedMenuImages[i] = Image.createImage("/menu/" + (i + 1)
						+ "s.png");
				selectedMenuImages[i] = Constants.scale(selectedMenuImages[i],
						width, itemHeight);
			}

			// Screens under 320 high get a 2 pixel gap so that all five items fit between the ad
			// bands.
			if (screenHeight < 320) {
				itemGap = 2;
			}

			// Centres the item column vertically, e.g. (320 - (32 + 10) * 5) / 2 = 55.
			startY = (screenHeight - ((selectedMenuImages[0].getHeight() + itemGap) * menuCount)) / 2;

			helpBackground = Image.createImage("/helpBackground.png");
			// The help background is scaled only when it is not already 240 by 320.
			if (helpBackground.getHeight() != 320
					|| helpBackground.getWidth() != 240) {
				helpBackground = Constants.scale(helpBackground,
						Constants.getPercentage(getWidth(), 83), 
						Constants.getPercentage(getHeight(), 66));
			}
			modePage.init();
		} catch (Exception e) {
			System.out.println(e.toString());
		}

	}

	//paint menu screen
	public void paint(Graphics g) {
		
		// While the orientation differs, nothing but the warning is drawn.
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
		g.drawImage(LoadingCanvas.splashImage, screenWidth / 2,screenHeight / 2,Graphics.HCENTER | Graphics.VCENTER); 
		// Resets the clip to the whole screen so that later drawing is not limited by a clip left
		// from earlier.
		g.setClip(0, 0, screenWidth, screenHeight);

		// -------------------- ads ---------
		
		g.setColor(255, 255, 255);
		if (topAdd != null && adVisible[0]) {
			//if top ad visible
			g.drawImage(topAdd, 0, 0, Graphics.TOP | Graphics.LEFT);
			if (selectedItem == 0) {
				//if focus on top ad then draw rectangle around selected ad 
				g.drawRect(0, 0, screenWidth, topAdd.getHeight());
			}
		}
		if (bottomAdd != null && adVisible[1]) {
			//if bottom ad is visible
			g.drawImage(bottomAdd, 0, screenHeight - adHeight,
					Graphics.TOP | Graphics.LEFT);
			// maxSelection equals menuCount + 1 only while the bottom ad is visible, so this is
			// the bottom ad slot.
			if (selectedItem == maxSelection) {
				//if focus on last ad then draw rectangle around the ad
				g.drawRect(0, screenHeight - adHeight, screenWidth,
						bottomAdd.getHeight());
			}
		}
		if (state == STATE_MENU) {
			// if current state is menu then show all the menu item
			for (int i = 0, y = startY; i < menuCount; i++) {
				if (selectedItem == i + 1) {
					//show selected menu item with highlighted focus
					g.drawImage(selectedMenuImages[i], centerX, y, Graphics.TOP
							| Graphics.HCENTER);
				} else {
					//show menu item
					g.drawImage(menuImages[i], centerX, y, Graphics.TOP
							| Graphics.HCENTER);
				}
				// The step must match pointerPressed, which maps a touch back to an item using the
				// same item height plus gap.
				y += itemGap + itemHeight;
			}
		} else if (state == STATE_HELP) {
			// show help screen
			helpScreen.paint(g);
		} else if (state == STATE_ABOUT) {
			//show about screen
			aboutScreen.paint(g);
		} else if (state == STATE_DISCLAIMER) {
			//show disclaimer screen
			disclaimerScreen.paint(g);
		} else if (state == STATE_MODE) {
			
			// show the modePage screen with grid level info
			modePage.paint(g);
		}
		if(state !=STATE_MENU){
			if(Constants.isTouch)
			g.drawImage(LoadingCanvas.back, screenWidth - LoadingCanvas.back.getWidth(),screenHeight - LoadingCanvas.back.getHeight(), Graphics.TOP | Graphics.LEFT); 
		}
		
		
	}

	public void mypaint() {
		this.repaint();
		this.serviceRepaints();

	}

	/**
	 * Soft keys -6 and -7 move the selection the same way as up and down, wrapping past either
	 * end.
	 */
	public void keyPresssedMenu(int keyCode) {
		switch (keyCode) {

		case -5: {
			// FIRE or SELECT key
			if (selectedItem == 0) {
			    //open top ad
				openTopAd();
			}
			// Values 1 to 5 follow the order of the menu images, and 6 is the bottom ad slot,
			// menuCount + 1.
			if (selectedItem == 1) {
				//show the mode page, which starts the quiz or the tutorial
				state = STATE_MODE;
			}
			else if (selectedItem == 2) {
				//show help screen
				state = STATE_HELP;
			}else if (selectedItem == 3) {
				//show about screen
				state = STATE_ABOUT;
			}else if (selectedItem == 4) {
				//show disclaimer screen
				state = STATE_DISCLAIMER;
			}else if (selectedItem == 5) {
				//send exit message to main application
				midlet.midpStop();
			}
			else if (selectedItem == 6) {
				//open bottom ad
				openBottomAd();
			}

		}
			break;
		case -6:
			selectedItem--;
			if (selectedItem < minSelection) {
				selectedItem = maxSelection;
			}
			break;

		case -7:
			selectedItem++;
			if (selectedItem > maxSelection) {
				selectedItem = minSelection;
			}
			break;

		case -1: // UpArrow
			System.out.println("selectedMenu =" + selectedItem);

			selectedItem--;
			if (selectedItem < minSelection) {
				selectedItem = maxSelection;
			}
			break;

		case -2: // DownArrow
			System.out.println("selectedMenu =" + selectedItem);

			selectedItem++;
			if (selectedItem > maxSelection) {
				selectedItem = minSelection;
			}
			break;

		default:
			break;
		}
	}

	protected void keyPressed(int keycode) {
		if (state == STATE_MENU) {
			keyPresssedMenu(keycode);
		} else if (state == STATE_HELP) {
			helpScreen.handleKey(keycode);
		} else if (state == STATE_ABOUT) {
			aboutScreen.handleKey(keycode);
		} else if (state == STATE_DISCLAIMER) {
			disclaimerScreen.handleKey(keycode);
		} else if (state == STATE_MODE) {
			modePage.handleKey(keycode);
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

	protected void pointerPressed(int X, int Y) {
		System.out.println("menu X = " + X + " y = " + Y);
		if (state == STATE_MENU) {
			// Touches inside the ad bands select the ads; any other touch maps to an item index,
			// and one above or below the column selects nothing, so its release opens nothing.
			if (Y < adHeight) {
			    //if press in region of top ad
				System.out.println("Top ADS");
				selectedItem = 0;
			} else if (Y >= (screenHeight - adHeight)) {
			    //if press in region of bottom ad
				System.out.println("Bottum ADS");
				selectedItem = menuCount + 1;
			} else {
			    //if press in region of game menu
				selectedItem = (Y - startY) / (itemHeight + itemGap) + 1;
				if (selectedItem < 1 || selectedItem > menuCount) {
					selectedItem = -1;
				}
				System.out.println("selectedMenu = " + selectedItem);
			}
		} else if (state == STATE_HELP) {
		} else if (state == STATE_ABOUT) {
		} else if (state == STATE_DISCLAIMER) {
		} else if (state == STATE_MODE) {
			System.out.println("X = " + X + " y = " + Y);
		}
		mypaint();
	}

	protected void pointerReleased(int X, int Y) {
		if (state == STATE_MENU) {
			// A release fires the select key, so in the menu a tap is a press to choose the item
			// and a release to open it.
			this.keyPressed(-5);
		} else if (state == STATE_HELP) {
			// release on the back button returns to the menu
			if (X > helpScreen.width - LoadingCanvas.back.getWidth()
					&& Y > helpScreen.height - LoadingCanvas.back.getHeight()) {
				state = STATE_MENU;
			}
		} else if (state == STATE_ABOUT) {
			aboutScreen.handlePointer(X, Y);
		} else if (state == STATE_DISCLAIMER) {
			// release on the back button returns to the menu
			if (X > disclaimerScreen.width - LoadingCanvas.back.getWidth()
					&& Y > disclaimerScreen.height - LoadingCanvas.back.getHeight()) {
				state = STATE_MENU;
			}
		} else if (state == STATE_MODE) {
			modePage.handlePointer(X, Y);
		}
		mypaint();
	}

	protected void pointerDragged(int X, int Y) {
		if (state == STATE_MENU) {

		} else if (state == STATE_HELP) {
			helpScreen.pointerDragged(Y);
		} else if (state == STATE_ABOUT) {
		} else if (state == STATE_DISCLAIMER) {
			disclaimerScreen.pointerDragged(Y);
		}
		mypaint();
	}

	/**
	 * Replies alternate slots: even counts fill the bottom ad and odd counts fill the top ad. Only
	 * a non null image is copied to GameCanvas, and the top ad also sets adHeight.
	 */
	public void adsReceived(Vector vector){
		try {
		    System.out.println("adsReceived " + vector);
			if (vector != null && vector.size() >= 2) {
				if (adCounter % 2 != 0) {
					topAdd = (Image) vector.elementAt(0);
					topAddURL = (String) vector.elementAt(1);
					
					if(topAdd!=null){
						adHeight = topAdd.getHeight();
						GameCanvas.topAdd = topAdd;
						GameCanvas.topAddURL = topAddURL;
					}
					System.out.println("topAddURL recive " + topAddURL);
				} else {
					bottomAdd = (Image) vector.elementAt(0);
					bottomAddURL = (String) vector.elementAt(1);
					if(bottomAdd!=null){
						GameCanvas.bottomAdd = bottomAdd;
						GameCanvas.bottomAddURL = bottomAddURL;
					}
					System.out.println("bottomAddURL recive "+ bottomAddURL);
				}
			}
			mypaint();
			// The counter advances even on a short or null reply, so the next reply goes to the
			// other slot.
			adCounter++;
		} catch (Exception e) {
		}
		
	}

    public void adsReceivedError(int errorCode) {}
    
    private void requestAds() {
		// Uses the GetAds library when the two flags match; otherwise it fetches two banners with
		// IADView on a new thread, the first for the top and the second for the bottom.
		if (ApplicationMidlet.isRFWP
		        .equalsIgnoreCase(ApplicationMidlet.pasString)) {
			getAds.getAdsBannerInThread(false);
		} else {
			new Thread(new Runnable() {

				public void run() {

					try {
						Vector vec = IADView.getBannerAdData(midlet);

						if (vec != null) {
							topAdd = (Image) vec.elementAt(0);
							topAddURL = (String) vec.elementAt(1);

							if (topAdd != null) {
								adHeight = topAdd.getHeight();
								GameCanvas.topAdd = topAdd;
								GameCanvas.topAddURL = topAddURL;
							}

						}

						vec = IADView.getBannerAdData(midlet);
						if (vec != null) {
							bottomAdd = (Image) vec.elementAt(0);
							bottomAddURL = (String) vec.elementAt(1);
							if (bottomAdd != null) {
								// Both banners write adHeight, so the one received last sets the
								// band height.
								adHeight = bottomAdd.getHeight();
								GameCanvas.bottomAdd = bottomAdd;
								GameCanvas.bottomAddURL = bottomAddURL;
							}

						}

						mypaint();
					} catch (Exception e) {
					}

				}
			}).start();
		}
	}

}
