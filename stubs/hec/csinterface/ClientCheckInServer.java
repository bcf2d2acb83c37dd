// Stand-in for the maker's remote check-in interface: a client reports itself alive to the server (RMI).
package hec.csinterface;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface ClientCheckInServer extends Remote
{
    void checkIn(String clientId) throws RemoteException;

}
