// Stand-in for the GeoAPI (org.opengis) referencing interface of the same name, as the map code calls it.
package org.opengis.parameter;

public class ParameterNotFoundException extends IllegalArgumentException {
    private final String _parameterName;

    public ParameterNotFoundException(String message, String parameterName) {
        super(message);
        _parameterName = parameterName;
    }

    public String getParameterName() {
        return _parameterName;
    }
}
