/*
 * Checks PlaneWave_State against hand-worked figures: a good conductor, a lossy dielectric and a
 * lossless medium. It also checks the decay and phase of the sampled fields.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class PlaneWaveStateTest {

    private static PlaneWave_State state(double f, double sigma, double eps_r, double phi) {
	PlaneWave_State s = new PlaneWave_State();
	// mu_r 1, E0 1, h 1 wavelength, l 1 m, w 0.1 m.
	s.setInputs(f, sigma, eps_r, 1.0, 1.0, phi, 1.0, 1.0, 0.1);
	return s;
    }

    @Test
    void copperAtOneMegahertzGivesTheGoodConductorFigures() {
	PlaneWave_State s = state(1.0e6, 5.8e7, 1.0, 0.0);
	assertEquals(66.09e-6, s.skin_depth, 0.01e-6);
	assertEquals(0.4152e-3, s.wavelength, 0.0001e-3);
	assertEquals(2.609e-4, s.ResistanceS, 0.001e-4);
	assertEquals(4.152e-11, s.InductanceS, 0.001e-11);
	assertEquals(271.0, Complex.Magnitude(s.total_current), 0.1);
	// In a good conductor gamma's angle is pi/4, so sigma w E0 / gamma lags E0 by pi/4.
	assertEquals(-Math.PI / 4, s.total_current.Arg2(), 1e-4);
	assertEquals(1.0, Complex.Magnitude(s.total_voltage), 1e-12);
	// V / I is the surface impedance times l / w
	Complex Z = Complex.Divide(s.total_voltage, s.total_current);
	assertEquals(s.ResistanceS * 10, Z.Real(), 1e-9);
	assertTrue(s.loss_ratio > 100);
    }

    @Test
    void aLossyDielectricIsNotAGoodConductor() {
	PlaneWave_State s = state(1.0e9, 1.0, 4.0, 0.0);
	assertEquals(17.77e-3, s.skin_depth, 0.01e-3);
	// 1 / (2 pi * 1e9 * 4 * eps0) is about 4.49, well under the 100 limit.
	assertEquals(4.49, s.loss_ratio, 0.01);
    }

    @Test
    void withoutConductivityTheWaveIsNotAttenuatedAndNoCurrentFlows() {
	PlaneWave_State s = state(1.0e9, 0.0, 1.0, 0.0);
	// alpha is exactly 0 here, so 1/alpha is infinite.
	assertEquals(Double.POSITIVE_INFINITY, s.skin_depth);
	assertEquals(0.0, Complex.Magnitude(s.total_current));
	assertEquals(0.2998, s.wavelength, 0.0001);
	assertEquals(376.73, Complex.Magnitude(s.eta), 0.01);
    }

    @Test
    void fieldsDecayOverOneSkinDepthAndHLagsEByTheImpedanceAngle() {
	PlaneWave_State s = state(1.0e6, 5.8e7, 1.0, 0.5);
	s.fields(0.0);
	// With z = 0 and wt = 0, the angle is the phase alone.
	assertEquals(Math.cos(0.5), s.E[0], 1e-12);
	// h is 1 wavelength, so each step is wavelength / N.
	assertEquals(s.wavelength / PlaneWave_State.N, s.z[1], 1e-15);
	double H0 = 1.0 / Complex.Magnitude(s.eta);
	assertEquals(H0 * Math.cos(0.5 - Math.PI / 4), s.H[0], 1e-9 * H0);
	// In a good conductor one skin depth is lambda / 2 pi, and there the envelope is 1/e
	int i = (int) Math.round(s.skin_depth / s.z[1]);
	// This wt makes the angle zero at z[i], so E there equals the envelope alone.
	s.fields(s.beta * s.z[i] - 0.5);
	assertEquals(Math.exp(-s.alpha * s.z[i]), s.E[i], 1e-12);
	assertEquals(Math.exp(-1), s.E[i], 0.01);
    }
}
