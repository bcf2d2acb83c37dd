// Stand-in for GeoAPI's AttributeDescriptor: a property descriptor known by its local name.
package org.opengis.feature.type;

public interface AttributeDescriptor extends PropertyDescriptor
{
    String getLocalName();
}
