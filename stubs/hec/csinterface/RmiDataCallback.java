// Stand-in for the maker's remote interface hec.csinterface.RmiDataCallback (a type in the remote calls).
package hec.csinterface;

import java.rmi.Remote;

public interface RmiDataCallback extends Remote
{
}
