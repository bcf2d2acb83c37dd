// Stand-in for the maker's remote interface hec.csinterface.ControllableServerListener (a type in the remote calls).
package hec.csinterface;

import java.rmi.Remote;

public interface ControllableServerListener extends Remote
{
}
