// Stand-in for GeoTools' ShapefileDataStore: reads geometry from .shp, attributes from .dbf (javadbf), CRS from .prj.
package org.geotools.data.shapefile;

import com.linuxense.javadbf.DBFField;
import com.linuxense.javadbf.DBFReader;
import com.vividsolutions.jts.algorithm.CGAlgorithms;
import com.vividsolutions.jts.geom.Coordinate;
import com.vividsolutions.jts.geom.Geometry;
import com.vividsolutions.jts.geom.GeometryFactory;
import com.vividsolutions.jts.geom.LineString;
import com.vividsolutions.jts.geom.LinearRing;
import com.vividsolutions.jts.geom.MultiLineString;
import com.vividsolutions.jts.geom.MultiPoint;
import com.vividsolutions.jts.geom.MultiPolygon;
import com.vividsolutions.jts.geom.Point;
import com.vividsolutions.jts.geom.Polygon;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.geotools.data.DataStore;
import org.geotools.data.FeatureSource;
import org.geotools.data.Query;
import org.geotools.data.collection.ListFeatureCollection;
import org.geotools.feature.FeatureCollection;
import org.geotools.feature.simple.SimpleFeatureImpl;
import org.geotools.feature.simple.SimpleFeatureTypeImpl;
import org.geotools.feature.type.AttributeDescriptorImpl;
import org.geotools.feature.type.AttributeTypeImpl;
import org.geotools.feature.type.GeometryDescriptorImpl;
import org.geotools.feature.type.GeometryTypeImpl;
import org.geotools.filter.identity.FeatureIdImpl;
import org.geotools.geometry.jts.ReferencedEnvelope;
import org.geotools.referencing.CRS;
import org.opengis.feature.simple.SimpleFeature;
import org.opengis.feature.simple.SimpleFeatureType;
import org.opengis.feature.type.AttributeDescriptor;
import org.opengis.feature.type.FeatureType;
import org.opengis.filter.Filter;
import org.opengis.referencing.FactoryException;
import org.opengis.referencing.crs.CoordinateReferenceSystem;

public class ShapefileDataStore implements DataStore
{
    public static final String GEOMETRY_NAME = "the_geom";

    private final File _shp;
    private final String _typeName;
    private final GeometryFactory _gf = new GeometryFactory();
    private SimpleFeatureType _schema;
    private ReferencedEnvelope _bounds;
    private List<SimpleFeature> _features;

    public ShapefileDataStore(URL url) throws IOException
    {
        try
        {
            _shp = new File(url.toURI());
        }
        catch (URISyntaxException e)
        {
            throw new IOException("Not a file URL: " + url, e);
        }
        String name = _shp.getName();
        _typeName = name.substring(0, name.lastIndexOf('.'));
    }

    public String[] getTypeNames()
    {
        return new String[] {_typeName};
    }

    public SimpleFeatureType getSchema(String typeName) throws IOException
    {
        // The typeName argument is not checked, so any name gives this file's schema, whereas the
        // GeoTools store throws an IOException for a type name it does not hold.
        read();
        return _schema;
    }

    public FeatureSource getFeatureSource(String typeName) throws IOException
    {
        // As in getSchema, the type name is ignored here, so any name gives a source over this
        // file.
        read();
        return new FeatureSource()
        {
            public FeatureType getSchema()
            {
                return _schema;
            }

            public ReferencedEnvelope getBounds()
            {
                return _bounds;
            }

            public FeatureCollection getFeatures()
            {
                return getFeatures(Filter.INCLUDE);
            }

            public FeatureCollection getFeatures(Filter filter)
            {
                List<SimpleFeature> list = new ArrayList<>();
                for (SimpleFeature f : _features)
                {
                    if (filter.evaluate(f))
                    {
                        list.add(f);
                    }
                }
                return new ListFeatureCollection(_schema, list);
            }

            public FeatureCollection getFeatures(Query query)
            {
                // Only the query's filter is applied, and its type name and property names are
                // ignored, so every attribute comes back, unlike GeoTools, which returns only the
                // requested properties.
                return getFeatures(query.getFilter());
            }
        };
    }

    public void dispose()
    {
        _features = null;
    }

    private File sibling(String ext)
    {
        File dir = _shp.getAbsoluteFile().getParentFile();
        for (String e : new String[] {ext, ext.toUpperCase()})
        {
            File f = new File(dir, _typeName + "." + e);
            if (f.exists())
            {
                return f;
            }
        }
        return null;
    }

    /** Reads the three files once; ids are "typeName.N", N the 1-based record number, so they stay the same on every read. */
    private synchronized void read() throws IOException
    {
        // All records are parsed into memory on the first call and kept for later ones, unlike
        // GeoTools, which streams features from the files on each query.
        if (_features != null)
        {
            return;
        }
        CoordinateReferenceSystem crs = null;
        File prj = sibling("prj");
        if (prj != null)
        {
            try
            {
                crs = CRS.parseWKT(new String(Files.readAllBytes(prj.toPath()), StandardCharsets.ISO_8859_1).trim());
            }
            catch (FactoryException e)
            {
                crs = null;
            }
        }
        ByteBuffer bb = ByteBuffer.wrap(Files.readAllBytes(_shp.toPath()));
        if (bb.limit() < 100 || bb.order(ByteOrder.BIG_ENDIAN).getInt(0) != 9994)
        {
            throw new IOException("Not a shapefile: " + _shp);
        }
        bb.order(ByteOrder.LITTLE_ENDIAN);
        int shapeType = bb.getInt(32);
        _bounds = new ReferencedEnvelope(bb.getDouble(36), bb.getDouble(52), bb.getDouble(44), bb.getDouble(60), crs);
        List<Geometry> geometries = new ArrayList<>();
        int pos = 100;
        while (pos + 12 <= bb.limit())
        {
            int length = bb.order(ByteOrder.BIG_ENDIAN).getInt(pos + 4) * 2;
            bb.order(ByteOrder.LITTLE_ENDIAN);
            geometries.add(readShape(bb, pos + 8));
            pos += 8 + length;
        }

        List<AttributeDescriptor> attrs = new ArrayList<>();
        attrs.add(new GeometryDescriptorImpl(new GeometryTypeImpl(binding(shapeType)), GEOMETRY_NAME));
        List<Object[]> rows = new ArrayList<>();
        List<DBFField> fields = new ArrayList<>();
        File dbf = sibling("dbf");
        if (dbf != null)
        {
            File cpg = sibling("cpg");
            Charset cs = cpg != null ? Charset.forName(new String(Files.readAllBytes(cpg.toPath())).trim()) : StandardCharsets.ISO_8859_1;
            try (InputStream in = new FileInputStream(dbf))
            {
                DBFReader reader = new DBFReader(in, cs);
                for (int i = 0; i < reader.getFieldCount(); i++)
                {
                    DBFField fld = reader.getField(i);
                    fields.add(fld);
                    attrs.add(new AttributeDescriptorImpl(new AttributeTypeImpl(fieldClass(fld)), fld.getName()));
                }
                Object[] row;
                while ((row = reader.nextRecord()) != null)
                {
                    rows.add(row);
                }
                reader.close();
            }
        }
        _schema = new SimpleFeatureTypeImpl(_typeName, attrs, crs);
        List<SimpleFeature> features = new ArrayList<>();
        for (int i = 0; i < geometries.size(); i++)
        {
            List<Object> values = new ArrayList<>();
            values.add(geometries.get(i));
            for (int j = 0; j < fields.size(); j++)
            {
                Object v = i < rows.size() ? rows.get(i)[j] : null;
                values.add(convert(fields.get(j), v));
            }
            features.add(new SimpleFeatureImpl(values, _schema, new FeatureIdImpl(_typeName + "." + (i + 1))));
        }
        _features = features;
    }

    private static Class<?> binding(int shapeType)
    {
        switch (shapeType % 10)
        {
            case 1:
                return Point.class;
            case 8:
                return MultiPoint.class;
            case 3:
                return MultiLineString.class;
            case 5:
                return MultiPolygon.class;
            default:
                return Geometry.class;
        }
    }

    private static Class<?> fieldClass(DBFField fld)
    {
        switch (fld.getType())
        {
            case NUMERIC:
            case FLOATING_POINT:
                if (fld.getDecimalCount() == 0)
                {
                    return fld.getLength() < 10 ? Integer.class : fld.getLength() < 19 ? Long.class : Double.class;
                }
                return Double.class;
            case DATE:
                return Date.class;
            case LOGICAL:
                return Boolean.class;
            default:
                return String.class;
        }
    }

    private static Object convert(DBFField fld, Object v)
    {
        if (v instanceof BigDecimal || v instanceof Double || v instanceof Float)
        {
            Number n = (Number) v;
            Class<?> c = fieldClass(fld);
            return c == Integer.class ? (Object) n.intValue() : c == Long.class ? (Object) n.longValue() : (Object) n.doubleValue();
        }
        if (v instanceof String)
        {
            return ((String) v).trim();
        }
        return v;
    }

    /** One record's geometry; Z and M variants are read as XY. */
    private Geometry readShape(ByteBuffer bb, int p)
    {
        // GeoTools reads the Z values of PointZ, PolyLineZ and PolygonZ records into each
        // coordinate's z, which this stub drops.
        int type = bb.getInt(p);
        if (type == 0)
        {
            return null;
        }
        if (type % 10 == 1)
        {
            return _gf.createPoint(new Coordinate(bb.getDouble(p + 4), bb.getDouble(p + 12)));
        }
        if (type % 10 == 8)
        {
            return _gf.createMultiPoint(coordinates(bb, p + 40, 0, bb.getInt(p + 36)));
        }
        int numParts = bb.getInt(p + 36);
        int numPoints = bb.getInt(p + 40);
        int pts = p + 44 + 4 * numParts;
        List<Coordinate[]> parts = new ArrayList<>();
        for (int i = 0; i < numParts; i++)
        {
            int start = bb.getInt(p + 44 + 4 * i);
            int end = i + 1 < numParts ? bb.getInt(p + 48 + 4 * i) : numPoints;
            parts.add(coordinates(bb, pts, start, end));
        }
        if (type % 10 == 3)
        {
            LineString[] lines = new LineString[parts.size()];
            for (int i = 0; i < lines.length; i++)
            {
                lines[i] = _gf.createLineString(parts.get(i));
            }
            return _gf.createMultiLineString(lines);
        }
        return polygons(parts);
    }

    private static Coordinate[] coordinates(ByteBuffer bb, int pts, int start, int end)
    {
        Coordinate[] c = new Coordinate[end - start];
        for (int i = start; i < end; i++)
        {
            c[i - start] = new Coordinate(bb.getDouble(pts + 16 * i), bb.getDouble(pts + 16 * i + 8));
        }
        return c;
    }

    /** Clockwise rings are shells, counter-clockwise rings holes of the shell that holds them. */
    private MultiPolygon polygons(List<Coordinate[]> parts)
    {
        List<LinearRing> shells = new ArrayList<>();
        List<LinearRing> holes = new ArrayList<>();
        for (Coordinate[] c : parts)
        {
            if (c.length > 0 && !c[0].equals2D(c[c.length - 1]))
            {
                Coordinate[] closed = new Coordinate[c.length + 1];
                System.arraycopy(c, 0, closed, 0, c.length);
                closed[c.length] = new Coordinate(c[0]);
                c = closed;
            }
            if (c.length < 4)
            {
                continue;
            }
            (CGAlgorithms.isCCW(c) ? holes : shells).add(_gf.createLinearRing(c));
        }
        if (shells.isEmpty())
        {
            shells.addAll(holes);
            holes.clear();
        }
        List<List<LinearRing>> holesOf = new ArrayList<>();
        List<Polygon> shellPolygons = new ArrayList<>();
        for (LinearRing shell : shells)
        {
            holesOf.add(new ArrayList<LinearRing>());
            shellPolygons.add(_gf.createPolygon(shell, null));
        }
        for (LinearRing hole : holes)
        {
            int owner = -1;
            for (int i = 0; i < shellPolygons.size() && owner < 0; i++)
            {
                if (shellPolygons.get(i).contains(_gf.createPoint(hole.getCoordinateN(0))))
                {
                    owner = i;
                }
            }
            if (owner < 0)
            {
                shells.add(_gf.createLinearRing(reverse(hole.getCoordinates())));
                holesOf.add(new ArrayList<LinearRing>());
            }
            else
            {
                holesOf.get(owner).add(hole);
            }
        }
        Polygon[] polys = new Polygon[shells.size()];
        for (int i = 0; i < polys.length; i++)
        {
            polys[i] = _gf.createPolygon(shells.get(i), holesOf.get(i).toArray(new LinearRing[0]));
        }
        return _gf.createMultiPolygon(polys);
    }

    private static Coordinate[] reverse(Coordinate[] c)
    {
        Coordinate[] r = new Coordinate[c.length];
        for (int i = 0; i < c.length; i++)
        {
            r[i] = c[c.length - 1 - i];
        }
        return r;
    }
}
