// Stand-in for the maker's hec.server.PortableRmiObject: a remote object exported when it is made.
package hec.server;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.rmi.RemoteException;
import java.rmi.server.RMIServerSocketFactory;
import java.rmi.server.UnicastRemoteObject;

public class PortableRmiObject extends UnicastRemoteObject
{
    /** Listens on the address named by java.rmi.server.hostname (default 127.0.0.1). */
    static final RMIServerSocketFactory HOST = new RMIServerSocketFactory()
    {
        public ServerSocket createServerSocket(int port) throws IOException
        {
            return new ServerSocket(port, 50, InetAddress.getByName(System.getProperty("java.rmi.server.hostname", "127.0.0.1")));
        }
        public boolean equals(Object o) { return o != null && o.getClass() == getClass(); }
        public int hashCode() { return 2; }
    };

    protected PortableRmiObject() throws RemoteException
    {
        super(0, null, HOST);
    }
}
