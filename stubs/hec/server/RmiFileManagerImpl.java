// Stand-in for the remote workspace/app server's file manager: real files, relative paths under the server's root.
package hec.server;

import hec.csinterface.RmiFileManager;
import hec.io.Identifier;

import java.io.File;
import java.io.IOException;

public class RmiFileManagerImpl implements RmiFileManager
{
    protected File _root;

    public RmiFileManagerImpl(File root)
    {
        _root = root;
    }

    public File resolve(String path)
    {
        File f = new File(path);
        return f.isAbsolute() ? f : new File(_root, path);
    }

    public Identifier openFile(String userId, Identifier id)
    {
        File f = resolve(id.getPath());
        return f.isFile() ? new Identifier(f.getPath()) : null;
    }

    public Identifier newFile(String userId, Identifier id)
    {
        File f = resolve(id.getPath());
        try
        {
            f.getParentFile().mkdirs();
            f.createNewFile();
            return new Identifier(f.getPath());
        }
        catch (IOException e)
        {
            return null;
        }
    }
}
