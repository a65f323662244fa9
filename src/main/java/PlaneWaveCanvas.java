/*
 * Draws a plane wave along z on an AWT canvas. The upper plot shows the E field, and optionally
 * the H field projected onto an oblique axis, with phasor-magnitude envelopes; the lower plot
 * shows J arrows; skin-depth marks and a rotor line are added on top. Callers pass samples to
 * plot, which copies and scales them, derives any unset axis ranges, converts each sample to pixel
 * coordinates in shared int arrays and requests a repaint. paint renders a full frame through an
 * offscreen image. In dynamic mode, update draws straight on screen, erases the prior frame from
 * the *_old copies and saves the current frame with push. ignition should run once the canvas has
 * a size, since it sets VPos and the extents that several drawing methods map against.
 */
import java.awt.BasicStroke;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Polygon;
import java.awt.RenderingHints;
import java.awt.geom.Line2D;

/**
 * Canvas that draws the plane wave fields
 */
public class PlaneWaveCanvas extends Canvas {

    // Color background and rotor - uses old AWT
    private static final Color bgcolor = new Color(255,255,255);
    private static final Color rotorcolor = Color.green;

    // Variables for the graph
    private double zmax;
    private double zmin;
    private double ymax;
    private double ymin;
    private double xmax;
    private double xmin;
    /**
     * Range of the lower plot. The constructor and setPz set it to ±Pz, and its flags start true,
     * so plot keeps it until reset clears them.
     */
    private double pmax;
    private double pmin;
    /**
     * Each flag marks a bound given through a setter. While a flag is false, plot and ignition
     * replace that bound with the data's maximum or minimum.
     */
    private boolean IsYRangeMaxSet;
    private boolean IsYRangeMinSet;
    private boolean IsXRangeMaxSet;
    private boolean IsXRangeMinSet;
    private boolean IsZRangeMaxSet;
    private boolean IsZRangeMinSet;
    private boolean IsPRangeMaxSet;
    private boolean IsPRangeMinSet;

    // Extent of the axis drawn orthogonally to the page
    private int Orth_Axis_Front=63;
    /**
     * Pixel extents of the oblique H axis. plot and ignition map the cos-projected H value onto
     * the span from Orth_Axis_Front to -Orth_Axis_Back and add the result to the z pixel.
     */
    private int Orth_Axis_Back=63;
    private int axis_one_ref;
    private int axis_two_ref;

    // Vertical offsets for the lower plot
    private int down = 165;
    /**
     * VPos + down2 - 5 is the baseline of the lower plot's J arrows and z arrow. VPos + down sets
     * the bottom of the skin-depth dashes and the row of the z labels.
     */
    private int down2 = 100;
    private int down3= 160;

    // Margins for the upper and lower plots
    int yshift = 250;
    private int LeftMargin = 90;
    private int RightMargin = 85;
    private int TopMargin = 60;
    /**
     * Top of the lower plot, computed once here from the initial TopMargin, so setMargins leaves
     * it unchanged.
     */
    private int TopMargin2 = TopMargin + yshift;
    private int BottomMargin = 210;
    /**
     * Negative, so height - BottomMargin2 lies 40 pixels below the canvas. plot subtracts 80 more,
     * which ends the J range 40 pixels above the bottom edge.
     */
    private int BottomMargin2 = -40;
    private boolean IsEquivalent = false;
    /**
     * When true, drawRotor adds a dashed gray marker at the rotor's z column.
     */
    private boolean refz;

    // Reference plane positions
    private double []zpos;

    // Physical parameters
    private double alpha;
    private double beta;
    private double frequency;
    private double total_length;
    private double wavelength;
    private double Ex;
    private double Hy;
    private double Pz;
    /**
     * Starts infinite, which keeps the skin-depth marker lines off until setSkinDepth stores a
     * value under total_length*wavelength.
     */
    private double skin_depth;

    // Names for the axis
    private static final String[] znames = {"A", "B"};

    // Image and buffer
    private int WIDTH, HEIGHT;
    /**
     * Pixel endpoints of the skin-depth lines, recomputed on each drawPoints pass.
     */
    private int SkinZ1_z,SkinZ1_x,SkinZ2_z,SkinZ2_x;
    private int PSkinZ1_z,PSkinZ1_x,PSkinZ2_z,PSkinZ2_x;
    private String Z1,Z2,Z3,X1,X2,X3,X4,TITLE;
    private String legend1,legend2;
    private Image im;
    private Graphics buf;
    /**
     * Bottom of the upper plot in pixels. It stays 0 until ignition sets it to height minus
     * BottomMargin.
     */
    private int VPos=0;

    // Font string - uses old AWT
    private static final Font TitleFont =  new Font("SansSerif",Font.BOLD,11);
    private static final Font LabelFont =  new Font("SansSerif",Font.PLAIN,11);

    // Global vectors (used to do the plot)
    private double []z;
    /**
     * zx holds the x pixel of each z sample. Field_zx, Field_zy and Field_zp hold y pixels. zy
     * adds the H projection to zx. The Decay arrays with zy2/zy2B hold the envelope curves. The
     * *_old arrays keep the last dynamic frame so it can be erased.
     */
    private double []EField_z;
    private double []HField_z;
    private double []PField_z;
    private int []Field_zx;
    private int []Field_zx_old;
    private int []Decay1;
    private int []Decay1B;
    private int []Decay2;
    private int []Decay2B;
    private int []Field_zy;
    private int []Field_zy_old;
    private int []Field_zp;
    private int []Field_zp_old;
    private int []Decay3;
    private int []zx;
    private int []zx_old;
    private int []zy;
    private int []zy_old;
    private int []zy2;
    private int []zy2B;
    private int current_z;
    /**
     * Scale factors below one that plot applies to incoming samples and envelopes before mapping
     * them to pixels.
     */
    private double H_ratio;
    private double E_ratio;
    private double P_ratio;
    /**
     * Sample count. plot reallocates the working arrays when the length of xdata differs from it.
     */
    private int N;

    // rotation angle and the sins for this angle
    private static final double theta = 3.0*Math.PI/4.0;
    private double sintheta = Math.sin(theta);
    private double costheta = Math.cos(theta);

    // Switches for the GUI
    private boolean IsTraceOn;
    private boolean IsCleanUpOn;
    private boolean IsDynamic;
    private boolean IsPhasorOn;
    private boolean IsSkinDepthOn;
    private boolean IsEon;
    private boolean IsHon;
    /**
     * Sample step between red and blue reference lines in drawRefPoints. It must be positive,
     * since that loop advances by it.
     */
    private int nlines = 8;

    // Initialize rotor angle:(C'tor)
    private double angle = 135.0;
    /**
     * Precomputed from angle = 135°. Only ignition uses them; plot, drawAxis and drawPoints
     * compute their own local angles.
     */
    private double costhetanew;
    private double sinthetanew;

    // Constructor
    public PlaneWaveCanvas() {

        // Adjustable Variables
        N = 360;
        setBackground(bgcolor);

        // This local frequency only feeds the wavelength below. The frequency field stays 0 until
        // setAlpha.
        double frequency = 1e9;
        alpha = 0.0;
        wavelength = 1.0/Math.sqrt(1.1126500560546711e-17)/frequency;
        total_length = 1.0;
        Ex = 1.0;
        Hy = Ex/Math.sqrt(15769.525453532435);
        Pz = Ex;

        costhetanew = Math.cos(angle*Math.PI/180.0);
        sinthetanew = Math.sin(angle*Math.PI/180.0);
        Z1 = "0";
        Z2 = "L";
        Z3 = "     z";
        X1 = "  ";
        X2 = "  ";
        TITLE = "  ";
        IsYRangeMaxSet = false;
        IsYRangeMinSet = false;
        IsXRangeMaxSet = false;
        IsXRangeMinSet = false;
        // The P range starts fixed at ±Pz, so plot keeps it rather than deriving it from PField_z.
        // reset clears these flags.
        IsPRangeMaxSet = true;
        IsPRangeMinSet = true;
        IsTraceOn = false;
        IsCleanUpOn = false;
        IsDynamic = false;
        IsPhasorOn = true;
        IsSkinDepthOn = true;
        xmax = 2.0;
        xmin = -2.0;
        ymax = 2.0;
        ymin = -2.0;
        pmax = Pz;
        pmin = -Pz;
        zmax = 1.0;
        zmin = 0.0;
        skin_depth = Double.POSITIVE_INFINITY;
        IsEon = true;
        IsHon = false;
        refz = false;

        // A new component's size is 0 by 0, so these start at 0. ignition recomputes the Orth_Axis
        // values from the real height.
        axis_one_ref=(int)(.85*(getSize().height)/2);
        axis_two_ref=(int)(.85*(getSize().height)/2);
        Orth_Axis_Front=(int)(.55*(getSize().height)/2);
        Orth_Axis_Back=(int)(.55*(getSize().height)/2);

        H_ratio = 0.6470588235294118;
        E_ratio = 0.8823529411764706;
        P_ratio = 0.8823529411764706;

        // Initialize vectors in the starting point to avoid problems
        try{
            // Allocated with the default N of 360. plot reallocates the working arrays, and push
            // or clean_memory the *_old ones, when the sample count changes.
            z = new double[N];
            EField_z = new double[N];
            HField_z = new double[N];
            PField_z = new double[N];
            Field_zx = new int[N];
            Field_zx_old = new int[N];
            Decay1 = new int[N];
            Decay2 = new int[N];
            Decay1B = new int[N];
            Decay2B = new int[N];
            Decay3 = new int[N];
            Field_zy = new int[N];
            Field_zy_old = new int[N];
            Field_zp = new int[N];
            Field_zp_old = new int[N];
            zx = new int[N];
            zx_old = new int[N];
            zy = new int[N];
            zy2 = new int[N];
            zy2B = new int[N];
            zy_old = new int[N];
        } catch (Exception e) {
            e.printStackTrace();
        }

        // z and the x coordinate arrays get the index, and the rest get zero, so a paint before
        // the first plot has well-defined polylines.
        for(int i=0;i<z.length;i++) {
            z[i] = i;
            EField_z[i] = 0.0;
            HField_z[i] = 0.0;
            PField_z[i] = 0.0;
            Field_zx[i] = 0;
            Field_zx_old[i] = 0;
            Field_zp[i] = 0;
            Field_zp_old[i] = 0;
            Decay1[i] = 0;
            Decay2[i] = 0;
            Decay1B[i] = 0;
            Decay2B[i] = 0;
            Decay3[i] = 0;
            zx[i] = i;
            zx_old[i] = i;
            zy[i] = i;
            zy_old[i] = i;
            zy2[i] = i;
            zy2B[i] = i;
        }

        // Two reference-plane slots; drawRotor reads only zpos[0].
        zpos = new double[2];
        current_z = 0;
    }

    /**
     * Method that contains the main paint instructions
     */
    public void paint( Graphics g ) {

        // The offscreen image is created on the first paint, at the component size of that moment,
        // and again whenever that size has changed. Other paints reuse it.
        if(im == null || im.getWidth(null) != getSize().width || im.getHeight(null) != getSize().height) {
            im = createImage( getSize().width, getSize().height );
            buf = im.getGraphics();
            drawGraph( buf );
        } else {
            drawGraph( buf );
        }
        // Copies the finished frame to the screen in one step.
        g.drawImage( im, 0, 0, null );
    }

    /**
     * Method that contains the main "high level" drawing instructions
     */
    public void drawGraph(Graphics g) {
        g.draw3DRect( 0, 0, getSize().width-1, getSize().height-1,false);
        // Outside dynamic mode the whole canvas is wiped. The left and top margin strips are
        // cleared in every mode so their labels redraw on an empty background, and then the frame
        // is drawn again.
        if(!IsDynamic) {g.clearRect( 0, 0, getSize().width, getSize().height);}
        g.clearRect( 0, 0,LeftMargin-1, getSize().height-1);
        g.clearRect( 0, 0, getSize().width-1, TopMargin-1);
        g.setColor( Color.black );
        g.draw3DRect( 0, 0, getSize().width-1, getSize().height-1,false);
        // Axes come first so the zero line, curves, labels and rotor line are drawn over them.
        drawAxis(g);
        labelDetect();
        drawZeroLine(g);
        drawPoints(g,1);
        drawLabels(g);
        drawRotor(g);
    }

    /**
     * Recomputes the layout from the current size: VPos, WIDTH, HEIGHT and the oblique axis
     * extents. It then remaps the stored samples with the 135° angle fields, leaving the Decay and
     * zy2 arrays as they are. Example: a 600 by 500 canvas gives VPos 290, WIDTH 425, HEIGHT 230
     * and Orth_Axis values of 137.
     */
    public synchronized void ignition() {
        Orth_Axis_Front=(int)(.55*(getSize().height)/2);
        Orth_Axis_Back=(int)(.55*(getSize().height)/2);
        VPos = getSize().height - BottomMargin;
        WIDTH = getSize().width - LeftMargin - RightMargin;
        HEIGHT = VPos - TopMargin;
        N = z.length;
        if(!IsXRangeMaxSet) xmax = MaestroA.getMax(EField_z);
        if(!IsXRangeMinSet) xmin = MaestroA.getMin(EField_z);
        if(!IsYRangeMaxSet) ymax = MaestroA.getMax(HField_z);
        if(!IsYRangeMinSet) ymin = MaestroA.getMin(HField_z);
        if(!IsZRangeMaxSet) zmax = z[z.length-1];
        if(!IsZRangeMinSet) zmin = z[0];
        MaestroA.confiner(z,zmax,zmin);
        MaestroA.confiner(HField_z,ymax,ymin);
        MaestroA.confiner(EField_z,xmax,xmin);
        MaestroA.confiner(PField_z,pmax,pmin);
        for(int i=0;i<zx.length;i++)  {
            zx[i] = (int)MaestroA.mapper(z[i],getSize().width-RightMargin,LeftMargin,zmax,zmin);
            Field_zx[i] = (int)MaestroA.mapper(EField_z[i],TopMargin,getSize().height-BottomMargin,xmax,xmin);
            Field_zp[i] = (int)MaestroA.mapper(PField_z[i],TopMargin2,getSize().height-BottomMargin2,pmax,pmin);
            // zy shifts the z pixel by the cos-projected H value, so H appears along the oblique
            // axis. Field_zy maps the sin component with ymin and ymax in the opposite order to
            // the E mapping.
            zy[i] = zx[i]+(int)MaestroA.mapper(costhetanew*HField_z[i],Orth_Axis_Front,-Orth_Axis_Back,ymax,ymin);
            Field_zy[i] = (int)MaestroA.mapper(sinthetanew*HField_z[i],TopMargin,getSize().height-BottomMargin,ymin,ymax);
        }
    }

    // draw rotor
    private synchronized void drawRotor(Graphics g) {
        Graphics2D g2d = (Graphics2D)g;
        // Vertical centre of the upper plot. Example: height 500 with margins 60 and 210 gives 60
        // + 115 = 175.
        int yref = TopMargin + (getSize().height - BottomMargin - TopMargin)/2;

        g.setColor(rotorcolor);
        int axis2 = 100;
        int current_z;
        float []dashPattern2 = {5.0f,5.0f};

        // only draws one rotor
        for(int i=0; i<1; i++) {
        // Rotor sample index from zpos[0]. With 360 samples, zpos 0.5 and zmax - zmin = 1, it is
        // 180. Out-of-range results, including the cast of an infinite quotient when zmax equals
        // zmin, are clamped to the first or last sample.
        current_z = (int)((zpos[i]*zx.length)/(zmax-zmin));
        if(current_z>=zx.length)current_z = zx.length-1;
        if(current_z<0)current_z = 0;
        // myX is the pixel row of E = 0, where the rotor line ends; myZ is the rotor's column.
        int myX = (int)MaestroA.mapper(0.0,TopMargin,VPos,xmax,xmin);
        int myZ = (int)MaestroA.mapper(z[current_z],getSize().width-RightMargin,LeftMargin,zmax,zmin);

        if (IsEon) {
            // The line's start is moved one pixel from the E curve point toward the centre line.
            if (Field_zx[current_z] < yref)
                drawLineThick(g,zx[current_z],Field_zx[current_z] + 1,myZ,myX,3,Color.red.brighter());
            else
                drawLineThick(g,zx[current_z],Field_zx[current_z] - 1,myZ,myX,3,Color.red.brighter());
        }

        if (IsHon) {
            drawLineThick(g,zy[current_z],Field_zy[current_z],myZ,myX,3,Color.blue.brighter());
        }

        g2d.setStroke(new BasicStroke(1.0f,BasicStroke.CAP_BUTT,BasicStroke.JOIN_MITER,10.0f,dashPattern2,0.0f));
        if(i==0){
            g.setColor(Color.lightGray);
            if(refz) {
                // The dashed marker is split, leaving a gap between yref + 100 and yref + 135
                // around the lower plot's axis.
                g.drawLine(myZ-1,TopMargin,myZ-1,yref + axis2);
                g.drawLine(myZ-1,yref + axis2+35,myZ-1,getSize().height-55);
            }
        }
        // Restores a solid one-pixel stroke so later drawing is not dashed.
        g2d.setStroke(new BasicStroke(1.0f,BasicStroke.CAP_BUTT,BasicStroke.JOIN_MITER));
        }
    }

    // draw axis
    private synchronized void drawAxis(Graphics g) {
        Graphics2D g2d = (Graphics2D)g;
        int [] x = new int[4];
        int [] y = new int[4];
        int axis;
        int axis2;
        int xA,yA;
        // Local 144.5° angle for the oblique H axis, with cos ≈ -0.814 and sin ≈ 0.581. With axis
        // 90 the left endpoints are LeftMargin - 74 at yref + 52 and LeftMargin + 72 at yref - 52.
        double angle = 144.5;

        Polygon pH;
        g.setColor(Color.gray);

        int yref = TopMargin + (getSize().height - BottomMargin - TopMargin)/2;

        // Two z arrows on the right: one on the upper plot's centre line and one on the lower
        // baseline VPos + down2 - 5, the baseline drawRefPoints uses for J arrows.
        MaestroG.drawArrow(getSize().width-65,yref,7,g);
        g.drawLine(getSize().width - RightMargin,yref,getSize().width - RightMargin + 20,yref);
        MaestroG.drawArrow(getSize().width-65,VPos + down2-5,7,g);
        g.drawLine(getSize().width - RightMargin,VPos + down2-5,getSize().width - RightMargin + 20,VPos + down2-5);

        double costhetanew = Math.cos(angle*Math.PI/180.0);
        double sinthetanew = Math.sin(angle*Math.PI/180.0);

        int axis3;
        axis3 = 100;
        axis = 90;
        axis2 = 110;

        x[0] = LeftMargin+(int)(axis*costhetanew)-1;
        x[1] = LeftMargin-(int)(axis*costhetanew)-1;
        y[0] = yref+(int)(axis*sinthetanew);
        y[1] = yref-(int)(axis*sinthetanew);

        g.setColor(Color.gray);
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);

        // A small filled triangle 100 pixels along the oblique axis serves as its arrowhead.
        if(IsHon) {
           g.drawLine(x[0],y[0],x[1],y[1]);
           xA = LeftMargin + (int)(axis3*costhetanew);
           yA = yref + (int)(axis3*sinthetanew);
           pH = new Polygon();
           pH.addPoint(xA,yA);
           pH.addPoint(xA+4,yA-5);
           pH.addPoint(xA+8,yA-4);
           g.drawPolygon(pH);
           g.fillPolygon(pH);
        }
        if(IsEon) {
            g.drawLine(LeftMargin-1,yref + axis2,LeftMargin-1,TopMargin);
            MaestroG.drawArrow(LeftMargin-1,TopMargin,5,g);
        }

        // The same oblique axis at the right margin, reusing the y values computed for the left
        // one.
        x[0] = getSize().width-RightMargin+(int)(axis*costhetanew);
        x[1] = getSize().width-RightMargin-(int)(axis*costhetanew);
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
        if(IsHon) g.drawLine(x[0],y[0],x[1],y[1]);
        if(IsEon) g.drawLine(getSize().width-RightMargin,yref + axis2,getSize().width-RightMargin,TopMargin);
        // The lower plot's vertical axes run from yref + 135 to 50 pixels above the bottom.
        g.drawLine(LeftMargin-1,yref + axis2 + 25,LeftMargin-1,getSize().height - 50);
        g.drawLine(getSize().width-RightMargin,yref + axis2 + 25,getSize().width-RightMargin,getSize().height - 50);
        MaestroG.drawArrow(LeftMargin-1,yref + axis2 + 25,5,g);
    }

    // draw Points
    private synchronized void drawPoints(Graphics g,int tipo) {
        Graphics2D g2d = (Graphics2D)g;
        int fonto=14;

        // Case 1 draws the current frame. Case 2 redraws the previous frame's polylines in the
        // background colour to erase them in dynamic mode.
        switch(tipo) {

            // First method points
            case 1:
            {
                        // Trace mode draws only the J and H curves, in green and orange. update
                        // skips the erase pass in this mode, so earlier frames stay on screen.
                        if(IsTraceOn){
                            g.setColor(Color.green);
                            g.drawPolyline(zx,Field_zp,zx.length);
                            g.setColor(Color.orange);
                            g.drawPolyline(zy,Field_zy,zy.length);
                            g.setColor(Color.black);
                        }
                        else {
            int yref = TopMargin + (getSize().height - BottomMargin - TopMargin)/2;
            int axis2 = 110;
            SkinZ1_z= LeftMargin;
            SkinZ1_x=Decay1[0];
            // The skin depth is mapped to a pixel column the same way as a z value.
            SkinZ2_z=(int)MaestroA.mapper(skin_depth,getSize().width-RightMargin,LeftMargin,zmax,zmin);
            SkinZ2_x=yref;

            PSkinZ1_z= LeftMargin;
            PSkinZ1_x=Decay3[0];
            PSkinZ2_z= LeftMargin+(SkinZ2_z-LeftMargin)/2;
            PSkinZ2_x=getSize().height-77;

            double angle = 144.5;
            double costhetanew = Math.cos(angle*Math.PI/180.0);
            int axis = 80;

            int xH = LeftMargin+(int)(axis*costhetanew);
            int yH = Decay2[0];

            if(IsEquivalent) {

                // If the skin-depth column is inside the plot, the yellow path steps down from
                // yref + 145 to yref + 210 at that column. Otherwise it is a single line at yref +
                // 145.
                if(SkinZ2_z <= (getSize().width-RightMargin)) {
                    drawLineThick(g,LeftMargin,yref + axis2 + 35,SkinZ2_z,yref + axis2 + 35,3,Color.yellow);
                    drawLineThick(g,SkinZ2_z,yref + axis2 + 35,SkinZ2_z,yref + axis2 + 100,3,Color.yellow);
                    drawLineThick(g,SkinZ2_z,yref + axis2 + 100,getSize().width-RightMargin,yref + axis2 + 100,3,Color.yellow);
                    g.setColor(Color.black);
                }
                else {
                    drawLineThick(g,LeftMargin,yref + axis2 + 35,getSize().width-RightMargin,yref + axis2 + 35,3,Color.yellow);
                }

                MaestroG.subsubSansItalic3("J","0"," = \u03c3 E","0", g, 16, SkinZ2_z+10,yref + axis2 + 40);
            }

            // Marker lines appear only when the skin depth is shorter than the plotted length.
            // Example: total_length 1 and wavelength 0.3 need a skin_depth below 0.3.
            if(skin_depth<total_length*wavelength && IsSkinDepthOn) {
                g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
                g.setColor(Color.green);
                if(IsEon)g.drawLine(SkinZ1_z,SkinZ1_x,SkinZ2_z,SkinZ2_x);
                if(IsHon)g.drawLine(xH,yH,SkinZ2_z,SkinZ2_x);

                float []dashPattern = {10.0f,10.0f};
                g2d.setStroke(new BasicStroke(1.0f,BasicStroke.CAP_BUTT,BasicStroke.JOIN_MITER,10.0f,dashPattern,0.0f));
                g.setColor(Color.green.darker());
                g.drawLine(SkinZ2_z,SkinZ2_x,SkinZ2_z,yref + axis2 - 10);
                g.drawLine(SkinZ2_z,yref + axis2 + 25,SkinZ2_z,VPos+down);
            }
                            // The δs label and its value are drawn whenever the switch is on,
                            // whatever the skin depth.
                            if(IsSkinDepthOn) {

                int dist,xinit,x_here;
                double temp2,temp;
                g2d.setStroke(new BasicStroke(1.0f,BasicStroke.CAP_BUTT,BasicStroke.JOIN_MITER));
                int y = yref + axis2 + 12;

                g.setColor(Color.green.darker());

                // The label column follows the skin-depth column but never starts to the right of
                // 200.
                if(SkinZ2_z<210) x_here = SkinZ2_z-10;
                else x_here = 200;

                MaestroG.subscripterSansFrontBack("\u03b4","s"," = "+MaestroA.rounder(skin_depth/wavelength,4)," \u03bb", g, 14, x_here,y);
                g.setFont(new Font("SansSerif",Font.PLAIN,fonto));
                FontMetrics fm = g.getFontMetrics();
                // The width of the leading text places the unit-converted value right after it.
                dist = fm.stringWidth("\u03b4 s = "+MaestroA.rounder(skin_depth/wavelength,4)+" \u03bb");
                xinit = x_here+dist;
                temp2 = skin_depth;

                // Picks the unit by decade range. Example: 0.005 falls in [1e-4, 1e-2), is
                // multiplied by 1000 and shows as 5 mm. With skin_depth at or above 1e15 and the
                // frequency field not above zero, no branch matches and only the ratio label
                // appears. The constructor's infinite value hits this case until setAlpha stores a
                // positive frequency.
                if(temp2>=1.0e15 && frequency>0.0) {
                    temp = temp2/1.0e12;
                    MaestroG.superscripterinsert("","","  =  "+MaestroA.rounder(temp,5)+" [ 10","9"," km ]", g, fonto,xinit,y);
                }
                else if(temp2<1.0e15 && temp2>=1.0e12) {
                    temp = temp2/1.0e12;
                    MaestroG.superscripterinsert("","","  =  "+MaestroA.rounder(temp,5)+" [ 10","9"," km ]", g, fonto,xinit,y);
                }
                else if(temp2<1.0e12 && temp2>=1.0e9) {
                    temp = temp2/1.0e9;
                    MaestroG.superscripterinsert("","","  =  "+MaestroA.rounder(temp,5)+" [ 10","6"," km ]", g, fonto,xinit,y);
                }
                else if(temp2<1.0e9 && temp2>=1.0e6) {
                    temp = temp2/1.0e6;
                    MaestroG.superscripterinsert("","","  =  "+MaestroA.rounder(temp,5)+" [ 10","3"," km ]", g, fonto,xinit,y);
                }
                else if(temp2<1.0e6 && temp2>=1.0e3) {
                    temp = temp2/1.0e3;
                    MaestroG.superscripterinsert("","","  =  "+MaestroA.rounder(temp,5)+" [ km ]","","", g, fonto,xinit,y);
                }
                else if(temp2<1.0e3 && temp2>=1.0e0) {
                    MaestroG.superscripterinsert("","","  =  "+MaestroA.rounder(temp2,5)+" [ m ]","","", g, fonto,xinit,y);
                }
                else if(temp2<1.0e0 && temp2>=1.0e-2) {
                    temp = temp2*1.0e2;
                    MaestroG.superscripterinsert("","","  =  "+MaestroA.rounder(temp,5)+" [ cm ]","","", g, fonto,xinit,y);
                }
                else if(temp2<1.0e-2 && temp2>=1.0e-4) {
                    temp = temp2*1.0e3;
                    MaestroG.superscripterinsert("","","  =  "+MaestroA.rounder(temp,5)+" [ mm ]","","", g, fonto,xinit,y);
                }
                else if(temp2<1.0e-4 && temp2>=1.0e-6) {
                    temp = temp2*1.0e6;
                    MaestroG.superscripterinsert("","","  =  "+MaestroA.rounder(temp,5)+" [ \u00b5 m ]","","", g, fonto,xinit,y);
                }
                else if(temp2<1.0e-6 && temp2>=1.0e-9) {
                    temp = temp2*1.0e9;
                    MaestroG.superscripterinsert("","","  =  "+MaestroA.rounder(temp,5)+" [ nm ]","","", g, fonto,xinit,y);
                }
                else if(temp2<1.0e-9 && temp2>=1.0e-12) {
                    temp = temp2*1.0e12;
                    MaestroG.superscripter("  =  "+MaestroA.rounder(temp,5)+" [ 10","-12","  m ]", g, fonto,xinit,y);
                }
                else if(temp2<1.0e-12 && temp2>=1.0e-15) {
                    temp = temp2*1.0e15;
                    MaestroG.superscripterinsert("","","  =  "+MaestroA.rounder(temp,5)+" [ 10","-15","  m ]", g, fonto,xinit,y);
                }
                else if(temp2<1.0e-15 && temp2>=1.0e-18) {
                    temp = temp2*1.0e18;
                    MaestroG.superscripterinsert("","","  =  "+MaestroA.rounder(temp,5)+" [ 10","-18","  m ]", g, fonto,xinit,y);
                }
                else if(temp2<1.0e-18 && temp2>=1.0e-21) {
                    temp = temp2*1.0e21;
                    MaestroG.superscripterinsert("","","  =  "+MaestroA.rounder(temp,5)+" [ 10","-21","  m ]", g, fonto,xinit,y);
                }
                else if(temp2<1.0e-21 && temp2>0.0) {
                    MaestroG.superscripterinsert("","","  =  "+temp2+" [ m ]","","", g, fonto,xinit,y);
                }
                else if(temp2==0.0) {
                    MaestroG.superscripterinsert("","","  =  "+MaestroA.rounder(temp2,5)+" [ m ]","","", g, fonto,xinit,y);
                }
            }
            g.setColor(Color.lightGray);
            // Light gray baseline of the lower plot, from which drawRefPoints draws J arrows.
            g.drawLine(LeftMargin-5,VPos + down2-5,getSize().width-RightMargin+6,VPos + down2-5);
            if(IsPhasorOn) {
                g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
                // For the E - Field lines
                g.setColor(Color.orange);
                if(IsEon) {
                    // Decay1 and Decay1B are the E envelope and its mirror about the centre line.
                    // The short paired lines near the top are legend swatches.
                    g.drawPolyline(zx,Decay1,zx.length);
                    g.drawPolyline(zx,Decay1B,zx.length);
                    g.drawLine(getSize().width/2-110,8,getSize().width/2-90,8);
                    g.drawLine(getSize().width/2-110,7,getSize().width/2-90,7);
                }
                g.setColor(Color.red);
                legend1 = "E-phasor Magnitude";
                if(IsEon)MaestroG.subscripter(legend1,"","", g, 11,getSize().width/2-80,13);
                g.setColor(Color.magenta);
                // For the H - Field lines
                if(IsHon) {
                    g.drawPolyline(zy2,Decay2,zx.length);
                    g.drawPolyline(zy2B,Decay2B,zx.length);
                    g.drawLine(getSize().width/2+60,8,getSize().width/2+80,8);
                    g.drawLine(getSize().width/2+60,7,getSize().width/2+80,7);
                }
                g.setColor(Color.blue);
                legend1 = "H-phasor Magnitude";
                if(IsHon)MaestroG.subscripter(legend1,"","", g, 11,getSize().width/2+90,13);
                g.setColor(Color.pink);
                // For the E - Field lines
                g.drawPolyline(zx,Decay3,zx.length);
            }
            g.setColor(Color.black);

            // Field curves are drawn without antialiasing; it is switched back on for the
            // reference lines.
            g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_OFF);
            // For the E field
            if(IsEon)g.drawPolyline(zx,Field_zx,zx.length);
            // For the H field
            if(IsHon)g.drawPolyline(zy,Field_zy,zx.length);
            g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
            //Draw Points
            drawRefPoints(g);
            g.setColor( Color.black );

            }
            break;
            }
            // Second Point Method
            case 2:
            {
                // Drawing in bgcolor over the previous frame's saved coordinates erases that frame
                // on a canvas that is not cleared between passes.
                g.setColor(bgcolor);
                if(IsEon)g.drawPolyline(zx_old,Field_zx_old,zx_old.length);
                if(IsHon)g.drawPolyline(zy_old,Field_zy_old,zy_old.length);
                g.drawPolyline(zx_old,Field_zp_old,zx_old.length);
            }
        }
    }

    /**
     * Draws a red or blue line from every nlines-th field point to the E = 0 row. Then, every 10
     * samples, it draws a J arrow from the lower baseline to Field_zp with a head at the tip.
     */
    private synchronized void drawRefPoints(Graphics g) {
        int myZ,myX;
        myX = (int)MaestroA.mapper(0.0,TopMargin,VPos,xmax,xmin);
        int myX2 = VPos+down2-5;
        for (int i=0; i<zx.length;i+=nlines) {
        g.setColor(Color.red);
        myZ = (int)MaestroA.mapper(z[i],getSize().width-RightMargin,LeftMargin,zmax,zmin);
        if(IsEon) g.drawLine(zx[i],Field_zx[i],myZ,myX);
        g.setColor(Color.blue);
        if(IsHon) g.drawLine(zy[i],Field_zy[i],myZ,myX);
        }
        int Len=12;
        int linesJ = 10;
        int mythick;
        for (int i=0; i<zx.length;i+=linesJ) {
        g.setColor(Color.magenta.darker());
        myZ = (int)MaestroA.mapper(z[i],getSize().width-RightMargin,LeftMargin,zmax,zmin);
        // Arrowhead size scales with arrow length until the length exceeds Len (12 pixels); after
        // that it is fixed at 3 by 6. Example: a length of 6 gives check2 0.5, tx 1 and ty 3.
        double check=Math.abs(Field_zp[i]-myX2);
        double check2=(check/Len);
        mythick = 1;
        double Ax=3.0;
        double Ay=6.0;
        int tx = (int)(Ax*check2);
        int ty = (int)(Ay*check2);
        Color mycolor=Color.magenta.darker();
        // A tip above the baseline gets wings pointing down, so the head points up; otherwise the
        // wings point up.
        if(Field_zp[i]< myX2) {
             if(check>Len){
                                drawLineThick(g,zx[i],Field_zp[i],zx[i]-Ax,Field_zp[i]+Ay,mythick,mycolor);
                                drawLineThick(g,zx[i],Field_zp[i],zx[i]+Ax,Field_zp[i]+Ay,mythick,mycolor);}
                        else{
                                drawLineThick(g,zx[i],Field_zp[i],zx[i]-tx,Field_zp[i]+ty,mythick,mycolor);
                                drawLineThick(g,zx[i],Field_zp[i],zx[i]+tx,Field_zp[i]+ty,mythick,mycolor);}
        }
        else {
                        if(check>Len){
                                drawLineThick(g,zx[i],Field_zp[i],zx[i]-Ax,Field_zp[i]-Ay,mythick,mycolor);
                                drawLineThick(g,zx[i],Field_zp[i],zx[i]+Ax,Field_zp[i]-Ay,mythick,mycolor);}
                        else{
                                drawLineThick(g,zx[i],Field_zp[i],zx[i]-tx,Field_zp[i]-ty,mythick,mycolor);
                                drawLineThick(g,zx[i],Field_zp[i],zx[i]+tx,Field_zp[i]-ty,mythick,mycolor);}
        }
                drawLineThick(g,zx[i],Field_zp[i],myZ,myX2,mythick,mycolor);
        }
    }



    /**
     * Draws a thick line
     */
    private void drawLineThick(Graphics g, double x1, double y1, double x2, double y2, int thick, Color color) {

        // Uses Graphics 2D
        Graphics2D g2d = (Graphics2D) g;
        // The paint colour and antialiasing stay set afterwards, but the stroke is reset to one
        // pixel so later thin lines stay thin.
        g2d.setPaint(color);
        g2d.setStroke(new BasicStroke(thick, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        Line2D.Double line = new Line2D.Double(x1, y1, x2, y2);
        g2d.draw(line);
        g2d.setStroke(new BasicStroke(1.0f));
    }

    //labelDetect - detects which labels are represented
    private void labelDetect() {
        // Runs on every drawGraph, so X1 and X2 hold these strings after each full redraw,
        // whatever setLabels stored.
        X1 = "E (x, t)";
        X2 = "H (y, t)";
    }

    //drawLabels - draws the labels located in the corners of the graph
    private void drawLabels(Graphics g) {
        String tmp;
        int yref = TopMargin + (getSize().height - BottomMargin - TopMargin)/2;

        g.setFont(LabelFont);
        FontMetrics fm = g.getFontMetrics();
        g.setColor( Color.black );

        Graphics2D g2d = (Graphics2D)g;
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
        tmp = Z1;
        // Z1 is shifted left of the plot edge by one and a half string widths.
        MaestroG.subscripter(tmp,"","", g, 13, LeftMargin-3*fm.stringWidth(tmp)/2,VPos + fm.getHeight() - 5+down);

        // Write the length of the TL
        tmp = Z2+" = " + total_length +" \u03bb";
        MaestroG.subscripterSansItalic6("h", "", " = "+MaestroA.rounder(total_length,6)," \u03bb", g, 13, getSize().width - RightMargin- fm.stringWidth(tmp)/3 + 2, VPos + fm.getHeight() - 5+down);

        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_OFF);

        g.setFont(LabelFont);
        g.setColor( Color.red );
        tmp = "Ex( t )";

        // draw E and H Labels
        if(IsEon)MaestroG.subscripter("E","x", "(t)", g, 13,LeftMargin-fm.stringWidth(tmp)-20,TopMargin+fm.getHeight());
        g.setColor( Color.blue );
        if(IsHon)MaestroG.subscripter("H","y", "(t)", g, 13,12,yref+10);
        g.setColor(Color.magenta.darker());
        // The J label sits at the row of Decay3[0], the start of the lower envelope.
        MaestroG.subscripter("J","x", "(z,t)", g, 13,LeftMargin-fm.stringWidth(tmp)-20,Decay3[0]);
        g.setColor( Color.black );
        MaestroG.subscripterSansItalic3("z", "",  "", g, 16, getSize().width-55,yref-5);
        MaestroG.subscripterSansItalic3("z", "",  "", g, 16, getSize().width-55,VPos+down2-10);
    }

    //drawZeroLine - draws the line that represents the E field equal to zero
    private void drawZeroLine(Graphics g) {
        int myX;
        // Row of E = 0, with VPos as the lower bound of the mapping, so it depends on ignition
        // having set VPos.
        myX = (int)MaestroA.mapper(0.0,TopMargin,VPos,xmax,xmin);
        g.setColor(Color.red);
        g.drawLine(LeftMargin+1,myX,getSize().width-RightMargin-1,myX);
    }

    // reset switches
    public synchronized void reset() {
        IsYRangeMaxSet = false;
        IsYRangeMinSet = false;
        IsXRangeMaxSet = false;
        IsXRangeMinSet = false;
        // Clears the P flags too, unlike the constructor, so the next plot derives the lower range
        // from PField_z.
        IsPRangeMaxSet = false;
        IsPRangeMinSet = false;
        IsZRangeMinSet = false;
        IsZRangeMaxSet = false;
        IsTraceOn = false;
        IsCleanUpOn = false;
    }

    // Clean up option
    public synchronized void cleanUp() {
        // update consumes the flag on its next dynamic pass and clears the whole canvas once.
        IsCleanUpOn = true;
    }

    // Set the maximum Y range
    public synchronized void setYRangeMax(double ymax) {
        this.ymax = ymax;
        IsYRangeMaxSet = true;
    }

    // Set the minimum Y range
    public synchronized void setYRangeMin(double ymin) {
        this.ymin = ymin;
        IsYRangeMinSet = true;
    }

    // Set the maximum Z range
    public synchronized void setZRangeMax(double zmax) {
        this.zmax = zmax;
        IsZRangeMaxSet = true;
    }

    // Set the minimum Z range
    public synchronized void setZRangeMin(double zmin) {
        this.zmin = zmin;
        IsZRangeMinSet = true;
    }

    // Set the maximum X range
    public synchronized void setXRangeMax(double xmax) {
        this.xmax = xmax;
        IsXRangeMaxSet = true;
    }

    // Set the minimum X range
    public synchronized void setXRangeMin(double xmin) {
        this.xmin = xmin;
        IsXRangeMinSet = true;
    }

    // Set the trace option
    public synchronized void setTrace(boolean IsTraceOn) {
        this.IsTraceOn = IsTraceOn;
        // Resets the saved previous frame so the first erase pass after the switch does not paint
        // over stale coordinates.
        clean_memory();
    }

    // Set the dynamic option
    public synchronized void setDynamics(boolean IsDynamic) {
        this.IsDynamic = IsDynamic;
    }

    // The update
    public void update(Graphics g) {

        // Outside dynamic mode every repaint redraws through the offscreen buffer in paint.
        if(!IsDynamic) {
          paint(g);
          return;
        }

        // In trace mode, drawing is clipped to the plot rectangle built from ignition's WIDTH and
        // HEIGHT.
        if(IsDynamic && IsTraceOn)g.clipRect(LeftMargin+1,TopMargin+1,WIDTH-1,HEIGHT-1);
        if(IsCleanUpOn) {
            g.clearRect(0,0,getSize().width,getSize().height);
            IsCleanUpOn = false;
            drawAxis(g);
            drawLabels(g);
        }
        drawZeroLine(g);
        // Without trace, the previous frame is erased first; push then stores this frame for the
        // next erase.
        if(!IsTraceOn)drawPoints(g,2);
        drawPoints(g,1);
        drawAxis(g);
        drawRotor(g);
        push();
    }

    // The plot -> Z , Hfield, Efield and Pfield
    public synchronized void plot(double []xdata, double []tEField_z, double []tHField_z, double []tPField_z, double tau) {
        // z, the field arrays and every coordinate array filled below follow xdata's length. The
        // tEField_z, tHField_z and tPField_z arrays must hold at least xdata.length values.
        if(N != xdata.length) {
            N = xdata.length;
            z = new double[N];
            EField_z = new double[N];
            HField_z = new double[N];
            PField_z = new double[N];
            zx = new int[N];
            zy = new int[N];
            Field_zx = new int[N];
            Field_zy = new int[N];
            Field_zp = new int[N];
            zy2 = new int[N];
            zy2B = new int[N];
            Decay1 = new int[N];
            Decay1B = new int[N];
            Decay2 = new int[N];
            Decay2B = new int[N];
            Decay3 = new int[N];
        }
        // Samples are scaled by the ratio factors as they are copied into this canvas's own
        // arrays.
        for(int i=0;i<N;i++) {
            z[i] = xdata[i];
            EField_z[i] = tEField_z[i]*E_ratio;
            HField_z[i] = tHField_z[i]*H_ratio;
            PField_z[i] = tPField_z[i]*P_ratio;
        }

        // Ranges are derived after scaling, so automatic bounds match the stored values.
        N = z.length;
        if(!IsXRangeMaxSet) xmax = MaestroA.getMax(EField_z);
        if(!IsXRangeMinSet) xmin = MaestroA.getMin(EField_z);
        if(!IsYRangeMaxSet) ymax = MaestroA.getMax(HField_z);
        if(!IsYRangeMinSet) ymin = MaestroA.getMin(HField_z);
        if(!IsPRangeMaxSet) pmax = MaestroA.getMax(PField_z);
        if(!IsPRangeMinSet) pmin = MaestroA.getMin(PField_z);
        if(!IsZRangeMaxSet) zmax = z[z.length-1];
        if(!IsZRangeMinSet) zmin = z[0];
        MaestroA.confiner(z,zmax,zmin);
        MaestroA.confiner(HField_z,ymax,ymin);
        MaestroA.confiner(EField_z,xmax,xmin);
        MaestroA.confiner(PField_z,pmax,pmin);

        double Factor1,Factor2,Factor3;
        // Distance per sample along the plotted length. Example: total_length 1, wavelength 0.3
        // and 360 samples give about 8.33e-4. Each envelope factor is the amplitude times
        // exp(-alpha*Deltax*i), so alpha 0 gives a flat envelope.
        double Deltax=total_length*wavelength/zx.length;
        // H is projected here at a local 140°, while ignition uses the 135° fields.
        double angle = 140.0;
        double costhetanew = Math.cos(angle*Math.PI/180.0);
        double sinthetanew = Math.sin(angle*Math.PI/180.0);
        int yref = TopMargin + (getSize().height - BottomMargin - TopMargin)/2;

        for(int i=0;i<zx.length;i++)  {
            Factor1=Ex*Math.exp(-alpha*Deltax*i);
            Factor2=Hy*Math.exp(-alpha*Deltax*i);
            Factor3=Ex*Math.exp(-alpha*Deltax*i);
            zx[i] = (int)MaestroA.mapper(z[i],getSize().width-RightMargin,LeftMargin,zmax,zmin);
            Field_zx[i] =  (int)MaestroA.mapper(EField_z[i],TopMargin,getSize().height-BottomMargin,xmax,xmin);
            Decay1[i] = (int)MaestroA.mapper(Factor1*E_ratio,TopMargin,getSize().height-BottomMargin,xmax,xmin);
            // Mirror of the E envelope about yref. Example: yref 175 and Decay1 100 give 250.
            Decay1B[i] = yref+(yref-Decay1[i]);
            // Field_zp is mapped from the E samples onto the lower plot's range, which ends 40
            // pixels above the canvas bottom.
            Field_zp[i] =  (int)MaestroA.mapper(EField_z[i],TopMargin2,getSize().height-BottomMargin2 - 80,pmax,pmin);
            Decay3[i] = (int)MaestroA.mapper(Factor3*E_ratio,TopMargin2,getSize().height-BottomMargin2 - 80,pmax,pmin);
            zy[i] = zx[i]+(int)MaestroA.mapper(costhetanew*HField_z[i],Orth_Axis_Front,-Orth_Axis_Back,ymax,ymin);
            Field_zy[i] = (int)MaestroA.mapper(sinthetanew*HField_z[i],TopMargin,getSize().height-BottomMargin,ymin,ymax);
            zy2[i] = zx[i]+(int)MaestroA.mapper(costhetanew*Factor2*H_ratio,Orth_Axis_Front,-Orth_Axis_Back,ymax,ymin);
            Decay2[i] = (int)MaestroA.mapper(sinthetanew*Factor2*H_ratio,TopMargin,getSize().height-BottomMargin,ymin,ymax);
            // zy2B and Decay2B negate the projection to form the opposite H envelope.
            zy2B[i] = zx[i]-(int)MaestroA.mapper(costhetanew*Factor2*H_ratio,Orth_Axis_Front,-Orth_Axis_Back,ymax,ymin);
            Decay2B[i] = (int)MaestroA.mapper(-sinthetanew*Factor2*H_ratio,TopMargin,getSize().height-BottomMargin,ymin,ymax);
        }
            // Asks AWT to run update, and through it paint or the dynamic pass, with the new
            // coordinates.
            repaint();
    }

    // push buffer
    private synchronized void push() {
        // The old arrays are resized to the current sample count before copying.
        if(zx.length != zx_old.length) {
            zx_old = new int[zx.length];
            zy_old = new int[zx.length];
            Field_zx_old = new int[zx.length];
            Field_zy_old = new int[zx.length];
            Field_zp_old = new int[zx.length];
        }
        // Only pixel coordinates are saved; drawPoints case 2 redraws exactly these to erase the
        // frame.
        for(int i=0;i<zx.length;i++) {
            zx_old[i] = zx[i];
            zy_old[i] = zy[i];
            Field_zx_old[i] = Field_zx[i];
            Field_zy_old[i] = Field_zy[i];
            Field_zp_old[i] = Field_zp[i];
        }
    }

    // reset the buffers of old points
    private void clean_memory() {
        if(zx.length != zx_old.length) {
            zx_old = new int[zx.length];
            zy_old = new int[zx.length];
            Field_zx_old = new int[zx.length];
            Field_zy_old = new int[zx.length];
            Field_zp_old = new int[zx.length];
        }
        for(int i=0;i<zx.length;i++) {
            zx_old[i] = zx[i];
            zy_old[i] = zy[i];
            // Field y values are zeroed, so the next erase pass draws along the top row rather
            // than over an old frame.
            Field_zx_old[i] = 0;
            Field_zy_old[i] = 0;
            Field_zp_old[i] = 0;
        }
    }

    // set title
    public synchronized void setTitle(String TITLE) {
        this.TITLE = TITLE;
    }

    public synchronized void setLabels(String Z1, String Z2, String X1, String X2) {
        this.Z1 = Z1;
        this.Z2 = Z2;
        this.X1 = X1;
        this.X2 = X2;
    }

    public synchronized void setMargins(int LeftMargin,int RightMargin,int TopMargin,int BottomMargin) {
        // New margins apply on the next plot, ignition or paint. VPos, WIDTH and HEIGHT change
        // only when ignition runs.
        this.LeftMargin = LeftMargin;
        this.RightMargin = RightMargin;
        this.TopMargin = TopMargin;
        this.BottomMargin = BottomMargin;
    }

    // Methods for reference planes

    public synchronized void setPlanes(double zpos1,double zpos2,boolean refz) {
        zpos[0] = zpos1;
        zpos[1] = zpos2;
        this.refz = refz;
    }

    public synchronized void setRotor(int current_z) {
        this.current_z = current_z;
        if(current_z>=zx.length)current_z = zx.length-1;
    }

    /**
     * The frequency stored here decides whether a skin depth of 1e15 or more gets a value label in
     * drawPoints.
     */
    public synchronized void setAlpha(double alpha,double beta,double frequency) {
        this.alpha = alpha;
        this.beta = beta;
        this.frequency = frequency;
    }

    public synchronized void setSkinDepth(double skin_depth) {
        this.skin_depth = skin_depth;
    }

    public synchronized void setWavelength(double wavelength) {
        this.wavelength = wavelength;
    }

    public synchronized void setLength(double total_length) {
        this.total_length = total_length;
    }

    public synchronized void setLines(int nlines) {
        this.nlines = nlines;
    }

    public synchronized void setEx(double Ex) {
        this.Ex = Ex;
    }

    public synchronized void setHy(double Hy) {
        this.Hy = Hy;
    }

    public synchronized void setPz(double Pz) {
        this.Pz = Pz;
        // Also resets the lower range to ±Pz. A later plot keeps that range only while the P flags
        // are set.
        this.pmax = Pz;
        this.pmin = -Pz;
    }

    public synchronized void setPhasor(boolean IsPhasorOn) {
        this.IsPhasorOn = IsPhasorOn;
    }

    public synchronized void setEon(boolean IsEon) {
        this.IsEon = IsEon;
    }

    public synchronized void setHon(boolean IsHon) {
        this.IsHon = IsHon;
    }

    public synchronized void setSkinDepthOn(boolean IsSkinDepthOn) {
        this.IsSkinDepthOn = IsSkinDepthOn;
    }

    public synchronized void setEquivalent(boolean IsEquivalent) {
        this.IsEquivalent = IsEquivalent;
    }

}
