// Stand-in for GeoAPI's SimpleFeatureType: a flat schema, an ordered list of attributes.
package org.opengis.feature.simple;

import java.util.List;

import org.opengis.feature.type.AttributeDescriptor;
import org.opengis.feature.type.FeatureType;

public interface SimpleFeatureType extends FeatureType
{
    String getTypeName();

    List<AttributeDescriptor> getAttributeDescriptors();

    AttributeDescriptor getDescriptor(String name);
}
