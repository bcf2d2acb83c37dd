// Stand-in for the GeoTools class of the same name: called members only.
package org.geotools.geometry.jts;

import com.vividsolutions.jts.geom.Envelope;

import org.opengis.geometry.BoundingBox;
import org.opengis.referencing.crs.CoordinateReferenceSystem;

/** A JTS envelope with a CRS. */
public class ReferencedEnvelope extends Envelope implements BoundingBox {
    private CoordinateReferenceSystem _crs;

    public ReferencedEnvelope() {
    }

    public ReferencedEnvelope(CoordinateReferenceSystem crs) {
        _crs = crs;
    }

    public ReferencedEnvelope(double x1, double x2, double y1, double y2, CoordinateReferenceSystem crs) {
        // There is no check that the CRS is two-dimensional, unlike GeoTools, which throws
        // MismatchedDimensionException.
        super(x1, x2, y1, y2);
        _crs = crs;
    }

    public ReferencedEnvelope(Envelope envelope, CoordinateReferenceSystem crs) {
        super(envelope);
        _crs = crs;
    }

    @Override
    public CoordinateReferenceSystem getCoordinateReferenceSystem() {
        return _crs;
    }

    @Override
    public boolean isEmpty() {
        return isNull();
    }
}
