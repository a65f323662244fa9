/*
 * Builds a small white strip that holds a Reset button and two colour-coded checkboxes, and paints
 * the E_x(t) and H_y(t) captions beside them. Painting is double-buffered: paint lazily creates an
 * off-screen image on first use, redraws it through drawGraph, then copies it to the screen.
 * update is routed straight to paint.
 */
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Panel;
import java.awt.RenderingHints;

public class FieldOn extends Panel {

    private static final Color bgcolor = Color.white;
    /**
     * Public so other classes can read the checkbox states; Ebox starts checked and Hbox
     * unchecked, and both have empty labels because drawGraph paints their captions.
     */
    public Checkbox Ebox, Hbox;
    public Button b1;
    /**
     * Public counters set to zero here and never changed by this class.
     */
    public int CurrentTime, TotalTime;


    /**
     * Off-screen buffer and its graphics, both null until the first paint.
     */
    private Image im;
    private Graphics buf;

    
   public FieldOn() {

	// A null layout makes the setBounds calls below give absolute pixel positions.
	setLayout(null);
  	setBackground(bgcolor);

	b1 = new Button("Reset");
	b1.setBackground(Color.white);
	add(b1);
	b1.setBounds(5,25,50,18);

	Ebox = new Checkbox("", null, true);
	Hbox = new Checkbox("", null, false);
	add(Ebox);
	Ebox.setBackground(bgcolor);
	Ebox.setForeground(Color.red);

	add(Hbox);
	Hbox.setBackground(bgcolor);
	Hbox.setForeground(Color.blue);

	// Each box sits just left of its caption: Ebox at x 25 next to the red caption at x 50, and
	// Hbox at x 95 next to the blue caption at x 120.
	Ebox.setBounds(25,2,25,20);
	Hbox.setBounds(95,2,25,20);

	CurrentTime = 0;  // start from zero
	TotalTime = 0;

    }// end constructor


   public void paint(Graphics g) {
	// double buffered
	if (im == null) {
	    // The image is created here, not in the constructor, because the panel's size is only
	    // known once it is shown.
	    im = createImage(getSize().width, getSize().height);
	    buf = im.getGraphics();
	    drawGraph(buf);
	} else {
	    drawGraph(buf);
	}
	g.drawImage(im, 0, 0, null);
      }
    

   /**
    * AWT's default update clears the background before calling paint; calling paint directly skips
    * that clear and avoids flicker.
    */
   public void update(Graphics g) {
        paint(g);
     } // double buffered


   public void drawGraph(Graphics g) {

	// clear image
	g.setColor(bgcolor);
	g.fillRect(0, 0, getSize().width-1, getSize().height-1);  // clear image

	// Anti-aliasing
        Graphics2D g2d = (Graphics2D) g;
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                                   RenderingHints.VALUE_ANTIALIAS_ON);

	g.setColor(Color.red);
	MaestroG.subscripterSansItalic3("E", "x", "( t )", g, 12, 50, 14);

	g.setColor(Color.blue);
	MaestroG.subscripterSansItalic3("H", "y", "( t )", g, 12, 120, 14);



   } // end drawGraph

   



} // end class
