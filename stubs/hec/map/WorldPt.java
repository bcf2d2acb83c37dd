// Stand-in for the map host's world point (easting, northing).
package hec.map;

public class WorldPt implements java.io.Serializable
{
    public double e;
    public double n;

    public WorldPt()
    {
    }

    public WorldPt(double east, double north)
    {
        e = east;
        n = north;
    }

    public String toString()
    {
        return "WorldPt(" + e + ", " + n + ")";
    }
}
