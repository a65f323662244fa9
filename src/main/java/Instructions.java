/*
 * Draws a fixed instructions page on an absolutely laid-out panel and provides a CLOSE button for
 * other code to listen to. paint keeps an off-screen image that is built on first use and redrawn
 * by drawCanvas on every paint. drawCanvas lays out text lines by stepping a running y value and
 * then calls drawCopyRight, which anchors its block to the bottom of the panel. Strings that
 * contain inline markup go through STR.displayString; plain strings use drawString.
 */
import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Paint;
import java.awt.Panel;
import java.awt.RenderingHints;
import java.awt.TextField;


public class Instructions extends Panel {

   private static final Color bgcolor = Color.white;
   public TextField epsilon;
   private Paint paint;
   public Button bclose;

   private Image im;
   private Graphics buf;

    
   public Instructions() {


	setLayout(null);
  	setBackground(bgcolor);

	
	bclose = new Button("CLOSE");
	bclose.setBackground(new Color(240,240,255));
	add(bclose);
	// The button sits at 550,450 and is 70 by 27; the two panels below are sized from these
	// values.
	int buttonx = 550;
	int buttony = 450;  
	int buttonwide = 70;
	int buttonheight = 27;
	bclose.setBounds(buttonx, buttony, buttonwide, buttonheight);


        // The panels are added after the button so they sit below it in AWT's z-order. ps7 extends
        // one pixel past the button on every side and ps8 two pixels, so they show as a grey ring
        // inside a black frame.
        Panel ps7 = new Panel();
        ps7.setBackground(Color.lightGray);
        add(ps7);
        ps7.setBounds(buttonx-1, buttony-1, buttonwide+2, buttonheight+2);  // shadow

        Panel ps8 = new Panel();
        ps8.setBackground(Color.black);
        add(ps8);
        ps8.setBounds(buttonx-2, buttony-2, buttonwide+4, buttonheight+4);  // frame

   }

    public void paint(Graphics g) {

	// double buffered
	if (im == null) {
	    im = createImage(getSize().width, getSize().height);
	    buf = im.getGraphics();

	    // On the first paint and on later paints alike, the whole canvas is redrawn into the same
	    // buffer before it is copied to the screen.
	    drawCanvas(buf);

	} else {

	    drawCanvas(buf);
	}

	g.drawImage(im, 0, 0, null);
      }


   /**
    * Calling paint directly skips AWT's default background clear, so the buffered image replaces
    * the screen without flicker.
    */
   public void update(Graphics g) {

        paint(g);

    } // double buffered


    /**
     * Clears the on-screen area at once and then asks for a repaint, which redraws the buffered
     * page.
     */
    public void clear() {
	getGraphics().clearRect(0, 0, getSize().width, getSize().height);
        repaint();
    } 

   public void drawCanvas(Graphics g) {

	// Anti-aliasing
        Graphics2D g2d = (Graphics2D) g;
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                                   RenderingHints.VALUE_ANTIALIAS_ON);

	// clear image
	g.clearRect(0, 0, getSize().width-1, getSize().height-1);  // clear image


	g.setColor(Color.black);	

	g.setFont(new Font("SansSerif", Font.BOLD, 16));
	g.drawString("Instructions", 20, 35);

	// Each line advances yTot by 20 and each new section by 40. Traced: the intro lines land at y
	// 60 and 80, "Input Parameters" at 120, its three items at 140 to 180, "Displayed Information"
	// at 220, its three items at 240 to 280, and the closing notes at 320, 340 and 380.
	int deltaY = 20;
	int yTot = 60;
	String s;

	g.setFont(new Font("SansSerif", Font.PLAIN, 14));
	g.drawString("This module displays the exponential decay of current density with depth z in a solid conductor", 20, yTot);
	yTot += deltaY;
	g.drawString("and it illustrates the skin depth phenomenon.", 20, yTot);

	g.setColor(Color.red);	
	g.setFont(new Font("SansSerif", Font.BOLD, 15));
	yTot += 2*deltaY;
	g.drawString("Input Parameters", 20, yTot);	

	g.setColor(Color.black);
	g.setFont(new Font("SansSerif", Font.PLAIN, 14));
	yTot += deltaY;
	// Strings with markers such as *subscript* ... *end-subscript* or *bold* ... *end-bold* must
	// go through STR.displayString, because drawString would print the markers literally.
	s = "\u2022 Wave frequency f";
	STR.displayString(s, g, 20,yTot);
	yTot += deltaY;

	s = "\u2022 Amplitude and phase of E*subscript*x*end-subscript*";
	STR.displayString(s, g, 20,yTot);
	yTot += deltaY;
	s = "\u2022 \u03b5*subscript*r*end-subscript*, \u03bc*subscript*r*end-subscript* and \u03c3 of the medium";
	STR.displayString(s, g, 20,yTot);

	g.setColor(Color.red);	
	g.setFont(new Font("SansSerif", Font.BOLD, 15));
	yTot += 2*deltaY;
	g.drawString("Displayed Information", 20, yTot);	

	g.setColor(Color.black);
	g.setFont(new Font("SansSerif", Font.PLAIN, 14));
	yTot += deltaY;
	s = "\u2022 Traces of *bold*E*end-bold* and *bold*H*end-bold* as a function of z";
	STR.displayString(s, g, 20,yTot);
	yTot += deltaY;

	s = "\u2022 Trace of the current density s as a function of z";
	STR.displayString(s, g, 20,yTot);
	yTot += deltaY;

	g.drawString("\u2022 Skin depth", 20, yTot);
	

   	yTot += 2*deltaY;
	g.drawString("The calculations use a general material model and results are valid over a wide range but a", 20, yTot);
	yTot += deltaY;
	g.drawString("warning message is displayed when good conductor conditions are not met (\u03c3 / \u03c9\u03b5 < 100)", 20, yTot);


   	yTot += 2*deltaY;
	g.drawString("The sample is assumed to be infinite in the z-direction for the purpose of current calculations", 20, yTot);

	drawCopyRight(g);
	


   } // end drawCanvas



   /**
    * Draws a three-line credit block whose top edge is 70 pixels above the panel bottom. Its lines
    * fall at startingY+20, +40 and +60, and it is framed by a top rule and a right-hand rule 80
    * pixels tall.
    */
   public void drawCopyRight(Graphics g) {

	int deltaY = 20;
	int startingY = getSize().height - 70;
	int startingX = 0;

	g.setColor(Color.black);
	g.setFont(new Font("SansSerif", Font.PLAIN, 14));

	FontMetrics fm = g.getFontMetrics();

	g.drawString("Applet Design: Alex Morgan", startingX+15, startingY+deltaY);
	String s = "Interactive Java*superscript*TM*end-superscript* platform:  www.sample-platform.example";
	STR.displayString(s, g, startingX+15, startingY+2*deltaY);
	// The width is measured on the text with the markup removed, so the frame's right rule, at
	// nextX + 25, tracks the rendered line's length plus padding.
	int nextX = fm.stringWidth("Interactive JavaTM platform:  www.sample-platform.example");
	nextX += 10;
	g.drawString("All Rights Reserved", startingX+15, startingY+3*deltaY);
	g.drawLine(startingX, startingY, startingX+nextX+25, startingY);
	g.drawLine(startingX+nextX+25, startingY, startingX+nextX+25, startingY+4*deltaY);


   }



}
