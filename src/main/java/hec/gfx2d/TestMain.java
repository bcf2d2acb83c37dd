/*
 * Serves as a manual test harness for the plotting package. main fills a time series of 28000
 * points with a sum of three sine waves, wraps it in a one-viewport PlotLayout, opens it in a
 * G2dDialog and enlarges the tic and label fonts. main2 prints NormalDist inverse-CDF results next
 * to a table of expected quantiles, with the error and two CDF round-trips for each probability.
 * RationalApproximation and NormalCDFInverse form a separate closed-form inverse normal estimate.
 */
package hec.gfx2d;

import hec.geometry.ProbabilityAxis;
import hec.heclib.util.HecTime;
import hec.heclib.util.HecTimeArray;
import hec.io.TimeSeriesContainer;

import java.awt.Color;
import java.awt.Frame;
import java.text.DecimalFormat;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import rma.stats.NormalDist;

public class TestMain
{

    /**
     * Expects t = sqrt(-2 ln q) for a tail probability q and returns the matching positive
     * quantile. For q = 0.05, t ≈ 2.4477, the ratio of the two polynomials is about 4.5425 /
     * 5.6602 ≈ 0.8025, and the result is about 1.6452.
     */
    public static double RationalApproximation( double t )
    {
        // Rational approximation of the inverse normal tail for t = sqrt(-2 ln p).
        double[] c =
        { 2.515517, .802853, .010328 };
        double[] d =
        { 1.432788, .189269, .001308 };
        return t - ( ( c[ 2 ] * t + c[ 1 ] ) * t + c[ 0 ] ) / ( ( ( d[ 2 ] * t + d[ 1 ] ) * t + d[ 0 ] ) * t + 1.0 );

    }

    public static double NormalCDFInverse( double p )
    {
        // An out-of-range p is only reported on standard output; execution still falls through to
        // the logarithm below.
        if( p <= 0.0 || p >= 1.0 )
        {
            String msg = "Invalid input argument ({0}); must be larger than 0 but less than 1.";
            System.out.println( MessageFormat.format( msg, p ) );
        }

        // Folds the lower half onto the upper tail by symmetry, so the approximation only ever
        // sees a tail probability of at most 0.5.
        if( p < 0.5 )
        {
            // F^-1(p) = - G^-1(p)
            return -RationalApproximation( Math.sqrt( -2.0 * Math.log( p ) ) );
        }
        else
        {
            // F^-1(p) = G^-1(1-p)
            return RationalApproximation( Math.sqrt( -2.0 * Math.log( 1 - p ) ) );
        }
    }
    public static void main2( String[] args )
    {
        // Shows up to eleven fraction digits, enough to see small differences from the expected
        // quantiles.
        DecimalFormat df = new DecimalFormat( "#.###########" );
        double[] p ={ 0.000000001,

                0.00000001,
                0.0000001,
                0.00001,
                0.001,
                0.05,
                0.15,
                0.25,
                0.35,
                0.45,
                0.55,
                0.65,
                0.75,
                0.85,
                0.95,
                0.9990,
                0.99999,
                0.9999999 };
        // Expected quantiles, paired by index with the probabilities in p.
        double[] exact =
        { 0.000000000,

                0.000000000,
                -5.199337582187471,
                -4.264890793922602,
                -3.090232306167813,
                -1.6448536269514729,
                -1.0364333894937896,
                -0.6744897501960817,
                -0.38532046640756773,
                -0.12566134685507402,
                0.12566134685507402,
                0.38532046640756773,
                0.6744897501960817,
                1.0364333894937896,
                1.6448536269514729,
                3.090232306167813,
                4.264890793922602,
                5.199337582187471 };
        
        String msg = "P: {0} \t Exact: {1} \tComputed: {2}  \tError: {3} \tOriginal: {4} \tProb Axis: {5}";
        NormalDist dist = new NormalDist();
        for( int i=0; i<p.length; i++ )
        {
            // The "Original" column runs the computed quantile back through getCDF, and the "Prob
            // Axis" column runs it through ProbabilityAxis, so both should land near p[i].
            double invCdf = dist.invCDF( p[i]);
            double cdf = dist.getCDF( invCdf );
            double probAxisCdf = ProbabilityAxis.getNormalDistribution( invCdf );
            // Positive when the computed quantile is below the expected one.
            double error = exact[i] - invCdf;
            System.out
            .println( MessageFormat.format( msg, df.format( p[i] ), df.format( exact[i] ), df.format( invCdf ), df.format( error ), df.format( cdf ), df.format( probAxisCdf )) );
        }

    }
    
    public static void main( String[] args )
    {
        double[] values = new double[ 28000 ];
        long[] times = new long[ values.length ];

        TimeSeriesContainer timeSeriesContainer = new TimeSeriesContainer();
        timeSeriesContainer.values = new double[ values.length ];
        timeSeriesContainer.times = new int[ values.length ];
        timeSeriesContainer.startHecTime = new HecTime();
        // A start in year -10000 exercises dates far before the common era; the line below prints
        // it.
        timeSeriesContainer.startHecTime.setYearMonthDay( -10000, 1, 1, 0 );

        System.out.println( timeSeriesContainer.startHecTime.dateAndTime( 4 ) );
        // 60 * 120 minutes makes each step 7200 minutes, i.e. five days.
        timeSeriesContainer.interval = 60 * 120; // minutes
        timeSeriesContainer.units = "CFS";
        timeSeriesContainer.numberValues = timeSeriesContainer.values.length;
        HecTime tempTime = new HecTime( timeSeriesContainer.startHecTime );
        HecTimeArray timeArray = new HecTimeArray();
        timeArray.setSize( values.length );
        for( int i = 0; i < timeSeriesContainer.numberValues; i++ )
        {
            // The sample index serves as an angle in degrees, so the three terms repeat every 360,
            // 120 and 40 samples.
            int degrees = i;
            values[ i ] = 20 * Math.sin( degrees * Math.PI / 180 ) + 10 * Math.sin( degrees * 3 * Math.PI / 180 ) + 20 * Math.sin( degrees * 9 * Math.PI / 180 );
            // The time is advanced before it is stored, so the first sample lies one interval
            // after startHecTime.
            tempTime.addMinutes( timeSeriesContainer.interval );
            timeArray.setElementAt( new HecTime( tempTime ), i );
        }
        // Fills the container from the computed values and the matching per-sample times.
        timeSeriesContainer.set( values, timeArray );
        List<G2dDataSet> datasets = new ArrayList<>();

        G2dLineProperties properties1 = new G2dLineProperties();
        properties1._lineColor = Color.orange.brighter();
        properties1._lineWidth = 4.0f;

        properties1._drawPoints=false;
        Color c1 = Color.blue;

        Color c = new Color( c1.getRed(), c1.getGreen(), c1.getBlue(), 25 );

        
        PlotLayout pl=new PlotLayout();
        ViewportLayout addViewport = pl.addViewport();
        // The plot holds a single curve, labelled "Y1", drawn from the time series.
        G2dCurve addCurve = addViewport.addCurve("Y1", new TimeSeriesDataSet( timeSeriesContainer ));
        
        
        G2dDialog dlg=new G2dDialog( (Frame)null, "Test" ,true,pl);
        G2dPanel gpanel = dlg.getPlotpanel();
        // The panel's components are built from the layout here, before the font changes below
        // walk over them.
        gpanel.buildComponents( pl );
        // Each applyToAll pass checks every component's type and enlarges fonts only on AxisTics
        // here and on G2dLabel in the next pass.
        gpanel.applyToAll( c2 -> {
            if (c2 instanceof AxisTics )
            {
                ((AxisTics)c2).setFontSizes( 20, 20, 20, 20 );
            }
        }
        );
        gpanel.applyToAll( c2 -> {
            if (c2 instanceof G2dLabel )
            {
                ((G2dLabel)c2).setFontSizes( 20, 20, 20, 20 );
            }
        }
        );
        
        dlg.setLocation( 1000, 500 );
        dlg.setSize( 750, 500 );
        dlg.setVisible( true );
    }

}
