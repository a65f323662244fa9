/*
 * Drives a real SkinDepth window: it presses its buttons, ticks its boxes and renders its panels
 * into images. Every test gets a fresh window, and the window is disposed afterwards.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.image.BufferedImage;
import java.util.Arrays;
import java.util.function.Consumer;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * The window as SkinDepth joins it; needs a display (xvfb-run).
 */
class SkinDepthTest {

    private final SkinDepth app = new SkinDepth();

    @AfterEach
    void close() {
	app.dispose();
    }

    private static void press(Button b) {
	// dispatchEvent runs the listeners before it returns, and passes the label as the action
	// command.
	b.dispatchEvent(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, b.getLabel()));
    }

    private static void tick(Checkbox box, boolean on) {
	// setState alone does not fire an item event, so the event is dispatched by hand.
	box.setState(on);
	box.dispatchEvent(new ItemEvent(box, ItemEvent.ITEM_STATE_CHANGED, box,
					on ? ItemEvent.SELECTED : ItemEvent.DESELECTED));
    }

    private static int[] render(Consumer<Graphics2D> draw, int width, int height) {
	BufferedImage im = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
	Graphics2D g = im.createGraphics();
	g.setBackground(Color.white);
	draw.accept(g);
	// Pixels are returned row by row, width to a row.
	return im.getRGB(0, 0, width, height, null, 0, width);
    }

    private int[] plotImage() {
	return render(g -> app.plot.drawGraph(g), 650, 500);
    }

    private int[] outputImage() {
	return render(g -> app.output.drawGraph(g), 295, 265);
    }

    @Test
    void startsWithTheStartValuesTakenIn() {
	assertEquals("Skin Depth", app.getTitle());
	assertEquals(1.0e9, app.input.getValue(0));
	assertEquals(0.1, app.input.getValue(8));
	// The start values, 1 GHz and 5.8e7 S/m, give a skin depth of about 2.09 micrometres.
	assertEquals(2.0898e-6, app.state.skin_depth, 0.0001e-6);
	assertEquals("", app.warning.getText());
    }

    @Test
    void updateTakesTheFieldsIntoStateOutputAndWarning() {
	int[] before = outputImage();
	app.input.setValue(1.0, 1);
	app.input.setValue(4.0, 2);
	press(app.input.b1);
	assertEquals(17.77e-3, app.state.skin_depth, 0.01e-3);
	assertTrue(app.warning.getText().startsWith("Warning: good conductor conditions are not met"));
	// The output panel draws from the shared state, so Update changes its picture.
	assertFalse(Arrays.equals(before, outputImage()));
    }

    @Test
    void aFieldThatIsNotANumberChangesNothing() {
	app.input.setValue(1.0, 1);
	app.input.text1[1].setText("copper");
	// The parse error leaves dispatchEvent before SkinDepth reads any field, so the state and the
	// warning keep their start values.
	assertThrows(NumberFormatException.class, () -> press(app.input.b1));
	assertEquals(5.8e7, app.state.conductivity);
	assertEquals("", app.warning.getText());
    }

    private static int count(int[] image, Color color) {
	// Masks off alpha on both sides; the colour's opaque alpha is subtracted away.
	return (int) Arrays.stream(image).filter(p -> (p & 0xffffff) == color.getRGB() - 0xff000000).count();
    }

    @Test
    void theBoxesSwitchTheTracesAndResetStartsTimeAgain() {
	app.plot.ignition();
	app.step();
	int red = count(plotImage(), Color.red);
	// Only the E trace is on at first, so no blue pixels appear.
	assertEquals(0, count(plotImage(), Color.blue));
	tick(app.field.Hbox, true);
	tick(app.field.Ebox, false);
	assertTrue(count(plotImage(), Color.blue) > 0);
	assertTrue(count(plotImage(), Color.red) < red);
	app.step();
	// Two calls to step, two frames.
	assertEquals(2, app.field.CurrentTime);
	press(app.field.b1);
	assertEquals(0, app.field.CurrentTime);
    }

    @Test
    void theAnimationMovesTheWaveAtTheSliderSpeed() throws InterruptedException {
	app.plot.ignition();
	app.step();
	int[] first = plotImage();
	app.start();
	Thread.sleep(1000);
	// At least 5 frames in a second at the starting slider value.
	assertTrue(app.field.CurrentTime >= 5, "frames at 50 ms: " + app.field.CurrentTime);
	assertFalse(Arrays.equals(first, plotImage()));
	app.input.slider1.setValue(app.input.SCROLLMIN);
	// Lets the sleep already under way finish before counting starts again.
	Thread.sleep(300);
	app.field.CurrentTime = 0;
	Thread.sleep(1000);
	assertTrue(app.field.CurrentTime <= 5, "frames at 250 ms: " + app.field.CurrentTime);
    }

    @Test
    void thePlotTakesMoreSamplesThanItStartedWith() {
	app.plot.ignition();
	// 361 samples, one more than N, so the plot must accept a longer array than the state fills.
	double[] z = new double[361], e = new double[361];
	for (int i = 0; i < z.length; i++) {
	    z[i] = i / 360.0;
	    e[i] = Math.exp(-5.0 * z[i]) * Math.cos(20.0 * z[i]);
	}
	app.plot.plot(z, e, e, e, 0.0);
	assertTrue(count(plotImage(), Color.red) > 0);
    }

    @Test
    void instructionsCoverThePlotUntilClosed() {
	press(app.instructionsButton);
	assertTrue(app.instructions.isVisible());
	// The instructions lie exactly over the plot.
	assertEquals(app.plot.getBounds(), app.instructions.getBounds());
	press(app.instructions.bclose);
	assertFalse(app.instructions.isVisible());
    }
}
