// Stand-in for the maker's hec.data.IntervalOffset: a UTC offset in seconds into a regular interval.
package hec.data;

public class IntervalOffset
{
    /** Marker for an offset not yet known. */
    public static final int UNDEFINED = Integer.MAX_VALUE;
    /** Marker for "no offset", the only one an irregular (0 s) interval takes. */
    public static final int NOT_APPLICABLE = Integer.MIN_VALUE;

    private final int _offset;

    public IntervalOffset(int offset, int intervalSeconds) throws IllegalIntervalOffsetException
    {
        boolean valid;
        if (intervalSeconds == 0)
        {
            valid = offset == NOT_APPLICABLE;
        }
        else
        {
            valid = offset == UNDEFINED || (offset >= 0 && offset < intervalSeconds);
        }
        if (!valid)
        {
            throw new IllegalIntervalOffsetException("The interval offset " + text(offset)
                + " does not fit the interval (" + (intervalSeconds == UNDEFINED
                || intervalSeconds == NOT_APPLICABLE ? "none" : intervalSeconds + " s") + ").");
        }
        _offset = offset;
    }

    private static String text(int value)
    {
        if (value == UNDEFINED)
        {
            return "UNDEFINED";
        }
        return value == NOT_APPLICABLE ? "N/A" : String.valueOf(value);
    }

    public int getOffset()
    {
        return _offset;
    }

    @Override
    public String toString()
    {
        return text(_offset);
    }
}
