// Stand-in for the remote-server interface hec.csinterface.RmiLoginListener: the members its rmic stubs carry.
package hec.csinterface;

import hec.lang.UserIdKey;
import java.rmi.Remote;
import java.rmi.RemoteException;

public interface RmiLoginListener extends Remote
{
    String getServerUrl() throws RemoteException;
    void userLoggedIn(UserIdKey userIdKey0) throws RemoteException;
    void userLoggedOut(UserIdKey userIdKey0) throws RemoteException;
}
