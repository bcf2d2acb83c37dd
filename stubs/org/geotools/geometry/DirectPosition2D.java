// Stand-in for the GeoTools class of the same name: called members only.
package org.geotools.geometry;

import java.awt.geom.Point2D;

import org.opengis.geometry.DirectPosition;
import org.opengis.referencing.crs.CoordinateReferenceSystem;

public class DirectPosition2D extends Point2D.Double implements DirectPosition {
    private CoordinateReferenceSystem _crs;

    public DirectPosition2D() {
    }

    public DirectPosition2D(double x, double y) {
        super(x, y);
    }

    public DirectPosition2D(CoordinateReferenceSystem crs, double x, double y) {
        super(x, y);
        _crs = crs;
    }

    @Override
    public int getDimension() {
        return 2;
    }

    @Override
    public double getOrdinate(int dimension) {
        switch (dimension) {
            case 0:
                return x;
            case 1:
                return y;
            default:
                throw new IndexOutOfBoundsException(String.valueOf(dimension));
        }
    }

    @Override
    public void setOrdinate(int dimension, double value) {
        switch (dimension) {
            case 0:
                x = value;
                break;
            case 1:
                y = value;
                break;
            default:
                throw new IndexOutOfBoundsException(String.valueOf(dimension));
        }
    }

    @Override
    public CoordinateReferenceSystem getCoordinateReferenceSystem() {
        return _crs;
    }

    public void setCoordinateReferenceSystem(CoordinateReferenceSystem crs) {
        _crs = crs;
    }
}
