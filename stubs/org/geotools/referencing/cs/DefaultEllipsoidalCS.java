// Stand-in for the GeoTools referencing class of the same name: called members only, proj4j does the projection math.
package org.geotools.referencing.cs;

import java.util.Collections;
import java.util.Map;

import org.opengis.referencing.cs.CoordinateSystemAxis;
import org.opengis.referencing.cs.EllipsoidalCS;

public class DefaultEllipsoidalCS extends AbstractCS implements EllipsoidalCS {
    public static final DefaultEllipsoidalCS GEODETIC_2D = new DefaultEllipsoidalCS(Collections.singletonMap(NAME_KEY, "Geodetic 2D"),
            DefaultCoordinateSystemAxis.GEODETIC_LONGITUDE, DefaultCoordinateSystemAxis.GEODETIC_LATITUDE);

    public DefaultEllipsoidalCS(Map<String, ?> properties, CoordinateSystemAxis axis0, CoordinateSystemAxis axis1) {
        super(properties, axis0, axis1);
    }
}
