// Stand-in for the GeoTools referencing class of the same name: called members only, proj4j does the projection math.
package org.geotools.referencing.operation.transform;

import org.geotools.referencing.AbstractIdentifiedObject;
import org.geotools.referencing.cs.AbstractCS;
import org.geotools.referencing.datum.DefaultGeodeticDatum;
import org.geotools.referencing.datum.DefaultPrimeMeridian;
import org.geotools.referencing.operation.DefaultMathTransformFactory;
import org.geotools.referencing.operation.DefiningConversion;
import org.geotools.referencing.operation.MathTransformProvider;
import org.locationtech.proj4j.CRSFactory;
import org.locationtech.proj4j.CoordinateTransform;
import org.locationtech.proj4j.CoordinateTransformFactory;
import org.locationtech.proj4j.Proj4jException;
import org.locationtech.proj4j.ProjCoordinate;
import org.opengis.referencing.FactoryException;
import org.opengis.referencing.crs.CoordinateReferenceSystem;
import org.opengis.referencing.crs.GeographicCRS;
import org.opengis.referencing.crs.ProjectedCRS;
import org.opengis.referencing.cs.CoordinateSystem;
import org.opengis.referencing.datum.Ellipsoid;
import org.opengis.referencing.datum.GeodeticDatum;
import org.opengis.referencing.operation.MathTransform;
import org.opengis.referencing.operation.TransformException;

/**
 * Transform between two geographic or projected CRSs through proj4j. Coordinates are taken in the
 * units and axis order of each CRS; proj4j works in degrees and metres. A point proj4j cannot
 * transform comes out as NaN.
 */
public class Proj4Transform implements MathTransform {
    private static final CRSFactory CRS_FACTORY = new CRSFactory();
    private static final CoordinateTransformFactory CT_FACTORY = new CoordinateTransformFactory();

    private final CoordinateReferenceSystem _src;
    private final CoordinateReferenceSystem _dst;
    private final CoordinateTransform _transform;
    private final double _srcScale;
    private final double _dstScale;
    private final boolean _srcSwap;
    private final boolean _dstSwap;

    public Proj4Transform(CoordinateReferenceSystem src, CoordinateReferenceSystem dst) throws FactoryException {
        _src = src;
        _dst = dst;
        try {
            _transform = CT_FACTORY.createTransform(CRS_FACTORY.createFromParameters(null, toProj4(src)), CRS_FACTORY.createFromParameters(null, toProj4(dst)));
        } catch (Proj4jException | IllegalArgumentException ex) {
            throw new FactoryException("No transform from " + src.getName() + " to " + dst.getName() + ": " + ex.getMessage(), ex);
        }
        _srcScale = scale(src);
        _dstScale = scale(dst);
        _srcSwap = swapped(src.getCoordinateSystem());
        _dstSwap = swapped(dst.getCoordinateSystem());
    }

    private static boolean swapped(CoordinateSystem cs) {
        return cs instanceof AbstractCS && ((AbstractCS) cs).isSwapped();
    }

    /** Factor from CRS units to proj4j units (degrees or metres). */
    private static double scale(CoordinateReferenceSystem crs) {
        double f = AbstractIdentifiedObject.toStandard(crs.getCoordinateSystem().getAxis(0).getUnit());
        return crs instanceof GeographicCRS ? Math.toDegrees(f) : f;
    }

    /** The proj4 definition of a geographic or projected CRS. */
    public static String toProj4(CoordinateReferenceSystem crs) throws FactoryException {
        if (crs instanceof GeographicCRS) {
            return "+proj=longlat" + datum(((GeographicCRS) crs).getDatum());
        }
        if (crs instanceof ProjectedCRS) {
            ProjectedCRS p = (ProjectedCRS) crs;
            MathTransformProvider provider = DefaultMathTransformFactory.getProvider(DefiningConversion.methodName(p.getConversionFromBase()));
            String def = provider.toProj4(p.getConversionFromBase().getParameterValues());
            return def + (provider.isSpherical() ? "" : datum(p.getDatum()));
        }
        throw new FactoryException("No transform for " + (crs == null ? null : crs.getName()));
    }

    private static String datum(GeodeticDatum datum) {
        StringBuilder sb = new StringBuilder();
        Ellipsoid e = datum.getEllipsoid();
        if (e != null) {
            double f = AbstractIdentifiedObject.toStandard(e.getAxisUnit());
            sb.append(" +a=").append(e.getSemiMajorAxis() * f).append(" +b=").append(e.getSemiMinorAxis() * f);
        }
        if (datum instanceof DefaultGeodeticDatum && ((DefaultGeodeticDatum) datum).getToWGS84() != null) {
            double[] p = ((DefaultGeodeticDatum) datum).getToWGS84();
            sb.append(" +towgs84=");
            for (int i = 0; i < p.length; i++) {
                sb.append(i > 0 ? "," : "").append(p[i]);
            }
        }
        if (datum.getPrimeMeridian() instanceof DefaultPrimeMeridian) {
            double pm = ((DefaultPrimeMeridian) datum.getPrimeMeridian()).getGreenwichLongitudeDegrees();
            if (pm != 0) {
                sb.append(" +pm=").append(pm);
            }
        }
        return sb.toString();
    }

    /** Synchronized: a proj4j transform keeps working state between points. */
    @Override
    public synchronized void transform(double[] srcPts, int srcOff, double[] dstPts, int dstOff, int numPts) throws TransformException {
        ProjCoordinate in = new ProjCoordinate();
        ProjCoordinate out = new ProjCoordinate();
        for (int i = 0; i < numPts; i++) {
            double x = srcPts[srcOff + 2 * i];
            double y = srcPts[srcOff + 2 * i + 1];
            in.x = (_srcSwap ? y : x) * _srcScale;
            in.y = (_srcSwap ? x : y) * _srcScale;
            double ox = Double.NaN;
            double oy = Double.NaN;
            if (!Double.isNaN(in.x) && !Double.isNaN(in.y)) {
                try {
                    _transform.transform(in, out);
                    ox = out.x / _dstScale;
                    oy = out.y / _dstScale;
                } catch (Proj4jException ex) {
                    // left as NaN: outside the projection's domain
                }
            }
            dstPts[dstOff + 2 * i] = _dstSwap ? oy : ox;
            dstPts[dstOff + 2 * i + 1] = _dstSwap ? ox : oy;
        }
    }

    @Override
    public MathTransform inverse() {
        try {
            return new Proj4Transform(_dst, _src);
        } catch (FactoryException ex) {
            // A failed rebuild escapes as an unchecked IllegalStateException, not the
            // NoninvertibleTransformException that GeoAPI's inverse() declares.
            throw new IllegalStateException(ex);
        }
    }
}
