// Stand-in for GeoTools' SimpleFeatureImpl: one row of attribute values with its id and schema.
package org.geotools.feature.simple;

import com.vividsolutions.jts.geom.Geometry;

import java.util.ArrayList;
import java.util.List;

import org.geotools.geometry.jts.ReferencedEnvelope;
import org.opengis.feature.GeometryAttribute;
import org.opengis.feature.Property;
import org.opengis.feature.simple.SimpleFeature;
import org.opengis.feature.simple.SimpleFeatureType;
import org.opengis.feature.type.AttributeDescriptor;
import org.opengis.feature.type.GeometryDescriptor;
import org.opengis.feature.type.Name;
import org.opengis.filter.identity.FeatureId;
import org.opengis.geometry.BoundingBox;

public class SimpleFeatureImpl implements SimpleFeature
{
    private final List<Object> _values;
    private final SimpleFeatureType _type;
    private final FeatureId _id;

    public SimpleFeatureImpl(List<Object> values, SimpleFeatureType type, FeatureId id)
    {
        // The caller's list is kept, not copied, so later changes to it show in this feature,
        // while GeoTools' SimpleFeatureImpl copies the values into an array.
        _values = values;
        _type = type;
        _id = id;
    }

    public FeatureId getIdentifier()
    {
        return _id;
    }

    public String getID()
    {
        return _id.getID();
    }

    public SimpleFeatureType getType()
    {
        return _type;
    }

    public SimpleFeatureType getFeatureType()
    {
        return _type;
    }

    public List<Object> getAttributes()
    {
        return new ArrayList<>(_values);
    }

    public Object getAttribute(String name)
    {
        int i = _type.getAttributeDescriptors().indexOf(_type.getDescriptor(name));
        return i < 0 ? null : _values.get(i);
    }

    public Object getDefaultGeometry()
    {
        GeometryDescriptor gd = _type.getGeometryDescriptor();
        return gd == null ? null : getAttribute(gd.getLocalName());
    }

    /** The named attribute as a property, or null when the schema has no such attribute. */
    public Property getProperty(String name)
    {
        AttributeDescriptor ad = _type.getDescriptor(name);
        return ad == null ? null : new Attribute(ad.getName(), getAttribute(name));
    }

    public Property getProperty(Name name)
    {
        return getProperty(name.getLocalPart());
    }

    public GeometryAttribute getDefaultGeometryProperty()
    {
        GeometryDescriptor gd = _type.getGeometryDescriptor();
        return gd == null ? null : new Attribute(gd.getName(), getDefaultGeometry());
    }

    /** The geometry's envelope in the schema's coordinate system. */
    public BoundingBox getBounds()
    {
        Geometry g = (Geometry) getDefaultGeometry();
        ReferencedEnvelope env = new ReferencedEnvelope(_type.getCoordinateReferenceSystem());
        if (g != null)
        {
            env.expandToInclude(g.getEnvelopeInternal());
        }
        return env;
    }

    public String toString()
    {
        return "SimpleFeatureImpl:" + getID() + _values;
    }

    private static class Attribute implements GeometryAttribute
    {
        private final Name _name;
        private final Object _value;

        Attribute(Name name, Object value)
        {
            _name = name;
            _value = value;
        }

        public Name getName()
        {
            return _name;
        }

        public Object getValue()
        {
            return _value;
        }
    }
}
