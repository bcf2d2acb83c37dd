// Stand-in for GeoAPI's FeatureType: the schema of a feature collection.
package org.opengis.feature.type;

import java.util.Collection;

import org.opengis.referencing.crs.CoordinateReferenceSystem;

public interface FeatureType
{
    Name getName();

    GeometryDescriptor getGeometryDescriptor();

    Collection<PropertyDescriptor> getDescriptors();

    CoordinateReferenceSystem getCoordinateReferenceSystem();
}
