// Stand-in for the GeoAPI (org.opengis) referencing interface of the same name, as the map code calls it.
package org.opengis.parameter;

public class InvalidParameterValueException extends IllegalArgumentException {
    public InvalidParameterValueException(String message, String parameterName, Object value) {
        super(message);
    }
}
