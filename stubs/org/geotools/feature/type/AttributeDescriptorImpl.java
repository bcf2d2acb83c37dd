// Stand-in for GeoTools' AttributeDescriptorImpl: a named attribute of a feature type.
package org.geotools.feature.type;

import org.geotools.feature.NameImpl;
import org.opengis.feature.type.AttributeDescriptor;
import org.opengis.feature.type.AttributeType;
import org.opengis.feature.type.Name;

public class AttributeDescriptorImpl implements AttributeDescriptor
{
    protected final AttributeType _type;
    private final Name _name;

    public AttributeDescriptorImpl(AttributeType type, String name)
    {
        _type = type;
        _name = new NameImpl(name);
    }

    public Name getName()
    {
        return _name;
    }

    public String getLocalName()
    {
        return _name.getLocalPart();
    }

    public AttributeType getType()
    {
        return _type;
    }

    /**
     * Prints only the local name, where the GeoTools class prints a fuller description that
     * includes the attribute type.
     */
    public String toString()
    {
        return getLocalName();
    }
}
