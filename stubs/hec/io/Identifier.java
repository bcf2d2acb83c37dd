// Stand-in for the maker's hec.io.Identifier: names a file by path and hands out the file object.
package hec.io;

import java.io.Serializable;

public class Identifier implements Serializable
{
    protected String _path;
    protected SimpleHecFileImpl _file;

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
        if (_file == null)
        {
            _file = new SimpleHecFileImpl(_path);
        }
        return _file;
    }
}
