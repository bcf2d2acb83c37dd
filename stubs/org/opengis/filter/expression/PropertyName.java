// Stand-in for GeoAPI's PropertyName: the expression reading a feature's property by name.
package org.opengis.filter.expression;

public interface PropertyName extends Expression
{
    String getPropertyName();
}
