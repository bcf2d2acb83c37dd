/*
 * A plot area that holds glyphs and maps data values to pixels. Every paint first calls rescale,
 * which merges the bounds of all glyphs into the x and y range; each glyph then draws itself with
 * xToPixel, yToPixel and pixelToY. While _keepScale is set the range is held. The parent is
 * repainted when the range changes, so surrounding axes redraw.
 */
package hec.gfx2d;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.util.Arrays;
import java.util.Vector;

import javax.swing.JPanel;

/**
 * The drawing area of a viewport: its glyphs, scaled to fit the data of all of them.
 */
public class G2dEditComponent extends JPanel
{
    /**
     * Margin in pixels kept inside every edge of the drawing area.
     */
    static final int PAD = 8;

    protected Vector _glyphs = new Vector();
    /**
     * A unit range used until some glyph reports bounds.
     */
    protected double _xmin = 0, _xmax = 1, _ymin = 0, _ymax = 1;
    /** True from a press to its release: the scale stays put so a dragged point keeps to the cursor. */
    protected boolean _keepScale;

    public G2dEditComponent()
    {
        setBackground( Color.white );
    }

    public Vector getGlyphVector()
    {
        return _glyphs;
    }

    public void addGlyph( G2dGlyph g )
    {
        // The glyph gets a reference to this component before it is drawn; it uses that reference
        // to convert pixels and repaint.
        g._comp = this;
        _glyphs.add( g );
        repaint();
    }

    public boolean isTimeSeries()
    {
        for( Object g : _glyphs )
        {
            if( ( (G2dGlyph)g ).isTimeSeries() ) return true;
        }
        return false;
    }

    /** Fits the scales to the glyphs' data, with 5% room above and below; the axes follow. */
    public void rescale()
    {
        if( _keepScale ) return;
        double[] r = { Double.MAX_VALUE, -Double.MAX_VALUE, Double.MAX_VALUE, -Double.MAX_VALUE };
        for( Object o : _glyphs )
        {
            double[] b = ( (G2dGlyph)o ).getBounds();
            if( b == null ) continue;
            r[ 0 ] = Math.min( r[ 0 ], b[ 0 ] );
            r[ 1 ] = Math.max( r[ 1 ], b[ 1 ] );
            r[ 2 ] = Math.min( r[ 2 ], b[ 2 ] );
            r[ 3 ] = Math.max( r[ 3 ], b[ 3 ] );
        }
        // No glyph had data, so the previous scale is kept.
        if( r[ 0 ] > r[ 1 ] ) return;
        double dy = r[ 3 ] - r[ 2 ];
        // Flat data gets a spread of |y| or 1. Example: all values 50 give dy 50, so the range is
        // 47.5 to 52.5.
        if( dy == 0 ) dy = Math.max( 1, Math.abs( r[ 3 ] ) );
        double[] was = { _xmin, _xmax, _ymin, _ymax };
        _xmin = r[ 0 ];
        // A single x value gets a range of one unit, so xToPixel never divides by zero.
        _xmax = r[ 1 ] > r[ 0 ] ? r[ 1 ] : r[ 0 ] + 1;
        // A minimum of exactly zero gets no padding, so bars and zero baselines sit on the bottom
        // margin.
        _ymin = r[ 2 ] == 0 ? 0 : r[ 2 ] - dy * 0.05;
        _ymax = r[ 3 ] + dy * 0.05;
        // The parent is repainted only when the range changed; since AxisTics calls rescale while
        // painting, always repainting would keep triggering paints.
        if( getParent() != null && !Arrays.equals( was, new double[] { _xmin, _xmax, _ymin, _ymax } ) ) getParent().repaint();
    }

    public double getXMin() { return _xmin; }
    public double getXMax() { return _xmax; }
    public double getYMin() { return _ymin; }
    public double getYMax() { return _ymax; }

    public int xToPixel( double x )
    {
        return PAD + (int)Math.round( ( x - _xmin ) / ( _xmax - _xmin ) * ( getWidth() - 2 * PAD ) );
    }

    public int yToPixel( double y )
    {
        return getHeight() - PAD - (int)Math.round( ( y - _ymin ) / ( _ymax - _ymin ) * ( getHeight() - 2 * PAD ) );
    }

    public double pixelToY( int py )
    {
        // The inverse of yToPixel, without rounding.
        return _ymin + ( getHeight() - PAD - py ) * ( _ymax - _ymin ) / ( getHeight() - 2 * PAD );
    }

    protected void paintComponent( Graphics g )
    {
        super.paintComponent( g );
        rescale();
        Graphics2D g2 = (Graphics2D)g.create();
        g2.setRenderingHint( RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON );
        for( Object o : _glyphs )
        {
            ( (G2dGlyph)o ).draw( g2, this );
        }
        g2.setColor( Color.black );
        g2.drawRect( 0, 0, getWidth() - 1, getHeight() - 1 );
        g2.dispose();
    }
}
