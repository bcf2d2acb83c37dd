// Stand-in for the GeoAPI (org.opengis) referencing interface of the same name, as the map code calls it.
package org.opengis.referencing.datum;

import java.util.Map;

import javax.measure.quantity.Angle;
import javax.measure.unit.Unit;

import org.opengis.referencing.FactoryException;

public interface DatumFactory {
    PrimeMeridian createPrimeMeridian(Map<String, ?> properties, double longitude, Unit<Angle> angularUnit) throws FactoryException;

    GeodeticDatum createGeodeticDatum(Map<String, ?> properties, Ellipsoid ellipsoid, PrimeMeridian primeMeridian) throws FactoryException;

    EngineeringDatum createEngineeringDatum(Map<String, ?> properties) throws FactoryException;
}
