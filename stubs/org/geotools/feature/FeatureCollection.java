// Stand-in for GeoTools' FeatureCollection: a result set of features of one schema.
package org.geotools.feature;

import org.opengis.feature.type.FeatureType;

public interface FeatureCollection
{
    FeatureType getSchema();

    FeatureIterator features();

    int size();
}
