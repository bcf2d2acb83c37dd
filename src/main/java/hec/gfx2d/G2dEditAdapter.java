/*
 * A base mouse listener for editing a plot. The constructor registers it for button and motion
 * events on the given panel. It also adds an inner listener that sets the component's _keepScale
 * on press and clears it on release, then repaints so the scale catches up with the edited data.
 */
package hec.gfx2d;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * Mouse handling for editing the glyphs of a G2dEditComponent; it listens to the panel given.
 */
public class G2dEditAdapter extends MouseAdapter
{
    public G2dEditAdapter( G2dEditComponent c, JPanel comp )
    {
        comp.addMouseListener( new MouseAdapter()
        {
            public void mousePressed( MouseEvent e ) { c._keepScale = true; }

            public void mouseReleased( MouseEvent e ) { c._keepScale = false; c.repaint(); }
        } );
        comp.addMouseListener( this );
        comp.addMouseMotionListener( this );
    }

    /**
     * These helpers tell the left and right buttons apart for code building on this adapter.
     */
    protected boolean pressedButton1( MouseEvent e )
    {
        return SwingUtilities.isLeftMouseButton( e );
    }

    protected boolean pressedButton3( MouseEvent e )
    {
        return SwingUtilities.isRightMouseButton( e );
    }
}
