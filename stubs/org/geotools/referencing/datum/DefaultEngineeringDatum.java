// Stand-in for the GeoTools referencing class of the same name: called members only, proj4j does the projection math.
package org.geotools.referencing.datum;

import java.util.Map;

import org.geotools.referencing.AbstractIdentifiedObject;
import org.opengis.referencing.datum.EngineeringDatum;

public class DefaultEngineeringDatum extends AbstractIdentifiedObject implements EngineeringDatum {
    public DefaultEngineeringDatum(Map<String, ?> properties) {
        super(properties);
    }

    @Override
    protected String formatWKT() {
        return element("LOCAL_DATUM", 0);
    }
}
