/*
 * Drives the style dialogs and symbol panels as a user would. A layer's option dialog is opened,
 * its cards are chosen, colours, sliders and combos are set, and Apply, Cancel and OK are pressed.
 * After each step the glyph's data record and an offscreen paint are checked. The helpers here
 * search component trees by type and visibility, because the widgets have no names to look them up
 * by. The other tests open each dialog with no layer, save each symbol panel's one-style and
 * attribute-value cards into a record, and colour points by ranges of a numeric field.
 */
package hec.map.gtfeature;

import static org.junit.jupiter.api.Assertions.*;

import hec.map.MapPanel;
import hec.map.gtfeature.ui.AiShapeFilePropertiesDialog;
import hec.map.gtfeature.ui.AiShapeLinePropertiesDialog;
import hec.map.gtfeature.ui.AiShapeLineSymbolPanel;
import hec.map.gtfeature.ui.AiShapePointPropertiesDialog;
import hec.map.gtfeature.ui.AiShapePointSymbolPanel;
import hec.map.gtfeature.ui.AiShapePolygonPropertiesDialog;
import hec.map.gtfeature.ui.AiShapePolygonSymbolPanel;
import hec.map.gtfeature.ui.AiShapePropertiesPanel;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPopupMenu;
import javax.swing.JSlider;
import javax.swing.JTable;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import rma.swing.RmaJColorComboBox;

/** The style dialogs and the "One Style" / "Attribute Values" cards. */
class GtFeaturePropertiesDialogTest
{
    @TempDir
    Path dir;

    /**
     * Collects every match, not just the first, in depth-first component order. With showingOnly,
     * an invisible component is skipped together with all its descendants, which hides the
     * controls of cards not on display.
     */
    static <T> List<T> find(Container c, Class<T> type, boolean showingOnly)
    {
        List<T> found = new ArrayList<>();
        for (Component child : c.getComponents())
        {
            if (showingOnly && !child.isVisible())
            {
                continue;
            }
            if (type.isInstance(child))
            {
                found.add(type.cast(child));
            }
            if (child instanceof Container)
            {
                found.addAll(find((Container) child, type, showingOnly));
            }
        }
        return found;
    }

    /** Picks the card ("One Style", "One Fill" or "Attribute Values") in the panel's chooser. */
    static void chooseCard(Container panel, String card)
    {
        // Searches invisible combos too and selects the first item equal to the card name; the
        // test fails if no combo holds it.
        for (JComboBox combo : find(panel, JComboBox.class, false))
        {
            for (int i = 0; i < combo.getItemCount(); i++)
            {
                if (card.equals(combo.getItemAt(i)))
                {
                    combo.setSelectedIndex(i);
                    return;
                }
            }
        }
        fail("no card " + card);
    }

    static void press(Container dialog, String button)
    {
        // Clicks the first visible button whose text matches exactly; get() throws if none does.
        find(dialog, AbstractButton.class, true).stream().filter(b -> button.equals(b.getText())).findFirst().get().doClick();
    }

    @Test
    void layerDialogAppliesCancelsAndColoursByAttribute() throws Exception
    {
        TestShapefiles.writeAll(dir.toFile());
        MapPanel panel = new MapPanel();
        GtFeatureGlyph glyph = GtFeatureLayerTest.open(panel, dir.resolve("polygons.shp").toFile(), Color.blue);
        List<Object> changed = new ArrayList<>();
        // Every change notification is collected in changed, which is checked after Apply.
        GtFeatureLayerSelection selection = new GtFeatureLayerSelection(changed::add, new JFrame(), panel, glyph);
        selection.showOptionDialog();
        AiShapePolygonPropertiesDialog dlg = null;
        // Keeps the last showing polygon dialog found; null means the wrong dialog, or none,
        // opened.
        for (Window w : Window.getWindows())
        {
            if (w.isShowing() && w instanceof AiShapePolygonPropertiesDialog)
            {
                dlg = (AiShapePolygonPropertiesDialog) w;
            }
        }
        assertNotNull(dlg, "polygon layer opens the polygon dialog");

        chooseCard(dlg, "One Fill");
        // The first visible colour chooser on the One Fill card sets the fill colour.
        find(dlg, RmaJColorComboBox.class, true).get(0).setSelectedColor(Color.red);
        // A slider value of 0 is stored as alpha 100, as asserted after Apply.
        find(dlg, JSlider.class, true).get(0).setValue(0);
        for (JComboBox combo : find(dlg, JComboBox.class, false))
        {
            // The field combo starts with "<None>", so index 1 picks the first field, NAME.
            if ("<None>".equals(combo.getItemAt(0)))
            {
                combo.setSelectedIndex(1);
            }
            else if (combo.getItemCount() == 10 && combo.getItemAt(4) instanceof Float)
            {
                // This is the combo of ten Float widths; index 4 gives width 5.
                combo.setSelectedIndex(4);
            }
        }
        press(dlg, "Apply");
        GtFeatureGlyphDataRecord rec = (GtFeatureGlyphDataRecord) glyph.getDataRecord();
        assertEquals(Color.red, rec.getDefaultColor());
        assertEquals(100, rec.getAlpha());
        // Apply sends exactly one change, carrying the selection.
        assertEquals(List.of(selection), changed);
        BufferedImage img = GtFeatureLayerTest.paint(panel);
        // Pure red at (1, 5) shows the fill is drawn in the chosen colour without transparency.
        assertEquals(0xff0000, GtFeatureLayerTest.rgbAt(img, panel, 1, 5), "fill drawn in the new colour");
        assertEquals("NAME", rec.getLabelFieldName());
        assertEquals(5, rec.getBorderWidth());
        assertEquals(0, GtFeatureLayerTest.rgbAt(img, panel, -0.2, 5), "border drawn 5 px wide");

        find(dlg, RmaJColorComboBox.class, true).get(0).setSelectedColor(Color.green);
        // The green choice is never applied, so the record keeps red.
        press(dlg, "Cancel");
        assertFalse(dlg.isVisible());
        assertEquals(Color.red, ((GtFeatureGlyphDataRecord) glyph.getDataRecord()).getDefaultColor(), "cancel keeps the record");

        // The same dialog is shown again, with the applied settings still in place.
        dlg.setVisible(true);
        chooseCard(dlg, "Attribute Values");
        // The first and second colour choosers set the start and end of the colour range; with two
        // NAME values, polygons1 takes yellow and polygons2 takes cyan.
        find(dlg, RmaJColorComboBox.class, true).get(0).setSelectedColor(Color.yellow);
        find(dlg, RmaJColorComboBox.class, true).get(1).setSelectedColor(Color.cyan);
        press(dlg, "OK");
        assertFalse(dlg.isVisible());
        img = GtFeatureLayerTest.paint(panel);
        assertEquals(0xffff00, GtFeatureLayerTest.rgbAt(img, panel, 1, 5), "first NAME value takes the first colour");
        assertEquals(0x00ffff, GtFeatureLayerTest.rgbAt(img, panel, 13, 1), "last NAME value takes the last colour");

        // The layer's popup menu is a private field of JLayerSelection; it is reached by
        // reflection so the test can click its attributes entry.
        java.lang.reflect.Field popupField = hec.map.JLayerSelection.class.getDeclaredField("_popupMenu");
        popupField.setAccessible(true);
        find((JPopupMenu) popupField.get(selection), AbstractButton.class, false).stream()
                .filter(b -> "Attributes Table...".equals(b.getText())).findFirst().get().doClick();
        JTable table = null;
        for (Window w : Window.getWindows())
        {
            // The attribute table's dialog is recognised by the editor panel it contains.
            if (w.isShowing() && w instanceof JDialog && !find((Container) w, GtFeatureEditorPanel.class, false).isEmpty())
            {
                table = find((Container) w, JTable.class, false).get(0);
            }
        }
        assertNotNull(table, "attributes table shown");
        assertEquals(2, table.getRowCount());
        // The column is looked up by name so the check holds whatever order the columns are in;
        // row 1 is the second feature.
        assertEquals("polygons2", table.getValueAt(1, table.getColumnModel().getColumnIndex("NAME")));
    }

    /** A dialog started alone, with no layer record, closes on OK. */
    @Test
    void dialogsStartedAloneCloseOnOk()
    {
        // A null owner and an empty string mean the dialogs have no layer data to load or save.
        AiShapeFilePropertiesDialog[] dialogs = { new AiShapePointPropertiesDialog(null, false, ""),
                new AiShapeLinePropertiesDialog(null, false, ""), new AiShapePolygonPropertiesDialog(null, false, "") };
        for (AiShapeFilePropertiesDialog dlg : dialogs)
        {
            // Packed before showing so the buttons are laid out and visible to press.
            dlg.pack();
            dlg.setVisible(true);
            press(dlg, "OK");
            assertFalse(dlg.isVisible(), dlg.getClass().getSimpleName());
            dlg.dispose();
        }
    }

    @Test
    void eachSymbolPanelSavesBothCards() throws Exception
    {
        TestShapefiles.writeAll(dir.toFile());
        // Each shapefile is paired with the one-style card name of its panel type.
        String[][] cases = { { "points.shp", AiShapePointSymbolPanel.ONE_SYMBOL }, { "lines.shp", AiShapeLineSymbolPanel.ONE_SYMBOL },
                { "polygons.shp", AiShapePolygonSymbolPanel.ONE_SYMBOL } };
        AiShapePropertiesPanel[] panels = { new AiShapePointSymbolPanel(), new AiShapeLineSymbolPanel(), new AiShapePolygonSymbolPanel() };
        for (int i = 0; i < panels.length; i++)
        {
            GtFeatureMapObject map = new GtFeatureMapObject(dir.resolve(cases[i][0]).toString());
            map.load();
            GtFeatureGlyphDataRecord rec = new GtFeatureGlyphDataRecord();
            // Starting from attribute-values mode makes the switch to one style a real change.
            rec.setSymbolDrawType(GtFeatureGlyphDataRecord.UNIQUE_SYMBOL);
            panels[i].setData(rec, map);
            Container c = (Container) panels[i];
            chooseCard(c, cases[i][1]);
            find(c, RmaJColorComboBox.class, true).get(0).setSelectedColor(Color.magenta);
            panels[i].saveData();
            assertEquals(GtFeatureGlyphDataRecord.SINGLE_SYMBOL, rec.getSymbolDrawType(), cases[i][0]);
            assertEquals(Color.magenta, rec.getDefaultColor(), cases[i][0]);
            // Saving one style also turns on drawing with the default colour.
            assertTrue(rec.drawUsingDefaultColor(), cases[i][0]);

            chooseCard(c, "Attribute Values");
            panels[i].saveData();
            assertEquals(GtFeatureGlyphDataRecord.UNIQUE_SYMBOL, rec.getSymbolDrawType(), cases[i][0]);
            assertFalse(rec.drawUsingDefaultColor(), cases[i][0]);
            // "points.shp" becomes "points", giving feature ids points.1 and points.2.
            String type = cases[i][0].replace(".shp", "");
            Color first = rec.getDrawingAttribute(new org.geotools.filter.identity.FeatureIdImpl(type + ".1")).getColor();
            Color last = rec.getDrawingAttribute(new org.geotools.filter.identity.FeatureIdImpl(type + ".2")).getColor();
            // With two features, the first takes the range's start colour and the last takes its
            // end colour.
            assertEquals(rec.getColorContourStart(), first, cases[i][0]);
            assertEquals(rec.getColorContourEnd(), last, cases[i][0]);
        }
    }

    @Test
    void rangesOfANumericFieldColourTheirFeatures() throws Exception
    {
        TestShapefiles.writeAll(dir.toFile());
        GtFeatureMapObject map = new GtFeatureMapObject(dir.resolve("points.shp").toString());
        map.load();
        GtFeatureGlyphDataRecord rec = new GtFeatureGlyphDataRecord();
        rec.setSymbolDrawType(GtFeatureGlyphDataRecord.UNIQUE_SYMBOL);
        rec.setUseGradations(true);
        rec.setNumGradations(2);
        // The field name is given as "2". The panel shows ID for it in its second visible combo,
        // and saveData keeps "2" unchanged.
        rec.setFieldName("2");
        AiShapePointSymbolPanel panel = new AiShapePointSymbolPanel();
        panel.setData(rec, map);
        assertEquals("ID", ((org.opengis.feature.type.AttributeDescriptor) find(panel, JComboBox.class, true).get(1).getSelectedItem()).getLocalName());
        panel.saveData();
        assertEquals("2", rec.getFieldName());
        // Two gradations over the ID values 10 and 20 put points.1 at the start colour and
        // points.2 at the end colour.
        assertEquals(rec.getColorContourStart(), rec.getDrawingAttribute(new org.geotools.filter.identity.FeatureIdImpl("points.1")).getColor());
        assertEquals(rec.getColorContourEnd(), rec.getDrawingAttribute(new org.geotools.filter.identity.FeatureIdImpl("points.2")).getColor());
    }
}
