// Stand-in for the remote-server interface hec.rmi.csinterface.HecRmiWorkspace: the members its rmic stubs carry.
package hec.rmi.csinterface;

import java.rmi.RemoteException;

public interface HecRmiWorkspace extends RmiWorkspace
{
    RmiWorkspace getBaseWorkspace() throws RemoteException;
    void setBaseWorkspace(RmiWorkspace rmiWorkspace0) throws RemoteException;
}
