// Stand-in for the maker's hec.io.SimpleHecFileImpl: a local file reached by its path.
package hec.io;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Serializable;

public class SimpleHecFileImpl implements Serializable
{
    protected String _path;

    public SimpleHecFileImpl(String path)
    {
        _path = path;
    }

    public String getPath()
    {
        return _path;
    }

    public boolean exists()
    {
        return new File(_path).exists();
    }

    public long length()
    {
        return new File(_path).length();
    }

    /** A writer that replaces the file; null when it cannot be opened. */
    public BufferedWriter getBufferedWriter()
    {
        return writer(false);
    }

    /** A writer that appends to the file; null when it cannot be opened. */
    public BufferedWriter getAppendedBufferedWriter()
    {
        return writer(true);
    }

    private BufferedWriter writer(boolean append)
    {
        try
        {
            return new BufferedWriter(new FileWriter(_path, append));
        }
        catch (IOException e)
        {
            return null;
        }
    }
}
