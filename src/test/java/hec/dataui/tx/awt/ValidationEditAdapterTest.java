/*
 * Tests ValidationEditAdapter, which turns mouse events on a G2dEditComponent into edits of a
 * VerifyTimeSeriesGlyph's values. A click selects a point, a drag moves it, and a double click or
 * the popup menu estimates a selected range. The mouse helper builds each event from a point index
 * and a data value, converts them to pixels through the component's scales, and dispatches the
 * event straight to the component. The second test runs in a full G2dPanel with a Robot, so it can
 * also compare the y axis as painted on screen after a drag changes the range.
 */
package hec.dataui.tx.awt;

import static org.junit.jupiter.api.Assertions.*;

import hec.gfx2d.AxisTics;
import hec.gfx2d.G2dEditComponent;
import hec.gfx2d.G2dPanel;
import hec.gfx2d.PlotLayout;
import hec.heclib.util.HecTime;
import hec.heclib.util.HecTimeArray;
import hec.io.TimeSeriesContainer;

import java.awt.Component;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import rma.util.RMAConst;

class ValidationEditAdapterTest
{
    /**
     * Set inside each test and read by mouse; every call of mouse runs on the event thread.
     */
    G2dEditComponent comp;

    /**
     * Places the event on point i's x pixel and value y's y pixel, so a test names positions in
     * data terms rather than in pixels.
     */
    void mouse( int id, int button, int mods, int clicks, int i, double y )
    {
        VerifyTimeSeriesGlyph g = (VerifyTimeSeriesGlyph)comp.getGlyphVector().get( 0 );
        int px = comp.xToPixel( g.x( i ) ), py = comp.yToPixel( y );
        comp.dispatchEvent( new MouseEvent( comp, id, 0, mods, px, py, clicks, false, button ) );
    }

    /**
     * One value per hour, the i-th at minute i*60 of the same day.
     */
    static TimeSeriesContainer hourly( double[] v )
    {
        TimeSeriesContainer tsc = new TimeSeriesContainer();
        HecTimeArray ta = new HecTimeArray( v.length );
        for( int i = 0; i < v.length; i++ )
        {
            HecTime t = new HecTime();
            t.setYearMonthDay( 2020, 1, 1, i * 60 );
            ta.setElementAt( t, i );
        }
        tsc.set( v, ta );
        return tsc;
    }

    @Test
    void mouseSelectsMovesAndEstimatesPoints() throws Exception
    {
        SwingUtilities.invokeAndWait( () -> {
            double[] v = { 1, 2, 3, 4, 5, 6, 7, 8, 9, 10 };
            comp = new G2dEditComponent();
            VerifyTimeSeriesGlyph glyph = new VerifyTimeSeriesGlyph( hourly( v ) );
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
            // A single click at index 3 (value 4) makes index 3 both ends of the selection.
            assertEquals( 3, glyph._selStart );
            assertEquals( 3, glyph._selEnd );

            // drag moves it
            mouse( MouseEvent.MOUSE_PRESSED, 1, b1, 1, 3, 4 );
            mouse( MouseEvent.MOUSE_DRAGGED, 0, b1, 0, 3, 8 );
            // Dragging to value 8 moves only index 3; the 0.1 tolerance allows for pixel rounding,
            // and the neighbour at index 2 keeps 3.
            assertEquals( 8, v[ 3 ], 0.1 );
            assertEquals( 3, v[ 2 ] );

            // shift-click extends the selection to 3..5; a double click there estimates them
            // from the values beside (3 and 7) and shifts the line to the mouse
            mouse( MouseEvent.MOUSE_CLICKED, 1, InputEvent.SHIFT_DOWN_MASK, 1, 5, 6 );
            assertEquals( 5, glyph._selEnd );
            // Click count 2 at index 4 and value 7: the line from 3 at index 2 to 7 at index 6
            // gives 4, 5, 6 for indices 3 to 5, and shifting it by 2 puts index 4 at 7, giving 6,
            // 7, 8.
            mouse( MouseEvent.MOUSE_PRESSED, 1, b1, 2, 4, 7 );
            assertEquals( 7, v[ 4 ], 0.1 );
            assertEquals( 1, v[ 4 ] - v[ 3 ], 1e-9 );
            assertEquals( 1, v[ 5 ] - v[ 4 ], 1e-9 );
            assertEquals( 7, v[ 6 ] );

            // right button opens the edit menu, whose item provides the estimate
            mouse( MouseEvent.MOUSE_RELEASED, 3, 0, 1, 4, 7 );
            assertTrue( glyph._popupMenu.isVisible() );
            ( (javax.swing.JMenuItem)glyph._popupMenu.getComponent( 0 ) ).doClick();
            // The menu's first item estimates without the shift, putting index 4 back on the plain
            // line at 5.
            assertEquals( 5, v[ 4 ], 1e-9 );
            glyph._popupMenu.setVisible( false );
            f.dispose();
        } );
    }

    @Test
    void dragThroughRepaintsEndsUnderCursorAndAxesFollow() throws Exception
    {
        // Index 3 holds a spike of 40 and index 6 a missing value; the spike sets a tall y range,
        // which changes when it is dragged down to 20.
        double[] v = { 5, 7.5, 6, 40, 8, 9.5, RMAConst.UNDEF_DOUBLE, 10, 12.5, 13, 12, 14 };
        G2dPanel panel = new G2dPanel();
        // Arrays let the event-thread lambdas hand back the first AxisTics found, taken as the y
        // tics, and three pixel positions.
        Component[] yTics = new Component[ 1 ];
        int[] p = new int[ 3 ];
        Robot robot = new Robot();
        SwingUtilities.invokeAndWait( () -> {
            PlotLayout pl = new PlotLayout();
            pl.addViewport();
            panel.buildComponents( pl );
            panel.applyToAll( c -> {
                if( c instanceof G2dEditComponent ) comp = (G2dEditComponent)c;
                if( c instanceof AxisTics && yTics[ 0 ] == null ) yTics[ 0 ] = c;
            } );
            comp.addGlyph( new VerifyTimeSeriesGlyph( hourly( v ) ) );
            new ValidationEditAdapter( comp, comp );
            JFrame f = new JFrame();
            f.add( panel );
            f.setSize( 500, 400 );
            f.setVisible( true );
        } );
        // Waits until the frame is shown and painted, so the scales used for pixel positions are
        // the laid-out ones.
        robot.waitForIdle();
        // press on the 40 and drag it in eight steps to the row of 20, the plot repainting between
        SwingUtilities.invokeAndWait( () -> {
            VerifyTimeSeriesGlyph g = (VerifyTimeSeriesGlyph)comp.getGlyphVector().get( 0 );
            // The spike's x pixel, its y pixel and the y pixel of 20 are all fixed before the
            // drag, since the drag can change the scales.
            p[ 0 ] = comp.xToPixel( g.x( 3 ) );
            p[ 1 ] = comp.yToPixel( 40 );
            p[ 2 ] = comp.yToPixel( 20 );
            mouse( MouseEvent.MOUSE_PRESSED, 1, InputEvent.BUTTON1_DOWN_MASK, 1, 3, 40 );
        } );
        for( int k = 1; k <= 8; k++ )
        {
            // Integer steps of one eighth of the way; at k = 8 the step lands exactly on p[2].
            int y = p[ 1 ] + ( p[ 2 ] - p[ 1 ] ) * k / 8;
            // Each step is a separate invokeAndWait, so repaints queued by one step can run before
            // the next.
            SwingUtilities.invokeAndWait( () -> comp.dispatchEvent( new MouseEvent( comp, MouseEvent.MOUSE_DRAGGED, 0,
                InputEvent.BUTTON1_DOWN_MASK, p[ 0 ], y, 0, false, 0 ) ) );
        }
        SwingUtilities.invokeAndWait( () -> comp.dispatchEvent( new MouseEvent( comp, MouseEvent.MOUSE_RELEASED, 0, 0,
            p[ 0 ], p[ 2 ], 1, false, 1 ) ) );
        // Tolerance 0.2 allows for pixel rounding of the drag's end.
        assertEquals( 20, v[ 3 ], 0.2 );
        // the y tics on screen show the new range: a full repaint changes nothing there
        robot.waitForIdle();
        Rectangle r = new Rectangle( yTics[ 0 ].getLocationOnScreen(), yTics[ 0 ].getSize() );
        // Captures the tics as shown, repaints the whole panel and captures again; equal pixels
        // mean the tics were already drawn for the new range.
        int[] shown = robot.createScreenCapture( r ).getRGB( 0, 0, r.width, r.height, null, 0, r.width );
        SwingUtilities.invokeAndWait( () -> panel.repaint() );
        robot.waitForIdle();
        assertArrayEquals( robot.createScreenCapture( r ).getRGB( 0, 0, r.width, r.height, null, 0, r.width ), shown );
        // a range dragged at its missing point: the missing one takes the value, the others keep theirs
        SwingUtilities.invokeAndWait( () -> {
            // Selects indices 5 to 7 (9.5, missing, 10), then drags at the missing index 6 from 10
            // to 11.
            mouse( MouseEvent.MOUSE_CLICKED, 1, 0, 1, 5, 9.5 );
            mouse( MouseEvent.MOUSE_CLICKED, 1, InputEvent.SHIFT_DOWN_MASK, 1, 7, 10 );
            mouse( MouseEvent.MOUSE_PRESSED, 1, InputEvent.BUTTON1_DOWN_MASK, 1, 6, 10 );
            mouse( MouseEvent.MOUSE_DRAGGED, 0, InputEvent.BUTTON1_DOWN_MASK, 0, 6, 11 );
            mouse( MouseEvent.MOUSE_RELEASED, 1, 0, 1, 6, 11 );
        } );
        assertEquals( 9.5, v[ 5 ] );
        assertEquals( 10, v[ 7 ] );
        assertEquals( 11, v[ 6 ], 0.2 );
        SwingUtilities.invokeAndWait( () -> SwingUtilities.getWindowAncestor( panel ).dispose() );
    }
}
