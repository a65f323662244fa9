/*
 * Builds a parameter-entry panel with nine numeric text fields, an Update button and an
 * animation-speed scrollbar. paint draws the matching labels, symbols and units beside each field.
 * Typed values reach DValue only when Update fires actionPerformed, which parses every field.
 * getValue then returns the stored number. setValue writes only a field's text, so a value set
 * that way is not returned by getValue until Update is pressed again. Fields, button and slider
 * use absolute pixel positions, and paint's coordinates are chosen to line up with them.
 */
import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Label;
import java.awt.Panel;
import java.awt.RenderingHints;
import java.awt.Scrollbar;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class PR extends Panel implements ActionListener {

    /**
     * Light grey, shared by subclasses through protected access.
     */
    protected static final Color bgcolor = new Color(236, 236, 236);

    protected TextField[] text1;
    
    protected Label[] lab1, lab2;

    public Label titlelabel;
    public Button b1;

    public Scrollbar slider1; // for animation speed

    /**
     * Public slider bounds. AWT scrollbars reach at most maximum minus visible amount, so with a
     * visible amount of 1 the slider covers 750 to 1000.
     */
    public int SCROLLMIN = 750;  // slider parameters
    public int SCROLLMAX = 1001;  //
    /**
     * The slider starts at 1001 - 1 - 50 = 950, near the right end of its range.
     */
    private int SleepTime = 50;

    protected String titulo = "Unknown Title";
    protected String[] nome, unidade;
    protected static final Font labfont = new Font("SansSerif", Font.PLAIN, 12);
    protected static final Font titlefont = new Font("SansSerif", Font.BOLD, 16);

    /**
     * Parsed values, one per field, each 0.0 until the first Update.
     */
    protected double[] DValue;
    protected int indexsize;
    
    
   
    public PR(String titulo, String[] nome, String[] unidade) {

	setLayout(null);

	// The array sizes come from nome.length, but the layout below indexes text1[0] through
	// text1[8] directly. nome therefore needs at least nine entries, or the constructor throws
	// ArrayIndexOutOfBoundsException.
	indexsize = nome.length;

	this.titulo = titulo;
	this.nome = new String[indexsize];
	this.unidade = new String[indexsize];

	this.DValue = new double[indexsize];

	text1 = new TextField[indexsize];

	lab1 = new Label[indexsize];
	lab2 = new Label[indexsize];


	// Initialize with zero
	for (int i=0; i < indexsize; i++) {
	   DValue[i] = 0.0;
	   text1[i] = new TextField("0.0", 8);
	}

	

  	setBackground(bgcolor);

	// Row k's field spans y 25 + 24k to 45 + 24k, which puts paint's label baseline of 40 + 24k
	// inside the field.
	int startx = 184;  // input fields
	int starty = 25;
	int textwidth = 60;
	int textheight = 20;
	int yplus = 24;
		
	text1[0].setBounds(startx, starty, textwidth, textheight);
	add(text1[0]);

	starty += yplus;
	text1[1].setBounds(startx, starty, textwidth, textheight);
	add(text1[1]);

	starty += yplus;
	text1[2].setBounds(startx, starty, textwidth, textheight);
	add(text1[2]);

	starty += yplus;
	text1[3].setBounds(startx, starty, textwidth, textheight);
	add(text1[3]);

	starty += yplus;
	text1[4].setBounds(startx, starty, textwidth, textheight);
	add(text1[4]);

	starty += yplus;
	text1[5].setBounds(startx, starty, textwidth, textheight);
	add(text1[5]);

	starty += yplus;
	text1[6].setBounds(startx, starty, textwidth, textheight);
	add(text1[6]);

	starty += yplus;
	text1[7].setBounds(startx, starty, textwidth, textheight);
	add(text1[7]);

	starty += yplus;
	text1[8].setBounds(startx, starty, textwidth, textheight);
	add(text1[8]);


	// button and slider
	starty += yplus;
	b1 = new Button("Update");
	b1.setBackground(Color.white);
	b1.setBounds(startx, starty+5, textwidth, textheight);
	add(b1);

	//animation speed panel

        slider1 = new Scrollbar(Scrollbar.HORIZONTAL,
                               SCROLLMAX-1-SleepTime, 1, SCROLLMIN, SCROLLMAX);
        slider1.setBounds(7, starty+5, 150, 15);
        slider1.setBackground(Color.white);
        add(slider1);

	// The black panel is one pixel larger than the 150x15 slider on each side (6,245 against
	// 7,246), so it shows as a border around it. It is added after the slider so it stays beneath
	// it.
	Panel p1 = new Panel();
        p1.setBackground(Color.black);
        add(p1);
        p1.setBounds(6, starty+4, 152, 17);


	b1.addActionListener(this);

      }

   public void paint(Graphics g) {

	// Anti-aliasing
        Graphics2D g2d = (Graphics2D) g;
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                                   RenderingHints.VALUE_ANTIALIAS_ON);

	

	// clear image
	g.clearRect(0, 0, getSize().width-2, getSize().height);  // clear image

	// Label rows start at baseline 40 and step by 24, matching the field rows set in the
	// constructor.
	int startx = 12;  // labels
	int starty = 40;	
	int yplus = 24;

	int xvar = 150;
	int xvar2 = 155;
	int xequal = 170;
	int xunit = 248;

	int fonto1 = 11;
	int fonto2 = 12;
	int fonto3 = 14;
	int fonto6 = 16;



	g.setColor(Color.gray);

	// "Input" is drawn twice: first in grey one pixel right and down, then in dark red on top,
	// giving a drop shadow. Its baselines come from startx: 18 and 17.
	MaestroG.subscripterBold("Input", "", "", g, fonto3, startx+1, startx+6);

	g.setColor(Color.red.darker());

	MaestroG.subscripterBold("Input", "", "", g, fonto3, startx, startx+5);

	g.setColor(Color.red.darker());

	MaestroG.subscripter("Frequency", "", "", g, fonto1, startx, starty);


	g.setColor(Color.black);

	MaestroG.subscripterSansItalic("f", "", "", g, fonto3, xvar2, starty);
	MaestroG.subscripter("=", "", "", g, fonto2, xequal, starty);
	MaestroG.subscripter("Hz", "", "", g, fonto2, xunit, starty);

	starty += yplus;

	g.setColor(Color.blue.darker());


	MaestroG.subscripter("Conductivity", "", "", g, fonto1, startx, starty);


	g.setColor(Color.black);

	MaestroG.subscripterSansItalic("\u03c3", "", "", g, fonto3, xvar2, starty);
	MaestroG.subscripter("=", "", "", g, fonto2, xequal, starty);
	MaestroG.subscripter("S/m", "", "", g, fonto2, xunit, starty);

	starty += yplus;

	g.setColor(Color.red.darker());

	MaestroG.subscripter("Relative Permittivity", "", "", g, fonto1, startx, starty);


	g.setColor(Color.black);

	MaestroG.subscripterSansItalic("\u03b5", "r", "", g, fonto3, xvar, starty);
	MaestroG.subscripter("=", "", "", g, fonto2, xequal, starty);

	starty += yplus;

	g.setColor(Color.blue.darker());


	MaestroG.subscripter("Relative Permeability", "", "", g, fonto1, startx, starty);


	g.setColor(Color.black);

	MaestroG.subscripterSansItalicNudge("\u03bc", "r", "", g, fonto3, xvar, starty);
	MaestroG.subscripter("=", "", "", g, fonto2, xequal, starty);

	starty += yplus;

	g.setColor(Color.red.darker());


	MaestroG.subscripter("E-field Amplitude (z=0)", "", "", g, fonto1, startx, starty);


	g.setColor(Color.black);

	MaestroG.subscripterSansItalic("E", "o", "", g, fonto3, xvar, starty);
	MaestroG.subscripter("=", "", "", g, fonto2, xequal, starty);
	MaestroG.subscripter("V/m", "", "", g, fonto2, xunit, starty);

	starty += yplus;

	g.setColor(Color.blue.darker());


	MaestroG.subscripter("E-field Phase (z=0)", "", "", g, fonto1, startx, starty);


	g.setColor(Color.black);

	MaestroG.subscripterSansItalic("\u03c6", "", "", g, fonto3, xvar2, starty);
	MaestroG.subscripter("=", "", "", g, fonto2, xequal, starty);
	MaestroG.subscripter("rad", "", "", g, fonto2, xunit, starty);

	starty += yplus;

	g.setColor(Color.red.darker());


	MaestroG.subscripter("Height Displayed (z)", "", "", g, fonto1, startx, starty);


	g.setColor(Color.black);

	MaestroG.subscripterSansItalic("h", "", "", g, fonto6, xvar2, starty);

	MaestroG.subscripter("=", "", "", g, fonto2, xequal, starty);
	MaestroG.subscripterSans("\u03bb", "", "", g, fonto2, xunit, starty);

	starty += yplus;

	g.setColor(Color.blue.darker());


	MaestroG.subscripter("Length of Sample (x)", "", "", g, fonto1, startx, starty);


	g.setColor(Color.black);

	MaestroG.subscripterSansItalic("l", "", "", g, fonto6, xvar2, starty);
	MaestroG.subscripter("=", "", "", g, fonto2, xequal, starty);
	MaestroG.subscripter("m", "", "", g, fonto2, xunit, starty);

	starty += yplus;

	g.setColor(Color.red.darker());


	MaestroG.subscripter("Width of Sample (y)", "", "", g, fonto1, startx, starty);


	g.setColor(Color.black);

	MaestroG.subscripterSansItalic("w", "", "", g, fonto6, xvar2, starty);
	MaestroG.subscripter("=", "", "", g, fonto2, xequal, starty);
	MaestroG.subscripter("m", "", "", g, fonto2, xunit, starty);



	// Animation control

	int textwidth = 80;
	int textheight = 20;
	// After eight steps starty is 40 + 8*24 = 232, and +11 gives 243. The 65x25 rectangle at x 181
	// then frames the Update button at 184,246.
	starty += 11;
	startx = 180;
	g.drawRect(startx+1, starty, textwidth-15, textheight+5);

	// upper labels & arrows
	g.setColor(Color.black);
	// The caption sits 30 pixels below the frame top, at 273, and the arrowtips at 268. Blue pairs
	// are drawn near the slider's left end and red pairs near its right end.
	int sety = starty + 30;
	int sety2 = starty+25;
	MaestroG.subscripter("Animation speed", "", "", g, 10, 40, sety);
	g.setColor(Color.blue.darker());
	MaestroG.drawArrowtip(15, sety2, 8, g);
	MaestroG.drawArrowtip(22, sety2, 8, g);
	g.setColor(Color.red.darker());
	MaestroG.drawArrowtip(142, sety2, 7, g);
	MaestroG.drawArrowtip(149, sety2, 7, g);

	


   } //end paint


   public void actionPerformed(ActionEvent evt) {

	// Parses the fields in index order. Non-numeric text makes Double.parseDouble throw
	// NumberFormatException, which leaves earlier entries updated and later ones at their previous
	// values.
	if (evt.getSource() == b1) {
	   for (int i=0; i < indexsize; i++) {
		DValue[i] = Double.parseDouble(text1[i].getText());  
	}
      }	
   }

   /**
    * Returns the value stored by the last Update, not the field's current text; i must be below
    * indexsize.
    */
   public double getValue(int i) {
	return DValue[i];
   }


   /**
    * Formats D with String.valueOf, so 2.0 shows as "2.0" and 1e9 as "1.0E9".
    */
   public synchronized void setValue(double D, int i) {
	text1[i].setText(String.valueOf(D));
   }


} // end class
