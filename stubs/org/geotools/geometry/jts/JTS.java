// Stand-in for GeoTools' JTS utilities: envelope transform (densified edges) and envelope to polygon.
package org.geotools.geometry.jts;

import com.vividsolutions.jts.geom.Coordinate;
import com.vividsolutions.jts.geom.Envelope;
import com.vividsolutions.jts.geom.GeometryFactory;
import com.vividsolutions.jts.geom.Polygon;

import org.opengis.referencing.operation.MathTransform;
import org.opengis.referencing.operation.TransformException;

public class JTS
{
    private static final GeometryFactory FACTORY = new GeometryFactory();

    /** The envelope of the source's edges, each cut into densify+1 pieces, after the transform; dest is grown when given. */
    public static Envelope transform(Envelope src, Envelope dest, MathTransform transform, int densify) throws TransformException
    {
        if (dest == null)
        {
            dest = new Envelope();
        }
        int n = densify + 1;
        double[] pts = new double[8 * n];
        int k = 0;
        for (int i = 0; i < n; i++)
        {
            double fx = src.getMinX() + src.getWidth() * i / n;
            double fy = src.getMinY() + src.getHeight() * i / n;
            pts[k++] = fx;
            pts[k++] = src.getMinY();
            pts[k++] = src.getMaxX() - src.getWidth() * i / n;
            pts[k++] = src.getMaxY();
            pts[k++] = src.getMinX();
            pts[k++] = src.getMaxY() - src.getHeight() * i / n;
            pts[k++] = src.getMaxX();
            pts[k++] = fy;
        }
        transform.transform(pts, 0, pts, 0, 4 * n);
        for (int i = 0; i < pts.length; i += 2)
        {
            dest.expandToInclude(pts[i], pts[i + 1]);
        }
        return dest;
    }

    public static Polygon toGeometry(Envelope env)
    {
        return FACTORY.createPolygon(FACTORY.createLinearRing(new Coordinate[] {new Coordinate(env.getMinX(), env.getMinY()),
                new Coordinate(env.getMinX(), env.getMaxY()), new Coordinate(env.getMaxX(), env.getMaxY()),
                new Coordinate(env.getMaxX(), env.getMinY()), new Coordinate(env.getMinX(), env.getMinY())}), null);
    }
}
