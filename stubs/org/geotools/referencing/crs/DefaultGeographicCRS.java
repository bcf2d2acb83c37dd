// Stand-in for the GeoTools referencing class of the same name: called members only, proj4j does the projection math.
package org.geotools.referencing.crs;

import java.util.Collections;
import java.util.Map;

import org.geotools.referencing.cs.DefaultEllipsoidalCS;
import org.geotools.referencing.datum.DefaultGeodeticDatum;
import org.opengis.referencing.crs.GeographicCRS;
import org.opengis.referencing.cs.EllipsoidalCS;
import org.opengis.referencing.datum.GeodeticDatum;

public class DefaultGeographicCRS extends AbstractSingleCRS implements GeographicCRS {
    public static final DefaultGeographicCRS WGS84 = new DefaultGeographicCRS(Collections.singletonMap(NAME_KEY, "WGS84(DD)"),
            DefaultGeodeticDatum.WGS84, DefaultEllipsoidalCS.GEODETIC_2D);

    public DefaultGeographicCRS(Map<String, ?> properties, GeodeticDatum datum, EllipsoidalCS cs) {
        super(properties, datum, cs);
    }

    @Override
    public GeodeticDatum getDatum() {
        return (GeodeticDatum) _datum;
    }

    @Override
    public EllipsoidalCS getCoordinateSystem() {
        return (EllipsoidalCS) _cs;
    }

    @Override
    protected String formatWKT() {
        GeodeticDatum datum = getDatum();
        // When the datum has no prime meridian, null is passed in place of the PRIMEM child,
        // though WKT 1 requires PRIMEM in a GEOGCS.
        return element("GEOGCS", new Child(datum.toWKT()),
                datum.getPrimeMeridian() != null ? new Child(datum.getPrimeMeridian().toWKT()) : null,
                new Child(unitWKT(_cs.getAxis(0).getUnit())), axes());
    }
}
