// Stand-in for the GeoAPI (org.opengis) interface of the same name, as the map code calls it.
package org.opengis.geometry;

public interface DirectPosition {
    double getOrdinate(int dimension) throws IndexOutOfBoundsException;
}
