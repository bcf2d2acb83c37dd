// Stand-in for GeoTools' NameImpl: a local name, equal by text.
package org.geotools.feature;

import org.opengis.feature.type.Name;

public class NameImpl implements Name
{
    private final String _local;

    public NameImpl(String local)
    {
        _local = local;
    }

    public String getLocalPart()
    {
        return _local;
    }

    public boolean equals(Object o)
    {
        // Only local parts are compared here, while GeoTools' NameImpl also compares namespaces.
        return o instanceof Name && _local.equals(((Name) o).getLocalPart());
    }

    public int hashCode()
    {
        return _local.hashCode();
    }

    public String toString()
    {
        return _local;
    }
}
