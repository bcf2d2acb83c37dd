// Stand-in for the maker's heclib HecDouble: a number printed with a fixed count of decimals.
package hec.heclib.util;

import java.util.Locale;

public class HecDouble
{
    protected double _value;
    protected int _decimals;

    public HecDouble( double value, int decimals )
    {
        _value = value;
        _decimals = decimals;
    }

    public String toString()
    {
        return String.format( Locale.US, "%." + _decimals + "f", _value );
    }
}
