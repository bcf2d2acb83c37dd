// Stand-in for the GeoAPI (org.opengis) interface of the same name, as the map code calls it.
package org.opengis.geometry;

import org.opengis.referencing.crs.CoordinateReferenceSystem;

public interface DirectPosition {
    int getDimension();

    double getOrdinate(int dimension) throws IndexOutOfBoundsException;

    void setOrdinate(int dimension, double value) throws IndexOutOfBoundsException;

    CoordinateReferenceSystem getCoordinateReferenceSystem();
}
