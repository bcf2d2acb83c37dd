/*
 * A dialog holding one G2dPanel, built from the given PlotLayout and placed in its centre. It
 * disposes itself when closed, and getPlotpanel exposes the panel for further setup.
 */
package hec.gfx2d;

import java.awt.BorderLayout;
import java.awt.Frame;

import javax.swing.JDialog;

/**
 * A dialog showing a plot of a layout.
 */
public class G2dDialog extends JDialog
{
    protected G2dPanel _plotPanel = new G2dPanel();

    public G2dDialog( Frame owner, String title, boolean modal, PlotLayout layout )
    {
        super( owner, title, modal );
        _plotPanel.buildComponents( layout );
        getContentPane().add( _plotPanel, BorderLayout.CENTER );
        setDefaultCloseOperation( DISPOSE_ON_CLOSE );
    }

    public G2dPanel getPlotpanel()
    {
        return _plotPanel;
    }
}
