// Stand-in for the GeoTools referencing class of the same name: called members only, proj4j does the projection math.
package org.geotools.referencing.cs;

import java.util.Collections;
import java.util.Map;

import org.opengis.referencing.cs.CartesianCS;
import org.opengis.referencing.cs.CoordinateSystemAxis;

public class DefaultCartesianCS extends AbstractCS implements CartesianCS {
    public static final DefaultCartesianCS PROJECTED = new DefaultCartesianCS(Collections.singletonMap(NAME_KEY, "Projected"),
            DefaultCoordinateSystemAxis.EASTING, DefaultCoordinateSystemAxis.NORTHING);

    public DefaultCartesianCS(Map<String, ?> properties, CoordinateSystemAxis axis0, CoordinateSystemAxis axis1) {
        super(properties, axis0, axis1);
    }
}
