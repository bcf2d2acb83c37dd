/*
 * Exercises the query dialog end to end on the Swing event thread. Polygons are picked by clicking
 * world points on a MapPanel and handed to the dialog. The test then sorts and selects rows,
 * checks the highlight in a fresh offscreen paint, zooms, removes a column through the column
 * mover, and double-clicks a row to read its WKT. The second test switches the shared default
 * display system to Web Mercator and restores it in a finally block, because that default outlives
 * the test and would change every later map.
 */
package hec.map.gtfeature;

import static org.junit.jupiter.api.Assertions.*;

import hec.gui.MoverDialog;
import hec.map.DisplayCoordinateReferenceSystem;
import hec.map.LocalPt;
import hec.map.LocalRect;
import hec.map.MapPanel;
import hec.map.WorldPt;
import hec.map.WorldRect;
import hec.map.osm.TileDrawingThread;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.RowSorter;
import javax.swing.SortOrder;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The query dialog lists picked features, highlights and zooms to the selected rows, sets columns, shows WKT. */
class GeometryQueryDialogTest
{
    @TempDir
    Path dir;

    /**
     * Depth-first search in component order. It checks a child before that child's descendants,
     * returns the first match, and returns null when nothing matches.
     */
    static <T extends Component> T find(Container c, Class<T> type, Predicate<T> test)
    {
        for (Component child : c.getComponents())
        {
            if (type.isInstance(child) && test.test(type.cast(child)))
            {
                return type.cast(child);
            }
            T found = child instanceof Container ? find((Container) child, type, test) : null;
            if (found != null)
            {
                return found;
            }
        }
        return null;
    }

    /**
     * Polls the open windows up to 100 times, 50 ms apart, so a window has about five seconds to
     * appear before the test fails. This is needed for windows that open asynchronously.
     */
    static <T extends Window> T waitForWindow(Class<T> type) throws InterruptedException
    {
        for (int i = 0; i < 100; i++)
        {
            for (Window w : Window.getWindows())
            {
                if (type.isInstance(w) && w.isShowing())
                {
                    return type.cast(w);
                }
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    /**
     * Sorts column 0 descending; with names polygons1 and polygons2, this puts polygons2 in view
     * row 0.
     */
    static final List<RowSorter.SortKey> DESCENDING = List.of(new RowSorter.SortKey(0, SortOrder.DESCENDING));

    @Test
    void listsHighlightsZoomsSetsColumnsAndShowsWkt() throws Exception
    {
        TestShapefiles.writeAll(dir.toFile());
        MapPanel panel = new MapPanel();
        GtFeatureGlyph polys = GtFeatureLayerTest.open(panel, dir.resolve("polygons.shp").toFile(), Color.blue);
        // Painted before any selection so the unselected pixel at (1, 5) can be compared after the
        // highlight.
        BufferedImage before = GtFeatureLayerTest.paint(panel);
        List picked = new ArrayList();
        // (1, 5) is inside the first polygon's shell and outside its 4..6 hole; (13, 1) is inside
        // the 12..14 square. The selection is read after each click so both features are
        // collected.
        for (double[] xy : new double[][] {{1, 5}, {13, 1}})
        {
            polys.objectSelect(panel.scale().wp2lp(new WorldPt(xy[0], xy[1])), 0);
            picked.addAll(polys.mSelectedFeatures);
        }
        GeometryQueryDialog dlg = new GeometryQueryDialog(null, false);
        SwingUtilities.invokeAndWait(() -> {
            dlg.setGlyphs(new GtFeatureGlyph[] {polys});
            dlg.addShapes(polys, picked);
            dlg.setVisible(true);
        });
        JTable table = find(dlg.getContentPane(), JTable.class, t -> true);
        SwingUtilities.invokeAndWait(() -> {
            table.getRowSorter().setSortKeys(DESCENDING);  // the rows shown in reverse
            // After the descending sort, view row 0 is polygons2, so the square at 12..14 becomes
            // the selected shape.
            table.setRowSelectionInterval(0, 0);
        });
        assertEquals(2, table.getRowCount());
        assertEquals("polygons2", table.getValueAt(0, 0));

        BufferedImage after = GtFeatureLayerTest.paint(panel);
        Color lit = new Color(GtFeatureLayerTest.rgbAt(after, panel, 13, 1));
        // Red high and blue low means the pixel no longer shows the layer's blue default colour.
        assertTrue(lit.getRed() > 200 && lit.getBlue() < 100, "selected row drawn in the highlight colour: " + lit);
        assertEquals(GtFeatureLayerTest.rgbAt(before, panel, 1, 5), GtFeatureLayerTest.rgbAt(after, panel, 1, 5));

        SwingUtilities.invokeAndWait(dlg::zoomToShapesAction);
        // The square's bounds: west 12, north 2, east 14, south 0.
        assertEquals(new WorldRect(12, 2, 14, 0), panel.scale().getWorldRect());

        // invokeLater leaves the test thread free to wait for the mover window and press its
        // buttons.
        SwingUtilities.invokeLater(dlg::chooseColumns);
        MoverDialog mover = waitForWindow(MoverDialog.class);
        assertEquals(mover.getPreferredSize(), mover.getSize());  // opens at the size of its contents
        SwingUtilities.invokeAndWait(() -> {
            // In the list that holds two entries, the second entry is selected and moved out with
            // "<". This leaves NAME as the only column, as checked below.
            find(mover.getContentPane(), JList.class, l -> l.getModel().getSize() == 2).setSelectedIndex(1);
            find(mover.getContentPane(), AbstractButton.class, b -> b.getText().equals("<")).doClick();
            find(mover.getContentPane(), AbstractButton.class, b -> b.getText().equals("OK")).doClick();
        });
        // An empty task on the event thread lets the work queued by OK finish before the table is
        // read.
        SwingUtilities.invokeAndWait(() -> {});
        assertEquals(1, table.getColumnCount());
        assertEquals("NAME", table.getColumnName(0));

        SwingUtilities.invokeAndWait(() -> {
            // The sort is set again so that row 0 is polygons2 before it is clicked. The click
            // count of 2 opens the geometry info dialog.
            table.getRowSorter().setSortKeys(DESCENDING);
            Rectangle r = table.getCellRect(0, 0, true);
            table.dispatchEvent(new MouseEvent(table, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), InputEvent.BUTTON1_DOWN_MASK,
                    r.x + 2, r.y + 2, 2, false, MouseEvent.BUTTON1));
        });
        GeometryGeoInfoDialog info = waitForWindow(GeometryGeoInfoDialog.class);
        String wkt = find(info.getContentPane(), JTextArea.class, t -> true).getText();
        // TestShapefiles writes the ring 12 0, 14 0, 14 2, 12 2 reversed, but because the ring is
        // closed it still begins at 12 0.
        assertTrue(wkt.startsWith("MULTIPOLYGON (((12 0"), wkt);
        SwingUtilities.invokeAndWait(() -> {
            info.dispose();
            dlg.dispose();
        });
    }

    /** Zoom to Shapes on a layer in another system than the display's goes to where the shapes are drawn. */
    @Test
    void zoomsToShapesInTheDisplaySystem() throws Exception
    {
        TestShapefiles.writeAll(dir.toFile());
        // Mutates the shared default display system; the finally block resets it to null.
        DisplayCoordinateReferenceSystem.getDefault().setCoordinateReferenceSystem(TileDrawingThread.DEFAULT_MCRS);
        try
        {
            MapPanel panel = new MapPanel();
            GtFeatureGlyph points = GtFeatureLayerTest.open(panel, dir.resolve("points.shp").toFile(), Color.blue);
            panel.setSize(200, 200);
            panel.scale().setViewRect(new LocalRect(0, 0, 200, 200));
            // Shows 0..1e6 on both axes of the display system, a range that holds both projected
            // points.
            panel.scale().zoomIn(new WorldRect(0, 1e6, 1e6, 0));
            List picked = new ArrayList();
            for (double[] xy : new double[][] {{222639, 222684}, {890556, 893463}})  // lon/lat (2,2) and (8,8), Web Mercator
            {
                points.objectSelect(panel.scale().wp2lp(new WorldPt(xy[0], xy[1])), 0);
                picked.addAll(points.mSelectedFeatures);
            }
            assertEquals(2, picked.size());
            GeometryQueryDialog dlg = new GeometryQueryDialog(null, false);
            SwingUtilities.invokeAndWait(() -> {
                dlg.setGlyphs(new GtFeatureGlyph[] {points});
                dlg.addShapes(points, picked);
                // Selects both rows so the zoom covers both points.
                find(dlg.getContentPane(), JTable.class, t -> true).setRowSelectionInterval(0, 1);
                dlg.zoomToShapesAction();
                dlg.dispose();
            });
            WorldRect r = panel.scale().getWorldRect();
            // The bounds must contain both projected points, with one unit of slack on the east
            // and south sides for rounding (890555 against 890556). A width under 2e6 shows the
            // zoom stayed close to the points.
            assertTrue(r.w <= 222639 && r.e >= 890555 && r.s <= 222685 && r.n >= 893463 && r.width() < 2e6, r.toString());
        }
        finally
        {
            DisplayCoordinateReferenceSystem.getDefault().setCoordinateReferenceSystem(null);
        }
    }
}
