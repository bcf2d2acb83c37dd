// Stand-in for GeoTools' SimpleFeatureTypeImpl: an ordered attribute list, one of them the geometry.
package org.geotools.feature.simple;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.geotools.feature.NameImpl;
import org.opengis.feature.simple.SimpleFeatureType;
import org.opengis.feature.type.AttributeDescriptor;
import org.opengis.feature.type.GeometryDescriptor;
import org.opengis.feature.type.Name;
import org.opengis.feature.type.PropertyDescriptor;
import org.opengis.referencing.crs.CoordinateReferenceSystem;

public class SimpleFeatureTypeImpl implements SimpleFeatureType
{
    private final Name _name;
    private final List<AttributeDescriptor> _attributes;
    private final CoordinateReferenceSystem _crs;

    public SimpleFeatureTypeImpl(String name, List<AttributeDescriptor> attributes, CoordinateReferenceSystem crs)
    {
        _name = new NameImpl(name);
        _attributes = attributes;
        _crs = crs;
    }

    public Name getName()
    {
        return _name;
    }

    public String getTypeName()
    {
        return _name.getLocalPart();
    }

    public List<AttributeDescriptor> getAttributeDescriptors()
    {
        return new ArrayList<>(_attributes);
    }

    public Collection<PropertyDescriptor> getDescriptors()
    {
        return new ArrayList<PropertyDescriptor>(_attributes);
    }

    public AttributeDescriptor getDescriptor(String name)
    {
        for (AttributeDescriptor ad : _attributes)
        {
            if (ad.getLocalName().equals(name))
            {
                return ad;
            }
        }
        return null;
    }

    public int indexOf(String name)
    {
        return _attributes.indexOf(getDescriptor(name));
    }

    public GeometryDescriptor getGeometryDescriptor()
    {
        for (AttributeDescriptor ad : _attributes)
        {
            if (ad instanceof GeometryDescriptor)
            {
                return (GeometryDescriptor) ad;
            }
        }
        return null;
    }

    /**
     * The CRS is the one given to the constructor; the GeoTools class takes it from the geometry
     * attribute's type instead.
     */
    public CoordinateReferenceSystem getCoordinateReferenceSystem()
    {
        return _crs;
    }

    /**
     * Prints only the type name followed by the attribute list, where the GeoTools class prints a
     * fuller description.
     */
    public String toString()
    {
        return getTypeName() + _attributes;
    }
}
