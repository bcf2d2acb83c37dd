// Stand-in for the maker's heclib HecTimeArray: a growable array of HecTime.
package hec.heclib.util;

import java.util.Arrays;

public class HecTimeArray
{
    protected HecTime[] _times = new HecTime[0];

    public HecTimeArray()
    {
    }

    public HecTimeArray( int size )
    {
        setSize( size );
    }

    public void setSize( int size )
    {
        _times = Arrays.copyOf( _times, size );
    }

    public int numberElements()
    {
        return _times.length;
    }

    public HecTime element( int i )
    {
        return _times[ i ];
    }

    public void setElementAt( HecTime t, int i )
    {
        _times[ i ] = t;
    }
}
