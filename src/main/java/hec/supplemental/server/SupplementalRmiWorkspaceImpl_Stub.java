/*
 * Forwards every SupplementalRmiWorkspace and RmiWorkspace call to a remote object through the
 * inherited RemoteRef and hands back the decoded reply. A static initializer decides once, at
 * class load, which of two call styles every method uses. If RemoteRef offers invoke(Remote,
 * Method, Object[], long) and every interface Method lookup succeeds, each call goes through that
 * single reflective invoke with a per-method hash. Otherwise each method opens a call by its index
 * in the operations table, writes its arguments, invokes, reads any result and calls done. Runtime
 * and remote exceptions pass through unchanged; other checked exceptions are wrapped in
 * UnexpectedException.
 */
package hec.supplemental.server;

import hec.csinterface.RmiFileManager;
import hec.io.Identifier;
import hec.map.MapIdentifier;
import hec.map.WorldRect;
import hec.map.transform.CoordinateInfo;
import hec.model.AltItem;
import hec.model.ComputeInfo;
import hec.model.Manager;
import hec.model.ManagerProxy;
import hec.model.ManagerProxyList;
import hec.model.WkspExportOptions;
import hec.rmi.csinterface.RmiDataListContainer;
import hec.rmi.csinterface.RmiWkspCallBack;
import hec.rmi.csinterface.RmiWorkspace;
import hec.server.RemoteWrapper;
import hec.supplemental.SupplementalRmiWorkspace;
import hec.supplemental.model.ProgramOrderItem;
import hec.util.ExportResults;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.List;
import java.util.TimeZone;
import java.util.Vector;

import rma.lang.NestingException;

/**
 * The class is final and all of its state is static except the ref inherited through RemoteStub,
 * which every method uses for its call. It implements both workspace interfaces, so a caller
 * holding either type reaches the same remote object through one stub.
 */
public final class SupplementalRmiWorkspaceImpl_Stub
extends RemoteStub
implements SupplementalRmiWorkspace, RmiWorkspace, Remote {
    /**
     * One entry per remote operation, 95 in all, ordered by method name and then by parameter
     * types. On the older path each method passes its own index here as the operation number:
     * addCallBack uses 0, findProgram(String) uses 19 and updateProgram uses 94. Inserting or
     * reordering an entry would shift every later index, so each hard-coded index in the methods
     * below would then name the wrong operation.
     */
    private static final Operation[] operations = new Operation[]{new Operation("void addCallBack(hec.rmi.csinterface.RmiWkspCallBack)"), new Operation("void addManager(java.lang.String, hec.model.ManagerProxy)"), new Operation("boolean addMap(java.lang.String, hec.map.MapIdentifier)"), new Operation("boolean addProgram(java.lang.String, hec.supplemental.model.ProgramOrderItem)"), new Operation("boolean addUser(java.lang.String)"), new Operation("void addWkspCallBack(java.io.Serializable)"), new Operation("void addWorkspaceMapping(java.lang.String, java.lang.String)"), new Operation("void changeName(java.lang.String, java.lang.String)"), new Operation("boolean checkUser(java.lang.String)"), new Operation("void closeWorkspace(java.lang.String)"), new Operation("int computeAlternative(hec.model.ComputeInfo)"), new Operation("boolean copyFile(java.lang.String, hec.io.Identifier, hec.io.Identifier)"), new Operation("hec.model.AltItem copyModelAltTo(java.lang.String, java.lang.String, java.lang.String, hec.model.AltItem, java.lang.String)"), new Operation("hec.rmi.csinterface.RmiDataListContainer createDataListContainer()"), new Operation("java.io.Serializable createWkspHandle()"), new Operation("boolean deleteFile(java.lang.String, hec.io.Identifier)"), new Operation("boolean deleteProgram(java.lang.String, hec.supplemental.model.ProgramOrderItem)"), new Operation("boolean exec(java.lang.String)"), new Operation("hec.util.ExportResults export(hec.model.WkspExportOptions)"), new Operation("hec.supplemental.model.ProgramOrderItem findProgram(java.lang.String)"), new Operation("hec.supplemental.model.ProgramOrderItem findProgram(java.lang.String, java.lang.String)"), new Operation("java.util.Vector getAllPrograms(java.lang.String)"), new Operation("hec.rmi.csinterface.RmiWorkspace getChildWorkspace(java.lang.String)"), new Operation("hec.map.transform.CoordinateInfo getCoordSys()"), new Operation("long getCurrentTime()"), new Operation("hec.server.RemoteWrapper getDSSFileManager()"), new Operation("hec.rmi.csinterface.RmiDataListContainer getDataList()"), new Operation("java.lang.String getDescription()"), new Operation("java.lang.String getError()"), new Operation("hec.map.WorldRect getExtents()"), new Operation("hec.csinterface.RmiFileManager getFileManager()"), new Operation("int getGmtOffset()"), new Operation("boolean getGrowToExtents()"), new Operation("java.lang.String getIconQualityInformation()"), new Operation("hec.io.Identifier getIdentifier()"), new Operation("java.lang.String getLockedBy()"), new Operation("hec.model.Manager getManager(java.lang.String, hec.io.Identifier)"), new Operation("java.util.List getManagerOrder()"), new Operation("hec.model.ManagerProxyList getManagers()"), new Operation("long getManagersModifiedTime(hec.io.Identifier)"), new Operation("java.util.Vector getMaps()"), new Operation("java.util.Vector getModelInputPathnames(java.lang.String)"), new Operation("java.util.Vector getModels()"), new Operation("java.util.Vector getModels(java.lang.String)"), new Operation("java.lang.String getName()"), new Operation("int getNextManagerIndex()"), new Operation("int getNextModelIndex(java.lang.String)"), new Operation("java.util.Vector getOpenChildWorkspaces()"), new Operation("java.util.Vector getOrderedModels()"), new Operation("java.util.Vector getOrderedModels(java.lang.String)"), new Operation("java.lang.String getParentTitleName()"), new Operation("java.lang.String getProperty(java.lang.String)"), new Operation("java.lang.String getRelativePath(java.lang.String)"), new Operation("java.util.Vector getRemoteFileIDList(java.lang.String, java.lang.String, java.lang.String)"), new Operation("java.lang.String getStreamAlignmentUnits()"), new Operation("java.util.TimeZone getTimeZone()"), new Operation("java.lang.String getTitleName()"), new Operation("int getUnitSystem()"), new Operation("java.lang.String getUrl()"), new Operation("java.util.Vector getUsers()"), new Operation("java.lang.String getWorkspaceFile()"), new Operation("java.lang.String getWorkspacePath()"), new Operation("java.lang.String getWorkspaceType()"), new Operation("boolean isFullPath(java.lang.String)"), new Operation("java.lang.String list(java.lang.String)[]"), new Operation("java.lang.String list(java.lang.String, java.lang.String)[]"), new Operation("java.lang.String lnSeparator()"), new Operation("java.lang.String makeAbsolutePath(java.lang.String)"), new Operation("hec.io.Identifier newFile(java.lang.String, hec.io.Identifier)"), new Operation("hec.rmi.csinterface.RmiWorkspace newWorkspace(hec.io.Identifier, java.lang.String)"), new Operation("hec.io.Identifier openFile(java.lang.String, hec.io.Identifier)"), new Operation("hec.io.Identifier openFile(java.lang.String, java.lang.String)"), new Operation("hec.rmi.csinterface.RmiWorkspace openWorkspace(hec.io.Identifier, java.lang.String)"), new Operation("void removeCallBack(hec.rmi.csinterface.RmiWkspCallBack)"), new Operation("boolean removeManager(java.lang.String, hec.io.Identifier)"), new Operation("void removeManager(java.lang.String, hec.model.ManagerProxy)"), new Operation("boolean removeMap(java.lang.String, hec.map.MapIdentifier)"), new Operation("void removeUser(java.lang.String)"), new Operation("boolean renameManager(java.lang.String, java.lang.String, java.lang.String, int, hec.io.Identifier)"), new Operation("void saveWorkspace(java.lang.String)"), new Operation("boolean setCoordSys(java.lang.String, hec.map.transform.CoordinateInfo)"), new Operation("void setDescription(java.lang.String, java.lang.String)"), new Operation("void setError(java.lang.String, java.lang.String)"), new Operation("boolean setExtents(java.lang.String, hec.map.WorldRect)"), new Operation("boolean setGrowToExtents(java.lang.String, boolean)"), new Operation("void setIconQualityInformation(java.lang.String)"), new Operation("void setIdentifier(java.lang.String, hec.io.Identifier)"), new Operation("boolean setManagerOrder(java.lang.String, java.util.List)"), new Operation("void setManagers(java.lang.String, hec.model.ManagerProxyList)"), new Operation("boolean setManagersModifiedTime(java.lang.String, hec.io.Identifier, long)"), new Operation("boolean setMaps(java.lang.String, java.util.Vector)"), new Operation("boolean setModels(java.util.Vector, java.lang.String)"), new Operation("boolean setModels(java.util.Vector, java.lang.String, java.lang.String)"), new Operation("void setStreamAlignmentUnits(java.lang.String)"), new Operation("boolean updateProgram(hec.supplemental.model.ProgramOrderItem)")};
    /**
     * Every older-path newCall passes this same value as a literal. RMI sends it with each call so
     * the receiving side can check that client and server agree on the interface.
     */
    private static final long interfaceHash = -7414212909628737566L;
    /**
     * Fixes the serialized form's version, so a stub written out by one build is read back by
     * another build that keeps this value.
     */
    private static final long serialVersionUID = 2L;
    /**
     * Set only by the static initializer. It stays true only if the newer RemoteRef.invoke
     * overload exists and every Method lookup succeeds. Every method tests it first to pick its
     * call path.
     */
    private static boolean useNewInvoke;
    /**
     * This and the following Method fields are filled in by the static initializer, one per
     * operation, and are read only on the useNewInvoke path. On the older path these fields are
     * never read, so any that stayed null after a failed lookup do no harm.
     */
    private static Method addCallBackMethod;
    private static Method addManagerMethod;
    private static Method addMapMethod;
    private static Method addProgramMethod;
    private static Method addUserMethod;
    private static Method addWkspCallBackMethod;
    private static Method addWorkspaceMappingMethod;
    private static Method changeNameMethod;
    private static Method checkUserMethod;
    private static Method closeWorkspaceMethod;
    private static Method computeAlternativeMethod;
    private static Method copyFileMethod;
    private static Method copyModelAltToMethod;
    private static Method createDataListContainerMethod;
    private static Method createWkspHandleMethod;
    private static Method deleteFileMethod;
    private static Method deleteProgramMethod;
    private static Method execMethod;
    private static Method exportMethod;
    /**
     * Holds the one-String findProgram overload. The next field holds the two-String overload, and
     * each must be paired with its own hash when invoked.
     */
    private static Method findProgramByNameMethod;
    private static Method findProgramByNamesMethod;
    private static Method getAllProgramsMethod;
    private static Method getChildWorkspaceMethod;
    private static Method getCoordSysMethod;
    private static Method getCurrentTimeMethod;
    private static Method getDSSFileManagerMethod;
    private static Method getDataListMethod;
    private static Method getDescriptionMethod;
    private static Method getErrorMethod;
    private static Method getExtentsMethod;
    private static Method getFileManagerMethod;
    private static Method getGmtOffsetMethod;
    private static Method getGrowToExtentsMethod;
    private static Method getIconQualityInformationMethod;
    private static Method getIdentifierMethod;
    private static Method getLockedByMethod;
    private static Method getManagerMethod;
    private static Method getManagerOrderMethod;
    private static Method getManagersMethod;
    private static Method getManagersModifiedTimeMethod;
    private static Method getMapsMethod;
    private static Method getModelInputPathnamesMethod;
    private static Method getModelsMethod;
    /**
     * Holds the one-String getModels overload, looked up on SupplementalRmiWorkspace.
     * getModelsMethod above holds the parameterless form.
     */
    private static Method getModelsByNameMethod;
    private static Method getNameMethod;
    private static Method getNextManagerIndexMethod;
    private static Method getNextModelIndexMethod;
    private static Method getOpenChildWorkspacesMethod;
    private static Method getOrderedModelsMethod;
    private static Method getOrderedModelsByNameMethod;
    private static Method getParentTitleNameMethod;
    private static Method getPropertyMethod;
    private static Method getRelativePathMethod;
    private static Method getRemoteFileIDListMethod;
    private static Method getStreamAlignmentUnitsMethod;
    private static Method getTimeZoneMethod;
    private static Method getTitleNameMethod;
    private static Method getUnitSystemMethod;
    private static Method getUrlMethod;
    private static Method getUsersMethod;
    private static Method getWorkspaceFileMethod;
    private static Method getWorkspacePathMethod;
    private static Method getWorkspaceTypeMethod;
    private static Method isFullPathMethod;
    /**
     * Holds list(String). The next field holds list(String, String), and the two map to operation
     * indexes 64 and 65.
     */
    private static Method listMethod;
    private static Method listWithSeparatorMethod;
    private static Method lnSeparatorMethod;
    private static Method makeAbsolutePathMethod;
    private static Method newFileMethod;
    private static Method newWorkspaceMethod;
    /**
     * The two openFile overloads differ only in their second parameter type: Identifier here,
     * String in the next field.
     */
    private static Method openFileByIdMethod;
    private static Method openFileByNameMethod;
    private static Method openWorkspaceMethod;
    private static Method removeCallBackMethod;
    /**
     * The two removeManager overloads differ in their return type as well as their second
     * parameter. The Identifier form returns boolean and the ManagerProxy form returns nothing.
     */
    private static Method removeManagerByIdMethod;
    private static Method removeManagerMethod;
    private static Method removeMapMethod;
    private static Method removeUserMethod;
    private static Method renameManagerMethod;
    private static Method saveWorkspaceMethod;
    private static Method setCoordSysMethod;
    private static Method setDescriptionMethod;
    private static Method setErrorMethod;
    private static Method setExtentsMethod;
    private static Method setGrowToExtentsMethod;
    private static Method setIconQualityInformationMethod;
    private static Method setIdentifierMethod;
    private static Method setManagerOrderMethod;
    private static Method setManagersMethod;
    private static Method setManagersModifiedTimeMethod;
    private static Method setMapsMethod;
    /**
     * Holds setModels(Vector, String). The next field holds the three-parameter overload, and both
     * are resolved on SupplementalRmiWorkspace.
     */
    private static Method setModelsMethod;
    private static Method setModelsWithTypeMethod;
    private static Method setStreamAlignmentUnitsMethod;
    private static Method updateProgramMethod;
    /**
     * These fields cache Class objects. The static initializer fills each one through class$ the
     * first time it is null and reuses it afterwards, so each class name is resolved at most once.
     */
    static /* synthetic */ Class class$java$rmi$server$RemoteRef;
    static /* synthetic */ Class class$java$rmi$Remote;
    static /* synthetic */ Class class$java$lang$reflect$Method;
    static /* synthetic */ Class class$Ljava$lang$Object;
    static /* synthetic */ Class class$hec$rmi$csinterface$RmiWorkspace;
    static /* synthetic */ Class class$hec$rmi$csinterface$RmiWkspCallBack;
    static /* synthetic */ Class class$java$lang$String;
    static /* synthetic */ Class class$hec$model$ManagerProxy;
    static /* synthetic */ Class class$hec$map$MapIdentifier;
    static /* synthetic */ Class class$hec$supplemental$SupplementalRmiWorkspace;
    static /* synthetic */ Class class$hec$supplemental$model$ProgramOrderItem;
    static /* synthetic */ Class class$java$io$Serializable;
    static /* synthetic */ Class class$hec$rmi$csinterface$ComputableRmiWorkspace;
    static /* synthetic */ Class class$hec$model$ComputeInfo;
    static /* synthetic */ Class class$hec$io$Identifier;
    static /* synthetic */ Class class$hec$model$AltItem;
    static /* synthetic */ Class class$hec$model$WkspExportOptions;
    static /* synthetic */ Class class$hec$map$transform$CoordinateInfo;
    static /* synthetic */ Class class$hec$map$WorldRect;
    static /* synthetic */ Class class$java$util$List;
    static /* synthetic */ Class class$hec$model$ManagerProxyList;
    static /* synthetic */ Class class$java$util$Vector;

    /**
     * Creates the stub with no RemoteRef. Every method below calls through this.ref, so a stub
     * built this way cannot complete a call until a reference is in place.
     */
    public SupplementalRmiWorkspaceImpl_Stub() {
    }

    /**
     * Stores the reference that every method uses for newCall, invoke and done. This is the normal
     * way to get a working stub.
     */
    public SupplementalRmiWorkspaceImpl_Stub(RemoteRef remoteRef) {
        super(remoteRef);
    }

    /**
     * Operation 0 sends one callback argument and returns nothing. The call still waits for the
     * reply, because invoke returns only after the remote side has answered.
     */
    public void addCallBack(RmiWkspCallBack rmiWkspCallBack) throws RemoteException {
        try {
            if (useNewInvoke) {
                // Newer path: a one-element argument array plus this operation's hash constant.
                // The void result is discarded, and the return skips the stream code below.
                this.ref.invoke(this, addCallBackMethod, new Object[]{rmiWkspCallBack}, 6968307874646745056L);
                return;
            }
            // Older path: opens a call for index 0 of operations under the interface hash. The
            // index must stay in step with that table's order.
            RemoteCall remoteCall = this.ref.newCall(this, operations, 0, -7414212909628737566L);
            try {
                ObjectOutput objectOutput = remoteCall.getOutputStream();
                // If the callback is an exported remote object, RMI marshalling writes its stub
                // rather than a copy of the object.
                objectOutput.writeObject(rmiWkspCallBack);
            }
            catch (IOException iOException) {
                // A write failure surfaces as MarshalException before invoke is reached. It is a
                // RemoteException subtype, so the RemoteException handler below passes it on
                // unchanged.
                throw new MarshalException("error marshalling arguments", iOException);
            }
            this.ref.invoke(remoteCall);
            // done runs only on the success path of a void method. If invoke throws, control
            // leaves before this line and goes to the handlers.
            this.ref.done(remoteCall);
        }
        catch (RuntimeException runtimeException) {
            // Caught first so that the general Exception handler below cannot wrap unchecked
            // exceptions.
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            // Covers transport failures as well as the MarshalException and UnmarshalException
            // raised in this method, all rethrown unchanged.
            throw remoteException;
        }
        catch (Exception exception) {
            // Any other checked exception is not declared by the interface, so it is wrapped in
            // UnexpectedException, itself a RemoteException the caller can catch.
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Operation 1 sends a String followed by a ManagerProxy and returns nothing.
     */
    public void addManager(String string, ManagerProxy managerProxy) throws RemoteException {
        try {
            if (useNewInvoke) {
                // The element order of the array must match addManagerMethod's parameter list,
                // because the reflective invoke marshals the elements in that order.
                this.ref.invoke(this, addManagerMethod, new Object[]{string, managerProxy}, 1853130223806751712L);
                return;
            }
            // Index 1 selects "void addManager(java.lang.String, hec.model.ManagerProxy)".
            RemoteCall remoteCall = this.ref.newCall(this, operations, 1, -7414212909628737566L);
            try {
                ObjectOutput objectOutput = remoteCall.getOutputStream();
                // Arguments go out in declaration order, and the receiving side reads them back in
                // the same order. Swapping these two writes would hand each parameter a value of
                // the wrong type.
                objectOutput.writeObject(string);
                objectOutput.writeObject(managerProxy);
            }
            catch (IOException iOException) {
                throw new MarshalException("error marshalling arguments", iOException);
            }
            // Blocks until the remote side replies. An exception thrown remotely is rethrown here
            // on the client.
            this.ref.invoke(remoteCall);
            // There is no result to read, so the connection is released straight after invoke.
            this.ref.done(remoteCall);
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Operation 2 sends a String and a MapIdentifier and returns a boolean. The older path reads
     * the boolean as a raw primitive; the newer path unboxes it from a Boolean.
     */
    public boolean addMap(String string, MapIdentifier mapIdentifier) throws RemoteException {
        try {
            if (useNewInvoke) {
                // The cast to Boolean auto-unboxes to the primitive return type.
                return (Boolean)this.ref.invoke(this, addMapMethod, new Object[]{string, mapIdentifier}, -2798471454396605103L);
            }
            // Index 2 selects "boolean addMap(java.lang.String, hec.map.MapIdentifier)".
            RemoteCall remoteCall = this.ref.newCall(this, operations, 2, -7414212909628737566L);
            try {
                ObjectOutput objectOutput = remoteCall.getOutputStream();
                objectOutput.writeObject(string);
                // MapIdentifier goes through Java serialization. A non-serializable runtime class
                // fails this write, and the failure is reported as MarshalException.
                objectOutput.writeObject(mapIdentifier);
            }
            catch (IOException iOException) {
                throw new MarshalException("error marshalling arguments", iOException);
            }
            // Sends the call and waits. After this, the reply stream holds the boolean result.
            this.ref.invoke(remoteCall);
            try {
                ObjectInput objectInput = remoteCall.getInputStream();
                // Expects a primitive boolean in the reply. A reply of any other shape fails here
                // with an IOException, which becomes UnmarshalException.
                boolean bl = objectInput.readBoolean();
                // The second local only holds the value; the finally block still calls done before
                // the value reaches the caller.
                boolean bl2 = bl;
                return bl2;
            }
            catch (IOException iOException) {
                throw new UnmarshalException("error unmarshalling return", iOException);
            }
            finally {
                // done sits in finally, so the connection is released whether the read succeeds or
                // throws.
                this.ref.done(remoteCall);
            }
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Operation 3 is declared by SupplementalRmiWorkspace rather than RmiWorkspace, which is why
     * addProgramMethod is looked up on that interface. It sends a String and a ProgramOrderItem
     * and returns a boolean.
     */
    @Override
    public boolean addProgram(String string, ProgramOrderItem programOrderItem) throws RemoteException {
        try {
            if (useNewInvoke) {
                // This hash constant belongs to addProgram; using another method's hash with
                // addProgramMethod would make the two disagree.
                return (Boolean)this.ref.invoke(this, addProgramMethod, new Object[]{string, programOrderItem}, 7613057769102693021L);
            }
            // Index 3 selects "boolean addProgram(java.lang.String,
            // hec.supplemental.model.ProgramOrderItem)".
            RemoteCall remoteCall = this.ref.newCall(this, operations, 3, -7414212909628737566L);
            try {
                ObjectOutput objectOutput = remoteCall.getOutputStream();
                objectOutput.writeObject(string);
                // The ProgramOrderItem is serialized whole, so its whole object graph is copied to
                // the remote side; changes made there do not appear in the caller's instance.
                objectOutput.writeObject(programOrderItem);
            }
            catch (IOException iOException) {
                throw new MarshalException("error marshalling arguments", iOException);
            }
            this.ref.invoke(remoteCall);
            try {
                ObjectInput objectInput = remoteCall.getInputStream();
                // The boolean result is read as a primitive; the reply holds nothing after it.
                boolean bl = objectInput.readBoolean();
                boolean bl2 = bl;
                return bl2;
            }
            catch (IOException iOException) {
                throw new UnmarshalException("error unmarshalling return", iOException);
            }
            finally {
                // Releases the call in every outcome, including an UnmarshalException from the
                // read above.
                this.ref.done(remoteCall);
            }
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Operation 4 sends one String and returns the boolean reply.
     */
    public boolean addUser(String string) throws RemoteException {
        try {
            if (useNewInvoke) {
                // Boxes the single String into an Object array. A null String is carried as a null
                // element.
                return (Boolean)this.ref.invoke(this, addUserMethod, new Object[]{string}, 6307525100797139905L);
            }
            // Index 4 selects "boolean addUser(java.lang.String)".
            RemoteCall remoteCall = this.ref.newCall(this, operations, 4, -7414212909628737566L);
            try {
                ObjectOutput objectOutput = remoteCall.getOutputStream();
                // writeObject accepts null, so a null argument reaches the remote side as null and
                // is not rejected here.
                objectOutput.writeObject(string);
            }
            catch (IOException iOException) {
                throw new MarshalException("error marshalling arguments", iOException);
            }
            this.ref.invoke(remoteCall);
            try {
                ObjectInput objectInput = remoteCall.getInputStream();
                // The primitive boolean is read exactly as written remotely.
                boolean bl = objectInput.readBoolean();
                boolean bl2 = bl;
                return bl2;
            }
            catch (IOException iOException) {
                throw new UnmarshalException("error unmarshalling return", iOException);
            }
            finally {
                // The finally ensures done even when readBoolean throws.
                this.ref.done(remoteCall);
            }
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Operation 5 takes any Serializable value and returns nothing. The parameter type is wider
     * than the other callback method at operation 0.
     */
    public void addWkspCallBack(Serializable serializable) throws RemoteException {
        try {
            if (useNewInvoke) {
                // The hash constant here is distinct from addCallBack's even though both send a
                // single argument.
                this.ref.invoke(this, addWkspCallBackMethod, new Object[]{serializable}, -6007896124216732907L);
                return;
            }
            // Index 5 selects "void addWkspCallBack(java.io.Serializable)".
            RemoteCall remoteCall = this.ref.newCall(this, operations, 5, -7414212909628737566L);
            try {
                ObjectOutput objectOutput = remoteCall.getOutputStream();
                // Any serializable value is accepted, but its concrete class must be loadable on
                // the receiving side for unmarshalling there to succeed.
                objectOutput.writeObject(serializable);
            }
            catch (IOException iOException) {
                throw new MarshalException("error marshalling arguments", iOException);
            }
            this.ref.invoke(remoteCall);
            // The void call ends with done right after invoke.
            this.ref.done(remoteCall);
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Operation 6 sends two Strings in parameter order and returns nothing.
     */
    public void addWorkspaceMapping(String string, String string2) throws RemoteException {
        try {
            if (useNewInvoke) {
                // Both Strings go in one array, first parameter first.
                this.ref.invoke(this, addWorkspaceMappingMethod, new Object[]{string, string2}, -1431566109810186969L);
                return;
            }
            // Index 6 selects "void addWorkspaceMapping(java.lang.String, java.lang.String)".
            RemoteCall remoteCall = this.ref.newCall(this, operations, 6, -7414212909628737566L);
            try {
                ObjectOutput objectOutput = remoteCall.getOutputStream();
                objectOutput.writeObject(string);
                // Both values share java.lang.String, so writing them in the other order would
                // still unmarshal cleanly but would silently swap their roles at the receiver.
                objectOutput.writeObject(string2);
            }
            catch (IOException iOException) {
                throw new MarshalException("error marshalling arguments", iOException);
            }
            this.ref.invoke(remoteCall);
            // Releases the call after a successful invoke.
            this.ref.done(remoteCall);
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Operation 7 sends two Strings and returns nothing; its wire shape matches operation 6 but it
     * uses a different index and hash.
     */
    public void changeName(String string, String string2) throws RemoteException {
        try {
            if (useNewInvoke) {
                // Reflective call with both String arguments and this operation's own hash
                // constant.
                this.ref.invoke(this, changeNameMethod, new Object[]{string, string2}, -3651597241560974382L);
                return;
            }
            // Index 7 selects "void changeName(java.lang.String, java.lang.String)".
            RemoteCall remoteCall = this.ref.newCall(this, operations, 7, -7414212909628737566L);
            try {
                ObjectOutput objectOutput = remoteCall.getOutputStream();
                objectOutput.writeObject(string);
                // As with the other two-String operations, the write order alone tells the
                // receiver which String is which.
                objectOutput.writeObject(string2);
            }
            catch (IOException iOException) {
                throw new MarshalException("error marshalling arguments", iOException);
            }
            this.ref.invoke(remoteCall);
            // No reply value, so done follows invoke directly.
            this.ref.done(remoteCall);
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Operation 8 sends one String and returns the boolean reply.
     */
    public boolean checkUser(String string) throws RemoteException {
        try {
            if (useNewInvoke) {
                // The Boolean returned by the reflective invoke is unboxed by the cast.
                return (Boolean)this.ref.invoke(this, checkUserMethod, new Object[]{string}, 4148939451609066803L);
            }
            // Index 8 selects "boolean checkUser(java.lang.String)".
            RemoteCall remoteCall = this.ref.newCall(this, operations, 8, -7414212909628737566L);
            try {
                ObjectOutput objectOutput = remoteCall.getOutputStream();
                objectOutput.writeObject(string);
            }
            catch (IOException iOException) {
                throw new MarshalException("error marshalling arguments", iOException);
            }
            this.ref.invoke(remoteCall);
            try {
                ObjectInput objectInput = remoteCall.getInputStream();
                // Reads the primitive boolean result from the reply stream.
                boolean bl = objectInput.readBoolean();
                boolean bl2 = bl;
                return bl2;
            }
            catch (IOException iOException) {
                throw new UnmarshalException("error unmarshalling return", iOException);
            }
            finally {
                // Connection cleanup happens in finally whether or not the read succeeded.
                this.ref.done(remoteCall);
            }
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Resolves a class by name for the static initializer and turns ClassNotFoundException into
     * NoClassDefFoundError. That is an Error, which the initializer does not catch, so an
     * unresolvable name fails class initialization instead of switching to the older call path.
     */
    static /* synthetic */ Class class$(String string) {
        try {
            // Uses the defining loader of this class, because Class.forName with one argument
            // resolves through the caller's loader.
            return Class.forName(string);
        }
        catch (ClassNotFoundException classNotFoundException) {
            // Only the message is carried over; the original exception is not attached as a cause.
            throw new NoClassDefFoundError(classNotFoundException.getMessage());
        }
    }

    /**
     * Operation 9 sends one String and returns nothing.
     */
    public void closeWorkspace(String string) throws RemoteException {
        try {
            if (useNewInvoke) {
                // Newer path; the void result is dropped and the method returns at once.
                this.ref.invoke(this, closeWorkspaceMethod, new Object[]{string}, -9142154438592197664L);
                return;
            }
            // Index 9 selects "void closeWorkspace(java.lang.String)".
            RemoteCall remoteCall = this.ref.newCall(this, operations, 9, -7414212909628737566L);
            try {
                ObjectOutput objectOutput = remoteCall.getOutputStream();
                // A single String argument; null is allowed by writeObject.
                objectOutput.writeObject(string);
            }
            catch (IOException iOException) {
                throw new MarshalException("error marshalling arguments", iOException);
            }
            this.ref.invoke(remoteCall);
            // done releases the call once invoke has returned normally.
            this.ref.done(remoteCall);
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Operation 10 sends a ComputeInfo and returns an int. It also lets NestingException through
     * unchanged, which no other method here declares.
     */
    public int computeAlternative(ComputeInfo computeInfo) throws RemoteException, NestingException {
        try {
            if (useNewInvoke) {
                // computeAlternativeMethod is resolved on ComputableRmiWorkspace, not on either
                // interface named by this class. The Integer result is unboxed by the cast.
                return (Integer)this.ref.invoke(this, computeAlternativeMethod, new Object[]{computeInfo}, 6210683668419185328L);
            }
            // Index 10 selects "int computeAlternative(hec.model.ComputeInfo)".
            RemoteCall remoteCall = this.ref.newCall(this, operations, 10, -7414212909628737566L);
            try {
                ObjectOutput objectOutput = remoteCall.getOutputStream();
                // The ComputeInfo is serialized as one object, so whatever it refers to is copied
                // along with it.
                objectOutput.writeObject(computeInfo);
            }
            catch (IOException iOException) {
                throw new MarshalException("error marshalling arguments", iOException);
            }
            // Any exception the remote side throws, NestingException included, is rethrown here
            // from invoke.
            this.ref.invoke(remoteCall);
            try {
                ObjectInput objectInput = remoteCall.getInputStream();
                // Reads the primitive int result.
                int n = objectInput.readInt();
                int n2 = n;
                return n2;
            }
            catch (IOException iOException) {
                throw new UnmarshalException("error unmarshalling return", iOException);
            }
            finally {
                // The connection is released in finally, before any exception reaches the handlers
                // below.
                this.ref.done(remoteCall);
            }
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (NestingException nestingException) {
            // This handler must come before the one for Exception, which would otherwise wrap a
            // NestingException in UnexpectedException and hide its declared type.
            throw nestingException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Operation 11 sends a String and two Identifiers and returns a boolean.
     */
    public boolean copyFile(String string, Identifier identifier, Identifier identifier2) throws RemoteException {
        try {
            if (useNewInvoke) {
                // The array holds the three arguments in parameter order, the String followed by
                // the two Identifiers.
                return (Boolean)this.ref.invoke(this, copyFileMethod, new Object[]{string, identifier, identifier2}, 2208485862710119237L);
            }
            // Index 11 selects "boolean copyFile(java.lang.String, hec.io.Identifier,
            // hec.io.Identifier)".
            RemoteCall remoteCall = this.ref.newCall(this, operations, 11, -7414212909628737566L);
            try {
                ObjectOutput objectOutput = remoteCall.getOutputStream();
                objectOutput.writeObject(string);
                objectOutput.writeObject(identifier);
                // Both Identifiers have the same type, so writing them in the other order would
                // unmarshal without error yet reverse them at the receiver.
                objectOutput.writeObject(identifier2);
            }
            catch (IOException iOException) {
                throw new MarshalException("error marshalling arguments", iOException);
            }
            this.ref.invoke(remoteCall);
            try {
                ObjectInput objectInput = remoteCall.getInputStream();
                // Reads the boolean result.
                boolean bl = objectInput.readBoolean();
                boolean bl2 = bl;
                return bl2;
            }
            catch (IOException iOException) {
                throw new UnmarshalException("error unmarshalling return", iOException);
            }
            finally {
                // done runs in finally for both success and failure.
                this.ref.done(remoteCall);
            }
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Operation 12 sends five arguments and returns an AltItem. The declared
     * IllegalArgumentException is unchecked, so it passes through the RuntimeException handler
     * unchanged.
     */
    public AltItem copyModelAltTo(String string, String string2, String string3, AltItem altItem, String string4) throws IllegalArgumentException, RemoteException {
        try {
            if (useNewInvoke) {
                // The five arguments are packed in parameter order, with the AltItem fourth, and
                // the returned object is cast to AltItem.
                return (AltItem)this.ref.invoke(this, copyModelAltToMethod, new Object[]{string, string2, string3, altItem, string4}, -1321166395269742626L);
            }
            // Index 12 selects "hec.model.AltItem copyModelAltTo(java.lang.String,
            // java.lang.String, java.lang.String, hec.model.AltItem, java.lang.String)".
            RemoteCall remoteCall = this.ref.newCall(this, operations, 12, -7414212909628737566L);
            try {
                ObjectOutput objectOutput = remoteCall.getOutputStream();
                objectOutput.writeObject(string);
                objectOutput.writeObject(string2);
                objectOutput.writeObject(string3);
                // The AltItem is written between the third and fifth Strings, exactly where it
                // sits in the parameter list.
                objectOutput.writeObject(altItem);
                // The last argument is a fifth String, written after the AltItem.
                objectOutput.writeObject(string4);
            }
            catch (IOException iOException) {
                throw new MarshalException("error marshalling arguments", iOException);
            }
            this.ref.invoke(remoteCall);
            try {
                ObjectInput objectInput = remoteCall.getInputStream();
                // readObject may yield null, which the cast accepts. A non-null object of another
                // class throws ClassCastException, which the RuntimeException handler rethrows.
                AltItem altItem2 = (AltItem)objectInput.readObject();
                AltItem altItem3 = altItem2;
                return altItem3;
            }
            catch (IOException iOException) {
                // Stream failures while reading the result are reported as UnmarshalException.
                throw new UnmarshalException("error unmarshalling return", iOException);
            }
            catch (ClassNotFoundException classNotFoundException) {
                // Raised when the reply names a class this client cannot load; it too becomes
                // UnmarshalException.
                throw new UnmarshalException("error unmarshalling return", classNotFoundException);
            }
            finally {
                // The finally releases the call even when the result's class cannot be loaded.
                this.ref.done(remoteCall);
            }
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Operation 13 takes no arguments and returns an RmiDataListContainer.
     */
    public RmiDataListContainer createDataListContainer() throws RemoteException {
        try {
            if (useNewInvoke) {
                // Passes null, not an empty array, as the argument list of a parameterless
                // operation.
                return (RmiDataListContainer)this.ref.invoke(this, createDataListContainerMethod, null, -9128219361240387558L);
            }
            // With no arguments there is no output stream to open, so newCall is followed directly
            // by invoke.
            RemoteCall remoteCall = this.ref.newCall(this, operations, 13, -7414212909628737566L);
            this.ref.invoke(remoteCall);
            try {
                ObjectInput objectInput = remoteCall.getInputStream();
                // If the returned container is an exported remote object, it arrives as a stub;
                // otherwise it is a local copy.
                RmiDataListContainer rmiDataListContainer = (RmiDataListContainer)objectInput.readObject();
                RmiDataListContainer rmiDataListContainer2 = rmiDataListContainer;
                return rmiDataListContainer2;
            }
            catch (IOException iOException) {
                throw new UnmarshalException("error unmarshalling return", iOException);
            }
            catch (ClassNotFoundException classNotFoundException) {
                // A reply whose class cannot be resolved locally becomes UnmarshalException.
                throw new UnmarshalException("error unmarshalling return", classNotFoundException);
            }
            finally {
                // Cleanup of the call in every outcome.
                this.ref.done(remoteCall);
            }
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Operation 14 takes no arguments and returns a Serializable value.
     */
    public Serializable createWkspHandle() throws RemoteException {
        try {
            if (useNewInvoke) {
                // Null argument array for a parameterless call; the returned Object is cast to
                // Serializable.
                return (Serializable)this.ref.invoke(this, createWkspHandleMethod, null, -6918486567446254865L);
            }
            // Index 14 selects "java.io.Serializable createWkspHandle()".
            RemoteCall remoteCall = this.ref.newCall(this, operations, 14, -7414212909628737566L);
            this.ref.invoke(remoteCall);
            try {
                ObjectInput objectInput = remoteCall.getInputStream();
                // The concrete class of the returned value must be loadable here, or readObject
                // throws ClassNotFoundException.
                Serializable serializable = (Serializable)objectInput.readObject();
                Serializable serializable2 = serializable;
                return serializable2;
            }
            catch (IOException iOException) {
                throw new UnmarshalException("error unmarshalling return", iOException);
            }
            catch (ClassNotFoundException classNotFoundException) {
                throw new UnmarshalException("error unmarshalling return", classNotFoundException);
            }
            finally {
                // Released in finally.
                this.ref.done(remoteCall);
            }
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Operation 15 sends a String and an Identifier and returns a boolean.
     */
    public boolean deleteFile(String string, Identifier identifier) throws RemoteException {
        try {
            if (useNewInvoke) {
                // Both arguments go in one array, String first.
                return (Boolean)this.ref.invoke(this, deleteFileMethod, new Object[]{string, identifier}, -7281795922955453531L);
            }
            // Index 15 selects "boolean deleteFile(java.lang.String, hec.io.Identifier)".
            RemoteCall remoteCall = this.ref.newCall(this, operations, 15, -7414212909628737566L);
            try {
                ObjectOutput objectOutput = remoteCall.getOutputStream();
                objectOutput.writeObject(string);
                // The Identifier follows the String, matching the declared parameter order.
                objectOutput.writeObject(identifier);
            }
            catch (IOException iOException) {
                throw new MarshalException("error marshalling arguments", iOException);
            }
            this.ref.invoke(remoteCall);
            try {
                ObjectInput objectInput = remoteCall.getInputStream();
                // Reads the boolean result.
                boolean bl = objectInput.readBoolean();
                boolean bl2 = bl;
                return bl2;
            }
            catch (IOException iOException) {
                throw new UnmarshalException("error unmarshalling return", iOException);
            }
            finally {
                // done in finally.
                this.ref.done(remoteCall);
            }
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Operation 16, from SupplementalRmiWorkspace, sends a String and a ProgramOrderItem and
     * returns a boolean. Its wire shape matches addProgram, but it has a different index and hash.
     */
    @Override
    public boolean deleteProgram(String string, ProgramOrderItem programOrderItem) throws RemoteException {
        try {
            if (useNewInvoke) {
                // Uses deleteProgramMethod with its own hash constant.
                return (Boolean)this.ref.invoke(this, deleteProgramMethod, new Object[]{string, programOrderItem}, 8237074510613214369L);
            }
            // Index 16 selects "boolean deleteProgram(java.lang.String,
            // hec.supplemental.model.ProgramOrderItem)".
            RemoteCall remoteCall = this.ref.newCall(this, operations, 16, -7414212909628737566L);
            try {
                ObjectOutput objectOutput = remoteCall.getOutputStream();
                objectOutput.writeObject(string);
                // The ProgramOrderItem is sent as a serialized copy, not as a reference to the
                // caller's instance.
                objectOutput.writeObject(programOrderItem);
            }
            catch (IOException iOException) {
                throw new MarshalException("error marshalling arguments", iOException);
            }
            this.ref.invoke(remoteCall);
            try {
                ObjectInput objectInput = remoteCall.getInputStream();
                // Reads the boolean result.
                boolean bl = objectInput.readBoolean();
                boolean bl2 = bl;
                return bl2;
            }
            catch (IOException iOException) {
                throw new UnmarshalException("error unmarshalling return", iOException);
            }
            finally {
                // Released in finally.
                this.ref.done(remoteCall);
            }
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Operation 17 sends one String and returns the boolean reply.
     */
    public boolean exec(String string) throws RemoteException {
        try {
            if (useNewInvoke) {
                // Single-element argument array; the Boolean result is unboxed.
                return (Boolean)this.ref.invoke(this, execMethod, new Object[]{string}, 2739834709957017623L);
            }
            // Index 17 selects "boolean exec(java.lang.String)".
            RemoteCall remoteCall = this.ref.newCall(this, operations, 17, -7414212909628737566L);
            try {
                ObjectOutput objectOutput = remoteCall.getOutputStream();
                // The String is passed through as given; this stub does no checking of its
                // content.
                objectOutput.writeObject(string);
            }
            catch (IOException iOException) {
                throw new MarshalException("error marshalling arguments", iOException);
            }
            this.ref.invoke(remoteCall);
            try {
                ObjectInput objectInput = remoteCall.getInputStream();
                // Reads the primitive result.
                boolean bl = objectInput.readBoolean();
                boolean bl2 = bl;
                return bl2;
            }
            catch (IOException iOException) {
                throw new UnmarshalException("error unmarshalling return", iOException);
            }
            finally {
                // done in finally.
                this.ref.done(remoteCall);
            }
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Operation 18 sends a WkspExportOptions and returns an ExportResults object.
     */
    public ExportResults export(WkspExportOptions wkspExportOptions) throws RemoteException {
        try {
            if (useNewInvoke) {
                // The cast turns the returned Object into ExportResults; null passes the cast
                // unchanged.
                return (ExportResults)this.ref.invoke(this, exportMethod, new Object[]{wkspExportOptions}, 7914114139058775165L);
            }
            // Index 18 selects "hec.util.ExportResults export(hec.model.WkspExportOptions)".
            RemoteCall remoteCall = this.ref.newCall(this, operations, 18, -7414212909628737566L);
            try {
                ObjectOutput objectOutput = remoteCall.getOutputStream();
                // The options object is serialized, so the remote side works on its own copy.
                objectOutput.writeObject(wkspExportOptions);
            }
            catch (IOException iOException) {
                throw new MarshalException("error marshalling arguments", iOException);
            }
            this.ref.invoke(remoteCall);
            try {
                ObjectInput objectInput = remoteCall.getInputStream();
                // ExportResults must be deserializable on this side; a missing class surfaces as
                // ClassNotFoundException below.
                ExportResults exportResults = (ExportResults)objectInput.readObject();
                ExportResults exportResults2 = exportResults;
                return exportResults2;
            }
            catch (IOException iOException) {
                throw new UnmarshalException("error unmarshalling return", iOException);
            }
            catch (ClassNotFoundException classNotFoundException) {
                // Wrapped as UnmarshalException like any other failure to read the result.
                throw new UnmarshalException("error unmarshalling return", classNotFoundException);
            }
            finally {
                // Released in finally.
                this.ref.done(remoteCall);
            }
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Operation 19, the one-String findProgram from SupplementalRmiWorkspace, returns a
     * ProgramOrderItem, which may be null.
     */
    @Override
    public ProgramOrderItem findProgram(String string) throws RemoteException {
        try {
            if (useNewInvoke) {
                // Uses findProgramByNameMethod, the one-String overload, with its own hash;
                // findProgramByNamesMethod belongs to the two-String form below.
                return (ProgramOrderItem)this.ref.invoke(this, findProgramByNameMethod, new Object[]{string}, -266047964974137556L);
            }
            // Index 19 is the one-argument findProgram and index 20 the two-argument one, so on
            // this path the index alone tells the overloads apart.
            RemoteCall remoteCall = this.ref.newCall(this, operations, 19, -7414212909628737566L);
            try {
                ObjectOutput objectOutput = remoteCall.getOutputStream();
                // The single String argument.
                objectOutput.writeObject(string);
            }
            catch (IOException iOException) {
                throw new MarshalException("error marshalling arguments", iOException);
            }
            this.ref.invoke(remoteCall);
            try {
                ObjectInput objectInput = remoteCall.getInputStream();
                // A null result passes the cast, so callers may receive null.
                ProgramOrderItem programOrderItem = (ProgramOrderItem)objectInput.readObject();
                ProgramOrderItem programOrderItem2 = programOrderItem;
                return programOrderItem2;
            }
            catch (IOException iOException) {
                throw new UnmarshalException("error unmarshalling return", iOException);
            }
            catch (ClassNotFoundException classNotFoundException) {
                // An unloadable result class becomes UnmarshalException.
                throw new UnmarshalException("error unmarshalling return", classNotFoundException);
            }
            finally {
                // done in finally.
                this.ref.done(remoteCall);
            }
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Operation 20, the two-String findProgram overload, returns a ProgramOrderItem.
     */
    @Override
    public ProgramOrderItem findProgram(String string, String string2) throws RemoteException {
        try {
            if (useNewInvoke) {
                // findProgramByNamesMethod carries the two-String parameter list; its hash
                // constant differs from the one-String form.
                return (ProgramOrderItem)this.ref.invoke(this, findProgramByNamesMethod, new Object[]{string, string2}, -1652515193707280479L);
            }
            // Index 20 selects "hec.supplemental.model.ProgramOrderItem
            // findProgram(java.lang.String, java.lang.String)".
            RemoteCall remoteCall = this.ref.newCall(this, operations, 20, -7414212909628737566L);
            try {
                ObjectOutput objectOutput = remoteCall.getOutputStream();
                objectOutput.writeObject(string);
                // The two Strings keep their parameter order, which is what distinguishes them on
                // arrival.
                objectOutput.writeObject(string2);
            }
            catch (IOException iOException) {
                throw new MarshalException("error marshalling arguments", iOException);
            }
            this.ref.invoke(remoteCall);
            try {
                ObjectInput objectInput = remoteCall.getInputStream();
                // Reads and casts the returned item.
                ProgramOrderItem programOrderItem = (ProgramOrderItem)objectInput.readObject();
                ProgramOrderItem programOrderItem2 = programOrderItem;
                return programOrderItem2;
            }
            catch (IOException iOException) {
                throw new UnmarshalException("error unmarshalling return", iOException);
            }
            catch (ClassNotFoundException classNotFoundException) {
                throw new UnmarshalException("error unmarshalling return", classNotFoundException);
            }
            finally {
                // Released in finally.
                this.ref.done(remoteCall);
            }
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Operation 21, from SupplementalRmiWorkspace, sends one String and returns a raw Vector.
     */
    @Override
    public Vector getAllPrograms(String string) throws RemoteException {
        try {
            if (useNewInvoke) {
                // The raw Vector cast does not check element types; a wrong element type would
                // only fail when the caller reads the elements.
                return (Vector)this.ref.invoke(this, getAllProgramsMethod, new Object[]{string}, 2528381337712539117L);
            }
            // Index 21 selects "java.util.Vector getAllPrograms(java.lang.String)".
            RemoteCall remoteCall = this.ref.newCall(this, operations, 21, -7414212909628737566L);
            try {
                ObjectOutput objectOutput = remoteCall.getOutputStream();
                objectOutput.writeObject(string);
            }
            catch (IOException iOException) {
                throw new MarshalException("error marshalling arguments", iOException);
            }
            this.ref.invoke(remoteCall);
            try {
                ObjectInput objectInput = remoteCall.getInputStream();
                // The Vector arrives as a deserialized copy, so changing it does not change
                // anything on the remote side.
                Vector vector = (Vector)objectInput.readObject();
                Vector vector2 = vector;
                return vector2;
            }
            catch (IOException iOException) {
                throw new UnmarshalException("error unmarshalling return", iOException);
            }
            catch (ClassNotFoundException classNotFoundException) {
                throw new UnmarshalException("error unmarshalling return", classNotFoundException);
            }
            finally {
                // done in finally.
                this.ref.done(remoteCall);
            }
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Operation 22 sends one String and returns an RmiWorkspace.
     */
    public RmiWorkspace getChildWorkspace(String string) throws RemoteException {
        try {
            if (useNewInvoke) {
                // Returned object is cast to RmiWorkspace.
                return (RmiWorkspace)this.ref.invoke(this, getChildWorkspaceMethod, new Object[]{string}, 5425173508188901702L);
            }
            // Index 22 selects "hec.rmi.csinterface.RmiWorkspace
            // getChildWorkspace(java.lang.String)".
            RemoteCall remoteCall = this.ref.newCall(this, operations, 22, -7414212909628737566L);
            try {
                ObjectOutput objectOutput = remoteCall.getOutputStream();
                objectOutput.writeObject(string);
            }
            catch (IOException iOException) {
                throw new MarshalException("error marshalling arguments", iOException);
            }
            this.ref.invoke(remoteCall);
            try {
                ObjectInput objectInput = remoteCall.getInputStream();
                // If the remote side returns an exported workspace, what arrives is a stub, and
                // calls on the result are themselves remote.
                RmiWorkspace rmiWorkspace = (RmiWorkspace)objectInput.readObject();
                RmiWorkspace rmiWorkspace2 = rmiWorkspace;
                return rmiWorkspace2;
            }
            catch (IOException iOException) {
                throw new UnmarshalException("error unmarshalling return", iOException);
            }
            catch (ClassNotFoundException classNotFoundException) {
                // An unloadable stub or result class surfaces here as UnmarshalException.
                throw new UnmarshalException("error unmarshalling return", classNotFoundException);
            }
            finally {
                // Released in finally.
                this.ref.done(remoteCall);
            }
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Operation 23 takes no arguments and returns a CoordinateInfo.
     */
    public CoordinateInfo getCoordSys() throws RemoteException {
        try {
            if (useNewInvoke) {
                // Null argument array; cast of the returned object.
                return (CoordinateInfo)this.ref.invoke(this, getCoordSysMethod, null, 4733535224681928071L);
            }
            // Index 23 selects "hec.map.transform.CoordinateInfo getCoordSys()".
            RemoteCall remoteCall = this.ref.newCall(this, operations, 23, -7414212909628737566L);
            this.ref.invoke(remoteCall);
            try {
                ObjectInput objectInput = remoteCall.getInputStream();
                // A deserialized copy of the remote value; null passes the cast.
                CoordinateInfo coordinateInfo = (CoordinateInfo)objectInput.readObject();
                CoordinateInfo coordinateInfo2 = coordinateInfo;
                return coordinateInfo2;
            }
            catch (IOException iOException) {
                throw new UnmarshalException("error unmarshalling return", iOException);
            }
            catch (ClassNotFoundException classNotFoundException) {
                throw new UnmarshalException("error unmarshalling return", classNotFoundException);
            }
            finally {
                // done in finally.
                this.ref.done(remoteCall);
            }
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Operation 24 takes no arguments and returns a long.
     */
    public long getCurrentTime() throws RemoteException {
        try {
            if (useNewInvoke) {
                // The cast to Long unboxes to the primitive long return.
                return (Long)this.ref.invoke(this, getCurrentTimeMethod, null, 193374839741874214L);
            }
            // Index 24 selects "long getCurrentTime()".
            RemoteCall remoteCall = this.ref.newCall(this, operations, 24, -7414212909628737566L);
            this.ref.invoke(remoteCall);
            try {
                ObjectInput objectInput = remoteCall.getInputStream();
                // Reads the eight-byte primitive written remotely.
                long l = objectInput.readLong();
                long l2 = l;
                return l2;
            }
            catch (IOException iOException) {
                throw new UnmarshalException("error unmarshalling return", iOException);
            }
            finally {
                // Released in finally.
                this.ref.done(remoteCall);
            }
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Operation 25 takes no arguments and returns a RemoteWrapper.
     */
    public RemoteWrapper getDSSFileManager() throws RemoteException {
        try {
            if (useNewInvoke) {
                // Cast of the reflective result to RemoteWrapper.
                return (RemoteWrapper)this.ref.invoke(this, getDSSFileManagerMethod, null, 5312532588901242755L);
            }
            // Index 25 selects "hec.server.RemoteWrapper getDSSFileManager()"; in the table it
            // sorts ahead of getDataList at 26.
            RemoteCall remoteCall = this.ref.newCall(this, operations, 25, -7414212909628737566L);
            this.ref.invoke(remoteCall);
            try {
                ObjectInput objectInput = remoteCall.getInputStream();
                // Whatever class the remote side sends must be assignable to RemoteWrapper, or the
                // cast throws ClassCastException.
                RemoteWrapper remoteWrapper = (RemoteWrapper)objectInput.readObject();
                RemoteWrapper remoteWrapper2 = remoteWrapper;
                return remoteWrapper2;
            }
            catch (IOException iOException) {
                throw new UnmarshalException("error unmarshalling return", iOException);
            }
            catch (ClassNotFoundException classNotFoundException) {
                throw new UnmarshalException("error unmarshalling return", classNotFoundException);
            }
            finally {
                // done in finally.
                this.ref.done(remoteCall);
            }
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Operation 26 takes no arguments and returns an RmiDataListContainer, the same result type as
     * operation 13 under a different index and hash.
     */
    public RmiDataListContainer getDataList() throws RemoteException {
        try {
            if (useNewInvoke) {
                // Null argument array; the result is cast to RmiDataListContainer.
                return (RmiDataListContainer)this.ref.invoke(this, getDataListMethod, null, -1758002723828580284L);
            }
            // Index 26 selects "hec.rmi.csinterface.RmiDataListContainer getDataList()".
            RemoteCall remoteCall = this.ref.newCall(this, operations, 26, -7414212909628737566L);
            this.ref.invoke(remoteCall);
            try {
                ObjectInput objectInput = remoteCall.getInputStream();
                // Reads and casts the container.
                RmiDataListContainer rmiDataListContainer = (RmiDataListContainer)objectInput.readObject();
                RmiDataListContainer rmiDataListContainer2 = rmiDataListContainer;
                return rmiDataListContainer2;
            }
            catch (IOException iOException) {
                throw new UnmarshalException("error unmarshalling return", iOException);
            }
            catch (ClassNotFoundException classNotFoundException) {
                throw new UnmarshalException("error unmarshalling return", classNotFoundException);
            }
            finally {
                // Released in finally.
                this.ref.done(remoteCall);
            }
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Operation 27 takes no arguments and returns a String, which may be null.
     */
    public String getDescription() throws RemoteException {
        try {
            if (useNewInvoke) {
                // The String result is cast directly.
                return (String)this.ref.invoke(this, getDescriptionMethod, null, 6422245352532609268L);
            }
            // Index 27 selects "java.lang.String getDescription()".
            RemoteCall remoteCall = this.ref.newCall(this, operations, 27, -7414212909628737566L);
            this.ref.invoke(remoteCall);
            try {
                ObjectInput objectInput = remoteCall.getInputStream();
                // Strings travel through readObject like any other object, so null is preserved.
                String string = (String)objectInput.readObject();
                String string2 = string;
                return string2;
            }
            catch (IOException iOException) {
                throw new UnmarshalException("error unmarshalling return", iOException);
            }
            catch (ClassNotFoundException classNotFoundException) {
                throw new UnmarshalException("error unmarshalling return", classNotFoundException);
            }
            finally {
                // done in finally.
                this.ref.done(remoteCall);
            }
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Operation 28 takes no arguments and returns a String.
     */
    public String getError() throws RemoteException {
        try {
            if (useNewInvoke) {
                // The String result is cast directly.
                return (String)this.ref.invoke(this, getErrorMethod, null, 336202968948245286L);
            }
            // Index 28 selects "java.lang.String getError()".
            RemoteCall remoteCall = this.ref.newCall(this, operations, 28, -7414212909628737566L);
            this.ref.invoke(remoteCall);
            try {
                ObjectInput objectInput = remoteCall.getInputStream();
                // Reads the String reply.
                String string = (String)objectInput.readObject();
                String string2 = string;
                return string2;
            }
            catch (IOException iOException) {
                throw new UnmarshalException("error unmarshalling return", iOException);
            }
            catch (ClassNotFoundException classNotFoundException) {
                throw new UnmarshalException("error unmarshalling return", classNotFoundException);
            }
            finally {
                // Released in finally.
                this.ref.done(remoteCall);
            }
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Operation 29 takes no arguments and returns a WorldRect.
     */
    public WorldRect getExtents() throws RemoteException {
        try {
            if (useNewInvoke) {
                // Cast of the reflective result.
                return (WorldRect)this.ref.invoke(this, getExtentsMethod, null, -1242358277900921627L);
            }
            // Index 29 selects "hec.map.WorldRect getExtents()".
            RemoteCall remoteCall = this.ref.newCall(this, operations, 29, -7414212909628737566L);
            this.ref.invoke(remoteCall);
            try {
                ObjectInput objectInput = remoteCall.getInputStream();
                // The rectangle arrives as a copy, so editing it here does not change the remote
                // extents.
                WorldRect worldRect = (WorldRect)objectInput.readObject();
                WorldRect worldRect2 = worldRect;
                return worldRect2;
            }
            catch (IOException iOException) {
                throw new UnmarshalException("error unmarshalling return", iOException);
            }
            catch (ClassNotFoundException classNotFoundException) {
                throw new UnmarshalException("error unmarshalling return", classNotFoundException);
            }
            finally {
                // done in finally.
                this.ref.done(remoteCall);
            }
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Operation 30 takes no arguments and returns an RmiFileManager.
     */
    public RmiFileManager getFileManager() throws RemoteException {
        try {
            if (useNewInvoke) {
                // Cast of the result to RmiFileManager.
                return (RmiFileManager)this.ref.invoke(this, getFileManagerMethod, null, -4550150962096284958L);
            }
            // Index 30 selects "hec.csinterface.RmiFileManager getFileManager()".
            RemoteCall remoteCall = this.ref.newCall(this, operations, 30, -7414212909628737566L);
            this.ref.invoke(remoteCall);
            try {
                ObjectInput objectInput = remoteCall.getInputStream();
                // If the manager is exported remotely, a stub arrives here and its methods are
                // themselves remote calls.
                RmiFileManager rmiFileManager = (RmiFileManager)objectInput.readObject();
                RmiFileManager rmiFileManager2 = rmiFileManager;
                return rmiFileManager2;
            }
            catch (IOException iOException) {
                throw new UnmarshalException("error unmarshalling return", iOException);
            }
            catch (ClassNotFoundException classNotFoundException) {
                throw new UnmarshalException("error unmarshalling return", classNotFoundException);
            }
            finally {
                // Released in finally.
                this.ref.done(remoteCall);
            }
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Operation 31 takes no arguments and returns an int.
     */
    public int getGmtOffset() throws RemoteException {
        try {
            if (useNewInvoke) {
                // The cast to Integer unboxes to int.
                return (Integer)this.ref.invoke(this, getGmtOffsetMethod, null, 7598059590816326980L);
            }
            // Index 31 selects "int getGmtOffset()".
            RemoteCall remoteCall = this.ref.newCall(this, operations, 31, -7414212909628737566L);
            this.ref.invoke(remoteCall);
            try {
                ObjectInput objectInput = remoteCall.getInputStream();
                // Reads the four-byte primitive.
                int n = objectInput.readInt();
                int n2 = n;
                return n2;
            }
            catch (IOException iOException) {
                throw new UnmarshalException("error unmarshalling return", iOException);
            }
            finally {
                // done in finally.
                this.ref.done(remoteCall);
            }
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Operation 32 takes no arguments and returns a boolean.
     */
    public boolean getGrowToExtents() throws RemoteException {
        try {
            if (useNewInvoke) {
                // The cast to Boolean unboxes the result.
                return (Boolean)this.ref.invoke(this, getGrowToExtentsMethod, null, 5955303757554793284L);
            }
            // Index 32 selects "boolean getGrowToExtents()".
            RemoteCall remoteCall = this.ref.newCall(this, operations, 32, -7414212909628737566L);
            this.ref.invoke(remoteCall);
            try {
                ObjectInput objectInput = remoteCall.getInputStream();
                // Reads the boolean result.
                boolean bl = objectInput.readBoolean();
                boolean bl2 = bl;
                return bl2;
            }
            catch (IOException iOException) {
                throw new UnmarshalException("error unmarshalling return", iOException);
            }
            finally {
                // Released in finally.
                this.ref.done(remoteCall);
            }
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Operation 33 takes no arguments and returns a String.
     */
    public String getIconQualityInformation() throws RemoteException {
        try {
            if (useNewInvoke) {
                // The String result is cast directly.
                return (String)this.ref.invoke(this, getIconQualityInformationMethod, null, -6615668099628413686L);
            }
            // Index 33 selects "java.lang.String getIconQualityInformation()".
            RemoteCall remoteCall = this.ref.newCall(this, operations, 33, -7414212909628737566L);
            this.ref.invoke(remoteCall);
            try {
                ObjectInput objectInput = remoteCall.getInputStream();
                // Reads the String reply, which may be null.
                String string = (String)objectInput.readObject();
                String string2 = string;
                return string2;
            }
            catch (IOException iOException) {
                throw new UnmarshalException("error unmarshalling return", iOException);
            }
            catch (ClassNotFoundException classNotFoundException) {
                throw new UnmarshalException("error unmarshalling return", classNotFoundException);
            }
            finally {
                // done in finally.
                this.ref.done(remoteCall);
            }
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Operation 34 takes no arguments and returns an Identifier.
     */
    public Identifier getIdentifier() throws RemoteException {
        try {
            if (useNewInvoke) {
                // Cast of the result to Identifier.
                return (Identifier)this.ref.invoke(this, getIdentifierMethod, null, -5084228725987738054L);
            }
            // Index 34 selects "hec.io.Identifier getIdentifier()".
            RemoteCall remoteCall = this.ref.newCall(this, operations, 34, -7414212909628737566L);
            this.ref.invoke(remoteCall);
            try {
                ObjectInput objectInput = remoteCall.getInputStream();
                // A deserialized copy; changing it here does not change the remote state.
                Identifier identifier = (Identifier)objectInput.readObject();
                Identifier identifier2 = identifier;
                return identifier2;
            }
            catch (IOException iOException) {
                throw new UnmarshalException("error unmarshalling return", iOException);
            }
            catch (ClassNotFoundException classNotFoundException) {
                throw new UnmarshalException("error unmarshalling return", classNotFoundException);
            }
            finally {
                // Released in finally.
                this.ref.done(remoteCall);
            }
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Operation 35 takes no arguments and returns a String.
     */
    public String getLockedBy() throws RemoteException {
        try {
            if (useNewInvoke) {
                // The String result is cast directly.
                return (String)this.ref.invoke(this, getLockedByMethod, null, 5286113507560349541L);
            }
            // Index 35 selects "java.lang.String getLockedBy()".
            RemoteCall remoteCall = this.ref.newCall(this, operations, 35, -7414212909628737566L);
            this.ref.invoke(remoteCall);
            try {
                ObjectInput objectInput = remoteCall.getInputStream();
                // A null reply stays null.
                String string = (String)objectInput.readObject();
                String string2 = string;
                return string2;
            }
            catch (IOException iOException) {
                throw new UnmarshalException("error unmarshalling return", iOException);
            }
            catch (ClassNotFoundException classNotFoundException) {
                throw new UnmarshalException("error unmarshalling return", classNotFoundException);
            }
            finally {
                // done in finally.
                this.ref.done(remoteCall);
            }
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Operation 36 sends a String and an Identifier and returns a Manager.
     */
    public Manager getManager(String string, Identifier identifier) throws RemoteException {
        try {
            if (useNewInvoke) {
                // Both arguments in one array; the returned Object is cast to Manager.
                return (Manager)this.ref.invoke(this, getManagerMethod, new Object[]{string, identifier}, 781421558982788308L);
            }
            // Index 36 selects "hec.model.Manager getManager(java.lang.String,
            // hec.io.Identifier)".
            RemoteCall remoteCall = this.ref.newCall(this, operations, 36, -7414212909628737566L);
            try {
                ObjectOutput objectOutput = remoteCall.getOutputStream();
                objectOutput.writeObject(string);
                // The Identifier follows the String, as declared.
                objectOutput.writeObject(identifier);
            }
            catch (IOException iOException) {
                throw new MarshalException("error marshalling arguments", iOException);
            }
            this.ref.invoke(remoteCall);
            try {
                ObjectInput objectInput = remoteCall.getInputStream();
                // The Manager arrives as a copy or, if it is an exported remote object, as a stub;
                // which one depends on its class, not on this stub.
                Manager manager = (Manager)objectInput.readObject();
                Manager manager2 = manager;
                return manager2;
            }
            catch (IOException iOException) {
                throw new UnmarshalException("error unmarshalling return", iOException);
            }
            catch (ClassNotFoundException classNotFoundException) {
                throw new UnmarshalException("error unmarshalling return", classNotFoundException);
            }
            finally {
                // Released in finally.
                this.ref.done(remoteCall);
            }
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Operation 37 takes no arguments and returns a raw List.
     */
    public List getManagerOrder() throws RemoteException {
        try {
            if (useNewInvoke) {
                // The cast to the raw List type does not check element types.
                return (List)this.ref.invoke(this, getManagerOrderMethod, null, 2513453411692680872L);
            }
            // Index 37 selects "java.util.List getManagerOrder()".
            RemoteCall remoteCall = this.ref.newCall(this, operations, 37, -7414212909628737566L);
            this.ref.invoke(remoteCall);
            try {
                ObjectInput objectInput = remoteCall.getInputStream();
                // Only the concrete List class sent by the remote side must be loadable here; the
                // cast accepts any List implementation.
                List list = (List)objectInput.readObject();
                List list2 = list;
                return list2;
            }
            catch (IOException iOException) {
                throw new UnmarshalException("error unmarshalling return", iOException);
            }
            catch (ClassNotFoundException classNotFoundException) {
                throw new UnmarshalException("error unmarshalling return", classNotFoundException);
            }
            finally {
                // done in finally.
                this.ref.done(remoteCall);
            }
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Operation 38 takes no arguments and returns a ManagerProxyList.
     */
    public ManagerProxyList getManagers() throws RemoteException {
        try {
            if (useNewInvoke) {
                // Cast of the result to ManagerProxyList.
                return (ManagerProxyList)this.ref.invoke(this, getManagersMethod, null, -8230371763325241389L);
            }
            // Index 38 selects "hec.model.ManagerProxyList getManagers()".
            RemoteCall remoteCall = this.ref.newCall(this, operations, 38, -7414212909628737566L);
            this.ref.invoke(remoteCall);
            try {
                ObjectInput objectInput = remoteCall.getInputStream();
                // Reads the whole list as one serialized object.
                ManagerProxyList managerProxyList = (ManagerProxyList)objectInput.readObject();
                ManagerProxyList managerProxyList2 = managerProxyList;
                return managerProxyList2;
            }
            catch (IOException iOException) {
                throw new UnmarshalException("error unmarshalling return", iOException);
            }
            catch (ClassNotFoundException classNotFoundException) {
                throw new UnmarshalException("error unmarshalling return", classNotFoundException);
            }
            finally {
                // Released in finally.
                this.ref.done(remoteCall);
            }
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Operation 39 sends an Identifier and returns a long.
     */
    public long getManagersModifiedTime(Identifier identifier) throws RemoteException {
        try {
            if (useNewInvoke) {
                // The cast to Long unboxes to the primitive return.
                return (Long)this.ref.invoke(this, getManagersModifiedTimeMethod, new Object[]{identifier}, -2841202757042715258L);
            }
            // Index 39 selects "long getManagersModifiedTime(hec.io.Identifier)".
            RemoteCall remoteCall = this.ref.newCall(this, operations, 39, -7414212909628737566L);
            try {
                ObjectOutput objectOutput = remoteCall.getOutputStream();
                // The only argument is the Identifier; unlike the setter at operation 89, no
                // String precedes it.
                objectOutput.writeObject(identifier);
            }
            catch (IOException iOException) {
                throw new MarshalException("error marshalling arguments", iOException);
            }
            this.ref.invoke(remoteCall);
            try {
                ObjectInput objectInput = remoteCall.getInputStream();
                // Reads the eight-byte primitive result.
                long l = objectInput.readLong();
                long l2 = l;
                return l2;
            }
            catch (IOException iOException) {
                throw new UnmarshalException("error unmarshalling return", iOException);
            }
            finally {
                // done in finally.
                this.ref.done(remoteCall);
            }
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Operation 40 takes no arguments and returns a raw Vector.
     */
    public Vector getMaps() throws RemoteException {
        try {
            if (useNewInvoke) {
                // Cast to the raw Vector type.
                return (Vector)this.ref.invoke(this, getMapsMethod, null, -5065196026583124487L);
            }
            // Index 40 selects "java.util.Vector getMaps()".
            RemoteCall remoteCall = this.ref.newCall(this, operations, 40, -7414212909628737566L);
            this.ref.invoke(remoteCall);
            try {
                ObjectInput objectInput = remoteCall.getInputStream();
                // A local copy of the remote Vector.
                Vector vector = (Vector)objectInput.readObject();
                Vector vector2 = vector;
                return vector2;
            }
            catch (IOException iOException) {
                throw new UnmarshalException("error unmarshalling return", iOException);
            }
            catch (ClassNotFoundException classNotFoundException) {
                throw new UnmarshalException("error unmarshalling return", classNotFoundException);
            }
            finally {
                // Released in finally.
                this.ref.done(remoteCall);
            }
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Operation 41 sends one String and returns a raw Vector.
     */
    public Vector getModelInputPathnames(String string) throws RemoteException {
        try {
            if (useNewInvoke) {
                // Single-element argument array; the result is cast to Vector.
                return (Vector)this.ref.invoke(this, getModelInputPathnamesMethod, new Object[]{string}, -6476035789843537804L);
            }
            // Index 41 selects "java.util.Vector getModelInputPathnames(java.lang.String)".
            RemoteCall remoteCall = this.ref.newCall(this, operations, 41, -7414212909628737566L);
            try {
                ObjectOutput objectOutput = remoteCall.getOutputStream();
                // The String argument, null allowed.
                objectOutput.writeObject(string);
            }
            catch (IOException iOException) {
                throw new MarshalException("error marshalling arguments", iOException);
            }
            this.ref.invoke(remoteCall);
            try {
                ObjectInput objectInput = remoteCall.getInputStream();
                // Reads the Vector reply.
                Vector vector = (Vector)objectInput.readObject();
                Vector vector2 = vector;
                return vector2;
            }
            catch (IOException iOException) {
                throw new UnmarshalException("error unmarshalling return", iOException);
            }
            catch (ClassNotFoundException classNotFoundException) {
                throw new UnmarshalException("error unmarshalling return", classNotFoundException);
            }
            finally {
                // done in finally.
                this.ref.done(remoteCall);
            }
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Operation 42 is the parameterless getModels, resolved on SupplementalRmiWorkspace, and
     * returns a raw Vector.
     */
    public Vector getModels() throws RemoteException {
        try {
            if (useNewInvoke) {
                // Uses getModelsMethod, the parameterless overload, with a null argument array.
                return (Vector)this.ref.invoke(this, getModelsMethod, null, -8100663369137487643L);
            }
            // Index 42 is the parameterless getModels and index 43 the one-String form.
            RemoteCall remoteCall = this.ref.newCall(this, operations, 42, -7414212909628737566L);
            this.ref.invoke(remoteCall);
            try {
                ObjectInput objectInput = remoteCall.getInputStream();
                // Reads the Vector reply.
                Vector vector = (Vector)objectInput.readObject();
                Vector vector2 = vector;
                return vector2;
            }
            catch (IOException iOException) {
                throw new UnmarshalException("error unmarshalling return", iOException);
            }
            catch (ClassNotFoundException classNotFoundException) {
                throw new UnmarshalException("error unmarshalling return", classNotFoundException);
            }
            finally {
                // Released in finally.
                this.ref.done(remoteCall);
            }
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Operation 43, the one-String getModels overload, returns a raw Vector.
     */
    @Override
    public Vector getModels(String string) throws RemoteException {
        try {
            if (useNewInvoke) {
                // getModelsByNameMethod matches this overload's parameter list, and this hash
                // constant belongs to it.
                return (Vector)this.ref.invoke(this, getModelsByNameMethod, new Object[]{string}, 6395850432990103567L);
            }
            // Index 43 selects "java.util.Vector getModels(java.lang.String)".
            RemoteCall remoteCall = this.ref.newCall(this, operations, 43, -7414212909628737566L);
            try {
                ObjectOutput objectOutput = remoteCall.getOutputStream();
                // The single String argument.
                objectOutput.writeObject(string);
            }
            catch (IOException iOException) {
                throw new MarshalException("error marshalling arguments", iOException);
            }
            this.ref.invoke(remoteCall);
            try {
                ObjectInput objectInput = remoteCall.getInputStream();
                // Reads the Vector reply.
                Vector vector = (Vector)objectInput.readObject();
                Vector vector2 = vector;
                return vector2;
            }
            catch (IOException iOException) {
                throw new UnmarshalException("error unmarshalling return", iOException);
            }
            catch (ClassNotFoundException classNotFoundException) {
                throw new UnmarshalException("error unmarshalling return", classNotFoundException);
            }
            finally {
                // done in finally.
                this.ref.done(remoteCall);
            }
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Operation 44 takes no arguments and returns a String.
     */
    public String getName() throws RemoteException {
        try {
            if (useNewInvoke) {
                // The String result is cast directly.
                return (String)this.ref.invoke(this, getNameMethod, null, 6317137956467216454L);
            }
            // Index 44 selects "java.lang.String getName()".
            RemoteCall remoteCall = this.ref.newCall(this, operations, 44, -7414212909628737566L);
            this.ref.invoke(remoteCall);
            try {
                ObjectInput objectInput = remoteCall.getInputStream();
                // Reads the String reply.
                String string = (String)objectInput.readObject();
                String string2 = string;
                return string2;
            }
            catch (IOException iOException) {
                throw new UnmarshalException("error unmarshalling return", iOException);
            }
            catch (ClassNotFoundException classNotFoundException) {
                throw new UnmarshalException("error unmarshalling return", classNotFoundException);
            }
            finally {
                // Released in finally.
                this.ref.done(remoteCall);
            }
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Operation 45 takes no arguments and returns an int.
     */
    public int getNextManagerIndex() throws RemoteException {
        try {
            if (useNewInvoke) {
                // The cast to Integer unboxes to int.
                return (Integer)this.ref.invoke(this, getNextManagerIndexMethod, null, -1974581817603046555L);
            }
            // Index 45 selects "int getNextManagerIndex()".
            RemoteCall remoteCall = this.ref.newCall(this, operations, 45, -7414212909628737566L);
            this.ref.invoke(remoteCall);
            try {
                ObjectInput objectInput = remoteCall.getInputStream();
                // Reads the primitive int.
                int n = objectInput.readInt();
                int n2 = n;
                return n2;
            }
            catch (IOException iOException) {
                throw new UnmarshalException("error unmarshalling return", iOException);
            }
            finally {
                // done in finally.
                this.ref.done(remoteCall);
            }
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Operation 46, from SupplementalRmiWorkspace, sends one String and returns an int.
     */
    @Override
    public int getNextModelIndex(String string) throws RemoteException {
        try {
            if (useNewInvoke) {
                // The String goes in as the only argument; the Integer result is unboxed.
                return (Integer)this.ref.invoke(this, getNextModelIndexMethod, new Object[]{string}, 6904361768262413691L);
            }
            // Index 46 selects "int getNextModelIndex(java.lang.String)".
            RemoteCall remoteCall = this.ref.newCall(this, operations, 46, -7414212909628737566L);
            try {
                ObjectOutput objectOutput = remoteCall.getOutputStream();
                // The single String argument.
                objectOutput.writeObject(string);
            }
            catch (IOException iOException) {
                throw new MarshalException("error marshalling arguments", iOException);
            }
            this.ref.invoke(remoteCall);
            try {
                ObjectInput objectInput = remoteCall.getInputStream();
                // Reads the primitive int.
                int n = objectInput.readInt();
                int n2 = n;
                return n2;
            }
            catch (IOException iOException) {
                throw new UnmarshalException("error unmarshalling return", iOException);
            }
            finally {
                // Released in finally.
                this.ref.done(remoteCall);
            }
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Operation 47 takes no arguments and returns a raw Vector.
     */
    public Vector getOpenChildWorkspaces() throws RemoteException {
        try {
            if (useNewInvoke) {
                // Cast to Vector.
                return (Vector)this.ref.invoke(this, getOpenChildWorkspacesMethod, null, 3466447994735525349L);
            }
            // Index 47 selects "java.util.Vector getOpenChildWorkspaces()".
            RemoteCall remoteCall = this.ref.newCall(this, operations, 47, -7414212909628737566L);
            this.ref.invoke(remoteCall);
            try {
                ObjectInput objectInput = remoteCall.getInputStream();
                // If the elements are exported remote objects, they arrive as stubs inside the
                // copied Vector.
                Vector vector = (Vector)objectInput.readObject();
                Vector vector2 = vector;
                return vector2;
            }
            catch (IOException iOException) {
                throw new UnmarshalException("error unmarshalling return", iOException);
            }
            catch (ClassNotFoundException classNotFoundException) {
                throw new UnmarshalException("error unmarshalling return", classNotFoundException);
            }
            finally {
                // done in finally.
                this.ref.done(remoteCall);
            }
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Operation 48 is the parameterless getOrderedModels from SupplementalRmiWorkspace and returns
     * a raw Vector.
     */
    public Vector getOrderedModels() throws RemoteException {
        try {
            if (useNewInvoke) {
                // Uses getOrderedModelsMethod, the parameterless overload.
                return (Vector)this.ref.invoke(this, getOrderedModelsMethod, null, 2852110965447417692L);
            }
            // Index 48 is the parameterless form and 49 the one-String form.
            RemoteCall remoteCall = this.ref.newCall(this, operations, 48, -7414212909628737566L);
            this.ref.invoke(remoteCall);
            try {
                ObjectInput objectInput = remoteCall.getInputStream();
                // Reads the Vector reply.
                Vector vector = (Vector)objectInput.readObject();
                Vector vector2 = vector;
                return vector2;
            }
            catch (IOException iOException) {
                throw new UnmarshalException("error unmarshalling return", iOException);
            }
            catch (ClassNotFoundException classNotFoundException) {
                throw new UnmarshalException("error unmarshalling return", classNotFoundException);
            }
            finally {
                // Released in finally.
                this.ref.done(remoteCall);
            }
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Operation 49, the one-String getOrderedModels overload, returns a raw Vector.
     */
    @Override
    public Vector getOrderedModels(String string) throws RemoteException {
        try {
            if (useNewInvoke) {
                // getOrderedModelsByNameMethod pairs with this overload's hash constant.
                return (Vector)this.ref.invoke(this, getOrderedModelsByNameMethod, new Object[]{string}, -286266652391377333L);
            }
            // Index 49 selects "java.util.Vector getOrderedModels(java.lang.String)".
            RemoteCall remoteCall = this.ref.newCall(this, operations, 49, -7414212909628737566L);
            try {
                ObjectOutput objectOutput = remoteCall.getOutputStream();
                // The single String argument.
                objectOutput.writeObject(string);
            }
            catch (IOException iOException) {
                throw new MarshalException("error marshalling arguments", iOException);
            }
            this.ref.invoke(remoteCall);
            try {
                ObjectInput objectInput = remoteCall.getInputStream();
                // Reads the Vector reply.
                Vector vector = (Vector)objectInput.readObject();
                Vector vector2 = vector;
                return vector2;
            }
            catch (IOException iOException) {
                throw new UnmarshalException("error unmarshalling return", iOException);
            }
            catch (ClassNotFoundException classNotFoundException) {
                throw new UnmarshalException("error unmarshalling return", classNotFoundException);
            }
            finally {
                // done in finally.
                this.ref.done(remoteCall);
            }
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Operation 50 takes no arguments and returns a String.
     */
    public String getParentTitleName() throws RemoteException {
        try {
            if (useNewInvoke) {
                // The String result is cast directly.
                return (String)this.ref.invoke(this, getParentTitleNameMethod, null, -5289720497765072677L);
            }
            // Index 50 selects "java.lang.String getParentTitleName()".
            RemoteCall remoteCall = this.ref.newCall(this, operations, 50, -7414212909628737566L);
            this.ref.invoke(remoteCall);
            try {
                ObjectInput objectInput = remoteCall.getInputStream();
                // Reads the String reply, null preserved.
                String string = (String)objectInput.readObject();
                String string2 = string;
                return string2;
            }
            catch (IOException iOException) {
                throw new UnmarshalException("error unmarshalling return", iOException);
            }
            catch (ClassNotFoundException classNotFoundException) {
                throw new UnmarshalException("error unmarshalling return", classNotFoundException);
            }
            finally {
                // Released in finally.
                this.ref.done(remoteCall);
            }
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Operation 51 sends a String and returns a String.
     */
    public String getProperty(String string) throws RemoteException {
        try {
            if (useNewInvoke) {
                // The key String is the only argument; the reply is cast to String.
                return (String)this.ref.invoke(this, getPropertyMethod, new Object[]{string}, 77249282285080913L);
            }
            // Index 51 selects "java.lang.String getProperty(java.lang.String)".
            RemoteCall remoteCall = this.ref.newCall(this, operations, 51, -7414212909628737566L);
            try {
                ObjectOutput objectOutput = remoteCall.getOutputStream();
                // The argument String.
                objectOutput.writeObject(string);
            }
            catch (IOException iOException) {
                throw new MarshalException("error marshalling arguments", iOException);
            }
            this.ref.invoke(remoteCall);
            try {
                ObjectInput objectInput = remoteCall.getInputStream();
                // The reply is held in string2 because the parameter already uses the name string;
                // the two must not be mixed up when editing.
                String string2 = (String)objectInput.readObject();
                String string3 = string2;
                return string3;
            }
            catch (IOException iOException) {
                throw new UnmarshalException("error unmarshalling return", iOException);
            }
            catch (ClassNotFoundException classNotFoundException) {
                throw new UnmarshalException("error unmarshalling return", classNotFoundException);
            }
            finally {
                // done in finally.
                this.ref.done(remoteCall);
            }
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Operation 52 sends a String and returns a String.
     */
    public String getRelativePath(String string) throws RemoteException {
        try {
            if (useNewInvoke) {
                // One-element argument array; the result is cast to String.
                return (String)this.ref.invoke(this, getRelativePathMethod, new Object[]{string}, -137122826806963108L);
            }
            // Index 52 selects "java.lang.String getRelativePath(java.lang.String)".
            RemoteCall remoteCall = this.ref.newCall(this, operations, 52, -7414212909628737566L);
            try {
                ObjectOutput objectOutput = remoteCall.getOutputStream();
                // The input path String, sent as given.
                objectOutput.writeObject(string);
            }
            catch (IOException iOException) {
                throw new MarshalException("error marshalling arguments", iOException);
            }
            this.ref.invoke(remoteCall);
            try {
                ObjectInput objectInput = remoteCall.getInputStream();
                // Reads the returned String into string2, keeping it separate from the parameter.
                String string2 = (String)objectInput.readObject();
                String string3 = string2;
                return string3;
            }
            catch (IOException iOException) {
                throw new UnmarshalException("error unmarshalling return", iOException);
            }
            catch (ClassNotFoundException classNotFoundException) {
                throw new UnmarshalException("error unmarshalling return", classNotFoundException);
            }
            finally {
                // Released in finally.
                this.ref.done(remoteCall);
            }
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Operation 53 sends three Strings and returns a raw Vector.
     */
    public Vector getRemoteFileIDList(String string, String string2, String string3) throws RemoteException {
        try {
            if (useNewInvoke) {
                // Three Strings packed in parameter order.
                return (Vector)this.ref.invoke(this, getRemoteFileIDListMethod, new Object[]{string, string2, string3}, 3903895663090815372L);
            }
            // Index 53 selects "java.util.Vector getRemoteFileIDList(java.lang.String,
            // java.lang.String, java.lang.String)".
            RemoteCall remoteCall = this.ref.newCall(this, operations, 53, -7414212909628737566L);
            try {
                ObjectOutput objectOutput = remoteCall.getOutputStream();
                objectOutput.writeObject(string);
                objectOutput.writeObject(string2);
                // All three arguments share one type, so only their write order tells the receiver
                // which is which; reordering these lines would silently permute them.
                objectOutput.writeObject(string3);
            }
            catch (IOException iOException) {
                throw new MarshalException("error marshalling arguments", iOException);
            }
            this.ref.invoke(remoteCall);
            try {
                ObjectInput objectInput = remoteCall.getInputStream();
                // Reads the Vector reply.
                Vector vector = (Vector)objectInput.readObject();
                Vector vector2 = vector;
                return vector2;
            }
            catch (IOException iOException) {
                throw new UnmarshalException("error unmarshalling return", iOException);
            }
            catch (ClassNotFoundException classNotFoundException) {
                throw new UnmarshalException("error unmarshalling return", classNotFoundException);
            }
            finally {
                // done in finally.
                this.ref.done(remoteCall);
            }
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Operation 54 takes no arguments and returns a String.
     */
    public String getStreamAlignmentUnits() throws RemoteException {
        try {
            if (useNewInvoke) {
                // The String result is cast directly.
                return (String)this.ref.invoke(this, getStreamAlignmentUnitsMethod, null, -2420822863904078011L);
            }
            // Index 54 selects "java.lang.String getStreamAlignmentUnits()".
            RemoteCall remoteCall = this.ref.newCall(this, operations, 54, -7414212909628737566L);
            this.ref.invoke(remoteCall);
            try {
                ObjectInput objectInput = remoteCall.getInputStream();
                // Reads the String reply.
                String string = (String)objectInput.readObject();
                String string2 = string;
                return string2;
            }
            catch (IOException iOException) {
                throw new UnmarshalException("error unmarshalling return", iOException);
            }
            catch (ClassNotFoundException classNotFoundException) {
                throw new UnmarshalException("error unmarshalling return", classNotFoundException);
            }
            finally {
                // Released in finally.
                this.ref.done(remoteCall);
            }
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Operation 55 takes no arguments and returns a java.util.TimeZone.
     */
    public TimeZone getTimeZone() throws RemoteException {
        try {
            if (useNewInvoke) {
                // Cast of the result to TimeZone.
                return (TimeZone)this.ref.invoke(this, getTimeZoneMethod, null, 7274813919905420205L);
            }
            // Index 55 selects "java.util.TimeZone getTimeZone()".
            RemoteCall remoteCall = this.ref.newCall(this, operations, 55, -7414212909628737566L);
            this.ref.invoke(remoteCall);
            try {
                ObjectInput objectInput = remoteCall.getInputStream();
                // TimeZone is serializable, and its concrete subclass must exist here, or
                // readObject fails with ClassNotFoundException.
                TimeZone timeZone = (TimeZone)objectInput.readObject();
                TimeZone timeZone2 = timeZone;
                return timeZone2;
            }
            catch (IOException iOException) {
                throw new UnmarshalException("error unmarshalling return", iOException);
            }
            catch (ClassNotFoundException classNotFoundException) {
                throw new UnmarshalException("error unmarshalling return", classNotFoundException);
            }
            finally {
                // done in finally.
                this.ref.done(remoteCall);
            }
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Operation 56 takes no arguments and returns a String.
     */
    public String getTitleName() throws RemoteException {
        try {
            if (useNewInvoke) {
                // The String result is cast directly.
                return (String)this.ref.invoke(this, getTitleNameMethod, null, -6615664742844254279L);
            }
            // Index 56 selects "java.lang.String getTitleName()".
            RemoteCall remoteCall = this.ref.newCall(this, operations, 56, -7414212909628737566L);
            this.ref.invoke(remoteCall);
            try {
                ObjectInput objectInput = remoteCall.getInputStream();
                // Reads the String reply.
                String string = (String)objectInput.readObject();
                String string2 = string;
                return string2;
            }
            catch (IOException iOException) {
                throw new UnmarshalException("error unmarshalling return", iOException);
            }
            catch (ClassNotFoundException classNotFoundException) {
                throw new UnmarshalException("error unmarshalling return", classNotFoundException);
            }
            finally {
                // Released in finally.
                this.ref.done(remoteCall);
            }
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Operation 57 takes no arguments and returns an int.
     */
    public int getUnitSystem() throws RemoteException {
        try {
            if (useNewInvoke) {
                // The cast to Integer unboxes to int.
                return (Integer)this.ref.invoke(this, getUnitSystemMethod, null, -4178119653050966808L);
            }
            // Index 57 selects "int getUnitSystem()".
            RemoteCall remoteCall = this.ref.newCall(this, operations, 57, -7414212909628737566L);
            this.ref.invoke(remoteCall);
            try {
                ObjectInput objectInput = remoteCall.getInputStream();
                // Reads the primitive int.
                int n = objectInput.readInt();
                int n2 = n;
                return n2;
            }
            catch (IOException iOException) {
                throw new UnmarshalException("error unmarshalling return", iOException);
            }
            finally {
                // done in finally.
                this.ref.done(remoteCall);
            }
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Operation 58 takes no arguments and returns a String.
     */
    public String getUrl() throws RemoteException {
        try {
            if (useNewInvoke) {
                // The String result is cast directly.
                return (String)this.ref.invoke(this, getUrlMethod, null, -3916922505016776705L);
            }
            // Index 58 selects "java.lang.String getUrl()".
            RemoteCall remoteCall = this.ref.newCall(this, operations, 58, -7414212909628737566L);
            this.ref.invoke(remoteCall);
            try {
                ObjectInput objectInput = remoteCall.getInputStream();
                // Reads the String reply.
                String string = (String)objectInput.readObject();
                String string2 = string;
                return string2;
            }
            catch (IOException iOException) {
                throw new UnmarshalException("error unmarshalling return", iOException);
            }
            catch (ClassNotFoundException classNotFoundException) {
                throw new UnmarshalException("error unmarshalling return", classNotFoundException);
            }
            finally {
                // Released in finally.
                this.ref.done(remoteCall);
            }
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Operation 59 takes no arguments and returns a raw Vector.
     */
    public Vector getUsers() throws RemoteException {
        try {
            if (useNewInvoke) {
                // Cast to Vector.
                return (Vector)this.ref.invoke(this, getUsersMethod, null, 6701517281936087850L);
            }
            // Index 59 selects "java.util.Vector getUsers()".
            RemoteCall remoteCall = this.ref.newCall(this, operations, 59, -7414212909628737566L);
            this.ref.invoke(remoteCall);
            try {
                ObjectInput objectInput = remoteCall.getInputStream();
                // Reads the Vector reply as a local copy.
                Vector vector = (Vector)objectInput.readObject();
                Vector vector2 = vector;
                return vector2;
            }
            catch (IOException iOException) {
                throw new UnmarshalException("error unmarshalling return", iOException);
            }
            catch (ClassNotFoundException classNotFoundException) {
                throw new UnmarshalException("error unmarshalling return", classNotFoundException);
            }
            finally {
                // done in finally.
                this.ref.done(remoteCall);
            }
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Operation 60 takes no arguments and returns a String.
     */
    public String getWorkspaceFile() throws RemoteException {
        try {
            if (useNewInvoke) {
                // The String result is cast directly.
                return (String)this.ref.invoke(this, getWorkspaceFileMethod, null, -185146402110256257L);
            }
            // Index 60 selects "java.lang.String getWorkspaceFile()".
            RemoteCall remoteCall = this.ref.newCall(this, operations, 60, -7414212909628737566L);
            this.ref.invoke(remoteCall);
            try {
                ObjectInput objectInput = remoteCall.getInputStream();
                // Reads the String reply.
                String string = (String)objectInput.readObject();
                String string2 = string;
                return string2;
            }
            catch (IOException iOException) {
                throw new UnmarshalException("error unmarshalling return", iOException);
            }
            catch (ClassNotFoundException classNotFoundException) {
                throw new UnmarshalException("error unmarshalling return", classNotFoundException);
            }
            finally {
                // Released in finally.
                this.ref.done(remoteCall);
            }
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Operation 61 takes no arguments and returns a String.
     */
    public String getWorkspacePath() throws RemoteException {
        try {
            if (useNewInvoke) {
                // The String result is cast directly.
                return (String)this.ref.invoke(this, getWorkspacePathMethod, null, -7406516271249527296L);
            }
            // Index 61 selects "java.lang.String getWorkspacePath()".
            RemoteCall remoteCall = this.ref.newCall(this, operations, 61, -7414212909628737566L);
            this.ref.invoke(remoteCall);
            try {
                ObjectInput objectInput = remoteCall.getInputStream();
                // Reads the String reply.
                String string = (String)objectInput.readObject();
                String string2 = string;
                return string2;
            }
            catch (IOException iOException) {
                throw new UnmarshalException("error unmarshalling return", iOException);
            }
            catch (ClassNotFoundException classNotFoundException) {
                throw new UnmarshalException("error unmarshalling return", classNotFoundException);
            }
            finally {
                // done in finally.
                this.ref.done(remoteCall);
            }
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Operation 62 takes no arguments and returns a String.
     */
    public String getWorkspaceType() throws RemoteException {
        try {
            if (useNewInvoke) {
                // The String result is cast directly.
                return (String)this.ref.invoke(this, getWorkspaceTypeMethod, null, 1681989045235167470L);
            }
            // Index 62 selects "java.lang.String getWorkspaceType()".
            RemoteCall remoteCall = this.ref.newCall(this, operations, 62, -7414212909628737566L);
            this.ref.invoke(remoteCall);
            try {
                ObjectInput objectInput = remoteCall.getInputStream();
                // Reads the String reply.
                String string = (String)objectInput.readObject();
                String string2 = string;
                return string2;
            }
            catch (IOException iOException) {
                throw new UnmarshalException("error unmarshalling return", iOException);
            }
            catch (ClassNotFoundException classNotFoundException) {
                throw new UnmarshalException("error unmarshalling return", classNotFoundException);
            }
            finally {
                // Released in finally.
                this.ref.done(remoteCall);
            }
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Operation 63 sends one String and returns a boolean.
     */
    public boolean isFullPath(String string) throws RemoteException {
        try {
            if (useNewInvoke) {
                // The Boolean result is unboxed by the cast.
                return (Boolean)this.ref.invoke(this, isFullPathMethod, new Object[]{string}, 5427398178676787568L);
            }
            // Index 63 selects "boolean isFullPath(java.lang.String)".
            RemoteCall remoteCall = this.ref.newCall(this, operations, 63, -7414212909628737566L);
            try {
                ObjectOutput objectOutput = remoteCall.getOutputStream();
                // The path String, sent unchanged; this stub does not inspect it.
                objectOutput.writeObject(string);
            }
            catch (IOException iOException) {
                throw new MarshalException("error marshalling arguments", iOException);
            }
            this.ref.invoke(remoteCall);
            try {
                ObjectInput objectInput = remoteCall.getInputStream();
                // Reads the boolean result.
                boolean bl = objectInput.readBoolean();
                boolean bl2 = bl;
                return bl2;
            }
            catch (IOException iOException) {
                throw new UnmarshalException("error unmarshalling return", iOException);
            }
            finally {
                // done in finally.
                this.ref.done(remoteCall);
            }
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Operation 64 sends one String and returns a String array.
     */
    public String[] list(String string) throws RemoteException {
        try {
            if (useNewInvoke) {
                // listMethod is the one-String list overload; the result is cast to String[].
                return (String[])this.ref.invoke(this, listMethod, new Object[]{string}, -6602527087915450038L);
            }
            // Index 64 selects the one-argument list; the "[]" after the parameters in its table
            // entry marks the array return.
            RemoteCall remoteCall = this.ref.newCall(this, operations, 64, -7414212909628737566L);
            try {
                ObjectOutput objectOutput = remoteCall.getOutputStream();
                // The single String argument.
                objectOutput.writeObject(string);
            }
            catch (IOException iOException) {
                throw new MarshalException("error marshalling arguments", iOException);
            }
            this.ref.invoke(remoteCall);
            try {
                ObjectInput objectInput = remoteCall.getInputStream();
                // The array comes back as one serialized object, so readObject and a cast to
                // String[] rebuild it; null or an empty array passes through unchanged.
                String[] arrstring = (String[])objectInput.readObject();
                String[] arrstring2 = arrstring;
                return arrstring2;
            }
            catch (IOException iOException) {
                throw new UnmarshalException("error unmarshalling return", iOException);
            }
            catch (ClassNotFoundException classNotFoundException) {
                throw new UnmarshalException("error unmarshalling return", classNotFoundException);
            }
            finally {
                // Released in finally.
                this.ref.done(remoteCall);
            }
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Operation 65 sends two Strings and returns a String array.
     */
    public String[] list(String string, String string2) throws RemoteException {
        try {
            if (useNewInvoke) {
                // listWithSeparatorMethod matches the two-String list overload and its own hash
                // constant.
                return (String[])this.ref.invoke(this, listWithSeparatorMethod, new Object[]{string, string2}, -1012913575507064581L);
            }
            // Index 65 selects "java.lang.String list(java.lang.String, java.lang.String)[]".
            RemoteCall remoteCall = this.ref.newCall(this, operations, 65, -7414212909628737566L);
            try {
                ObjectOutput objectOutput = remoteCall.getOutputStream();
                objectOutput.writeObject(string);
                // Written second, after the first String, in parameter order.
                objectOutput.writeObject(string2);
            }
            catch (IOException iOException) {
                throw new MarshalException("error marshalling arguments", iOException);
            }
            this.ref.invoke(remoteCall);
            try {
                ObjectInput objectInput = remoteCall.getInputStream();
                // Rebuilds the returned String array.
                String[] arrstring = (String[])objectInput.readObject();
                String[] arrstring2 = arrstring;
                return arrstring2;
            }
            catch (IOException iOException) {
                throw new UnmarshalException("error unmarshalling return", iOException);
            }
            catch (ClassNotFoundException classNotFoundException) {
                throw new UnmarshalException("error unmarshalling return", classNotFoundException);
            }
            finally {
                // done in finally.
                this.ref.done(remoteCall);
            }
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Operation 66 takes no arguments and returns a String.
     */
    public String lnSeparator() throws RemoteException {
        try {
            if (useNewInvoke) {
                // The String result is cast directly.
                return (String)this.ref.invoke(this, lnSeparatorMethod, null, 7297370105066904980L);
            }
            // Index 66 selects "java.lang.String lnSeparator()".
            RemoteCall remoteCall = this.ref.newCall(this, operations, 66, -7414212909628737566L);
            this.ref.invoke(remoteCall);
            try {
                ObjectInput objectInput = remoteCall.getInputStream();
                // Reads the String reply produced on the remote side, not this client's own value.
                String string = (String)objectInput.readObject();
                String string2 = string;
                return string2;
            }
            catch (IOException iOException) {
                throw new UnmarshalException("error unmarshalling return", iOException);
            }
            catch (ClassNotFoundException classNotFoundException) {
                throw new UnmarshalException("error unmarshalling return", classNotFoundException);
            }
            finally {
                // Released in finally.
                this.ref.done(remoteCall);
            }
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Operation 67 sends a String and returns a String.
     */
    public String makeAbsolutePath(String string) throws RemoteException {
        try {
            if (useNewInvoke) {
                // One-element argument array; the result is cast to String.
                return (String)this.ref.invoke(this, makeAbsolutePathMethod, new Object[]{string}, -1427529726160393472L);
            }
            // Index 67 selects "java.lang.String makeAbsolutePath(java.lang.String)".
            RemoteCall remoteCall = this.ref.newCall(this, operations, 67, -7414212909628737566L);
            try {
                ObjectOutput objectOutput = remoteCall.getOutputStream();
                // The path String as given.
                objectOutput.writeObject(string);
            }
            catch (IOException iOException) {
                throw new MarshalException("error marshalling arguments", iOException);
            }
            this.ref.invoke(remoteCall);
            try {
                ObjectInput objectInput = remoteCall.getInputStream();
                // The converted path comes back as string2.
                String string2 = (String)objectInput.readObject();
                String string3 = string2;
                return string3;
            }
            catch (IOException iOException) {
                throw new UnmarshalException("error unmarshalling return", iOException);
            }
            catch (ClassNotFoundException classNotFoundException) {
                throw new UnmarshalException("error unmarshalling return", classNotFoundException);
            }
            finally {
                // done in finally.
                this.ref.done(remoteCall);
            }
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Operation 68 sends a String and an Identifier and returns an Identifier.
     */
    public Identifier newFile(String string, Identifier identifier) throws RemoteException {
        try {
            if (useNewInvoke) {
                // Both arguments in parameter order; the result is cast to Identifier.
                return (Identifier)this.ref.invoke(this, newFileMethod, new Object[]{string, identifier}, -5668214729064388059L);
            }
            // Index 68 selects "hec.io.Identifier newFile(java.lang.String, hec.io.Identifier)".
            RemoteCall remoteCall = this.ref.newCall(this, operations, 68, -7414212909628737566L);
            try {
                ObjectOutput objectOutput = remoteCall.getOutputStream();
                objectOutput.writeObject(string);
                // The Identifier argument follows the String.
                objectOutput.writeObject(identifier);
            }
            catch (IOException iOException) {
                throw new MarshalException("error marshalling arguments", iOException);
            }
            this.ref.invoke(remoteCall);
            try {
                ObjectInput objectInput = remoteCall.getInputStream();
                // The returned Identifier is a separate deserialized object, not the argument that
                // was passed in.
                Identifier identifier2 = (Identifier)objectInput.readObject();
                Identifier identifier3 = identifier2;
                return identifier3;
            }
            catch (IOException iOException) {
                throw new UnmarshalException("error unmarshalling return", iOException);
            }
            catch (ClassNotFoundException classNotFoundException) {
                throw new UnmarshalException("error unmarshalling return", classNotFoundException);
            }
            finally {
                // Released in finally.
                this.ref.done(remoteCall);
            }
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Operation 69 sends an Identifier and a String and returns an RmiWorkspace.
     */
    public RmiWorkspace newWorkspace(Identifier identifier, String string) throws RemoteException {
        try {
            if (useNewInvoke) {
                // Identifier first, then String, matching this method's parameter list.
                return (RmiWorkspace)this.ref.invoke(this, newWorkspaceMethod, new Object[]{identifier, string}, 123821101761691866L);
            }
            // Index 69 selects "hec.rmi.csinterface.RmiWorkspace newWorkspace(hec.io.Identifier,
            // java.lang.String)".
            RemoteCall remoteCall = this.ref.newCall(this, operations, 69, -7414212909628737566L);
            try {
                ObjectOutput objectOutput = remoteCall.getOutputStream();
                objectOutput.writeObject(identifier);
                // Unlike most methods here, the Identifier is written before the String, so
                // copying another method's write order would break this call.
                objectOutput.writeObject(string);
            }
            catch (IOException iOException) {
                throw new MarshalException("error marshalling arguments", iOException);
            }
            this.ref.invoke(remoteCall);
            try {
                ObjectInput objectInput = remoteCall.getInputStream();
                // If the result is an exported workspace, a stub arrives, and calls on it are
                // remote.
                RmiWorkspace rmiWorkspace = (RmiWorkspace)objectInput.readObject();
                RmiWorkspace rmiWorkspace2 = rmiWorkspace;
                return rmiWorkspace2;
            }
            catch (IOException iOException) {
                throw new UnmarshalException("error unmarshalling return", iOException);
            }
            catch (ClassNotFoundException classNotFoundException) {
                throw new UnmarshalException("error unmarshalling return", classNotFoundException);
            }
            finally {
                // done in finally.
                this.ref.done(remoteCall);
            }
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Operation 70 sends a String and an Identifier and returns an Identifier.
     */
    public Identifier openFile(String string, Identifier identifier) throws RemoteException {
        try {
            if (useNewInvoke) {
                // openFileByIdMethod is the overload whose second parameter is an Identifier.
                return (Identifier)this.ref.invoke(this, openFileByIdMethod, new Object[]{string, identifier}, -5558650362786078353L);
            }
            // Index 70 selects "hec.io.Identifier openFile(java.lang.String, hec.io.Identifier)";
            // it sorts before the String form because hec.io precedes java.lang.
            RemoteCall remoteCall = this.ref.newCall(this, operations, 70, -7414212909628737566L);
            try {
                ObjectOutput objectOutput = remoteCall.getOutputStream();
                objectOutput.writeObject(string);
                // The Identifier argument.
                objectOutput.writeObject(identifier);
            }
            catch (IOException iOException) {
                throw new MarshalException("error marshalling arguments", iOException);
            }
            this.ref.invoke(remoteCall);
            try {
                ObjectInput objectInput = remoteCall.getInputStream();
                // Reads the returned Identifier.
                Identifier identifier2 = (Identifier)objectInput.readObject();
                Identifier identifier3 = identifier2;
                return identifier3;
            }
            catch (IOException iOException) {
                throw new UnmarshalException("error unmarshalling return", iOException);
            }
            catch (ClassNotFoundException classNotFoundException) {
                throw new UnmarshalException("error unmarshalling return", classNotFoundException);
            }
            finally {
                // Released in finally.
                this.ref.done(remoteCall);
            }
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Operation 71 sends two Strings and returns an Identifier.
     */
    public Identifier openFile(String string, String string2) throws RemoteException {
        try {
            if (useNewInvoke) {
                // openFileByNameMethod is the overload whose second parameter is a String.
                return (Identifier)this.ref.invoke(this, openFileByNameMethod, new Object[]{string, string2}, 1404992004320575657L);
            }
            // Index 71 selects "hec.io.Identifier openFile(java.lang.String, java.lang.String)".
            RemoteCall remoteCall = this.ref.newCall(this, operations, 71, -7414212909628737566L);
            try {
                ObjectOutput objectOutput = remoteCall.getOutputStream();
                objectOutput.writeObject(string);
                // The second String, written after the first; the two are told apart only by
                // order.
                objectOutput.writeObject(string2);
            }
            catch (IOException iOException) {
                throw new MarshalException("error marshalling arguments", iOException);
            }
            this.ref.invoke(remoteCall);
            try {
                ObjectInput objectInput = remoteCall.getInputStream();
                // Reads the returned Identifier.
                Identifier identifier = (Identifier)objectInput.readObject();
                Identifier identifier2 = identifier;
                return identifier2;
            }
            catch (IOException iOException) {
                throw new UnmarshalException("error unmarshalling return", iOException);
            }
            catch (ClassNotFoundException classNotFoundException) {
                throw new UnmarshalException("error unmarshalling return", classNotFoundException);
            }
            finally {
                // done in finally.
                this.ref.done(remoteCall);
            }
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Operation 72 sends an Identifier and a String and returns an RmiWorkspace, the same shape as
     * operation 69 under a different index and hash.
     */
    public RmiWorkspace openWorkspace(Identifier identifier, String string) throws RemoteException {
        try {
            if (useNewInvoke) {
                // Identifier first, then String, in the array.
                return (RmiWorkspace)this.ref.invoke(this, openWorkspaceMethod, new Object[]{identifier, string}, -7882299582454009205L);
            }
            // Index 72 selects "hec.rmi.csinterface.RmiWorkspace openWorkspace(hec.io.Identifier,
            // java.lang.String)".
            RemoteCall remoteCall = this.ref.newCall(this, operations, 72, -7414212909628737566L);
            try {
                ObjectOutput objectOutput = remoteCall.getOutputStream();
                objectOutput.writeObject(identifier);
                // The String follows the Identifier here.
                objectOutput.writeObject(string);
            }
            catch (IOException iOException) {
                throw new MarshalException("error marshalling arguments", iOException);
            }
            this.ref.invoke(remoteCall);
            try {
                ObjectInput objectInput = remoteCall.getInputStream();
                // Reads the returned workspace, a stub if it was exported remotely.
                RmiWorkspace rmiWorkspace = (RmiWorkspace)objectInput.readObject();
                RmiWorkspace rmiWorkspace2 = rmiWorkspace;
                return rmiWorkspace2;
            }
            catch (IOException iOException) {
                throw new UnmarshalException("error unmarshalling return", iOException);
            }
            catch (ClassNotFoundException classNotFoundException) {
                throw new UnmarshalException("error unmarshalling return", classNotFoundException);
            }
            finally {
                // Released in finally.
                this.ref.done(remoteCall);
            }
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Operation 73 sends one callback argument and returns nothing, the same shape as operation 0.
     */
    public void removeCallBack(RmiWkspCallBack rmiWkspCallBack) throws RemoteException {
        try {
            if (useNewInvoke) {
                // Reflective call with its own hash constant; the void result is dropped.
                this.ref.invoke(this, removeCallBackMethod, new Object[]{rmiWkspCallBack}, -7847862914170694438L);
                return;
            }
            // Index 73 selects "void removeCallBack(hec.rmi.csinterface.RmiWkspCallBack)".
            RemoteCall remoteCall = this.ref.newCall(this, operations, 73, -7414212909628737566L);
            try {
                ObjectOutput objectOutput = remoteCall.getOutputStream();
                // The callback is marshalled the same way as in addCallBack, as a stub if it is an
                // exported remote object.
                objectOutput.writeObject(rmiWkspCallBack);
            }
            catch (IOException iOException) {
                throw new MarshalException("error marshalling arguments", iOException);
            }
            this.ref.invoke(remoteCall);
            // done after a successful invoke.
            this.ref.done(remoteCall);
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Operation 74 sends a String and an Identifier and returns a boolean. The other removeManager
     * overload, at 75, takes a ManagerProxy and returns nothing.
     */
    public boolean removeManager(String string, Identifier identifier) throws RemoteException {
        try {
            if (useNewInvoke) {
                // removeManagerByIdMethod is the overload with an Identifier parameter; its
                // Boolean result is unboxed.
                return (Boolean)this.ref.invoke(this, removeManagerByIdMethod, new Object[]{string, identifier}, -5016847682726985849L);
            }
            // Index 74 selects "boolean removeManager(java.lang.String, hec.io.Identifier)".
            RemoteCall remoteCall = this.ref.newCall(this, operations, 74, -7414212909628737566L);
            try {
                ObjectOutput objectOutput = remoteCall.getOutputStream();
                objectOutput.writeObject(string);
                // The Identifier argument follows the String.
                objectOutput.writeObject(identifier);
            }
            catch (IOException iOException) {
                throw new MarshalException("error marshalling arguments", iOException);
            }
            this.ref.invoke(remoteCall);
            try {
                ObjectInput objectInput = remoteCall.getInputStream();
                // Reads the boolean result.
                boolean bl = objectInput.readBoolean();
                boolean bl2 = bl;
                return bl2;
            }
            catch (IOException iOException) {
                throw new UnmarshalException("error unmarshalling return", iOException);
            }
            finally {
                // Released in finally.
                this.ref.done(remoteCall);
            }
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Operation 75 sends a String and a ManagerProxy and returns nothing.
     */
    public void removeManager(String string, ManagerProxy managerProxy) throws RemoteException {
        try {
            if (useNewInvoke) {
                // removeManagerMethod is the ManagerProxy overload; nothing is returned to unbox.
                this.ref.invoke(this, removeManagerMethod, new Object[]{string, managerProxy}, 4491077346770999635L);
                return;
            }
            // Index 75 selects "void removeManager(java.lang.String, hec.model.ManagerProxy)".
            RemoteCall remoteCall = this.ref.newCall(this, operations, 75, -7414212909628737566L);
            try {
                ObjectOutput objectOutput = remoteCall.getOutputStream();
                objectOutput.writeObject(string);
                // The ManagerProxy is serialized after the String.
                objectOutput.writeObject(managerProxy);
            }
            catch (IOException iOException) {
                throw new MarshalException("error marshalling arguments", iOException);
            }
            this.ref.invoke(remoteCall);
            // done after a successful invoke.
            this.ref.done(remoteCall);
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Operation 76 sends a String and a MapIdentifier and returns a boolean, the same shape as
     * addMap.
     */
    public boolean removeMap(String string, MapIdentifier mapIdentifier) throws RemoteException {
        try {
            if (useNewInvoke) {
                // The Boolean result is unboxed.
                return (Boolean)this.ref.invoke(this, removeMapMethod, new Object[]{string, mapIdentifier}, -6599565064976308148L);
            }
            // Index 76 selects "boolean removeMap(java.lang.String, hec.map.MapIdentifier)".
            RemoteCall remoteCall = this.ref.newCall(this, operations, 76, -7414212909628737566L);
            try {
                ObjectOutput objectOutput = remoteCall.getOutputStream();
                objectOutput.writeObject(string);
                // The MapIdentifier is sent as a serialized copy.
                objectOutput.writeObject(mapIdentifier);
            }
            catch (IOException iOException) {
                throw new MarshalException("error marshalling arguments", iOException);
            }
            this.ref.invoke(remoteCall);
            try {
                ObjectInput objectInput = remoteCall.getInputStream();
                // Reads the boolean result.
                boolean bl = objectInput.readBoolean();
                boolean bl2 = bl;
                return bl2;
            }
            catch (IOException iOException) {
                throw new UnmarshalException("error unmarshalling return", iOException);
            }
            finally {
                // Released in finally.
                this.ref.done(remoteCall);
            }
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Operation 77 sends one String and returns nothing.
     */
    public void removeUser(String string) throws RemoteException {
        try {
            if (useNewInvoke) {
                // Single-element argument array; the void result is dropped.
                this.ref.invoke(this, removeUserMethod, new Object[]{string}, -1295514908828761734L);
                return;
            }
            // Index 77 selects "void removeUser(java.lang.String)".
            RemoteCall remoteCall = this.ref.newCall(this, operations, 77, -7414212909628737566L);
            try {
                ObjectOutput objectOutput = remoteCall.getOutputStream();
                // The String argument.
                objectOutput.writeObject(string);
            }
            catch (IOException iOException) {
                throw new MarshalException("error marshalling arguments", iOException);
            }
            this.ref.invoke(remoteCall);
            // done after a successful invoke.
            this.ref.done(remoteCall);
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Operation 78 sends three Strings, an int and an Identifier, and returns a boolean. It is the
     * only operation here with an int parameter, so the two call paths marshal that value
     * differently.
     */
    @Override
    public boolean renameManager(String string, String string2, String string3, int n, Identifier identifier) throws RemoteException {
        try {
            if (useNewInvoke) {
                // The int is boxed with new Integer because the reflective invoke takes an Object
                // array. renameManagerMethod declares int, so the value is marshalled as a
                // primitive on the wire.
                return (Boolean)this.ref.invoke(this, renameManagerMethod, new Object[]{string, string2, string3, new Integer(n), identifier}, 7755790186720188421L);
            }
            // Index 78 selects "boolean renameManager(java.lang.String, java.lang.String,
            // java.lang.String, int, hec.io.Identifier)".
            RemoteCall remoteCall = this.ref.newCall(this, operations, 78, -7414212909628737566L);
            try {
                ObjectOutput objectOutput = remoteCall.getOutputStream();
                objectOutput.writeObject(string);
                objectOutput.writeObject(string2);
                // The third String is the last one before the int.
                objectOutput.writeObject(string3);
                // writeInt writes the raw four bytes with no object wrapper, placed between the
                // third String and the Identifier exactly as declared; using writeObject here
                // would change the stream the receiver reads.
                objectOutput.writeInt(n);
                // The Identifier comes last.
                objectOutput.writeObject(identifier);
            }
            catch (IOException iOException) {
                throw new MarshalException("error marshalling arguments", iOException);
            }
            this.ref.invoke(remoteCall);
            try {
                ObjectInput objectInput = remoteCall.getInputStream();
                // Reads the boolean result.
                boolean bl = objectInput.readBoolean();
                boolean bl2 = bl;
                return bl2;
            }
            catch (IOException iOException) {
                throw new UnmarshalException("error unmarshalling return", iOException);
            }
            finally {
                // done in finally.
                this.ref.done(remoteCall);
            }
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Operation 79 sends one String and returns nothing.
     */
    public void saveWorkspace(String string) throws RemoteException {
        try {
            if (useNewInvoke) {
                // Reflective call; the void result is dropped.
                this.ref.invoke(this, saveWorkspaceMethod, new Object[]{string}, -1810560820106948039L);
                return;
            }
            // Index 79 selects "void saveWorkspace(java.lang.String)".
            RemoteCall remoteCall = this.ref.newCall(this, operations, 79, -7414212909628737566L);
            try {
                ObjectOutput objectOutput = remoteCall.getOutputStream();
                // The String argument.
                objectOutput.writeObject(string);
            }
            catch (IOException iOException) {
                throw new MarshalException("error marshalling arguments", iOException);
            }
            this.ref.invoke(remoteCall);
            // Released after a successful invoke.
            this.ref.done(remoteCall);
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Operation 80 sends a String and a CoordinateInfo and returns a boolean.
     */
    @Override
    public boolean setCoordSys(String string, CoordinateInfo coordinateInfo) throws RemoteException {
        try {
            if (useNewInvoke) {
                // Both arguments in order; the Boolean result is unboxed.
                return (Boolean)this.ref.invoke(this, setCoordSysMethod, new Object[]{string, coordinateInfo}, 8112774820591352658L);
            }
            // Index 80 selects "boolean setCoordSys(java.lang.String,
            // hec.map.transform.CoordinateInfo)".
            RemoteCall remoteCall = this.ref.newCall(this, operations, 80, -7414212909628737566L);
            try {
                ObjectOutput objectOutput = remoteCall.getOutputStream();
                objectOutput.writeObject(string);
                // The CoordinateInfo is serialized after the String.
                objectOutput.writeObject(coordinateInfo);
            }
            catch (IOException iOException) {
                throw new MarshalException("error marshalling arguments", iOException);
            }
            this.ref.invoke(remoteCall);
            try {
                ObjectInput objectInput = remoteCall.getInputStream();
                // Reads the boolean result.
                boolean bl = objectInput.readBoolean();
                boolean bl2 = bl;
                return bl2;
            }
            catch (IOException iOException) {
                throw new UnmarshalException("error unmarshalling return", iOException);
            }
            finally {
                // done in finally.
                this.ref.done(remoteCall);
            }
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Operation 81 sends two Strings and returns nothing.
     */
    @Override
    public void setDescription(String string, String string2) throws RemoteException {
        try {
            if (useNewInvoke) {
                // Two-String argument array; nothing is returned.
                this.ref.invoke(this, setDescriptionMethod, new Object[]{string, string2}, -6236409455649635751L);
                return;
            }
            // Index 81 selects "void setDescription(java.lang.String, java.lang.String)".
            RemoteCall remoteCall = this.ref.newCall(this, operations, 81, -7414212909628737566L);
            try {
                ObjectOutput objectOutput = remoteCall.getOutputStream();
                objectOutput.writeObject(string);
                // The second String; swapping it with the first would not fail but would exchange
                // the two values.
                objectOutput.writeObject(string2);
            }
            catch (IOException iOException) {
                throw new MarshalException("error marshalling arguments", iOException);
            }
            this.ref.invoke(remoteCall);
            // Released after a successful invoke.
            this.ref.done(remoteCall);
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Operation 82 sends two Strings and returns nothing.
     */
    public void setError(String string, String string2) throws RemoteException {
        try {
            if (useNewInvoke) {
                // Reflective call with its own hash constant.
                this.ref.invoke(this, setErrorMethod, new Object[]{string, string2}, -4476279683954915241L);
                return;
            }
            // Index 82 selects "void setError(java.lang.String, java.lang.String)".
            RemoteCall remoteCall = this.ref.newCall(this, operations, 82, -7414212909628737566L);
            try {
                ObjectOutput objectOutput = remoteCall.getOutputStream();
                objectOutput.writeObject(string);
                // Written second, after the first String, in parameter order.
                objectOutput.writeObject(string2);
            }
            catch (IOException iOException) {
                throw new MarshalException("error marshalling arguments", iOException);
            }
            this.ref.invoke(remoteCall);
            // done after a successful invoke.
            this.ref.done(remoteCall);
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Operation 83 sends a String and a WorldRect and returns a boolean.
     */
    @Override
    public boolean setExtents(String string, WorldRect worldRect) throws RemoteException {
        try {
            if (useNewInvoke) {
                // The Boolean result is unboxed.
                return (Boolean)this.ref.invoke(this, setExtentsMethod, new Object[]{string, worldRect}, -3429518947343375607L);
            }
            // Index 83 selects "boolean setExtents(java.lang.String, hec.map.WorldRect)".
            RemoteCall remoteCall = this.ref.newCall(this, operations, 83, -7414212909628737566L);
            try {
                ObjectOutput objectOutput = remoteCall.getOutputStream();
                objectOutput.writeObject(string);
                // The rectangle is sent as a serialized copy.
                objectOutput.writeObject(worldRect);
            }
            catch (IOException iOException) {
                throw new MarshalException("error marshalling arguments", iOException);
            }
            this.ref.invoke(remoteCall);
            try {
                ObjectInput objectInput = remoteCall.getInputStream();
                // Reads the boolean result.
                boolean bl = objectInput.readBoolean();
                boolean bl2 = bl;
                return bl2;
            }
            catch (IOException iOException) {
                throw new UnmarshalException("error unmarshalling return", iOException);
            }
            finally {
                // Released in finally.
                this.ref.done(remoteCall);
            }
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Operation 84 sends a String and a primitive boolean and returns a boolean.
     */
    @Override
    public boolean setGrowToExtents(String string, boolean bl) throws RemoteException {
        try {
            if (useNewInvoke) {
                // The boolean argument is boxed with new Boolean for the Object array.
                // setGrowToExtentsMethod declares a primitive boolean, so it is marshalled as one.
                return (Boolean)this.ref.invoke(this, setGrowToExtentsMethod, new Object[]{string, new Boolean(bl)}, 1391994543251076450L);
            }
            // Index 84 selects "boolean setGrowToExtents(java.lang.String, boolean)".
            RemoteCall remoteCall = this.ref.newCall(this, operations, 84, -7414212909628737566L);
            try {
                ObjectOutput objectOutput = remoteCall.getOutputStream();
                objectOutput.writeObject(string);
                // writeBoolean sends the raw primitive after the String, matching the declared
                // parameter type.
                objectOutput.writeBoolean(bl);
            }
            catch (IOException iOException) {
                throw new MarshalException("error marshalling arguments", iOException);
            }
            this.ref.invoke(remoteCall);
            try {
                ObjectInput objectInput = remoteCall.getInputStream();
                // The result uses bl2 because the parameter already holds the name bl.
                boolean bl2 = objectInput.readBoolean();
                boolean bl3 = bl2;
                return bl3;
            }
            catch (IOException iOException) {
                throw new UnmarshalException("error unmarshalling return", iOException);
            }
            finally {
                // done in finally.
                this.ref.done(remoteCall);
            }
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Operation 85 sends one String and returns nothing.
     */
    public void setIconQualityInformation(String string) throws RemoteException {
        try {
            if (useNewInvoke) {
                // Reflective call; the void result is dropped.
                this.ref.invoke(this, setIconQualityInformationMethod, new Object[]{string}, -5564726589210513840L);
                return;
            }
            // Index 85 selects "void setIconQualityInformation(java.lang.String)".
            RemoteCall remoteCall = this.ref.newCall(this, operations, 85, -7414212909628737566L);
            try {
                ObjectOutput objectOutput = remoteCall.getOutputStream();
                // The String argument.
                objectOutput.writeObject(string);
            }
            catch (IOException iOException) {
                throw new MarshalException("error marshalling arguments", iOException);
            }
            this.ref.invoke(remoteCall);
            // Released after a successful invoke.
            this.ref.done(remoteCall);
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Operation 86 sends a String and an Identifier and returns nothing.
     */
    @Override
    public void setIdentifier(String string, Identifier identifier) throws RemoteException {
        try {
            if (useNewInvoke) {
                // Two-element argument array; nothing is returned.
                this.ref.invoke(this, setIdentifierMethod, new Object[]{string, identifier}, 4007852225473318935L);
                return;
            }
            // Index 86 selects "void setIdentifier(java.lang.String, hec.io.Identifier)".
            RemoteCall remoteCall = this.ref.newCall(this, operations, 86, -7414212909628737566L);
            try {
                ObjectOutput objectOutput = remoteCall.getOutputStream();
                objectOutput.writeObject(string);
                // The Identifier follows the String.
                objectOutput.writeObject(identifier);
            }
            catch (IOException iOException) {
                throw new MarshalException("error marshalling arguments", iOException);
            }
            this.ref.invoke(remoteCall);
            // done after a successful invoke.
            this.ref.done(remoteCall);
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Operation 87 sends a String and a raw List and returns a boolean.
     */
    public boolean setManagerOrder(String string, List list) throws RemoteException {
        try {
            if (useNewInvoke) {
                // The List goes in the array as it is; the Boolean result is unboxed.
                return (Boolean)this.ref.invoke(this, setManagerOrderMethod, new Object[]{string, list}, 8933034069257089264L);
            }
            // Index 87 selects "boolean setManagerOrder(java.lang.String, java.util.List)".
            RemoteCall remoteCall = this.ref.newCall(this, operations, 87, -7414212909628737566L);
            try {
                ObjectOutput objectOutput = remoteCall.getOutputStream();
                objectOutput.writeObject(string);
                // The List and every element in it must be serializable, or this write fails and
                // is reported as MarshalException.
                objectOutput.writeObject(list);
            }
            catch (IOException iOException) {
                throw new MarshalException("error marshalling arguments", iOException);
            }
            this.ref.invoke(remoteCall);
            try {
                ObjectInput objectInput = remoteCall.getInputStream();
                // Reads the boolean result.
                boolean bl = objectInput.readBoolean();
                boolean bl2 = bl;
                return bl2;
            }
            catch (IOException iOException) {
                throw new UnmarshalException("error unmarshalling return", iOException);
            }
            finally {
                // Released in finally.
                this.ref.done(remoteCall);
            }
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Operation 88 sends a String and a ManagerProxyList and returns nothing.
     */
    public void setManagers(String string, ManagerProxyList managerProxyList) throws RemoteException {
        try {
            if (useNewInvoke) {
                // Reflective call; the void result is dropped.
                this.ref.invoke(this, setManagersMethod, new Object[]{string, managerProxyList}, 8174136275517473547L);
                return;
            }
            // Index 88 selects "void setManagers(java.lang.String, hec.model.ManagerProxyList)".
            RemoteCall remoteCall = this.ref.newCall(this, operations, 88, -7414212909628737566L);
            try {
                ObjectOutput objectOutput = remoteCall.getOutputStream();
                objectOutput.writeObject(string);
                // The whole list is serialized in one write.
                objectOutput.writeObject(managerProxyList);
            }
            catch (IOException iOException) {
                throw new MarshalException("error marshalling arguments", iOException);
            }
            this.ref.invoke(remoteCall);
            // done after a successful invoke.
            this.ref.done(remoteCall);
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Operation 89 sends a String, an Identifier and a primitive long and returns a boolean.
     */
    public boolean setManagersModifiedTime(String string, Identifier identifier, long l) throws RemoteException {
        try {
            if (useNewInvoke) {
                // The long is boxed with new Long for the Object array;
                // setManagersModifiedTimeMethod declares a primitive long, so it is marshalled as
                // one.
                return (Boolean)this.ref.invoke(this, setManagersModifiedTimeMethod, new Object[]{string, identifier, new Long(l)}, 1020730287094727975L);
            }
            // Index 89 selects "boolean setManagersModifiedTime(java.lang.String,
            // hec.io.Identifier, long)".
            RemoteCall remoteCall = this.ref.newCall(this, operations, 89, -7414212909628737566L);
            try {
                ObjectOutput objectOutput = remoteCall.getOutputStream();
                objectOutput.writeObject(string);
                // The Identifier comes second, between the String and the long.
                objectOutput.writeObject(identifier);
                // writeLong sends eight raw bytes last, matching the primitive parameter rather
                // than a Long object.
                objectOutput.writeLong(l);
            }
            catch (IOException iOException) {
                throw new MarshalException("error marshalling arguments", iOException);
            }
            this.ref.invoke(remoteCall);
            try {
                ObjectInput objectInput = remoteCall.getInputStream();
                // Reads the boolean result.
                boolean bl = objectInput.readBoolean();
                boolean bl2 = bl;
                return bl2;
            }
            catch (IOException iOException) {
                throw new UnmarshalException("error unmarshalling return", iOException);
            }
            finally {
                // done in finally.
                this.ref.done(remoteCall);
            }
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Operation 90 sends a String and a raw Vector and returns a boolean.
     */
    public boolean setMaps(String string, Vector vector) throws RemoteException {
        try {
            if (useNewInvoke) {
                // The Boolean result is unboxed.
                return (Boolean)this.ref.invoke(this, setMapsMethod, new Object[]{string, vector}, 7108126223464768290L);
            }
            // Index 90 selects "boolean setMaps(java.lang.String, java.util.Vector)".
            RemoteCall remoteCall = this.ref.newCall(this, operations, 90, -7414212909628737566L);
            try {
                ObjectOutput objectOutput = remoteCall.getOutputStream();
                objectOutput.writeObject(string);
                // The Vector is copied to the remote side; its elements must be serializable.
                objectOutput.writeObject(vector);
            }
            catch (IOException iOException) {
                throw new MarshalException("error marshalling arguments", iOException);
            }
            this.ref.invoke(remoteCall);
            try {
                ObjectInput objectInput = remoteCall.getInputStream();
                // Reads the boolean result.
                boolean bl = objectInput.readBoolean();
                boolean bl2 = bl;
                return bl2;
            }
            catch (IOException iOException) {
                throw new UnmarshalException("error unmarshalling return", iOException);
            }
            finally {
                // Released in finally.
                this.ref.done(remoteCall);
            }
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Operation 91 sends a Vector and then a String and returns a boolean. This is the
     * two-parameter setModels overload.
     */
    public boolean setModels(Vector vector, String string) throws RemoteException {
        try {
            if (useNewInvoke) {
                // setModelsMethod is the two-parameter overload, with the Vector first in the
                // array.
                return (Boolean)this.ref.invoke(this, setModelsMethod, new Object[]{vector, string}, -5689097691955413455L);
            }
            // Index 91 selects "boolean setModels(java.util.Vector, java.lang.String)".
            RemoteCall remoteCall = this.ref.newCall(this, operations, 91, -7414212909628737566L);
            try {
                ObjectOutput objectOutput = remoteCall.getOutputStream();
                // Unlike setMaps, the Vector is written before the String, as this parameter list
                // declares.
                objectOutput.writeObject(vector);
                objectOutput.writeObject(string);
            }
            catch (IOException iOException) {
                throw new MarshalException("error marshalling arguments", iOException);
            }
            this.ref.invoke(remoteCall);
            try {
                ObjectInput objectInput = remoteCall.getInputStream();
                // Reads the boolean result.
                boolean bl = objectInput.readBoolean();
                boolean bl2 = bl;
                return bl2;
            }
            catch (IOException iOException) {
                throw new UnmarshalException("error unmarshalling return", iOException);
            }
            finally {
                // done in finally.
                this.ref.done(remoteCall);
            }
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Operation 92 sends a Vector and two Strings and returns a boolean. This is the
     * three-parameter setModels overload.
     */
    @Override
    public boolean setModels(Vector vector, String string, String string2) throws RemoteException {
        try {
            if (useNewInvoke) {
                // setModelsWithTypeMethod is the three-parameter overload, and this hash constant
                // belongs to it.
                return (Boolean)this.ref.invoke(this, setModelsWithTypeMethod, new Object[]{vector, string, string2}, 7661317624989206948L);
            }
            // Index 92 selects "boolean setModels(java.util.Vector, java.lang.String,
            // java.lang.String)".
            RemoteCall remoteCall = this.ref.newCall(this, operations, 92, -7414212909628737566L);
            try {
                ObjectOutput objectOutput = remoteCall.getOutputStream();
                objectOutput.writeObject(vector);
                objectOutput.writeObject(string);
                // The second String, written last; the two Strings are told apart only by order.
                objectOutput.writeObject(string2);
            }
            catch (IOException iOException) {
                throw new MarshalException("error marshalling arguments", iOException);
            }
            this.ref.invoke(remoteCall);
            try {
                ObjectInput objectInput = remoteCall.getInputStream();
                // Reads the boolean result.
                boolean bl = objectInput.readBoolean();
                boolean bl2 = bl;
                return bl2;
            }
            catch (IOException iOException) {
                throw new UnmarshalException("error unmarshalling return", iOException);
            }
            finally {
                // Released in finally.
                this.ref.done(remoteCall);
            }
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Operation 93 sends one String and returns nothing.
     */
    public void setStreamAlignmentUnits(String string) throws RemoteException {
        try {
            if (useNewInvoke) {
                // Reflective call; the void result is dropped.
                this.ref.invoke(this, setStreamAlignmentUnitsMethod, new Object[]{string}, 2993111318161028957L);
                return;
            }
            // Index 93 selects "void setStreamAlignmentUnits(java.lang.String)".
            RemoteCall remoteCall = this.ref.newCall(this, operations, 93, -7414212909628737566L);
            try {
                ObjectOutput objectOutput = remoteCall.getOutputStream();
                // The String argument.
                objectOutput.writeObject(string);
            }
            catch (IOException iOException) {
                throw new MarshalException("error marshalling arguments", iOException);
            }
            this.ref.invoke(remoteCall);
            // done after a successful invoke.
            this.ref.done(remoteCall);
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Operation 94, from SupplementalRmiWorkspace, sends a ProgramOrderItem and returns a boolean.
     * It is the last entry in the operations table.
     */
    @Override
    public boolean updateProgram(ProgramOrderItem programOrderItem) throws RemoteException {
        try {
            if (useNewInvoke) {
                // The single ProgramOrderItem goes in the array; the Boolean result is unboxed.
                return (Boolean)this.ref.invoke(this, updateProgramMethod, new Object[]{programOrderItem}, 545153371545670933L);
            }
            // Index 94 is the last of the 95 entries, so an operation added after it in sort order
            // would take index 95.
            RemoteCall remoteCall = this.ref.newCall(this, operations, 94, -7414212909628737566L);
            try {
                ObjectOutput objectOutput = remoteCall.getOutputStream();
                // The ProgramOrderItem is serialized as a copy; no String precedes it here, unlike
                // addProgram and deleteProgram.
                objectOutput.writeObject(programOrderItem);
            }
            catch (IOException iOException) {
                throw new MarshalException("error marshalling arguments", iOException);
            }
            this.ref.invoke(remoteCall);
            try {
                ObjectInput objectInput = remoteCall.getInputStream();
                // Reads the boolean result.
                boolean bl = objectInput.readBoolean();
                boolean bl2 = bl;
                return bl2;
            }
            catch (IOException iOException) {
                throw new UnmarshalException("error unmarshalling return", iOException);
            }
            finally {
                // done in finally.
                this.ref.done(remoteCall);
            }
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    static {
        // Runs once per class load. The statement after this probes RemoteRef for invoke(Remote,
        // Method, Object[], long); if that probe throws NoSuchMethodException, the rest is skipped
        // and the older path is chosen.
        try {
            (SupplementalRmiWorkspaceImpl_Stub.class$java$rmi$server$RemoteRef == null ? (SupplementalRmiWorkspaceImpl_Stub.class$java$rmi$server$RemoteRef = SupplementalRmiWorkspaceImpl_Stub.class$("java.rmi.server.RemoteRef")) : SupplementalRmiWorkspaceImpl_Stub.class$java$rmi$server$RemoteRef).getMethod("invoke", SupplementalRmiWorkspaceImpl_Stub.class$java$rmi$Remote == null ? (SupplementalRmiWorkspaceImpl_Stub.class$java$rmi$Remote = SupplementalRmiWorkspaceImpl_Stub.class$("java.rmi.Remote")) : SupplementalRmiWorkspaceImpl_Stub.class$java$rmi$Remote, SupplementalRmiWorkspaceImpl_Stub.class$java$lang$reflect$Method == null ? (SupplementalRmiWorkspaceImpl_Stub.class$java$lang$reflect$Method = SupplementalRmiWorkspaceImpl_Stub.class$("java.lang.reflect.Method")) : SupplementalRmiWorkspaceImpl_Stub.class$java$lang$reflect$Method, SupplementalRmiWorkspaceImpl_Stub.class$Ljava$lang$Object == null ? (SupplementalRmiWorkspaceImpl_Stub.class$Ljava$lang$Object = SupplementalRmiWorkspaceImpl_Stub.class$("[Ljava.lang.Object;")) : SupplementalRmiWorkspaceImpl_Stub.class$Ljava$lang$Object, Long.TYPE);
            // Set before the lookups below, so a NoSuchMethodException from any of them still
            // reaches the handler that clears the flag again.
            useNewInvoke = true;
            // Each lookup first checks its class$ cache field and calls class$ only while the
            // field is still null; later lookups reuse the cached RmiWorkspace and RmiWkspCallBack
            // classes.
            addCallBackMethod = (class$hec$rmi$csinterface$RmiWorkspace == null ? (class$hec$rmi$csinterface$RmiWorkspace = SupplementalRmiWorkspaceImpl_Stub.class$("hec.rmi.csinterface.RmiWorkspace")) : class$hec$rmi$csinterface$RmiWorkspace).getMethod("addCallBack", class$hec$rmi$csinterface$RmiWkspCallBack == null ? (class$hec$rmi$csinterface$RmiWkspCallBack = SupplementalRmiWorkspaceImpl_Stub.class$("hec.rmi.csinterface.RmiWkspCallBack")) : class$hec$rmi$csinterface$RmiWkspCallBack);
            addManagerMethod = (class$hec$rmi$csinterface$RmiWorkspace == null ? (class$hec$rmi$csinterface$RmiWorkspace = SupplementalRmiWorkspaceImpl_Stub.class$("hec.rmi.csinterface.RmiWorkspace")) : class$hec$rmi$csinterface$RmiWorkspace).getMethod("addManager", class$java$lang$String == null ? (class$java$lang$String = SupplementalRmiWorkspaceImpl_Stub.class$("java.lang.String")) : class$java$lang$String, class$hec$model$ManagerProxy == null ? (class$hec$model$ManagerProxy = SupplementalRmiWorkspaceImpl_Stub.class$("hec.model.ManagerProxy")) : class$hec$model$ManagerProxy);
            addMapMethod = (class$hec$rmi$csinterface$RmiWorkspace == null ? (class$hec$rmi$csinterface$RmiWorkspace = SupplementalRmiWorkspaceImpl_Stub.class$("hec.rmi.csinterface.RmiWorkspace")) : class$hec$rmi$csinterface$RmiWorkspace).getMethod("addMap", class$java$lang$String == null ? (class$java$lang$String = SupplementalRmiWorkspaceImpl_Stub.class$("java.lang.String")) : class$java$lang$String, class$hec$map$MapIdentifier == null ? (class$hec$map$MapIdentifier = SupplementalRmiWorkspaceImpl_Stub.class$("hec.map.MapIdentifier")) : class$hec$map$MapIdentifier);
            // addProgram is resolved on SupplementalRmiWorkspace, as are the other program and
            // model operations; the remaining operations come from RmiWorkspace.
            addProgramMethod = (class$hec$supplemental$SupplementalRmiWorkspace == null ? (class$hec$supplemental$SupplementalRmiWorkspace = SupplementalRmiWorkspaceImpl_Stub.class$("hec.supplemental.SupplementalRmiWorkspace")) : class$hec$supplemental$SupplementalRmiWorkspace).getMethod("addProgram", class$java$lang$String == null ? (class$java$lang$String = SupplementalRmiWorkspaceImpl_Stub.class$("java.lang.String")) : class$java$lang$String, class$hec$supplemental$model$ProgramOrderItem == null ? (class$hec$supplemental$model$ProgramOrderItem = SupplementalRmiWorkspaceImpl_Stub.class$("hec.supplemental.model.ProgramOrderItem")) : class$hec$supplemental$model$ProgramOrderItem);
            addUserMethod = (class$hec$rmi$csinterface$RmiWorkspace == null ? (class$hec$rmi$csinterface$RmiWorkspace = SupplementalRmiWorkspaceImpl_Stub.class$("hec.rmi.csinterface.RmiWorkspace")) : class$hec$rmi$csinterface$RmiWorkspace).getMethod("addUser", class$java$lang$String == null ? (class$java$lang$String = SupplementalRmiWorkspaceImpl_Stub.class$("java.lang.String")) : class$java$lang$String);
            addWkspCallBackMethod = (class$hec$rmi$csinterface$RmiWorkspace == null ? (class$hec$rmi$csinterface$RmiWorkspace = SupplementalRmiWorkspaceImpl_Stub.class$("hec.rmi.csinterface.RmiWorkspace")) : class$hec$rmi$csinterface$RmiWorkspace).getMethod("addWkspCallBack", class$java$io$Serializable == null ? (class$java$io$Serializable = SupplementalRmiWorkspaceImpl_Stub.class$("java.io.Serializable")) : class$java$io$Serializable);
            addWorkspaceMappingMethod = (class$hec$rmi$csinterface$RmiWorkspace == null ? (class$hec$rmi$csinterface$RmiWorkspace = SupplementalRmiWorkspaceImpl_Stub.class$("hec.rmi.csinterface.RmiWorkspace")) : class$hec$rmi$csinterface$RmiWorkspace).getMethod("addWorkspaceMapping", class$java$lang$String == null ? (class$java$lang$String = SupplementalRmiWorkspaceImpl_Stub.class$("java.lang.String")) : class$java$lang$String, class$java$lang$String == null ? (class$java$lang$String = SupplementalRmiWorkspaceImpl_Stub.class$("java.lang.String")) : class$java$lang$String);
            changeNameMethod = (class$hec$rmi$csinterface$RmiWorkspace == null ? (class$hec$rmi$csinterface$RmiWorkspace = SupplementalRmiWorkspaceImpl_Stub.class$("hec.rmi.csinterface.RmiWorkspace")) : class$hec$rmi$csinterface$RmiWorkspace).getMethod("changeName", class$java$lang$String == null ? (class$java$lang$String = SupplementalRmiWorkspaceImpl_Stub.class$("java.lang.String")) : class$java$lang$String, class$java$lang$String == null ? (class$java$lang$String = SupplementalRmiWorkspaceImpl_Stub.class$("java.lang.String")) : class$java$lang$String);
            checkUserMethod = (class$hec$rmi$csinterface$RmiWorkspace == null ? (class$hec$rmi$csinterface$RmiWorkspace = SupplementalRmiWorkspaceImpl_Stub.class$("hec.rmi.csinterface.RmiWorkspace")) : class$hec$rmi$csinterface$RmiWorkspace).getMethod("checkUser", class$java$lang$String == null ? (class$java$lang$String = SupplementalRmiWorkspaceImpl_Stub.class$("java.lang.String")) : class$java$lang$String);
            closeWorkspaceMethod = (class$hec$rmi$csinterface$RmiWorkspace == null ? (class$hec$rmi$csinterface$RmiWorkspace = SupplementalRmiWorkspaceImpl_Stub.class$("hec.rmi.csinterface.RmiWorkspace")) : class$hec$rmi$csinterface$RmiWorkspace).getMethod("closeWorkspace", class$java$lang$String == null ? (class$java$lang$String = SupplementalRmiWorkspaceImpl_Stub.class$("java.lang.String")) : class$java$lang$String);
            // computeAlternative is resolved on ComputableRmiWorkspace, an interface this class
            // does not name directly.
            computeAlternativeMethod = (class$hec$rmi$csinterface$ComputableRmiWorkspace == null ? (class$hec$rmi$csinterface$ComputableRmiWorkspace = SupplementalRmiWorkspaceImpl_Stub.class$("hec.rmi.csinterface.ComputableRmiWorkspace")) : class$hec$rmi$csinterface$ComputableRmiWorkspace).getMethod("computeAlternative", class$hec$model$ComputeInfo == null ? (class$hec$model$ComputeInfo = SupplementalRmiWorkspaceImpl_Stub.class$("hec.model.ComputeInfo")) : class$hec$model$ComputeInfo);
            copyFileMethod = (class$hec$rmi$csinterface$RmiWorkspace == null ? (class$hec$rmi$csinterface$RmiWorkspace = SupplementalRmiWorkspaceImpl_Stub.class$("hec.rmi.csinterface.RmiWorkspace")) : class$hec$rmi$csinterface$RmiWorkspace).getMethod("copyFile", class$java$lang$String == null ? (class$java$lang$String = SupplementalRmiWorkspaceImpl_Stub.class$("java.lang.String")) : class$java$lang$String, class$hec$io$Identifier == null ? (class$hec$io$Identifier = SupplementalRmiWorkspaceImpl_Stub.class$("hec.io.Identifier")) : class$hec$io$Identifier, class$hec$io$Identifier == null ? (class$hec$io$Identifier = SupplementalRmiWorkspaceImpl_Stub.class$("hec.io.Identifier")) : class$hec$io$Identifier);
            copyModelAltToMethod = (class$hec$rmi$csinterface$RmiWorkspace == null ? (class$hec$rmi$csinterface$RmiWorkspace = SupplementalRmiWorkspaceImpl_Stub.class$("hec.rmi.csinterface.RmiWorkspace")) : class$hec$rmi$csinterface$RmiWorkspace).getMethod("copyModelAltTo", class$java$lang$String == null ? (class$java$lang$String = SupplementalRmiWorkspaceImpl_Stub.class$("java.lang.String")) : class$java$lang$String, class$java$lang$String == null ? (class$java$lang$String = SupplementalRmiWorkspaceImpl_Stub.class$("java.lang.String")) : class$java$lang$String, class$java$lang$String == null ? (class$java$lang$String = SupplementalRmiWorkspaceImpl_Stub.class$("java.lang.String")) : class$java$lang$String, class$hec$model$AltItem == null ? (class$hec$model$AltItem = SupplementalRmiWorkspaceImpl_Stub.class$("hec.model.AltItem")) : class$hec$model$AltItem, class$java$lang$String == null ? (class$java$lang$String = SupplementalRmiWorkspaceImpl_Stub.class$("java.lang.String")) : class$java$lang$String);
            // An empty Class array asks getMethod for the parameterless form.
            createDataListContainerMethod = (class$hec$rmi$csinterface$RmiWorkspace == null ? (class$hec$rmi$csinterface$RmiWorkspace = SupplementalRmiWorkspaceImpl_Stub.class$("hec.rmi.csinterface.RmiWorkspace")) : class$hec$rmi$csinterface$RmiWorkspace).getMethod("createDataListContainer", new Class[0]);
            createWkspHandleMethod = (class$hec$rmi$csinterface$RmiWorkspace == null ? (class$hec$rmi$csinterface$RmiWorkspace = SupplementalRmiWorkspaceImpl_Stub.class$("hec.rmi.csinterface.RmiWorkspace")) : class$hec$rmi$csinterface$RmiWorkspace).getMethod("createWkspHandle", new Class[0]);
            deleteFileMethod = (class$hec$rmi$csinterface$RmiWorkspace == null ? (class$hec$rmi$csinterface$RmiWorkspace = SupplementalRmiWorkspaceImpl_Stub.class$("hec.rmi.csinterface.RmiWorkspace")) : class$hec$rmi$csinterface$RmiWorkspace).getMethod("deleteFile", class$java$lang$String == null ? (class$java$lang$String = SupplementalRmiWorkspaceImpl_Stub.class$("java.lang.String")) : class$java$lang$String, class$hec$io$Identifier == null ? (class$hec$io$Identifier = SupplementalRmiWorkspaceImpl_Stub.class$("hec.io.Identifier")) : class$hec$io$Identifier);
            deleteProgramMethod = (class$hec$supplemental$SupplementalRmiWorkspace == null ? (class$hec$supplemental$SupplementalRmiWorkspace = SupplementalRmiWorkspaceImpl_Stub.class$("hec.supplemental.SupplementalRmiWorkspace")) : class$hec$supplemental$SupplementalRmiWorkspace).getMethod("deleteProgram", class$java$lang$String == null ? (class$java$lang$String = SupplementalRmiWorkspaceImpl_Stub.class$("java.lang.String")) : class$java$lang$String, class$hec$supplemental$model$ProgramOrderItem == null ? (class$hec$supplemental$model$ProgramOrderItem = SupplementalRmiWorkspaceImpl_Stub.class$("hec.supplemental.model.ProgramOrderItem")) : class$hec$supplemental$model$ProgramOrderItem);
            execMethod = (class$hec$rmi$csinterface$RmiWorkspace == null ? (class$hec$rmi$csinterface$RmiWorkspace = SupplementalRmiWorkspaceImpl_Stub.class$("hec.rmi.csinterface.RmiWorkspace")) : class$hec$rmi$csinterface$RmiWorkspace).getMethod("exec", class$java$lang$String == null ? (class$java$lang$String = SupplementalRmiWorkspaceImpl_Stub.class$("java.lang.String")) : class$java$lang$String);
            exportMethod = (class$hec$rmi$csinterface$RmiWorkspace == null ? (class$hec$rmi$csinterface$RmiWorkspace = SupplementalRmiWorkspaceImpl_Stub.class$("hec.rmi.csinterface.RmiWorkspace")) : class$hec$rmi$csinterface$RmiWorkspace).getMethod("export", class$hec$model$WkspExportOptions == null ? (class$hec$model$WkspExportOptions = SupplementalRmiWorkspaceImpl_Stub.class$("hec.model.WkspExportOptions")) : class$hec$model$WkspExportOptions);
            // The two findProgram lookups here and in the next statement differ only in their
            // parameter arrays, which is how getMethod tells the overloads apart.
            findProgramByNameMethod = (class$hec$supplemental$SupplementalRmiWorkspace == null ? (class$hec$supplemental$SupplementalRmiWorkspace = SupplementalRmiWorkspaceImpl_Stub.class$("hec.supplemental.SupplementalRmiWorkspace")) : class$hec$supplemental$SupplementalRmiWorkspace).getMethod("findProgram", class$java$lang$String == null ? (class$java$lang$String = SupplementalRmiWorkspaceImpl_Stub.class$("java.lang.String")) : class$java$lang$String);
            findProgramByNamesMethod = (class$hec$supplemental$SupplementalRmiWorkspace == null ? (class$hec$supplemental$SupplementalRmiWorkspace = SupplementalRmiWorkspaceImpl_Stub.class$("hec.supplemental.SupplementalRmiWorkspace")) : class$hec$supplemental$SupplementalRmiWorkspace).getMethod("findProgram", class$java$lang$String == null ? (class$java$lang$String = SupplementalRmiWorkspaceImpl_Stub.class$("java.lang.String")) : class$java$lang$String, class$java$lang$String == null ? (class$java$lang$String = SupplementalRmiWorkspaceImpl_Stub.class$("java.lang.String")) : class$java$lang$String);
            getAllProgramsMethod = (class$hec$supplemental$SupplementalRmiWorkspace == null ? (class$hec$supplemental$SupplementalRmiWorkspace = SupplementalRmiWorkspaceImpl_Stub.class$("hec.supplemental.SupplementalRmiWorkspace")) : class$hec$supplemental$SupplementalRmiWorkspace).getMethod("getAllPrograms", class$java$lang$String == null ? (class$java$lang$String = SupplementalRmiWorkspaceImpl_Stub.class$("java.lang.String")) : class$java$lang$String);
            getChildWorkspaceMethod = (class$hec$rmi$csinterface$RmiWorkspace == null ? (class$hec$rmi$csinterface$RmiWorkspace = SupplementalRmiWorkspaceImpl_Stub.class$("hec.rmi.csinterface.RmiWorkspace")) : class$hec$rmi$csinterface$RmiWorkspace).getMethod("getChildWorkspace", class$java$lang$String == null ? (class$java$lang$String = SupplementalRmiWorkspaceImpl_Stub.class$("java.lang.String")) : class$java$lang$String);
            getCoordSysMethod = (class$hec$rmi$csinterface$RmiWorkspace == null ? (class$hec$rmi$csinterface$RmiWorkspace = SupplementalRmiWorkspaceImpl_Stub.class$("hec.rmi.csinterface.RmiWorkspace")) : class$hec$rmi$csinterface$RmiWorkspace).getMethod("getCoordSys", new Class[0]);
            getCurrentTimeMethod = (class$hec$rmi$csinterface$RmiWorkspace == null ? (class$hec$rmi$csinterface$RmiWorkspace = SupplementalRmiWorkspaceImpl_Stub.class$("hec.rmi.csinterface.RmiWorkspace")) : class$hec$rmi$csinterface$RmiWorkspace).getMethod("getCurrentTime", new Class[0]);
            getDSSFileManagerMethod = (class$hec$rmi$csinterface$RmiWorkspace == null ? (class$hec$rmi$csinterface$RmiWorkspace = SupplementalRmiWorkspaceImpl_Stub.class$("hec.rmi.csinterface.RmiWorkspace")) : class$hec$rmi$csinterface$RmiWorkspace).getMethod("getDSSFileManager", new Class[0]);
            getDataListMethod = (class$hec$rmi$csinterface$RmiWorkspace == null ? (class$hec$rmi$csinterface$RmiWorkspace = SupplementalRmiWorkspaceImpl_Stub.class$("hec.rmi.csinterface.RmiWorkspace")) : class$hec$rmi$csinterface$RmiWorkspace).getMethod("getDataList", new Class[0]);
            getDescriptionMethod = (class$hec$rmi$csinterface$RmiWorkspace == null ? (class$hec$rmi$csinterface$RmiWorkspace = SupplementalRmiWorkspaceImpl_Stub.class$("hec.rmi.csinterface.RmiWorkspace")) : class$hec$rmi$csinterface$RmiWorkspace).getMethod("getDescription", new Class[0]);
            getErrorMethod = (class$hec$rmi$csinterface$RmiWorkspace == null ? (class$hec$rmi$csinterface$RmiWorkspace = SupplementalRmiWorkspaceImpl_Stub.class$("hec.rmi.csinterface.RmiWorkspace")) : class$hec$rmi$csinterface$RmiWorkspace).getMethod("getError", new Class[0]);
            getExtentsMethod = (class$hec$rmi$csinterface$RmiWorkspace == null ? (class$hec$rmi$csinterface$RmiWorkspace = SupplementalRmiWorkspaceImpl_Stub.class$("hec.rmi.csinterface.RmiWorkspace")) : class$hec$rmi$csinterface$RmiWorkspace).getMethod("getExtents", new Class[0]);
            getFileManagerMethod = (class$hec$rmi$csinterface$RmiWorkspace == null ? (class$hec$rmi$csinterface$RmiWorkspace = SupplementalRmiWorkspaceImpl_Stub.class$("hec.rmi.csinterface.RmiWorkspace")) : class$hec$rmi$csinterface$RmiWorkspace).getMethod("getFileManager", new Class[0]);
            getGmtOffsetMethod = (class$hec$rmi$csinterface$RmiWorkspace == null ? (class$hec$rmi$csinterface$RmiWorkspace = SupplementalRmiWorkspaceImpl_Stub.class$("hec.rmi.csinterface.RmiWorkspace")) : class$hec$rmi$csinterface$RmiWorkspace).getMethod("getGmtOffset", new Class[0]);
            getGrowToExtentsMethod = (class$hec$rmi$csinterface$RmiWorkspace == null ? (class$hec$rmi$csinterface$RmiWorkspace = SupplementalRmiWorkspaceImpl_Stub.class$("hec.rmi.csinterface.RmiWorkspace")) : class$hec$rmi$csinterface$RmiWorkspace).getMethod("getGrowToExtents", new Class[0]);
            getIconQualityInformationMethod = (class$hec$rmi$csinterface$RmiWorkspace == null ? (class$hec$rmi$csinterface$RmiWorkspace = SupplementalRmiWorkspaceImpl_Stub.class$("hec.rmi.csinterface.RmiWorkspace")) : class$hec$rmi$csinterface$RmiWorkspace).getMethod("getIconQualityInformation", new Class[0]);
            getIdentifierMethod = (class$hec$rmi$csinterface$RmiWorkspace == null ? (class$hec$rmi$csinterface$RmiWorkspace = SupplementalRmiWorkspaceImpl_Stub.class$("hec.rmi.csinterface.RmiWorkspace")) : class$hec$rmi$csinterface$RmiWorkspace).getMethod("getIdentifier", new Class[0]);
            getLockedByMethod = (class$hec$rmi$csinterface$RmiWorkspace == null ? (class$hec$rmi$csinterface$RmiWorkspace = SupplementalRmiWorkspaceImpl_Stub.class$("hec.rmi.csinterface.RmiWorkspace")) : class$hec$rmi$csinterface$RmiWorkspace).getMethod("getLockedBy", new Class[0]);
            getManagerMethod = (class$hec$rmi$csinterface$RmiWorkspace == null ? (class$hec$rmi$csinterface$RmiWorkspace = SupplementalRmiWorkspaceImpl_Stub.class$("hec.rmi.csinterface.RmiWorkspace")) : class$hec$rmi$csinterface$RmiWorkspace).getMethod("getManager", class$java$lang$String == null ? (class$java$lang$String = SupplementalRmiWorkspaceImpl_Stub.class$("java.lang.String")) : class$java$lang$String, class$hec$io$Identifier == null ? (class$hec$io$Identifier = SupplementalRmiWorkspaceImpl_Stub.class$("hec.io.Identifier")) : class$hec$io$Identifier);
            getManagerOrderMethod = (class$hec$rmi$csinterface$RmiWorkspace == null ? (class$hec$rmi$csinterface$RmiWorkspace = SupplementalRmiWorkspaceImpl_Stub.class$("hec.rmi.csinterface.RmiWorkspace")) : class$hec$rmi$csinterface$RmiWorkspace).getMethod("getManagerOrder", new Class[0]);
            getManagersMethod = (class$hec$rmi$csinterface$RmiWorkspace == null ? (class$hec$rmi$csinterface$RmiWorkspace = SupplementalRmiWorkspaceImpl_Stub.class$("hec.rmi.csinterface.RmiWorkspace")) : class$hec$rmi$csinterface$RmiWorkspace).getMethod("getManagers", new Class[0]);
            getManagersModifiedTimeMethod = (class$hec$rmi$csinterface$RmiWorkspace == null ? (class$hec$rmi$csinterface$RmiWorkspace = SupplementalRmiWorkspaceImpl_Stub.class$("hec.rmi.csinterface.RmiWorkspace")) : class$hec$rmi$csinterface$RmiWorkspace).getMethod("getManagersModifiedTime", class$hec$io$Identifier == null ? (class$hec$io$Identifier = SupplementalRmiWorkspaceImpl_Stub.class$("hec.io.Identifier")) : class$hec$io$Identifier);
            getMapsMethod = (class$hec$rmi$csinterface$RmiWorkspace == null ? (class$hec$rmi$csinterface$RmiWorkspace = SupplementalRmiWorkspaceImpl_Stub.class$("hec.rmi.csinterface.RmiWorkspace")) : class$hec$rmi$csinterface$RmiWorkspace).getMethod("getMaps", new Class[0]);
            getModelInputPathnamesMethod = (class$hec$rmi$csinterface$RmiWorkspace == null ? (class$hec$rmi$csinterface$RmiWorkspace = SupplementalRmiWorkspaceImpl_Stub.class$("hec.rmi.csinterface.RmiWorkspace")) : class$hec$rmi$csinterface$RmiWorkspace).getMethod("getModelInputPathnames", class$java$lang$String == null ? (class$java$lang$String = SupplementalRmiWorkspaceImpl_Stub.class$("java.lang.String")) : class$java$lang$String);
            // The parameterless getModels is resolved on SupplementalRmiWorkspace; the one-String
            // form follows.
            getModelsMethod = (class$hec$supplemental$SupplementalRmiWorkspace == null ? (class$hec$supplemental$SupplementalRmiWorkspace = SupplementalRmiWorkspaceImpl_Stub.class$("hec.supplemental.SupplementalRmiWorkspace")) : class$hec$supplemental$SupplementalRmiWorkspace).getMethod("getModels", new Class[0]);
            getModelsByNameMethod = (class$hec$supplemental$SupplementalRmiWorkspace == null ? (class$hec$supplemental$SupplementalRmiWorkspace = SupplementalRmiWorkspaceImpl_Stub.class$("hec.supplemental.SupplementalRmiWorkspace")) : class$hec$supplemental$SupplementalRmiWorkspace).getMethod("getModels", class$java$lang$String == null ? (class$java$lang$String = SupplementalRmiWorkspaceImpl_Stub.class$("java.lang.String")) : class$java$lang$String);
            getNameMethod = (class$hec$rmi$csinterface$RmiWorkspace == null ? (class$hec$rmi$csinterface$RmiWorkspace = SupplementalRmiWorkspaceImpl_Stub.class$("hec.rmi.csinterface.RmiWorkspace")) : class$hec$rmi$csinterface$RmiWorkspace).getMethod("getName", new Class[0]);
            getNextManagerIndexMethod = (class$hec$rmi$csinterface$RmiWorkspace == null ? (class$hec$rmi$csinterface$RmiWorkspace = SupplementalRmiWorkspaceImpl_Stub.class$("hec.rmi.csinterface.RmiWorkspace")) : class$hec$rmi$csinterface$RmiWorkspace).getMethod("getNextManagerIndex", new Class[0]);
            getNextModelIndexMethod = (class$hec$supplemental$SupplementalRmiWorkspace == null ? (class$hec$supplemental$SupplementalRmiWorkspace = SupplementalRmiWorkspaceImpl_Stub.class$("hec.supplemental.SupplementalRmiWorkspace")) : class$hec$supplemental$SupplementalRmiWorkspace).getMethod("getNextModelIndex", class$java$lang$String == null ? (class$java$lang$String = SupplementalRmiWorkspaceImpl_Stub.class$("java.lang.String")) : class$java$lang$String);
            getOpenChildWorkspacesMethod = (class$hec$rmi$csinterface$RmiWorkspace == null ? (class$hec$rmi$csinterface$RmiWorkspace = SupplementalRmiWorkspaceImpl_Stub.class$("hec.rmi.csinterface.RmiWorkspace")) : class$hec$rmi$csinterface$RmiWorkspace).getMethod("getOpenChildWorkspaces", new Class[0]);
            getOrderedModelsMethod = (class$hec$supplemental$SupplementalRmiWorkspace == null ? (class$hec$supplemental$SupplementalRmiWorkspace = SupplementalRmiWorkspaceImpl_Stub.class$("hec.supplemental.SupplementalRmiWorkspace")) : class$hec$supplemental$SupplementalRmiWorkspace).getMethod("getOrderedModels", new Class[0]);
            getOrderedModelsByNameMethod = (class$hec$supplemental$SupplementalRmiWorkspace == null ? (class$hec$supplemental$SupplementalRmiWorkspace = SupplementalRmiWorkspaceImpl_Stub.class$("hec.supplemental.SupplementalRmiWorkspace")) : class$hec$supplemental$SupplementalRmiWorkspace).getMethod("getOrderedModels", class$java$lang$String == null ? (class$java$lang$String = SupplementalRmiWorkspaceImpl_Stub.class$("java.lang.String")) : class$java$lang$String);
            getParentTitleNameMethod = (class$hec$rmi$csinterface$RmiWorkspace == null ? (class$hec$rmi$csinterface$RmiWorkspace = SupplementalRmiWorkspaceImpl_Stub.class$("hec.rmi.csinterface.RmiWorkspace")) : class$hec$rmi$csinterface$RmiWorkspace).getMethod("getParentTitleName", new Class[0]);
            getPropertyMethod = (class$hec$rmi$csinterface$RmiWorkspace == null ? (class$hec$rmi$csinterface$RmiWorkspace = SupplementalRmiWorkspaceImpl_Stub.class$("hec.rmi.csinterface.RmiWorkspace")) : class$hec$rmi$csinterface$RmiWorkspace).getMethod("getProperty", class$java$lang$String == null ? (class$java$lang$String = SupplementalRmiWorkspaceImpl_Stub.class$("java.lang.String")) : class$java$lang$String);
            getRelativePathMethod = (class$hec$rmi$csinterface$RmiWorkspace == null ? (class$hec$rmi$csinterface$RmiWorkspace = SupplementalRmiWorkspaceImpl_Stub.class$("hec.rmi.csinterface.RmiWorkspace")) : class$hec$rmi$csinterface$RmiWorkspace).getMethod("getRelativePath", class$java$lang$String == null ? (class$java$lang$String = SupplementalRmiWorkspaceImpl_Stub.class$("java.lang.String")) : class$java$lang$String);
            getRemoteFileIDListMethod = (class$hec$rmi$csinterface$RmiWorkspace == null ? (class$hec$rmi$csinterface$RmiWorkspace = SupplementalRmiWorkspaceImpl_Stub.class$("hec.rmi.csinterface.RmiWorkspace")) : class$hec$rmi$csinterface$RmiWorkspace).getMethod("getRemoteFileIDList", class$java$lang$String == null ? (class$java$lang$String = SupplementalRmiWorkspaceImpl_Stub.class$("java.lang.String")) : class$java$lang$String, class$java$lang$String == null ? (class$java$lang$String = SupplementalRmiWorkspaceImpl_Stub.class$("java.lang.String")) : class$java$lang$String, class$java$lang$String == null ? (class$java$lang$String = SupplementalRmiWorkspaceImpl_Stub.class$("java.lang.String")) : class$java$lang$String);
            getStreamAlignmentUnitsMethod = (class$hec$rmi$csinterface$RmiWorkspace == null ? (class$hec$rmi$csinterface$RmiWorkspace = SupplementalRmiWorkspaceImpl_Stub.class$("hec.rmi.csinterface.RmiWorkspace")) : class$hec$rmi$csinterface$RmiWorkspace).getMethod("getStreamAlignmentUnits", new Class[0]);
            getTimeZoneMethod = (class$hec$rmi$csinterface$RmiWorkspace == null ? (class$hec$rmi$csinterface$RmiWorkspace = SupplementalRmiWorkspaceImpl_Stub.class$("hec.rmi.csinterface.RmiWorkspace")) : class$hec$rmi$csinterface$RmiWorkspace).getMethod("getTimeZone", new Class[0]);
            getTitleNameMethod = (class$hec$rmi$csinterface$RmiWorkspace == null ? (class$hec$rmi$csinterface$RmiWorkspace = SupplementalRmiWorkspaceImpl_Stub.class$("hec.rmi.csinterface.RmiWorkspace")) : class$hec$rmi$csinterface$RmiWorkspace).getMethod("getTitleName", new Class[0]);
            getUnitSystemMethod = (class$hec$rmi$csinterface$RmiWorkspace == null ? (class$hec$rmi$csinterface$RmiWorkspace = SupplementalRmiWorkspaceImpl_Stub.class$("hec.rmi.csinterface.RmiWorkspace")) : class$hec$rmi$csinterface$RmiWorkspace).getMethod("getUnitSystem", new Class[0]);
            getUrlMethod = (class$hec$rmi$csinterface$RmiWorkspace == null ? (class$hec$rmi$csinterface$RmiWorkspace = SupplementalRmiWorkspaceImpl_Stub.class$("hec.rmi.csinterface.RmiWorkspace")) : class$hec$rmi$csinterface$RmiWorkspace).getMethod("getUrl", new Class[0]);
            getUsersMethod = (class$hec$rmi$csinterface$RmiWorkspace == null ? (class$hec$rmi$csinterface$RmiWorkspace = SupplementalRmiWorkspaceImpl_Stub.class$("hec.rmi.csinterface.RmiWorkspace")) : class$hec$rmi$csinterface$RmiWorkspace).getMethod("getUsers", new Class[0]);
            getWorkspaceFileMethod = (class$hec$rmi$csinterface$RmiWorkspace == null ? (class$hec$rmi$csinterface$RmiWorkspace = SupplementalRmiWorkspaceImpl_Stub.class$("hec.rmi.csinterface.RmiWorkspace")) : class$hec$rmi$csinterface$RmiWorkspace).getMethod("getWorkspaceFile", new Class[0]);
            getWorkspacePathMethod = (class$hec$rmi$csinterface$RmiWorkspace == null ? (class$hec$rmi$csinterface$RmiWorkspace = SupplementalRmiWorkspaceImpl_Stub.class$("hec.rmi.csinterface.RmiWorkspace")) : class$hec$rmi$csinterface$RmiWorkspace).getMethod("getWorkspacePath", new Class[0]);
            getWorkspaceTypeMethod = (class$hec$rmi$csinterface$RmiWorkspace == null ? (class$hec$rmi$csinterface$RmiWorkspace = SupplementalRmiWorkspaceImpl_Stub.class$("hec.rmi.csinterface.RmiWorkspace")) : class$hec$rmi$csinterface$RmiWorkspace).getMethod("getWorkspaceType", new Class[0]);
            isFullPathMethod = (class$hec$rmi$csinterface$RmiWorkspace == null ? (class$hec$rmi$csinterface$RmiWorkspace = SupplementalRmiWorkspaceImpl_Stub.class$("hec.rmi.csinterface.RmiWorkspace")) : class$hec$rmi$csinterface$RmiWorkspace).getMethod("isFullPath", class$java$lang$String == null ? (class$java$lang$String = SupplementalRmiWorkspaceImpl_Stub.class$("java.lang.String")) : class$java$lang$String);
            // list with one String; the next statement resolves the two-String overload.
            listMethod = (class$hec$rmi$csinterface$RmiWorkspace == null ? (class$hec$rmi$csinterface$RmiWorkspace = SupplementalRmiWorkspaceImpl_Stub.class$("hec.rmi.csinterface.RmiWorkspace")) : class$hec$rmi$csinterface$RmiWorkspace).getMethod("list", class$java$lang$String == null ? (class$java$lang$String = SupplementalRmiWorkspaceImpl_Stub.class$("java.lang.String")) : class$java$lang$String);
            listWithSeparatorMethod = (class$hec$rmi$csinterface$RmiWorkspace == null ? (class$hec$rmi$csinterface$RmiWorkspace = SupplementalRmiWorkspaceImpl_Stub.class$("hec.rmi.csinterface.RmiWorkspace")) : class$hec$rmi$csinterface$RmiWorkspace).getMethod("list", class$java$lang$String == null ? (class$java$lang$String = SupplementalRmiWorkspaceImpl_Stub.class$("java.lang.String")) : class$java$lang$String, class$java$lang$String == null ? (class$java$lang$String = SupplementalRmiWorkspaceImpl_Stub.class$("java.lang.String")) : class$java$lang$String);
            lnSeparatorMethod = (class$hec$rmi$csinterface$RmiWorkspace == null ? (class$hec$rmi$csinterface$RmiWorkspace = SupplementalRmiWorkspaceImpl_Stub.class$("hec.rmi.csinterface.RmiWorkspace")) : class$hec$rmi$csinterface$RmiWorkspace).getMethod("lnSeparator", new Class[0]);
            makeAbsolutePathMethod = (class$hec$rmi$csinterface$RmiWorkspace == null ? (class$hec$rmi$csinterface$RmiWorkspace = SupplementalRmiWorkspaceImpl_Stub.class$("hec.rmi.csinterface.RmiWorkspace")) : class$hec$rmi$csinterface$RmiWorkspace).getMethod("makeAbsolutePath", class$java$lang$String == null ? (class$java$lang$String = SupplementalRmiWorkspaceImpl_Stub.class$("java.lang.String")) : class$java$lang$String);
            newFileMethod = (class$hec$rmi$csinterface$RmiWorkspace == null ? (class$hec$rmi$csinterface$RmiWorkspace = SupplementalRmiWorkspaceImpl_Stub.class$("hec.rmi.csinterface.RmiWorkspace")) : class$hec$rmi$csinterface$RmiWorkspace).getMethod("newFile", class$java$lang$String == null ? (class$java$lang$String = SupplementalRmiWorkspaceImpl_Stub.class$("java.lang.String")) : class$java$lang$String, class$hec$io$Identifier == null ? (class$hec$io$Identifier = SupplementalRmiWorkspaceImpl_Stub.class$("hec.io.Identifier")) : class$hec$io$Identifier);
            newWorkspaceMethod = (class$hec$rmi$csinterface$RmiWorkspace == null ? (class$hec$rmi$csinterface$RmiWorkspace = SupplementalRmiWorkspaceImpl_Stub.class$("hec.rmi.csinterface.RmiWorkspace")) : class$hec$rmi$csinterface$RmiWorkspace).getMethod("newWorkspace", class$hec$io$Identifier == null ? (class$hec$io$Identifier = SupplementalRmiWorkspaceImpl_Stub.class$("hec.io.Identifier")) : class$hec$io$Identifier, class$java$lang$String == null ? (class$java$lang$String = SupplementalRmiWorkspaceImpl_Stub.class$("java.lang.String")) : class$java$lang$String);
            // The two openFile lookups differ in their second parameter: Identifier here and
            // String in the next statement.
            openFileByIdMethod = (class$hec$rmi$csinterface$RmiWorkspace == null ? (class$hec$rmi$csinterface$RmiWorkspace = SupplementalRmiWorkspaceImpl_Stub.class$("hec.rmi.csinterface.RmiWorkspace")) : class$hec$rmi$csinterface$RmiWorkspace).getMethod("openFile", class$java$lang$String == null ? (class$java$lang$String = SupplementalRmiWorkspaceImpl_Stub.class$("java.lang.String")) : class$java$lang$String, class$hec$io$Identifier == null ? (class$hec$io$Identifier = SupplementalRmiWorkspaceImpl_Stub.class$("hec.io.Identifier")) : class$hec$io$Identifier);
            openFileByNameMethod = (class$hec$rmi$csinterface$RmiWorkspace == null ? (class$hec$rmi$csinterface$RmiWorkspace = SupplementalRmiWorkspaceImpl_Stub.class$("hec.rmi.csinterface.RmiWorkspace")) : class$hec$rmi$csinterface$RmiWorkspace).getMethod("openFile", class$java$lang$String == null ? (class$java$lang$String = SupplementalRmiWorkspaceImpl_Stub.class$("java.lang.String")) : class$java$lang$String, class$java$lang$String == null ? (class$java$lang$String = SupplementalRmiWorkspaceImpl_Stub.class$("java.lang.String")) : class$java$lang$String);
            openWorkspaceMethod = (class$hec$rmi$csinterface$RmiWorkspace == null ? (class$hec$rmi$csinterface$RmiWorkspace = SupplementalRmiWorkspaceImpl_Stub.class$("hec.rmi.csinterface.RmiWorkspace")) : class$hec$rmi$csinterface$RmiWorkspace).getMethod("openWorkspace", class$hec$io$Identifier == null ? (class$hec$io$Identifier = SupplementalRmiWorkspaceImpl_Stub.class$("hec.io.Identifier")) : class$hec$io$Identifier, class$java$lang$String == null ? (class$java$lang$String = SupplementalRmiWorkspaceImpl_Stub.class$("java.lang.String")) : class$java$lang$String);
            removeCallBackMethod = (class$hec$rmi$csinterface$RmiWorkspace == null ? (class$hec$rmi$csinterface$RmiWorkspace = SupplementalRmiWorkspaceImpl_Stub.class$("hec.rmi.csinterface.RmiWorkspace")) : class$hec$rmi$csinterface$RmiWorkspace).getMethod("removeCallBack", class$hec$rmi$csinterface$RmiWkspCallBack == null ? (class$hec$rmi$csinterface$RmiWkspCallBack = SupplementalRmiWorkspaceImpl_Stub.class$("hec.rmi.csinterface.RmiWkspCallBack")) : class$hec$rmi$csinterface$RmiWkspCallBack);
            // The two removeManager lookups differ in their second parameter: Identifier here and
            // ManagerProxy in the next statement.
            removeManagerByIdMethod = (class$hec$rmi$csinterface$RmiWorkspace == null ? (class$hec$rmi$csinterface$RmiWorkspace = SupplementalRmiWorkspaceImpl_Stub.class$("hec.rmi.csinterface.RmiWorkspace")) : class$hec$rmi$csinterface$RmiWorkspace).getMethod("removeManager", class$java$lang$String == null ? (class$java$lang$String = SupplementalRmiWorkspaceImpl_Stub.class$("java.lang.String")) : class$java$lang$String, class$hec$io$Identifier == null ? (class$hec$io$Identifier = SupplementalRmiWorkspaceImpl_Stub.class$("hec.io.Identifier")) : class$hec$io$Identifier);
            removeManagerMethod = (class$hec$rmi$csinterface$RmiWorkspace == null ? (class$hec$rmi$csinterface$RmiWorkspace = SupplementalRmiWorkspaceImpl_Stub.class$("hec.rmi.csinterface.RmiWorkspace")) : class$hec$rmi$csinterface$RmiWorkspace).getMethod("removeManager", class$java$lang$String == null ? (class$java$lang$String = SupplementalRmiWorkspaceImpl_Stub.class$("java.lang.String")) : class$java$lang$String, class$hec$model$ManagerProxy == null ? (class$hec$model$ManagerProxy = SupplementalRmiWorkspaceImpl_Stub.class$("hec.model.ManagerProxy")) : class$hec$model$ManagerProxy);
            removeMapMethod = (class$hec$rmi$csinterface$RmiWorkspace == null ? (class$hec$rmi$csinterface$RmiWorkspace = SupplementalRmiWorkspaceImpl_Stub.class$("hec.rmi.csinterface.RmiWorkspace")) : class$hec$rmi$csinterface$RmiWorkspace).getMethod("removeMap", class$java$lang$String == null ? (class$java$lang$String = SupplementalRmiWorkspaceImpl_Stub.class$("java.lang.String")) : class$java$lang$String, class$hec$map$MapIdentifier == null ? (class$hec$map$MapIdentifier = SupplementalRmiWorkspaceImpl_Stub.class$("hec.map.MapIdentifier")) : class$hec$map$MapIdentifier);
            removeUserMethod = (class$hec$rmi$csinterface$RmiWorkspace == null ? (class$hec$rmi$csinterface$RmiWorkspace = SupplementalRmiWorkspaceImpl_Stub.class$("hec.rmi.csinterface.RmiWorkspace")) : class$hec$rmi$csinterface$RmiWorkspace).getMethod("removeUser", class$java$lang$String == null ? (class$java$lang$String = SupplementalRmiWorkspaceImpl_Stub.class$("java.lang.String")) : class$java$lang$String);
            // Integer.TYPE, the primitive int class, is required here, because Integer.class would
            // not match an int parameter and getMethod would throw NoSuchMethodException.
            renameManagerMethod = (class$hec$rmi$csinterface$RmiWorkspace == null ? (class$hec$rmi$csinterface$RmiWorkspace = SupplementalRmiWorkspaceImpl_Stub.class$("hec.rmi.csinterface.RmiWorkspace")) : class$hec$rmi$csinterface$RmiWorkspace).getMethod("renameManager", class$java$lang$String == null ? (class$java$lang$String = SupplementalRmiWorkspaceImpl_Stub.class$("java.lang.String")) : class$java$lang$String, class$java$lang$String == null ? (class$java$lang$String = SupplementalRmiWorkspaceImpl_Stub.class$("java.lang.String")) : class$java$lang$String, class$java$lang$String == null ? (class$java$lang$String = SupplementalRmiWorkspaceImpl_Stub.class$("java.lang.String")) : class$java$lang$String, Integer.TYPE, class$hec$io$Identifier == null ? (class$hec$io$Identifier = SupplementalRmiWorkspaceImpl_Stub.class$("hec.io.Identifier")) : class$hec$io$Identifier);
            saveWorkspaceMethod = (class$hec$rmi$csinterface$RmiWorkspace == null ? (class$hec$rmi$csinterface$RmiWorkspace = SupplementalRmiWorkspaceImpl_Stub.class$("hec.rmi.csinterface.RmiWorkspace")) : class$hec$rmi$csinterface$RmiWorkspace).getMethod("saveWorkspace", class$java$lang$String == null ? (class$java$lang$String = SupplementalRmiWorkspaceImpl_Stub.class$("java.lang.String")) : class$java$lang$String);
            setCoordSysMethod = (class$hec$rmi$csinterface$RmiWorkspace == null ? (class$hec$rmi$csinterface$RmiWorkspace = SupplementalRmiWorkspaceImpl_Stub.class$("hec.rmi.csinterface.RmiWorkspace")) : class$hec$rmi$csinterface$RmiWorkspace).getMethod("setCoordSys", class$java$lang$String == null ? (class$java$lang$String = SupplementalRmiWorkspaceImpl_Stub.class$("java.lang.String")) : class$java$lang$String, class$hec$map$transform$CoordinateInfo == null ? (class$hec$map$transform$CoordinateInfo = SupplementalRmiWorkspaceImpl_Stub.class$("hec.map.transform.CoordinateInfo")) : class$hec$map$transform$CoordinateInfo);
            setDescriptionMethod = (class$hec$rmi$csinterface$RmiWorkspace == null ? (class$hec$rmi$csinterface$RmiWorkspace = SupplementalRmiWorkspaceImpl_Stub.class$("hec.rmi.csinterface.RmiWorkspace")) : class$hec$rmi$csinterface$RmiWorkspace).getMethod("setDescription", class$java$lang$String == null ? (class$java$lang$String = SupplementalRmiWorkspaceImpl_Stub.class$("java.lang.String")) : class$java$lang$String, class$java$lang$String == null ? (class$java$lang$String = SupplementalRmiWorkspaceImpl_Stub.class$("java.lang.String")) : class$java$lang$String);
            setErrorMethod = (class$hec$rmi$csinterface$RmiWorkspace == null ? (class$hec$rmi$csinterface$RmiWorkspace = SupplementalRmiWorkspaceImpl_Stub.class$("hec.rmi.csinterface.RmiWorkspace")) : class$hec$rmi$csinterface$RmiWorkspace).getMethod("setError", class$java$lang$String == null ? (class$java$lang$String = SupplementalRmiWorkspaceImpl_Stub.class$("java.lang.String")) : class$java$lang$String, class$java$lang$String == null ? (class$java$lang$String = SupplementalRmiWorkspaceImpl_Stub.class$("java.lang.String")) : class$java$lang$String);
            setExtentsMethod = (class$hec$rmi$csinterface$RmiWorkspace == null ? (class$hec$rmi$csinterface$RmiWorkspace = SupplementalRmiWorkspaceImpl_Stub.class$("hec.rmi.csinterface.RmiWorkspace")) : class$hec$rmi$csinterface$RmiWorkspace).getMethod("setExtents", class$java$lang$String == null ? (class$java$lang$String = SupplementalRmiWorkspaceImpl_Stub.class$("java.lang.String")) : class$java$lang$String, class$hec$map$WorldRect == null ? (class$hec$map$WorldRect = SupplementalRmiWorkspaceImpl_Stub.class$("hec.map.WorldRect")) : class$hec$map$WorldRect);
            // Boolean.TYPE matches the primitive boolean parameter.
            setGrowToExtentsMethod = (class$hec$rmi$csinterface$RmiWorkspace == null ? (class$hec$rmi$csinterface$RmiWorkspace = SupplementalRmiWorkspaceImpl_Stub.class$("hec.rmi.csinterface.RmiWorkspace")) : class$hec$rmi$csinterface$RmiWorkspace).getMethod("setGrowToExtents", class$java$lang$String == null ? (class$java$lang$String = SupplementalRmiWorkspaceImpl_Stub.class$("java.lang.String")) : class$java$lang$String, Boolean.TYPE);
            setIconQualityInformationMethod = (class$hec$rmi$csinterface$RmiWorkspace == null ? (class$hec$rmi$csinterface$RmiWorkspace = SupplementalRmiWorkspaceImpl_Stub.class$("hec.rmi.csinterface.RmiWorkspace")) : class$hec$rmi$csinterface$RmiWorkspace).getMethod("setIconQualityInformation", class$java$lang$String == null ? (class$java$lang$String = SupplementalRmiWorkspaceImpl_Stub.class$("java.lang.String")) : class$java$lang$String);
            setIdentifierMethod = (class$hec$rmi$csinterface$RmiWorkspace == null ? (class$hec$rmi$csinterface$RmiWorkspace = SupplementalRmiWorkspaceImpl_Stub.class$("hec.rmi.csinterface.RmiWorkspace")) : class$hec$rmi$csinterface$RmiWorkspace).getMethod("setIdentifier", class$java$lang$String == null ? (class$java$lang$String = SupplementalRmiWorkspaceImpl_Stub.class$("java.lang.String")) : class$java$lang$String, class$hec$io$Identifier == null ? (class$hec$io$Identifier = SupplementalRmiWorkspaceImpl_Stub.class$("hec.io.Identifier")) : class$hec$io$Identifier);
            setManagerOrderMethod = (class$hec$rmi$csinterface$RmiWorkspace == null ? (class$hec$rmi$csinterface$RmiWorkspace = SupplementalRmiWorkspaceImpl_Stub.class$("hec.rmi.csinterface.RmiWorkspace")) : class$hec$rmi$csinterface$RmiWorkspace).getMethod("setManagerOrder", class$java$lang$String == null ? (class$java$lang$String = SupplementalRmiWorkspaceImpl_Stub.class$("java.lang.String")) : class$java$lang$String, class$java$util$List == null ? (class$java$util$List = SupplementalRmiWorkspaceImpl_Stub.class$("java.util.List")) : class$java$util$List);
            setManagersMethod = (class$hec$rmi$csinterface$RmiWorkspace == null ? (class$hec$rmi$csinterface$RmiWorkspace = SupplementalRmiWorkspaceImpl_Stub.class$("hec.rmi.csinterface.RmiWorkspace")) : class$hec$rmi$csinterface$RmiWorkspace).getMethod("setManagers", class$java$lang$String == null ? (class$java$lang$String = SupplementalRmiWorkspaceImpl_Stub.class$("java.lang.String")) : class$java$lang$String, class$hec$model$ManagerProxyList == null ? (class$hec$model$ManagerProxyList = SupplementalRmiWorkspaceImpl_Stub.class$("hec.model.ManagerProxyList")) : class$hec$model$ManagerProxyList);
            // Long.TYPE matches the trailing primitive long parameter.
            setManagersModifiedTimeMethod = (class$hec$rmi$csinterface$RmiWorkspace == null ? (class$hec$rmi$csinterface$RmiWorkspace = SupplementalRmiWorkspaceImpl_Stub.class$("hec.rmi.csinterface.RmiWorkspace")) : class$hec$rmi$csinterface$RmiWorkspace).getMethod("setManagersModifiedTime", class$java$lang$String == null ? (class$java$lang$String = SupplementalRmiWorkspaceImpl_Stub.class$("java.lang.String")) : class$java$lang$String, class$hec$io$Identifier == null ? (class$hec$io$Identifier = SupplementalRmiWorkspaceImpl_Stub.class$("hec.io.Identifier")) : class$hec$io$Identifier, Long.TYPE);
            setMapsMethod = (class$hec$rmi$csinterface$RmiWorkspace == null ? (class$hec$rmi$csinterface$RmiWorkspace = SupplementalRmiWorkspaceImpl_Stub.class$("hec.rmi.csinterface.RmiWorkspace")) : class$hec$rmi$csinterface$RmiWorkspace).getMethod("setMaps", class$java$lang$String == null ? (class$java$lang$String = SupplementalRmiWorkspaceImpl_Stub.class$("java.lang.String")) : class$java$lang$String, class$java$util$Vector == null ? (class$java$util$Vector = SupplementalRmiWorkspaceImpl_Stub.class$("java.util.Vector")) : class$java$util$Vector);
            // The two setModels lookups differ only in the number of String parameters after the
            // Vector.
            setModelsMethod = (class$hec$supplemental$SupplementalRmiWorkspace == null ? (class$hec$supplemental$SupplementalRmiWorkspace = SupplementalRmiWorkspaceImpl_Stub.class$("hec.supplemental.SupplementalRmiWorkspace")) : class$hec$supplemental$SupplementalRmiWorkspace).getMethod("setModels", class$java$util$Vector == null ? (class$java$util$Vector = SupplementalRmiWorkspaceImpl_Stub.class$("java.util.Vector")) : class$java$util$Vector, class$java$lang$String == null ? (class$java$lang$String = SupplementalRmiWorkspaceImpl_Stub.class$("java.lang.String")) : class$java$lang$String);
            setModelsWithTypeMethod = (class$hec$supplemental$SupplementalRmiWorkspace == null ? (class$hec$supplemental$SupplementalRmiWorkspace = SupplementalRmiWorkspaceImpl_Stub.class$("hec.supplemental.SupplementalRmiWorkspace")) : class$hec$supplemental$SupplementalRmiWorkspace).getMethod("setModels", class$java$util$Vector == null ? (class$java$util$Vector = SupplementalRmiWorkspaceImpl_Stub.class$("java.util.Vector")) : class$java$util$Vector, class$java$lang$String == null ? (class$java$lang$String = SupplementalRmiWorkspaceImpl_Stub.class$("java.lang.String")) : class$java$lang$String, class$java$lang$String == null ? (class$java$lang$String = SupplementalRmiWorkspaceImpl_Stub.class$("java.lang.String")) : class$java$lang$String);
            setStreamAlignmentUnitsMethod = (class$hec$rmi$csinterface$RmiWorkspace == null ? (class$hec$rmi$csinterface$RmiWorkspace = SupplementalRmiWorkspaceImpl_Stub.class$("hec.rmi.csinterface.RmiWorkspace")) : class$hec$rmi$csinterface$RmiWorkspace).getMethod("setStreamAlignmentUnits", class$java$lang$String == null ? (class$java$lang$String = SupplementalRmiWorkspaceImpl_Stub.class$("java.lang.String")) : class$java$lang$String);
            // The last lookup. Reaching the end of the try leaves useNewInvoke true, and every
            // method then takes the reflective path.
            updateProgramMethod = (class$hec$supplemental$SupplementalRmiWorkspace == null ? (class$hec$supplemental$SupplementalRmiWorkspace = SupplementalRmiWorkspaceImpl_Stub.class$("hec.supplemental.SupplementalRmiWorkspace")) : class$hec$supplemental$SupplementalRmiWorkspace).getMethod("updateProgram", class$hec$supplemental$model$ProgramOrderItem == null ? (class$hec$supplemental$model$ProgramOrderItem = SupplementalRmiWorkspaceImpl_Stub.class$("hec.supplemental.model.ProgramOrderItem")) : class$hec$supplemental$model$ProgramOrderItem);
        }
        catch (NoSuchMethodException noSuchMethodException) {
            // Switches every method to the older stream path. Method fields assigned before the
            // failing lookup stay set, but the older path never reads them.
            useNewInvoke = false;
        }
    }
}
