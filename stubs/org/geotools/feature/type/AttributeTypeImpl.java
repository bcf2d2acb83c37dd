// Stand-in for GeoTools' AttributeTypeImpl: an attribute type given by its binding class.
package org.geotools.feature.type;

import org.opengis.feature.type.AttributeType;

public class AttributeTypeImpl implements AttributeType
{
    private final Class<?> _binding;

    public AttributeTypeImpl(Class<?> binding)
    {
        _binding = binding;
    }

    public Class<?> getBinding()
    {
        return _binding;
    }
}
