/*
 * Paints one string centred in its bounds, either level or rotated a quarter turn to read upward.
 * The font size is chosen from four sizes by the width of the enclosing window, using plotFont,
 * which AxisTics also uses. The preferred size swaps width and height when the label is vertical.
 */
package hec.gfx2d;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Window;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

/**
 * A line of text on a plot (axis name, legend), drawn up the page when vertical.
 */
public class G2dLabel extends JComponent
{
    protected String _text;
    protected boolean _vertical;
    protected int[] _fontSizes = { 10, 12, 12, 14 };

    public G2dLabel( String text, boolean vertical )
    {
        _text = text;
        _vertical = vertical;
    }

    public String getText()
    {
        return _text;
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

    /** The size of _fontSizes that fits the width of c's window. */
    static Font plotFont( Component c, int[] sizes )
    {
        Window w = SwingUtilities.getWindowAncestor( c );
        int width = w == null ? 0 : w.getWidth();
        // The index is width / 400, capped at 3: a 350-pixel window picks size 0, 900 picks size 2
        // and 1600 picks size 3. A component with no window uses size 0.
        return new Font( Font.SANS_SERIF, Font.PLAIN, sizes[ Math.min( 3, width / 400 ) ] );
    }

    public Dimension getPreferredSize()
    {
        FontMetrics fm = getFontMetrics( plotFont( this, _fontSizes ) );
        // Adds 8 pixels along the text and 4 across it as padding.
        int w = fm.stringWidth( _text ) + 8, h = fm.getHeight() + 4;
        return _vertical ? new Dimension( h, w ) : new Dimension( w, h );
    }

    protected void paintComponent( Graphics g )
    {
        Graphics2D g2 = (Graphics2D)g.create();
        g2.setRenderingHint( RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON );
        g2.setFont( plotFont( this, _fontSizes ) );
        g2.setColor( getForeground() );
        FontMetrics fm = g2.getFontMetrics();
        int len = fm.stringWidth( _text );
        if( _vertical )
        {
            // Moves the origin to the bottom of the centred text span, with the baseline centred
            // across the width. After the rotation, the string runs upward from there.
            g2.translate( ( getWidth() + fm.getAscent() - fm.getDescent() ) / 2, ( getHeight() + len ) / 2 );
            g2.rotate( -Math.PI / 2 );
            g2.drawString( _text, 0, 0 );
        }
        else
        {
            // Centres the text horizontally and places its baseline so the middle of ascent minus
            // descent sits at mid-height.
            g2.drawString( _text, ( getWidth() - len ) / 2, ( getHeight() + fm.getAscent() - fm.getDescent() ) / 2 );
        }
        g2.dispose();
    }
}
