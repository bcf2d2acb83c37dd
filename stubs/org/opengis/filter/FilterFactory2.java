// Stand-in for GeoAPI's FilterFactory2: builds the expressions and spatial filters the map layer uses.
package org.opengis.filter;

import org.opengis.filter.expression.Expression;
import org.opengis.filter.expression.Literal;
import org.opengis.filter.expression.PropertyName;
import org.opengis.filter.spatial.Intersects;

public interface FilterFactory2
{
    PropertyName property(String name);

    Literal literal(Object value);

    Intersects intersects(Expression geometry1, Expression geometry2);
}
