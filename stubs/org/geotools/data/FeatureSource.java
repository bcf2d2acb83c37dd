// Stand-in for GeoTools' FeatureSource: the features of one type, with their bounds.
package org.geotools.data;

import java.io.IOException;

import org.geotools.feature.FeatureCollection;
import org.geotools.geometry.jts.ReferencedEnvelope;
import org.opengis.feature.type.FeatureType;
import org.opengis.filter.Filter;

public interface FeatureSource
{
    FeatureType getSchema();

    ReferencedEnvelope getBounds() throws IOException;

    FeatureCollection getFeatures() throws IOException;

    FeatureCollection getFeatures(Filter filter) throws IOException;

    FeatureCollection getFeatures(Query query) throws IOException;
}
