// Stand-in for the map host's identifier of a map layer (its file path and shown state).
package hec.map;

public class MapIdentifier implements java.io.Serializable
{
    private String _path;
    private boolean _mapShown;

    public MapIdentifier()
    {
    }

    public MapIdentifier(String path)
    {
        _path = path;
    }

    public String getPath()
    {
        return _path;
    }

    public void setMapShown(boolean shown)
    {
        _mapShown = shown;
    }

    /** Copies read off the wire name the same map when their paths match. */
    public boolean equals(Object o)
    {
        return o instanceof MapIdentifier && java.util.Objects.equals(_path, ((MapIdentifier)o)._path);
    }

    public int hashCode()
    {
        return java.util.Objects.hashCode(_path);
    }
}
