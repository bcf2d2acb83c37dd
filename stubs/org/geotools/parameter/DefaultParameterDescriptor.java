// Stand-in for the GeoTools class of the same name: called members only, proj4j does the projection math.
package org.geotools.parameter;

import org.opengis.parameter.ParameterDescriptor;
import org.opengis.parameter.ParameterValue;

/**
 * A named parameter with aliases and a default. Lengths are in metres and angles in degrees;
 * isLength tells which ones the WKT writes in the CRS unit.
 */
public class DefaultParameterDescriptor<T> implements ParameterDescriptor<T> {
    private final String _name;
    private final String[] _aliases;
    private final Class<T> _type;
    private final T _default;
    private final boolean _length;

    public DefaultParameterDescriptor(String name, String[] aliases, Class<T> type, T defaultValue, boolean length) {
        _name = name;
        _aliases = aliases != null ? aliases : new String[0];
        _type = type;
        _default = defaultValue;
        _length = length;
    }

    public DefaultParameterDescriptor(String name, Class<T> type, T defaultValue) {
        this(name, null, type, defaultValue, false);
    }

    @Override
    public String getName() {
        return _name;
    }

    public Class<T> getValueClass() {
        return _type;
    }

    @Override
    public T getDefaultValue() {
        return _default;
    }

    public boolean isLength() {
        return _length;
    }

    /** True for the name or an alias, ignoring case. */
    public boolean matches(String name) {
        if (_name.equalsIgnoreCase(name)) {
            return true;
        }
        for (String alias : _aliases) {
            if (alias.equalsIgnoreCase(name)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public ParameterValue<T> createValue() {
        return new Parameter<T>(this);
    }
}
