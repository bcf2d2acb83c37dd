// Stand-in for GeoAPI's PropertyDescriptor: describes one property of a feature type.
package org.opengis.feature.type;

public interface PropertyDescriptor
{
    Name getName();

    AttributeType getType();
}
