// Stand-in for the GeoAPI (org.opengis) referencing interface of the same name, as the map code calls it.
package org.opengis.referencing.crs;

import org.opengis.referencing.cs.CartesianCS;
import org.opengis.referencing.datum.GeodeticDatum;
import org.opengis.referencing.operation.Conversion;

public interface ProjectedCRS extends SingleCRS {
    GeodeticDatum getDatum();

    CartesianCS getCoordinateSystem();

    Conversion getConversionFromBase();
}
