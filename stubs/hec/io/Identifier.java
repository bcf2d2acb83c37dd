// Stand-in for the maker's hec.io.Identifier: names a file (its path) and the opened file object.
package hec.io;

public class Identifier implements java.io.Serializable
{
    private final String _path;
    private SimpleHecFileImpl _file;

    public Identifier(String path)
    {
        _path = path;
    }

    public Identifier(String path, SimpleHecFileImpl file)
    {
        _path = path;
        _file = file;
    }

    public String getPath()
    {
        return _path;
    }

    public SimpleHecFileImpl getFile()
    {
        return _file;
    }
}
