// Stand-in for the maker's heclib Unit: the unit names of the English and SI systems.
package hec.heclib.util;

public class Unit
{
    static final String[] ENGLISH = { "cfs", "ft", "in", "ac-ft", "mi", "sq mi", "F", "mph", "kaf", "gal", "mgd", "lb" };
    static final String[] SI = { "cms", "m", "mm", "cm", "1000 m3", "km", "km2", "C", "kph", "m3", "kg" };

    /** The units of "English" or "SI"; null for another system. */
    public static String[] getUnitsForSystem( String system )
    {
        if( "English".equalsIgnoreCase( system ) ) return ENGLISH.clone();
        if( "SI".equalsIgnoreCase( system ) ) return SI.clone();
        return null;
    }
}
