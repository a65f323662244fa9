/**
 * A plane wave entering a conductor that fills z >= 0: PR's nine inputs and what follows from
 * them, for a general material valid for any conductivity.
 */
public class PlaneWave_State {

    static final double mu0 = 4.0 * Math.PI * 1.0e-7;  // H/m
    static final double eps0 = 8.854187817620e-12;     // F/m
    /**
     * z steps by height * wavelength / N from 0, so the last sample is one step short of the full
     * height.
     */
    static final int N = 360;                          // samples of the plotted depth

    // PR's inputs, in PR's order
    double frequency, conductivity, epsilon_r, mu_r, E0, phase, height, sample_length, sample_width;

    /**
     * alpha and beta are the real and imaginary parts of gamma, so 1/alpha is the depth at which
     * the field falls to 1/e.
     */
    double omega, alpha, beta, wavelength, skin_depth, ResistanceS, InductanceS;
    /** Amplitude of H at the surface, E0 / |eta|. */
    double H0;
    /** sigma / (omega eps); under 100 the good-conductor conditions are not met. */
    double loss_ratio;
    Complex gamma, eta, SurfaceImpedance, total_current, total_voltage;

    /**
     * Reused by every call to fields, which overwrites all N entries.
     */
    final double[] z = new double[N], E = new double[N], H = new double[N];

    /**
     * Takes f [Hz], sigma [S/m], eps_r, mu_r, E0 [V/m], phi [rad], h [wavelengths], l [m] and
     * w [m], in that order, and works out the rest.
     */
    public synchronized void setInputs(double... in) {
	// in needs at least nine values; a shorter array throws before any field is set.
	frequency = in[0]; conductivity = in[1]; epsilon_r = in[2]; mu_r = in[3];
	E0 = in[4]; phase = in[5]; height = in[6]; sample_length = in[7]; sample_width = in[8];

	omega = 2.0 * Math.PI * frequency;
	double mu = mu_r * mu0, eps = epsilon_r * eps0;
	// gamma^2 = j omega mu (sigma + j omega eps)
	gamma = Complex.Sqrt(new Complex(-omega * omega * mu * eps, omega * mu * conductivity));
	// Complex.Sqrt keeps the real part at zero or above, so the envelope never grows with depth.
	alpha = gamma.Real();
	beta = gamma.Imaginary();
	// With zero conductivity, gamma^2 is a negative real, alpha is exactly 0 and the skin depth is
	// infinite.
	skin_depth = 1.0 / alpha;
	wavelength = 2.0 * Math.PI / beta;
	eta = Complex.Divide(new Complex(0.0, omega * mu), gamma);
	H0 = E0 / Complex.Magnitude(eta);
	// At 1 GHz with sigma 1 S/m and eps_r 4: omega eps = 2 pi * 1e9 * 4 * 8.854e-12 = 0.2225, so
	// the ratio is 4.49.
	loss_ratio = conductivity / (omega * eps);

	// E at the surface over the surface current sigma E0 / gamma of the infinitely deep sample
	SurfaceImpedance = Complex.Divide(gamma, new Complex(conductivity, 0.0));
	ResistanceS = SurfaceImpedance.Real();
	// The reactance is omega times the inductance, so dividing by omega gives the inductance.
	InductanceS = SurfaceImpedance.Imaginary() / omega;

	Complex surfaceE = new Complex(E0 * Math.cos(phase), E0 * Math.sin(phase));
	total_voltage = Complex.Multiply(surfaceE, new Complex(sample_length, 0.0));
	// The current is sigma w E0 e^{j phi} / gamma, so zero conductivity gives zero current.
	total_current = Complex.Divide(Complex.Multiply(surfaceE, new Complex(conductivity * sample_width, 0.0)), gamma);
    }

    /**
     * Fills z, E and H at the instant omega t = wt, over the displayed height.
     */
    public synchronized void fields(double wt) {
	for (int i = 0; i < N; i++) {
	    z[i] = i * height * wavelength / N;
	    // The angle includes phase, so at z = 0 and wt = 0, E is E0 cos(phase).
	    double envelope = Math.exp(-alpha * z[i]), angle = wt - beta * z[i] + phase;
	    E[i] = E0 * envelope * Math.cos(angle);
	    // H trails E by the angle of eta, which is near pi/4 in a good conductor.
	    H[i] = H0 * envelope * Math.cos(angle - eta.Arg2());
	}
    }
}
