package hec.gfx2d;

import hec.io.TimeSeriesContainer;

/**
 * A time series as plot data: x is the time in minutes, read from the container's HecTimes.
 */
public class TimeSeriesDataSet implements G2dDataSet
{
    protected TimeSeriesContainer _tsc;

    public TimeSeriesDataSet( TimeSeriesContainer tsc )
    {
        _tsc = tsc;
    }

    public String getName()
    {
        return _tsc.fullName;
    }

    public String getXAxisName()
    {
        return null;
    }

    public String getYAxisName()
    {
        return _tsc.units;
    }

    public int size()
    {
        return _tsc.numberValues;
    }

    public double getX( int i )
    {
        return _tsc.getTimes().element( i ).getMinutes();
    }

    public double getY( int i )
    {
        return _tsc.values[ i ];
    }
}
