// Stand-in for the maker's hec.appInterface.FileOpener: opens, creates, locks and lists files for an application.
package hec.appInterface;

import hec.io.FileLock;
import hec.io.Identifier;

import java.util.List;

public interface FileOpener
{
    Identifier openFile(Identifier fileToOpenId, boolean useCache);

    Identifier createFile(Identifier fileToCreateId);

    boolean lockFile(Identifier id, FileLock flock);

    boolean unlockFile(Identifier id, FileLock flock);

    List getFileList(String path, String filter);

    List getDriveList();
}
