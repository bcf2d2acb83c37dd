// Stand-in for the GeoTools referencing class of the same name: called members only, proj4j does the projection math.
package org.geotools.referencing;

import java.awt.geom.AffineTransform;

import org.geotools.referencing.crs.DefaultEngineeringCRS;
import org.geotools.referencing.operation.transform.AffineTransform2D;
import org.geotools.referencing.operation.transform.Proj4Transform;
import org.geotools.referencing.wkt.Parser;
import org.opengis.referencing.FactoryException;
import org.opengis.referencing.IdentifiedObject;
import org.opengis.referencing.ReferenceIdentifier;
import org.opengis.referencing.crs.CoordinateReferenceSystem;
import org.opengis.referencing.crs.EngineeringCRS;
import org.opengis.referencing.operation.MathTransform;

public final class CRS {
    private CRS() {
    }

    /** Reads OGC or ESRI WKT 1 (GEOGCS, PROJCS, LOCAL_CS). */
    public static CoordinateReferenceSystem parseWKT(String wkt) throws FactoryException {
        return new Parser().parseCoordinateReferenceSystem(wkt);
    }

    /**
     * The transform from source to target coordinates: the identity when both are equal, when one
     * is null or a wildcard engineering system; a unit scale between engineering systems; else the
     * proj4j transform. Datums without TOWGS84 are not shifted, as in lenient mode.
     */
    public static MathTransform findMathTransform(CoordinateReferenceSystem sourceCRS, CoordinateReferenceSystem targetCRS, boolean lenient) throws FactoryException {
        if (sourceCRS == null || targetCRS == null || sourceCRS.equals(targetCRS) || isWildcard(sourceCRS) || isWildcard(targetCRS)) {
            return new AffineTransform2D(new AffineTransform());
        }
        if (sourceCRS instanceof EngineeringCRS || targetCRS instanceof EngineeringCRS) {
            if (sourceCRS instanceof EngineeringCRS && targetCRS instanceof EngineeringCRS) {
                double scale = AbstractIdentifiedObject.toStandard(sourceCRS.getCoordinateSystem().getAxis(0).getUnit())
                        / AbstractIdentifiedObject.toStandard(targetCRS.getCoordinateSystem().getAxis(0).getUnit());
                return new AffineTransform2D(AffineTransform.getScaleInstance(scale, scale));
            }
            throw new FactoryException("No transform from " + sourceCRS.getName() + " to " + targetCRS.getName());
        }
        return new Proj4Transform(sourceCRS, targetCRS);
    }

    public static MathTransform findMathTransform(CoordinateReferenceSystem sourceCRS, CoordinateReferenceSystem targetCRS) throws FactoryException {
        return findMathTransform(sourceCRS, targetCRS, false);
    }

    private static boolean isWildcard(CoordinateReferenceSystem crs) {
        return crs instanceof DefaultEngineeringCRS && ((DefaultEngineeringCRS) crs).isWildcard();
    }

    /**
     * The EPSG code the object is identified by, or null. Only the object's own identifier is
     * looked at: there is no EPSG database to scan.
     */
    public static Integer lookupEpsgCode(IdentifiedObject object, boolean fullScan) throws FactoryException {
        if (object instanceof AbstractIdentifiedObject) {
            ReferenceIdentifier id = ((AbstractIdentifiedObject) object).getIdentifier();
            if (id != null && "EPSG".equalsIgnoreCase(id.getCodeSpace())) {
                try {
                    return Integer.valueOf(id.getCode().trim());
                } catch (NumberFormatException ex) {
                    throw new FactoryException("Not an EPSG code: " + id.getCode(), ex);
                }
            }
        }
        return null;
    }
}
