// Stand-in for GeoAPI's filter Expression: a value computed from a feature.
package org.opengis.filter.expression;

public interface Expression
{
    Object evaluate(Object object);
}
