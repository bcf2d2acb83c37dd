// Stand-in for the maker's hec.data.Interval: the named time-series intervals and their lengths.
package hec.data;

public class Interval
{
    private static final String[] NAMES = {"0", "1Minute", "2Minutes", "3Minutes", "4Minutes",
        "5Minutes", "6Minutes", "10Minutes", "12Minutes", "15Minutes", "20Minutes", "30Minutes",
        "1Hour", "2Hours", "3Hours", "4Hours", "6Hours", "8Hours", "12Hours", "1Day", "1Week",
        "1Month", "1Year"};
    private static final int[] MINUTES = {0, 1, 2, 3, 4, 5, 6, 10, 12, 15, 20, 30, 60, 120, 180,
        240, 360, 480, 720, 1440, 10080, 43200, 525600};

    private final int _index;

    public Interval(String interval) throws DataSetIllegalArgumentException
    {
        _index = Lookup.indexOf(NAMES, interval);
        if (_index < 0)
        {
            throw new DataSetIllegalArgumentException("Invalid interval: \"" + interval + "\"");
        }
    }

    /** Length in seconds; 0 for an irregular interval. */
    public int getSeconds()
    {
        return MINUTES[_index] * 60;
    }

    public static String[] getAvailableIntervals()
    {
        return NAMES.clone();
    }

    @Override
    public String toString()
    {
        return NAMES[_index];
    }
}
