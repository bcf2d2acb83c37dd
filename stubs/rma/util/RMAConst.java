// Stand-in for the maker's rma.util.RMAConst (the "undefined" marker for numbers).
package rma.util;

public class RMAConst
{
	public static final double UNDEF_DOUBLE = -Float.MAX_VALUE;

	/** False for NaN, infinities and the undefined marker. */
	public static boolean isValidValue(double value)
	{
		return !Double.isNaN(value) && !Double.isInfinite(value) && value != UNDEF_DOUBLE;
	}
}
