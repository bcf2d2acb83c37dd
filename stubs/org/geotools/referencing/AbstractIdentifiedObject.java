// Stand-in for the GeoTools referencing class of the same name: called members only, proj4j does the projection math.
package org.geotools.referencing;

import java.util.Map;

import javax.measure.unit.NonSI;
import javax.measure.unit.SI;
import javax.measure.unit.Unit;

import org.opengis.referencing.IdentifiedObject;
import org.opengis.referencing.ReferenceIdentifier;

/**
 * Name, optional authority code and WKT writing shared by all referencing objects. Two objects
 * are equal when they write the same WKT.
 */
public abstract class AbstractIdentifiedObject implements IdentifiedObject {
    private final ReferenceIdentifier _name;
    private final ReferenceIdentifier _identifier;

    protected AbstractIdentifiedObject(Map<String, ?> properties) {
        Object name = properties != null ? properties.get(NAME_KEY) : null;
        _name = name instanceof ReferenceIdentifier ? (ReferenceIdentifier) name : new NamedIdentifier(null, name != null ? name.toString() : "Unnamed");
        Object id = properties != null ? properties.get(IDENTIFIERS_KEY) : null;
        _identifier = id instanceof ReferenceIdentifier ? (ReferenceIdentifier) id : null;
    }

    protected AbstractIdentifiedObject(String name) {
        this(java.util.Collections.singletonMap(NAME_KEY, name));
    }

    @Override
    public ReferenceIdentifier getName() {
        return _name;
    }

    /** The authority code (e.g. EPSG:4326), or null. */
    public ReferenceIdentifier getIdentifier() {
        return _identifier;
    }

    /** The WKT element of this object. */
    protected abstract String formatWKT();

    @Override
    public String toWKT() {
        return formatWKT();
    }

    @Override
    public String toString() {
        return toWKT();
    }

    @Override
    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass() && toWKT().equals(((AbstractIdentifiedObject) o).toWKT());
    }

    @Override
    public int hashCode() {
        return toWKT().hashCode();
    }

    /** A child element: written on its own line, indented. */
    protected static final class Child {
        final String wkt;

        public Child(String wkt) {
            this.wkt = wkt;
        }
    }

    /**
     * KEYWORD["name", parts...]: numbers and plain strings inline, Child parts on their own
     * lines, then the authority if there is one.
     */
    protected String element(String keyword, Object... parts) {
        StringBuilder sb = new StringBuilder(keyword).append("[\"").append(_name.getCode()).append('"');
        for (Object p : parts) {
            if (p == null) {
                continue;
            }
            if (p instanceof Child) {
                sb.append(",\n  ").append(((Child) p).wkt.replace("\n", "\n  "));
                continue;
            }
            sb.append(", ");
            if (p instanceof Number) {
                sb.append(number(((Number) p).doubleValue()));
            } else {
                sb.append(p);
            }
        }
        if (_identifier != null) {
            sb.append(", AUTHORITY[\"").append(_identifier.getCodeSpace()).append("\",\"").append(_identifier.getCode()).append("\"]");
        }
        return sb.append(']').toString();
    }

    public static String number(double d) {
        if (d == Math.rint(d) && Math.abs(d) < 1e15) {
            return (long) d + ".0";
        }
        return Double.toString(d);
    }

    /** Factor from the unit to its standard unit (metre or radian). */
    public static double toStandard(Unit<?> unit) {
        return unit == null ? 1.0 : unit.toStandardUnit().convert(1.0);
    }

    /** UNIT["name", factor] of a length or angle unit. */
    public static String unitWKT(Unit<?> unit) {
        String name;
        if (SI.METER.equals(unit)) {
            name = "m";
        } else if (NonSI.FOOT.equals(unit)) {
            name = "foot";
        } else if (NonSI.FOOT_SURVEY_US.equals(unit)) {
            name = "foot_survey_us";
        } else if (NonSI.DEGREE_ANGLE.equals(unit)) {
            name = "degree";
        } else if (SI.RADIAN.equals(unit)) {
            name = "radian";
        } else if (NonSI.SECOND_ANGLE.equals(unit)) {
            name = "second";
        } else {
            name = String.valueOf(unit);
        }
        return "UNIT[\"" + name + "\", " + number(toStandard(unit)) + "]";
    }

    /** The unit of a WKT UNIT factor: the known units when the factor matches, else a scaled one. */
    @SuppressWarnings("unchecked")
    public static Unit<?> unitFromFactor(double factor, boolean angular) {
        Unit<?>[] known = angular ? new Unit<?>[]{NonSI.DEGREE_ANGLE, SI.RADIAN, NonSI.SECOND_ANGLE, NonSI.MINUTE_ANGLE, NonSI.GRADE}
                : new Unit<?>[]{SI.METER, NonSI.FOOT, NonSI.FOOT_SURVEY_US, SI.KILOMETER};
        for (Unit<?> u : known) {
            if (Math.abs(toStandard(u) - factor) <= factor * 1e-9) {
                return u;
            }
        }
        return angular ? SI.RADIAN.times(factor) : SI.METER.times(factor);
    }
}
