// Stand-in for the maker's remote file call-back interface (the member called).
package hec.csinterface;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface RmiFileCallBack extends Remote
{
    int getCBHashCode() throws RemoteException;
}
