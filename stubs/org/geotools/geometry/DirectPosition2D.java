// Stand-in for the GeoTools class of the same name: called members only.
package org.geotools.geometry;

import java.awt.geom.Point2D;

import org.opengis.geometry.DirectPosition;

public class DirectPosition2D extends Point2D.Double implements DirectPosition {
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
}
