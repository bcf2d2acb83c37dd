// Stand-in for the maker's rma.util.RMAConst: the missing-value test.
package rma.util;

public class RMAConst
{
    /** Missing values: NaN and -Float.MAX_VALUE (or below). */
    public static boolean isValidValue( double v )
    {
        return !Double.isNaN( v ) && v > -Float.MAX_VALUE;
    }
}
