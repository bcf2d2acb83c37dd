// Stand-in for the GeoAPI (org.opengis) referencing interface of the same name, as the map code calls it.
package org.opengis.parameter;

public interface ParameterValue<T> extends GeneralParameterValue {
    T getValue();

    double doubleValue() throws InvalidParameterValueException;

    int intValue() throws InvalidParameterValueException;

    void setValue(Object value) throws InvalidParameterValueException;

    void setValue(double value) throws InvalidParameterValueException;

    void setValue(int value) throws InvalidParameterValueException;
}
