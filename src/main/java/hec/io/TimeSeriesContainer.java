package hec.io;

import hec.heclib.util.HecTime;
import hec.heclib.util.HecTimeArray;

/**
 * One time series: values at times (minutes from 31 Dec 1899, as HecTime), with units, type
 * and time zone.
 */
public class TimeSeriesContainer
{
    public String fullName;
    public double[] values;
    /** Times as int minutes; years far from 1900 wrap here, so plots read getTimes(). */
    public int[] times;
    public int numberValues;
    public String units = "";
    public String type = "";
    public String parameter = "";
    public String timeZoneID;
    /** Raw offset of the time zone from UTC, in milliseconds. */
    public int timeZoneRawOffset;
    public HecTime startHecTime;
    /** Interval in minutes (0 for irregular data). */
    public int interval;

    protected HecTimeArray _hecTimes;
    /** The times array that _hecTimes matches; a new array assigned to times is read again. */
    private int[] _hecTimesSource;

    public TimeSeriesContainer()
    {
    }

    /** Sets the values, times and count. */
    public void set( double[] vals, HecTimeArray timeArray )
    {
        values = vals;
        numberValues = vals.length;
        _hecTimes = timeArray;
        times = new int[ timeArray.numberElements() ];
        for( int i = 0; i < times.length; i++ )
        {
            times[ i ] = timeArray.element( i ).value();
        }
        _hecTimesSource = times;
    }

    /** The times as HecTimes: those given to set(), else made from the int times. */
    public HecTimeArray getTimes()
    {
        if( _hecTimes != null && _hecTimesSource == times )
        {
            return _hecTimes;
        }
        HecTimeArray a = new HecTimeArray( times.length );
        for( int i = 0; i < times.length; i++ )
        {
            HecTime t = new HecTime();
            t.setMinutes( times[ i ] );
            a.setElementAt( t, i );
        }
        _hecTimes = a;  // kept like those given to set(): a plot reads them for every point
        _hecTimesSource = times;
        return a;
    }
}
