// Stand-in for the GeoTools referencing class of the same name: called members only, proj4j does the projection math.
package org.geotools.referencing.operation;

import java.util.Collections;

import org.geotools.referencing.AbstractIdentifiedObject;
import org.opengis.parameter.ParameterValueGroup;
import org.opengis.referencing.operation.Conversion;

/** A conversion known by its parameters; the method is the one the parameter group was made for. */
public class DefiningConversion extends AbstractIdentifiedObject implements Conversion {
    private final ParameterValueGroup _parameters;

    public DefiningConversion(String name, ParameterValueGroup parameters) {
        super(Collections.singletonMap(NAME_KEY, name));
        _parameters = parameters;
    }

    @Override
    public ParameterValueGroup getParameterValues() {
        return _parameters;
    }

    /** The projection method name of a conversion (the name of its parameter group). */
    public static String methodName(Conversion conversion) {
        return conversion.getParameterValues().getName();
    }

    @Override
    protected String formatWKT() {
        return "PROJECTION[\"" + methodName(this) + "\"]";
    }
}
