/**
 * A complex number, with the arithmetic that PlaneWave_State uses.
 */
public class Complex {

    /**
     * Both parts are final, so a Complex never changes; every operation returns a new one.
     */
    private final double re, im;

    public Complex(double re, double im) {
	this.re = re;
	this.im = im;
    }

    public double Real() {
	return re;
    }

    public double Imaginary() {
	return im;
    }

    /**
     * The signed angle atan2(im, re), in radians.
     */
    public double Arg2() {
	return Math.atan2(im, re);
    }

    public static double Magnitude(Complex a) {
	// Math.hypot finds the length without squaring the parts directly, so very large or very small
	// parts neither overflow nor underflow.
	return Math.hypot(a.re, a.im);
    }

    public static Complex Multiply(Complex a, Complex b) {
	return new Complex(a.re * b.re - a.im * b.im, a.re * b.im + a.im * b.re);
    }

    public static Complex Divide(Complex a, Complex b) {
	// Multiplies a by the conjugate of b and divides by |b|^2, which is d.
	double d = b.re * b.re + b.im * b.im;
	return new Complex((a.re * b.re + a.im * b.im) / d, (a.im * b.re - a.re * b.im) / d);
    }

    /**
     * The root with a real part of zero or more. A negative real number gives an exactly
     * imaginary root, so a lossless medium has no attenuation at all.
     */
    public static Complex Sqrt(Complex a) {
	// t is the larger of the root's two parts. The smaller part follows from im = 2 * real *
	// imaginary of the root. For -4 + 0j: t = sqrt((4 + 4) / 2) = 2, the real part is 0 / 4 = 0,
	// and the root is 0 + 2j.
	double t = Math.sqrt((Magnitude(a) + Math.abs(a.re)) / 2);
	if (a.re >= 0) return new Complex(t, a.im / (2 * t));
	return new Complex(Math.abs(a.im) / (2 * t), Math.copySign(t, a.im));
    }
}
