// Stand-in for GeoTools' FeatureIdImpl: a feature identifier, equal by its text.
package org.geotools.filter.identity;

import org.opengis.filter.identity.FeatureId;

public class FeatureIdImpl implements FeatureId
{
    private final String _id;

    public FeatureIdImpl(String id)
    {
        _id = id;
    }

    public String getID()
    {
        return _id;
    }

    public boolean equals(Object o)
    {
        return o instanceof FeatureId && _id.equals(((FeatureId) o).getID());
    }

    public int hashCode()
    {
        return _id.hashCode();
    }

    public String toString()
    {
        return _id;
    }
}
