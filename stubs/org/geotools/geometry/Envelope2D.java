// Stand-in for the GeoTools class of the same name: called members only.
package org.geotools.geometry;

import java.awt.geom.Rectangle2D;

import org.opengis.geometry.BoundingBox;
import org.opengis.referencing.crs.CoordinateReferenceSystem;

/** A rectangle with a CRS; a new one is empty until something is included. */
public class Envelope2D extends Rectangle2D.Double implements BoundingBox {
    private CoordinateReferenceSystem _crs;

    public Envelope2D() {
        super(java.lang.Double.NaN, java.lang.Double.NaN, java.lang.Double.NaN, java.lang.Double.NaN);
    }

    public Envelope2D(CoordinateReferenceSystem crs, Rectangle2D rect) {
        super(rect.getX(), rect.getY(), rect.getWidth(), rect.getHeight());
        _crs = crs;
    }

    public Envelope2D(CoordinateReferenceSystem crs, double x, double y, double width, double height) {
        super(x, y, width, height);
        _crs = crs;
    }

    @Override
    public CoordinateReferenceSystem getCoordinateReferenceSystem() {
        return _crs;
    }

    public void setCoordinateReferenceSystem(CoordinateReferenceSystem crs) {
        _crs = crs;
    }

    @Override
    public boolean isEmpty() {
        return java.lang.Double.isNaN(x) || super.isEmpty();
    }

    /** Grows to hold the box (the first box included replaces the empty start). */
    public void include(BoundingBox box) {
        if (java.lang.Double.isNaN(x)) {
            setRect(box.getMinX(), box.getMinY(), box.getWidth(), box.getHeight());
        } else {
            add(new Rectangle2D.Double(box.getMinX(), box.getMinY(), box.getWidth(), box.getHeight()));
        }
    }
}
