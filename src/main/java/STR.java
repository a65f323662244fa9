/*
 * Draws one line of text whose inline markers switch bold, subscript and superscript on and off.
 * The text between two markers is drawn in the state that the first of them set. A regex finds
 * each marker in turn, the run before it is drawn and measured, and then the marker updates the
 * state. Text that only looks like a marker, such as *italic*, does not match the pattern and is
 * drawn as it stands.
 */
import java.awt.Font;
import java.awt.Graphics;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Draws a string that carries *subscript*, *superscript* and *bold* markers, each closed by its
 * *end-...* marker.
 */
public class STR {

    /**
     * Group 1 is present only for an end marker; group 2 names the kind.
     */
    private static final Pattern MARKER = Pattern.compile("\\*(end-)?(subscript|superscript|bold)\\*");

    /**
     * Draws s at baseline (x, y) in g's current font and colour, the markers themselves left out,
     * and returns the x just past the last character drawn. g keeps its font.
     */
    public static int displayString(String s, Graphics g, int x, int y) {
	Font base = g.getFont();
	int size = base.getSize();
	boolean bold = false;
	int script = 0;  // -1 subscript, 1 superscript
	int at = 0;
	Matcher m = MARKER.matcher(s);
	// The run before each marker is drawn before that marker changes the state. The run after the
	// last marker is drawn when find fails.
	while (true) {
	    boolean found = m.find();
	    String text = s.substring(at, found ? m.start() : s.length());
	    // deriveFont takes a float size here, so a 14 pt script is 10.5 pt.
	    g.setFont(base.deriveFont(bold ? base.getStyle() | Font.BOLD : base.getStyle(),
				      script == 0 ? size : size * 0.75f));
	    // At size 14 a subscript is lowered 4 px and a superscript raised 7 px.
	    g.drawString(text, x, y + (script < 0 ? size / 3 : script > 0 ? -size / 2 : 0));
	    x += g.getFontMetrics().stringWidth(text);
	    if (!found) break;
	    at = m.end();
	    boolean start = m.group(1) == null;
	    // Script states do not nest: any end of a script, whichever kind, returns to the baseline.
	    if (m.group(2).equals("bold")) bold = start;
	    else script = !start ? 0 : m.group(2).equals("subscript") ? -1 : 1;
	}
	g.setFont(base);
	return x;
    }
}
