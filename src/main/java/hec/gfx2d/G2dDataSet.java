package hec.gfx2d;

import javax.swing.event.ChangeListener;

/**
 * The points a curve draws: x (minutes from 31 Dec 1899 for time series) and y.
 */
public interface G2dDataSet
{
    String getName();

    String getXAxisName();

    String getYAxisName();

    int size();

    double getX( int i );

    double getY( int i );

    /** Width of the bar drawn at point i; 0 draws a line through the points. */
    default double getBarWidth( int i )
    {
        return 0;
    }

    /** Listens for new data; sets whose data never changes tell no one. */
    default void addChangeListener( ChangeListener l )
    {
    }
}
