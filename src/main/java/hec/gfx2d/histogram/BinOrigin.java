package hec.gfx2d.histogram;

/**
 * Where a bin's x value lies in the bin.
 */
public enum BinOrigin
{
    CENTER
}
