// Stand-in for the remote-server interface hec.csinterface.ControllableServer: the members its rmic stubs carry.
package hec.csinterface;

import hec.io.StatusObject;
import hec.security.AclFile;
import java.rmi.RemoteException;
import java.security.PublicKey;
import java.util.Hashtable;
import java.util.List;
import java.util.Properties;

public interface ControllableServer extends ServerCheck
{
    void addControllableServerListener(ControllableServerListener controllableServerListener0) throws RemoteException;
    AclFile getAclFile() throws RemoteException;
    Hashtable getJarVersions() throws RemoteException;
    List getKnownLoggedInUsers() throws RemoteException;
    List getLoginServerUrlsRegisteredWith() throws RemoteException;
    long[] getMemoryUsage() throws RemoteException;
    PublicKey getPublicKey() throws RemoteException;
    Properties getServerProperties() throws RemoteException;
    String getServerProperty(String string0) throws RemoteException;
    StatusObject getStatusObject(int int0) throws RemoteException;
    String getStatusString(int int0) throws RemoteException;
    boolean isAclServer() throws RemoteException;
    boolean isPaused() throws RemoteException;
    void loadLoggingConfiguration() throws RemoteException;
    void loadLoggingConfiguration(String string0) throws RemoteException;
    boolean reloadAclFile() throws RemoteException;
    void removeControllableServerListener(ControllableServerListener controllableServerListener0) throws RemoteException;
    void reregisterLoginListeners() throws RemoteException;
    boolean setAclFile(AclFile aclFile0) throws RemoteException;
    boolean setPaused(boolean boolean0) throws RemoteException;
    boolean shutdown(int int0, int int1) throws RemoteException;
    String[] threadStatus() throws RemoteException;
}
