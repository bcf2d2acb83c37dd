// Stand-in for the GeoTools referencing class of the same name: called members only, proj4j does the projection math.
package org.geotools.referencing.datum;

import java.util.Collections;
import java.util.Map;

import javax.measure.quantity.Angle;
import javax.measure.unit.NonSI;
import javax.measure.unit.Unit;

import org.geotools.referencing.AbstractIdentifiedObject;
import org.opengis.referencing.datum.PrimeMeridian;

public class DefaultPrimeMeridian extends AbstractIdentifiedObject implements PrimeMeridian {
    public static final DefaultPrimeMeridian GREENWICH = new DefaultPrimeMeridian(Collections.singletonMap(NAME_KEY, "Greenwich"), 0.0, NonSI.DEGREE_ANGLE);

    private final double _longitude;
    private final Unit<Angle> _unit;

    public DefaultPrimeMeridian(Map<String, ?> properties, double longitude, Unit<Angle> unit) {
        super(properties);
        _longitude = longitude;
        // A null unit becomes degrees in this stub, whereas the GeoTools constructor does not
        // accept a null unit.
        _unit = unit != null ? unit : NonSI.DEGREE_ANGLE;
    }

    /** The longitude in degrees. */
    public double getGreenwichLongitudeDegrees() {
        return Math.toDegrees(_longitude * toStandard(_unit));
    }

    @Override
    protected String formatWKT() {
        return element("PRIMEM", getGreenwichLongitudeDegrees());
    }
}
