// Stand-in for GeoAPI's FeatureId: the identifier of one feature.
package org.opengis.filter.identity;

public interface FeatureId
{
    String getID();
}
