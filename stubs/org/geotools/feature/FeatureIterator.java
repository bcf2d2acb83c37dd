// Stand-in for GeoTools' FeatureIterator: walks a feature collection; close() throws nothing.
package org.geotools.feature;

import org.opengis.feature.Feature;

public interface FeatureIterator extends AutoCloseable
{
    boolean hasNext();

    Feature next();

    void close();
}
