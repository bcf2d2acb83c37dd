// Stand-in for the maker's remote server interface RmiFileManager (RMI; a type only here).
package hec.csinterface;

import java.rmi.Remote;

public interface RmiFileManager extends Remote
{
}
