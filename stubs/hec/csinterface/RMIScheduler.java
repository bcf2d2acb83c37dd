// Stand-in for the maker's remote interface hec.csinterface.RMIScheduler (a type in the remote calls).
package hec.csinterface;

import java.rmi.Remote;

public interface RMIScheduler extends Remote
{
}
