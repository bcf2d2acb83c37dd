// Stand-in for the maker's remote server interface DSSManager (RMI; a type only here).
package hec.csinterface;

import java.rmi.Remote;

public interface DSSManager extends Remote
{
}
