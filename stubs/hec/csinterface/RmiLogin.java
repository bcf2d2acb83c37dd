// Stand-in for the maker's remote interface of the login server (RMI).
package hec.csinterface;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface RmiLogin extends Remote
{
    void logMessage(String message) throws RemoteException;
}
