// Stand-in for the GeoAPI (org.opengis) interface of the same name, as the map code calls it.
package org.opengis.geometry;

import org.opengis.referencing.crs.CoordinateReferenceSystem;

public interface BoundingBox {
    double getMinX();

    double getMaxX();

    double getMinY();

    double getMaxY();

    double getWidth();

    double getHeight();

    boolean isEmpty();

    CoordinateReferenceSystem getCoordinateReferenceSystem();
}
