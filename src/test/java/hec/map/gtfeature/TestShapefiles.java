/*
 * Builds shapefile sets byte by byte. Each WKT string is parsed with JTS and encoded as a record.
 * The records are laid out in the .shp with their offsets listed in the .shx, and both files share
 * one header with the union bounding box. The .dbf is written with javadbf, and the .prj only when
 * a text is given. Feature i (counting from 1) gets NAME set to the base file name plus i and ID
 * set to i * 10, so polygons.shp holds polygons1 / 10 and polygons2 / 20.
 */
package hec.map.gtfeature;

import com.linuxense.javadbf.DBFDataType;
import com.linuxense.javadbf.DBFField;
import com.linuxense.javadbf.DBFWriter;
import com.vividsolutions.jts.algorithm.CGAlgorithms;
import com.vividsolutions.jts.geom.Coordinate;
import com.vividsolutions.jts.geom.Envelope;
import com.vividsolutions.jts.geom.Geometry;
import com.vividsolutions.jts.geom.LineString;
import com.vividsolutions.jts.geom.Point;
import com.vividsolutions.jts.geom.Polygon;
import com.vividsolutions.jts.io.WKTReader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** Writes small shapefiles (.shp, .shx, .dbf with NAME and ID, optional .prj) for the tests. */
final class TestShapefiles
{
    /**
     * Written as the .prj of the point and line files; the polygon file gets none.
     */
    static final String WGS84 = "GEOGCS[\"GCS_WGS_1984\",DATUM[\"D_WGS_1984\",SPHEROID[\"WGS_1984\",6378137.0,298.257223563]],"
            + "PRIMEM[\"Greenwich\",0.0],UNIT[\"Degree\",0.0174532925199433]]";

    /** Points at (2,2) and (8,8); lines along y=2 and y=8; a 0..10 square with a 4..6 hole and a square at 12..14. */
    static File writeAll(File dir) throws Exception
    {
        write(new File(dir, "points.shp"), 1, WGS84, "POINT (2 2)", "POINT (8 8)");
        write(new File(dir, "lines.shp"), 3, WGS84, "LINESTRING (0 2, 10 2)", "LINESTRING (0 8, 10 8)");
        write(new File(dir, "polygons.shp"), 5, null, "POLYGON ((0 0, 10 0, 10 10, 0 10, 0 0), (4 4, 4 6, 6 6, 6 4, 4 4))",
                "POLYGON ((12 0, 14 0, 14 2, 12 2, 12 0))");
        return dir;
    }

    /**
     * Point, LineString and Polygon WKT are supported; any other geometry fails the Polygon cast
     * in content.
     */
    static void write(File shp, int type, String prj, String... wkts) throws Exception
    {
        List<byte[]> records = new ArrayList<>();
        Envelope box = new Envelope();
        for (String wkt : wkts)
        {
            Geometry g = new WKTReader().read(wkt);
            box.expandToInclude(g.getEnvelopeInternal());
            records.add(content(type, g));
        }
        // Total .shp size in bytes: the 100-byte header, plus an 8-byte record header and the
        // content for each record. Two points of 20 bytes each give 100 + 28 + 28 = 156.
        int shpLength = 100;
        for (byte[] r : records)
        {
            shpLength += 8 + r.length;
        }
        ByteBuffer shpBuf = header(shpLength, type, box);
        // The index holds one 8-byte entry per record after the same 100-byte header.
        ByteBuffer shxBuf = header(100 + 8 * records.size(), type, box);
        int offset = 100;
        for (int i = 0; i < records.size(); i++)
        {
            byte[] r = records.get(i);
            // The record header is big-endian, while the content bytes are already little-endian.
            // Record numbers count from 1, and lengths are in 16-bit words, so a 20-byte point
            // content is stored as 10.
            shpBuf.order(ByteOrder.BIG_ENDIAN).putInt(i + 1).putInt(r.length / 2).put(r);
            // Offsets are also in words: the first record at byte 100 is entry 50, and the next
            // point record at byte 128 is 64.
            shxBuf.order(ByteOrder.BIG_ENDIAN).putInt(offset / 2).putInt(r.length / 2);
            offset += 8 + r.length;
        }
        // Drops the four characters of ".shp", so shp must end with a four-character extension.
        String base = shp.getPath().substring(0, shp.getPath().length() - 4);
        Files.write(shp.toPath(), shpBuf.array());
        Files.write(new File(base + ".shx").toPath(), shxBuf.array());
        if (prj != null)
        {
            Files.write(new File(base + ".prj").toPath(), prj.getBytes("ISO-8859-1"));
        }
        try (FileOutputStream out = new FileOutputStream(base + ".dbf"))
        {
            DBFWriter dbf = new DBFWriter(out);
            dbf.setFields(new DBFField[] {new DBFField("NAME", DBFDataType.CHARACTER, 20), new DBFField("ID", DBFDataType.NUMERIC, 5)});
            for (int i = 0; i < wkts.length; i++)
            {
                dbf.addRecord(new Object[] {new File(base).getName() + (i + 1), (i + 1) * 10});
            }
            dbf.close();
        }
    }

    private static ByteBuffer header(int length, int type, Envelope box)
    {
        ByteBuffer bb = ByteBuffer.allocate(length);
        // The file code is big-endian at byte 0; bytes 4 to 23 stay zero.
        bb.order(ByteOrder.BIG_ENDIAN).putInt(9994).position(24);
        // The length is big-endian in words, while the version and shape type switch to
        // little-endian.
        bb.putInt(length / 2).order(ByteOrder.LITTLE_ENDIAN).putInt(1000).putInt(type);
        // The bounding box fills bytes 36 to 67; the remaining header bytes stay zero.
        bb.putDouble(box.getMinX()).putDouble(box.getMinY()).putDouble(box.getMaxX()).putDouble(box.getMaxY());
        // Leaves the position at 100 so the records are appended right after the header.
        bb.position(100);
        return bb;
    }

    /** Shells are written clockwise and holes counter-clockwise, as the format wants. */
    private static byte[] content(int type, Geometry g) throws IOException
    {
        if (g instanceof Point)
        {
            // A point record is the type plus x and y: 4 + 16 = 20 bytes.
            return ByteBuffer.allocate(20).order(ByteOrder.LITTLE_ENDIAN).putInt(type).putDouble(g.getCoordinate().x)
                    .putDouble(g.getCoordinate().y).array();
        }
        List<Coordinate[]> parts = new ArrayList<>();
        if (g instanceof LineString)
        {
            // A line is one part, with its coordinates in their given order.
            parts.add(g.getCoordinates());
        }
        else
        {
            Polygon p = (Polygon) g;
            parts.add(orient(p.getExteriorRing().getCoordinates(), false));
            for (int i = 0; i < p.getNumInteriorRing(); i++)
            {
                parts.add(orient(p.getInteriorRingN(i).getCoordinates(), true));
            }
        }
        int n = 0;
        for (Coordinate[] c : parts)
        {
            n += c.length;
        }
        Envelope e = g.getEnvelopeInternal();
        // 44 bytes cover the type, box and the part and point counts, followed by 4 bytes per part
        // start and 16 per point. The first polygon has a 5-point shell and a 5-point hole: 44 + 8
        // + 160 = 212 bytes.
        ByteBuffer bb = ByteBuffer.allocate(44 + 4 * parts.size() + 16 * n).order(ByteOrder.LITTLE_ENDIAN);
        bb.putInt(type).putDouble(e.getMinX()).putDouble(e.getMinY()).putDouble(e.getMaxX()).putDouble(e.getMaxY());
        bb.putInt(parts.size()).putInt(n);
        int start = 0;
        for (Coordinate[] c : parts)
        {
            // Each part's start is the index of its first point in the shared list, so the shell
            // and hole above start at 0 and 5.
            bb.putInt(start);
            start += c.length;
        }
        for (Coordinate[] c : parts)
        {
            for (Coordinate xy : c)
            {
                bb.putDouble(xy.x).putDouble(xy.y);
            }
        }
        return bb.array();
    }

    private static Coordinate[] orient(Coordinate[] c, boolean ccw)
    {
        // isCCW needs a closed ring, so this is applied only to polygon rings; a ring already in
        // the wanted direction is returned as is.
        if (CGAlgorithms.isCCW(c) == ccw)
        {
            return c;
        }
        // Reversal keeps the ring closed and keeps its first point: 12 0, 14 0, 14 2, 12 2, 12 0
        // is counter-clockwise and becomes 12 0, 12 2, 14 2, 14 0, 12 0.
        Coordinate[] r = new Coordinate[c.length];
        for (int i = 0; i < c.length; i++)
        {
            r[i] = c[c.length - 1 - i];
        }
        return r;
    }
}
