// Stand-in for GeoTools' GeometryTypeImpl: an attribute type bound to a JTS geometry class.
package org.geotools.feature.type;

import org.opengis.feature.type.GeometryType;

public class GeometryTypeImpl extends AttributeTypeImpl implements GeometryType
{
    public GeometryTypeImpl(Class<?> binding)
    {
        super(binding);
    }
}
