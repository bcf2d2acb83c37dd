// Stand-in for the maker's remote interface hec.rmi.csinterface.MessageHandler (a type in the remote calls).
package hec.rmi.csinterface;

import java.rmi.Remote;

public interface MessageHandler extends Remote
{
}
