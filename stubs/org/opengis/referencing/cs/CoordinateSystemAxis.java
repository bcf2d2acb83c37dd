// Stand-in for the GeoAPI (org.opengis) referencing interface of the same name, as the map code calls it.
package org.opengis.referencing.cs;

import javax.measure.unit.Unit;

import org.opengis.referencing.IdentifiedObject;

public interface CoordinateSystemAxis extends IdentifiedObject {
    AxisDirection getDirection();

    Unit<?> getUnit();
}
