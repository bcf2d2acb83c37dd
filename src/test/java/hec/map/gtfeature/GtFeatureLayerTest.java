/*
 * Opens the test shapefiles through the map object and glyph factories on a MapPanel, paints the
 * panel offscreen and checks single pixels, and picks features by clicking world points. open,
 * paint, rgbAt and picked are shared with the other tests in the package, which rely on paint's
 * fixed 200 by 200 view. The tests cover extents, companion files and coordinate systems, the
 * effect of style settings on the drawing, and a feature with a null attribute.
 */
package hec.map.gtfeature;

import static org.junit.jupiter.api.Assertions.*;

import hec.map.LocalPt;
import hec.map.LocalRect;
import hec.map.MapGlyphFactory;
import hec.map.MapObject;
import hec.map.MapObjectFactory;
import hec.map.MapPanel;
import hec.map.WorldPt;
import hec.map.WorldRect;
import hec.map.gtfeature.ui.FieldColorTableModel;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import com.linuxense.javadbf.DBFDataType;
import com.linuxense.javadbf.DBFField;
import com.linuxense.javadbf.DBFWriter;

import org.geotools.filter.identity.FeatureIdImpl;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Shapefiles opened through the factories, drawn where they belong and picked by a click. */
class GtFeatureLayerTest
{
    @TempDir
    Path dir;

    /**
     * The factories choose the map object and the glyph from the file path; the cast fails for a
     * file that does not open as a feature layer. The glyph is added to the panel so that paint
     * draws it.
     */
    static GtFeatureGlyph open(MapPanel panel, File shp, Color color) throws Exception
    {
        MapObject map = MapObjectFactory.createMapObject(shp.getPath());
        GtFeatureGlyph glyph = (GtFeatureGlyph) MapGlyphFactory.createMapGlyph(panel, map);
        ((GtFeatureGlyphDataRecord) glyph.getDataRecord()).setDefaultColor(color);
        panel.addGlyph(glyph);
        return glyph;
    }

    /** A 200x200 panel showing world -2..18 x -2..18 (10 px per unit); paints it offscreen. */
    static BufferedImage paint(MapPanel panel)
    {
        panel.setSize(200, 200);
        panel.scale().setViewRect(new LocalRect(0, 0, 200, 200));
        panel.scale().zoomIn(new WorldRect(-2, 18, 18, -2));
        BufferedImage img = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);
        panel.paint(img.getGraphics());
        return img;
    }

    /**
     * Converts a world point to its panel pixel and drops the alpha byte. With paint's view, world
     * (1, 5) falls about 30 pixels from the left and 130 from the top, since north 18 is at the
     * top edge.
     */
    static int rgbAt(BufferedImage img, MapPanel panel, double x, double y)
    {
        LocalPt p = panel.scale().wp2lp(new WorldPt(x, y));
        return img.getRGB(p.x, p.y) & 0xffffff;
    }

    /**
     * Returns the ids the glyph holds as selected after a click at the point; a miss gives an
     * empty list.
     */
    static List<String> picked(GtFeatureGlyph glyph, MapPanel panel, double x, double y)
    {
        glyph.objectSelect(panel.scale().wp2lp(new WorldPt(x, y)), 0);
        List<String> ids = new ArrayList<>();
        glyph.mSelectedFeatures.forEach(f -> ids.add(f.getID()));
        return ids;
    }

    @Test
    void opensDrawsAndPicksShapefiles() throws Exception
    {
        TestShapefiles.writeAll(dir.toFile());
        MapPanel panel = new MapPanel();
        GtFeatureGlyph polys = open(panel, dir.resolve("polygons.shp").toFile(), Color.blue);
        GtFeatureMapObject map = (GtFeatureMapObject) polys.getMap();
        // The union of both polygons: west 0, north 10, east 14, south 0.
        assertEquals(new WorldRect(0, 10, 14, 0), map.getExtent());
        assertNull(map.getCoordinateReferenceSystem(), "no .prj");
        List files = map.getFilenames();
        assertEquals(dir.resolve("polygons.shp").toString(), files.get(0));
        // The polygons were written without a .prj, so only three files are listed.
        assertEquals(3, files.size(), "shp, dbf, shx");

        GtFeatureGlyph lines = open(panel, dir.resolve("lines.shp").toFile(), Color.red);
        GtFeatureGlyph points = open(panel, dir.resolve("points.shp").toFile(), Color.green);
        assertTrue(points.getMap().getCoordinateReferenceSystem().toWKT().contains("WGS"));

        BufferedImage img = paint(panel);
        int white = 0xffffff;
        assertNotEquals(white, rgbAt(img, panel, 1, 5), "polygon filled");
        // (5, 5) lies in the 4..6 hole.
        assertEquals(white, rgbAt(img, panel, 5, 5), "hole left empty");
        assertNotEquals(white, rgbAt(img, panel, 13, 1), "second polygon");
        assertEquals(white, rgbAt(img, panel, 16, 16), "outside");
        // (1, 2) is on the line y = 2, which runs inside the polygon; the line layer, added later,
        // is drawn over the fill.
        assertNotEquals(rgbAt(img, panel, 1, 5), rgbAt(img, panel, 1, 2), "line drawn over the fill");
        // (3, 3) shows only the polygon fill, while (8, 8) holds a point symbol.
        assertNotEquals(rgbAt(img, panel, 3, 3), rgbAt(img, panel, 8, 8), "point symbol drawn");

        assertEquals(List.of("polygons.1"), picked(polys, panel, 1, 5));
        assertEquals(List.of(), picked(polys, panel, 5, 5));
        // (5, 8) is on the second line, y = 8.
        assertEquals(List.of("lines.2"), picked(lines, panel, 5, 8));
        assertEquals(List.of("points.1"), picked(points, panel, 2, 2));
        // Picking the same point again must give the same id.
        assertEquals(List.of("points.1"), picked(points, panel, 2, 2), "ids stable across reads");
    }

    /** The fill style's pattern, "Display Fill", "Display Border" and a highlighted line's wide stroke reach the drawing. */
    @Test
    void drawingFollowsTheStyleSettings() throws Exception
    {
        TestShapefiles.writeAll(dir.toFile());
        MapPanel panel = new MapPanel();
        GtFeatureGlyph polys = open(panel, dir.resolve("polygons.shp").toFile(), Color.blue);
        GtFeatureGlyph lines = open(panel, dir.resolve("lines.shp").toFile(), Color.green);
        GtFeatureGlyphDataRecord rec = (GtFeatureGlyphDataRecord) polys.getDataRecord();
        rec.setFillStyle(3);
        rec.setBorderWidth(5);
        ((GtFeatureGlyphDataRecord) lines.getDataRecord()).getDrawingAttribute(new FeatureIdImpl("lines.2"))
                .addHighlightedIndex(new FeatureIdImpl("lines.2"));
        BufferedImage img = paint(panel);
        java.util.Set<Integer> inside = new java.util.HashSet<>();
        // Samples along y = 5 from x 1 to 3, and a vertical run at x 1.5 where 4 + x / 2 goes from
        // 4.5 to 5.5. A hatched fill gives white plus at least one other colour.
        for (double x = 1; x < 3; x += 0.1)
        {
            inside.add(rgbAt(img, panel, x, 5));
            inside.add(rgbAt(img, panel, 1.5, 4 + x / 2));
        }
        assertTrue(inside.contains(0xffffff) && inside.size() > 1, "hatched fill: " + inside);
        // At 10 pixels per unit, -0.2 is 2 pixels left of the shell edge at x 0, within reach of
        // the 5-pixel border, which is drawn black.
        assertEquals(0, rgbAt(img, panel, -0.2, 5), "border drawn");
        // 8.1 is one pixel above the line at y 8, so the same colour there shows the stroke is
        // wider than one pixel.
        assertEquals(rgbAt(img, panel, 5, 8), rgbAt(img, panel, 5, 8.1), "highlighted line drawn wide");

        rec.setDrawAreas(false);
        rec.setDisplayBorder(false);
        img = paint(panel);
        assertEquals(0xffffff, rgbAt(img, panel, 1.5, 5), "no fill");
        assertEquals(0xffffff, rgbAt(img, panel, -0.2, 5), "no border");
    }

    /** A feature with no value in the label and colour field: the layer still draws, the values list skips it. */
    @Test
    void featureWithoutAValueInTheField() throws Exception
    {
        TestShapefiles.writeAll(dir.toFile());
        // Replaces the points table: the first record has a null ID, the second has 20, and there
        // is no NAME field.
        try (FileOutputStream out = new FileOutputStream(dir.resolve("points.dbf").toFile()))
        {
            DBFWriter dbf = new DBFWriter(out);
            dbf.setFields(new DBFField[] {new DBFField("ID", DBFDataType.NUMERIC, 5)});
            dbf.addRecord(new Object[] {null});
            dbf.addRecord(new Object[] {20});
            dbf.close();
        }
        MapPanel panel = new MapPanel();
        GtFeatureGlyph points = open(panel, dir.resolve("points.shp").toFile(), Color.green);
        ((GtFeatureGlyphDataRecord) points.getDataRecord()).setLabelFieldName("ID");
        assertNotEquals(0xffffff, rgbAt(paint(panel), panel, 8, 8), "second point drawn");
        // The null value is skipped, so ID has one unique value, 20.
        assertEquals(1, new FieldColorTableModel().getUniqueValues((GtFeatureMapObject) points.getMap(), "ID").size());
    }
}
