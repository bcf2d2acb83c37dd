// Stand-in for GeoAPI's Filter: a test on a feature; INCLUDE passes every one.
package org.opengis.filter;

public interface Filter
{
    Filter INCLUDE = new IncludeFilter();

    boolean evaluate(Object object);
}
