// Stand-in for GeoTools' CommonFactoryFinder: hands out the filter factory.
package org.geotools.factory;

import org.geotools.filter.FilterFactoryImpl;
import org.opengis.filter.FilterFactory2;

public class CommonFactoryFinder
{
    public static FilterFactory2 getFilterFactory2(Hints hints)
    {
        return new FilterFactoryImpl();
    }

    public static FilterFactory2 getFilterFactory2()
    {
        return getFilterFactory2(null);
    }
}
