// Stand-in for the GeoAPI (org.opengis) referencing interface of the same name, as the map code calls it.
package org.opengis.referencing.crs;

import org.opengis.referencing.IdentifiedObject;
import org.opengis.referencing.cs.CoordinateSystem;

public interface CoordinateReferenceSystem extends IdentifiedObject {
    CoordinateSystem getCoordinateSystem();
}
