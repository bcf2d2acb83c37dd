// Stand-in for GeoAPI's Intersects: passes features whose geometries intersect.
package org.opengis.filter.spatial;

import org.opengis.filter.Filter;
import org.opengis.filter.expression.Expression;

public interface Intersects extends Filter
{
    Expression getExpression1();

    Expression getExpression2();
}
