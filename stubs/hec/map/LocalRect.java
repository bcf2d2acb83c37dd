// Stand-in for the map host's screen (pixel) rectangle: left, top, right, bottom.
package hec.map;

public class LocalRect implements java.io.Serializable
{
    public int l;
    public int t;
    public int r;
    public int b;

    public LocalRect()
    {
    }

    public LocalRect(int left, int top, int right, int bottom)
    {
        l = left;
        t = top;
        r = right;
        b = bottom;
    }

    public int width()
    {
        return Math.abs(r - l);
    }

    public int height()
    {
        return Math.abs(b - t);
    }

    public boolean intersects(LocalRect o)
    {
        return Math.min(l, r) <= Math.max(o.l, o.r) && Math.min(o.l, o.r) <= Math.max(l, r)
                && Math.min(t, b) <= Math.max(o.t, o.b) && Math.min(o.t, o.b) <= Math.max(t, b);
    }

    public boolean equals(Object o)
    {
        if (!(o instanceof LocalRect))
        {
            return false;
        }
        LocalRect lr = (LocalRect) o;
        return lr.l == l && lr.t == t && lr.r == r && lr.b == b;
    }

    public int hashCode()
    {
        return ((l * 31 + t) * 31 + r) * 31 + b;
    }

    public String toString()
    {
        return "LocalRect(" + l + ", " + t + ", " + r + ", " + b + ")";
    }
}
