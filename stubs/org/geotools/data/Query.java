// Stand-in for GeoTools' Query: a type name, a filter and the wanted property names.
package org.geotools.data;

import org.opengis.filter.Filter;

public class Query
{
    private final String _typeName;
    private final Filter _filter;
    private final String[] _propertyNames;

    public Query(String typeName, Filter filter, String[] propertyNames)
    {
        _typeName = typeName;
        _filter = filter == null ? Filter.INCLUDE : filter;
        _propertyNames = propertyNames;
    }

    public String getTypeName()
    {
        return _typeName;
    }

    public Filter getFilter()
    {
        return _filter;
    }

    public String[] getPropertyNames()
    {
        return _propertyNames;
    }
}
