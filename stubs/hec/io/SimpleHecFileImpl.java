// Stand-in for the maker's hec.io.SimpleHecFileImpl: a plain file known by its path.
package hec.io;

public class SimpleHecFileImpl implements java.io.Serializable
{
    private final String _path;

    public SimpleHecFileImpl(String path)
    {
        _path = path;
    }

    public String getPath()
    {
        return _path;
    }
}
