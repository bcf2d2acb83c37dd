// Stand-in for the remote-server interface hec.rmi.csinterface.RmiApp: the members its rmic stubs carry.
package hec.rmi.csinterface;

import hec.csinterface.ControllableServer;
import hec.csinterface.RMIScheduler;
import hec.csinterface.RmiFileManager;
import hec.io.Identifier;
import hec.lang.WorkspaceExistsException;
import hec.server.RemoteWrapper;
import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.TimeZone;
import java.util.Vector;

public interface RmiApp extends ControllableServer
{
    String checkServerWarnings() throws RemoteException;
    Serializable createProgressHandle() throws RemoteException;
    String[] getBindingSites() throws RemoteException;
    Class getClass(String string0) throws RemoteException;
    String getError() throws RemoteException;
    RmiFileManager getFileManager() throws RemoteException;
    RmiWorkspace getRmiWkspByPath(String string0) throws RemoteException;
    RMIScheduler getScheduler() throws RemoteException;
    RmiApp getServer(String string0) throws RemoteException;
    TimeZone getTimeZone() throws RemoteException;
    Vector getWatershedLocations(boolean boolean0) throws RemoteException;
    Vector getWorkspaceList() throws RemoteException;
    Vector getWorkspaces(String string0, String string1) throws RemoteException;
    boolean hasChildWorkspaceType(String string0) throws RemoteException;
    RmiWorkspace newWorkspace(String string0, Identifier identifier1, String string2, int int3, int int4) throws WorkspaceExistsException, RemoteException;
    RemoteWrapper newWorkspace(String string0, Identifier identifier1, String string2, RemoteWrapper remoteWrapper3, int int4, int int5) throws RemoteException;
    RmiWorkspace openWorkspace(String string0, Identifier identifier1, String string2, RemoteWrapper remoteWrapper3) throws RemoteException;
    RmiWorkspace openWorkspace(String string0, Serializable serializable1, Identifier identifier2, String string3) throws RemoteException;
    String parsePathName(String string0) throws RemoteException;
    void removeWorkspace(String string0) throws RemoteException;
    void setClientMsghandler(String string0, MessageHandler messageHandler1) throws RemoteException;
    void setError(String string0) throws RemoteException;
    void setServer(String string0, String string1) throws RemoteException;
    boolean setWatershedLocations(Vector vector0) throws RemoteException;
    void userLoggedOut(String string0) throws RemoteException;
    boolean workspaceExists(Identifier identifier0, String string1) throws RemoteException;
}
