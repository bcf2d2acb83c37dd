// Stand-in for the GeoTools referencing class of the same name: called members only, proj4j does the projection math.
package org.geotools.referencing.crs;

import java.util.Map;

import org.opengis.referencing.crs.EngineeringCRS;
import org.opengis.referencing.cs.CoordinateSystem;
import org.opengis.referencing.datum.EngineeringDatum;

public class DefaultEngineeringCRS extends AbstractSingleCRS implements EngineeringCRS {
    private final boolean _wildcard;

    /**
     * @param wildcard a wildcard system is taken as the same place as any other CRS: the
     *                 transform to or from it is the identity.
     */
    public DefaultEngineeringCRS(Map<String, ?> properties, EngineeringDatum datum, CoordinateSystem cs, boolean wildcard) {
        super(properties, datum, cs);
        _wildcard = wildcard;
    }

    public DefaultEngineeringCRS(Map<String, ?> properties, EngineeringDatum datum, CoordinateSystem cs) {
        this(properties, datum, cs, false);
    }

    public boolean isWildcard() {
        return _wildcard;
    }

    @Override
    public EngineeringDatum getDatum() {
        return (EngineeringDatum) _datum;
    }

    @Override
    protected String formatWKT() {
        return element("LOCAL_CS", new Child(_datum.toWKT()), new Child(unitWKT(_cs.getAxis(0).getUnit())), axes());
    }
}
