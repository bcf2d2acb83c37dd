// Stand-in for the map library's CRS entry point (hec.map.crs), over the GeoTools referencing stand-ins.
package hec.map.crs;

import hec.map.crs.geotools.CoordinateReferenceSystemImpl;
import hec.map.crs.geotools.TransformImpl;

import org.opengis.referencing.FactoryException;

public class CRS {
    private static final CRS DEFAULT = new CRS();

    public static CRS getDefault() {
        return DEFAULT;
    }

    public CoordinateReferenceSystem parseWkt(String wkt) throws CRSException {
        try {
            return new CoordinateReferenceSystemImpl(org.geotools.referencing.CRS.parseWKT(wkt));
        } catch (FactoryException ex) {
            throw new CRSException(ex.getMessage(), ex);
        }
    }

    public Transform findTransform(CoordinateReferenceSystem src, CoordinateReferenceSystem dst, boolean lenient) throws CRSException {
        try {
            return new TransformImpl(org.geotools.referencing.CRS.findMathTransform(toGeoTools(src), toGeoTools(dst), lenient), src, dst);
        } catch (FactoryException ex) {
            throw new CRSException(ex.getMessage(), ex);
        }
    }

    /** The GeoTools CRS of a map CRS (its own, or parsed from its WKT); null for null. */
    public static org.opengis.referencing.crs.CoordinateReferenceSystem toGeoTools(CoordinateReferenceSystem crs) throws FactoryException {
        if (crs == null) {
            return null;
        }
        if (crs instanceof CoordinateReferenceSystemImpl) {
            return ((CoordinateReferenceSystemImpl) crs).getOriginalCrs();
        }
        return org.geotools.referencing.CRS.parseWKT(crs.toWKT());
    }
}
