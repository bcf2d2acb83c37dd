// Stand-in for the GeoTools referencing class of the same name: called members only, proj4j does the projection math.
package org.geotools.referencing.operation;

import java.util.Collections;

import org.geotools.parameter.DefaultParameterDescriptor;
import org.geotools.parameter.ParameterGroup;
import org.geotools.referencing.AbstractIdentifiedObject;
import org.opengis.parameter.ParameterValueGroup;

/**
 * A projection method: its name and aliases, its parameters with defaults, and how they are
 * handed to proj4j (each parameter's proj4 key). Found through FactoryRegistry.lookupProviders.
 */
public class MathTransformProvider extends AbstractIdentifiedObject {
    public static final DefaultParameterDescriptor<Double> SEMI_MAJOR = length("semi_major", null);
    public static final DefaultParameterDescriptor<Double> SEMI_MINOR = length("semi_minor", null);

    private final String[] _aliases;
    private final String _proj4;
    private final DefaultParameterDescriptor<?>[] _descriptors;
    private final String[] _keys;

    /**
     * @param proj4  the fixed part of the proj4 definition, e.g. "+proj=tmerc"
     * @param params pairs of descriptor and proj4 key(s) ("lat_0,lat_1" gives both; null: none)
     */
    protected MathTransformProvider(String name, String[] aliases, String proj4, Object... params) {
        super(Collections.singletonMap(NAME_KEY, name));
        _aliases = aliases;
        _proj4 = proj4;
        _descriptors = new DefaultParameterDescriptor<?>[params.length / 2 + 2];
        _keys = new String[_descriptors.length];
        _descriptors[0] = SEMI_MAJOR;
        _keys[0] = "a";
        _descriptors[1] = SEMI_MINOR;
        _keys[1] = "b";
        for (int i = 0; i < params.length; i += 2) {
            _descriptors[i / 2 + 2] = (DefaultParameterDescriptor<?>) params[i];
            _keys[i / 2 + 2] = (String) params[i + 1];
        }
    }

    public static DefaultParameterDescriptor<Double> length(String name, Double def, String... aliases) {
        return new DefaultParameterDescriptor<Double>(name, aliases, Double.class, def, true);
    }

    public static DefaultParameterDescriptor<Double> angle(String name, Double def, String... aliases) {
        return new DefaultParameterDescriptor<Double>(name, aliases, Double.class, def, false);
    }

    /** True for the name or an alias of this method, ignoring case. */
    public boolean matches(String name) {
        if (getName().getCode().equalsIgnoreCase(name)) {
            return true;
        }
        for (String alias : _aliases) {
            if (alias.equalsIgnoreCase(name)) {
                return true;
            }
        }
        return false;
    }

    /** A new group of this method's parameters at their defaults. */
    public ParameterValueGroup createValue() {
        return new ParameterGroup(getName().getCode(), _descriptors);
    }

    /** True when the projection works on a sphere of radius semi_major (the datum is ignored). */
    public boolean isSpherical() {
        return false;
    }

    /** The proj4 definition of the projection for these parameters (ellipsoid included). */
    public String toProj4(ParameterValueGroup values) {
        StringBuilder sb = new StringBuilder(_proj4);
        for (int i = 0; i < _descriptors.length; i++) {
            if (_keys[i] == null) {
                continue;
            }
            Object value = values.parameter(_descriptors[i].getName()).getValue();
            if (value == null) {
                continue;
            }
            double v = ((Number) value).doubleValue();
            if (isSpherical() && "b".equals(_keys[i])) {
                v = values.parameter("semi_major").doubleValue();
            }
            for (String key : _keys[i].split(",")) {
                sb.append(" +").append(key).append('=').append(v);
            }
        }
        return sb.toString();
    }

    @Override
    protected String formatWKT() {
        return "PROJECTION[\"" + getName().getCode() + "\"]";
    }
}
