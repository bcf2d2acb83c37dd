/*
 * Draws one G2dDataSet in a G2dEditComponent and reports the data's extent so the component can
 * fit its scale. Points whose y is not a valid value are left out of the bounds and break the
 * polyline. Points with a positive bar width are drawn as rectangles from zero to y instead of
 * joining the line. Stroke width, colours and point markers come from the G2dLineProperties given.
 */
package hec.gfx2d;

import java.awt.BasicStroke;
import java.awt.Graphics2D;

import rma.util.RMAConst;

/**
 * A data set drawn with line properties: a line through the points, or bars where the data
 * set gives them a width. Missing values break the line.
 */
public class G2dCurve extends G2dGlyph
{
    protected G2dDataSet _dataSet;
    protected G2dLineProperties _properties;

    public G2dCurve( G2dDataSet dataSet, G2dLineProperties properties )
    {
        _dataSet = dataSet;
        _properties = properties;
    }

    public G2dDataSet getDataSet()
    {
        return _dataSet;
    }

    public boolean isTimeSeries()
    {
        return _dataSet instanceof TimeSeriesDataSet;
    }

    public double[] getBounds()
    {
        double[] b = { Double.MAX_VALUE, -Double.MAX_VALUE, Double.MAX_VALUE, -Double.MAX_VALUE };
        int n = _dataSet.size();
        for( int i = 0; i < n; i++ )
        {
            double y = _dataSet.getY( i );
            if( !RMAConst.isValidValue( y ) ) continue;
            // w is half the bar width, so the whole bar lies inside the x bounds.
            double x = _dataSet.getX( i ), w = _dataSet.getBarWidth( i ) / 2;
            b[ 0 ] = Math.min( b[ 0 ], x - w );
            b[ 1 ] = Math.max( b[ 1 ], x + w );
            // Bars reach to zero, so their bounds include 0; a bar at y = 5 makes ymin at most 0.
            b[ 2 ] = Math.min( b[ 2 ], w > 0 ? Math.min( 0, y ) : y );
            b[ 3 ] = Math.max( b[ 3 ], w > 0 ? Math.max( 0, y ) : y );
        }
        // Returns null when the data set has no valid value at all.
        return b[ 0 ] > b[ 1 ] ? null : b;
    }

    public void draw( Graphics2D g, G2dEditComponent comp )
    {
        g.setStroke( new BasicStroke( _properties._lineWidth ) );
        int n = _dataSet.size();
        // Size n is enough, since each point adds at most one entry before a run is flushed.
        int[] xs = new int[ n ], ys = new int[ n ];
        int np = 0;
        // Runs one index past the end with a NaN y, so the last run of line points is drawn too.
        for( int i = 0; i <= n; i++ )
        {
            double y = i < n ? _dataSet.getY( i ) : Double.NaN;
            if( !RMAConst.isValidValue( y ) )
            {
                g.setColor( _properties._lineColor );
                // A run with no points draws nothing, and np is reset so the next valid point
                // starts a new line.
                g.drawPolyline( xs, ys, np );
                np = 0;
                continue;
            }
            double x = _dataSet.getX( i ), w = _dataSet.getBarWidth( i );
            if( w > 0 )
            {
                int x0 = comp.xToPixel( x - w / 2 ), x1 = comp.xToPixel( x + w / 2 );
                // y0 is the pixel of the upper end and y1 of the lower end, so the height stays
                // positive for negative values.
                int y0 = comp.yToPixel( Math.max( 0, y ) ), y1 = comp.yToPixel( Math.min( 0, y ) );
                if( _properties._fillColor != null )
                {
                    g.setColor( _properties._fillColor );
                    g.fillRect( x0, y0, x1 - x0, y1 - y0 );
                }
                g.setColor( _properties._lineColor );
                g.drawRect( x0, y0, x1 - x0, y1 - y0 );
                // Bars are not added to the polyline.
                continue;
            }
            xs[ np ] = comp.xToPixel( x );
            ys[ np ] = comp.yToPixel( y );
            if( _properties._drawPoints )
            {
                g.setColor( _properties._lineColor );
                g.fillRect( xs[ np ] - 2, ys[ np ] - 2, 5, 5 );
            }
            np++;
        }
    }
}
