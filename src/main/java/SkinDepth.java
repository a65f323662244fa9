/*
 * Builds the window, lays the panels out at fixed pixel positions, and routes button and checkbox
 * events. Update reads PR's nine values into PlaneWave_State and passes the results to the plot,
 * the output panel and the warning label. A separate thread then calls step in a loop. step
 * advances the shared time counter in FieldOn, refills the state's arrays and redraws the plot,
 * sleeping for as long as PR's slider sets.
 */
import java.awt.Button;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Label;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * The main window: joins the input, output, plot, field switches and instructions, takes Update
 * and runs the animation.
 */
public class SkinDepth extends Frame implements ActionListener, ItemListener, Runnable {

    /**
     * names, units and start are parallel arrays in the order that PR's fields and setInputs use;
     * h is measured in wavelengths.
     */
    private static final String[] names = {"f", "\u03c3", "\u03b5r", "\u03bcr", "E0", "\u03c6", "h", "l", "w"};
    private static final String[] units = {"Hz", "S/m", "", "", "V/m", "rad", "\u03bb", "m", "m"};
    private static final double[] start = {1.0e9, 5.8e7, 1.0, 1.0, 1.0, 0.0, 1.0, 1.0, 0.1};

    final PlaneWave_State state = new PlaneWave_State();
    final PR input = new PR("Input", names, units);
    final PlaneWaveOutputCanvasC output = new PlaneWaveOutputCanvasC(state);
    final PlaneWaveCanvas plot = new PlaneWaveCanvas();
    final FieldOn field = new FieldOn();
    final Instructions instructions = new Instructions();
    final Button instructionsButton = new Button("Instructions");
    final Label warning = new Label();

    public SkinDepth() {
	super("Skin Depth");
	setLayout(null);
	setBackground(Color.white);
	// Creates the native peer, so getInsets returns the real border sizes before the window is
	// sized.
	addNotify();
	Insets frame = getInsets();
	// The content area is 960 by 565 px inside the borders.
	setSize(frame.left + frame.right + 960, frame.top + frame.bottom + 565);
	int left = frame.left + 5, top = frame.top + 5;

	// Added first, so it lies over the plot when shown.
	add(instructions);
	instructions.setVisible(false);
	add(input);
	input.setBounds(left, top, 295, 290);
	add(output);
	output.setBounds(left, top + 295, 295, 265);
	add(plot);
	plot.setBounds(left + 300, top, 650, 500);
	// Set after the plot is placed, so the instructions take exactly the plot's area.
	instructions.setBounds(plot.getBounds());
	add(field);
	field.setBounds(left + 300, top + 505, 200, 50);
	add(instructionsButton);
	instructionsButton.setBounds(left + 860, top + 510, 90, 25);
	add(warning);
	warning.setBounds(left + 510, top + 535, 440, 20);
	warning.setForeground(Color.red);

	input.b1.addActionListener(this);
	field.b1.addActionListener(this);
	field.Ebox.addItemListener(this);
	field.Hbox.addItemListener(this);
	instructionsButton.addActionListener(this);
	instructions.bclose.addActionListener(this);
	addWindowListener(new WindowAdapter() {
	    public void windowClosing(WindowEvent e) {
		System.exit(0);
	    }
	});

	for (int i = 0; i < start.length; i++) input.setValue(start[i], i);
	// dispatchEvent runs the listeners at once, so the state and plot hold the start values before
	// the window is shown.
	input.b1.dispatchEvent(new ActionEvent(input.b1, ActionEvent.ACTION_PERFORMED, "Update"));
    }

    /**
     * PR's own listener, added before this one, has parsed its fields when Update reaches here.
     */
    public void actionPerformed(ActionEvent e) {
	if (e.getSource() == input.b1) {
	    double[] in = new double[start.length];
	    for (int i = 0; i < in.length; i++) in[i] = input.getValue(i);
	    state.setInputs(in);
	    plot.setAlpha(state.alpha, state.beta, state.frequency);
	    plot.setSkinDepth(state.skin_depth);
	    plot.setWavelength(state.wavelength);
	    plot.setLength(state.height);
	    plot.setEx(state.E0);
	    plot.setHy(state.H0);
	    plot.setPz(state.E0);
	    // The axes run symmetric about zero, from -E0 to E0 and from -H0 to H0.
	    plot.setXRangeMax(state.E0);
	    plot.setXRangeMin(-state.E0);
	    plot.setYRangeMax(state.H0);
	    plot.setYRangeMin(-state.H0);
	    output.repaint();
	    warning.setText(state.loss_ratio < 100
			    ? "Warning: good conductor conditions are not met (\u03c3 / \u03c9\u03b5 < 100)" : "");
	} else if (e.getSource() == field.b1) {
	    field.CurrentTime = 0;
	} else {
	    // Only the instructions button and the close button reach here, so the close button hides
	    // the instructions.
	    instructions.setVisible(e.getSource() == instructionsButton);
	}
    }

    public void itemStateChanged(ItemEvent e) {
	// Reads both boxes on every change, so either box's event refreshes both traces.
	plot.setEon(field.Ebox.getState());
	plot.setHon(field.Hbox.getState());
    }

    /**
     * Draws the next frame: time moves on by one step, a sixtieth of a period.
     */
    void step() {
	field.CurrentTime++;
	// Sixty frames make one period: CurrentTime 15 gives wt = pi / 2.
	double wt = 2.0 * Math.PI * field.CurrentTime / 60.0;
	state.fields(wt);
	plot.plot(state.z, state.E, state.H, state.E, wt);
    }

    public void run() {
	try {
	    while (true) {
		step();
		// A higher slider value gives a shorter pause in milliseconds.
		Thread.sleep(input.SCROLLMAX - 1 - input.slider1.getValue());
	    }
	} catch (InterruptedException e) {
	    // the window is gone
	}
    }

    /**
     * Starts the animation once the plot has its real size.
     */
    void start() {
	// ignition runs before the thread starts, so the first step draws on a prepared plot.
	plot.ignition();
	new Thread(this, "animation").start();
    }

    public static void main(String[] args) {
	SkinDepth window = new SkinDepth();
	window.setVisible(true);
	window.start();
    }
}
