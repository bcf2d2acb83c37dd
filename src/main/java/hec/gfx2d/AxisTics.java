/*
 * Draws the tic marks and labels beside one axis of a G2dEditComponent, reading that component's
 * current scale on each call. tics() first calls rescale on the component. For numeric axes it
 * then steps by 1, 2 or 5 times a power of ten; for the x axis of a time series plot it steps by
 * whole years, days or hours. Each tic position comes from the component's xToPixel or yToPixel
 * and is converted into this component's coordinates. The font size follows the window width
 * through G2dLabel.plotFont.
 */
package hec.gfx2d;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.RenderingHints;
import java.text.DecimalFormat;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

/**
 * The tic marks and tic labels of one axis of a G2dEditComponent: numbers, or dates when the
 * component plots time series (x in minutes from 31 Dec 1899).
 */
public class AxisTics extends JComponent
{
    static final LocalDateTime BASE = LocalDateTime.of( 1899, 12, 31, 0, 0 );
    /**
     * Tic length in pixels; it is also used as the gap for labels and in the preferred size.
     */
    static final int TIC = 5;

    protected G2dEditComponent _comp;
    protected boolean _vertical;
    protected int[] _fontSizes = { 10, 12, 12, 14 };

    public AxisTics( G2dEditComponent comp, boolean vertical )
    {
        _comp = comp;
        _vertical = vertical;
    }

    /**
     * Font sizes for windows under 400, 800, 1200 pixels wide and wider.
     */
    public void setFontSizes( int small, int medium, int large, int xlarge )
    {
        _fontSizes = new int[] { small, medium, large, xlarge };
        revalidate();
        repaint();
    }

    public Dimension getPreferredSize()
    {
        FontMetrics fm = getFontMetrics( G2dLabel.plotFont( this, _fontSizes ) );
        if( _vertical )
        {
            // The width of "-00000" is a floor, so an axis with short labels still leaves room for
            // five-digit values.
            int w = fm.stringWidth( "-00000" );
            for( String s : tics().labels ) w = Math.max( w, fm.stringWidth( s ) );
            // The 6 extra pixels cover the 3-pixel gap between label and tic plus a margin.
            return new Dimension( w + TIC + 6, 10 );
        }
        return new Dimension( 10, fm.getHeight() + TIC + 4 );
    }

    static class Tics
    {
        List<Double> values = new ArrayList<>();
        List<String> labels = new ArrayList<>();
    }

    /** A step of 1, 2 or 5 times a power of ten giving about n steps over span. */
    static double niceStep( double span, int n )
    {
        double raw = span / n;
        // Example: a span of 730 over 8 steps gives raw 91.25, mag 10 and r 9.125, which rounds up
        // to 10, so the step is 100. A span of 12 over 6 steps gives raw 2, which maps to a step
        // of 2.
        double mag = Math.pow( 10, Math.floor( Math.log10( raw ) ) );
        double r = raw / mag;
        return ( r < 1.5 ? 1 : r < 3 ? 2 : r < 7 ? 5 : 10 ) * mag;
    }

    Tics tics()
    {
        // Rescaling first makes the tics match the scale the plot will draw with; while a drag
        // holds the scale, rescale returns at once.
        _comp.rescale();
        double min = _vertical ? _comp.getYMin() : _comp.getXMin();
        double max = _vertical ? _comp.getYMax() : _comp.getXMax();
        Tics t = new Tics();
        if( !_vertical && _comp.isTimeSeries() )
        {
            timeTics( t, (long)Math.floor( min ), (long)Math.ceil( max ) );
            return t;
        }
        double step = niceStep( max - min, _vertical ? 6 : 8 );
        // Whole-number steps print no decimals; finer steps show up to eight.
        DecimalFormat df = new DecimalFormat( step >= 1 ? "#,##0" : "#,##0.########" );
        // Starts at the first multiple of step at or above min, and the tiny tolerance keeps a tic
        // at max despite drift. Example: min 3, max 97, step 20 gives tics at 20, 40, 60 and 80.
        for( double v = Math.ceil( min / step ) * step; v <= max + step * 1e-9; v += step )
        {
            t.values.add( v );
            // Values within a tiny fraction of a step of zero print as 0, so accumulated error
            // never shows as "-0".
            t.labels.add( df.format( Math.abs( v ) < step * 1e-9 ? 0 : v ) );
        }
        return t;
    }

    /** Tics at whole years, days or hours, by the span shown. */
    static void timeTics( Tics t, long min, long max )
    {
        LocalDateTime start = BASE.plusMinutes( min ), end = BASE.plusMinutes( max );
        ChronoUnit unit;
        String pattern;
        double span;
        // 525960 minutes is 365.25 days, so spans over two years get year tics. Spans over two
        // days (1440 minutes each) get day tics, and anything shorter gets hour tics.
        if( max - min > 2L * 525960 )
        {
            unit = ChronoUnit.YEARS;
            pattern = "uuuu";
            // The span is counted in calendar years, and the start is snapped back to 1 January.
            span = end.getYear() - start.getYear();
            start = LocalDateTime.of( start.getYear(), 1, 1, 0, 0 );
        }
        else if( max - min > 2L * 1440 )
        {
            unit = ChronoUnit.DAYS;
            pattern = "ddMMMuuuu";
            span = ( max - min ) / 1440.0;
            start = start.truncatedTo( ChronoUnit.DAYS );
        }
        else
        {
            unit = ChronoUnit.HOURS;
            pattern = "HH:mm";
            span = ( max - min ) / 60.0;
            start = start.truncatedTo( ChronoUnit.HOURS );
        }
        // The step is a whole number of units, at least 1. Example: a 10-day span gives raw 1.67,
        // which becomes a step of 2 days.
        long step = Math.max( 1, (long)niceStep( span, 6 ) );
        DateTimeFormatter f = DateTimeFormatter.ofPattern( pattern, Locale.US );
        if( unit == ChronoUnit.YEARS )
        {
            // Year tics line up on multiples of the step; with a step of 5, a start in 2003 moves
            // back to 2000.
            start = start.withYear( (int)( Math.floorDiv( start.getYear(), step ) * step ) );
        }
        for( LocalDateTime d = start; !d.isAfter( end ); d = d.plus( step, unit ) )
        {
            long m = ChronoUnit.MINUTES.between( BASE, d );
            // Snapping can move the start before min, and those dates are skipped so no tic falls
            // left of the range.
            if( m < min ) continue;
            t.values.add( (double)m );
            t.labels.add( d.format( f ) );
        }
    }

    protected void paintComponent( Graphics g )
    {
        // Drawing on a copy keeps the hints and font from leaking into other painting; the copy is
        // disposed at the end.
        Graphics2D g2 = (Graphics2D)g.create();
        g2.setRenderingHint( RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON );
        g2.setFont( G2dLabel.plotFont( this, _fontSizes ) );
        g2.setColor( getForeground() );
        FontMetrics fm = g2.getFontMetrics();
        Tics t = tics();
        for( int i = 0; i < t.values.size(); i++ )
        {
            double v = t.values.get( i );
            String s = t.labels.get( i );
            if( _vertical )
            {
                // Tic positions are computed in the plot component's pixels, then converted into
                // this component's coordinates.
                int y = SwingUtilities.convertPoint( _comp, new Point( 0, _comp.yToPixel( v ) ), this ).y;
                g2.drawLine( getWidth() - TIC, y, getWidth(), y );
                // Each label is right-aligned 3 pixels left of its tic and vertically centred on
                // it using half of ascent minus descent.
                g2.drawString( s, getWidth() - TIC - 3 - fm.stringWidth( s ), y + ( fm.getAscent() - fm.getDescent() ) / 2 );
            }
            else
            {
                int x = SwingUtilities.convertPoint( _comp, new Point( _comp.xToPixel( v ), 0 ), this ).x;
                g2.drawLine( x, 0, x, TIC );
                // Labels are centred horizontally under their tic.
                g2.drawString( s, x - fm.stringWidth( s ) / 2, TIC + 2 + fm.getAscent() );
            }
        }
        g2.dispose();
    }
}
