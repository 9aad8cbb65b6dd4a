/*
 * Shows a splash screen with a progress bar and, when flag is set, waits for a key or tap before
 * asking the midlet to show the menu. The constructor loads and scales the shared static splash
 * and back images, then schedules a LoadingAnimation on a 500 ms period. paint counts its own
 * calls as frames, moves the bar forward, draws the splash from frame six, and cancels the timer
 * at frame eleven. Input is ignored until progress passes 15, and a tap also switches on touch
 * mode for later screens.
 */
package MelnoVio;

import java.util.Timer;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class LoadingCanvas extends Canvas {

    private int width, height;
    private ApplicationMidlet midlet;
    private Timer timer;
    private TextWriter textWriter;
    private Font font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
    private int barOffset = 50;
    private int progress = 0;
    private int frameCount = 0;
    private int barY = 80;
    private int progressStep = 4;
    private int textY = 70;
    /**
     * These images are shared statics, and other screens such as Aboutscreen read back for their
     * touch layout.
     */
    public static Image back;
    public static Image splashImage;
    /**
     * When false, no prompt is drawn and keys and taps never leave this screen.
     */
    public boolean flag;

    public LoadingCanvas(ApplicationMidlet midlet, boolean f) {
        setFullScreenMode(true);
        flag = f;
        height = this.getHeight();
        width = this.getWidth();
        textWriter = new TextWriter();
        this.midlet = midlet;


        try {
            System.out.println("before loading");
            System.out.println("before loading2");
            
            splashImage = Image.createImage("/main.png");
            if ((splashImage.getHeight()!= height)|| (splashImage.getWidth() != width))
            {
                 // The splash is stretched to the exact screen size whenever either dimension
                 // differs.
                 splashImage = Constants.scale(splashImage, width, height);
            }
            back = Image.createImage("/back.png");
            // Screens under 320 pixels tall get a back image scaled to 25 by 20.
            if(height<320)
            {
                back = Constants.scale(back, 25, 20);
            }

        } catch (Exception c) {
            System.out.println("" + c);
        }

        // In a new object timer is still null, so one task is scheduled, first after 10 ms and
        // then every 500 ms.
        if (timer == null) {
            timer = new Timer();
            timer.schedule(new LoadingAnimation(this), 10, 500);
        }
    }

    protected void sizeChanged(int wid, int hig) {
        this.width = wid;
        this.height = hig;
    }

    public void paint(Graphics g) {
        g.setColor(0xffffff);
        g.fillRect(0, 0, width, height);
        g.setColor(0xff0000);
        // The fill is progress*5 pixels wide, and progress stops at 20, so the fill can reach the
        // full 100-pixel outline drawn next.
        g.fillRect((width / 2) - barOffset, (height - barY), progress * 5, 5);
        g.setColor(0x000000);
        g.drawRect((width / 2) - barOffset, (height - barY), 100, 5);
        g.setColor(0xff0000);
       
        if (width > 128) {
            textWriter.paint(g, ConfigValue.loadingText, width / 2, height - textY, 5, 6);
        }

        // The first six frames advance the bar, and from frame six on the splash image is drawn.
        // Frame eleven stops the timer.
        if (frameCount < 6) {
            // Progress goes 4, 8, 12, 16, 20 over frames 0 to 4 and then holds. The bar drawn
            // above shows the value from the frame before.
            if (progress < 20) {
                progress += progressStep;
            }
        } else if (frameCount > 5) {
            
            g.drawImage(splashImage, width / 2, height / 2, Graphics.HCENTER | Graphics.VCENTER);
              

        }
        // At frame eleven the nested test for more than six always holds, so the twelfth paint
        // cancels the timer and clears it.
        if (frameCount == 11) {
            if (frameCount > 6) {
                if (timer != null) {
                    timer.cancel();
                    timer = null;
                

                }
            }
        }
        // The prompt strip is drawn last so it stays above the splash. Screens 128 pixels wide or
        // less get the shorter key-only text.
        if(flag){
        if (width > 128) {       
                  g.setColor(  0x000000);
               
                g.fillRect( 0,height - (font.getHeight() + 20),width, font.getHeight() + 20);
                g.setColor(0xffffff);
                g.drawString("Press Any Key/Touch Screen", width / 2, height - (font.getHeight() + 10), Graphics.HCENTER | Graphics.TOP);
            } else {
                g.setColor(  0x000000);
                
                g.fillRect(0 , height - (font.getHeight() + 20), width, font.getHeight() + 20);

                g.setColor(0xffffff);
                g.drawString("Press Any Key", width / 2, height - (font.getHeight() + 10), Graphics.HCENTER | Graphics.TOP);
            }
        }
        frameCount++;

    }

    public void mypaint() {
        this.repaint();
        this.serviceRepaints();
    }

    protected void pointerReleased(int x, int y) {
        // progress first passes 15 on the fourth paint, when it reaches 16. A tap also sets
        // Constants.isTouch, which Aboutscreen uses to draw and hit-test the back image.
        if ((progress > 15) && flag) {
            Constants.isTouch = true;  
            midlet.showMenu();
        }
    }

    protected void keyPressed(int code) {
        if ((progress > 15) && flag) {
            midlet.showMenu();
        }
    }
}
