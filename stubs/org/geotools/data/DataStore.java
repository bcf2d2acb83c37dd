// Stand-in for GeoTools' DataStore: a source of named feature types.
package org.geotools.data;

import java.io.IOException;

import org.opengis.feature.simple.SimpleFeatureType;

public interface DataStore
{
    String[] getTypeNames() throws IOException;

    SimpleFeatureType getSchema(String typeName) throws IOException;

    FeatureSource getFeatureSource(String typeName) throws IOException;

    void dispose();
}
