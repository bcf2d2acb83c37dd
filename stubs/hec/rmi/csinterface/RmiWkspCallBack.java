// Stand-in for the remote-server interface hec.rmi.csinterface.RmiWkspCallBack: the members its rmic stubs carry.
package hec.rmi.csinterface;

import hec.map.MapIdentifier;
import hec.model.ManagerProxy;
import java.rmi.Remote;
import java.rmi.RemoteException;

public interface RmiWkspCallBack extends Remote
{
    void dataChanged() throws RemoteException;
    void managerChanged(int int0, ManagerProxy managerProxy1, String string2) throws RemoteException;
    void mapAdded(MapIdentifier mapIdentifier0) throws RemoteException;
    void mapRemoved(MapIdentifier mapIdentifier0) throws RemoteException;
    void userChanged(String string0, String string1) throws RemoteException;
}
