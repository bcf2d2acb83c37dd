// Stand-in for GeoAPI's Literal: a constant expression.
package org.opengis.filter.expression;

public interface Literal extends Expression
{
    Object getValue();
}
