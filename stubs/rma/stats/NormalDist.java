// Stand-in for the maker's rma.stats.NormalDist: the standard normal distribution.
package rma.stats;

public class NormalDist
{
    /** Phi(x), from erfc so the lower tail keeps its relative accuracy. */
    public double getCDF( double x )
    {
        return 0.5 * erfc( -x / Math.sqrt( 2.0 ) );
    }

    /** The x with Phi(x) = p: a rational first guess refined by Newton steps. */
    public double invCDF( double p )
    {
        if( p <= 0.0 ) return Double.NEGATIVE_INFINITY;
        if( p >= 1.0 ) return Double.POSITIVE_INFINITY;
        double t = Math.sqrt( -2.0 * Math.log( Math.min( p, 1.0 - p ) ) );
        double x = t - ( 2.515517 + t * ( 0.802853 + t * 0.010328 ) )
                / ( 1.0 + t * ( 1.432788 + t * ( 0.189269 + t * 0.001308 ) ) );
        if( p < 0.5 ) x = -x;
        for( int i = 0; i < 50; i++ )
        {
            double dx = ( getCDF( x ) - p ) / ( Math.exp( -0.5 * x * x ) / Math.sqrt( 2.0 * Math.PI ) );
            x -= dx;
            if( Math.abs( dx ) < 1e-13 ) break;
        }
        return x;
    }

    static double erfc( double z )
    {
        double a = Math.abs( z );
        double r;
        if( a < 3.0 )
        {
            // power series of erf
            double sum = 0, term = a;
            for( int n = 0; n < 200 && Math.abs( term ) > 1e-17 * Math.abs( sum ) + 1e-300; n++ )
            {
                sum += term / ( 2 * n + 1 );
                term *= -a * a / ( n + 1 );
            }
            r = 1.0 - 2.0 / Math.sqrt( Math.PI ) * sum;
        }
        else
        {
            // continued fraction of erfc, evaluated from the tail
            double f = 0;
            for( int k = 60; k >= 1; k-- )
            {
                f = ( k / 2.0 ) / ( a + f );
            }
            r = Math.exp( -a * a ) / Math.sqrt( Math.PI ) / ( a + f );
        }
        return z < 0 ? 2.0 - r : r;
    }
}
