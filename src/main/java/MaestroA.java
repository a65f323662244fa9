/*
 * Static helpers for the plots: the extremes of an array, clamping in place, a straight-line map
 * from values to pixels, and decimal half-up rounding for display.
 */
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Number helpers for the plots: array extremes, clamping, the linear map from values to pixels
 * and rounding for display.
 */
public class MaestroA {

    public static double getMax(double[] a) {
	// An empty array throws here, because a[0] is read before the loop. A NaN element makes the
	// result NaN through Math.max.
	double max = a[0];
	for (int i = 1; i < a.length; i++) max = Math.max(max, a[i]);
	return max;
    }

    public static double getMin(double[] a) {
	double min = a[0];
	for (int i = 1; i < a.length; i++) min = Math.min(min, a[i]);
	return min;
    }

    /**
     * Clamps every element into [min, max], in place.
     */
    public static void confiner(double[] a, double max, double min) {
	for (int i = 0; i < a.length; i++) a[i] = Math.max(min, Math.min(max, a[i]));
    }

    /**
     * The linear map that takes v = max to atMax and v = min to atMin, for example a value to its
     * pixel coordinate.
     */
    public static double mapper(double v, double atMax, double atMin, double max, double min) {
	// With atMax 60, atMin 290 and the range -1 to 1, v = 0 gives 290 + 1 * (60 - 290) / 2 = 175.
	return atMin + (v - min) * (atMax - atMin) / (max - min);
    }

    /**
     * v rounded half up to the given number of decimal places; infinity and NaN come back as they
     * are.
     */
    public static double rounder(double v, int places) {
	// BigDecimal.valueOf throws on these values, so they are returned before the call.
	if (Double.isInfinite(v) || Double.isNaN(v)) return v;
	// valueOf rounds the shortest decimal form of v, not its binary value, so 2.609365 becomes
	// 2.60937 at five places.
	return BigDecimal.valueOf(v).setScale(places, RoundingMode.HALF_UP).doubleValue();
    }
}
