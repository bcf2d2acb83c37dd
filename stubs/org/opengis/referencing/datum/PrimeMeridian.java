// Stand-in for the GeoAPI (org.opengis) referencing interface of the same name, as the map code calls it.
package org.opengis.referencing.datum;

import javax.measure.quantity.Angle;
import javax.measure.unit.Unit;

import org.opengis.referencing.IdentifiedObject;

public interface PrimeMeridian extends IdentifiedObject {
    double getGreenwichLongitude();

    Unit<Angle> getAngularUnit();
}
