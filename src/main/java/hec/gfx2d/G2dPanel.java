/*
 * Turns plot layouts into Swing components. Each viewport becomes a bordered panel with an edit
 * component in the centre, its y tics and name to the west, its x tics and name to the south and
 * the joined curve names on top. The viewports are stacked one per row in a single-column grid.
 * Building replaces everything shown before, and each data set's change events repaint the whole
 * panel.
 */
package hec.gfx2d;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridLayout;
import java.util.List;
import java.util.function.Consumer;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

/**
 * A plot: one viewport per row of its layout, each a drawing area with its y tics and name on
 * the left, x tics and name below and the curve names above.
 */
public class G2dPanel extends JPanel
{
    public G2dPanel()
    {
        setBackground( Color.white );
    }

    /** One viewport holding the data sets, each drawn with its line properties. */
    public void buildComponents( List<? extends G2dDataSet> dataSets, List<G2dLineProperties> properties )
    {
        PlotLayout pl = new PlotLayout();
        ViewportLayout vl = pl.addViewport();
        for( int i = 0; i < dataSets.size(); i++ )
        {
            // Properties pair with data sets by index: a data set past the end of the list gets
            // default properties and extra properties go unused, so 3 data sets with 2 properties
            // draw the third in the default blue.
            vl.addCurve( dataSets.get( i ), i < properties.size() ? properties.get( i ) : new G2dLineProperties() );
        }
        buildComponents( pl );
    }

    /** Replaces what the panel shows by the layout's viewports. */
    public void buildComponents( PlotLayout layout )
    {
        removeAll();
        // At least one row is asked for, so an empty layout still gives a one-column grid that
        // simply holds nothing.
        setLayout( new GridLayout( Math.max( 1, layout.getViewports().size() ), 1 ) );
        for( ViewportLayout vl : layout.getViewports() )
        {
            add( buildViewport( vl ) );
        }
        // Children change while the panel may already be on screen, so layout and painting are
        // redone.
        revalidate();
        repaint();
    }

    protected JPanel buildViewport( ViewportLayout vl )
    {
        G2dEditComponent comp = new G2dEditComponent();
        String xName = null, yName = null, names = "";
        for( G2dCurve c : vl.getCurves() )
        {
            comp.addGlyph( c );
            G2dDataSet ds = c.getDataSet();
            ds.addChangeListener( e -> repaint() );
            // Axis names come from the first data set giving a non-null name; an empty first name
            // is kept, so no label is drawn and later names are not tried.
            if( xName == null ) xName = ds.getXAxisName();
            if( yName == null ) yName = ds.getYAxisName();
            if( ds.getName() != null && ds.getName().length() > 0 )
            {
                // Non-empty names are joined with ", ", so "A", "" and "B" give "A, B".
                names = names.length() > 0 ? names + ", " + ds.getName() : ds.getName();
            }
        }
        JPanel vp = new JPanel( new BorderLayout() );
        vp.setOpaque( false );
        // Insets of 10 on top, left and bottom and 20 on the right.
        vp.setBorder( BorderFactory.createEmptyBorder( 10, 10, 10, 20 ) );
        vp.add( comp, BorderLayout.CENTER );
        JPanel west = new JPanel( new BorderLayout() );
        west.setOpaque( false );
        west.add( new AxisTics( comp, true ), BorderLayout.EAST );
        if( yName != null && yName.length() > 0 ) west.add( new G2dLabel( yName, true ), BorderLayout.WEST );
        vp.add( west, BorderLayout.WEST );
        JPanel south = new JPanel( new BorderLayout() );
        south.setOpaque( false );
        south.add( new AxisTics( comp, false ), BorderLayout.NORTH );
        if( xName != null && xName.length() > 0 ) south.add( new G2dLabel( xName, false ), BorderLayout.SOUTH );
        vp.add( south, BorderLayout.SOUTH );
        if( names.length() > 0 ) vp.add( new G2dLabel( names, false ), BorderLayout.NORTH );
        return vp;
    }

    /** Hands every component inside the panel to the action. */
    public void applyToAll( Consumer<Component> action )
    {
        applyToAll( this, action );
    }

    static void applyToAll( Container parent, Consumer<Component> action )
    {
        for( Component c : parent.getComponents() )
        {
            action.accept( c );
            // Depth first, each component before its children; the starting container itself is
            // not passed to the action.
            if( c instanceof Container ) applyToAll( (Container)c, action );
        }
    }
}
