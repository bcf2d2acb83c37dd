// Stand-in for GeoAPI's AttributeType: the Java class an attribute's values have.
package org.opengis.feature.type;

public interface AttributeType
{
    Class<?> getBinding();
}
