package hec.gfx2d;

import hec.io.DSSIdentifier;
import hec.io.TimeSeriesCollectionContainer;
import hec.io.TimeSeriesContainer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rma.util.RMAConst;

/**
 * The series of a time-series collection as plot data: one row of y values per member over
 * the first member's times, with the statistics of the members at each time.
 */
public class SimpleDSSTimeSeriesCollection
{
    /** Holds the times the rows are plotted at. */
    public static class TimeArray
    {
        public int[] array;
    }

    protected DSSIdentifier _identifier;
    protected TimeSeriesCollectionContainer _dssCollectionArray;
    protected TimeSeriesContainer _max;
    protected TimeSeriesContainer _min;
    protected TimeSeriesContainer _median;
    protected TimeSeriesContainer _p25;
    protected TimeSeriesContainer _p75;
    protected double[][] ydata;
    protected int[] tdata;
    protected TimeArray _timeArray = new TimeArray();
    protected String ytype;
    protected String yunits;
    protected int numberValues;
    /** First and last index with a value in the first row. */
    protected int startIdx;
    protected int endIdx;
    protected int _gmtOffset;
    protected int _yParameterId = -1;
    /** 0 unknown, 1 English, 2 SI. */
    protected int _unitSystem;
    protected boolean _useDisplayUnits;
    protected boolean _loaded;

    /**
     * @param collection the collection, or null to make one of the members
     */
    public SimpleDSSTimeSeriesCollection( TimeSeriesCollectionContainer collection, DSSIdentifier identifier,
            List<TimeSeriesContainer> members )
    {
        _identifier = identifier;
        _dssCollectionArray = collection;
        if( _dssCollectionArray == null && !members.isEmpty() )
        {
            _dssCollectionArray = new TimeSeriesCollectionContainer();
            members.forEach( _dssCollectionArray::add );
        }
    }

    public String getYAxisName()
    {
        return yunits;
    }

    public TimeSeriesContainer getMax() { return statistic( "Maximum", -1 ); }
    public TimeSeriesContainer getMin() { return statistic( "Minimum", -2 ); }
    public TimeSeriesContainer getMedian() { return statistic( "Median", 0.5 ); }
    public TimeSeriesContainer getP25() { return statistic( "25th Percentile", 0.25 ); }
    public TimeSeriesContainer getP75() { return statistic( "75th Percentile", 0.75 ); }

    /**
     * At each time of the first member, the maximum (p = -1), minimum (p = -2) or p-quantile
     * (interpolated between the sorted values) of the members' valid values at that time; missing
     * where no member has one. The statistics series themselves are not members.
     */
    protected TimeSeriesContainer statistic( String name, double p )
    {
        List<TimeSeriesContainer> members = new ArrayList<>( _dssCollectionArray.getSequences() );
        members.removeIf( t -> t == _max || t == _min || t == _median || t == _p25 || t == _p75 );
        TimeSeriesContainer first = members.get( 0 );
        TimeSeriesContainer stat = new TimeSeriesContainer();
        stat.fullName = name;
        stat.times = first.times.clone();
        stat.startHecTime = first.startHecTime;
        stat.interval = first.interval;
        stat.units = first.units;
        stat.type = first.type;
        stat.parameter = first.parameter;
        stat.timeZoneID = first.timeZoneID;
        stat.timeZoneRawOffset = first.timeZoneRawOffset;
        stat.numberValues = first.numberValues;
        stat.values = new double[ first.values.length ];
        double[] v = new double[ members.size() ];
        List<Map<Integer, Integer>> indexAt = new ArrayList<>();
        for( TimeSeriesContainer t : members )
        {
            Map<Integer, Integer> m = new HashMap<>();
            for( int j = 0; j < Math.min( t.times.length, t.values.length ); j++ ) m.put( t.times[ j ], j );
            indexAt.add( m );
        }
        for( int i = 0; i < stat.values.length; i++ )
        {
            int n = 0;
            for( int k = 0; k < members.size(); k++ )
            {
                Integer j = indexAt.get( k ).get( first.times[ i ] );
                if( j != null && RMAConst.isValidValue( members.get( k ).values[ j ] ) ) v[ n++ ] = members.get( k ).values[ j ];
            }
            if( n == 0 )
            {
                stat.values[ i ] = -Float.MAX_VALUE;
                continue;
            }
            Arrays.sort( v, 0, n );
            double pos = ( p == -1 ? 1 : p == -2 ? 0 : p ) * ( n - 1 );
            int lo = (int)Math.floor( pos ), hi = (int)Math.ceil( pos );
            stat.values[ i ] = v[ lo ] + ( v[ hi ] - v[ lo ] ) * ( pos - lo );
        }
        return stat;
    }

    /** Hours from GMT of the times. */
    public void setGmtOffset( int hours )
    {
        _gmtOffset = hours;
    }

    public void setYParameterId( int id )
    {
        _yParameterId = id;
    }

    public int getYParameterId()
    {
        return _yParameterId;
    }

    public void setUnitSystem( int unitSystem )
    {
        _unitSystem = unitSystem;
    }

    public int getUnitSystem()
    {
        return _unitSystem;
    }

    /** True when the axis shows the user's display units instead of the data's. */
    public boolean useDisplayUnits()
    {
        return _useDisplayUnits;
    }

    public void setLoaded( boolean loaded )
    {
        _loaded = loaded;
    }
}
