// Stand-in for the maker's remote data-list container of a workspace.
package hec.rmi.csinterface;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface RmiDataListContainer extends Remote
{
    /** The data list that serves the model class, made on first use. */
    RmiDataList getDataList(String modelClassName) throws RemoteException;
}
