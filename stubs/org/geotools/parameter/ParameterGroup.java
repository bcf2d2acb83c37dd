// Stand-in for the GeoTools class of the same name: called members only, proj4j does the projection math.
package org.geotools.parameter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.opengis.parameter.GeneralParameterValue;
import org.opengis.parameter.ParameterNotFoundException;
import org.opengis.parameter.ParameterValue;
import org.opengis.parameter.ParameterValueGroup;

public class ParameterGroup implements ParameterValueGroup {
    private final String _name;
    private final List<GeneralParameterValue> _values = new ArrayList<GeneralParameterValue>();

    public ParameterGroup(String name, DefaultParameterDescriptor<?>... descriptors) {
        _name = name;
        for (DefaultParameterDescriptor<?> d : descriptors) {
            _values.add(d.createValue());
        }
    }

    @Override
    public String getName() {
        return _name;
    }

    @Override
    public ParameterValue<?> parameter(String name) throws ParameterNotFoundException {
        // Only values already in the group are searched, so a missing name always throws here.
        // GeoTools can instead create an optional parameter that its descriptor declares.
        for (GeneralParameterValue v : _values) {
            if (v instanceof Parameter && ((Parameter<?>) v).getDescriptor().matches(name)) {
                return (ParameterValue<?>) v;
            }
        }
        throw new ParameterNotFoundException("No parameter \"" + name + "\" in group \"" + _name + "\"", name);
    }

    @Override
    public List<GeneralParameterValue> values() {
        return Collections.unmodifiableList(_values);
    }

    /** A copy holding the same values. */
    public ParameterGroup copy() {
        ParameterGroup copy = new ParameterGroup(_name);
        for (GeneralParameterValue v : _values) {
            Parameter<?> p = (Parameter<?>) v;
            ParameterValue<?> c = p.getDescriptor().createValue();
            c.setValue(p.getValue());
            copy._values.add(c);
        }
        return copy;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(_name).append('\n');
        for (GeneralParameterValue v : _values) {
            sb.append("  ").append(v).append('\n');
        }
        return sb.toString();
    }
}
