package hec.dataui.tx.awt;

import static org.junit.jupiter.api.Assertions.*;

import hec.gfx2d.G2dEditComponent;
import hec.heclib.util.HecTime;
import hec.heclib.util.HecTimeArray;
import hec.io.TimeSeriesContainer;

import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class ValidationEditAdapterTest
{
    G2dEditComponent comp;

    void mouse( int id, int button, int mods, int clicks, int i, double y )
    {
        VerifyTimeSeriesGlyph g = (VerifyTimeSeriesGlyph)comp.getGlyphVector().get( 0 );
        int px = comp.xToPixel( g.x( i ) ), py = comp.yToPixel( y );
        comp.dispatchEvent( new MouseEvent( comp, id, 0, mods, px, py, clicks, false, button ) );
    }

    @Test
    void mouseSelectsMovesAndEstimatesPoints() throws Exception
    {
        SwingUtilities.invokeAndWait( () -> {
            TimeSeriesContainer tsc = new TimeSeriesContainer();
            double[] v = { 1, 2, 3, 4, 5, 6, 7, 8, 9, 10 };
            HecTimeArray ta = new HecTimeArray( v.length );
            for( int i = 0; i < v.length; i++ )
            {
                HecTime t = new HecTime();
                t.setYearMonthDay( 2020, 1, 1, i * 60 );
                ta.setElementAt( t, i );
            }
            tsc.set( v, ta );
            comp = new G2dEditComponent();
            VerifyTimeSeriesGlyph glyph = new VerifyTimeSeriesGlyph( tsc );
            comp.addGlyph( glyph );
            new ValidationEditAdapter( comp, comp );
            JFrame f = new JFrame();
            f.add( comp );
            f.setSize( 400, 300 );
            f.setVisible( true );
            comp.rescale();
            int b1 = InputEvent.BUTTON1_DOWN_MASK;

            // click selects the nearest point
            mouse( MouseEvent.MOUSE_PRESSED, 1, b1, 1, 3, 4 );
            mouse( MouseEvent.MOUSE_RELEASED, 1, 0, 1, 3, 4 );
            mouse( MouseEvent.MOUSE_CLICKED, 1, 0, 1, 3, 4 );
            assertEquals( 3, glyph._selStart );
            assertEquals( 3, glyph._selEnd );

            // drag moves it
            mouse( MouseEvent.MOUSE_PRESSED, 1, b1, 1, 3, 4 );
            mouse( MouseEvent.MOUSE_DRAGGED, 0, b1, 0, 3, 8 );
            assertEquals( 8, v[ 3 ], 0.1 );
            assertEquals( 3, v[ 2 ] );

            // shift-click extends the selection to 3..5; a double click there estimates them
            // from the values beside (3 and 7) and shifts the line to the mouse
            mouse( MouseEvent.MOUSE_CLICKED, 1, InputEvent.SHIFT_DOWN_MASK, 1, 5, 6 );
            assertEquals( 5, glyph._selEnd );
            mouse( MouseEvent.MOUSE_PRESSED, 1, b1, 2, 4, 7 );
            assertEquals( 7, v[ 4 ], 0.1 );
            assertEquals( 1, v[ 4 ] - v[ 3 ], 1e-9 );
            assertEquals( 1, v[ 5 ] - v[ 4 ], 1e-9 );
            assertEquals( 7, v[ 6 ] );

            // right button opens the edit menu, whose item provides the estimate
            mouse( MouseEvent.MOUSE_RELEASED, 3, 0, 1, 4, 7 );
            assertTrue( glyph._popupMenu.isVisible() );
            ( (javax.swing.JMenuItem)glyph._popupMenu.getComponent( 0 ) ).doClick();
            assertEquals( 5, v[ 4 ], 1e-9 );
            glyph._popupMenu.setVisible( false );
            f.dispose();
        } );
    }
}
