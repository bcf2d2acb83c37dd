/*
 * Holds histogram bins in three parallel arrays indexed by bin and tells registered listeners when
 * the arrays are replaced.
 */
package hec.gfx2d.histogram;

import java.util.ArrayList;
import java.util.List;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Histogram bins held in arrays; listeners hear of new data.
 */
public class SimpleHistogramDataProvider
{
    protected double[] _origins;
    protected double[] _widths;
    protected double[] _counts;
    protected BinOrigin _binOrigin;
    protected List<ChangeListener> _listeners = new ArrayList<>();

    public SimpleHistogramDataProvider( double[] origins, double[] widths, double[] counts, BinOrigin binOrigin )
    {
        // The arrays are kept as given, not copied; origins and widths must be at least as long as
        // counts, which sets the bin count.
        _origins = origins;
        _widths = widths;
        _counts = counts;
        _binOrigin = binOrigin;
    }

    public void setHistogramData( double[] origins, double[] widths, double[] counts, BinOrigin binOrigin )
    {
        _origins = origins;
        _widths = widths;
        _counts = counts;
        _binOrigin = binOrigin;
        // Only replacement notifies; the constructor does not.
        ChangeEvent e = new ChangeEvent( this );
        // Iterating over a copy lets a listener add listeners while it is being told without
        // breaking the loop.
        for( ChangeListener l : new ArrayList<>( _listeners ) )
        {
            l.stateChanged( e );
        }
    }

    public void addChangeListener( ChangeListener l )
    {
        _listeners.add( l );
    }

    public int getNumberBins()
    {
        return _counts.length;
    }

    /** Center of bin i. */
    public double getBinCenter( int i )
    {
        // The stored origin is returned as is; BinOrigin offers only CENTER.
        return _origins[ i ];
    }

    public double getBinWidth( int i )
    {
        return _widths[ i ];
    }

    public double getCount( int i )
    {
        return _counts[ i ];
    }
}
