// Stand-in for GeoAPI's Feature: an identified set of properties with a default geometry.
package org.opengis.feature;

import org.opengis.feature.type.FeatureType;
import org.opengis.feature.type.Name;
import org.opengis.filter.identity.FeatureId;
import org.opengis.geometry.BoundingBox;

public interface Feature
{
    FeatureId getIdentifier();

    FeatureType getType();

    Property getProperty(String name);

    Property getProperty(Name name);

    GeometryAttribute getDefaultGeometryProperty();

    BoundingBox getBounds();
}
