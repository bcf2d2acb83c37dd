// Stand-in for GeoTools' GeoTools class: the library-wide default hints.
package org.geotools.factory;

public class GeoTools
{
    public static Hints getDefaultHints()
    {
        return new Hints();
    }
}
