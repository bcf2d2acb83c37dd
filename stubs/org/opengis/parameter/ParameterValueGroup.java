// Stand-in for the GeoAPI (org.opengis) referencing interface of the same name, as the map code calls it.
package org.opengis.parameter;

import java.util.List;

public interface ParameterValueGroup extends GeneralParameterValue {
    /** The parameter of that name or alias, case-insensitive. */
    ParameterValue<?> parameter(String name) throws ParameterNotFoundException;

    List<GeneralParameterValue> values();
}
