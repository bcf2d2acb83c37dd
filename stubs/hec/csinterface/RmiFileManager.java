// Stand-in for the maker's remote file manager interface (the members called).
package hec.csinterface;

import hec.io.Identifier;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface RmiFileManager extends Remote
{
    /** Opens an existing file; null when there is none. */
    Identifier openFile(String userId, Identifier id) throws RemoteException;
    /** Creates the file (and its folders). */
    Identifier newFile(String userId, Identifier id) throws RemoteException;
}
