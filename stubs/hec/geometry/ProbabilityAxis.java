// Stand-in for the maker's probability plot axis: its normal distribution function.
package hec.geometry;

import rma.stats.NormalDist;

public class ProbabilityAxis
{
    public static double getNormalDistribution( double z )
    {
        return new NormalDist().getCDF( z );
    }
}
