// Stand-in for GeoTools' GeometryCoordinateSequenceTransformer: a copy of a JTS geometry with each coordinate transformed.
package org.geotools.geometry.jts;

import com.vividsolutions.jts.geom.CoordinateSequence;
import com.vividsolutions.jts.geom.CoordinateSequenceFilter;
import com.vividsolutions.jts.geom.Geometry;

import org.opengis.referencing.operation.MathTransform;
import org.opengis.referencing.operation.TransformException;

public class GeometryCoordinateSequenceTransformer
{
    private MathTransform _transform;

    public void setMathTransform(MathTransform transform)
    {
        _transform = transform;
    }

    /** A transformed copy; with no transform set, the geometry itself. */
    public Geometry transform(Geometry g) throws TransformException
    {
        if (_transform == null || g == null)
        {
            return g;
        }
        Geometry copy = (Geometry) g.clone();
        final TransformException[] failed = new TransformException[1];
        copy.apply(new CoordinateSequenceFilter()
        {
            public void filter(CoordinateSequence seq, int i)
            {
                // Only x and y go through the transform, so a z ordinate is left unchanged, while
                // GeoTools also transforms z when the transform is three-dimensional.
                double[] pt = {seq.getX(i), seq.getY(i)};
                try
                {
                    _transform.transform(pt, 0, pt, 0, 1);
                }
                catch (TransformException e)
                {
                    failed[0] = e;
                }
                seq.setOrdinate(i, 0, pt[0]);
                seq.setOrdinate(i, 1, pt[1]);
            }

            public boolean isDone()
            {
                return failed[0] != null;
            }

            public boolean isGeometryChanged()
            {
                return true;
            }
        });
        if (failed[0] != null)
        {
            throw failed[0];
        }
        copy.geometryChanged();
        return copy;
    }
}
