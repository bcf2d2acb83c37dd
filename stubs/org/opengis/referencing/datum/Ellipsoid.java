// Stand-in for the GeoAPI (org.opengis) referencing interface of the same name, as the map code calls it.
package org.opengis.referencing.datum;

import javax.measure.quantity.Length;
import javax.measure.unit.Unit;

import org.opengis.referencing.IdentifiedObject;

public interface Ellipsoid extends IdentifiedObject {
    Unit<Length> getAxisUnit();

    double getSemiMajorAxis();

    double getSemiMinorAxis();

    boolean isSphere();
}
