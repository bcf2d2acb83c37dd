/*
 * Tests three pieces of the file application: the splash window's version text, DssVueProgressBar
 * following a data manager's status, and DssVueSimpleDSSTimeSeriesCollection's plot arrays and
 * statistics across members. The Swing pieces are built and checked on the event thread. The
 * collection test runs the load under a timeout. The version text comes from ListSelection's
 * static fields, which the test sets and changes in turn.
 */
package hec.dssgui;

import static org.junit.jupiter.api.Assertions.*;

import hec.heclib.util.HecTime;
import hec.heclib.util.HecTimeArray;
import hec.io.TimeSeriesCollectionContainer;
import hec.io.TimeSeriesContainer;

import java.awt.Component;
import java.awt.Container;
import java.time.Duration;
import java.util.Properties;

import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class FileAppPiecesTest
{
    /**
     * Searches the container tree depth first for a JLabel with exactly this text.
     */
    static boolean hasLabel( Container c, String text )
    {
        for( Component x : c.getComponents() )
        {
            if( x instanceof JLabel && text.equals( ( (JLabel)x ).getText() ) ) return true;
            if( x instanceof Container && hasLabel( (Container)x, text ) ) return true;
        }
        return false;
    }

    @Test
    void splashShowsTheVersion() throws Exception
    {
        ListSelection._versionNumber = "7.0.1";
        ListSelection._versionUpdate = "2";
        SwingUtilities.invokeAndWait( () -> {
            SplashWindowVue s = new SplashWindowVue( "App", null, 100, null, getClass(), 300, 200 );
            // Version 7.0.1 is shown with its first two parts only, followed by the update number.
            assertTrue( hasLabel( s, "Version 7.0, Update 2" ) );
            ListSelection._versionUpdate = "";
            ListSelection._beta = "beta1";
            // With no update and a beta tag, the tag follows the short version after a space; with
            // neither, only the short version is left.
            assertEquals( "7.0 beta1", s.getVersion( new Properties() ) );
            ListSelection._beta = "";
            assertEquals( "7.0", s.getVersion( new Properties() ) );
            s.dispose();
        } );
    }

    @Test
    void progressDialogFollowsTheOperationToItsEnd() throws Exception
    {
        SwingUtilities.invokeAndWait( () -> {
            ListSelection ls = new ListSelection( "a.dss" );
            ls._dataManager.setStatus( 1000, 0 );
            DssVueProgressBar bar = new DssVueProgressBar( ls, 1, 1, "Copy" );
            assertTrue( bar.isVisible() );
            // Backdates the start by 10 s, so 250 of 1000 done after 10 s leaves 750 at 25 per
            // second: 30 s.
            bar.taskStart = System.currentTimeMillis() - 10000;
            ls._dataManager.setStatus( 1000, 250 );
            bar.updateProgress();
            assertEquals( "Status:       250  of  1000", bar.statusText.getText() );
            assertEquals( "Time Left:    00:00:30", bar.timeLeftText.getText() );
            assertEquals( "25%", bar._taskProgressBar.getString() );
            ls._dataManager.setStatus( 1000, 1000 );
            bar.updateProgress();
            assertFalse( bar.isVisible() );
            // Finishing hides the bar and leaves a final status line on the ListSelection.
            assertEquals( "  :  1000 of 1000;  Percent complete: 100.0", ls.getStatusText() );
            StringBuffer sb = new StringBuffer();
            // 3725 s is 1 h, 2 min and 5 s.
            bar.formatTime( 3725, sb );
            assertEquals( "01:02:05", sb.toString() );

            DssVueProgressBar two = new DssVueProgressBar( ls, 1, 2, "Copy" );
            ls._dataManager.setStatus( 10, 10 );
            two.updateProgress();
            two.setTask( 2, 0, "second" );
            two.updateProgress();
            // Still shown after setTask, even though the status carried over from task 1 is 10 of
            // 10.
            assertTrue( two.isVisible() ); // the last task has not begun
            ls._dataManager.setStatus( 10, 10 );
            two.updateProgress();
            // Only after setStatus reports 10 of 10 again for the second task does the bar close.
            assertFalse( two.isVisible() );
            ls.dispose();
        } );
    }

    /** Reads the plot arrays that load() makes. */
    static class Loaded extends DssVueSimpleDSSTimeSeriesCollection
    {
        final int[] tdata;
        final double[][] ydata;

        Loaded( TimeSeriesCollectionContainer c )
        {
            super( c );
            tdata = super.tdata;
            ydata = super.ydata;
        }
    }

    @Test
    void collectionStatistics()
    {
        TimeSeriesCollectionContainer c = new TimeSeriesCollectionContainer();
        for( int k = 0; k < 5; k++ )
        {
            TimeSeriesContainer tsc = new TimeSeriesContainer();
            double[] v = new double[ 4 ];
            HecTimeArray ta = new HecTimeArray( v.length );
            for( int i = 0; i < v.length; i++ )
            {
                // Member k holds 10k, 10k+1, 10k+2 and 10k+3.
                v[ i ] = 10 * k + i;
                HecTime t = new HecTime();
                t.setYearMonthDay( 2020, 1, 1, 60 * ( k == 4 ? i + 1 : i ) ); // the last member an hour later
                ta.setElementAt( t, i );
            }
            tsc.set( v, ta );
            tsc.units = "FEET";
            tsc.type = "PER-AVER";
            tsc.parameter = "STAGE";
            tsc.timeZoneID = "EST";
            tsc.timeZoneRawOffset = -18000000;
            c.add( tsc );
        }
        c.get( 4 ).values[ 0 ] = -Float.MAX_VALUE; // a leading missing value: left out, and no endless prepend
        // A preemptive 10 s limit, so a load that never ends fails the test instead of hanging it.
        Loaded s = assertTimeoutPreemptively( Duration.ofSeconds( 10 ), () -> new Loaded( c ) );
        int t0 = c.get( 0 ).times[ 0 ];
        // period averages: the first member starts with a value, so every row gets a slot one hour earlier
        assertArrayEquals( new int[] { t0 - 60, t0, t0 + 60, t0 + 120, t0 + 180 }, s.tdata );
        // Member 0's row repeats its first value 0 in the added leading slot.
        assertArrayEquals( new double[] { 0, 0, 1, 2, 3 }, s.ydata[ 0 ] );
        assertEquals( 5, s.ydata[ 4 ].length );
        // Member 4's row keeps the same five slots, with its missing first value still in the
        // first slot.
        assertEquals( -Float.MAX_VALUE, s.ydata[ 4 ][ 0 ] );
        // Members 0 to 3 meet at t0 to t0+180, and member 4's 41 and 42 fall at t0+120 and t0+180;
        // at t0+120, for example, 2, 12, 22, 32 and 41 give a maximum of 41 and a median of 22.
        assertArrayEquals( new double[] { 30, 31, 41, 42 }, s.getMax().values ); // members met at the same times
        assertArrayEquals( new double[] { 0, 1, 2, 3 }, s.getMin().values );
        assertArrayEquals( new double[] { 15, 16, 22, 23 }, s.getMedian().values );
        // Quartiles interpolate between sorted values: at t0, four values 0, 10, 20, 30 give
        // position 0.75 and so 7.5, while at t0+120 five values give position 1 and so 12.
        assertArrayEquals( new double[] { 7.5, 8.5, 12, 13 }, s.getP25().values );
        assertArrayEquals( new double[] { 22.5, 23.5, 32, 33 }, s.getP75().values );
        assertEquals( 10, c.get().length );
        // STAGE in FEET gives the axis name Stage (ft).
        assertEquals( "Stage (ft)", s.getYAxisName() );
        assertEquals( 1, s.getUnitSystem() );

        TimeSeriesContainer pair = new TimeSeriesContainer();  // two values still give the interval
        HecTimeArray ta = new HecTimeArray( 2 );
        for( int i = 0; i < 2; i++ )
        {
            HecTime t = new HecTime();
            t.setYearMonthDay( 2020, 1, 1, 60 * i );
            ta.setElementAt( t, i );
        }
        pair.set( new double[] { 5, 6 }, ta );
        pair.units = "ft";
        pair.type = "PER-AVER";
        pair.parameter = "STAGE";
        TimeSeriesCollectionContainer two = new TimeSeriesCollectionContainer();
        two.add( pair );
        // Two hourly values still give a one-hour interval, so the leading slot falls one hour
        // before the first time.
        assertArrayEquals( new int[] { t0 - 60, t0, t0 + 60 }, new Loaded( two ).tdata );
    }
}
