/*
 * Runs two demo plot programs and inspects the Swing windows they open. The helpers poll for a
 * showing window that holds a G2dEditComponent, collect components of one class through
 * G2dPanel.applyToAll, and count pixels of one exact colour after painting a component into an
 * image. Each test makes its assertions on the event thread and stores any failure in an
 * AtomicReference, so the window is disposed either way. The failure is then rethrown on the test
 * thread.
 */
package hec.gfx2d;

import static org.junit.jupiter.api.Assertions.*;

import hec.gfx2d.histogram.TestHistogramPlot;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JSlider;
import javax.swing.RepaintManager;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class PlotProgramsTest
{
    static <T> List<T> find( Container c, Class<T> cls )
    {
        List<T> l = new ArrayList<>();
        // Collects each component that applyToAll visits and that is an instance of cls, in the
        // order visited.
        G2dPanel.applyToAll( c, x -> { if( cls.isInstance( x ) ) l.add( cls.cast( x ) ); } );
        return l;
    }

    static Window waitFor( Class<?> cls ) throws InterruptedException
    {
        // Polls for up to 100 rounds of 100 ms, about ten seconds, and fails the test if no
        // matching window appears.
        for( int i = 0; i < 100; i++ )
        {
            for( Window w : Window.getWindows() )
                if( cls.isInstance( w ) && w.isShowing() && !find( w, G2dEditComponent.class ).isEmpty() ) return w;
            Thread.sleep( 100 );
        }
        fail( "no window" );
        return null;
    }

    static int countPixels( Component c, int rgb )
    {
        BufferedImage img = new BufferedImage( c.getWidth(), c.getHeight(), BufferedImage.TYPE_INT_RGB );
        c.paint( img.getGraphics() );
        int n = 0;
        for( int x = 0; x < img.getWidth(); x++ )
            for( int y = 0; y < img.getHeight(); y++ )
                if( ( img.getRGB( x, y ) & 0xffffff ) == rgb ) n++;
        return n;
    }

    @Test
    void testMainPlotsTheSeriesOnADatedAxis() throws Exception
    {
        // main runs on its own thread so this test thread can wait for the dialog. That thread is
        // joined after the dialog is disposed.
        Thread t = new Thread( () -> TestMain.main( new String[ 0 ] ) );
        t.start();
        JDialog dlg = (JDialog)waitFor( JDialog.class );
        AtomicReference<Throwable> err = new AtomicReference<>();
        SwingUtilities.invokeAndWait( () -> {
            try
            {
                assertEquals( "Test", dlg.getTitle() );
                List<G2dEditComponent> comps = find( dlg, G2dEditComponent.class );
                assertEquals( 1, comps.size() ); // the second buildComponents replaced the first
                G2dCurve curve = (G2dCurve)comps.get( 0 ).getGlyphVector().get( 0 );
                G2dDataSet ds = curve.getDataSet();
                assertEquals( 28000, ds.size() );
                double[] b = curve.getBounds();
                assertEquals( 40.3, b[ 3 ], 0.1 );
                assertEquals( -40.3, b[ 2 ], 0.1 );
                // X values are minutes from AxisTics.BASE, and consecutive points are 7200 minutes
                // (5 days) apart. So 28000 points span about 28000 * 7200 / 525960 ≈ 383.3 years
                // of 365.25 days.
                assertEquals( 383.3, ( b[ 1 ] - b[ 0 ] ) / 525960, 0.2 );
                for( int i = 1; i < ds.size(); i++ ) assertEquals( 7200, ds.getX( i ) - ds.getX( i - 1 ) );
                assertEquals( -10000, AxisTics.BASE.plusMinutes( (long)ds.getX( 0 ) ).getYear() );
                assertTrue( find( dlg, G2dLabel.class ).stream().anyMatch( l -> "CFS".equals( l.getText() ) ) );
                for( AxisTics a : find( dlg, AxisTics.class ) )
                    assertEquals( 20, G2dLabel.plotFont( a, a._fontSizes ).getSize() );
                for( G2dLabel l : find( dlg, G2dLabel.class ) )
                    assertEquals( 20, G2dLabel.plotFont( l, l._fontSizes ).getSize() );
                assertTrue( countPixels( comps.get( 0 ), 0x0000ff ) > 10000 );
            }
            catch( Throwable e )
            {
                err.set( e );
            }
            // Disposal runs even when an assertion failed, so the dialog cannot linger into a
            // later waitFor.
            dlg.dispose();
        } );
        t.join( 5000 );
        if( err.get() != null ) throw new AssertionError( err.get() );

        // 0.05 is the lower 5 % tail of the standard normal distribution, whose quantile is about
        // -1.645.
        assertEquals( -1.645, TestMain.NormalCDFInverse( 0.05 ), 0.001 );
        PrintStream old = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut( new PrintStream( out ) );
        // The finally restores System.out even if main2 throws. The captured text is used to check
        // the line count and the sixth line.
        try { TestMain.main2( new String[ 0 ] ); } finally { System.setOut( old ); }
        String[] lines = out.toString().trim().split( "\n" );
        assertEquals( 18, lines.length );
        assertTrue( lines[ 5 ].contains( "Computed: -1.64485362695" ), lines[ 5 ] );
    }

    @Test
    void histogramRebinsWhenTheSliderMoves() throws Exception
    {
        // This program is started on the event thread, and waitFor then polls for its frame.
        SwingUtilities.invokeAndWait( () -> TestHistogramPlot.main( new String[ 0 ] ) );
        JFrame frame = (JFrame)waitFor( JFrame.class );
        AtomicReference<Throwable> err = new AtomicReference<>();
        SwingUtilities.invokeAndWait( () -> {
            try
            {
                G2dEditComponent comp = find( frame, G2dEditComponent.class ).get( 0 );
                G2dDataSet ds = ( (G2dCurve)comp.getGlyphVector().get( 0 ) ).getDataSet();
                assertEquals( 100, sum( ds ) );
                assertTrue( countPixels( comp, 0x00ffff ) > 1000 );
                assertTrue( countPixels( comp, 0x0000ff ) > 100 );
                G2dPanel panel = find( frame, G2dPanel.class ).get( 0 );
                // Marking the panel clean first means any dirty region seen after the slider moves
                // can come only from that move.
                RepaintManager.currentManager( panel ).markCompletelyClean( panel );
                find( frame, JSlider.class ).get( 0 ).setValue( 10 );
                assertFalse( RepaintManager.currentManager( panel ).getDirtyRegion( panel ).isEmpty() );
                // The total stays 100 after rebinning to width 10, so the values are regrouped and
                // none are lost.
                assertEquals( 100, sum( ds ) );
                assertTrue( ds.size() >= 10 && ds.size() <= 11 );
                assertEquals( 10, ds.getBarWidth( 0 ) );
            }
            catch( Throwable e )
            {
                err.set( e );
            }
            frame.dispose();
        } );
        if( err.get() != null ) throw new AssertionError( err.get() );
    }

    /**
     * Adds the Y of every point, which for the histogram is the total over all bars.
     */
    static double sum( G2dDataSet ds )
    {
        double s = 0;
        for( int i = 0; i < ds.size(); i++ ) s += ds.getY( i );
        return s;
    }
}
