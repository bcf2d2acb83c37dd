// Stand-in for the GeoAPI (org.opengis) referencing interface of the same name, as the map code calls it.
package org.opengis.referencing.cs;

import org.opengis.referencing.IdentifiedObject;

public interface CoordinateSystem extends IdentifiedObject {
    CoordinateSystemAxis getAxis(int dimension) throws IndexOutOfBoundsException;
}
