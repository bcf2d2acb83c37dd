// Stand-in for the remote-server interface hec.csinterface.ServerCheck: the members its rmic stubs carry.
package hec.csinterface;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface ServerCheck extends Remote
{
    boolean isAlive() throws RemoteException;
}
