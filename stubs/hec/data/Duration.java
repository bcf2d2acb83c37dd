// Stand-in for the maker's hec.data.Duration: the named durations a value covers.
package hec.data;

public class Duration
{
    private static final String[] NAMES = {"0", "1Minute", "5Minutes", "15Minutes", "30Minutes",
        "1Hour", "3Hours", "6Hours", "12Hours", "1Day", "1Week", "1Month", "1Year"};

    private final String _duration;

    public Duration(String duration) throws DataSetIllegalArgumentException
    {
        int index = Lookup.indexOf(NAMES, duration);
        if (index < 0)
        {
            throw new DataSetIllegalArgumentException("Invalid duration: \"" + duration + "\"");
        }
        _duration = NAMES[index];
    }

    public static String[] getAvailableDurations()
    {
        return NAMES.clone();
    }

    @Override
    public String toString()
    {
        return _duration;
    }
}
