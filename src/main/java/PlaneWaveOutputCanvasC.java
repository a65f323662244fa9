/*
 * Draws a text panel of results for a conducting sample: surface impedance, surface inductance,
 * total impedance, and the magnitude and phase of total current and voltage, all read from a
 * shared PlaneWave_State on every repaint. paint keeps an offscreen image the size of the canvas,
 * has drawGraph redraw every row into it, then copies the image to the screen; update calls paint
 * directly. drawGraph lays rows out top to bottom by advancing a single y coordinate. For each
 * number it picks a power-of-ten band, so the value prints either plain or as a mantissa times a
 * power of ten through MaestroG helpers. The static printdata formats one value the same way,
 * decade by decade.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;

/**
 * Canvas whose whole appearance is computed from the state object at paint time; apart from the
 * offscreen image it holds no results of its own.
 */
class PlaneWaveOutputCanvasC extends Canvas
{
	/**
	 * Shared model. The shown code only reads ResistanceS, conductivity, SurfaceImpedance,
	 * InductanceS, sample_length, sample_width, total_current and total_voltage from it, and does
	 * so on each redraw, so new values appear at the next paint.
	 */
	PlaneWave_State state;
    /**
     * Graphics of the offscreen image im; created together with im and reused by every later paint
     * until the canvas size changes.
     */
    private Graphics buf;
    /**
     * Offscreen image matching the canvas size; null until the first paint.
     */
    private Image im;
    /**
     * Font set on g before the first metrics are taken, so the row spacing dy follows its height.
     */
    private final static Font normalfont = new Font( "SansSerif", Font.PLAIN, 12 );
    private final static Font subfont = new Font( "SansSerif", Font.PLAIN, 10 );

    /**
     * Keeps the given state reference; nothing is drawn here, and the image buffer is made lazily
     * by paint once the canvas has a size.
     */
    public PlaneWaveOutputCanvasC( PlaneWave_State state ) 
	{
        this.state = state;
    }

    public void paint( Graphics g ) 
	{ 
		if ( im == null || im.getWidth( null ) != this.getSize().width || im.getHeight( null ) != this.getSize().height ) 
		{
			// The buffer is created at the first paint, with the canvas size at that moment, and
			// again whenever that size has changed. Other paints redraw into the same image.
			im = createImage( this.getSize().width, this.getSize().height);
			// The image's Graphics is kept in buf so later paints draw into the same image without
			// asking for a new context.
			buf = im.getGraphics();
			drawGraph( buf );
		}
		else
	    {
			// Same size as before: the existing buffer is redrawn in full, so each paint reflects
			// the current state values.
			drawGraph( buf );
		}
		// The finished image is copied in one call, so the screen never shows a half-drawn frame.
		g.drawImage( im, 0, 0, null );
    }
    /**
     * AWT's default update clears the component before painting; calling paint straight away skips
     * that clear, which is not needed because the image covers the whole canvas.
     */
    public void update( Graphics g ) 
	{
		paint( g );
    }

	/**
	 * Redraws the full panel into g, starting from a cleared rectangle. y begins at 50 and grows
	 * by dy after each row and by dyy before each new section, so inserting a row shifts
	 * everything below it. Each value row starts at xinit2, measured from the width of its label
	 * text, so values sit just past their label.
	 */
	public void drawGraph( Graphics g )
	{
		// The cast requires g to be a Graphics2D; the antialiasing hint then stays on for
		// everything drawn afterwards into this context.
		Graphics2D g2d = (Graphics2D) g; 
        g2d.setRenderingHint ( RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON ); 

		// The buffer is reused between paints, so without this clear the numbers from the previous
		// frame would remain under the new ones.
		g.clearRect( 0, 0, this.getSize().width, this.getSize().height );

		int startx = 12;

		g.setColor( Color.gray );
		// The title is drawn twice: first in gray one pixel right and one pixel down, then in dark
		// red at (12, 17), giving a drop shadow.
		MaestroG.subscripterBold( "Output", "", "", g, 14, startx+1, startx+6 ); 
		g.setColor( Color.red.darker() );
		MaestroG.subscripterBold( "Output", "", "", g, 14, startx, startx+5 ); 

		// x is the left margin for section headings, y the baseline of the next row, and dxx the
		// extra indent for rows under a heading.
		int x = 10, y = 50, dxx = 15;
		g.setFont( normalfont );
		FontMetrics fm = g.getFontMetrics();
		// Row spacing is the font height plus 3 pixels, and dyy adds 3 more to separate sections;
		// with a font height of, say, 15, dy is 18 and dyy is 21.
		int dy = fm.getHeight() + 3;
		int dyy = dy + 3;

		//------------------------------------------------
		//Impedance
		//------------------------------------------------
		g.setColor( Color.red.darker() );
		// Section headings use size 13; value rows use fontonew.
		MaestroG.subscripter( "Surface Impedance", "", "", g, 13, x, y );
		y += dy;
		g.setColor( Color.red );
	
		// tempR and tempX are reused by every section below for the value about to be printed;
		// each section assigns them before reading them.
		double tempR = 0.0, tempX = 0.0;
		// Point size passed to every value row.
		int fontonew = 12;
		String Ohm      = "\u03A9";
		String plusj    = " + j ";
		// zunit holds the unit suffix of the current section; it is reassigned to henries for the
		// inductance row and back to ohms for the total impedance row.
		String zunit = "[ "+Ohm+" ]";

		//------------------------------------------------
		//Impedance = R + j Im
		//------------------------------------------------
		g.setColor( Color.black );
    				
		// Formula row for Z_S = R_S + j X_S = R_S + j ωL_S; the arguments alternate between a text
		// piece and its subscript S.
		MaestroG.subsubsub( "Z", "S", " = R", "S", " + j X", "S", " = R", "S", " + j \u03C9 L", "S", g, fontonew, x+dxx, y ); 
		y += dy;

		// Metrics are read again after the helper call, so the widths below use whatever font g
		// now carries.
		fm = g.getFontMetrics( );
		// Value text starts one width of "ZS " past the indented label, which puts the numbers to
		// the right of the label.
		int xinit2 = x+dxx+fm.stringWidth( "ZS ");
		// Numbers are shown only when both the surface resistance and the conductivity are
		// nonzero; otherwise the else branch draws a single open-circuit row through
		// subscripterInfinityOne.
		if ( ( state.ResistanceS != 0.0 )&& (state.conductivity != 0.0) )
		{		
		    
			
			// stepx records how wide the real part was drawn, so the imaginary part can follow it
			// on the same row.
			int stepx = 0;
			String sign = plusj;
			if ( state.ResistanceS == 0.0 )
			{
				tempR = 0.0;
			}
			else
			{
				// Real part of the surface impedance.
				tempR = state.SurfaceImpedance.Real();
			}
			//Real
			if(tempR<1e3&&tempR>=1e-3)
			{
				// Band selection: a value in [1e-3, 1e3) is printed directly via rounder with 6,
				// zero prints "= 0.0", and any other positive value falls in exactly one band of
				// three decades, is divided by that band's power of ten, passed to rounder with 2,
				// and gets the exponent as a superscript. For example 4.5e4 lies in [1e3, 1e6),
				// becomes 45.0, and shows as 45.0 × 10 with superscript 3.
				MaestroG.superscripter( "= "+MaestroA.rounder(tempR,6), "", "", g, fontonew, xinit2, y ); 
                // stepx is measured on a plain version of the drawn text, with "x 10 3" standing
                // in for the × sign, the 10 and the superscript, so the width is an estimate from
                // the current metrics and not the helper's own measurement.
                stepx = fm.stringWidth( "= "+MaestroA.rounder(tempR,6));
			}
			else if(tempR==0.)
			{
				MaestroG.superscripter( "= 0.0", "", "", g, fontonew, xinit2, y ); 
				// The trailing space in the measured text leaves a gap before the imaginary part
				// in the zero case.
				stepx = fm.stringWidth( "= 0.0 ");
			}
			else if(tempR<1e6&&tempR>=1e3)
			{
				// In these calls the second argument carries the exponent string and the third a
				// suffix, which is empty here because the unit is drawn after the imaginary part.
				MaestroG.superscripter( "= "+MaestroA.rounder(tempR*1e-3,2)+" \u00D7 10", "3", "", g, fontonew, xinit2, y ); 
				stepx = fm.stringWidth( "= "+MaestroA.rounder(tempR*1e-3,2)+"x 10 3");
			}
			else if(tempR<1e9&&tempR>=1e6)
			{
				MaestroG.superscripter( "= "+MaestroA.rounder(tempR*1e-6,2)+" \u00D7 10", "6", "", g, fontonew, xinit2, y );
				stepx = fm.stringWidth( "= "+MaestroA.rounder(tempR*1e-6,2)+"x 10 6");
			}
			else if(tempR<1e12&&tempR>=1e9)
			{
				MaestroG.superscripter( "= "+MaestroA.rounder(tempR*1e-9,2)+" \u00D7 10", "9", "", g, fontonew, xinit2, y ); 
				stepx = fm.stringWidth( "= "+MaestroA.rounder(tempR*1e-9,2)+"x 10 9");
			}
			else if(tempR<1e15&&tempR>=1e12)
			{
				MaestroG.superscripter( "= "+MaestroA.rounder(tempR*1e-12,2)+" \u00D7 10", "12", "", g, fontonew, xinit2, y ); 
				stepx = fm.stringWidth( "= "+MaestroA.rounder(tempR*1e-12,2)+"x 10 12");
			}
			else if(tempR<1e18&&tempR>=1e15)
			{
				MaestroG.superscripter( "= "+MaestroA.rounder(tempR*1e-15,2)+" \u00D7 10", "15", "", g, fontonew, xinit2, y ); 
				stepx = fm.stringWidth( "= "+MaestroA.rounder(tempR*1e-15,2)+"x 10 15");
			}
			else if(tempR<1e21&&tempR>=1e18)
			{
				MaestroG.superscripter( "= "+MaestroA.rounder(tempR*1e-18,2)+" \u00D7 10", "18", "", g, fontonew, xinit2, y ); 
				stepx = fm.stringWidth( "= "+MaestroA.rounder(tempR*1e-18,2)+"x 10 18");
			}
			else if(tempR<1e24&&tempR>=1e21)
			{
				MaestroG.superscripter( "= "+MaestroA.rounder(tempR*1e-21,2)+" \u00D7 10", "21", "", g, fontonew, xinit2, y ); 
				stepx = fm.stringWidth( "= "+MaestroA.rounder(tempR*1e-21,2)+"x 10 21");
			}
			else if(tempR<1e27&&tempR>=1e24)
			{
				MaestroG.superscripter( "= "+MaestroA.rounder(tempR*1e-24,2)+" \u00D7 10", "24", "", g, fontonew, xinit2, y ); 
				stepx = fm.stringWidth( "= "+MaestroA.rounder(tempR*1e-24,2)+"x 10 24");
			}
			else if(tempR<1e30&&tempR>=1e27)
			{
				MaestroG.superscripter( "= "+MaestroA.rounder(tempR*1e-27,2)+" \u00D7 10", "27", "", g, fontonew, xinit2, y ); 
				stepx = fm.stringWidth( "= "+MaestroA.rounder(tempR*1e-27,2)+"x 10 27");
			}
			else if(tempR>=1e30)
			{
				// Every value of 1e30 or more stays in this top band, so the mantissa can exceed
				// 1000; 5e33 shows as 5000.0 × 10 with superscript 30.
				MaestroG.superscripter( "= "+MaestroA.rounder(tempR*1e-30,2)+" \u00D7 10", "30", "", g, fontonew, xinit2, y ); 
				stepx = fm.stringWidth( "= "+MaestroA.rounder(tempR*1e-30,2)+"x 10 30");
			}
			else if(tempR<1e-3&&tempR>=1e-6)
			{
				// Below 1e-3 the bands run the other way: the value is multiplied up and the
				// exponent is negative. 2.5e-5 lies in [1e-6, 1e-3), becomes 25.0 and shows as
				// 25.0 × 10 with superscript -6.
				MaestroG.superscripter( "= "+MaestroA.rounder(tempR*1e6,2)+" \u00D7 10", "-6", "", g, fontonew, xinit2, y ); 
				stepx = fm.stringWidth( "= "+MaestroA.rounder(tempR*1e6,2)+"x 10 -6");
			}
			else if(tempR<1e-6&&tempR>=1e-9)
			{
				MaestroG.superscripter( "= "+MaestroA.rounder(tempR*1e9,2)+" \u00D7 10", "-9", "", g, fontonew, xinit2, y ); 
				stepx = fm.stringWidth( "= "+MaestroA.rounder(tempR*1e9,2)+"x 10 -9");
			}
			else if(tempR<1e-9&&tempR>=1e-12)
			{
				MaestroG.superscripter( "= "+MaestroA.rounder(tempR*1e12,2)+" \u00D7 10", "-12", "", g, fontonew, xinit2, y ); 
				stepx = fm.stringWidth( "= "+MaestroA.rounder(tempR*1e12,2)+"x 10 -12");
			}
			else if(tempR<1e-12&&tempR>=1e-15)
			{
				MaestroG.superscripter( "= "+MaestroA.rounder(tempR*1e15,2)+" \u00D7 10", "-15", "", g, fontonew, xinit2, y ); 
				stepx = fm.stringWidth( "= "+MaestroA.rounder(tempR*1e15,2)+"x 10 -15");
			}
			else if(tempR<1e-15&&tempR>=1e-18)
			{
				MaestroG.superscripter( "= "+MaestroA.rounder(tempR*1e18,2)+" \u00D7 10", "-18", "", g, fontonew, xinit2, y ); 
				stepx = fm.stringWidth( "= "+MaestroA.rounder(tempR*1e18,2)+"x 10 -18");
			}
			else if(tempR<1e-18&&tempR>=1e-21)
			{
				MaestroG.superscripter( "= "+MaestroA.rounder(tempR*1e21,2)+" \u00D7 10", "-21", "", g, fontonew, xinit2, y ); 
				stepx = fm.stringWidth( "= "+MaestroA.rounder(tempR*1e21,2)+"x 10 -21");
			}
			else if(tempR<1e-21&&tempR>=1e-24)
			{
				MaestroG.superscripter( "= "+MaestroA.rounder(tempR*1e24,2)+" \u00D7 10", "-24", "", g, fontonew, xinit2, y ); 
				stepx = fm.stringWidth( "= "+MaestroA.rounder(tempR*1e24,2)+"x 10 -24");
			}
			else if(tempR<1e-24&&tempR>=1e-27)
			{
				MaestroG.superscripter( "= "+MaestroA.rounder(tempR*1e27,2)+" \u00D7 10", "-27", "", g, fontonew, xinit2, y ); 
				stepx = fm.stringWidth( "= "+MaestroA.rounder(tempR*1e27,2)+"x 10 -27");
			}
			else if(tempR<1e-27&&tempR>=1e-30)
			{
				MaestroG.superscripter( "= "+MaestroA.rounder(tempR*1e30,2)+" \u00D7 10", "-30", "", g, fontonew, xinit2, y ); 
				stepx = fm.stringWidth( "= "+MaestroA.rounder(tempR*1e30,2)+"x 10 -30");
			}
			else if(tempR<1e-30&&tempR!=0.)
			{
				// Positive values below 1e-30 land here and print as 0.0.
				MaestroG.superscripter( "= 0.0", "", "", g, fontonew, xinit2, y ); 
				stepx = fm.stringWidth( "= 0.0");
			}

			// Imaginary part, drawn after the real part on the same row.
			tempX = state.SurfaceImpedance.Imaginary();
			// xinit3 is where the real-part text ended, according to the width recorded in stepx.
			int xinit3 = xinit2+stepx;
			//Imaginary
			if(tempX<1e3  && tempX>=1e-3)
			{
				// The reactance uses the same bands as the real part but prefixes " + j " and ends
				// with the ohm unit; it records no width because nothing follows it on the row.
				MaestroG.superscripter( sign+MaestroA.rounder(tempX,6), "", zunit, g, fontonew, xinit3, y ); 
			}
			else if(tempX==0.)
			{
				// A zero reactance prints the literal " + j 0.0" followed by the unit.
				MaestroG.superscripter( " + j 0.0", "", zunit, g, fontonew, xinit3, y ); 
			}
			else if(tempX<1e6 && tempX>=1e3  )
			{
				MaestroG.superscripter( sign+MaestroA.rounder(tempX*1e-3,2)+" \u00D7 10", "3", zunit, g, fontonew, xinit3, y ); 
			}
			else if(tempX<1e9 && tempX>=1e6  )
			{
				MaestroG.superscripter( sign+MaestroA.rounder(tempX*1e-6,2)+" \u00D7 10", "6", zunit, g, fontonew, xinit3, y ); 
			}
			else if(tempX<1e12&& tempX>=1e9 )
			{
				MaestroG.superscripter( sign+MaestroA.rounder(tempX*1e-9,2)+" \u00D7 10", "9", zunit, g, fontonew, xinit3, y ); 
			}
			else if(tempX<1e15&& tempX>=1e12)
			{
				MaestroG.superscripter( sign+MaestroA.rounder(tempX*1e-12,2)+" \u00D7 10", "12", zunit, g, fontonew, xinit3, y ); 
			}
			else if(tempX<1e18&& tempX>=1e15)
			{
				MaestroG.superscripter( sign+MaestroA.rounder(tempX*1e-15,2)+" \u00D7 10", "15", zunit, g, fontonew, xinit3, y ); 
			}
			else if(tempX<1e21&& tempX>=1e18)
			{
				MaestroG.superscripter( sign+MaestroA.rounder(tempX*1e-18,2)+" \u00D7 10", "18", zunit, g, fontonew, xinit3, y ); 
			}
			else if(tempX<1e24&& tempX>=1e21)
			{
				MaestroG.superscripter( sign+MaestroA.rounder(tempX*1e-21,2)+" \u00D7 10", "21", zunit, g, fontonew, xinit3, y ); 
			}
			else if(tempX<1e27&& tempX>=1e24)
			{
				MaestroG.superscripter( sign+MaestroA.rounder(tempX*1e-24,2)+" \u00D7 10", "24", zunit, g, fontonew, xinit3, y ); 
			}
			else if(tempX<1e30&& tempX>=1e27)
			{
				MaestroG.superscripter( sign+MaestroA.rounder(tempX*1e-27,2)+" \u00D7 10", "27", zunit, g, fontonew, xinit3, y ); 
			}
			else if(tempX>=1e30)
			{
				MaestroG.superscripter( sign+MaestroA.rounder(tempX*1e-30,2)+" \u00D7 10", "30", zunit, g, fontonew, xinit3, y ); 
			}
			else if(tempX<1e-3&& tempX>=1e-6)
			{
				MaestroG.superscripter( sign+MaestroA.rounder(tempX*1e6,2)+" \u00D7 10", "-6", zunit, g, fontonew, xinit3, y ); 
			}
			else if(tempX<1e-6&& tempX>=1e-9)
			{
				MaestroG.superscripter( sign+MaestroA.rounder(tempX*1e9,2)+" \u00D7 10", "-9", zunit, g, fontonew, xinit3, y ); 
			}
			else if(tempX<1e-9&& tempX>=1e-12)
			{
				MaestroG.superscripter( sign+MaestroA.rounder(tempX*1e12,2)+" \u00D7 10", "-12", zunit, g, fontonew, xinit3, y ); 
			}
			else if(tempX<1e-12&& tempX>=1e-15)
			{
				MaestroG.superscripter( sign+MaestroA.rounder(tempX*1e15,2)+" \u00D7 10", "-15", zunit, g, fontonew, xinit3, y ); 
			}
			else if(tempX<1e-15&& tempX>=1e-18)
			{
				MaestroG.superscripter( sign+MaestroA.rounder(tempX*1e18,2)+" \u00D7 10", "-18", zunit, g, fontonew, xinit3, y ); 
			}
			else if(tempX<1e-18&& tempX>=1e-21)
			{
				MaestroG.superscripter( sign+MaestroA.rounder(tempX*1e21,2)+" \u00D7 10", "-21", zunit, g, fontonew, xinit3, y ); 
			}
			else if(tempX<1e-21&& tempX>=1e-24)
			{
				MaestroG.superscripter( sign+MaestroA.rounder(tempX*1e24,2)+" \u00D7 10", "-24", zunit, g, fontonew, xinit3, y ); 
			}
			else if(tempX<1e-24&& tempX>=1e-27)
			{
				MaestroG.superscripter( sign+MaestroA.rounder(tempX*1e27,2)+" \u00D7 10", "-27", zunit, g, fontonew, xinit3, y ); 
			}
			else if(tempX<1e-27&& tempX>=1e-30)
			{
				MaestroG.superscripter( sign+MaestroA.rounder(tempX*1e30,2)+" \u00D7 10", "-30", zunit, g, fontonew, xinit3, y ); 
			}
			else if(tempX<1e-30&& tempX!=0.)
			{
				// Positive reactances below 1e-30 print as zero after the " + j " prefix.
				MaestroG.superscripter(sign + " 0.0","", zunit, g, fontonew, xinit3, y ); 
			}
		}
		else
		{
			// Fallback row when ResistanceS or conductivity is zero: no number is drawn, and the
			// row ends with the ohm unit and "(Open Circuit)".
			MaestroG.subscripterInfinityOne( "= ", "", ""," "+zunit+"  (Open Circuit)", g, fontonew, xinit2, y ); 
		}

		// Advanced after either branch, so the next section starts at the same height whichever
		// row was printed.
		y += dy;

		//------------------------------------------------
		//Inductance
		//------------------------------------------------

		g.setColor( Color.blue.darker() );	
		// Inductance section, headed in dark blue.
		MaestroG.subscripter( "Surface Inductance", "", "", g, 13, x, y );
		y += dy;
		g.setColor( Color.black );
		// The unit switches to henries for this row only; it is set back to ohms before the total
		// impedance row.
		zunit = "[ H ]";
		MaestroG.subscripter( "L", "S", "", g, fontonew, x+dxx, y );
		fm = g.getFontMetrics( );
		// Same label-width offset as the impedance row, measured with the metrics just read, so
		// inductance values start where impedance values do.
		xinit2 = x+dxx+fm.stringWidth( "ZS ");
		// Same guard as the impedance section, so inductance is shown exactly when the impedance
		// numbers are.
		if ( ( state.ResistanceS != 0.0 )&& (state.conductivity != 0.0) )
		{		
		    

			// InductanceS is read straight from state and put through the same bands; since
			// nothing else is on the row, the unit goes in the third argument of each call.
			tempR = state.InductanceS;
			if(tempR<1e3&&tempR>=1e-3)
			{
				MaestroG.superscripter( "= "+MaestroA.rounder(tempR,6), "", " "+zunit, g, fontonew, xinit2, y ); 
			}
			else if(tempR==0.)
			{
				MaestroG.superscripter( "= 0.0", "", " "+zunit, g, fontonew, xinit2, y ); 
			}
			else if(tempR<1e6&&tempR>=1e3)
			{
				MaestroG.superscripter( "= "+MaestroA.rounder(tempR*1e-3,2)+" \u00D7 10", "3", " "+zunit, g, fontonew, xinit2, y );
			}
			else if(tempR<1e9&&tempR>=1e6)
			{
				MaestroG.superscripter( "= "+MaestroA.rounder(tempR*1e-6,2)+" \u00D7 10", "6", " "+zunit, g, fontonew, xinit2,y ); 
			}
			else if(tempR<1e12&&tempR>=1e9)
			{
				MaestroG.superscripter( "= "+MaestroA.rounder(tempR*1e-9,2)+" \u00D7 10", "9",  " "+zunit, g, fontonew, xinit2, y ); 
			}
			else if(tempR<1e15&&tempR>=1e12)
			{
				MaestroG.superscripter( "= "+MaestroA.rounder(tempR*1e-12,2)+" \u00D7 10", "12",  " "+zunit, g, fontonew, xinit2, y ); 
			}
			else if(tempR<1e18&&tempR>=1e15)
			{
				MaestroG.superscripter( "= "+MaestroA.rounder(tempR*1e-15,2)+" \u00D7 10", "15",  " "+zunit, g, fontonew, xinit2, y ); 
			}
			else if(tempR<1e21&&tempR>=1e18)
			{
				MaestroG.superscripter( "= "+MaestroA.rounder(tempR*1e-18,2)+" \u00D7 10", "18",  " "+zunit, g, fontonew, xinit2, y ); 
			}
			else if(tempR<1e24&&tempR>=1e21)
			{
				MaestroG.superscripter( "= "+MaestroA.rounder(tempR*1e-21,2)+" \u00D7 10", "21",  " "+zunit, g, fontonew, xinit2, y ); 
			}
			else if(tempR<1e27&&tempR>=1e24)
			{
				MaestroG.superscripter( "= "+MaestroA.rounder(tempR*1e-24,2)+" \u00D7 10", "24",  " "+zunit, g, fontonew, xinit2, y ); 
			}
			else if(tempR<1e30&&tempR>=1e27)
			{
				MaestroG.superscripter( "= "+MaestroA.rounder(tempR*1e-27,2)+" \u00D7 10", "27",  " "+zunit, g, fontonew, xinit2, y ); 
			}
			else if(tempR>=1e30)
			{
				MaestroG.superscripter( "= "+MaestroA.rounder(tempR*1e-30,2)+" \u00D7 10", "30",  " "+zunit, g, fontonew, xinit2, y ); 
			}
			else if(tempR<1e-3&&tempR>=1e-6)
			{
				// Small inductances are scaled up; 3.2e-9 lies in [1e-9, 1e-6), becomes 3.2, and
				// prints as 3.2 × 10 with superscript -9 and then "[ H ]".
				MaestroG.superscripter( "= "+MaestroA.rounder(tempR*1e6,2)+" \u00D7 10", "-6",  " "+zunit, g, fontonew, xinit2, y ); 
			}
			else if(tempR<1e-6&&tempR>=1e-9)
			{
				MaestroG.superscripter( "= "+MaestroA.rounder(tempR*1e9,2)+" \u00D7 10", "-9",  " "+zunit, g, fontonew, xinit2, y ); 
			}
			else if(tempR<1e-9&&tempR>=1e-12)
			{
				MaestroG.superscripter( "= "+MaestroA.rounder(tempR*1e12,2)+" \u00D7 10", "-12",  " "+zunit, g, fontonew, xinit2, y ); 
			}
			else if(tempR<1e-12&&tempR>=1e-15)
			{
				MaestroG.superscripter( "= "+MaestroA.rounder(tempR*1e15,2)+" \u00D7 10", "-15",  " "+zunit, g, fontonew, xinit2, y ); 
			}
			else if(tempR<1e-15&&tempR>=1e-18)
			{
				MaestroG.superscripter( "= "+MaestroA.rounder(tempR*1e18,2)+" \u00D7 10", "-18",  " "+zunit, g, fontonew, xinit2, y ); 
			}
			else if(tempR<1e-18&&tempR>=1e-21)
			{
				MaestroG.superscripter( "= "+MaestroA.rounder(tempR*1e21,2)+" \u00D7 10", "-21",  " "+zunit, g, fontonew, xinit2, y ); 
			}
			else if(tempR<1e-21&&tempR>=1e-24)
			{
				MaestroG.superscripter( "= "+MaestroA.rounder(tempR*1e24,2)+" \u00D7 10", "-24",  " "+zunit, g, fontonew, xinit2, y ); 
			}
			else if(tempR<1e-24&&tempR>=1e-27)
			{
				MaestroG.superscripter( "= "+MaestroA.rounder(tempR*1e27,2)+" \u00D7 10", "-27",  " "+zunit, g, fontonew, xinit2, y ); 
			}
			else if(tempR<1e-27&&tempR>=1e-30)
			{
				MaestroG.superscripter( "= "+MaestroA.rounder(tempR*1e30,2)+" \u00D7 10", "-30",  " "+zunit, g, fontonew, xinit2, y ); 
			}
			else if(tempR<1e-30&&tempR!=0.)
			{
				// Positive inductances below 1e-30 print as 0.0 with the unit.
				MaestroG.superscripter( "= 0.0", "", " "+zunit, g, fontonew, xinit2, y ); 
			}
		}
		else
		{
			// Fallback when the guard fails; unlike the impedance rows, it carries only the unit
			// and no "(Open Circuit)" text.
			MaestroG.subscripterInfinityOne( "= ", "", "","  "+zunit, g, fontonew, xinit2, y ); 
		}
		// Extra gap before the next section.
		y += dyy;
		g.setColor( Color.red.darker() );
		// Heading plus the formula Z = Z_S × ( l / w ); the values below apply exactly that ratio
		// of sample_length to sample_width.
		MaestroG.subscripternew( "Total Impedance", "  Z = Z", "S"," \u00D7 (", " l", " / w )", g, 12, x, y );
		y += dy;
		g.setColor( Color.red );
		//------------------------------------------------
		//Total Z = Rs + j Xs
		//------------------------------------------------
		g.setColor( Color.black );
		// This label has no subscript.
		MaestroG.subscripter( "Z", "", "", g, fontonew, x+dxx, y );
		// Offset uses the metrics last read after the inductance label and the wider "Z   " text,
		// which clears the unsubscripted label.
		xinit2 = x+dxx+fm.stringWidth( "Z   ");

		// Back to ohms for the total impedance row.
		zunit = "[ "+Ohm+" ]";
		// Same guard as the surface rows; the else branch shows the same open-circuit row.
		if ( ( state.ResistanceS != 0.0 )&& (state.conductivity != 0.0) )
		{		
		    
			// Same two-part layout as the surface impedance row: stepx carries the width of the
			// real part so the imaginary part can be placed after it.
			int stepx = 0;
			String sign = plusj;
			//Real
			if(state.ResistanceS==0.)
			{
				tempR = 0.0;
			}
			else
			{
				// Real part scaled by length over width. For example, a real part of 0.02 with
				// sample_length 0.1 and sample_width 0.01 gives 0.02 × 10 = 0.2, which lies in
				// [1e-3, 1e3) and prints directly.
				tempR = state.SurfaceImpedance.Real()*state.sample_length/state.sample_width;
			}
			if(tempR<1e3&&tempR>=1e-3)
			{
				MaestroG.superscripter( "= "+MaestroA.rounder(tempR,6), "", "", g, fontonew, xinit2, y ); 
                // As in the surface row, the measured text stands in for the drawn real part.
                stepx = fm.stringWidth( "= "+MaestroA.rounder(tempR,6));
			}
			else if(tempR==0.)
			{
				MaestroG.superscripter( "= 0.0", "", "", g, fontonew, xinit2, y ); 
				stepx = fm.stringWidth( "= 0.0 ");
			}
			else if(tempR<1e6&&tempR>=1e3)
			{
				MaestroG.superscripter( "= "+MaestroA.rounder(tempR*1e-3,2)+" \u00D7 10", "3", "", g, fontonew, xinit2, y ); 
				stepx = fm.stringWidth( "= "+MaestroA.rounder(tempR*1e-3,2)+"x 10 3");
			}
			else if(tempR<1e9&&tempR>=1e6)
			{
				MaestroG.superscripter( "= "+MaestroA.rounder(tempR*1e-6,2)+" \u00D7 10", "6", "", g, fontonew, xinit2, y );
				stepx = fm.stringWidth( "= "+MaestroA.rounder(tempR*1e-6,2)+"x 10 6");
			}
			else if(tempR<1e12&&tempR>=1e9)
			{
				MaestroG.superscripter( "= "+MaestroA.rounder(tempR*1e-9,2)+" \u00D7 10", "9", "", g, fontonew, xinit2, y ); 
				stepx = fm.stringWidth( "= "+MaestroA.rounder(tempR*1e-9,2)+"x 10 9");
			}
			else if(tempR<1e15&&tempR>=1e12)
			{
				MaestroG.superscripter( "= "+MaestroA.rounder(tempR*1e-12,2)+" \u00D7 10", "12", "", g, fontonew, xinit2, y ); 
				stepx = fm.stringWidth( "= "+MaestroA.rounder(tempR*1e-12,2)+"x 10 12");
			}
			else if(tempR<1e18&&tempR>=1e15)
			{
				MaestroG.superscripter( "= "+MaestroA.rounder(tempR*1e-15,2)+" \u00D7 10", "15", "", g, fontonew, xinit2, y ); 
				stepx = fm.stringWidth( "= "+MaestroA.rounder(tempR*1e-15,2)+"x 10 15");
			}
			else if(tempR<1e21&&tempR>=1e18)
			{
				MaestroG.superscripter( "= "+MaestroA.rounder(tempR*1e-18,2)+" \u00D7 10", "18", "", g, fontonew, xinit2, y ); 
				stepx = fm.stringWidth( "= "+MaestroA.rounder(tempR*1e-18,2)+"x 10 18");
			}
			else if(tempR<1e24&&tempR>=1e21)
			{
				MaestroG.superscripter( "= "+MaestroA.rounder(tempR*1e-21,2)+" \u00D7 10", "21", "", g, fontonew, xinit2, y ); 
				stepx = fm.stringWidth( "= "+MaestroA.rounder(tempR*1e-21,2)+"x 10 21");
			}
			else if(tempR<1e27&&tempR>=1e24)
			{
				MaestroG.superscripter( "= "+MaestroA.rounder(tempR*1e-24,2)+" \u00D7 10", "24", "", g, fontonew, xinit2, y ); 
				stepx = fm.stringWidth( "= "+MaestroA.rounder(tempR*1e-24,2)+"x 10 24");
			}
			else if(tempR<1e30&&tempR>=1e27)
			{
				MaestroG.superscripter( "= "+MaestroA.rounder(tempR*1e-27,2)+" \u00D7 10", "27", "", g, fontonew, xinit2, y ); 
				stepx = fm.stringWidth( "= "+MaestroA.rounder(tempR*1e-27,2)+"x 10 27");
			}
			else if(tempR>=1e30)
			{
				// Anything from 1e30 upward is divided by 1e30.
				MaestroG.superscripter( "= "+MaestroA.rounder(tempR*1e-30,2)+" \u00D7 10", "30", "", g, fontonew, xinit2, y ); 
				stepx = fm.stringWidth( "= "+MaestroA.rounder(tempR*1e-30,2)+"x 10 30");
			}
			else if(tempR<1e-3&&tempR>=1e-6)
			{
				MaestroG.superscripter( "= "+MaestroA.rounder(tempR*1e6,2)+" \u00D7 10", "-6", "", g, fontonew, xinit2, y ); 
				stepx = fm.stringWidth( "= "+MaestroA.rounder(tempR*1e6,2)+"x 10 -6");
			}
			else if(tempR<1e-6&&tempR>=1e-9)
			{
				MaestroG.superscripter( "= "+MaestroA.rounder(tempR*1e9,2)+" \u00D7 10", "-9", "", g, fontonew, xinit2, y ); 
				stepx = fm.stringWidth( "= "+MaestroA.rounder(tempR*1e9,2)+"x 10 -9");
			}
			else if(tempR<1e-9&&tempR>=1e-12)
			{
				MaestroG.superscripter( "= "+MaestroA.rounder(tempR*1e12,2)+" \u00D7 10", "-12", "", g, fontonew, xinit2, y ); 
				stepx = fm.stringWidth( "= "+MaestroA.rounder(tempR*1e12,2)+"x 10 -12");
			}
			else if(tempR<1e-12&&tempR>=1e-15)
			{
				MaestroG.superscripter( "= "+MaestroA.rounder(tempR*1e15,2)+" \u00D7 10", "-15", "", g, fontonew, xinit2, y ); 
				stepx = fm.stringWidth( "= "+MaestroA.rounder(tempR*1e15,2)+"x 10 -15");
			}
			else if(tempR<1e-15&&tempR>=1e-18)
			{
				MaestroG.superscripter( "= "+MaestroA.rounder(tempR*1e18,2)+" \u00D7 10", "-18", "", g, fontonew, xinit2, y ); 
				stepx = fm.stringWidth( "= "+MaestroA.rounder(tempR*1e18,2)+"x 10 -18");
			}
			else if(tempR<1e-18&&tempR>=1e-21)
			{
				MaestroG.superscripter( "= "+MaestroA.rounder(tempR*1e21,2)+" \u00D7 10", "-21", "", g, fontonew, xinit2, y ); 
				stepx = fm.stringWidth( "= "+MaestroA.rounder(tempR*1e21,2)+"x 10 -21");
			}
			else if(tempR<1e-21&&tempR>=1e-24)
			{
				MaestroG.superscripter( "= "+MaestroA.rounder(tempR*1e24,2)+" \u00D7 10", "-24", "", g, fontonew, xinit2, y ); 
				stepx = fm.stringWidth( "= "+MaestroA.rounder(tempR*1e24,2)+"x 10 -24");
			}
			else if(tempR<1e-24&&tempR>=1e-27)
			{
				MaestroG.superscripter( "= "+MaestroA.rounder(tempR*1e27,2)+" \u00D7 10", "-27", "", g, fontonew, xinit2, y ); 
				stepx = fm.stringWidth( "= "+MaestroA.rounder(tempR*1e27,2)+"x 10 -27");
			}
			else if(tempR<1e-27&&tempR>=1e-30)
			{
				MaestroG.superscripter( "= "+MaestroA.rounder(tempR*1e30,2)+" \u00D7 10", "-30", "", g, fontonew, xinit2, y ); 
				stepx = fm.stringWidth( "= "+MaestroA.rounder(tempR*1e30,2)+"x 10 -30");
			}
			else if(tempR<1e-30&&tempR!=0.)
			{
				// Positive values under 1e-30 show as 0.0; here the measured text has no trailing
				// space.
				MaestroG.superscripter( "= 0.0", "", "", g, fontonew, xinit2, y ); 
				stepx = fm.stringWidth( "= 0.0");
			}
			//Imaginary
			tempX = state.SurfaceImpedance.Imaginary()*state.sample_length/state.sample_width;
			// tempX was scaled by the same length-to-width ratio just above; xinit3 starts it
			// where the real part ended.
			int xinit3 = xinit2+stepx;
			if(tempX<1e3  && tempX>=1e-3)
			{
				// Reactance bands match the surface row, with the ohm unit last.
				MaestroG.superscripter( sign+MaestroA.rounder(tempX,6), "", zunit, g, fontonew, xinit3, y ); 
			}
			else if(tempX==0.)
			{
				// A zero total reactance prints the literal " + j 0.0".
				MaestroG.superscripter( " + j 0.0", "", zunit, g, fontonew, xinit3, y ); 
			}
			else if(tempX<1e6 && tempX>=1e3  )
			{
				MaestroG.superscripter( sign+MaestroA.rounder(tempX*1e-3,2)+" \u00D7 10", "3", zunit, g, fontonew, xinit3, y ); 
			}
			else if(tempX<1e9 && tempX>=1e6  )
			{
				MaestroG.superscripter( sign+MaestroA.rounder(tempX*1e-6,2)+" \u00D7 10", "6", zunit, g, fontonew, xinit3, y ); 
			}
			else if(tempX<1e12&& tempX>=1e9)
			{
				MaestroG.superscripter( sign+MaestroA.rounder(tempX*1e-9,2)+" \u00D7 10", "9", zunit, g, fontonew, xinit3, y ); 
			}
			else if(tempX<1e15&& tempX>=1e12)
			{
				MaestroG.superscripter( sign+MaestroA.rounder(tempX*1e-12,2)+" \u00D7 10", "12", zunit, g, fontonew, xinit3, y ); 
			}
			else if(tempX<1e18&& tempX>=1e15)
			{
				MaestroG.superscripter( sign+MaestroA.rounder(tempX*1e-15,2)+" \u00D7 10", "15", zunit, g, fontonew, xinit3, y ); 
			}
			else if(tempX<1e21&& tempX>=1e18)
			{
				MaestroG.superscripter( sign+MaestroA.rounder(tempX*1e-18,2)+" \u00D7 10", "18", zunit, g, fontonew, xinit3, y ); 
			}
			else if(tempX<1e24&& tempX>=1e21)
			{
				MaestroG.superscripter( sign+MaestroA.rounder(tempX*1e-21,2)+" \u00D7 10", "21", zunit, g, fontonew, xinit3, y ); 
			}
			else if(tempX<1e27&& tempX>=1e24)
			{
				MaestroG.superscripter( sign+MaestroA.rounder(tempX*1e-24,2)+" \u00D7 10", "24", zunit, g, fontonew, xinit3, y ); 
			}
			else if(tempX<1e30&& tempX>=1e27)
			{
				MaestroG.superscripter( sign+MaestroA.rounder(tempX*1e-27,2)+" \u00D7 10", "27", zunit, g, fontonew, xinit3, y ); 
			}
			else if(tempX>=1e30)
			{
				// Total reactance of 1e30 or more stays in the 10^30 band.
				MaestroG.superscripter( sign+MaestroA.rounder(tempX*1e-30,2)+" \u00D7 10", "30", zunit, g, fontonew, xinit3, y ); 
			}
			else if(tempX<1e-3&& tempX>=1e-6)
			{
				MaestroG.superscripter( sign+MaestroA.rounder(tempX*1e6,2)+" \u00D7 10", "-6", zunit, g, fontonew, xinit3, y ); 
			}
			else if(tempX<1e-6&& tempX>=1e-9)
			{
				MaestroG.superscripter( sign+MaestroA.rounder(tempX*1e9,2)+" \u00D7 10", "-9", zunit, g, fontonew, xinit3, y ); 
			}
			else if(tempX<1e-9&& tempX>=1e-12)
			{
				MaestroG.superscripter( sign+MaestroA.rounder(tempX*1e12,2)+" \u00D7 10", "-12", zunit, g, fontonew, xinit3, y ); 
			}
			else if(tempX<1e-12&& tempX>=1e-15)
			{
				MaestroG.superscripter( sign+MaestroA.rounder(tempX*1e15,2)+" \u00D7 10", "-15", zunit, g, fontonew, xinit3, y ); 
			}
			else if(tempX<1e-15&& tempX>=1e-18)
			{
				MaestroG.superscripter( sign+MaestroA.rounder(tempX*1e18,2)+" \u00D7 10", "-18", zunit, g, fontonew, xinit3, y ); 
			}
			else if(tempX<1e-18&& tempX>=1e-21)
			{
				MaestroG.superscripter( sign+MaestroA.rounder(tempX*1e21,2)+" \u00D7 10", "-21", zunit, g, fontonew, xinit3, y ); 
			}
			else if(tempX<1e-21&& tempX>=1e-24)
			{
				MaestroG.superscripter( sign+MaestroA.rounder(tempX*1e24,2)+" \u00D7 10", "-24", zunit, g, fontonew, xinit3, y ); 
			}
			else if(tempX<1e-24&& tempX>=1e-27)
			{
				MaestroG.superscripter( sign+MaestroA.rounder(tempX*1e27,2)+" \u00D7 10", "-27", zunit, g, fontonew, xinit3, y ); 
			}
			else if(tempX<1e-27&& tempX>=1e-30)
			{
				MaestroG.superscripter( sign+MaestroA.rounder(tempX*1e30,2)+" \u00D7 10", "-30", zunit, g, fontonew, xinit3, y ); 
			}
			else if(tempX<1e-30&& tempX!=0.)
			{
				// Positive total reactances below 1e-30 print as zero.
				MaestroG.superscripter(sign + " 0.0", "", zunit, g, fontonew, xinit3, y ); 
			}
		}
		else
		{
			// Same open-circuit row as in the surface impedance section.
			MaestroG.subscripterInfinityOne( "= ", "", "", " "+zunit+"  (Open Circuit)", g, fontonew, xinit2, y ); 
		}

		
		// Section gap.
		y += dyy;
		g.setColor( Color.blue.darker() );	
		// Current section, headed in dark blue.
		MaestroG.subscripter( "Total Current in the Sample", "", "", g, 13, x, y );
		y += dy;
		g.setColor( Color.black );
		// The label is drawn 5 pixels left of the usual indent and begins with a space.
		MaestroG.subscripterWavy( " I", "tot", "", g, fontonew, x+dxx-5, y );
		fm = g.getFontMetrics( );
		// Value offset measured from " Itot ", so the value starts past the label and its
		// subscript.
		xinit2 = x+dxx+fm.stringWidth( " Itot ");
		// The unit is appended after the phase.
		zunit = "[ A ]";
		double phase = 0.0;
		// Current is shown in polar form: the magnitude picks the band, and Arg2 gives the angle,
		// passed to rounder with 4 and labelled rad.
		tempR = Complex.Magnitude( state.total_current );
		// A zero magnitude forces the phase to 0.0 instead of calling Arg2 on a zero phasor.
		if ( tempR == 0.0 )
		    phase = 0.0;
		else
		    phase = MaestroA.rounder(state.total_current.Arg2(),4);	
		//Magnitude and phase
		if(tempR<1e3&&tempR>=1e-3)
		{
			// In-range magnitudes use SansMiditalic with three parts: the value, the angle sign,
			// and the phase with its unit. A phase of 0.7854 gives the last part "0.7854 rad [ A
			// ]".
			MaestroG.SansMiditalic( "= "+MaestroA.rounder(tempR,6), "  \u2220 ", phase+" rad "+zunit, g, fontonew, xinit2, y ); 
		}
		else if(tempR==0.)
		{
			MaestroG.SansMiditalic( "= 0.0", "  \u2220 ", phase+" rad "+zunit, g, fontonew, xinit2, y ); 
		}
		else if(tempR<1e6&&tempR>=1e3)
		{
			// Scaled magnitudes switch to SansMiditalicSuper, which takes the exponent as an extra
			// argument between the mantissa and the angle sign.
			MaestroG.SansMiditalicSuper( "= "+MaestroA.rounder(tempR*1e-3,2)+" \u00D7 10", "3", "  \u2220 ", phase+" rad "+zunit, g, fontonew, xinit2, y );
		}
		else if(tempR<1e9&&tempR>=1e6)
		{
			MaestroG.SansMiditalicSuper( "= "+MaestroA.rounder(tempR*1e-6,2)+" \u00D7 10", "6", "  \u2220 ", phase+" rad "+zunit, g, fontonew, xinit2,y ); 
		}
		else if(tempR<1e12&&tempR>=1e9)
		{
			MaestroG.SansMiditalicSuper( "= "+MaestroA.rounder(tempR*1e-9,2)+" \u00D7 10", "9", "  \u2220 ", phase+" rad "+zunit, g, fontonew, xinit2, y ); 
		}
		else if(tempR<1e15&&tempR>=1e12)
		{
			MaestroG.SansMiditalicSuper( "= "+MaestroA.rounder(tempR*1e-12,2)+" \u00D7 10", "12", "  \u2220 ", phase+" rad "+zunit, g, fontonew, xinit2, y ); 
		}
		else if(tempR<1e18&&tempR>=1e15)
		{
			MaestroG.SansMiditalicSuper( "= "+MaestroA.rounder(tempR*1e-15,2)+" \u00D7 10", "15", "  \u2220 ", phase+" rad "+zunit, g, fontonew, xinit2, y ); 
		}
		else if(tempR<1e21&&tempR>=1e18)
		{
			MaestroG.SansMiditalicSuper( "= "+MaestroA.rounder(tempR*1e-18,2)+" \u00D7 10", "18", "  \u2220 ", phase+" rad "+zunit, g, fontonew, xinit2, y ); 
		}
		else if(tempR<1e24&&tempR>=1e21)
		{
			MaestroG.SansMiditalicSuper( "= "+MaestroA.rounder(tempR*1e-21,2)+" \u00D7 10", "21", "  \u2220 ", phase+" rad "+zunit, g, fontonew, xinit2, y ); 
		}
		else if(tempR<1e27&&tempR>=1e24)
		{
			MaestroG.SansMiditalicSuper( "= "+MaestroA.rounder(tempR*1e-24,2)+" \u00D7 10", "24", "  \u2220 ", phase+" rad "+zunit, g, fontonew, xinit2, y ); 
		}
		else if(tempR<1e30&&tempR>=1e27)
		{
			MaestroG.SansMiditalicSuper( "= "+MaestroA.rounder(tempR*1e-27,2)+" \u00D7 10", "27", "  \u2220 ", phase+" rad "+zunit, g, fontonew, xinit2, y ); 
		}
		else if(tempR>=1e30)
		{
			// Magnitudes of 1e30 and up stay in the last upper band.
			MaestroG.SansMiditalicSuper( "= "+MaestroA.rounder(tempR*1e-30,2)+" \u00D7 10", "30", "  \u2220 ", phase+" rad "+zunit, g, fontonew, xinit2, y ); 
		}
		else if(tempR<1e-3&&tempR>=1e-6)
		{
			// Sub-milliampere magnitudes are multiplied up; 4e-5 becomes 40.0 with superscript -6.
			MaestroG.SansMiditalicSuper( "= "+MaestroA.rounder(tempR*1e6,2)+" \u00D7 10", "-6", "  \u2220 ", phase+" rad "+zunit, g, fontonew, xinit2, y ); 
		}
		else if(tempR<1e-6&&tempR>=1e-9)
		{
			MaestroG.SansMiditalicSuper( "= "+MaestroA.rounder(tempR*1e9,2)+" \u00D7 10", "-9", "  \u2220 ", phase+" rad "+zunit, g, fontonew, xinit2, y ); 
		}
		else if(tempR<1e-9&&tempR>=1e-12)
		{
			MaestroG.SansMiditalicSuper( "= "+MaestroA.rounder(tempR*1e12,2)+" \u00D7 10", "-12", "  \u2220 ", phase+" rad "+zunit, g, fontonew, xinit2, y ); 
		}
		else if(tempR<1e-12&&tempR>=1e-15)
		{
			MaestroG.SansMiditalicSuper( "= "+MaestroA.rounder(tempR*1e15,2)+" \u00D7 10", "-15", "  \u2220 ", phase+" rad "+zunit, g, fontonew, xinit2, y ); 
		}
		else if(tempR<1e-15&&tempR>=1e-18)
		{
			MaestroG.SansMiditalicSuper( "= "+MaestroA.rounder(tempR*1e18,2)+" \u00D7 10", "-18", "  \u2220 ", phase+" rad "+zunit, g, fontonew, xinit2, y ); 
		}
		else if(tempR<1e-18&&tempR>=1e-21)
		{
			MaestroG.SansMiditalicSuper( "= "+MaestroA.rounder(tempR*1e21,2)+" \u00D7 10", "-21", "  \u2220 ", phase+" rad "+zunit, g, fontonew, xinit2, y ); 
		}
		else if(tempR<1e-21&&tempR>=1e-24)
		{
			MaestroG.SansMiditalicSuper( "= "+MaestroA.rounder(tempR*1e24,2)+" \u00D7 10", "-24", "  \u2220 ", phase+" rad "+zunit, g, fontonew, xinit2, y ); 
		}
		else if(tempR<1e-24&&tempR>=1e-27)
		{
			MaestroG.SansMiditalicSuper( "= "+MaestroA.rounder(tempR*1e27,2)+" \u00D7 10", "-27", "  \u2220 ", phase+" rad "+zunit, g, fontonew, xinit2, y ); 
		}
		else if(tempR<1e-27&&tempR>=1e-30)
		{
			MaestroG.SansMiditalicSuper( "= "+MaestroA.rounder(tempR*1e30,2)+" \u00D7 10", "-30", "  \u2220 ", phase+" rad "+zunit, g, fontonew, xinit2, y ); 
		}
		else if(tempR<1e-30&&tempR!=0.)
		{
			// Positive magnitudes below 1e-30 print as 0.0 but keep the phase computed above.
			MaestroG.SansMiditalic( "= 0.0", "  \u2220 ", phase+" rad "+zunit, g, fontonew, xinit2, y ); 
		}
		
		// The voltage section repeats the current section's layout with V_tot and volts.
		y += dyy;
		g.setColor( Color.red.darker() );	
		MaestroG.subscripter( "Voltage Across Sample", "", "", g, 13, x, y );
		y += dy;
		g.setColor( Color.black );
		// Unlike the current label, this one sits at the normal indent.
		MaestroG.subscripterWavy( "V", "tot", "", g, fontonew, x+dxx, y );
		fm = g.getFontMetrics( );
		// Offset measured from "Vtot " so the value starts past the label.
		xinit2 = x+dxx+fm.stringWidth( "Vtot ");
		zunit = "[ V ]";
		// Magnitude and phase of total_voltage, with the phase zeroed for a zero magnitude as for
		// the current.
		tempR = Complex.Magnitude( state.total_voltage );
		if ( tempR == 0.0 )
		    phase = 0.0;
		else
		    phase = MaestroA.rounder(state.total_voltage.Arg2(),4);	
		//Magnitude and phase
		if(tempR<1e3&&tempR>=1e-3)
		{
			MaestroG.SansMiditalic( "= "+MaestroA.rounder(tempR,6), "  \u2220 ", phase+" rad "+zunit, g, fontonew, xinit2, y ); 
		}
		else if(tempR==0.)
		{
			MaestroG.SansMiditalic( "= 0.0", "  \u2220 ", phase+" rad "+zunit, g, fontonew, xinit2, y ); 
		}
		else if(tempR<1e6&&tempR>=1e3)
		{
			// Same band rules as the current row; 2.5e3 shows as 2.5 × 10 with superscript 3, then
			// the angle and "rad [ V ]".
			MaestroG.SansMiditalicSuper( "= "+MaestroA.rounder(tempR*1e-3,2)+" \u00D7 10", "3", "  \u2220 ", phase+" rad "+zunit, g, fontonew, xinit2, y );
		}
		else if(tempR<1e9&&tempR>=1e6)
		{
			MaestroG.SansMiditalicSuper( "= "+MaestroA.rounder(tempR*1e-6,2)+" \u00D7 10", "6", "  \u2220 ", phase+" rad "+zunit, g, fontonew, xinit2,y ); 
		}
		else if(tempR<1e12&&tempR>=1e9)
		{
			MaestroG.SansMiditalicSuper( "= "+MaestroA.rounder(tempR*1e-9,2)+" \u00D7 10", "9", "  \u2220 ", phase+" rad "+zunit, g, fontonew, xinit2, y ); 
		}
		else if(tempR<1e15&&tempR>=1e12)
		{
			MaestroG.SansMiditalicSuper( "= "+MaestroA.rounder(tempR*1e-12,2)+" \u00D7 10", "12", "  \u2220 ", phase+" rad "+zunit, g, fontonew, xinit2, y ); 
		}
		else if(tempR<1e18&&tempR>=1e15)
		{
			MaestroG.SansMiditalicSuper( "= "+MaestroA.rounder(tempR*1e-15,2)+" \u00D7 10", "15", "  \u2220 ", phase+" rad "+zunit, g, fontonew, xinit2, y ); 
		}
		else if(tempR<1e21&&tempR>=1e18)
		{
			MaestroG.SansMiditalicSuper( "= "+MaestroA.rounder(tempR*1e-18,2)+" \u00D7 10", "18", "  \u2220 ", phase+" rad "+zunit, g, fontonew, xinit2, y ); 
		}
		else if(tempR<1e24&&tempR>=1e21)
		{
			MaestroG.SansMiditalicSuper( "= "+MaestroA.rounder(tempR*1e-21,2)+" \u00D7 10", "21", "  \u2220 ", phase+" rad "+zunit, g, fontonew, xinit2, y ); 
		}
		else if(tempR<1e27&&tempR>=1e24)
		{
			MaestroG.SansMiditalicSuper( "= "+MaestroA.rounder(tempR*1e-24,2)+" \u00D7 10", "24", "  \u2220 ", phase+" rad "+zunit, g, fontonew, xinit2, y ); 
		}
		else if(tempR<1e30&&tempR>=1e27)
		{
			MaestroG.SansMiditalicSuper( "= "+MaestroA.rounder(tempR*1e-27,2)+" \u00D7 10", "27", "  \u2220 ", phase+" rad "+zunit, g, fontonew, xinit2, y ); 
		}
		else if(tempR>=1e30)
		{
			MaestroG.SansMiditalicSuper( "= "+MaestroA.rounder(tempR*1e-30,2)+" \u00D7 10", "30", "  \u2220 ", phase+" rad "+zunit, g, fontonew, xinit2, y ); 
		}
		else if(tempR<1e-3&&tempR>=1e-6)
		{
			MaestroG.SansMiditalicSuper( "= "+MaestroA.rounder(tempR*1e6,2)+" \u00D7 10", "-6", "  \u2220 ", phase+" rad "+zunit, g, fontonew, xinit2, y ); 
		}
		else if(tempR<1e-6&&tempR>=1e-9)
		{
			MaestroG.SansMiditalicSuper( "= "+MaestroA.rounder(tempR*1e9,2)+" \u00D7 10", "-9", "  \u2220 ", phase+" rad "+zunit, g, fontonew, xinit2, y ); 
		}
		else if(tempR<1e-9&&tempR>=1e-12)
		{
			MaestroG.SansMiditalicSuper( "= "+MaestroA.rounder(tempR*1e12,2)+" \u00D7 10", "-12", "  \u2220 ", phase+" rad "+zunit, g, fontonew, xinit2, y ); 
		}
		else if(tempR<1e-12&&tempR>=1e-15)
		{
			MaestroG.SansMiditalicSuper( "= "+MaestroA.rounder(tempR*1e15,2)+" \u00D7 10", "-15", "  \u2220 ", phase+" rad "+zunit, g, fontonew, xinit2, y ); 
		}
		else if(tempR<1e-15&&tempR>=1e-18)
		{
			MaestroG.SansMiditalicSuper( "= "+MaestroA.rounder(tempR*1e18,2)+" \u00D7 10", "-18", "  \u2220 ", phase+" rad "+zunit, g, fontonew, xinit2, y ); 
		}
		else if(tempR<1e-18&&tempR>=1e-21)
		{
			MaestroG.SansMiditalicSuper( "= "+MaestroA.rounder(tempR*1e21,2)+" \u00D7 10", "-21", "  \u2220 ", phase+" rad "+zunit, g, fontonew, xinit2, y ); 
		}
		else if(tempR<1e-21&&tempR>=1e-24)
		{
			MaestroG.SansMiditalicSuper( "= "+MaestroA.rounder(tempR*1e24,2)+" \u00D7 10", "-24", "  \u2220 ", phase+" rad "+zunit, g, fontonew, xinit2, y ); 
		}
		else if(tempR<1e-24&&tempR>=1e-27)
		{
			MaestroG.SansMiditalicSuper( "= "+MaestroA.rounder(tempR*1e27,2)+" \u00D7 10", "-27", "  \u2220 ", phase+" rad "+zunit, g, fontonew, xinit2, y ); 
		}
		else if(tempR<1e-27&&tempR>=1e-30)
		{
			MaestroG.SansMiditalicSuper( "= "+MaestroA.rounder(tempR*1e30,2)+" \u00D7 10", "-30", "  \u2220 ", phase+" rad "+zunit, g, fontonew, xinit2, y ); 
		}
		else if(tempR<1e-30&&tempR!=0.)
		{
			// Positive voltages below 1e-30 print as zero along with their phase.
			MaestroG.SansMiditalic( "= 0.0", "  \u2220 ", phase+" rad "+zunit, g, fontonew, xinit2, y ); 
		}

    }//end drawGraph

	/**
	 * Static formatter that draws one value with the unit unita at (xinit2, y), using one band per
	 * decade instead of drawGraph's three. Each if is independent, but the ranges do not overlap,
	 * so at most one call draws. Example: power = 3.2e-7 falls in [1e-7, 1e-6), is multiplied by
	 * 1e7 to 3.2, and shows as 3.2 × 10 with superscript -7, followed by the unit.
	 */
	public static void printdata( double power, Graphics g, int fonto, int xinit2, int y, String unita  )
	{
		// Positive values below 1e-15 are all expressed in units of 10^-16, so 4e-20 gives a
		// mantissa of 0.0004 before rounder with 5.
		if( power < 1.0e-15 && power != 0. )
		{
			MaestroG.superscripter( "  =  "+MaestroA.rounder( power*1.0e16, 5 ) + "  \u00D7  10", "-16", " "+unita, g, fonto, xinit2, y ); 
		}
		// Zero gets its own row, with no exponent.
		if( power == 0. )
		{
			MaestroG.superscripter( "  =  0.0", "", " "+unita, g, fonto, xinit2, y ); 
		}
		if( power >= 1.0e-15 && power < 1.0e-14 )
		{
			MaestroG.superscripter( "  =  "+MaestroA.rounder( power*1.0e15, 5 ) + "  \u00D7  10", "-15", " "+unita, g, fonto, xinit2, y ); 
		}
		if( power >= 1.0e-14 && power < 1.0e-13 )
		{
			MaestroG.superscripter( "  =  "+MaestroA.rounder( power*1.0e14, 5 ) + "  \u00D7  10", "-14", " "+unita, g, fonto, xinit2, y ); 
		}
		if( power >= 1.0e-13 && power < 1.0e-12 )
		{
			MaestroG.superscripter( "  =  "+MaestroA.rounder( power*1.0e13, 5 ) + "  \u00D7  10", "-13", " "+unita, g, fonto, xinit2, y ); 
		}
		if( power >= 1.0e-12 && power < 1.0e-11 )
		{
			MaestroG.superscripter( "  =  "+MaestroA.rounder( power*1.0e12, 5 ) + "  \u00D7  10", "-12", " "+unita, g, fonto, xinit2, y ); 
		}
		if( power >= 1.0e-11 && power < 1.0e-10 )
		{
			MaestroG.superscripter( "  =  "+MaestroA.rounder( power*1.0e11, 5 ) + "  \u00D7  10", "-11", " "+unita, g, fonto, xinit2, y ); 
		}
		if( power >= 1.0e-10 && power < 1.0e-9 )
		{
			MaestroG.superscripter( "  =  "+MaestroA.rounder( power*1.0e10, 5 ) + "  \u00D7  10", "-10", " "+unita, g, fonto, xinit2, y ); 
		}
		if( power >= 1.0e-9 && power < 1.0e-8 )
		{
			MaestroG.superscripter( "  =  "+MaestroA.rounder( power*1.0e9, 5 ) + "  \u00D7  10", "-9", " "+unita, g, fonto, xinit2, y ); 
		}
		if( power >= 1.0e-8 && power < 1.0e-7 )
		{
			MaestroG.superscripter( "  =  "+MaestroA.rounder( power*1.0e8, 5 ) + "  \u00D7  10", "-8", " "+unita, g, fonto, xinit2, y ); 
		}
		if( power >= 1.0e-7 && power < 1.0e-6 )
		{
			MaestroG.superscripter( "  =  "+MaestroA.rounder( power*1.0e7, 5 ) + "  \u00D7  10", "-7", " "+unita, g, fonto, xinit2, y ); 
		}
		if( power >= 1.0e-6 && power < 1.0e-5 )
		{
			MaestroG.superscripter( "  =  "+MaestroA.rounder( power*1.0e6, 5 ) + "  \u00D7  10", "-6", " "+unita, g, fonto, xinit2, y ); 
		}
		if( power >= 1.0e-5 && power < 1.0e-4 )
		{
			MaestroG.superscripter( "  =  "+MaestroA.rounder( power*1.0e5, 5 ) + "  \u00D7  10", "-5", " "+unita, g, fonto, xinit2, y ); 
		}
		if( power >= 1.0e-4 && power < 1.0e-3 )
		{
			MaestroG.superscripter( "  =  "+MaestroA.rounder( power*1.0e4, 5 ) + "  \u00D7  10", "-4", " "+unita, g, fonto, xinit2, y ); 
		}
		if( power >= 1.0e-3 && power < 1.0e-2 )
		{
			MaestroG.superscripter( "  =  "+MaestroA.rounder( power*1.0e3, 5 ) + "  \u00D7  10", "-3", " "+unita, g, fonto, xinit2, y ); 
		}
		if( power >= 1.0e-2 && power < 1.0e-1 )
		{
			MaestroG.superscripter( "  =  "+MaestroA.rounder( power*1.0e2, 5 ) + "  \u00D7  10", "-2", " "+unita, g, fonto, xinit2, y ); 
		}
		// Values in [0.1, 1) still get an exponent: 0.45 prints as 4.5 × 10 with superscript -1.
		if( power >= 1.0e-1 && power < 1.0 )
		{
			MaestroG.superscripter( "  =  "+MaestroA.rounder( power*1.0e1, 5 ) + "  \u00D7  10", "-1", " "+unita, g, fonto, xinit2, y ); 
		}
		// From 1 up to just under 100, across two bands, the value prints unscaled with no
		// exponent.
		if( power >= 1.0 && power < 1.0e1 )
		{
			MaestroG.superscripter( "  =  "+MaestroA.rounder( power, 5 ) + "  ", "", " "+unita, g, fonto, xinit2, y ); 
		}
		if( power >= 1.0e1 && power < 1.0e2 )
		{
			MaestroG.superscripter( "  =  "+MaestroA.rounder( power, 5 ) + "  ", "", " "+unita, g, fonto, xinit2, y ); 
		}
		// From 100 up, the mantissa is the value divided by its decade; 2.5e3 becomes 2.5 with
		// superscript 3.
		if( power >= 1.0e2 && power < 1.0e3 )
		{
			MaestroG.superscripter( "  =  "+MaestroA.rounder( power*1.0e-2, 5 ) + "  \u00D7  10", "2", " "+unita, g, fonto, xinit2, y ); 
		}
		if( power >= 1.0e3 && power < 1.0e4 )
		{
			MaestroG.superscripter( "  =  "+MaestroA.rounder( power*1.0e-3, 5 ) + "  \u00D7  10", "3", " "+unita, g, fonto, xinit2, y ); 
		}
		if( power >= 1.0e4 && power < 1.0e5 )
		{
			MaestroG.superscripter( "  =  "+MaestroA.rounder( power*1.0e-4, 5 ) + "  \u00D7  10", "4", " "+unita, g, fonto, xinit2, y ); 
		}
		if( power >= 1.0e5 && power < 1.0e6 )
		{
			MaestroG.superscripter( "  =  "+MaestroA.rounder( power*1.0e-5, 5 ) + "  \u00D7  10", "5", " "+unita, g, fonto, xinit2, y ); 
		}
		if( power >= 1.0e6 && power < 1.0e7 )
		{
			MaestroG.superscripter( "  =  "+MaestroA.rounder( power*1.0e-6, 5 ) + "  \u00D7  10", "6", " "+unita, g, fonto, xinit2, y ); 
		}
		if( power >= 1.0e7 && power < 1.0e8 )
		{
			MaestroG.superscripter( "  =  "+MaestroA.rounder( power*1.0e-7, 5 ) + "  \u00D7  10", "7", " "+unita, g, fonto, xinit2, y ); 
		}
		if( power >= 1.0e8 && power < 1.0e9 )
		{
			MaestroG.superscripter( "  =  "+MaestroA.rounder( power*1.0e-8, 5 ) + "  \u00D7  10", "8", " "+unita, g, fonto, xinit2, y ); 
		}
		if( power >= 1.0e9 && power < 1.0e10 )
		{
			MaestroG.superscripter( "  =  "+MaestroA.rounder( power*1.0e-9, 5 ) + "  \u00D7  10", "9", " "+unita, g, fonto, xinit2, y ); 
		}
		if( power >= 1.0e10 && power < 1.0e11 )
		{
			MaestroG.superscripter( "  =  "+MaestroA.rounder( power*1.0e-10, 5 ) + "  \u00D7  10", "10", " "+unita, g, fonto, xinit2, y ); 
		}
		if( power >= 1.0e11 && power < 1.0e12 )
		{
			MaestroG.superscripter( "  =  "+MaestroA.rounder( power*1.0e-11, 5 ) + "  \u00D7  10", "11", " "+unita, g, fonto, xinit2, y ); 
		}
		if( power >= 1.0e12 && power < 1.0e13 )
		{
			MaestroG.superscripter( "  =  "+MaestroA.rounder( power*1.0e-12, 5 ) + "  \u00D7  10", "12", " "+unita, g, fonto, xinit2, y ); 
		}
		if( power >= 1.0e13 && power < 1.0e14 )
		{
			MaestroG.superscripter( "  =  "+MaestroA.rounder( power*1.0e-13, 5 ) + "  \u00D7  10", "13", " "+unita, g, fonto, xinit2, y ); 
		}
		if( power >= 1.0e14 && power < 1.0e15 )
		{
			MaestroG.superscripter( "  =  "+MaestroA.rounder( power*1.0e-14, 5 )+"  \u00D7  10", "14", " "+unita, g, fonto, xinit2, y ); 
		}
		if( power >= 1.0e15 && power < 1.0e16 )
		{
			MaestroG.superscripter( "  =  "+MaestroA.rounder( power*1.0e-15, 5 ) + "  \u00D7  10", "15", " "+unita, g, fonto, xinit2, y ); 
		}
		if( power >= 1.0e16 && power < 1.0e17 )
		{
			MaestroG.superscripter( "  =  "+MaestroA.rounder( power*1.0e-16, 5 ) + "  \u00D7  10", "16", " "+unita, g, fonto, xinit2, y ); 
		}
		if( power >= 1.0e17 && power < 1.0e18 )
		{
			MaestroG.superscripter( "  =  "+MaestroA.rounder( power*1.0e-17, 5 ) + "  \u00D7  10", "17", " "+unita, g, fonto, xinit2, y ); 
		}
		if( power >= 1.0e18 && power < 1.0e19 )
		{
			MaestroG.superscripter( "  =  "+MaestroA.rounder( power*1.0e-18, 5 ) + "  \u00D7  10", "18", " "+unita, g, fonto, xinit2, y ); 
		}
		if( power >= 1.0e19 && power < 1.0e20 )
		{
			MaestroG.superscripter( "  =  "+MaestroA.rounder( power*1.0e-19, 5 ) + "  \u00D7  10", "19", " "+unita, g, fonto, xinit2, y ); 
		}
		if( power >= 1.0e20 && power < 1.0e21 )
		{
			MaestroG.superscripter( "  =  "+MaestroA.rounder( power*1.0e-20, 5 ) + "  \u00D7  10", "20", " "+unita, g, fonto, xinit2, y ); 
		}
		// Values of 1e21 and above are concatenated as Java's double text, with no superscript, so
		// 2e21 appears as 2.0E21.
		if( power >= 1.0e21 )
		{
			MaestroG.superscripter( "  =  "+power, "", " "+unita, g, fonto, xinit2, y ); 
		}

	}

}
