/*
 * Checks the helpers' rules on plain numbers and on an off-screen image. The images start fully
 * transparent, so any pixel that is not zero was drawn.
 */
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import org.junit.jupiter.api.Test;

/**
 * The number and text rules that the panels rest on.
 */
class HelpersTest {

    @Test
    void rounderKeepsThePlacesAndLetsInfinityThrough() {
	// 2.609365 rounds half up at the fifth place to 2.60937, and -0.785398 at the fourth place to
	// -0.7854.
	assertEquals(2.60937, MaestroA.rounder(2.609365, 5));
	assertEquals(-0.7854, MaestroA.rounder(-0.785398, 4));
	// A value with no fractional digits comes back unchanged.
	assertEquals(1.5e20, MaestroA.rounder(1.5e20, 6));
	assertEquals(Double.POSITIVE_INFINITY, MaestroA.rounder(Double.POSITIVE_INFINITY, 4));
	assertTrue(Double.isNaN(MaestroA.rounder(Double.NaN, 4)));
    }

    @Test
    void mapperTakesTheRangeOntoPixelsAndConfinerClamps() {
	assertEquals(565.0, MaestroA.mapper(1.0, 565, 90, 1.0, 0.0));
	assertEquals(90.0, MaestroA.mapper(0.0, 565, 90, 1.0, 0.0));
	// The pixel range is inverted, 60 at the top and 290 at the bottom, so the midpoint of -1 to 1
	// lands at 175.
	assertEquals(175.0, MaestroA.mapper(0.0, 60, 290, 1.0, -1.0));
	double[] a = {-3.0, 0.5, 7.0};
	MaestroA.confiner(a, 1.0, -1.0);
	assertArrayEquals(new double[] {-1.0, 0.5, 1.0}, a);
	assertEquals(7.0, MaestroA.getMax(new double[] {2.0, 7.0, -1.0}));
	assertEquals(-1.0, MaestroA.getMin(new double[] {2.0, 7.0, -1.0}));
    }

    private static Graphics2D graphics(BufferedImage im) {
	Graphics2D g = im.createGraphics();
	// Black on a transparent ARGB image: each drawn pixel has a non-zero alpha.
	g.setColor(Color.black);
	g.setFont(new Font("SansSerif", Font.PLAIN, 14));
	return g;
    }

    private static boolean blank(BufferedImage im) {
	for (int x = 0; x < im.getWidth(); x++)
	    for (int y = 0; y < im.getHeight(); y++)
		if (im.getRGB(x, y) != 0) return false;
	// Only untouched pixels read as 0.
	return true;
    }

    @Test
    void displayStringLeavesTheMarkersOutAndReturnsTheEnd() {
	Graphics2D g = graphics(new BufferedImage(400, 40, BufferedImage.TYPE_INT_ARGB));
	Font plain = g.getFont();
	int width = g.getFontMetrics().stringWidth("Amplitude of E");
	assertEquals(20 + width, STR.displayString("Amplitude of E", g, 20, 30));
	// The subscript width uses the same 10.5 pt float size that STR derives.
	int sub = g.getFontMetrics(plain.deriveFont(14 * 0.75f)).stringWidth("x");
	assertEquals(20 + width + sub, STR.displayString("Amplitude of E*subscript*x*end-subscript*", g, 20, 30));
	int bold = g.getFontMetrics(plain.deriveFont(Font.BOLD)).stringWidth("E");
	assertEquals(20 + bold, STR.displayString("*bold*E*end-bold*", g, 20, 30));
	// The Graphics gets back the font it had before the call.
	assertEquals(plain, g.getFont());
    }

    @Test
    void emptyPartsDrawNothingAndTheFontIsLeftAtTheGivenSize() {
	BufferedImage im = new BufferedImage(200, 40, BufferedImage.TYPE_INT_ARGB);
	Graphics2D g = graphics(im);
	// All three parts are empty, so nothing is drawn at all.
	MaestroG.superscripter("", "", "", g, 12, 10, 30);
	assertTrue(blank(im));
	MaestroG.superscripter("= 1.31 \u00D7 10", "-12", " [ H ]", g, 12, 10, 30);
	assertTrue(!blank(im));
	// The call leaves the font at the size it was given, 12, not the Graphics' earlier 14.
	assertEquals(12, g.getFont().getSize());
	assertEquals(Font.PLAIN, g.getFont().getStyle());
    }

    @Test
    void arrowsPointTheWayTheCallersAsk() {
	// Each row gives a direction code, then the unit step from the tip toward the body; up's body
	// lies below the tip.
	int[][] ways = {{5, 0, 1}, {7, -1, 0}, {8, 1, 0}};  // direction, then where the body lies
	for (int[] way : ways) {
	    BufferedImage im = new BufferedImage(40, 40, BufferedImage.TYPE_INT_ARGB);
	    MaestroG.drawArrow(20, 20, way[0], graphics(im));
	    // A point 5 px into the body is painted.
	    assertTrue(im.getRGB(20 + 5 * way[1], 20 + 5 * way[2]) != 0, "body of " + way[0]);
	    // A point 5 px past the tip stays clear.
	    assertEquals(0, im.getRGB(20 - 5 * way[1], 20 - 5 * way[2]), "beyond the tip of " + way[0]);
	}
    }
}
