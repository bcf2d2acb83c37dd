// Stand-in for the GeoAPI (org.opengis) referencing interface of the same name, as the map code calls it.
package org.opengis.referencing.operation;

import org.opengis.parameter.ParameterValueGroup;
import org.opengis.referencing.NoSuchIdentifierException;

public interface MathTransformFactory {
    ParameterValueGroup getDefaultParameters(String method) throws NoSuchIdentifierException;
}
