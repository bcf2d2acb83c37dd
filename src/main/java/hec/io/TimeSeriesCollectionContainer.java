/*
 * Keeps a collection's member series in the order added. getSequences hands out the live list, so
 * changes made through it change the collection, while get() returns a fresh array.
 */
package hec.io;

import java.util.ArrayList;
import java.util.List;

/**
 * The members of a time-series collection (the sequences of one pathname), in order.
 */
public class TimeSeriesCollectionContainer
{
    public String fileName;
    public String fullName;

    protected List<TimeSeriesContainer> _sequences = new ArrayList<>();

    public List<TimeSeriesContainer> getSequences()
    {
        return _sequences;
    }

    public void add( TimeSeriesContainer tsc )
    {
        _sequences.add( tsc );
    }

    public TimeSeriesContainer[] get()
    {
        return _sequences.toArray( new TimeSeriesContainer[ 0 ] );
    }

    public TimeSeriesContainer get( int i )
    {
        return _sequences.get( i );
    }
}
