// Stand-in for the remote-server interface hec.rmi.csinterface.RmiDataList: the members its rmic stubs carry.
package hec.rmi.csinterface;

import hec.csinterface.RmiDataCallback;
import hec.model.DataObject;
import java.io.Serializable;
import java.rmi.Remote;
import java.rmi.RemoteException;

public interface RmiDataList extends Remote
{
    boolean addListener(RmiDataCallback rmiDataCallback0) throws RemoteException;
    void addListener(Serializable serializable0) throws RemoteException;
    long addNewObject(Object object0, String string1) throws RemoteException;
    DataObject addNewObject2(Object object0, String string1) throws RemoteException;
    boolean backupData(String string0, String string1) throws RemoteException;
    boolean backupObjectData(String string0, DataObject dataObject1, String string2) throws RemoteException;
    Object callRemoteNativeMethod(Object object0) throws RemoteException;
    Serializable createDataHandle() throws RemoteException;
    void fileRmiChangeEvent(long long0, String string1) throws RemoteException;
    void fireRmiLockEvent(int int0, boolean boolean1, String string2) throws RemoteException;
    String getDataListType() throws RemoteException;
    long getLastModifiedTime() throws RemoteException;
    DataObject getObject(long long0) throws RemoteException;
    DataObject getObject(String string0) throws RemoteException;
    Object[] getObjects() throws RemoteException;
    int getUnitSystem() throws RemoteException;
    RmiWorkspace getWorkspace() throws RemoteException;
    boolean isShown() throws RemoteException;
    boolean reload(String string0) throws RemoteException;
    int removeAll() throws RemoteException;
    boolean removeListener(RmiDataCallback rmiDataCallback0) throws RemoteException;
    void removeListener(Serializable serializable0) throws RemoteException;
    boolean removeObject(long long0, String string1) throws RemoteException;
    boolean removeObject(long long0, String string1, String string2) throws RemoteException;
    boolean save(String string0) throws RemoteException;
    boolean saveObject(Object object0, String string1) throws RemoteException;
    void setIsShown(boolean boolean0) throws RemoteException;
    void setUnitSystem(int int0) throws RemoteException;
    void workspaceClosing() throws RemoteException;
}
