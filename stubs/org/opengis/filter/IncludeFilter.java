// Stand-in for GeoAPI's IncludeFilter: the filter that passes everything.
package org.opengis.filter;

public final class IncludeFilter implements Filter
{
    IncludeFilter()
    {
    }

    public boolean evaluate(Object object)
    {
        return true;
    }

    public String toString()
    {
        return "Filter.INCLUDE";
    }
}
