// Stand-in for the maker's map/plot point in screen (pixel) coordinates.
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
