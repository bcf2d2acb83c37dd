// Stand-in for the maker's remote server interface ControllableServer (RMI; a type only here).
package hec.csinterface;

import java.rmi.Remote;

public interface ControllableServer extends Remote
{
}
