// Stand-in for GeoAPI's GeometryAttribute: the property holding a feature's geometry.
package org.opengis.feature;

public interface GeometryAttribute extends Property
{
}
