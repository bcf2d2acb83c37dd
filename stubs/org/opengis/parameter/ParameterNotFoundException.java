// Stand-in for the GeoAPI (org.opengis) referencing interface of the same name, as the map code calls it.
package org.opengis.parameter;

public class ParameterNotFoundException extends IllegalArgumentException {
    public ParameterNotFoundException(String message, String parameterName) {
        super(message);
    }
}
