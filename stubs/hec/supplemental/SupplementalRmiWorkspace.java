// Stand-in for the remote-server interface hec.supplemental.SupplementalRmiWorkspace: the members its rmic stubs carry.
package hec.supplemental;

import hec.rmi.csinterface.ComputableRmiWorkspace;
import hec.supplemental.model.ProgramOrderItem;
import java.rmi.RemoteException;
import java.util.Vector;

public interface SupplementalRmiWorkspace extends ComputableRmiWorkspace
{
    boolean addProgram(String string0, ProgramOrderItem programOrderItem1) throws RemoteException;
    boolean deleteProgram(String string0, ProgramOrderItem programOrderItem1) throws RemoteException;
    ProgramOrderItem findProgram(String string0) throws RemoteException;
    ProgramOrderItem findProgram(String string0, String string1) throws RemoteException;
    Vector getAllPrograms(String string0) throws RemoteException;
    Vector getModels() throws RemoteException;
    Vector getModels(String string0) throws RemoteException;
    int getNextModelIndex(String string0) throws RemoteException;
    Vector getOrderedModels() throws RemoteException;
    Vector getOrderedModels(String string0) throws RemoteException;
    boolean setModels(Vector vector0, String string1) throws RemoteException;
    boolean setModels(Vector vector0, String string1, String string2) throws RemoteException;
    boolean updateProgram(ProgramOrderItem programOrderItem0) throws RemoteException;
}
