// Stand-in for GeoTools' LiteShape: a java.awt.Shape over a JTS geometry (holes included) under an AffineTransform.
package org.geotools.geometry.jts;

import com.vividsolutions.jts.geom.Coordinate;
import com.vividsolutions.jts.geom.Geometry;
import com.vividsolutions.jts.geom.LineString;
import com.vividsolutions.jts.geom.Polygon;

import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Path2D;
import java.awt.geom.PathIterator;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

public class LiteShape implements Shape
{
    private final AffineTransform _at;
    private Path2D.Double _path = new Path2D.Double(Path2D.WIND_EVEN_ODD);

    public LiteShape(Geometry geom, AffineTransform at, boolean generalize)
    {
        // The generalize flag is ignored here; GeoTools' LiteShape uses it to skip vertices that
        // lie within about a pixel of each other.
        _at = at == null ? new AffineTransform() : at;
        setGeometry(geom);
    }

    public void setGeometry(Geometry geom)
    {
        Path2D.Double path = new Path2D.Double(Path2D.WIND_EVEN_ODD);
        if (geom != null)
        {
            add(path, geom);
        }
        path.transform(_at);
        _path = path;
    }

    private static void add(Path2D.Double path, Geometry g)
    {
        if (g instanceof Polygon)
        {
            Polygon p = (Polygon) g;
            ring(path, p.getExteriorRing().getCoordinates(), true);
            for (int i = 0; i < p.getNumInteriorRing(); i++)
            {
                ring(path, p.getInteriorRingN(i).getCoordinates(), true);
            }
        }
        else if (g instanceof LineString)
        {
            ring(path, g.getCoordinates(), false);
        }
        else
        {
            for (int i = 0; i < g.getNumGeometries(); i++)
            {
                // A Point is its own only member, so here it adds nothing to the path, while
                // GeoTools' LiteShape also draws points.
                if (g.getGeometryN(i) != g)
                {
                    add(path, g.getGeometryN(i));
                }
            }
        }
    }

    private static void ring(Path2D.Double path, Coordinate[] c, boolean close)
    {
        for (int i = 0; i < c.length; i++)
        {
            if (i == 0)
            {
                path.moveTo(c[i].x, c[i].y);
            }
            else
            {
                path.lineTo(c[i].x, c[i].y);
            }
        }
        if (close && c.length > 0)
        {
            path.closePath();
        }
    }

    public Rectangle getBounds()
    {
        return _path.getBounds();
    }

    public Rectangle2D getBounds2D()
    {
        return _path.getBounds2D();
    }

    public boolean contains(double x, double y)
    {
        return _path.contains(x, y);
    }

    public boolean contains(Point2D p)
    {
        return _path.contains(p);
    }

    public boolean intersects(double x, double y, double w, double h)
    {
        return _path.intersects(x, y, w, h);
    }

    public boolean intersects(Rectangle2D r)
    {
        return _path.intersects(r);
    }

    public boolean contains(double x, double y, double w, double h)
    {
        return _path.contains(x, y, w, h);
    }

    public boolean contains(Rectangle2D r)
    {
        return _path.contains(r);
    }

    public PathIterator getPathIterator(AffineTransform at)
    {
        return _path.getPathIterator(at);
    }

    public PathIterator getPathIterator(AffineTransform at, double flatness)
    {
        return _path.getPathIterator(at, flatness);
    }
}
