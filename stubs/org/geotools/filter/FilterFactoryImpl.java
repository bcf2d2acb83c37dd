// Stand-in for GeoTools' FilterFactoryImpl: literal, property and intersects filters evaluated with JTS.
package org.geotools.filter;

import com.vividsolutions.jts.geom.Geometry;

import org.opengis.feature.Property;
import org.opengis.feature.Feature;
import org.opengis.filter.FilterFactory2;
import org.opengis.filter.expression.Expression;
import org.opengis.filter.expression.Literal;
import org.opengis.filter.expression.PropertyName;
import org.opengis.filter.spatial.Intersects;

public class FilterFactoryImpl implements FilterFactory2
{
    public PropertyName property(final String name)
    {
        return new PropertyName()
        {
            public String getPropertyName()
            {
                return name;
            }

            public Object evaluate(Object object)
            {
                // Only Feature objects are read here, and any other object gives null; GeoTools
                // also resolves property names on other kinds of objects through its property
                // accessors.
                Property p = object instanceof Feature ? ((Feature) object).getProperty(name) : null;
                return p == null ? null : p.getValue();
            }

            public String toString()
            {
                return name;
            }
        };
    }

    public Literal literal(final Object value)
    {
        return new Literal()
        {
            public Object getValue()
            {
                return value;
            }

            public Object evaluate(Object object)
            {
                return value;
            }

            public String toString()
            {
                return String.valueOf(value);
            }
        };
    }

    public Intersects intersects(final Expression geometry1, final Expression geometry2)
    {
        return new Intersects()
        {
            public Expression getExpression1()
            {
                return geometry1;
            }

            public Expression getExpression2()
            {
                return geometry2;
            }

            public boolean evaluate(Object object)
            {
                Object g1 = geometry1.evaluate(object);
                Object g2 = geometry2.evaluate(object);
                if (!(g1 instanceof Geometry) || !(g2 instanceof Geometry))
                {
                    return false;
                }
                Geometry a = (Geometry) g1;
                Geometry b = (Geometry) g2;
                return a.getEnvelopeInternal().intersects(b.getEnvelopeInternal()) && a.intersects(b);
            }

            public String toString()
            {
                return "[ " + geometry1 + " intersects " + geometry2 + " ]";
            }
        };
    }
}
