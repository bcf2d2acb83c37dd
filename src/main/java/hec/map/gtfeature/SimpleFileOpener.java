/*
 * A FileOpener for plain files with no locking: open and create wrap the path in a
 * SimpleHecFileImpl, lock and unlock always report success, and the list methods read the file
 * system.
 */
package hec.map.gtfeature;

import hec.appInterface.FileOpener;
import hec.io.FileLock;
import hec.io.Identifier;
import hec.io.SimpleHecFileImpl;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SimpleFileOpener
    implements FileOpener
{

    @Override
    public Identifier openFile(Identifier fileToOpenId, boolean useCache)
    {
        String path = fileToOpenId.getPath();
        return new Identifier(path, new SimpleHecFileImpl(path));
    }

    @Override
    public Identifier createFile(Identifier fileToCreateId)
    {
        String path = fileToCreateId.getPath();
        //Make sure the parent directory exists
        File f = new File(path);
        // Missing parent directories are created before the identifier is returned; the file
        // itself is not created here.
        if (!f.getParentFile().exists())
        {
            f.getParentFile().mkdirs();
        }

        return new Identifier(path, new SimpleHecFileImpl(path));
    }

    @Override
    public boolean lockFile(Identifier id, FileLock flock)
    {
        // No lock is taken, and the caller is always told it succeeded.
        return true;
    }

    @Override
    public boolean unlockFile(Identifier id, FileLock flock)
    {
        return true;
    }

    @Override
    public List getFileList(String path, final String filter)
    {
        // The filter is matched as a name suffix, for example ".shp".
        String[] files = new File(path).list(new FilenameFilter()
            {
                @Override
                public boolean accept(File dir, String name)
                {
                    return name.endsWith(filter);
                }
            });
        List<File> list = new ArrayList<File>();
        // File.list returns null when the path is not a readable directory, and that case gives an
        // empty list.
        if (files == null)
        {
            return list;
        }
        for (String string : files)
        {
            // Entries are built from the bare names that File.list returns.
            list.add(new File(string));
        }
        return list;
    }

    @Override
    public List getDriveList()
    {
        // Returns the file-system roots as a fixed-size list.
        File[] roots = File.listRoots();
        return Arrays.asList(roots);
    }
}
