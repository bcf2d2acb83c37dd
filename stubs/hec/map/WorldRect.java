// Stand-in for the map host's world rectangle: west, north, east, south.
package hec.map;

import java.awt.geom.Rectangle2D;

public class WorldRect implements java.io.Serializable
{
    public double w;
    public double n;
    public double e;
    public double s;
    private boolean _empty;

    /** An empty rectangle: the first grow sets it. */
    public WorldRect()
    {
        _empty = true;
    }

    public WorldRect(double west, double north, double east, double south)
    {
        w = west;
        n = north;
        e = east;
        s = south;
    }

    public WorldRect(WorldRect wr)
    {
        this(wr.w, wr.n, wr.e, wr.s);
        _empty = wr._empty;
    }

    public WorldRect(Rectangle2D r)
    {
        this(r.getMinX(), r.getMaxY(), r.getMaxX(), r.getMinY());
    }

    public void grow(WorldPt pt)
    {
        if (_empty)
        {
            w = e = pt.e;
            n = s = pt.n;
            _empty = false;
            return;
        }
        w = Math.min(w, pt.e);
        e = Math.max(e, pt.e);
        s = Math.min(s, pt.n);
        n = Math.max(n, pt.n);
    }

    public double width()
    {
        return e - w;
    }

    public double height()
    {
        return n - s;
    }

    public Rectangle2D getRectangle2D()
    {
        return new Rectangle2D.Double(Math.min(w, e), Math.min(s, n), Math.abs(width()), Math.abs(height()));
    }

    public boolean equals(Object o)
    {
        if (!(o instanceof WorldRect))
        {
            return false;
        }
        WorldRect wr = (WorldRect) o;
        return wr.w == w && wr.n == n && wr.e == e && wr.s == s;
    }

    public int hashCode()
    {
        return Double.hashCode(w) ^ Double.hashCode(n) * 7 ^ Double.hashCode(e) * 31 ^ Double.hashCode(s) * 127;
    }

    public String toString()
    {
        return "WorldRect(" + w + ", " + n + ", " + e + ", " + s + ")";
    }
}
