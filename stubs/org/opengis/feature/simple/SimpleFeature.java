// Stand-in for GeoAPI's SimpleFeature: a feature whose properties are an ordered list of attributes.
package org.opengis.feature.simple;

import java.util.List;

import org.opengis.feature.Feature;

public interface SimpleFeature extends Feature
{
    String getID();

    SimpleFeatureType getFeatureType();

    Object getAttribute(String name);

    List<Object> getAttributes();

    Object getDefaultGeometry();
}
