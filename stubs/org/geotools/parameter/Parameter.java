// Stand-in for the GeoTools class of the same name: called members only, proj4j does the projection math.
package org.geotools.parameter;

import org.opengis.parameter.InvalidParameterValueException;
import org.opengis.parameter.ParameterValue;

public class Parameter<T> implements ParameterValue<T> {
    private final DefaultParameterDescriptor<T> _descriptor;
    private T _value;

    public Parameter(DefaultParameterDescriptor<T> descriptor) {
        _descriptor = descriptor;
        _value = descriptor.getDefaultValue();
    }

    public DefaultParameterDescriptor<T> getDescriptor() {
        return _descriptor;
    }

    @Override
    public String getName() {
        return _descriptor.getName();
    }

    @Override
    public T getValue() {
        return _value;
    }

    @Override
    public double doubleValue() {
        if (!(_value instanceof Number)) {
            throw new InvalidParameterValueException("Parameter " + getName() + " has no numeric value", getName(), _value);
        }
        return ((Number) _value).doubleValue();
    }

    @Override
    public int intValue() {
        return (int) Math.round(doubleValue());
    }

    /** Numbers are converted to the parameter's class; other values must be of that class. */
    @Override
    public void setValue(Object value) {
        // This stub checks only the value's class after converting numbers; GeoTools also rejects
        // values outside the descriptor's range or valid set.
        Class<T> type = _descriptor.getValueClass();
        if (value instanceof Number && type == Double.class) {
            value = ((Number) value).doubleValue();
        } else if (value instanceof Number && type == Integer.class) {
            value = ((Number) value).intValue();
        }
        if (value != null && !type.isInstance(value)) {
            throw new InvalidParameterValueException("Value " + value + " is not a " + type.getSimpleName() + " for parameter " + getName(), getName(), value);
        }
        _value = type.cast(value);
    }

    @Override
    public void setValue(double value) {
        setValue((Object) value);
    }

    @Override
    public void setValue(int value) {
        setValue((Object) value);
    }

    @Override
    public String toString() {
        return getName() + " = " + _value;
    }
}
