/*
 * Round-trips a style record. Every style setting and one per-feature colour are set, serialized
 * to XML, read into a new record and compared value by value. The ASCII write and read are then
 * run, and only the field name is checked.
 */
package hec.map.gtfeature;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.Font;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.StringReader;
import java.io.StringWriter;

import org.geotools.filter.identity.FeatureIdImpl;
import org.junit.jupiter.api.Test;

/** The style record saved and read back as XML and in the ASCII form keeps its values. */
class GtFeatureGlyphDataRecordTest
{
    @Test
    void savedAndReadBackInXmlAndAscii() throws Exception
    {
        GtFeatureGlyphDataRecord rec = new GtFeatureGlyphDataRecord();
        rec.setDefaultColor(Color.orange);
        rec.setHighlightColor(new Color(200, 0, 150));
        rec.setAlpha(40);
        rec.setBorderLineColor(Color.green);
        rec.setBorderWidth(3);
        rec.setBorderLineStyle(new float[] {4f, 2f, 4f, 2f});
        rec.setFillStyle(2);
        rec.setLabelFieldName("NAME");
        rec.setLabelPosition(5);
        rec.setPointSize(9);
        rec.setFieldName("ID");
        rec.setLabelFont(new Font(Font.SERIF, Font.BOLD, 17));
        // The per-feature colour is keyed by feature id; the lookup after the read uses a new but
        // equal id object.
        rec.getDrawingAttribute(new FeatureIdImpl("polygons.2")).setColor(Color.magenta);

        StringWriter xml = new StringWriter();
        BufferedWriter w = new BufferedWriter(xml);
        rec.serialize(w);
        w.flush();
        // The border style has four values, so the written index range is 0 to 3.
        assertTrue(xml.toString().contains("Range=\"0-3\""), "range of a 4-value array is 0-3");
        GtFeatureGlyphDataRecord back = new GtFeatureGlyphDataRecord();
        back.getDefaultColor();  // colour and font caches filled before the read
        back.getLabelFont();
        back.deserialize(new BufferedReader(new StringReader(xml.toString())));
        assertEquals(Color.orange, back.getDefaultColor());
        assertEquals(new Color(200, 0, 150), back.getHighlightColor());
        assertEquals(40, back.getAlpha());
        assertEquals(Color.green, back.getBorderLineColor());
        assertEquals(3, back.getBorderWidth());
        assertArrayEquals(new float[] {4f, 2f, 4f, 2f}, back.getBorderLineStyle());
        assertEquals(2, back.getFillStyle());
        assertEquals("NAME", back.getLabelFieldName());
        assertEquals(5, back.getLabelPosition());
        assertEquals(9, back.getPointSize());
        assertEquals("ID", back.getFieldName());
        // Only the font size is compared; family and style are not checked.
        assertEquals(17, back.getLabelFont().getSize());
        assertEquals(Color.magenta, back.getDrawingAttribute(new FeatureIdImpl("polygons.2")).getColor());

        StringWriter ascii = new StringWriter();
        w = new BufferedWriter(ascii);
        rec.write(w);
        w.flush();
        GtFeatureGlyphDataRecord read = new GtFeatureGlyphDataRecord();
        // Uses a separate fresh record, so the ASCII read does not rely on values left by the XML
        // read.
        read.read(new BufferedReader(new StringReader(ascii.toString())));
        assertEquals("ID", read.getFieldName());
    }
}
