// Stand-in for the remote-server interface hec.rmi.csinterface.ComputableRmiWorkspace: the members its rmic stubs carry.
package hec.rmi.csinterface;

import hec.model.ComputeInfo;
import java.rmi.RemoteException;
import rma.lang.NestingException;

public interface ComputableRmiWorkspace extends RmiWorkspace
{
    int computeAlternative(ComputeInfo computeInfo0) throws NestingException, RemoteException;
}
