// Stand-in for the GeoTools referencing class of the same name: called members only, proj4j does the projection math.
package org.geotools.referencing.datum;

import java.util.Collections;
import java.util.Map;

import javax.measure.quantity.Length;
import javax.measure.unit.SI;
import javax.measure.unit.Unit;

import org.geotools.referencing.AbstractIdentifiedObject;
import org.opengis.referencing.datum.Ellipsoid;

public class DefaultEllipsoid extends AbstractIdentifiedObject implements Ellipsoid {
    public static final DefaultEllipsoid WGS84 = createFlattenedSphere("WGS84", 6378137.0, 298.257223563, SI.METER);
    public static final DefaultEllipsoid GRS80 = createFlattenedSphere("GRS80", 6378137.0, 298.257222101, SI.METER);
    public static final DefaultEllipsoid CLARKE_1866 = createEllipsoid("Clarke 1866", 6378206.4, 6356583.8, SI.METER);
    /** The sphere of radius 6371200 m that the HRAP grid is defined on. */
    public static final DefaultEllipsoid SPHERE = createEllipsoid("SPHERE", 6371200.0, 6371200.0, SI.METER);

    private final double _a;
    private final double _b;
    private final double _invF;
    private final Unit<Length> _unit;

    protected DefaultEllipsoid(Map<String, ?> properties, double a, double b, double invF, Unit<Length> unit) {
        super(properties);
        _a = a;
        _b = b;
        _invF = invF;
        _unit = unit;
    }

    public static DefaultEllipsoid createEllipsoid(String name, double a, double b, Unit<Length> unit) {
        return createEllipsoid(Collections.singletonMap(NAME_KEY, name), a, b, unit);
    }

    public static DefaultEllipsoid createEllipsoid(Map<String, ?> properties, double a, double b, Unit<Length> unit) {
        return new DefaultEllipsoid(properties, a, b, a == b ? Double.POSITIVE_INFINITY : a / (a - b), unit);
    }

    public static DefaultEllipsoid createFlattenedSphere(String name, double a, double invF, Unit<Length> unit) {
        return createFlattenedSphere(Collections.singletonMap(NAME_KEY, name), a, invF, unit);
    }

    public static DefaultEllipsoid createFlattenedSphere(Map<String, ?> properties, double a, double invF, Unit<Length> unit) {
        boolean sphere = invF == 0 || Double.isInfinite(invF);
        return new DefaultEllipsoid(properties, a, sphere ? a : a * (1 - 1 / invF), sphere ? Double.POSITIVE_INFINITY : invF, unit);
    }

    @Override
    public Unit<Length> getAxisUnit() {
        return _unit;
    }

    @Override
    public double getSemiMajorAxis() {
        return _a;
    }

    @Override
    public double getSemiMinorAxis() {
        return _b;
    }

    @Override
    public boolean isSphere() {
        return _a == _b;
    }

    @Override
    protected String formatWKT() {
        double toMetre = toStandard(_unit);
        return element("SPHEROID", _a * toMetre, isSphere() ? 0.0 : _invF);
    }
}
