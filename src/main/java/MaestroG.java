/*
 * Draws plot labels with subscripts and superscripts, and draws arrowheads, on a Graphics. Each
 * public text method is a thin call into the private draw. draw walks a string of kind letters
 * alongside the text parts, so the kinds string must have at least as many letters as there are
 * parts. The arrow methods turn a caller's direction code into a unit vector and build their
 * points from it.
 */
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Polygon;

/**
 * Text and arrow helpers for the panels. Every text method draws its parts in order at baseline
 * (x, y) in the Graphics' current colour, each part starting where the one before ends; a
 * subscript is smaller and lowered, a superscript smaller and raised, and an empty part draws
 * nothing. The Graphics is left with the plain font of the given size.
 */
public class MaestroG {

    /**
     * Java's logical sans-serif family. Every font set here uses it, so widths measured after
     * setFont match what drawString drew.
     */
    private static final String SANS = "SansSerif";

    /**
     * Draws parts[i] in the way kinds.charAt(i) names: 'p' plain, 'i' italic, '_' subscript,
     * '>' subscript nudged right, '^' superscript. Returns the x just past the last part.
     */
    private static int draw(Graphics g, int style, int size, int x, int y,
			    String kinds, String... parts) {
	// x moves on by each part's width, so parts never overlap and the return value is where the
	// next text could start.
	for (int i = 0; i < parts.length; i++) {
	    char kind = kinds.charAt(i);
	    boolean script = kind == '_' || kind == '>' || kind == '^';
	    // The nudge comes before the empty check, so a '>' part moves x even when it draws
	    // nothing.
	    if (kind == '>') x += size / 6;
	    // An empty part skips the font change, the drawing and the width, so it adds nothing to x.
	    if (parts[i].isEmpty()) continue;
	    // Scripts use three quarters of the size in integer arithmetic: 12 gives 9 and 14 gives
	    // 10. Italic is added to the given style, so a bold call would become bold italic.
	    g.setFont(new Font(SANS, kind == 'i' ? style | Font.ITALIC : style,
			       script ? size * 3 / 4 : size));
	    // AWT's y grows downward, so the negative shift raises the text. At size 12 a superscript
	    // sits 6 px up and a subscript 4 px down.
	    int shift = kind == '^' ? -size / 2 : script ? size / 3 : 0;
	    g.drawString(parts[i], x, y + shift);
	    // Measured with the font just set, so a script part advances x by its smaller width.
	    x += g.getFontMetrics().stringWidth(parts[i]);
	}
	// Drops the italic and script sizing that the last part may have left, keeping the caller's
	// style at full size.
	g.setFont(new Font(SANS, style, size));
	return x;
    }

    public static void subscripter(String a, String sub, String c, Graphics g, int size, int x, int y) {
	draw(g, Font.PLAIN, size, x, y, "p_p", a, sub, c);
    }

    public static void subscripterBold(String a, String sub, String c, Graphics g, int size, int x, int y) {
	draw(g, Font.BOLD, size, x, y, "p_p", a, sub, c);
    }

    public static void subscripterSans(String a, String sub, String c, Graphics g, int size, int x, int y) {
	draw(g, Font.PLAIN, size, x, y, "p_p", a, sub, c);
    }

    public static void subscripterSansItalic(String a, String sub, String c, Graphics g, int size, int x, int y) {
	draw(g, Font.PLAIN, size, x, y, "i_p", a, sub, c);
    }

    public static void subscripterSansItalic3(String a, String sub, String c, Graphics g, int size, int x, int y) {
	subscripterSansItalic(a, sub, c, g, size, x, y);
    }

    /**
     * As subscripterSansItalic, with the subscript nudged right, clear of a slanted letter such
     * as the mu of mu_r.
     */
    public static void subscripterSansItalicNudge(String a, String sub, String c, Graphics g, int size, int x, int y) {
	draw(g, Font.PLAIN, size, x, y, "i>p", a, sub, c);
    }

    public static void subscripterSansItalic6(String a, String sub, String c, String d, Graphics g, int size, int x, int y) {
	draw(g, Font.PLAIN, size, x, y, "i_pp", a, sub, c, d);
    }

    public static void subscripterSansFrontBack(String a, String sub, String c, String d, Graphics g, int size, int x, int y) {
	subscripterSansItalic6(a, sub, c, d, g, size, x, y);
    }

    /**
     * a with a small wave over it, the mark of a phasor, then its subscript and c.
     */
    public static void subscripterWavy(String a, String sub, String c, Graphics g, int size, int x, int y) {
	int end = draw(g, Font.PLAIN, size, x, y, "p", a);
	// lead is a's leading whitespace: its length is what stripLeading removed.
	String lead = a.substring(0, a.length() - a.stripLeading().length());
	// The font is back at full size after draw, so the width of lead matches how it was drawn. The
	// wave then centres over the visible letters only.
	int left = x + g.getFontMetrics().stringWidth(lead);
	g.setFont(new Font(SANS, Font.PLAIN, size * 3 / 4));
	int wave = g.getFontMetrics().stringWidth("~");
	// The wave is centred between left and end and raised three quarters of the size above the
	// baseline.
	g.drawString("~", left + (end - left - wave) / 2, y - size * 3 / 4);
	// The subscript starts at end, so drawing the wave moves nothing that follows.
	draw(g, Font.PLAIN, size, end, y, "_p", sub, c);
    }

    public static void subscripterInfinityOne(String a, String sub, String c, String d, Graphics g, int size, int x, int y) {
	// The infinity sign is drawn as a plain part between c and d.
	draw(g, Font.PLAIN, size, x, y, "p_ppp", a, sub, c, "\u221e", d);
    }

    public static void subscripternew(String heading, String a, String sub, String c, String d, String e,
				      Graphics g, int size, int x, int y) {
	draw(g, Font.PLAIN, size, x, y, "pp_pip", heading, a, sub, c, d, e);
    }

    public static void subsubSansItalic3(String a, String sub1, String b, String sub2, Graphics g, int size, int x, int y) {
	draw(g, Font.PLAIN, size, x, y, "i_p_", a, sub1, b, sub2);
    }

    public static void subsubsub(String a1, String s1, String a2, String s2, String a3, String s3,
				 String a4, String s4, String a5, String s5, Graphics g, int size, int x, int y) {
	draw(g, Font.PLAIN, size, x, y, "p_p_p_p_p_", a1, s1, a2, s2, a3, s3, a4, s4, a5, s5);
    }

    public static void superscripter(String a, String sup, String c, Graphics g, int size, int x, int y) {
	draw(g, Font.PLAIN, size, x, y, "p^p", a, sup, c);
    }

    public static void superscripterinsert(String a, String sub, String b, String sup, String c,
					   Graphics g, int size, int x, int y) {
	draw(g, Font.PLAIN, size, x, y, "p_p^p", a, sub, b, sup, c);
    }

    public static void SansMiditalic(String a, String b, String c, Graphics g, int size, int x, int y) {
	draw(g, Font.PLAIN, size, x, y, "pip", a, b, c);
    }

    public static void SansMiditalicSuper(String a, String sup, String b, String c, Graphics g, int size, int x, int y) {
	draw(g, Font.PLAIN, size, x, y, "p^ip", a, sup, b, c);
    }

    /**
     * Unit vector of an arrow's direction, as the callers number it: 5 up, 7 right, 8 left.
     */
    private static int[] direction(int dir) {
	// Any code other than 5 and 7 points left. Up is y = -1 because AWT's y grows downward.
	return dir == 5 ? new int[] {0, -1} : dir == 7 ? new int[] {1, 0} : new int[] {-1, 0};
    }

    /**
     * A filled arrowhead with its tip at (x, y).
     */
    public static void drawArrow(int x, int y, int dir, Graphics g) {
	int[] d = direction(dir);
	Polygon head = new Polygon();
	head.addPoint(x, y);
	// The base lies 10 px back from the tip, with corners 4 px to either side. For right (1, 0)
	// the points are (x, y), (x - 10, y - 4) and (x - 10, y + 4). Putting d[1] into x and d[0]
	// into y spreads the corners across the arrow only because one of the two is zero.
	head.addPoint(x - 10 * d[0] - 4 * d[1], y - 10 * d[1] - 4 * d[0]);
	head.addPoint(x - 10 * d[0] + 4 * d[1], y - 10 * d[1] + 4 * d[0]);
	g.fillPolygon(head);
    }

    /**
     * An open arrow tip of two strokes meeting at (x, y).
     */
    public static void drawArrowtip(int x, int y, int dir, Graphics g) {
	int[] d = direction(dir);
	// The same shape as drawArrow's head, 5 px deep, drawn as two open strokes.
	g.drawLine(x, y, x - 5 * d[0] - 4 * d[1], y - 5 * d[1] - 4 * d[0]);
	g.drawLine(x, y, x - 5 * d[0] + 4 * d[1], y - 5 * d[1] + 4 * d[0]);
    }
}
