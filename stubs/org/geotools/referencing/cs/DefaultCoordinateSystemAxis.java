// Stand-in for the GeoTools referencing class of the same name: called members only, proj4j does the projection math.
package org.geotools.referencing.cs;

import java.util.Collections;
import java.util.Map;

import javax.measure.unit.NonSI;
import javax.measure.unit.SI;
import javax.measure.unit.Unit;

import org.geotools.referencing.AbstractIdentifiedObject;
import org.opengis.referencing.cs.AxisDirection;
import org.opengis.referencing.cs.CoordinateSystemAxis;

public class DefaultCoordinateSystemAxis extends AbstractIdentifiedObject implements CoordinateSystemAxis {
    public static final DefaultCoordinateSystemAxis GEODETIC_LONGITUDE = new DefaultCoordinateSystemAxis("Geodetic longitude", "\u03BB", AxisDirection.EAST, NonSI.DEGREE_ANGLE);
    public static final DefaultCoordinateSystemAxis GEODETIC_LATITUDE = new DefaultCoordinateSystemAxis("Geodetic latitude", "\u03C6", AxisDirection.NORTH, NonSI.DEGREE_ANGLE);
    public static final DefaultCoordinateSystemAxis EASTING = new DefaultCoordinateSystemAxis("Easting", "E", AxisDirection.EAST, SI.METER);
    public static final DefaultCoordinateSystemAxis NORTHING = new DefaultCoordinateSystemAxis("Northing", "N", AxisDirection.NORTH, SI.METER);

    private final AxisDirection _direction;
    private final Unit<?> _unit;

    /**
     * The abbreviation argument is dropped and no argument is checked for null. GeoTools keeps the
     * abbreviation and rejects a null abbreviation, direction or unit.
     */
    public DefaultCoordinateSystemAxis(Map<String, ?> properties, String abbreviation, AxisDirection direction, Unit<?> unit) {
        super(properties);
        _direction = direction;
        _unit = unit;
    }

    public DefaultCoordinateSystemAxis(String name, String abbreviation, AxisDirection direction, Unit<?> unit) {
        this(Collections.singletonMap(NAME_KEY, name), abbreviation, direction, unit);
    }

    @Override
    public AxisDirection getDirection() {
        return _direction;
    }

    @Override
    public Unit<?> getUnit() {
        return _unit;
    }

    @Override
    protected String formatWKT() {
        return element("AXIS", _direction != null ? _direction.name() : "OTHER");
    }
}
