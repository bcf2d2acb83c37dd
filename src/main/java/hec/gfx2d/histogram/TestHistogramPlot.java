/*
 * Shows an interactive histogram of 100 random values whose bin width is chosen with a slider.
 * computeHistogram turns the data into bin centers, counts and widths, which seed a
 * SimpleHistogramDataProvider wrapped in a HistogramDataSetImpl and drawn by a G2dPanel. Moving
 * the slider recomputes the bins from the same data and bounds and pushes them into the same
 * provider.
 */
package hec.gfx2d.histogram;

import hec.gfx2d.G2dLineProperties;
import hec.gfx2d.G2dPanel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.util.Arrays;
import java.util.Collections;

import javax.swing.JFrame;
import javax.swing.JSlider;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class TestHistogramPlot
{
    /**
     * Static so that main and the slider listener share the one provider backing the plotted data
     * set.
     */
    static SimpleHistogramDataProvider dhdp;

    public static void main( String[] args )
    {
        double[] data = new double[100];
        int numBins = 0;
        double minD = Double.MAX_VALUE;
        double maxD = Double.MIN_VALUE;
        for( int i = 0; i < data.length; i++ )
        {
            data[i] = Math.random() * 100.0;
            // Values of exactly 0.0 are changed to 1.0.
            if( data[i] == 0.0 )
            {
                data[i] = 1.0;
            }
            minD = Math.min( minD, data[i] );
            maxD = Math.max( maxD, data[i] );
        }
        
        // Final copies are needed because minD and maxD are reassigned in the loop and cannot be
        // captured by the listener.
        final double finalMinD = minD;
        final double finalMaxD = maxD;

        int w = 1;
        double[][] returnv = computeHistogram( data, minD, maxD, w );
        // The argument order is centers, widths, counts, which differs from the order of
        // computeHistogram's result.
        dhdp = new SimpleHistogramDataProvider( returnv[0], returnv[2], returnv[1], BinOrigin.CENTER );
        HistogramDataSetImpl hds = new HistogramDataSetImpl( dhdp );
        hds.setName( "Test Histogram" );
        hds.setYAxisName( "Blah Count" );
        hds.setXAxisName( "Blah Bin" );
        JSlider slider = new JSlider( 1, 20 );
        slider.setValue( w );
        slider.setPaintTicks( true );
        slider.setPaintLabels( true );
        slider.setPaintTrack( true );
        slider.setMinorTickSpacing( 1 );
        slider.setSnapToTicks( true );
        slider.addChangeListener( new ChangeListener()
        {

            @Override
            public void stateChanged( ChangeEvent e )
            {
                int w = slider.getValue();
                // Rebinning reuses the original data and bounds, so only the bin width changes
                // between updates.
                double[][] returnv = TestHistogramPlot.computeHistogram( data, finalMinD, finalMaxD, w );
                TestHistogramPlot.dhdp.setHistogramData( returnv[0], returnv[2], returnv[1], BinOrigin.CENTER );
            }
        });
        
        JFrame frame = new JFrame();
        frame.setDefaultCloseOperation( JFrame.EXIT_ON_CLOSE );
        G2dPanel panel = new G2dPanel();
        G2dLineProperties lineProperties = new G2dLineProperties();
        lineProperties.setLineColor(Color.blue);
        lineProperties.setFillColor(Color.CYAN);
        panel.buildComponents( Collections.singletonList( hds ), Collections.singletonList( lineProperties ) );
        frame.add( panel, BorderLayout.CENTER );
        frame.add(slider,BorderLayout.SOUTH);
        frame.setSize( 500,500 );
        frame.setLocation( 320,320 );
        frame.setVisible( true );
       
    }

    /**
     * Bins the data into bins of width w.
     *
     * @return bin centers, bin counts and bin widths, in that order
     */
    private static double[][] computeHistogram( double[] data, double minD, double maxD, int w )
    {
        int numBins;
        // Bins span from floor(minD) up to at least ceil(maxD). For minD = 0.3, maxD = 99.6, w = 3
        // the span is 100, giving ceil(33.33) = 34 bins.
        numBins = (int)Math.ceil( ( Math.ceil( maxD ) - Math.floor( minD ) ) / w );
        double[] index = new double[numBins];
        double[] f = new double[numBins];
        double[] bw = new double[numBins];
        Arrays.fill( bw, w );

        for( int i = 0; i < numBins; i++ )
        {
            // Centers begin half a width above floor(minD); in the example they are 1.5, 4.5, ...
            // up to 100.5.
            index[i] = Math.floor( minD ) + (double)w / 2.0 + i * w;
        }

        for( int i = 0; i < data.length; i++ )
        {
            double d = data[i];
            for( int z = 0; z < index.length; z++ )
            {
                // Each bin is half-open, [center - w/2, center + w/2), and the break stops at the
                // first match, so a value is counted at most once.
                if( d >= index[z] - (double)w / 2.0 && d < index[z] + (double)w / 2.0 )
                {
                    f[z]++;
                    break;
                }
            }
        }
        double[][] returnv = new double[3][0];
        returnv[0] = index;
        returnv[1] = f;
        returnv[2] = bw;
        return returnv;
    }

}
