// Stand-in for the maker's hec.server.PortableRmiObject: a remote object exported when it is made.
package hec.server;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

public class PortableRmiObject extends UnicastRemoteObject
{
    protected PortableRmiObject() throws RemoteException
    {
        super(0);
    }
}
