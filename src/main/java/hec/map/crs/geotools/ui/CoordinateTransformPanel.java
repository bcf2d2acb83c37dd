/*
 * Builds a Swing panel where a user picks a coordinate system and its settings, and converts
 * between those settings and a GeoTools CoordinateReferenceSystem. A system combo drives a
 * CardLayout of CoordinatePanel cards, one per system label. Its listener swaps the unit choices,
 * loads presets and hides the shared controls a system does not use. Each card builds a CRS from
 * its own fields plus the shared units and spheroid combos in getCoordinateInfo, and fills them
 * back from a CRS in setCoordinateInfo. The outer getCoordinateInfo and setCoordinateInfo delegate
 * to whichever card is visible, so the system must be selected before a card is read or filled.
 */
package hec.map.crs.geotools.ui;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.measure.quantity.Angle;
import javax.measure.quantity.Length;
import javax.measure.unit.NonSI;
import javax.measure.unit.SI;
import javax.measure.unit.Unit;
import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

import org.geotools.factory.FactoryRegistry;
import org.geotools.factory.FactoryRegistryException;
import org.geotools.referencing.CRS;
import org.geotools.referencing.ReferencingFactoryFinder;
import org.geotools.referencing.crs.DefaultEngineeringCRS;
import org.geotools.referencing.cs.DefaultCartesianCS;
import org.geotools.referencing.cs.DefaultEllipsoidalCS;
import org.geotools.referencing.datum.DefaultEllipsoid;
import org.geotools.referencing.operation.DefiningConversion;
import org.geotools.referencing.operation.MathTransformProvider;
import org.opengis.parameter.InvalidParameterValueException;
import org.opengis.parameter.ParameterNotFoundException;
import org.opengis.parameter.ParameterValue;
import org.opengis.parameter.ParameterValueGroup;
import org.opengis.referencing.FactoryException;
import org.opengis.referencing.NoSuchAuthorityCodeException;
import org.opengis.referencing.crs.CRSFactory;
import org.opengis.referencing.crs.CoordinateReferenceSystem;
import org.opengis.referencing.crs.GeographicCRS;
import org.opengis.referencing.crs.ProjectedCRS;
import org.opengis.referencing.crs.SingleCRS;
import org.opengis.referencing.cs.AxisDirection;
import org.opengis.referencing.cs.CSFactory;
import org.opengis.referencing.cs.CoordinateSystemAxis;
import org.opengis.referencing.cs.EllipsoidalCS;
import org.opengis.referencing.datum.Datum;
import org.opengis.referencing.datum.DatumFactory;
import org.opengis.referencing.datum.Ellipsoid;
import org.opengis.referencing.datum.EngineeringDatum;
import org.opengis.referencing.datum.GeodeticDatum;
import org.opengis.referencing.datum.PrimeMeridian;
import org.opengis.referencing.operation.Conversion;
import org.opengis.referencing.operation.MathTransformFactory;

import rma.lang.Modifiable;
import rma.swing.LatLongJPanel;
import rma.swing.RmaJComboBox;
import rma.swing.RmaJDecimalField;
import rma.swing.RmaJIntegerField;

public class CoordinateTransformPanel extends JPanel implements Modifiable, CoordinateTransformConstants {

    /**
     * Used by checkParameterExistence; the catch blocks elsewhere fetch a logger under the same
     * class name, which resolves to the same logger.
     */
    private static final Logger LOGGER = Logger.getLogger(CoordinateTransformPanel.class.getName());
    /**
     * Only setModified writes this flag; nothing in the panel sets it when a control changes, so
     * callers own its state.
     */
    protected boolean _modified = false;
    /**
     * INPUT and OUTPUT choose one of the two titled borders in buildControls; any other value gets
     * a plain black line border and no title.
     */
    public static final int INPUT = 0;
    public static final int OUTPUT = 1;
    public static final String INPUT_TITLE = "Map Coordinate Information";
    public static final String OUTPUT_TITLE = "GridSet Coordinate Information";

//----------------------------------------------------------------
//----------- member variables -----------------------------------
//----------------------------------------------------------------
// magic numbers...
    protected static final int HRAP_AXIS_VALUE = 6371200;

// controls
    protected RmaJComboBox systemCombo;
    protected RmaJComboBox unitsCombo;
    protected RmaJComboBox spheroidsCombo;
    protected JLabel spheroidLabel;
    protected JLabel unitsLabel;
    /**
     * Holds one card per system, each added under the same string the system combo shows, which is
     * how show(cardPanel, s) finds it. CardLayout keeps only the shown card visible, and every
     * lookup below finds the current card by testing isVisible.
     */
    protected JPanel cardPanel;
    protected UTMPanel utmPanel;
    protected StatePanel statePanel;
    protected Albers_LambertPanel albersPanel;
    /**
     * The SHG variant reuses Albers_LambertPanel; because its type string starts with "Albers
     * Equal-Area Conic", its getCoordinateInfo builds an Albers projection like the plain Albers
     * card.
     */
    protected Albers_LambertPanel albersPanelSHG;
    protected Albers_LambertPanel lambertPanel;
    protected PolarStereographicPanel polarPanel;
    protected CustomWKTPanel wktPanel;
    protected GoogleBingPanel googleBingPanel;
    protected TMPanel tmPanel;
    protected XYPanel xyPanel;
    protected GeographicPanel geographicPanel;

    /**
     * Shared by the outer label rows and by the TM and polar stereographic card layouts.
     */
    protected Insets insets = new Insets(5, 5, 0, 0);
    protected Insets insets2 = new Insets(5, 20, 0, 0);

    /**
     * Must be assigned before XYPanel is built, since that constructor reads it to decide whether
     * to add the multiplier field; buildControls assigns it as its first step for that reason.
     */
    protected boolean _showUnitMultiplier = false;

    /**
     * Replaces the spheroid list while State Plane is selected; both labels also appear in
     * getEllipsoid, so either still maps to an ellipsoid.
     */
    String[] stateSpheroidList = {"Clarke 1866(NAD27)", "GRS 1980(NAD83)"};
    ItemListener _systemIL;

    /**
     * Two fixed subsets of the interface's UNITS: entries 0, 3 and 4 are offered for Geographic,
     * and entries 1, 2 and 5 for every other system.
     */
    private static Object[] _geoUnits = {CoordinateTransformPanel.UNITS[0], CoordinateTransformPanel.UNITS[3], CoordinateTransformPanel.UNITS[4]};
    private static Object[] _normalUnits = {CoordinateTransformPanel.UNITS[1], CoordinateTransformPanel.UNITS[2], CoordinateTransformPanel.UNITS[5]};
    /**
     * Each model is built once per panel and swapped into unitsCombo by the system listener, so
     * each keeps its own last selection across switches.
     */
    private DefaultComboBoxModel _normalUnitsModel = new DefaultComboBoxModel(_normalUnits);
    private DefaultComboBoxModel _geoUnitsModel = new DefaultComboBoxModel(_geoUnits);
    /**
     * Tolerance added before flooring in the minute splits and in getZone, so a value a hair below
     * a whole number, such as 14.9999999 from floating-point rounding, still floors to that whole
     * number.
     */
    private static final double EPSILON = 1e-06;

//----------------------------------------------------------------
//----------- constructors ----------------------------------------
//----------------------------------------------------------------
    public CoordinateTransformPanel(int inputOutput) {
        // Same as the two-argument form with the units multiplier field left out of the X-Y card.
        buildControls(inputOutput, false);
    }

    public CoordinateTransformPanel(int inputOutput, boolean showUnitMultiplier) {
        buildControls(inputOutput, showUnitMultiplier);
    }

//----------------------------------------------------------------
//----------- build controls --------------------------------------
//----------------------------------------------------------------
    private void buildControls(int inputOutput, boolean showUnitMultiplier) {
        _showUnitMultiplier = showUnitMultiplier;
        // The border title tells the input panel from the output panel; the layout is otherwise
        // identical.
        if (inputOutput == INPUT) {
            setBorder(new TitledBorder(INPUT_TITLE));
        } else if (inputOutput == OUTPUT) {
            setBorder(new TitledBorder(OUTPUT_TITLE));
        } else {
            setBorder(new LineBorder(Color.black));
        }

        // Rows 0 to 2 hold the system, units and spheroid combos with their labels in column 0;
        // the card panel spans both columns below them and takes all extra space through weighty
        // 1.
        setLayout(new GridBagLayout());
        JLabel label = new JLabel("System:");
        label.setDisplayedMnemonic('s');
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.insets = insets;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.fill = GridBagConstraints.NONE;
        add(label, gbc);

        // Built through an overridable factory so a subclass can offer a different system list; a
        // label with no card of the same name leaves the current card shown, since CardLayout
        // ignores unknown names.
        systemCombo = createCoordComboChoices();
        label.setLabelFor(systemCombo);

        gbc = new GridBagConstraints();
        gbc.gridx = 1;
        gbc.gridy = 0;
        gbc.weightx = 1;
        gbc.insets = new Insets(5, 5, 0, 5);
        gbc.anchor = GridBagConstraints.WEST;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        add(systemCombo, gbc);

        unitsLabel = new JLabel("Units:");
        unitsLabel.setDisplayedMnemonic('u');
        gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = 1;
        gbc.insets = insets;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.fill = GridBagConstraints.NONE;
        add(unitsLabel, gbc);

        // Starts with the non-geographic units, matching the X-Y card that is shown first below.
        unitsCombo = new RmaJComboBox(_normalUnitsModel);
        unitsLabel.setLabelFor(unitsCombo);

        gbc = new GridBagConstraints();
        gbc.gridx = 1;
        gbc.gridy = 1;
        gbc.weightx = 1;
        gbc.insets = new Insets(5, 5, 0, 5);
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        add(unitsCombo, gbc);

        spheroidLabel = new JLabel("Spheroid:");
        spheroidLabel.setDisplayedMnemonic('p');
        gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = 2;
        gbc.insets = insets;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.fill = GridBagConstraints.NONE;
        add(spheroidLabel, gbc);

        // Also built through an overridable factory; the system listener later refills it, either
        // with stateSpheroidList or with the full SPHERIODS list.
        spheroidsCombo = createSpheroidComboChoices();
        spheroidLabel.setLabelFor(spheroidsCombo);

        gbc = new GridBagConstraints();
        gbc.gridx = 1;
        gbc.gridy = 2;
        gbc.weightx = 1;
        gbc.insets = new Insets(5, 5, 0, 5);
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        add(spheroidsCombo, gbc);

        cardPanel = new JPanel(new CardLayout());
        gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = 4;
        gbc.weightx = 1;
        gbc.weighty = 1;
        gbc.insets = new Insets(5, 5, 5, 5);
        gbc.gridwidth = 2;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.fill = GridBagConstraints.BOTH;
        add(cardPanel, gbc);

        // Card names must equal the system labels exactly, because the listener passes the
        // selected label straight to CardLayout.show.
        xyPanel = new XYPanel();
        cardPanel.add(xyPanel, "X-Y");
        geographicPanel = new GeographicPanel();
        cardPanel.add(geographicPanel, "Geographic");
        utmPanel = new UTMPanel();
        cardPanel.add(utmPanel, "Universal Transverse Mercator");
        statePanel = new StatePanel();
        cardPanel.add(statePanel, "State Plane Coordinates");
        albersPanel = new Albers_LambertPanel("Albers Equal-Area Conic");
        cardPanel.add(albersPanel, "Albers Equal-Area Conic");
        albersPanelSHG = new Albers_LambertPanel("Albers Equal-Area Conic (SHG)");
        cardPanel.add(albersPanelSHG, "Albers Equal-Area Conic (SHG)");
        lambertPanel = new Albers_LambertPanel("Lambert Conformal Conic");
        cardPanel.add(lambertPanel, "Lambert Conformal Conic");
        tmPanel = new TMPanel();
        cardPanel.add(tmPanel, "Transverse Mercator");
        polarPanel = new PolarStereographicPanel();
        cardPanel.add(polarPanel, "Polar Stereographic (HRAP)");
        googleBingPanel = new GoogleBingPanel();
        cardPanel.add(googleBingPanel, "Google/Bing Web Mercator");
        wktPanel = new CustomWKTPanel();
        cardPanel.add(wktPanel, "Well Known Text");
        ((CardLayout) cardPanel.getLayout()).show(cardPanel, "X-Y");

        // Runs on every system change. It first makes all four shared controls visible again, sets
        // flags and presets for the chosen label, refills the spheroid list, hides the controls
        // the system ignores and finally shows the card named by the label.
        _systemIL = new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent e) {
                spheroidLabel.setVisible(true);
                spheroidsCombo.setVisible(true);
                unitsCombo.setVisible(true);
                unitsLabel.setVisible(true);

                boolean state = false, shg = false, hrap = false, xyType = false, wkt = false;
                String s = null;
                // JComboBox fires DESELECTED for the old item and SELECTED for the new one; only
                // the SELECTED event does the work, so each switch runs the body once.
                if (e.getStateChange() == ItemEvent.DESELECTED) {
                    return;
                }
                s = (String) systemCombo.getSelectedItem();
                // Guards an empty selection so the equals calls below can't fail.
                if (s == null) {
                    return;
                }
                // Only Geographic uses the angular subset; the units combo then shows whatever
                // item that model last had selected, unless a preset below picks another.
                ComboBoxModel model = s.equals("Geographic") ? _geoUnitsModel : _normalUnitsModel;
                unitsCombo.setModel(model);
                if (s.equals("X-Y")) {
                    xyType = true;
                } else if (s.equals("Albers Equal-Area Conic (SHG)")) {
                    // Presets for the SHG variant: metres, false easting and northing 0, and four
                    // angles in the packed form that codedLatLotToDegrees decodes. So -96000000
                    // gives -96 degrees, 29030000 gives 29 degrees 30 minutes (29.5), 45030000
                    // gives 45.5, and 23000000 gives 23. The angles stay editable while the false
                    // easting and northing fields are made read-only.
                    shg = true;
                    unitsCombo.setSelectedItem("Meters");
                    albersPanelSHG.fe.setValue(0);
                    albersPanelSHG.fn.setValue(0);
                    albersPanelSHG.longCentMer.setValue(-96000000.0); //-96
                    albersPanelSHG.latStdPar1.setValue(29030000.0);	//29.03
                    albersPanelSHG.latStdPar2.setValue(45030000.0);	//45.03
                    albersPanelSHG.originLat.setValue(23000000.0);	//23
                    s = "Albers Equal-Area Conic (SHG)";
                    albersPanelSHG.latStdPar2.enableEdit();
                    albersPanelSHG.latStdPar1.enableEdit();
                    albersPanelSHG.originLat.enableEdit();
                    albersPanelSHG.longCentMer.enableEdit();
                    albersPanelSHG.fe.setEditable(false);
                    albersPanelSHG.fn.setEditable(false);
                } else if (!s.equals("Geographic")) {
                    // Both text-based systems take their whole definition from WKT, so the flag
                    // only hides the units and spheroid controls further down.
                    if (s.equals("Well Known Text")) {
                        wkt = true;
                    } else if (s.equals("Google/Bing Web Mercator")) {
                        wkt = true;
                    } else if (s.equals("Polar Stereographic (HRAP)")) {
                        // Presets for HRAP: metres, fixed false easting and northing values, a
                        // central meridian of -105000000 (decoded as -105 degrees), a latitude of
                        // true scale of 60000000 (60 degrees), and both axes set to
                        // HRAP_AXIS_VALUE. False easting and northing are disabled, while the two
                        // angles stay editable.
                        hrap = true;
                        unitsCombo.setSelectedItem("Meters");
                        polarPanel.fe.setValue(1905000);
                        polarPanel.fn.setValue(7620000);
                        polarPanel.longPol.setValue(-105000000.0);	//-105
                        polarPanel.trueScale.setValue(60000000.0);  //60
                        polarPanel.sMajorAxis.setValue(HRAP_AXIS_VALUE);
                        polarPanel.sMinorAxis.setValue(HRAP_AXIS_VALUE);
                        polarPanel.fe.setEnabled(false);
                        polarPanel.fn.setEnabled(false);
                        polarPanel.longPol.enableEdit();
                        polarPanel.trueScale.enableEdit();
                    } else if (!s.equals("Universal Transverse Mercator")) {
                        if (s.equals("State Plane Coordinates")) {
                            state = true;
                        } else if (s.equals("Albers Equal-Area Conic") || s.equals("Lambert Conformal Conic") || s.equals("Transverse Mercator")) {
                        }
                    }
                }
                // Hidden only for X-Y, whose CRS uses a length unit but no spheroid.
                spheroidsCombo.setVisible(!xyType);
                spheroidLabel.setVisible(!xyType);
                // State Plane narrows the spheroid list to the two NAD entries and hides both
                // units and spheroid, because StatePanel takes its whole CRS from StatePlaneDB by
                // zone number and reads neither combo.
                if (state) {
                    fillSpheroidsCombo(stateSpheroidList);
                    spheroidLabel.setVisible(false);
                    spheroidsCombo.setVisible(false);
                    unitsCombo.setVisible(false);
                    unitsLabel.setVisible(false);
                } else {
                    fillSpheroidsCombo(SPHERIODS);
                }
                // Selected after the refill, so the preset spheroid replaces whatever item the
                // refill left selected. A change here runs the spheroid listener while the
                // previous card is still the visible one, since the new card is shown only at the
                // end.
                if (shg) {
                    spheroidsCombo.setSelectedItem("GRS 1980(NAD83)");
                }
                if (hrap) {
                    spheroidsCombo.setSelectedItem("Sphere of Radius 6371200 Meters");
                }
                // Applied after the generic visibility steps so the text-based systems end with
                // all four shared controls hidden.
                if (wkt) {
                    unitsCombo.setVisible(false);
                    unitsLabel.setVisible(false);
                    spheroidsCombo.setVisible(false);
                    spheroidLabel.setVisible(false);
                }
                ((CardLayout) cardPanel.getLayout()).show(cardPanel, s);
            }
        };

        // On a newly selected spheroid, updates the axis fields of the visible card if that card
        // implements AxisPanel; of the cards added here, only PolarStereographicPanel does. The
        // axis fields are editable only for a negative id, which getSpheroid returns for an empty
        // or unlisted label, and never for the HRAP sphere. The axes become 6371200 for the HRAP
        // sphere and 0 otherwise, and the loop stops at the first matching card.
        spheroidsCombo.addItemListener(
                new java.awt.event.ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent e) {
                if (e.getStateChange() == ItemEvent.DESELECTED) {
                    return;
                }

                // getSpheroid runs even for the HRAP sphere, but its id matters only when
                // hrapSpheroid is false.
                String spheroid = (String) spheroidsCombo.getSelectedItem();
                boolean hrapSpheroid = spheroid.equals("Sphere of Radius 6371200 Meters");
                long spheroidId = getSpheroid(spheroid);
                Component[] comps = cardPanel.getComponents();
                for (int i = 0; i < comps.length; ++i) {
                    if (!comps[i].isVisible()) {
                        continue;
                    }
                    if (!(comps[i] instanceof AxisPanel)) {
                        continue;
                    }
                    AxisPanel ap = (AxisPanel) comps[i];
                    ap.setAxisFieldsEnabled(spheroidId < 0 && !hrapSpheroid);
                    double d = 0.0;
                    if (hrapSpheroid) {
                        d = (double) HRAP_AXIS_VALUE;
                    }
                    ap.setMinorAxis(d);
                    ap.setMajorAxis(d);
                    break;
                }
            }
        });

        // Attached last, so building the controls above fires no system change.
        systemCombo.addItemListener(_systemIL);

        // Taken after every card is added, so the preferred size covers the largest card
        // (CardLayout sizes to the biggest child) and the panel is never laid out smaller than
        // that.
        Dimension dim = getPreferredSize();
        setMinimumSize(dim);
    }

    /**
     * Returns the visible card's CRS, or null when no card is visible. Card failures surface as
     * CoordinateTransformException, but the X-Y, Google/Bing and Albers/Lambert cards can also
     * return null, so callers must allow a null result.
     */
    public CoordinateReferenceSystem getCoordinateInfo() throws CoordinateTransformException {
        Component[] comps = cardPanel.getComponents();
        CoordinateReferenceSystem cInfo = null;
        for (Component comp : comps) {
            if (comp instanceof CoordinatePanel && comp.isVisible()) {
                cInfo = ((CoordinatePanel) comp).getCoordinateInfo();
                break;
            }
        }
        return cInfo;
    }

    /**
     * Picks the card from the CRS name. A name code equal to one of SYSTEMS selects that card, any
     * other name goes to Well Known Text, and null goes to X-Y. The Geographic, X-Y, UTM, Albers,
     * Lambert, TM and polar cards each name the CRS they build after their system label, so a CRS
     * produced by this panel comes back to the same card.
     */
    public void setCoordinateInfo(CoordinateReferenceSystem cInfo) {
        clearPanel();
        // clearPanel has already chosen index 0, and re-selecting it would fire nothing. Passing
        // through -1 forces a SELECTED event for index 0, so the system listener reruns and
        // restores that entry's units model, spheroid list and card before the target system is
        // chosen.
        systemCombo.setSelectedIndex(-1);
        systemCombo.setSelectedIndex(0);
        String type = null;

        if (cInfo != null) {
            for (int i = 0; i < SYSTEMS.length; i++) {
                if (SYSTEMS[i].equals(cInfo.getName().getCode())) {
                    type = cInfo.getName().getCode();
                    break;
                }
            }
            if (type == null) {
                type = "Well Known Text";
            }
        } else {
            type = "X-Y";
        }

        // Fires the system listener, which shows the matching card. If type is the first entry no
        // event fires, but the forced reselection above has already run the listener for it.
        systemCombo.setSelectedItem(type);

        // Fills only the card that is visible now, which is the one just selected. A null CRS
        // reaches only the X-Y card, whose setCoordinateInfo returns early on null.
        Component[] comps = cardPanel.getComponents();
        for (int i = 0; i < comps.length; ++i) {
            if (comps[i] instanceof CoordinatePanel && comps[i].isVisible()) {
                ((CoordinatePanel) comps[i]).setCoordinateInfo(cInfo);
            }
        }
    }

    public void clearPanel() {
        // When the system combo actually changes, it fires the system listener, which swaps the
        // units model before the units index is reset.
        systemCombo.setSelectedIndex(0);
        unitsCombo.setSelectedIndex(0);
        spheroidsCombo.setSelectedIndex(0);

        // Only the UTM, State, Albers and Lambert cards and the TM card are cleared; the SHG,
        // polar, X-Y, Geographic and text cards keep their contents.
        utmPanel.clearPanel();
        statePanel.clearPanel();
        albersPanel.clearPanel();
        lambertPanel.clearPanel();
        tmPanel.clearPanel();
    }

//------------------------------------------------------------
//------ Modifiable interface implementation -----------------
//------------------------------------------------------------
    @Override
    public void setModified(boolean b) {
        _modified = b;
    }

    @Override
    public boolean isModified() {
        return _modified;
    }

//----------------------------------------------------------------
//----------- protected classes/interfaces ------------------------
//----------------------------------------------------------------
    protected RmaJComboBox createCoordComboChoices() {
        return new RmaJComboBox(SYSTEMS);
    }

    protected RmaJComboBox createSpheroidComboChoices() {
        return new RmaJComboBox(SPHERIODS);
    }

    /**
     * Implemented by cards that show ellipsoid axis fields, so the spheroid listener can fill and
     * lock them without knowing the card class.
     */
    public interface AxisPanel {

        public void setAxisFieldsEnabled(boolean enabled);

        public void setMinorAxis(double length);

        public void setMajorAxis(double length);
    }

    /**
     * Base of every card. It is an inner class so its helpers can read the outer panel's shared
     * units and spheroid combos, which every subclass combines with its own fields to build a CRS.
     */
    public abstract class CoordinatePanel extends JPanel {

        public abstract CoordinateReferenceSystem getCoordinateInfo() throws CoordinateTransformException;

        public abstract void setCoordinateInfo(CoordinateReferenceSystem cInfo);

        /**
         * Blanks only direct children that are JTextField instances; fields nested inside
         * sub-panels, and all non-text controls, are left as they are.
         */
        public void clearPanel() {
            Component[] c = getComponents();
            for (int i = 0; i < c.length; ++i) {
                if (!(c[i] instanceof JTextField)) {
                    continue;
                }
                ((JTextField) c[i]).setText("");
            }
        }

        /**
         * Logs a warning and returns false when the lookup for the named parameter yields null.
         * The setCoordinateInfo methods stop filling fields at the first parameter reported
         * missing.
         */
        public boolean checkParameterExistence(ParameterValueGroup parameterValues, String parameterName) {
            ParameterValue<?> parameter = parameterValues.parameter(parameterName);
            if (parameter == null) {
                LOGGER.log(Level.WARNING, "Undefinded \"{0}\" parameter in projection", parameterName);
                return false;
            }
            return true;
        }

        /**
         * Maps the units label to a length unit. The two feet labels map to their units, and every
         * other label falls back to metres, including null or an angular label left over from the
         * geographic model.
         */
        public Unit<Length> getLengthUnit() {
            Object selectedItem = unitsCombo.getSelectedItem();
            Unit<Length> units = null;
            if ("U.S. Feet".equals(selectedItem)) {
                units = NonSI.FOOT_SURVEY_US;
            } else if ("International Feet".equals(selectedItem)) {
                units = NonSI.FOOT;
            } else {
                units = SI.METER;
            }
            return units;
        }

        /**
         * Reverse mapping for both angular and length units. A unit that matches none of the six
         * leaves the combo selection as it was.
         */
        public void setUnitsCombo(Unit<?> unit) {
            if (SI.RADIAN.equals(unit)) {
                unitsCombo.setSelectedItem("Radians");
            } else if (NonSI.DEGREE_ANGLE.equals(unit)) {
                unitsCombo.setSelectedItem("Degrees of Arc");
            } else if (NonSI.SECOND_ANGLE.equals(unit)) {
                unitsCombo.setSelectedItem("Seconds of Arc");
            } else if (SI.METER.equals(unit)) {
                unitsCombo.setSelectedItem("Meters");
            } else if (NonSI.FOOT_SURVEY_US.equals(unit)) {
                unitsCombo.setSelectedItem("U.S. Feet");
            } else if (NonSI.FOOT.equals(unit)) {
                unitsCombo.setSelectedItem("International Feet");
            }
        }

        /**
         * Returns the spheroid label, or an empty string when nothing is selected. createDatum
         * uses it as the datum name, which lets each setCoordinateInfo select the combo item again
         * from the datum's name code.
         */
        public String getDatumName() {
            Object selectedItem = spheroidsCombo.getSelectedItem();
            String name = selectedItem != null ? selectedItem.toString() : "";
            return name;
        }

        /**
         * Maps the spheroid label to an ellipsoid. WGS 72 is built from a semi-major axis of
         * 6378135 m and an inverse flattening of 298.26, and the HRAP sphere from two equal axes
         * of 6371200 m. Any other label, including null, yields null.
         */
        public Ellipsoid getEllipsoid() {
            DefaultEllipsoid ellipsoid = null;
            Object selectedItem = spheroidsCombo.getSelectedItem();
            if ("Clarke 1866(NAD27)".equals(selectedItem)) {
                ellipsoid = DefaultEllipsoid.CLARKE_1866;
            } else if ("GRS 1980(NAD83)".equals(selectedItem)) {
                ellipsoid = DefaultEllipsoid.GRS80;
            } else if ("WGS 84".equals(selectedItem)) {
                ellipsoid = DefaultEllipsoid.WGS84;
            } else if ("WGS 72".equals(selectedItem)) {
                ellipsoid = DefaultEllipsoid.createFlattenedSphere("WGS72", 6378135.0, 298.26, SI.METER);
            } else if ("Sphere of Radius 6371200 Meters".equals(selectedItem)) {
                ellipsoid = DefaultEllipsoid.createEllipsoid("Sphere of Radius 6371200 Meters", HRAP_AXIS_VALUE, HRAP_AXIS_VALUE, SI.METER);
            }
            return ellipsoid;
        }

        /**
         * Builds a geodetic datum from a Greenwich prime meridian at longitude 0 in the given
         * angular units and the selected ellipsoid, named after the spheroid label. The factory
         * reads the properties map at each call, so overwriting "name" between the two calls gives
         * each object its own name. On FactoryException the error is logged and null is returned.
         */
        public GeodeticDatum createDatum(Unit<Angle> angularUnits) {
            try {
                HashMap<String, Object> properties = new HashMap<String, Object>();
                DatumFactory datumFactory = ReferencingFactoryFinder.getDatumFactory(null);
                properties.put("name", "Greenwich");
                PrimeMeridian primeMeridian = datumFactory.createPrimeMeridian(properties, 0.0, angularUnits);
                properties.put("name", getDatumName());
                GeodeticDatum createGeodeticDatum = datumFactory.createGeodeticDatum(properties, getEllipsoid(), primeMeridian);
                return createGeodeticDatum;
            } catch (FactoryException ex) {
                Logger.getLogger(CoordinateTransformPanel.class.getName()).log(Level.SEVERE, null, ex);
            }
            return null;
        }
    }

    /**
     * Card for a plain geographic CRS whose two axes both use the chosen angular unit.
     */
    public class GeographicPanel extends CoordinatePanel {

        public GeographicPanel() {
            super();
        }

        @Override
        public CoordinateReferenceSystem getCoordinateInfo() throws CoordinateTransformException {
            try {
                Object selectedItem = unitsCombo.getSelectedItem();
                Object o = null;
                if ("Radians".equals(selectedItem)) {
                    o = SI.RADIAN;
                } else if ("Degrees of Arc".equals(selectedItem)) {
                    o = NonSI.DEGREE_ANGLE;
                } else if ("Seconds of Arc".equals(selectedItem)) {
                    o = NonSI.SECOND_ANGLE;
                }

                Map<String, Object> properties = new HashMap<String, Object>();
                CSFactory csFactory = ReferencingFactoryFinder.getCSFactory(null);
                GeodeticDatum geodeticDatum = createDatum((Unit) o);

                CRSFactory crsFactory = ReferencingFactoryFinder.getCRSFactory(null);
                CoordinateSystemAxis axis0 = csFactory.createCoordinateSystemAxis(Collections.singletonMap("name", "Lon"), "Lon", AxisDirection.EAST, (Unit) o);
                CoordinateSystemAxis axis1 = csFactory.createCoordinateSystemAxis(Collections.singletonMap("name", "Lat"), "Lat", AxisDirection.NORTH, (Unit) o);
                properties.put("name", geodeticDatum.getName().toString());
                EllipsoidalCS ellipsoidalCS = csFactory.createEllipsoidalCS(properties, axis0, axis1);
                //GeographicCRS
                properties.put("name", "Geographic");
                CoordinateReferenceSystem crs = crsFactory.createGeographicCRS(properties, geodeticDatum, ellipsoidalCS);
                return crs;
            } catch (FactoryRegistryException | InvalidParameterValueException | ParameterNotFoundException | FactoryException e) {
                String errorMsg = "An error occured while creating Geographic Transform:\n{0}";
                throw new CoordinateTransformException(MessageFormat.format(errorMsg, e.getMessage()), e);
            }
        }

        @Override //Unit code,name,unit
        public void setCoordinateInfo(CoordinateReferenceSystem cInfo) {
            Datum datum = ((SingleCRS) cInfo).getDatum();
            String code = datum.getName().getCode();
            if (code != null) {
                spheroidsCombo.setSelectedItem(code);
            }
            CoordinateSystemAxis axis = cInfo.getCoordinateSystem().getAxis(0);
            Unit<?> unit = axis.getUnit();
            setUnitsCombo(unit);

        }
    }

    /**
     * Card for a local engineering CRS with X and Y axes and no geodetic datum.
     */
    public class XYPanel extends CoordinatePanel {

        /**
         * Exists only when the panel was built with showUnitMultiplier true; otherwise it stays
         * null, and getCoordinateInfo never reads it.
         */
        RmaJDecimalField unitsMultField;

        public XYPanel() {
            super();
            setLayout(new GridBagLayout());
            // Reads the outer flag during construction, which is why buildControls assigns it
            // before creating this card.
            if (_showUnitMultiplier) {
                JLabel label = new JLabel("Units Multiplier:");
                label.setDisplayedMnemonic('M');
                GridBagConstraints gbc = new GridBagConstraints();
                gbc.gridx = 0;
                gbc.gridy = 0;
                gbc.insets = new Insets(0, 0, 5, 5);
                gbc.anchor = GridBagConstraints.NORTHWEST;
                gbc.fill = GridBagConstraints.NONE;
                add(label, gbc);

                unitsMultField = new RmaJDecimalField();
                label.setLabelFor(unitsMultField);

                gbc = new GridBagConstraints();
                gbc.gridx = 1;
                gbc.gridy = 0;
                gbc.weightx = 1;
                gbc.weighty = 1;
                gbc.insets = new Insets(0, 0, 5, 5);
                gbc.anchor = GridBagConstraints.NORTHWEST;
                gbc.ipadx = 50;
                add(unitsMultField, gbc);
            }
        }

        @Override
        public CoordinateReferenceSystem getCoordinateInfo() throws CoordinateTransformException {
            Map<String, Object> properties = new HashMap<String, Object>();
            properties.put("name", "X-Y");
            DatumFactory datumFactory = ReferencingFactoryFinder.getDatumFactory(null);
            EngineeringDatum createEngineeringDatum;
            try {
                createEngineeringDatum = datumFactory.createEngineeringDatum(properties);
            } catch (FactoryException ex) {
                Logger.getLogger(CoordinateTransformPanel.class.getName()).log(Level.SEVERE, null, ex);
                return null;
            }

            CSFactory csFactory = ReferencingFactoryFinder.getCSFactory(null);
            CoordinateSystemAxis x_axis = null, y_axis = null;
            try {
                properties.put("name", "X");
                x_axis = csFactory.createCoordinateSystemAxis(properties, "x", AxisDirection.EAST, getLengthUnit());
                properties.put("name", "Y");
                y_axis = csFactory.createCoordinateSystemAxis(properties, "y", AxisDirection.NORTH, getLengthUnit());
            } catch (FactoryException ex) {
                Logger.getLogger(CoordinateTransformPanel.class.getName()).log(Level.SEVERE, null, ex);
            }
            properties.put("name", "X-Y");
            DefaultCartesianCS defaultCartesianCS = new DefaultCartesianCS(properties, x_axis, y_axis);
            CoordinateReferenceSystem crs = new DefaultEngineeringCRS(properties, createEngineeringDatum, defaultCartesianCS, true);
            return crs;
        }

        @Override
        public void setCoordinateInfo(CoordinateReferenceSystem cInfo) {
            if (cInfo == null) {
                return;
            }
            CoordinateSystemAxis axis = cInfo.getCoordinateSystem().getAxis(0);
            Unit<?> unit = axis.getUnit();
            setUnitsCombo(unit);
        }
    }

    /**
     * Card for UTM, holding a zone number and a hemisphere choice that together define the
     * projection.
     */
    public class UTMPanel extends CoordinatePanel {

        RmaJIntegerField utmZoneNumber;
        JComboBox utmComboBox;
        private static final String NORTH = "North";
        private static final String SOUTH = "South";

        public UTMPanel() {
            super();
            setLayout(new GridBagLayout());
            JLabel label = new JLabel("UTM Zone:");
            label.setDisplayedMnemonic('u');

            GridBagConstraints gbc = new GridBagConstraints();
            gbc.gridx = 0;
            gbc.gridy = 0;
            gbc.insets = new Insets(0, 0, 5, 5);
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbc.fill = GridBagConstraints.NONE;
            add(label, gbc);

            utmZoneNumber = new RmaJIntegerField();
            label.setLabelFor(utmZoneNumber);

            gbc = new GridBagConstraints();
            gbc.gridx = 1;
            gbc.gridy = 0;
            gbc.weightx = 0;
            gbc.weighty = 1;
            gbc.insets = new Insets(0, 0, 5, 5);
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbc.ipadx = 25;
            add(utmZoneNumber, gbc);

            utmComboBox = new JComboBox();

            // Index 0 is North, so a new card defaults to the northern hemisphere and a false
            // northing of 0.
            ComboBoxModel comboBoxModel = new DefaultComboBoxModel(new String[]{NORTH, SOUTH});
            utmComboBox.setModel(comboBoxModel);
            utmComboBox.setSelectedIndex(0);

            gbc = new GridBagConstraints();
            gbc.gridx = 2;
            gbc.gridy = 0;
            gbc.weightx = 1;
            gbc.weighty = 1;
            gbc.insets = new Insets(0, 0, 5, 5);
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbc.ipadx = 25;
            add(utmComboBox, gbc);
        }

        @Override
        public CoordinateReferenceSystem getCoordinateInfo() throws CoordinateTransformException {
            try {
                MathTransformFactory mtFactory = ReferencingFactoryFinder.getMathTransformFactory(null);

                Map<String, Object> properties = new HashMap<String, Object>();

                CSFactory csFactory = ReferencingFactoryFinder.getCSFactory(null);
                GeodeticDatum createGeodeticDatum = createDatum(NonSI.DEGREE_ANGLE);

                CRSFactory crsFactory = ReferencingFactoryFinder.getCRSFactory(null);

                properties.put("name", "GEOCS");

                // GEODETIC_2D fixes the base CRS to longitude and latitude in degrees, which is
                // why createDatum is given DEGREE_ANGLE.
                GeographicCRS createGeographicCRS = crsFactory.createGeographicCRS(properties, createGeodeticDatum, DefaultEllipsoidalCS.GEODETIC_2D);

                Unit<Length> units = getLengthUnit();

                CoordinateSystemAxis axis0 = csFactory.createCoordinateSystemAxis(Collections.singletonMap("name", "X"), "X", AxisDirection.EAST, units);
                CoordinateSystemAxis axis1 = csFactory.createCoordinateSystemAxis(Collections.singletonMap("name", "Y"), "Y", AxisDirection.NORTH, units);

                // Cleared so the projected CRS and its Cartesian CS carry only the UTM name, not
                // "GEOCS".
                properties.clear();
                ParameterValueGroup defaultParameters = mtFactory.getDefaultParameters("Transverse_Mercator");
                defaultParameters.parameter("scale_factor").setValue(0.9996);
                int zoneNumber = utmZoneNumber.getValueUndefined(1);
                // Zone 15 gives -177 + 14 * 6 = -93. Math.abs folds a negative zone, so -15 also
                // gives -93.
                defaultParameters.parameter("central_meridian").setValue(getCentralMedirian(-177.0, 6, Math.abs(zoneNumber)));
                defaultParameters.parameter("latitude_of_origin").setValue(0);
                defaultParameters.parameter("false_easting").setValue(500000);
                String falseNorthing = (String) utmComboBox.getSelectedItem();
                defaultParameters.parameter("false_northing").setValue((SOUTH.equals(falseNorthing)) ? 10000000 : 0);

                properties.put("name", "Universal Transverse Mercator");
                Conversion conversion = new DefiningConversion("Universal Transverse Mercator", defaultParameters);
                ProjectedCRS crs = crsFactory.createProjectedCRS(properties, createGeographicCRS, conversion, csFactory.createCartesianCS(properties, axis0, axis1));
                return crs;
            } catch (FactoryRegistryException | InvalidParameterValueException | ParameterNotFoundException | FactoryException e) {
                String errorMsg = "An error occured while creating Universal Transverse Mercator Transform:\n{0}";
                throw new CoordinateTransformException(MessageFormat.format(errorMsg, e.getMessage()), e);
            }
        }

        @Override //Unit code,name,unit  -----  central_meridian,false_northing
        public void setCoordinateInfo(CoordinateReferenceSystem cInfo) {
            CoordinateSystemAxis axis = cInfo.getCoordinateSystem().getAxis(0);
            Unit<?> unit = axis.getUnit();
            setUnitsCombo(unit);
            if (!(cInfo instanceof ProjectedCRS)) {
                return;
            }

            ProjectedCRS pCrs = (ProjectedCRS) cInfo;

            GeodeticDatum datum = pCrs.getDatum();
            String code = datum.getName().getCode();
            if (code != null) {
                spheroidsCombo.setSelectedItem(code);
            }
            ParameterValueGroup parameterValues = pCrs.getConversionFromBase().getParameterValues();

            if (!checkParameterExistence(parameterValues, "central_meridian")) {
                return;
            }
            if (!checkParameterExistence(parameterValues, "false_northing")) {
                return;
            }

            ParameterValue<?> parameter = parameterValues.parameter("central_meridian");
            double cm = parameter.doubleValue();
            // getZone converts its argument back from radians, hence the conversion here; a
            // meridian of -93 degrees yields zone 15.
            int zoneNumber = getZone(-177.0, 6, Math.toRadians(cm));

            utmZoneNumber.setValue(zoneNumber);

            parameter = parameterValues.parameter("false_northing");
            double fn = parameter.doubleValue();
            // Any positive false northing reads as South, not only 10000000; zero or negative
            // reads as North.
            if (fn > 0) {
                utmComboBox.setSelectedItem(SOUTH);
            } else {
                utmComboBox.setSelectedItem(NORTH);
            }
        }
    }

    /**
     * Card for State Plane zones; the CRS comes from StatePlaneDB by zone number rather than from
     * the shared combos.
     */
    public class StatePanel extends CoordinatePanel {

        RmaJIntegerField stateZoneNumber;

        public StatePanel() {
            super();
            setLayout(new GridBagLayout());
            JLabel label = new JLabel("Zone:");
            label.setDisplayedMnemonic('z');
            GridBagConstraints gbc = new GridBagConstraints();
            gbc.gridx = 0;
            gbc.gridy = 0;
            gbc.weightx = 0;
            gbc.insets = new Insets(5, 0, 0, 0);
            gbc.anchor = GridBagConstraints.WEST;
            gbc.fill = GridBagConstraints.NONE;
            add(label, gbc);

            stateZoneNumber = new RmaJIntegerField();
            label.setLabelFor(stateZoneNumber);
            gbc = new GridBagConstraints();
            gbc.gridx = 1;
            gbc.gridy = 0;
            gbc.weightx = 1;
            gbc.weighty = 0;
            gbc.insets = new Insets(5, 15, 0, 0);
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.anchor = GridBagConstraints.WEST;
            gbc.ipadx = 25;
            add(stateZoneNumber, gbc);

            gbc = new GridBagConstraints();
            gbc.gridx = 0;
            gbc.gridy = 1;
            gbc.weightx = 1;
            gbc.weighty = 1;
            gbc.gridwidth = 2;
            gbc.gridheight = 1;
            gbc.insets = new Insets(0, 0, 0, 0);
            gbc.fill = GridBagConstraints.BOTH;
            gbc.anchor = GridBagConstraints.NORTH;
            gbc.ipadx = 25;
            // Empty filler in the last row absorbs the extra space so the zone row stays at the
            // top.
            add(new JPanel(), gbc);
        }

        @Override
        public CoordinateReferenceSystem getCoordinateInfo() throws CoordinateTransformException {
            try {
                CoordinateReferenceSystem crs = StatePlaneDB.getDefault().getCoordrinateReferencySystem(Integer.toString(stateZoneNumber.getValue()));
                return crs;
            } catch (IOException | FactoryException e) {
                String errorMsg = "An error occured while creating State Plane Coordinates Transform:\n{0}";
                throw new CoordinateTransformException(MessageFormat.format(errorMsg, e.getMessage()), e);
            }
        }

        @Override
        public void setCoordinateInfo(CoordinateReferenceSystem cInfo) {
            Datum datum = ((SingleCRS) cInfo).getDatum();
            String code = datum.getName().getCode();
            if (code != null) {
                spheroidsCombo.setSelectedItem(code);
            }
            CoordinateSystemAxis axis = cInfo.getCoordinateSystem().getAxis(0);
            Unit<?> unit = axis.getUnit();
            setUnitsCombo(unit);

            try {
                Integer lookupEpsgCode = CRS.lookupEpsgCode(cInfo, true);
                if (lookupEpsgCode == null) {
                    return;
                }
                int spCode = StatePlaneDB.getDefault().getZoneNumber(lookupEpsgCode.toString());
                stateZoneNumber.setValue(spCode);
            } catch (FactoryException ex) {
                Logger.getLogger(CoordinateTransformPanel.class.getName()).log(Level.SEVERE, null, ex);
            } catch (IOException ex) {
                Logger.getLogger(CoordinateTransformPanel.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
    }

    /**
     * Card shared by Albers, Albers (SHG) and Lambert Conformal Conic; the type string given to
     * the constructor picks the projection that getCoordinateInfo builds.
     */
    public class Albers_LambertPanel extends CoordinatePanel {

        /**
         * The four angle fields hold the packed degree form that codedLatLotToDegrees decodes when
         * the CRS is built.
         */
        LatLongJPanel latStdPar1;
        LatLongJPanel latStdPar2;
        LatLongJPanel longCentMer;
        LatLongJPanel originLat;
        RmaJDecimalField fe;
        RmaJDecimalField fn;
        String _type;
        JPanel axisPanel;

        public Albers_LambertPanel(String type) {
            super();
            setLayout(new GridBagLayout());
            _type = type;

            JLabel label = new JLabel("Latitude of the first standard parallel:");
            label.setDisplayedMnemonic('t');
            GridBagConstraints gbc = new GridBagConstraints();
            gbc.gridx = 0;
            gbc.gridy = 1;
            gbc.weightx = 1;
            gbc.insets = new Insets(0, 5, 5, 5);
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbc.fill = GridBagConstraints.NONE;
            add(label, gbc);

            latStdPar1 = new LatLongJPanel(0);
            label.setLabelFor(latStdPar1);
            gbc = new GridBagConstraints();
            gbc.gridx = 1;
            gbc.gridy = 1;
            gbc.weightx = 1;
            gbc.insets = new Insets(0, 5, 5, 5);
            gbc.ipadx = 110;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            add(latStdPar1, gbc);

            label = new JLabel("Latitude of the second standard parallel:");
            label.setDisplayedMnemonic('u');
            gbc = new GridBagConstraints();
            gbc.gridx = 0;
            gbc.gridy = 2;
            gbc.weightx = 1;
            gbc.insets = new Insets(0, 5, 5, 5);
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbc.fill = GridBagConstraints.NONE;
            add(label, gbc);

            latStdPar2 = new LatLongJPanel(0);
            label.setLabelFor(latStdPar2);
            gbc = new GridBagConstraints();
            gbc.gridx = 1;
            gbc.gridy = 2;
            gbc.weightx = 1;
            gbc.insets = new Insets(0, 5, 5, 5);
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            add(latStdPar2, gbc);

            label = new JLabel("Longitude of the central meridian:");
            label.setDisplayedMnemonic('m');
            gbc = new GridBagConstraints();
            gbc.gridx = 0;
            gbc.gridy = 3;
            gbc.weightx = 1;
            gbc.insets = new Insets(0, 5, 5, 5);
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbc.fill = GridBagConstraints.NONE;
            add(label, gbc);

            longCentMer = new LatLongJPanel(1);
            label.setLabelFor(longCentMer);
            gbc = new GridBagConstraints();
            gbc.gridx = 1;
            gbc.gridy = 3;
            gbc.weightx = 1;
            gbc.insets = new Insets(0, 5, 5, 5);
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            add(longCentMer, gbc);

            label = new JLabel("Latitude of the projection origin:");
            label.setDisplayedMnemonic('o');
            gbc = new GridBagConstraints();
            gbc.gridx = 0;
            gbc.gridy = 4;
            gbc.weightx = 1;
            gbc.insets = new Insets(0, 5, 5, 5);
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbc.fill = GridBagConstraints.NONE;
            add(label, gbc);

            originLat = new LatLongJPanel(0);
            label.setLabelFor(originLat);
            gbc = new GridBagConstraints();
            gbc.gridx = 1;
            gbc.gridy = 4;
            gbc.weightx = 1;
            gbc.insets = new Insets(0, 5, 5, 5);
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            add(originLat, gbc);

            label = new JLabel("False easting:");
            label.setDisplayedMnemonic('f');
            gbc = new GridBagConstraints();
            gbc.gridx = 0;
            gbc.gridy = 5;
            gbc.weightx = 1;
            gbc.insets = new Insets(0, 5, 5, 5);
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbc.fill = GridBagConstraints.NONE;
            add(label, gbc);

            fe = new RmaJDecimalField();
            label.setLabelFor(fe);
            gbc = new GridBagConstraints();
            gbc.gridx = 1;
            gbc.gridy = 5;
            gbc.weightx = 1;
            gbc.insets = new Insets(0, 5, 5, 5);
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            add(fe, gbc);

            label = new JLabel("False northing:");
            label.setDisplayedMnemonic('n');
            gbc = new GridBagConstraints();
            gbc.gridx = 0;
            gbc.gridy = 6;
            gbc.weightx = 1;
            gbc.insets = new Insets(0, 5, 5, 5);
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbc.fill = GridBagConstraints.NONE;
            add(label, gbc);

            fn = new RmaJDecimalField();
            label.setLabelFor(fn);
            gbc = new GridBagConstraints();
            gbc.gridx = 1;
            gbc.gridy = 6;
            gbc.weightx = 1;
            // The last row takes the vertical slack, so the fields stay packed at the top of the
            // card.
            gbc.weighty = 1;
            gbc.insets = new Insets(0, 5, 5, 5);
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            add(fn, gbc);
        }

        @Override
        public CoordinateReferenceSystem getCoordinateInfo() throws CoordinateTransformException {
            try {
                MathTransformFactory mtFactory = ReferencingFactoryFinder.getMathTransformFactory(null);

                Map<String, Object> properties = new HashMap<String, Object>();

                CSFactory csFactory = ReferencingFactoryFinder.getCSFactory(null);
                GeodeticDatum createGeodeticDatum = createDatum(NonSI.DEGREE_ANGLE);

                CRSFactory crsFactory = ReferencingFactoryFinder.getCRSFactory(null);

                properties.put("name", "GEOCS");

                GeographicCRS createGeographicCRS = crsFactory.createGeographicCRS(properties, createGeodeticDatum, DefaultEllipsoidalCS.GEODETIC_2D);

                Unit<Length> units = getLengthUnit();

                CoordinateSystemAxis axis0 = csFactory.createCoordinateSystemAxis(Collections.singletonMap("name", "X"), "X", AxisDirection.EAST, units);
                CoordinateSystemAxis axis1 = csFactory.createCoordinateSystemAxis(Collections.singletonMap("name", "Y"), "Y", AxisDirection.NORTH, units);

                if (_type.startsWith("Albers Equal-Area Conic")) {
                    properties.clear();
                    ParameterValueGroup defaultParameters = mtFactory.getDefaultParameters("Albers_Conic_Equal_Area");

                    defaultParameters.parameter("central_meridian").setValue(codedLatLotToDegrees(longCentMer.getValue()));
                    defaultParameters.parameter("standard_Parallel_1").setValue(codedLatLotToDegrees(latStdPar1.getValue()));
                    defaultParameters.parameter("standard_Parallel_2").setValue(codedLatLotToDegrees(latStdPar2.getValue()));
                    defaultParameters.parameter("latitude_of_origin").setValue(codedLatLotToDegrees(originLat.getValue()));

                    defaultParameters.parameter("false_easting").setValue(fe.getValueUndefined(0.0));
                    defaultParameters.parameter("false_northing").setValue(fn.getValueUndefined(0.0));

                    // Keeps the SHG label on the CRS, so the outer setCoordinateInfo routes it
                    // back to the SHG card and not the plain Albers one.
                    String name = _type.equals("Albers Equal-Area Conic") ? "Albers Equal-Area Conic" : "Albers Equal-Area Conic (SHG)";

                    properties.put("name", name);
                    Conversion conversion = new DefiningConversion("Transverse_Mercator", defaultParameters);
                    ProjectedCRS crs = crsFactory.createProjectedCRS(properties, createGeographicCRS, conversion, csFactory.createCartesianCS(properties, axis0, axis1));
                    return crs;
                } else if (_type.equals("Lambert Conformal Conic")) {
                    properties.clear();
                    ParameterValueGroup defaultParameters = mtFactory.getDefaultParameters("Lambert_Conformal_Conic_2SP");

                    defaultParameters.parameter("central_meridian").setValue(codedLatLotToDegrees(longCentMer.getValue()));
                    defaultParameters.parameter("standard_Parallel_1").setValue(codedLatLotToDegrees(latStdPar1.getValue()));
                    defaultParameters.parameter("standard_Parallel_2").setValue(codedLatLotToDegrees(latStdPar2.getValue()));
                    defaultParameters.parameter("latitude_of_origin").setValue(codedLatLotToDegrees(originLat.getValue()));

                    defaultParameters.parameter("false_easting").setValue(fe.getValueUndefined(0.0));
                    defaultParameters.parameter("false_northing").setValue(fn.getValueUndefined(0.0));

                    properties.put("name", "Lambert Conformal Conic");
                    Conversion conversion = new DefiningConversion("Lambert_Conformal_Conic_2SP", defaultParameters);
                    ProjectedCRS crs = crsFactory.createProjectedCRS(properties, createGeographicCRS, conversion, csFactory.createCartesianCS(properties, axis0, axis1));
                    return crs;
                }

            } catch (FactoryRegistryException | InvalidParameterValueException | ParameterNotFoundException | FactoryException e) {
                String errorMsg = "An error occured while creating " + _type + " Transform:\n{0}";
                throw new CoordinateTransformException(MessageFormat.format(errorMsg, e.getMessage()), e);
            }
            return null;
        }

        //central_meridian,standard_Parallel_1,standard_Parallel_2,latitude_of_origin,false_easting,false_northing
        @Override
        public void setCoordinateInfo(CoordinateReferenceSystem cInfo) {
            CoordinateSystemAxis axis = cInfo.getCoordinateSystem().getAxis(0);
            Unit<?> unit = axis.getUnit();
            setUnitsCombo(unit);
            if (!(cInfo instanceof ProjectedCRS)) {
                return;
            }

            ProjectedCRS pCrs = (ProjectedCRS) cInfo;

            GeodeticDatum datum = pCrs.getDatum();
            String code = datum.getName().getCode();
            if (code != null) {
                spheroidsCombo.setSelectedItem(code);
            }
            ParameterValueGroup parameterValues = pCrs.getConversionFromBase().getParameterValues();
            if (!checkParameterExistence(parameterValues, "central_meridian")) {
                return;
            }
            if (!checkParameterExistence(parameterValues, "standard_Parallel_1")) {
                return;
            }
            if (!checkParameterExistence(parameterValues, "standard_Parallel_2")) {
                return;
            }
            if (!checkParameterExistence(parameterValues, "latitude_of_origin")) {
                return;
            }
            if (!checkParameterExistence(parameterValues, "false_easting")) {
                return;
            }
            if (!checkParameterExistence(parameterValues, "false_northing")) {
                return;
            }

            // Splits decimal degrees for the LatLongJPanel fields. Degrees are truncated toward
            // zero and keep the sign (between -1 and 0 the sign goes on the packed value), while
            // minutes and seconds come from the absolute remainder.
            // For example, -96.5 gives -96, 30 and 0.
            ParameterValue<?> parameter = parameterValues.parameter("central_meridian");
            double value = parameter.doubleValue();
            int degrees = (int) value;
            longCentMer.setDegrees(degrees);
            value = (Math.abs(value) - Math.abs(degrees)) * 60;
            int minutes = (int) Math.floor(value + EPSILON);
            longCentMer.setMinutes(minutes);
            longCentMer.setSeconds((value - minutes) * 60);
            if (degrees == 0 && parameter.doubleValue() < 0) {
                longCentMer.setValue(-longCentMer.getValue());
            }
            parameter = parameterValues.parameter("standard_Parallel_1");
            value = parameter.doubleValue();
            degrees = (int) value;
            latStdPar1.setDegrees(degrees);
            value = (Math.abs(value) - Math.abs(degrees)) * 60;
            minutes = (int) Math.floor(value + EPSILON);
            latStdPar1.setMinutes(minutes);
            latStdPar1.setSeconds((value - minutes) * 60);
            if (degrees == 0 && parameter.doubleValue() < 0) {
                latStdPar1.setValue(-latStdPar1.getValue());
            }
            parameter = parameterValues.parameter("standard_Parallel_2");
            value = parameter.doubleValue();
            degrees = (int) value;
            latStdPar2.setDegrees(degrees);
            value = (Math.abs(value) - Math.abs(degrees)) * 60;
            minutes = (int) Math.floor(value + EPSILON);
            latStdPar2.setMinutes(minutes);
            latStdPar2.setSeconds((value - minutes) * 60);
            if (degrees == 0 && parameter.doubleValue() < 0) {
                latStdPar2.setValue(-latStdPar2.getValue());
            }
            parameter = parameterValues.parameter("latitude_of_origin");
            value = parameter.doubleValue();
            degrees = (int) value;
            originLat.setDegrees(degrees);
            value = (Math.abs(value) - Math.abs(degrees)) * 60;
            minutes = (int) Math.floor(value + EPSILON);
            originLat.setMinutes(minutes);
            originLat.setSeconds((value - minutes) * 60);
            if (degrees == 0 && parameter.doubleValue() < 0) {
                originLat.setValue(-originLat.getValue());
            }
            parameter = parameterValues.parameter("false_easting");
            fe.setValue(parameter.doubleValue());
            parameter = parameterValues.parameter("false_northing");
            fn.setValue(parameter.doubleValue());
        }
    }

    /**
     * Card for a general Transverse Mercator whose scale factor, unlike UTM's fixed value, is
     * entered by the user.
     */
    public class TMPanel extends CoordinatePanel {

        RmaJDecimalField factor;
        LatLongJPanel longCentMer;
        LatLongJPanel originLat;
        RmaJDecimalField fe;
        RmaJDecimalField fn;
        JPanel axisPanel;

        public TMPanel() {
            super();
            setLayout(new GridBagLayout());

            JLabel label = new JLabel("Scale factor at central meridian:");
            label.setDisplayedMnemonic('c');
            GridBagConstraints gbc = new GridBagConstraints();
            gbc.gridx = 0;
            gbc.gridy = 2;
            gbc.weightx = 1;
            gbc.insets = insets;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbc.fill = GridBagConstraints.NONE;
            add(label, gbc);

            factor = new RmaJDecimalField();
            label.setLabelFor(factor);
            gbc = new GridBagConstraints();
            gbc.gridx = 1;
            gbc.gridy = 2;
            gbc.weightx = 1;
            gbc.insets = insets;
            gbc.ipadx = 50;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            add(factor, gbc);

            label = new JLabel("Longitude of the central meridian:");
            label.setDisplayedMnemonic('l');
            gbc = new GridBagConstraints();
            gbc.gridx = 0;
            gbc.gridy = 3;
            gbc.weightx = 1;
            gbc.insets = insets;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbc.fill = GridBagConstraints.NONE;
            add(label, gbc);

            longCentMer = new LatLongJPanel(1);
            label.setLabelFor(longCentMer);
            gbc = new GridBagConstraints();
            gbc.gridx = 1;
            gbc.gridy = 3;
            gbc.weightx = 1;
            gbc.insets = insets;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            add(longCentMer, gbc);

            label = new JLabel("Latitude of the projection origin:");
            label.setDisplayedMnemonic('a');
            gbc = new GridBagConstraints();
            gbc.gridx = 0;
            gbc.gridy = 4;
            gbc.weightx = 1;
            gbc.insets = insets;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbc.fill = GridBagConstraints.NONE;
            add(label, gbc);

            originLat = new LatLongJPanel(0);
            label.setLabelFor(originLat);
            gbc = new GridBagConstraints();
            gbc.gridx = 1;
            gbc.gridy = 4;
            gbc.weightx = 1;
            gbc.insets = insets;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            add(originLat, gbc);

            label = new JLabel("False easting:");
            label.setDisplayedMnemonic('f');
            gbc = new GridBagConstraints();
            gbc.gridx = 0;
            gbc.gridy = 5;
            gbc.weightx = 1;
            gbc.insets = insets;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbc.fill = GridBagConstraints.NONE;
            add(label, gbc);

            fe = new RmaJDecimalField();
            label.setLabelFor(fe);
            gbc = new GridBagConstraints();
            gbc.gridx = 1;
            gbc.gridy = 5;
            gbc.weightx = 1;
            gbc.insets = insets;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            add(fe, gbc);

            label = new JLabel("False northing:");
            label.setDisplayedMnemonic('n');
            gbc = new GridBagConstraints();
            gbc.gridx = 0;
            gbc.gridy = 6;
            gbc.weightx = 1;
            gbc.insets = insets;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbc.fill = GridBagConstraints.NONE;
            add(label, gbc);

            fn = new RmaJDecimalField();
            label.setLabelFor(fn);
            gbc = new GridBagConstraints();
            gbc.gridx = 1;
            gbc.gridy = 6;
            gbc.weightx = 1;
            gbc.weighty = 1;
            gbc.insets = insets;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            add(fn, gbc);
        }

        @Override
        public CoordinateReferenceSystem getCoordinateInfo() throws CoordinateTransformException {
            try {
                MathTransformFactory mtFactory = ReferencingFactoryFinder.getMathTransformFactory(null);

                Map<String, Object> properties = new HashMap<String, Object>();

                CSFactory csFactory = ReferencingFactoryFinder.getCSFactory(null);
                GeodeticDatum createGeodeticDatum = createDatum(NonSI.DEGREE_ANGLE);

                CRSFactory crsFactory = ReferencingFactoryFinder.getCRSFactory(null);

                properties.put("name", "GEOCS");

                GeographicCRS createGeographicCRS = crsFactory.createGeographicCRS(properties, createGeodeticDatum, DefaultEllipsoidalCS.GEODETIC_2D);

                Unit<Length> units = getLengthUnit();

                CoordinateSystemAxis axis0 = csFactory.createCoordinateSystemAxis(Collections.singletonMap("name", "X"), "X", AxisDirection.EAST, units);
                CoordinateSystemAxis axis1 = csFactory.createCoordinateSystemAxis(Collections.singletonMap("name", "Y"), "Y", AxisDirection.NORTH, units);

                properties.clear();
                ParameterValueGroup defaultParameters = mtFactory.getDefaultParameters("Transverse_Mercator");
                defaultParameters.parameter("scale_factor").setValue(factor.getValueUndefined(0.0));
                defaultParameters.parameter("central_meridian").setValue(codedLatLotToDegrees(longCentMer.getValue()));
                defaultParameters.parameter("latitude_of_origin").setValue(codedLatLotToDegrees(originLat.getValue()));

                defaultParameters.parameter("false_easting").setValue(fe.getValueUndefined(0.0));
                defaultParameters.parameter("false_northing").setValue(fn.getValueUndefined(0.0));

                properties.put("name", "Transverse Mercator");
                Conversion conversion = new DefiningConversion("Transverse_Mercator", defaultParameters);
                ProjectedCRS crs = crsFactory.createProjectedCRS(properties, createGeographicCRS, conversion, csFactory.createCartesianCS(properties, axis0, axis1));
                return crs;
            } catch (FactoryRegistryException | InvalidParameterValueException | ParameterNotFoundException | FactoryException e) {
                String errorMsg = "An error occured while creating Transverse Mercator Transform:\n{0}";
                throw new CoordinateTransformException(MessageFormat.format(errorMsg, e.getMessage()), e);
            }
        }

        @Override //Unit code,name,unit  factor,central_meridian,latitude_of_origin,false_easting,false_northing
        public void setCoordinateInfo(CoordinateReferenceSystem cInfo) {
            CoordinateSystemAxis axis = cInfo.getCoordinateSystem().getAxis(0);
            Unit<?> unit = axis.getUnit();
            setUnitsCombo(unit);
            if (!(cInfo instanceof ProjectedCRS)) {
                return;
            }

            ProjectedCRS pCrs = (ProjectedCRS) cInfo;

            GeodeticDatum datum = pCrs.getDatum();
            String code = datum.getName().getCode();
            if (code != null) {
                spheroidsCombo.setSelectedItem(code);
            }
            ParameterValueGroup parameterValues = pCrs.getConversionFromBase().getParameterValues();
            if (!checkParameterExistence(parameterValues, "scale_factor")) {
                return;
            }
            if (!checkParameterExistence(parameterValues, "central_meridian")) {
                return;
            }
            if (!checkParameterExistence(parameterValues, "latitude_of_origin")) {
                return;
            }
            if (!checkParameterExistence(parameterValues, "false_easting")) {
                return;
            }
            if (!checkParameterExistence(parameterValues, "false_northing")) {
                return;
            }

            ParameterValue<?> parameter = parameterValues.parameter("scale_factor");
            factor.setValue(parameter.doubleValue());
            parameter = parameterValues.parameter("false_easting");
            fe.setValue(parameter.doubleValue());
            parameter = parameterValues.parameter("false_northing");
            fn.setValue(parameter.doubleValue());
            parameter = parameterValues.parameter("central_meridian");
            double value = parameter.doubleValue();
            int degrees = (int) value;
            longCentMer.setDegrees(degrees);
            value = (Math.abs(value) - Math.abs(degrees)) * 60;
            // The EPSILON nudge keeps a minute total like 14.9999999 from flooring to 14; the
            // seconds then come out as a tiny negative number, about -0.000006, rather than nearly
            // 60.
            int minutes = (int) Math.floor(value + EPSILON);
            longCentMer.setMinutes(minutes);
            longCentMer.setSeconds((value - minutes) * 60);
            // Truncation gives 0 degrees for values between -1 and 0, such as -0.25, so the sign
            // is restored by negating the packed value after the fields are set to 0, 15 and 0.
            if (degrees == 0 && parameter.doubleValue() < 0) {
                longCentMer.setValue(-longCentMer.getValue());
            }
            parameter = parameterValues.parameter("latitude_of_origin");
            value = parameter.doubleValue();
            degrees = (int) value;
            originLat.setDegrees(degrees);
            value = (Math.abs(value) - Math.abs(degrees)) * 60;
            minutes = (int) Math.floor(value + EPSILON);
            originLat.setMinutes(minutes);
            originLat.setSeconds((value - minutes) * 60);
            if (degrees == 0 && parameter.doubleValue() < 0) {
                originLat.setValue(-originLat.getValue());
            }
        }
    }

    /**
     * Card for the HRAP polar stereographic grid, with ellipsoid axis fields in an "Axis"
     * sub-panel that the spheroid listener controls through AxisPanel.
     */
    public class PolarStereographicPanel extends CoordinatePanel implements AxisPanel {

        RmaJDecimalField sMajorAxis;
        RmaJDecimalField sMinorAxis;
        LatLongJPanel longPol;
        LatLongJPanel trueScale;
        RmaJDecimalField fe;
        RmaJDecimalField fn;
        JPanel axisPanel;

        public PolarStereographicPanel() {
            super();
            setLayout(new GridBagLayout());
            axisPanel = new JPanel(new GridBagLayout());
            axisPanel.setBorder(new TitledBorder("Axis"));

            GridBagConstraints gbc = new GridBagConstraints();
            gbc.gridx = 0;
            gbc.gridy = 0;
            gbc.weightx = 1;
            gbc.insets = insets;
            gbc.gridwidth = 2;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbc.fill = GridBagConstraints.NONE;
            add(axisPanel, gbc);

            JLabel label = new JLabel("Semi-major:");
            gbc = new GridBagConstraints();
            gbc.gridx = 0;
            gbc.gridy = 0;
            gbc.weightx = 1;
            gbc.insets = insets;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbc.fill = GridBagConstraints.NONE;
            axisPanel.add(label, gbc);

            sMajorAxis = new RmaJDecimalField(0);
            gbc = new GridBagConstraints();
            gbc.gridx = 1;
            gbc.gridy = 0;
            gbc.weightx = 1;
            gbc.insets = insets;
            gbc.ipadx = 50;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            axisPanel.add(sMajorAxis, gbc);

            label = new JLabel("Semi-minor:");
            gbc = new GridBagConstraints();
            gbc.gridx = 2;
            gbc.gridy = 0;
            gbc.weightx = 1;
            gbc.insets = insets;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbc.fill = GridBagConstraints.NONE;
            axisPanel.add(label, gbc);

            sMinorAxis = new RmaJDecimalField(0);
            gbc = new GridBagConstraints();
            gbc.gridx = 3;
            gbc.gridy = 0;
            gbc.weightx = 1;
            gbc.insets = insets;
            gbc.ipadx = 50;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            axisPanel.add(sMinorAxis, gbc);

            label = new JLabel("Central Meridian:");
            gbc = new GridBagConstraints();
            gbc.gridx = 0;
            gbc.gridy = 3;
            gbc.weightx = 1;
            gbc.insets = insets;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbc.fill = GridBagConstraints.NONE;
            add(label, gbc);

            longPol = new LatLongJPanel(1);
            gbc = new GridBagConstraints();
            gbc.gridx = 1;
            gbc.gridy = 3;
            gbc.weightx = 1;
            gbc.insets = insets;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            add(longPol, gbc);

            label = new JLabel("Latitude of true scale:");
            gbc = new GridBagConstraints();
            gbc.gridx = 0;
            gbc.gridy = 4;
            gbc.weightx = 1;
            gbc.insets = insets;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbc.fill = GridBagConstraints.NONE;
            add(label, gbc);

            trueScale = new LatLongJPanel(0);
            gbc = new GridBagConstraints();
            gbc.gridx = 1;
            gbc.gridy = 4;
            gbc.weightx = 1;
            gbc.insets = insets;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            add(trueScale, gbc);

            label = new JLabel("False easting:");
            gbc = new GridBagConstraints();
            gbc.gridx = 0;
            gbc.gridy = 5;
            gbc.weightx = 1;
            gbc.insets = insets;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbc.fill = GridBagConstraints.NONE;
            add(label, gbc);

            fe = new RmaJDecimalField();
            gbc = new GridBagConstraints();
            gbc.gridx = 1;
            gbc.gridy = 5;
            gbc.weightx = 1;
            gbc.insets = insets;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            add(fe, gbc);

            label = new JLabel("False northing:");
            gbc = new GridBagConstraints();
            gbc.gridx = 0;
            gbc.gridy = 6;
            gbc.weightx = 1;
            gbc.insets = insets;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbc.fill = GridBagConstraints.NONE;
            add(label, gbc);

            fn = new RmaJDecimalField();
            gbc = new GridBagConstraints();
            gbc.gridx = 1;
            gbc.gridy = 6;
            gbc.weightx = 1;
            gbc.weighty = 1;
            gbc.insets = insets;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            add(fn, gbc);
        }

        @Override
        public void setAxisFieldsEnabled(boolean enabled) {
            sMajorAxis.setEditable(enabled);
            sMinorAxis.setEditable(enabled);
        }

        @Override
        public void setMinorAxis(double length) {
            sMinorAxis.setValue(length);
        }

        @Override
        public void setMajorAxis(double length) {
            sMajorAxis.setValue(length);
        }

        @Override
        public CoordinateReferenceSystem getCoordinateInfo() throws CoordinateTransformException {
            try {
                MathTransformFactory mtFactory = ReferencingFactoryFinder.getMathTransformFactory(null);

                Map<String, Object> properties = new HashMap<String, Object>();

                CSFactory csFactory = ReferencingFactoryFinder.getCSFactory(null);
                GeodeticDatum createGeodeticDatum = createDatum(NonSI.DEGREE_ANGLE);

                CRSFactory crsFactory = ReferencingFactoryFinder.getCRSFactory(null);

                properties.put("name", "GEOCS");

                GeographicCRS createGeographicCRS = crsFactory.createGeographicCRS(properties, createGeodeticDatum, DefaultEllipsoidalCS.GEODETIC_2D);

                Unit<Length> units = getLengthUnit();

                CoordinateSystemAxis axis0 = csFactory.createCoordinateSystemAxis(Collections.singletonMap("name", "X"), "X", AxisDirection.EAST, units);
                CoordinateSystemAxis axis1 = csFactory.createCoordinateSystemAxis(Collections.singletonMap("name", "Y"), "Y", AxisDirection.NORTH, units);

                properties.clear();
                ParameterValueGroup defaultParameters = mtFactory.getDefaultParameters("Stereographic_North_Pole");
                defaultParameters.parameter("semi_major").setValue(sMajorAxis.getValue());
                defaultParameters.parameter("semi_minor").setValue(sMinorAxis.getValue());
                defaultParameters.parameter("central_meridian").setValue(codedLatLotToDegrees(longPol.getValue()));
                defaultParameters.parameter("standard_parallel_1").setValue(codedLatLotToDegrees(trueScale.getValue()));
                defaultParameters.parameter("false_easting").setValue(fe.getValueUndefined(0.0));
                defaultParameters.parameter("false_northing").setValue(fn.getValueUndefined(0.0));

                properties.put("name", "Polar Stereographic (HRAP)");
                Conversion conversion = new DefiningConversion("Polar_Stereographic (HRAP)", defaultParameters);
                ProjectedCRS crs = crsFactory.createProjectedCRS(properties, createGeographicCRS, conversion, csFactory.createCartesianCS(properties, axis0, axis1));
                return crs;
            } catch (FactoryRegistryException | InvalidParameterValueException | ParameterNotFoundException | FactoryException e) {
                String errorMsg = "An error occured while creating Polar Stereographic (HRAP) Transform:\n{0}";
                throw new CoordinateTransformException(MessageFormat.format(errorMsg, e.getMessage()), e);
            }
        }

        //central_meridian,false_easting,false_northing,semi_major,semi_minor,standard_parallel_1
        @Override
        public void setCoordinateInfo(CoordinateReferenceSystem cInfo) {
            CoordinateSystemAxis axis = cInfo.getCoordinateSystem().getAxis(0);
            Unit<?> unit = axis.getUnit();
            setUnitsCombo(unit);
            if (!(cInfo instanceof ProjectedCRS)) {
                return;
            }

            ProjectedCRS pCrs = (ProjectedCRS) cInfo;

            GeodeticDatum datum = pCrs.getDatum();
            String code = datum.getName().getCode();
            if (code != null) {
                spheroidsCombo.setSelectedItem(code);
            }
            ParameterValueGroup parameterValues = pCrs.getConversionFromBase().getParameterValues();
            if (!checkParameterExistence(parameterValues, "semi_major")) {
                return;
            }
            if (!checkParameterExistence(parameterValues, "semi_minor")) {
                return;
            }

            ParameterValue<?> parameter = parameterValues.parameter("semi_major");
            sMajorAxis.setValue(parameter.doubleValue());
            parameter = parameterValues.parameter("semi_minor");
            sMinorAxis.setValue(parameter.doubleValue());
        }
    }

    /**
     * Card with a fixed Web Mercator definition shown read-only; the CRS is parsed once, when the
     * card is built.
     */
    private class GoogleBingPanel extends CoordinatePanel {

        /**
         * The same text is both displayed in the text area and parsed into googleCrsSystem, so the
         * view always matches what getCoordinateInfo returns.
         */
        private final String WKT = "PROJCS[\"WGS 84 / Pseudo-Mercator\",\n"
                + "  GEOGCS[\"WGS 84\",\n"
                + "    DATUM[\"WGS_1984\",\n"
                + "      SPHEROID[\"WGS 84\", 6378137, 298.257223563, AUTHORITY[\"EPSG\",\"7030\"]],\n"
                + "      AUTHORITY[\"EPSG\",\"6326\"]],\n"
                + "    PRIMEM[\"Greenwich\", 0, AUTHORITY[\"EPSG\",\"8901\"]],\n"
                + "    UNIT[\"degree\", 0.01745329251994328, AUTHORITY[\"EPSG\",\"9122\"]],\n"
                + "    AUTHORITY[\"EPSG\",\"4326\"]],\n"
                + "  PROJECTION[\"Popular Visualisation Pseudo Mercator\"],\n"
                + "  PARAMETER[\"central_meridian\",0],\n"
                + "  PARAMETER[\"scale_factor\",1],\n"
                + "  PARAMETER[\"false_easting\",0],\n"
                + "  PARAMETER[\"false_northing\",0],\n"
                + "  UNIT[\"metre\", 1, AUTHORITY[\"EPSG\",\"9001\"]],\n"
                + "  AXIS[\"X\",EAST],\n"
                + "  AXIS[\"Y\",NORTH],\n"
                + "  AUTHORITY[\"EPSG\",\"3857\"]]";

        /**
         * Stays null if parsing failed; getCoordinateInfo then returns null.
         */
        private CoordinateReferenceSystem googleCrsSystem;
        JTextArea _wktArea;

        public GoogleBingPanel() {
            super();
            try {
                googleCrsSystem = CRS.parseWKT(WKT);
            } catch (FactoryException ex) {
                Logger.getLogger(GoogleBingPanel.class.getName()).log(Level.SEVERE, ex.getMessage(), ex);
            }

            setLayout(new GridBagLayout());
            GridBagConstraints gbc = new GridBagConstraints();
            _wktArea = new JTextArea();
            // Read-only, because edits would never reach the CRS that was parsed once in the
            // constructor.
            _wktArea.setEditable(false);
            _wktArea.setWrapStyleWord(true);
            gbc.gridx = 0;
            gbc.gridy = 0;
            gbc.weightx = 1;
            gbc.weighty = 1;
            gbc.fill = GridBagConstraints.BOTH;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbc.gridwidth = 1;
            gbc.gridheight = 1;
            gbc.insets = new Insets(5, 5, 0, 5);
            add(new JScrollPane(_wktArea), gbc);
            _wktArea.setText(WKT);
        }

        @Override
        public CoordinateReferenceSystem getCoordinateInfo() throws CoordinateTransformException {
            return googleCrsSystem;
        }

        /**
         * Ignores the given CRS; this card always reports its fixed definition.
         */
        @Override
        public void setCoordinateInfo(CoordinateReferenceSystem cInfo) {
        }
    }

    /**
     * Card whose CRS is whatever WKT the user types; the outer setCoordinateInfo also sends here
     * any CRS whose name matches no system label.
     */
    private class CustomWKTPanel extends CoordinatePanel {

        JTextArea _wktArea;

        public CustomWKTPanel() {
            super();
            setLayout(new GridBagLayout());
            GridBagConstraints gbc = new GridBagConstraints();
            _wktArea = new JTextArea();
            _wktArea.setWrapStyleWord(true);
            gbc.gridx = 0;
            gbc.gridy = 0;
            gbc.weightx = 1;
            gbc.weighty = 1;
            gbc.fill = GridBagConstraints.BOTH;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbc.gridwidth = 1;
            gbc.gridheight = 1;
            gbc.insets = new Insets(0, 0, 0, 0);
            add(new JScrollPane(_wktArea), gbc);
        }

        @Override
        public CoordinateReferenceSystem getCoordinateInfo() throws CoordinateTransformException {
            try {
                return CRS.parseWKT(_wktArea.getText());
            } catch (FactoryException ex) {
                String errorMsg = "An error occured while creating Custom WKT Transform:\n{0}";
                throw new CoordinateTransformException(MessageFormat.format(errorMsg, ex.getMessage()), ex);
            }
        }

        @Override
        public void setCoordinateInfo(CoordinateReferenceSystem cInfo) {
            _wktArea.setText(cInfo != null ? cInfo.toWKT() : "");
        }
    }

    /**
     * Removes every item before adding the new ones, so the combo holds exactly the given list in
     * order.
     */
    private void fillSpheroidsCombo(String[] items) {
        spheroidsCombo.removeAllItems();
        for (int i = 0; i < items.length; i++) {
            spheroidsCombo.addItem(items[i]);
        }
    }

    /**
     * Manual test. It prints the math transform provider names and the default parameters of four
     * polar stereographic methods, then opens two panels. OK reads the first panel's CRS, prints
     * its WKT and loads it into the second panel to check the round trip.
     */
    public static void main(String[] args) throws NoSuchAuthorityCodeException, NoSuchAuthorityCodeException, FactoryException, FileNotFoundException, IOException, ClassNotFoundException, InstantiationException, IllegalAccessException, UnsupportedLookAndFeelException {
        // Set before any component is created, so both frames use the system look and feel.
        UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());

        Iterator<MathTransformProvider> lookupProviders = FactoryRegistry.lookupProviders(MathTransformProvider.class);
        while (lookupProviders.hasNext()) {
            MathTransformProvider mathTransformProvider = lookupProviders.next();
            System.out.println(mathTransformProvider.getName().getCode());
        }
        MathTransformFactory mtFactory = ReferencingFactoryFinder.getMathTransformFactory(null);
        ParameterValueGroup defaultParameters = mtFactory.getDefaultParameters("Polar_Stereographic");
        System.out.println(defaultParameters);

        defaultParameters = mtFactory.getDefaultParameters("Polar Stereographic (variant B)");
        System.out.println(defaultParameters);

        defaultParameters = mtFactory.getDefaultParameters("Stereographic_North_Pole");
        System.out.println(defaultParameters);

        defaultParameters = mtFactory.getDefaultParameters("Stereographic_South_Pole");
        System.out.println(defaultParameters);

        JFrame frame2 = new JFrame();
        frame2.setTitle("Receiving CS");
        // Receiving panel; it shows the card and fields that the outer setCoordinateInfo picks for
        // the CRS taken from the first panel.
        final CoordinateTransformPanel ctp2 = new CoordinateTransformPanel(INPUT);
        frame2.getContentPane().add(ctp2, BorderLayout.CENTER);

        final JFrame frame = new JFrame();
        final CoordinateTransformPanel ctp = new CoordinateTransformPanel(INPUT);
        frame.getContentPane().add(ctp, BorderLayout.CENTER);
        JButton button = new JButton("OK");
        button.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                try {
                    CoordinateReferenceSystem coordinateInfo = ctp.getCoordinateInfo();
                    System.out.println(coordinateInfo.toWKT());
                    ctp2.setCoordinateInfo(coordinateInfo);
                } catch (CoordinateTransformException ex) {
                    Logger.getLogger(CoordinateTransformPanel.class
                            .getName()).log(Level.SEVERE, null, ex);
                }
            }
        });

        frame.getContentPane().add(button, BorderLayout.SOUTH);
        frame.setSize(325, 375);
        frame.setVisible(true);

        frame2.setSize(325, 375);
        frame2.setLocation(250, 250);
        frame2.setVisible(true);

    }

    /**
     * Case-insensitive lookup of a spheroid label in SPHERIODS that returns the id at the same
     * index of SPHERIOD_IDS, so the two arrays must stay aligned. A null, empty or unknown label
     * prints a message and returns -1.
     */
    public static long getSpheroid(String spheroid) {
        if (spheroid == null || spheroid.length() < 1) {
            System.out.println("transform: undefined spheroid");
            return (-1L);
        }
        for (int i = 0; i < SPHERIODS.length; ++i) {
            if (spheroid.equalsIgnoreCase(SPHERIODS[i])) {
                return (SPHERIOD_IDS[i]);
            }
        }
        System.out.println("transform: unknown spheroid " + spheroid);
        return (-1L);
    }

    /**
     * Decodes a packed angle of degrees times 1000000, plus minutes times 1000, plus seconds. The
     * sign is removed first and restored at the end, so each part comes from the absolute value.
     * For example, 29030015 splits into 29 degrees, 30 minutes and 15 seconds, giving 29 + 0.5 +
     * 15/3600 = 29.50417, and -29030015 gives -29.50417.
     */
    private static double codedLatLotToDegrees(double dms) {
        boolean posNeg = dms >= 0;
        dms = Math.abs(dms);
        double degrees = (int) (dms / 1000000);
        dms -= degrees * 1000000;
        int minutes = (int) (dms / 1000);
        double seconds = dms - minutes * 1000;
        degrees += minutes / 60.0 + seconds / 3600.0;
        if (!posNeg) {
            degrees *= -1;
        }
        return degrees;
    }

    /**
     * Central meridian of a zone: the first zone's meridian plus (zone - 1) widths, wrapped into
     * [-180, 180). UTM passes -177 and 6, so zone 15 gives -93, zone 60 gives 177, and zone 61
     * wraps from 183 to -177.
     */
    public double getCentralMedirian(double centralLongitudeZone1, double zoneWidth, int zoneNumber) {
        double t = centralLongitudeZone1 + (zoneNumber - 1) * zoneWidth;
        t -= 360 * Math.floor((t + 180.0) / 360.0);
        return t;
    }

    /**
     * Inverse of getCentralMedirian with the meridian given in radians. It measures degrees east
     * of zone 1's western edge, counts whole zone widths and wraps into 1..zoneCount. For -177 and
     * 6 the edge is -180, so -93 degrees gives floor(87 / 6) + 1 = 15, and 177 degrees gives 60.
     */
    public int getZone(double centralLongitudeZone1, double zoneWidth, double centralMeridian) {
        double zoneCount = Math.abs(360 / zoneWidth);		//e.g., 60 zones for 6 degree wide zones
        double t = centralLongitudeZone1 - zoneWidth * 0.5; //western edge of zone 1 in degrees
        t = Math.toDegrees(centralMeridian) - t;
        // EPSILON keeps a meridian lying exactly on a zone edge, which the radian round trip can
        // leave a hair short, in the zone to its east.
        t = Math.floor((t / zoneWidth) + EPSILON);
        // Wraps the zero-based index into 0..zoneCount-1; a meridian 363 degrees east of the edge
        // gives index 60, which wraps to 0 and so to zone 1.
        t -= zoneCount * Math.floor(t / zoneCount);
        return ((int) t) + 1;
    }

}
