/*
 * Drives three pieces of the file viewer in turn, with one list selection window as their owner: a
 * splash window, a progress bar fed by the data manager's status calls, and the statistics of a
 * five-member time-series collection. Swing objects are built and read through invokeAndWait, so
 * each is ready before the main thread goes on. The status loop itself runs on the main thread,
 * and the program exits once everything is printed.
 */
package hec.dssgui;

import hec.heclib.util.HecTime;
import hec.heclib.util.HecTimeArray;
import hec.io.TimeSeriesCollectionContainer;
import hec.io.TimeSeriesContainer;

import java.util.Properties;

import javax.swing.SwingUtilities;

/**
 * Does the file application's part for its pieces: shows the splash, runs an operation of N
 * steps (args[0], default 20) that the progress dialog follows, and builds the statistics of a
 * collection of five hourly flow series.
 */
public class FileAppExample
{
    public static void main( String[] args ) throws Exception
    {
        int steps = args.length > 0 ? Integer.parseInt( args[ 0 ] ) : 20;
        ListSelection listSelection = new ListSelection( "example.dss" );
        listSelection.setSize( 400, 150 );
        listSelection.setVisible( true );

        // A one-element array lets the lambda hand the window back to the main thread;
        // invokeAndWait returns only after it is set.
        SplashWindowVue[] splash = new SplashWindowVue[ 1 ];
        SwingUtilities.invokeAndWait( () -> splash[ 0 ] = new SplashWindowVue( "Data Viewer", listSelection, 2000, null,
                FileAppExample.class, 400, 250 ) );
        // Passes an empty property set, so the printed version is whatever getVersion makes of no
        // properties.
        System.out.println( "Splash: Version " + splash[ 0 ].getVersion( new Properties() ) );

        DssVueProgressBar[] bar = new DssVueProgressBar[ 1 ];
        SwingUtilities.invokeAndWait( () -> {
            bar[ 0 ] = new DssVueProgressBar( listSelection, 1, 1, "Copy records" );
            bar[ 0 ].go();
        } );
        for( int k = 1; k <= steps; k++ )
        {
            Thread.sleep( 100 );
            // Reports step k of steps; with the default 20 steps at one every 100 ms the run takes
            // about 2 seconds.
            listSelection._dataManager.setStatus( steps, k );
        }
        // Waits at most 50 × 100 ms = 5 seconds for the bar to hide itself, stopping early once it
        // does.
        for( int i = 0; i < 50 && bar[ 0 ].isVisible(); i++ )
        {
            Thread.sleep( 100 );
        }
        // Runs of spaces in the status text are squeezed to one before printing.
        SwingUtilities.invokeAndWait( () -> System.out.println( "Progress: " + bar[ 0 ].statusText.getText().replaceAll( " +", " " )
                + "; " + bar[ 0 ].totalTimeText.getText() + "; visible " + bar[ 0 ].isVisible() ) );

        TimeSeriesCollectionContainer collection = new TimeSeriesCollectionContainer();
        collection.fileName = "example.dss";
        collection.fullName = "//EXAMPLE/FLOW//1HOUR/RUN/";
        for( int k = 0; k < 5; k++ )
        {
            TimeSeriesContainer tsc = new TimeSeriesContainer();
            double[] values = new double[ 24 ];
            HecTimeArray times = new HecTimeArray( values.length );
            for( int i = 0; i < values.length; i++ )
            {
                // Series k is offset by 10k, so the five members sit around 100, 110, …, 140, each
                // with a ±5 sine swing over its 24 values.
                values[ i ] = 100 + 10 * k + 5 * Math.sin( i / 4.0 );
                HecTime t = new HecTime();
                // The time is given as minutes into the day, 60 × (i + 1), so points step one hour
                // apart from the first hour, matching interval 60.
                t.setYearMonthDay( 2026, 12, 17, 60 * ( i + 1 ) );
                times.setElementAt( t, i );
            }
            tsc.set( values, times );
            tsc.units = "CFS";
            tsc.type = "PER-AVER";
            tsc.parameter = "FLOW";
            tsc.timeZoneID = "UTC";
            tsc.interval = 60;
            collection.add( tsc );
        }
        DssVueSimpleDSSTimeSeriesCollection stats = new DssVueSimpleDSSTimeSeriesCollection( collection );
        // The five statistics series, each printed with its first three values.
        TimeSeriesContainer[] s = { stats.getMax(), stats.getMin(), stats.getMedian(), stats.getP25(), stats.getP75() };
        for( TimeSeriesContainer tsc : s )
        {
            System.out.printf( "%-16s %8.2f %8.2f %8.2f ...%n", tsc.fullName, tsc.values[ 0 ], tsc.values[ 1 ], tsc.values[ 2 ] );
        }
        System.out.println( "Y axis: " + stats.getYAxisName() );
        System.exit( 0 );
    }
}
