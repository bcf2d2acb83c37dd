// Stand-in for GeoTools' GeometryDescriptorImpl: the geometry attribute of a feature type.
package org.geotools.feature.type;

import org.opengis.feature.type.GeometryDescriptor;
import org.opengis.feature.type.GeometryType;

public class GeometryDescriptorImpl extends AttributeDescriptorImpl implements GeometryDescriptor
{
    public GeometryDescriptorImpl(GeometryType type, String name)
    {
        super(type, name);
    }

    public GeometryType getType()
    {
        return (GeometryType) _type;
    }
}
