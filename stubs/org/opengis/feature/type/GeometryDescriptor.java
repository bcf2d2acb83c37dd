// Stand-in for GeoAPI's GeometryDescriptor: the descriptor of a geometry attribute.
package org.opengis.feature.type;

public interface GeometryDescriptor extends AttributeDescriptor
{
    GeometryType getType();
}
