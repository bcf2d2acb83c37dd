// Stand-in for the remote-server interface hec.watershed.WatershedRmiDataList: the members its rmic stubs carry.
package hec.watershed;

import hec.rmi.csinterface.RmiDataList;
import java.rmi.RemoteException;

public interface WatershedRmiDataList extends RmiDataList
{
    Object[] getObjects(long long0) throws RemoteException;
}
