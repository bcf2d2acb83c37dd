// Stand-in for the map host's screen (pixel) point.
package hec.map;

public class LocalPt implements java.io.Serializable
{
    public int x;
    public int y;

    public LocalPt()
    {
    }

    public LocalPt(int x, int y)
    {
        this.x = x;
        this.y = y;
    }

    public String toString()
    {
        return "LocalPt(" + x + ", " + y + ")";
    }
}
