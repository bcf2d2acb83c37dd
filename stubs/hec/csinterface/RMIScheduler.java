// Stand-in for the maker's remote server interface RMIScheduler (RMI; a type only here).
package hec.csinterface;

import java.rmi.Remote;

public interface RMIScheduler extends Remote
{
}
