/*
 * Exercises CoordinateTransformPanel end to end. Each system card is filled in, and the built
 * system is written as WKT, parsed back with GeoTools and loaded into a fresh panel whose visible
 * controls must match. Points are then projected and checked against known coordinates. Other
 * tests run the panel's main, with its sending and receiving frames, and the dialog opened by
 * DialogDisplayerImpl.showEditor. All Swing work runs inside invokeAndWait on the event thread.
 */
package hec.map.crs.geotools.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import hec.map.crs.geotools.CoordinateReferenceSystemImpl;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.geotools.referencing.CRS;
import org.junit.jupiter.api.Test;
import org.opengis.referencing.crs.CoordinateReferenceSystem;
import org.opengis.referencing.operation.MathTransform;

class CoordinateTransformPanelTest {

    /**
     * Geographic WGS 84 in degrees, the source system that every test point is transformed from.
     */
    private static final String GEO_WGS84 = "GEOGCS[\"WGS 84\", DATUM[\"WGS_1984\", SPHEROID[\"WGS 84\",6378137,298.257223563]], PRIMEM[\"Greenwich\",0], UNIT[\"degree\",0.0174532925199433]]";

    /** Texts and combo choices of the panel's shown controls, in order. */
    private static List<String> state(Container c, List<String> out) {
        // Walks shown children depth-first, so controls on hidden cards do not enter the
        // comparison.
        for (Component k : c.getComponents()) {
            if (!k.isVisible()) {
                continue;
            }
            // Combo boxes and text components are also containers, so they are tested before the
            // generic branch and are never descended into.
            if (k instanceof JComboBox) {
                out.add(String.valueOf(((JComboBox) k).getSelectedItem()));
            } else if (k instanceof JTextComponent) {
                out.add(((JTextComponent) k).getText());
            } else if (k instanceof Container) {
                state((Container) k, out);
            }
        }
        return out;
    }

    private static <T> T find(Container c, Class<T> type, String text) {
        for (Component k : c.getComponents()) {
            // A null text matches the first component of the type; otherwise the component must
            // also be a button with exactly that label. The search is depth-first and returns the
            // first hit.
            if (type.isInstance(k) && (text == null || k instanceof AbstractButton && text.equals(((AbstractButton) k).getText()))) {
                return type.cast(k);
            }
            if (k instanceof Container) {
                T t = find((Container) k, type, text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    private static javax.swing.JTextArea wktArea(CoordinateTransformPanel p) {
        // Only the shown card of cardPanel is searched, so the area returned belongs to the
        // selected system.
        for (Component card : p.cardPanel.getComponents()) {
            if (card.isVisible()) {
                return find((Container) card, javax.swing.JTextArea.class, null);
            }
        }
        return null;
    }

    /** The system built in one panel, written as WKT and read back, shows the same in another. */
    private static CoordinateReferenceSystem roundTrip(CoordinateTransformPanel sender) throws Exception {
        CoordinateReferenceSystem crs = sender.getCoordinateInfo();
        // Comparing the WKT of the original and of the parsed system checks that the text survives
        // a parse unchanged before it goes to the receiver.
        CoordinateReferenceSystem read = CRS.parseWKT(crs.toWKT());
        assertEquals(crs.toWKT(), read.toWKT());
        CoordinateTransformPanel receiver = new CoordinateTransformPanel(CoordinateTransformPanel.INPUT);
        receiver.setCoordinateInfo(read);
        assertEquals(state(sender, new ArrayList<String>()), state(receiver, new ArrayList<String>()));
        return crs;
    }

    private static double[] project(CoordinateReferenceSystem crs, double lon, double lat) throws Exception {
        // The final true asks GeoTools for a lenient search, which still builds a transform when a
        // datum shift is not exactly known.
        MathTransform mt = CRS.findMathTransform(CRS.parseWKT(GEO_WGS84), crs, true);
        double[] p = {lon, lat};
        mt.transform(p, 0, p, 0, 1);
        double[] back = p.clone();
        // Mapping back through the inverse and requiring the start within 1e-7 degrees checks that
        // the projection inverts at that point, not only the forward values.
        mt.inverse().transform(back, 0, back, 0, 1);
        assertEquals(lon, back[0], 1e-7);
        assertEquals(lat, back[1], 1e-7);
        return p;
    }

    @Test
    void everyCardBuildsASystemAndReadsItBack() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            try {
                CoordinateTransformPanel p = new CoordinateTransformPanel(CoordinateTransformPanel.INPUT);
                p.systemCombo.setSelectedItem("Geographic");
                p.systemCombo.setSelectedItem("X-Y");
                p.unitsCombo.setSelectedItem("International Feet");
                roundTrip(p);

                p.systemCombo.setSelectedItem("Geographic");
                p.unitsCombo.setSelectedItem("Seconds of Arc");
                p.spheroidsCombo.setSelectedItem("WGS 72");
                roundTrip(p);

                p.systemCombo.setSelectedItem("Universal Transverse Mercator");
                p.unitsCombo.setSelectedItem("Meters");
                p.spheroidsCombo.setSelectedItem("GRS 1980(NAD83)");
                // Zone 15 has its central meridian at -93, so a point on it projects to the 500000
                // false easting. 4982950.40 is its northing at 45 N on GRS 1980.
                p.utmPanel.utmZoneNumber.setValue(15);
                double[] xy = project(roundTrip(p), -93, 45);
                assertEquals(500000.0, xy[0], 0.01);
                assertEquals(4982950.40, xy[1], 0.01);
                p.utmPanel.utmComboBox.setSelectedItem("South");
                p.unitsCombo.setSelectedItem("U.S. Feet");
                // The southern zone mirrors the north: 45 S gets the 10000000 m false northing
                // minus the northern value. Both coordinates are then divided by 0.3048006096
                // metres per U.S. survey foot.
                xy = project(roundTrip(p), -93, -45);
                assertEquals(500000.0 / 0.3048006096, xy[0], 0.01);
                assertEquals((10000000 - 4982950.40) / 0.3048006096, xy[1], 0.05);

                p.systemCombo.setSelectedItem("State Plane Coordinates");
                p.statePanel.stateZoneNumber.setValue(3104);
                xy = project(roundTrip(p), -74, 40.5);
                assertEquals(300000.0, xy[0], 0.01);

                p.systemCombo.setSelectedItem("Albers Equal-Area Conic (SHG)");
                // The SHG system maps longitude -96, latitude 23 to the origin, so both
                // coordinates come out zero.
                xy = project(roundTrip(p), -96, 23);
                assertEquals(0.0, xy[0], 0.001);
                assertEquals(0.0, xy[1], 0.001);

                // The Albers and Lambert cards share one panel class, so the same settings go into
                // each. Each must put the origin point at the false easting and northing.
                for (String card : new String[]{"Albers Equal-Area Conic", "Lambert Conformal Conic"}) {
                    p.systemCombo.setSelectedItem(card);
                    CoordinateTransformPanel.Albers_LambertPanel c = card.startsWith("Albers") ? p.albersPanel : p.lambertPanel;
                    // These fields pack degrees, three digits of minutes, and seconds: 33000000 is
                    // 33°00'00" and -96015030.5 is -96°15'30.5". That is why the point is
                    // projected at -96.25 - 30.5 / 3600.
                    c.latStdPar1.setValue(33000000);
                    c.latStdPar2.setValue(45000000);
                    c.longCentMer.setValue(-96015030.5);
                    c.originLat.setValue(39000000);
                    c.fe.setValue(1000);
                    c.fn.setValue(2000);
                    // The origin latitude on the central meridian must give exactly the false
                    // easting 1000 and false northing 2000.
                    xy = project(roundTrip(p), -96.25 - 30.5 / 3600, 39);
                    assertEquals(1000.0, xy[0], 0.001);
                    assertEquals(2000.0, xy[1], 0.001);
                }

                p.systemCombo.setSelectedItem("Transverse Mercator");
                p.tmPanel.factor.setValue(0.9999);
                // The same packing applies here: -105010000 is -105°10' and -30000 is -0°30',
                // matching the point at -105 - 10 / 60 and latitude -0.5.
                p.tmPanel.longCentMer.setValue(-105010000);
                p.tmPanel.originLat.setValue(-30000);
                p.tmPanel.fe.setValue(200000);
                p.tmPanel.fn.setValue(100000);
                xy = project(roundTrip(p), -105 - 10 / 60.0, -0.5);
                assertEquals(200000.0, xy[0], 0.001);
                assertEquals(100000.0, xy[1], 0.001);

                // HRAP: the pole at (1905000, 7620000) on a sphere of 6371200 m, true at 60N.
                p.systemCombo.setSelectedItem("Polar Stereographic (HRAP)");
                xy = project(roundTrip(p), -105, 60);
                assertEquals(1905000.0, xy[0], 0.01);
                assertEquals(7620000 - 3185600.0, xy[1], 0.01);
                CoordinateTransformPanel polar = new CoordinateTransformPanel(CoordinateTransformPanel.INPUT);
                polar.setCoordinateInfo(CRS.parseWKT("PROJCS[\"Polar Stereographic (HRAP)\", " + GEO_WGS84
                        + ", PROJECTION[\"Polar_Stereographic\"], PARAMETER[\"central_meridian\", -105], UNIT[\"metre\", 1]]"));
                // This polar stereographic WKT sits on the WGS 84 ellipsoid, whose semi-minor axis
                // is 6356752.314245 m, and the panel must show that value.
                assertEquals(6356752.314245, polar.polarPanel.sMinorAxis.getValue(), 1e-6, "an ellipsoid's semi-minor axis");

                // Web Mercator and any other WKT reopen in the WKT card with the same system.
                p.systemCombo.setSelectedItem("Google/Bing Web Mercator");
                CoordinateReferenceSystem google = p.getCoordinateInfo();
                // On the spherical Mercator, x is the radius 6378137 times the longitude in
                // radians, so -100° gives -11131949.08.
                xy = project(google, -100, 40);
                assertEquals(-11131949.08, xy[0], 0.01);
                assertEquals(4865942.28, xy[1], 0.01);
                CoordinateTransformPanel receiver = new CoordinateTransformPanel(CoordinateTransformPanel.INPUT);
                receiver.setCoordinateInfo(google);
                assertEquals("Well Known Text", receiver.systemCombo.getSelectedItem());
                p.systemCombo.setSelectedItem("Well Known Text");
                // Pasting the system's own WKT into the WKT card must build a system equal to it.
                wktArea(p).setText(google.toWKT());
                roundTrip(p);
                assertEquals(google, p.getCoordinateInfo());

                wktArea(p).setText("PROJCS[\"x\", GEOGCS[");
                // A truncated WKT here and an unknown zone number below both surface from
                // getCoordinateInfo as CoordinateTransformException.
                assertThrows(CoordinateTransformException.class, p::getCoordinateInfo);
                p.systemCombo.setSelectedItem("State Plane Coordinates");
                p.statePanel.stateZoneNumber.setValue(9999);
                assertThrows(CoordinateTransformException.class, p::getCoordinateInfo);
            } catch (Exception ex) {
                throw new RuntimeException(ex);
            }
        });
    }

    @Test
    void mainPrintsProvidersAndOkShowsTheSystemInTheReceivingPanel() throws Exception {
        // System.out is swapped for a buffer only while main runs, and the finally restores it so
        // later output is unaffected.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            SwingUtilities.invokeAndWait(() -> {
                try {
                    CoordinateTransformPanel.main(new String[0]);
                } catch (Exception ex) {
                    throw new RuntimeException(ex);
                }
            });
        } finally {
            System.setOut(out);
        }
        assertTrue(printed.toString().contains("Transverse_Mercator"));
        // The expected text needs a newline and two spaces before semi_major, so this check
        // depends on the exact layout of the printed parameters.
        assertTrue(printed.toString().contains("Stereographic_South_Pole\n  semi_major"));
        SwingUtilities.invokeAndWait(() -> {
            CoordinateTransformPanel sender = null, receiver = null;
            AbstractButton ok = null;
            // The receiving frame is told apart by its title. The other visible frame holding a
            // panel is the sender, which also has the OK button.
            for (Frame f : Frame.getFrames()) {
                if (f.isVisible() && find(f, CoordinateTransformPanel.class, null) != null) {
                    if ("Receiving CS".equals(f.getTitle())) {
                        receiver = find(f, CoordinateTransformPanel.class, null);
                    } else {
                        sender = find(f, CoordinateTransformPanel.class, null);
                        ok = find(f, AbstractButton.class, "OK");
                    }
                }
            }
            sender.systemCombo.setSelectedItem("Albers Equal-Area Conic (SHG)");
            // Clicking OK is the only step between choosing the system in the sender and checking
            // the receiver, so OK is what carries it across.
            ok.doClick();
            assertEquals("Albers Equal-Area Conic (SHG)", receiver.systemCombo.getSelectedItem());
            assertEquals(state(sender, new ArrayList<String>()), state(receiver, new ArrayList<String>()));
            // Every frame is disposed so the windows that main opened do not carry over into other
            // tests.
            for (Frame f : Frame.getFrames()) {
                f.dispose();
            }
        });
    }

    @Test
    void showEditorHandsTheChosenSystemToItsListener() throws Exception {
        AtomicReference<hec.map.crs.CoordinateReferenceSystem> chosen = new AtomicReference<>();
        hec.map.crs.CoordinateReferenceSystem utm = hec.map.crs.CRS.getDefault().parseWkt(
                "PROJCS[\"NAD_1983_UTM_Zone_15N\",GEOGCS[\"GCS_North_American_1983\",DATUM[\"D_North_American_1983\",SPHEROID[\"GRS_1980\",6378137.0,298.257222101]],PRIMEM[\"Greenwich\",0.0],UNIT[\"Degree\",0.0174532925199433]],PROJECTION[\"Transverse_Mercator\"],PARAMETER[\"False_Easting\",500000.0],PARAMETER[\"False_Northing\",0.0],PARAMETER[\"Central_Meridian\",-93.0],PARAMETER[\"Scale_Factor\",0.9996],PARAMETER[\"Latitude_Of_Origin\",0.0],UNIT[\"Meter\",1.0]]");
        SwingUtilities.invokeAndWait(() -> {
            // chosen::set is the listener, and it stores the system the dialog hands back; it is
            // read after invokeAndWait returns.
            new DialogDisplayerImpl().showEditor(null, "Map CRS", false, utm, chosen::set, null);
            CoordinateTransformDialog dlg = null;
            // The last visible CoordinateTransformDialog found is taken as the one showEditor
            // opened.
            for (Window w : Window.getWindows()) {
                if (w instanceof CoordinateTransformDialog && w.isVisible()) {
                    dlg = (CoordinateTransformDialog) w;
                }
            }
            assertNotNull(dlg);
            assertEquals("Map CRS", dlg.getTitle());
            // This UTM WKT opens in the WKT card rather than in a named system card.
            assertEquals("Well Known Text", find(dlg, CoordinateTransformPanel.class, null).systemCombo.getSelectedItem());
            find(dlg, AbstractButton.class, "OK").doClick();
            // After OK the dialog is no longer displayable, which shows it was disposed.
            assertTrue(!dlg.isDisplayable());
        });
        // The input and the chosen system are compared through getOriginalCrs of each
        // CoordinateReferenceSystemImpl, not as the wrapper objects themselves.
        assertEquals(((CoordinateReferenceSystemImpl) utm).getOriginalCrs(), ((CoordinateReferenceSystemImpl) chosen.get()).getOriginalCrs());
    }
}
