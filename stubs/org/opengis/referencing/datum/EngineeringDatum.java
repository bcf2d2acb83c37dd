// Stand-in for the GeoAPI (org.opengis) referencing interface of the same name, as the map code calls it.
package org.opengis.referencing.datum;

public interface EngineeringDatum extends Datum {
}
