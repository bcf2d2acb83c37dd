/*
 * Adapts a SimpleHistogramDataProvider to G2dDataSet: each bin is one point at its center, with
 * its count as y and its width as bar width. All of these are read from the provider on every
 * call, so new provider data shows without rebuilding this set. Names stay null until set.
 */
package hec.gfx2d.histogram;

import hec.gfx2d.G2dDataSet;

import javax.swing.event.ChangeListener;

/**
 * Histogram bins as plot data: one bar per bin, as wide as the bin and as high as its count.
 */
public class HistogramDataSetImpl implements G2dDataSet
{
    protected SimpleHistogramDataProvider _provider;
    protected String _name;
    protected String _xAxisName;
    protected String _yAxisName;

    public HistogramDataSetImpl( SimpleHistogramDataProvider provider )
    {
        _provider = provider;
    }

    public void setName( String name ) { _name = name; }
    public void setXAxisName( String name ) { _xAxisName = name; }
    public void setYAxisName( String name ) { _yAxisName = name; }
    public String getName() { return _name; }
    public String getXAxisName() { return _xAxisName; }
    public String getYAxisName() { return _yAxisName; }

    public int size()
    {
        return _provider.getNumberBins();
    }

    public double getX( int i )
    {
        return _provider.getBinCenter( i );
    }

    public double getY( int i )
    {
        return _provider.getCount( i );
    }

    public double getBarWidth( int i )
    {
        return _provider.getBinWidth( i );
    }

    public void addChangeListener( ChangeListener l )
    {
        // Listeners are registered on the provider, so they hear each setHistogramData call.
        _provider.addChangeListener( l );
    }
}
