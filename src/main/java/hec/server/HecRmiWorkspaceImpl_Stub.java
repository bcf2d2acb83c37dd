/*
 * Client-side RMI stub that passes each workspace operation to a remote object through the
 * inherited RemoteRef. The operations cover files, managers, maps, users, coordinate systems,
 * extents, callbacks and child or base workspaces. A static initializer checks once whether
 * RemoteRef offers the reflective invoke(Remote, Method, Object[], long). If it does, each call
 * sends a cached Method and an argument array; otherwise the call falls back to the older
 * RemoteCall protocol, which picks the operation by its index in the operations table and writes
 * arguments and reads results by hand. Both paths share one exception policy: runtime and remote
 * exceptions pass through, stream failures become MarshalException or UnmarshalException, and any
 * other checked exception is wrapped in UnexpectedException.
 */
package hec.server;

import hec.csinterface.RmiFileManager;
import hec.io.Identifier;
import hec.map.MapIdentifier;
import hec.map.WorldRect;
import hec.map.transform.CoordinateInfo;
import hec.model.AltItem;
import hec.model.Manager;
import hec.model.ManagerProxy;
import hec.model.ManagerProxyList;
import hec.model.WkspExportOptions;
import hec.rmi.csinterface.HecRmiWorkspace;
import hec.rmi.csinterface.RmiDataListContainer;
import hec.rmi.csinterface.RmiWkspCallBack;
import hec.rmi.csinterface.RmiWorkspace;
import hec.util.ExportResults;

import java.io.IOException;
import java.io.Serializable;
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

/**
 * Final stub that implements both workspace interfaces plus Remote, so callers holding either
 * interface type can use it. It holds no state of its own beyond the statics below; the connection
 * lives in the ref field inherited from RemoteObject through RemoteStub, and every method here
 * reads that field.
 */
public final class HecRmiWorkspaceImpl_Stub
    extends RemoteStub
    implements HecRmiWorkspace, RmiWorkspace, Remote
{
    /**
     * Operation table for the fallback protocol: the position of a signature is the operation
     * number passed to newCall. For example, checkUser sits at position 7, so checkUser opens its
     * call with 7. Overloads such as the two list and two openFile entries differ only by
     * position. Inserting or reordering entries shifts every later number, and the server would
     * then run a different method than the client asked for.
     */
    private static final Operation[] operations = {
	new Operation("void addCallBack(hec.rmi.csinterface.RmiWkspCallBack)"),
	new Operation("void addManager(java.lang.String, hec.model.ManagerProxy)"),
	new Operation("boolean addMap(java.lang.String, hec.map.MapIdentifier)"),
	new Operation("boolean addUser(java.lang.String)"),
	new Operation("void addWkspCallBack(java.io.Serializable)"),
	new Operation("void addWorkspaceMapping(java.lang.String, java.lang.String)"),
	new Operation("void changeName(java.lang.String, java.lang.String)"),
	new Operation("boolean checkUser(java.lang.String)"),
	new Operation("void closeWorkspace(java.lang.String)"),
	new Operation("boolean copyFile(java.lang.String, hec.io.Identifier, hec.io.Identifier)"),
	new Operation("hec.model.AltItem copyModelAltTo(java.lang.String, java.lang.String, java.lang.String, hec.model.AltItem, java.lang.String)"),
	new Operation("hec.rmi.csinterface.RmiDataListContainer createDataListContainer()"),
	new Operation("java.io.Serializable createWkspHandle()"),
	new Operation("boolean deleteFile(java.lang.String, hec.io.Identifier)"),
	new Operation("boolean exec(java.lang.String)"),
	new Operation("hec.util.ExportResults export(hec.model.WkspExportOptions)"),
	new Operation("hec.rmi.csinterface.RmiWorkspace getBaseWorkspace()"),
	new Operation("hec.rmi.csinterface.RmiWorkspace getChildWorkspace(java.lang.String)"),
	new Operation("hec.map.transform.CoordinateInfo getCoordSys()"),
	new Operation("long getCurrentTime()"),
	new Operation("hec.server.RemoteWrapper getDSSFileManager()"),
	new Operation("hec.rmi.csinterface.RmiDataListContainer getDataList()"),
	new Operation("java.lang.String getDescription()"),
	new Operation("java.lang.String getError()"),
	new Operation("hec.map.WorldRect getExtents()"),
	new Operation("hec.csinterface.RmiFileManager getFileManager()"),
	new Operation("int getGmtOffset()"),
	new Operation("boolean getGrowToExtents()"),
	new Operation("java.lang.String getIconQualityInformation()"),
	new Operation("hec.io.Identifier getIdentifier()"),
	new Operation("java.lang.String getLockedBy()"),
	new Operation("hec.model.Manager getManager(java.lang.String, hec.io.Identifier)"),
	new Operation("java.util.List getManagerOrder()"),
	new Operation("hec.model.ManagerProxyList getManagers()"),
	new Operation("long getManagersModifiedTime(hec.io.Identifier)"),
	new Operation("java.util.Vector getMaps()"),
	new Operation("java.util.Vector getModelInputPathnames(java.lang.String)"),
	new Operation("java.lang.String getName()"),
	new Operation("int getNextManagerIndex()"),
	new Operation("java.util.Vector getOpenChildWorkspaces()"),
	new Operation("java.lang.String getParentTitleName()"),
	new Operation("java.lang.String getProperty(java.lang.String)"),
	new Operation("java.lang.String getRelativePath(java.lang.String)"),
	new Operation("java.util.Vector getRemoteFileIDList(java.lang.String, java.lang.String, java.lang.String)"),
	new Operation("java.lang.String getStreamAlignmentUnits()"),
	new Operation("java.util.TimeZone getTimeZone()"),
	new Operation("java.lang.String getTitleName()"),
	new Operation("int getUnitSystem()"),
	new Operation("java.lang.String getUrl()"),
	new Operation("java.util.Vector getUsers()"),
	new Operation("java.lang.String getWorkspaceFile()"),
	new Operation("java.lang.String getWorkspacePath()"),
	new Operation("java.lang.String getWorkspaceType()"),
	new Operation("boolean isFullPath(java.lang.String)"),
	new Operation("java.lang.String list(java.lang.String)[]"),
	new Operation("java.lang.String list(java.lang.String, java.lang.String)[]"),
	new Operation("java.lang.String lnSeparator()"),
	new Operation("java.lang.String makeAbsolutePath(java.lang.String)"),
	new Operation("hec.io.Identifier newFile(java.lang.String, hec.io.Identifier)"),
	new Operation("hec.rmi.csinterface.RmiWorkspace newWorkspace(hec.io.Identifier, java.lang.String)"),
	new Operation("hec.io.Identifier openFile(java.lang.String, hec.io.Identifier)"),
	new Operation("hec.io.Identifier openFile(java.lang.String, java.lang.String)"),
	new Operation("hec.rmi.csinterface.RmiWorkspace openWorkspace(hec.io.Identifier, java.lang.String)"),
	new Operation("void removeCallBack(hec.rmi.csinterface.RmiWkspCallBack)"),
	new Operation("boolean removeManager(java.lang.String, hec.io.Identifier)"),
	new Operation("void removeManager(java.lang.String, hec.model.ManagerProxy)"),
	new Operation("boolean removeMap(java.lang.String, hec.map.MapIdentifier)"),
	new Operation("void removeUser(java.lang.String)"),
	new Operation("boolean renameManager(java.lang.String, java.lang.String, java.lang.String, int, hec.io.Identifier)"),
	new Operation("void saveWorkspace(java.lang.String)"),
	new Operation("void setBaseWorkspace(hec.rmi.csinterface.RmiWorkspace)"),
	new Operation("boolean setCoordSys(java.lang.String, hec.map.transform.CoordinateInfo)"),
	new Operation("void setDescription(java.lang.String, java.lang.String)"),
	new Operation("void setError(java.lang.String, java.lang.String)"),
	new Operation("boolean setExtents(java.lang.String, hec.map.WorldRect)"),
	new Operation("boolean setGrowToExtents(java.lang.String, boolean)"),
	new Operation("void setIconQualityInformation(java.lang.String)"),
	new Operation("void setIdentifier(java.lang.String, hec.io.Identifier)"),
	new Operation("boolean setManagerOrder(java.lang.String, java.util.List)"),
	new Operation("void setManagers(java.lang.String, hec.model.ManagerProxyList)"),
	new Operation("boolean setManagersModifiedTime(java.lang.String, hec.io.Identifier, long)"),
	new Operation("boolean setMaps(java.lang.String, java.util.Vector)"),
	new Operation("void setStreamAlignmentUnits(java.lang.String)")
    };
    
    /**
     * Interface hash for the fallback protocol; its value equals the literal passed as the last
     * argument of each newCall call in the methods below.
     */
    private static final long interfaceHash = 3911994304727622852L;
    
    /**
     * RemoteStub is Serializable, so stubs are sent between JVMs; this fixed value keeps the
     * stream format of this class stable across builds.
     */
    private static final long serialVersionUID = 2;
    
    /**
     * Decided once by the static initializer: true only when the reflective RemoteRef.invoke
     * exists and every Method lookup below succeeded, otherwise false. Every stub method branches
     * on it, so all calls in a JVM use one protocol.
     */
    private static boolean useNewInvoke;
    /**
     * Method handles for the reflective path, one per operations entry with the same numeric
     * suffix; the suffix is the operation's position in that table. They are filled by the static
     * initializer and read only while useNewInvoke is true.
     */
    private static java.lang.reflect.Method $method_addCallBack_0;
    private static java.lang.reflect.Method $method_addManager_1;
    private static java.lang.reflect.Method $method_addMap_2;
    private static java.lang.reflect.Method $method_addUser_3;
    private static java.lang.reflect.Method $method_addWkspCallBack_4;
    private static java.lang.reflect.Method $method_addWorkspaceMapping_5;
    private static java.lang.reflect.Method $method_changeName_6;
    private static java.lang.reflect.Method $method_checkUser_7;
    private static java.lang.reflect.Method $method_closeWorkspace_8;
    private static java.lang.reflect.Method $method_copyFile_9;
    private static java.lang.reflect.Method $method_copyModelAltTo_10;
    private static java.lang.reflect.Method $method_createDataListContainer_11;
    private static java.lang.reflect.Method $method_createWkspHandle_12;
    private static java.lang.reflect.Method $method_deleteFile_13;
    private static java.lang.reflect.Method $method_exec_14;
    private static java.lang.reflect.Method $method_export_15;
    private static java.lang.reflect.Method $method_getBaseWorkspace_16;
    private static java.lang.reflect.Method $method_getChildWorkspace_17;
    private static java.lang.reflect.Method $method_getCoordSys_18;
    private static java.lang.reflect.Method $method_getCurrentTime_19;
    private static java.lang.reflect.Method $method_getDSSFileManager_20;
    private static java.lang.reflect.Method $method_getDataList_21;
    private static java.lang.reflect.Method $method_getDescription_22;
    private static java.lang.reflect.Method $method_getError_23;
    private static java.lang.reflect.Method $method_getExtents_24;
    private static java.lang.reflect.Method $method_getFileManager_25;
    private static java.lang.reflect.Method $method_getGmtOffset_26;
    private static java.lang.reflect.Method $method_getGrowToExtents_27;
    private static java.lang.reflect.Method $method_getIconQualityInformation_28;
    private static java.lang.reflect.Method $method_getIdentifier_29;
    private static java.lang.reflect.Method $method_getLockedBy_30;
    private static java.lang.reflect.Method $method_getManager_31;
    private static java.lang.reflect.Method $method_getManagerOrder_32;
    private static java.lang.reflect.Method $method_getManagers_33;
    private static java.lang.reflect.Method $method_getManagersModifiedTime_34;
    private static java.lang.reflect.Method $method_getMaps_35;
    private static java.lang.reflect.Method $method_getModelInputPathnames_36;
    private static java.lang.reflect.Method $method_getName_37;
    private static java.lang.reflect.Method $method_getNextManagerIndex_38;
    private static java.lang.reflect.Method $method_getOpenChildWorkspaces_39;
    private static java.lang.reflect.Method $method_getParentTitleName_40;
    private static java.lang.reflect.Method $method_getProperty_41;
    private static java.lang.reflect.Method $method_getRelativePath_42;
    private static java.lang.reflect.Method $method_getRemoteFileIDList_43;
    private static java.lang.reflect.Method $method_getStreamAlignmentUnits_44;
    private static java.lang.reflect.Method $method_getTimeZone_45;
    private static java.lang.reflect.Method $method_getTitleName_46;
    private static java.lang.reflect.Method $method_getUnitSystem_47;
    private static java.lang.reflect.Method $method_getUrl_48;
    private static java.lang.reflect.Method $method_getUsers_49;
    private static java.lang.reflect.Method $method_getWorkspaceFile_50;
    private static java.lang.reflect.Method $method_getWorkspacePath_51;
    private static java.lang.reflect.Method $method_getWorkspaceType_52;
    private static java.lang.reflect.Method $method_isFullPath_53;
    private static java.lang.reflect.Method $method_list_54;
    private static java.lang.reflect.Method $method_list_55;
    private static java.lang.reflect.Method $method_lnSeparator_56;
    private static java.lang.reflect.Method $method_makeAbsolutePath_57;
    private static java.lang.reflect.Method $method_newFile_58;
    private static java.lang.reflect.Method $method_newWorkspace_59;
    private static java.lang.reflect.Method $method_openFile_60;
    private static java.lang.reflect.Method $method_openFile_61;
    private static java.lang.reflect.Method $method_openWorkspace_62;
    private static java.lang.reflect.Method $method_removeCallBack_63;
    private static java.lang.reflect.Method $method_removeManager_64;
    private static java.lang.reflect.Method $method_removeManager_65;
    private static java.lang.reflect.Method $method_removeMap_66;
    private static java.lang.reflect.Method $method_removeUser_67;
    private static java.lang.reflect.Method $method_renameManager_68;
    private static java.lang.reflect.Method $method_saveWorkspace_69;
    private static java.lang.reflect.Method $method_setBaseWorkspace_70;
    private static java.lang.reflect.Method $method_setCoordSys_71;
    private static java.lang.reflect.Method $method_setDescription_72;
    private static java.lang.reflect.Method $method_setError_73;
    private static java.lang.reflect.Method $method_setExtents_74;
    private static java.lang.reflect.Method $method_setGrowToExtents_75;
    private static java.lang.reflect.Method $method_setIconQualityInformation_76;
    private static java.lang.reflect.Method $method_setIdentifier_77;
    private static java.lang.reflect.Method $method_setManagerOrder_78;
    private static java.lang.reflect.Method $method_setManagers_79;
    private static java.lang.reflect.Method $method_setManagersModifiedTime_80;
    private static java.lang.reflect.Method $method_setMaps_81;
    private static java.lang.reflect.Method $method_setStreamAlignmentUnits_82;
    /**
     * Lazy Class caches used only inside the static initializer: each is filled by class$ the
     * first time a lookup needs that type, so a type named in many signatures, such as String, is
     * loaded by name once. This one holds the Object[] class, loaded with the array descriptor
     * name that Class.forName accepts.
     */
    static java.lang.Class array$Ljava$lang$Object;
    static java.lang.Class class$hec$model$AltItem;
    static java.lang.Class class$hec$rmi$csinterface$RmiWkspCallBack;
    static java.lang.Class class$hec$rmi$csinterface$RmiWorkspace;
    static java.lang.Class class$hec$rmi$csinterface$HecRmiWorkspace;
    static java.lang.Class class$java$lang$String;
    static java.lang.Class class$hec$model$ManagerProxy;
    static java.lang.Class class$hec$map$MapIdentifier;
    static java.lang.Class class$java$io$Serializable;
    static java.lang.Class class$hec$io$Identifier;
    static java.lang.Class class$java$lang$reflect$Method;
    static java.lang.Class class$hec$map$WorldRect;
    static java.lang.Class class$hec$model$WkspExportOptions;
    static java.lang.Class class$java$rmi$Remote;
    static java.lang.Class class$java$util$Vector;
    static java.lang.Class class$java$rmi$server$RemoteRef;
    static java.lang.Class class$java$util$List;
    static java.lang.Class class$hec$map$transform$CoordinateInfo;
    static java.lang.Class class$hec$model$ManagerProxyList;
    
    static {
	// Runs once, when the stub class is initialised. Any NoSuchMethodException raised here, from
	// the probe or from any later lookup, lands in the catch and selects the fallback protocol.
	try {
	    // probe for the newer RemoteRef.invoke(Remote, Method, Object[], long)
	    java.lang.Class remoteRefClass =
		(class$java$rmi$server$RemoteRef != null
		 ? class$java$rmi$server$RemoteRef
		 : (class$java$rmi$server$RemoteRef
		    = class$("java.rmi.server.RemoteRef")));
	    // Parameter types of the probed invoke overload, in order: the Remote target, the Method,
	    // the argument array and the method number.
	    java.lang.Class[] invokeParams = new java.lang.Class[4];
	    invokeParams[0] = (class$java$rmi$Remote != null
			 ? class$java$rmi$Remote
			 : (class$java$rmi$Remote
			    = class$("java.rmi.Remote")));
	    invokeParams[1] = (class$java$lang$reflect$Method != null
			 ? class$java$lang$reflect$Method
			 : (class$java$lang$reflect$Method
			    = class$("java.lang.reflect.Method")));
	    invokeParams[2] = (array$Ljava$lang$Object != null
			 ? array$Ljava$lang$Object
			 : (array$Ljava$lang$Object
			    = class$("[Ljava.lang.Object;")));
	    // Long.TYPE is the primitive long class; getMethod matches exact parameter types, so the
	    // boxed Long class would not find the overload.
	    invokeParams[3] = Long.TYPE;
	    // Throws NoSuchMethodException when RemoteRef has no such overload; the result is
	    // discarded because only the method's existence matters.
	    remoteRefClass.getMethod("invoke", invokeParams);
	    // Set before the Method lookups; if any lookup below fails, the catch resets the flag, so
	    // the reflective path is never used with a partly filled set of handles.
	    useNewInvoke = true;
	    // Each handle is looked up on the interface that declares the method, using the exact
	    // parameter types of the stub's signature; a mismatch in name or types throws and turns
	    // the whole stub to the fallback path.
	    $method_addCallBack_0
		= ((class$hec$rmi$csinterface$RmiWorkspace != null
		    ? class$hec$rmi$csinterface$RmiWorkspace
		    : (class$hec$rmi$csinterface$RmiWorkspace
		       = class$("hec.rmi.csinterface.RmiWorkspace")))
		   .getMethod("addCallBack",
			      (new java.lang.Class[]
			       { (class$hec$rmi$csinterface$RmiWkspCallBack
				  != null)
				 ? class$hec$rmi$csinterface$RmiWkspCallBack
				 : (class$hec$rmi$csinterface$RmiWkspCallBack
				    = class$("hec.rmi.csinterface.RmiWkspCallBack"))
				 })));
	    // addManager takes a String and a ManagerProxy, in that order; the lookup order must match
	    // the declaration or getMethod fails.
	    $method_addManager_1
		= ((class$hec$rmi$csinterface$RmiWorkspace != null
		    ? class$hec$rmi$csinterface$RmiWorkspace
		    : (class$hec$rmi$csinterface$RmiWorkspace
		       = class$("hec.rmi.csinterface.RmiWorkspace")))
		   .getMethod("addManager",
			      (new java.lang.Class[]
			       { (class$java$lang$String != null
				  ? class$java$lang$String
				  : (class$java$lang$String
				     = class$("java.lang.String"))),
				 (class$hec$model$ManagerProxy != null
				  ? class$hec$model$ManagerProxy
				  : (class$hec$model$ManagerProxy
				     = class$("hec.model.ManagerProxy"))) })));
	    // Same two-part shape as addManager, with a MapIdentifier as the second parameter;
	    // removeMap below uses the identical parameter list.
	    $method_addMap_2
		= ((class$hec$rmi$csinterface$RmiWorkspace != null
		    ? class$hec$rmi$csinterface$RmiWorkspace
		    : (class$hec$rmi$csinterface$RmiWorkspace
		       = class$("hec.rmi.csinterface.RmiWorkspace")))
		   .getMethod("addMap",
			      (new java.lang.Class[]
			       { (class$java$lang$String != null
				  ? class$java$lang$String
				  : (class$java$lang$String
				     = class$("java.lang.String"))),
				 (class$hec$map$MapIdentifier != null
				  ? class$hec$map$MapIdentifier
				  : (class$hec$map$MapIdentifier
				     = class$("hec.map.MapIdentifier"))) })));
	    $method_addUser_3
		= ((class$hec$rmi$csinterface$RmiWorkspace != null
		    ? class$hec$rmi$csinterface$RmiWorkspace
		    : (class$hec$rmi$csinterface$RmiWorkspace
		       = class$("hec.rmi.csinterface.RmiWorkspace")))
		   .getMethod("addUser",
			      (new java.lang.Class[]
			       { (class$java$lang$String != null
				  ? class$java$lang$String
				  : (class$java$lang$String
				     = class$("java.lang.String"))) })));
	    // The parameter type here is the Serializable interface itself, not the callback interface
	    // used by addCallBack, so the two are distinct methods on the server.
	    $method_addWkspCallBack_4
		= ((class$hec$rmi$csinterface$RmiWorkspace != null
		    ? class$hec$rmi$csinterface$RmiWorkspace
		    : (class$hec$rmi$csinterface$RmiWorkspace
		       = class$("hec.rmi.csinterface.RmiWorkspace")))
		   .getMethod("addWkspCallBack",
			      (new java.lang.Class[]
			       { (class$java$io$Serializable != null
				  ? class$java$io$Serializable
				  : (class$java$io$Serializable
				     = class$("java.io.Serializable"))) })));
	    $method_addWorkspaceMapping_5
		= ((class$hec$rmi$csinterface$RmiWorkspace != null
		    ? class$hec$rmi$csinterface$RmiWorkspace
		    : (class$hec$rmi$csinterface$RmiWorkspace
		       = class$("hec.rmi.csinterface.RmiWorkspace")))
		   .getMethod("addWorkspaceMapping",
			      (new java.lang.Class[]
			       { (class$java$lang$String != null
				  ? class$java$lang$String
				  : (class$java$lang$String
				     = class$("java.lang.String"))),
				 (class$java$lang$String != null
				  ? class$java$lang$String
				  : (class$java$lang$String
				     = class$("java.lang.String"))) })));
	    $method_changeName_6
		= ((class$hec$rmi$csinterface$RmiWorkspace != null
		    ? class$hec$rmi$csinterface$RmiWorkspace
		    : (class$hec$rmi$csinterface$RmiWorkspace
		       = class$("hec.rmi.csinterface.RmiWorkspace")))
		   .getMethod("changeName",
			      (new java.lang.Class[]
			       { (class$java$lang$String != null
				  ? class$java$lang$String
				  : (class$java$lang$String
				     = class$("java.lang.String"))),
				 (class$java$lang$String != null
				  ? class$java$lang$String
				  : (class$java$lang$String
				     = class$("java.lang.String"))) })));
	    $method_checkUser_7
		= ((class$hec$rmi$csinterface$RmiWorkspace != null
		    ? class$hec$rmi$csinterface$RmiWorkspace
		    : (class$hec$rmi$csinterface$RmiWorkspace
		       = class$("hec.rmi.csinterface.RmiWorkspace")))
		   .getMethod("checkUser",
			      (new java.lang.Class[]
			       { (class$java$lang$String != null
				  ? class$java$lang$String
				  : (class$java$lang$String
				     = class$("java.lang.String"))) })));
	    $method_closeWorkspace_8
		= ((class$hec$rmi$csinterface$RmiWorkspace != null
		    ? class$hec$rmi$csinterface$RmiWorkspace
		    : (class$hec$rmi$csinterface$RmiWorkspace
		       = class$("hec.rmi.csinterface.RmiWorkspace")))
		   .getMethod("closeWorkspace",
			      (new java.lang.Class[]
			       { (class$java$lang$String != null
				  ? class$java$lang$String
				  : (class$java$lang$String
				     = class$("java.lang.String"))) })));
	    $method_copyFile_9
		= ((class$hec$rmi$csinterface$RmiWorkspace != null
		    ? class$hec$rmi$csinterface$RmiWorkspace
		    : (class$hec$rmi$csinterface$RmiWorkspace
		       = class$("hec.rmi.csinterface.RmiWorkspace")))
		   .getMethod("copyFile",
			      (new java.lang.Class[]
			       { (class$java$lang$String != null
				  ? class$java$lang$String
				  : (class$java$lang$String
				     = class$("java.lang.String"))),
				 (class$hec$io$Identifier != null
				  ? class$hec$io$Identifier
				  : (class$hec$io$Identifier
				     = class$("hec.io.Identifier"))),
				 (class$hec$io$Identifier != null
				  ? class$hec$io$Identifier
				  : (class$hec$io$Identifier
				     = class$("hec.io.Identifier"))) })));
	    // Five parameters; only the fourth is an AltItem, and the rest are Strings. The order must
	    // follow copyModelAltTo's declaration exactly.
	    $method_copyModelAltTo_10
		= ((class$hec$rmi$csinterface$RmiWorkspace != null
		    ? class$hec$rmi$csinterface$RmiWorkspace
		    : (class$hec$rmi$csinterface$RmiWorkspace
		       = class$("hec.rmi.csinterface.RmiWorkspace")))
		   .getMethod("copyModelAltTo",
			      (new java.lang.Class[]
			       { (class$java$lang$String != null
				  ? class$java$lang$String
				  : (class$java$lang$String
				     = class$("java.lang.String"))),
				 (class$java$lang$String != null
				  ? class$java$lang$String
				  : (class$java$lang$String
				     = class$("java.lang.String"))),
				 (class$java$lang$String != null
				  ? class$java$lang$String
				  : (class$java$lang$String
				     = class$("java.lang.String"))),
				 (class$hec$model$AltItem != null
				  ? class$hec$model$AltItem
				  : (class$hec$model$AltItem
				     = class$("hec.model.AltItem"))),
				 (class$java$lang$String != null
				  ? class$java$lang$String
				  : (class$java$lang$String
				     = class$("java.lang.String"))) })));
	    // An empty Class array selects the no-argument overload; the same form is used for each
	    // getter below that takes nothing.
	    $method_createDataListContainer_11
		= ((class$hec$rmi$csinterface$RmiWorkspace != null
		    ? class$hec$rmi$csinterface$RmiWorkspace
		    : (class$hec$rmi$csinterface$RmiWorkspace
		       = class$("hec.rmi.csinterface.RmiWorkspace")))
		   .getMethod("createDataListContainer",
			      new java.lang.Class[0])); 
	    $method_createWkspHandle_12
		= ((class$hec$rmi$csinterface$RmiWorkspace != null
		    ? class$hec$rmi$csinterface$RmiWorkspace
		    : (class$hec$rmi$csinterface$RmiWorkspace
		       = class$("hec.rmi.csinterface.RmiWorkspace")))
		   .getMethod("createWkspHandle", new java.lang.Class[0]));
	    $method_deleteFile_13
		= ((class$hec$rmi$csinterface$RmiWorkspace != null
		    ? class$hec$rmi$csinterface$RmiWorkspace
		    : (class$hec$rmi$csinterface$RmiWorkspace
		       = class$("hec.rmi.csinterface.RmiWorkspace")))
		   .getMethod("deleteFile",
			      (new java.lang.Class[]
			       { (class$java$lang$String != null
				  ? class$java$lang$String
				  : (class$java$lang$String
				     = class$("java.lang.String"))),
				 (class$hec$io$Identifier != null
				  ? class$hec$io$Identifier
				  : (class$hec$io$Identifier
				     = class$("hec.io.Identifier"))) })));
	    $method_exec_14
		= ((class$hec$rmi$csinterface$RmiWorkspace != null
		    ? class$hec$rmi$csinterface$RmiWorkspace
		    : (class$hec$rmi$csinterface$RmiWorkspace
		       = class$("hec.rmi.csinterface.RmiWorkspace")))
		   .getMethod("exec",
			      (new java.lang.Class[]
			       { (class$java$lang$String != null
				  ? class$java$lang$String
				  : (class$java$lang$String
				     = class$("java.lang.String"))) })));
	    $method_export_15
		= ((class$hec$rmi$csinterface$RmiWorkspace != null
		    ? class$hec$rmi$csinterface$RmiWorkspace
		    : (class$hec$rmi$csinterface$RmiWorkspace
		       = class$("hec.rmi.csinterface.RmiWorkspace")))
		   .getMethod("export",
			      (new java.lang.Class[]
			       { (class$hec$model$WkspExportOptions != null
				  ? class$hec$model$WkspExportOptions
				  : (class$hec$model$WkspExportOptions
				     = class$("hec.model.WkspExportOptions")))
				     })));
	    // Unlike most handles, this one and setBaseWorkspace are looked up on HecRmiWorkspace, the
	    // interface that declares them; looking them up on RmiWorkspace would throw
	    // NoSuchMethodException.
	    $method_getBaseWorkspace_16
		= ((class$hec$rmi$csinterface$HecRmiWorkspace != null
		    ? class$hec$rmi$csinterface$HecRmiWorkspace
		    : (class$hec$rmi$csinterface$HecRmiWorkspace
		       = class$("hec.rmi.csinterface.HecRmiWorkspace")))
		   .getMethod("getBaseWorkspace", new java.lang.Class[0])); 
	    // Single String parameter; the same one-String lookup shape recurs for checkUser,
	    // closeWorkspace, exec and several other methods.
	    $method_getChildWorkspace_17
		= ((class$hec$rmi$csinterface$RmiWorkspace != null
		    ? class$hec$rmi$csinterface$RmiWorkspace
		    : (class$hec$rmi$csinterface$RmiWorkspace
		       = class$("hec.rmi.csinterface.RmiWorkspace")))
		   .getMethod("getChildWorkspace",
			      (new java.lang.Class[]
			       { (class$java$lang$String != null
				  ? class$java$lang$String
				  : (class$java$lang$String
				     = class$("java.lang.String"))) })));
	    $method_getCoordSys_18
		= ((class$hec$rmi$csinterface$RmiWorkspace != null
		    ? class$hec$rmi$csinterface$RmiWorkspace
		    : (class$hec$rmi$csinterface$RmiWorkspace
		       = class$("hec.rmi.csinterface.RmiWorkspace")))
		   .getMethod("getCoordSys", new java.lang.Class[0]));
	    $method_getCurrentTime_19
		= ((class$hec$rmi$csinterface$RmiWorkspace != null
		    ? class$hec$rmi$csinterface$RmiWorkspace
		    : (class$hec$rmi$csinterface$RmiWorkspace
		       = class$("hec.rmi.csinterface.RmiWorkspace")))
		   .getMethod("getCurrentTime", new java.lang.Class[0])); 
	    $method_getDSSFileManager_20
		= ((class$hec$rmi$csinterface$RmiWorkspace != null
		    ? class$hec$rmi$csinterface$RmiWorkspace
		    : (class$hec$rmi$csinterface$RmiWorkspace
		       = class$("hec.rmi.csinterface.RmiWorkspace")))
		   .getMethod("getDSSFileManager", new java.lang.Class[0])); 
	    $method_getDataList_21
		= ((class$hec$rmi$csinterface$RmiWorkspace != null
		    ? class$hec$rmi$csinterface$RmiWorkspace
		    : (class$hec$rmi$csinterface$RmiWorkspace
		       = class$("hec.rmi.csinterface.RmiWorkspace")))
		   .getMethod("getDataList", new java.lang.Class[0]));
	    $method_getDescription_22
		= ((class$hec$rmi$csinterface$RmiWorkspace != null
		    ? class$hec$rmi$csinterface$RmiWorkspace
		    : (class$hec$rmi$csinterface$RmiWorkspace
		       = class$("hec.rmi.csinterface.RmiWorkspace")))
		   .getMethod("getDescription", new java.lang.Class[0]));
	    $method_getError_23
		= ((class$hec$rmi$csinterface$RmiWorkspace != null
		    ? class$hec$rmi$csinterface$RmiWorkspace
		    : (class$hec$rmi$csinterface$RmiWorkspace
		       = class$("hec.rmi.csinterface.RmiWorkspace")))
		   .getMethod("getError", new java.lang.Class[0]));
	    $method_getExtents_24
		= ((class$hec$rmi$csinterface$RmiWorkspace != null
		    ? class$hec$rmi$csinterface$RmiWorkspace
		    : (class$hec$rmi$csinterface$RmiWorkspace
		       = class$("hec.rmi.csinterface.RmiWorkspace")))
		   .getMethod("getExtents", new java.lang.Class[0]));
	    $method_getFileManager_25
		= ((class$hec$rmi$csinterface$RmiWorkspace != null
		    ? class$hec$rmi$csinterface$RmiWorkspace
		    : (class$hec$rmi$csinterface$RmiWorkspace
		       = class$("hec.rmi.csinterface.RmiWorkspace")))
		   .getMethod("getFileManager", new java.lang.Class[0])); 
	    $method_getGmtOffset_26
		= ((class$hec$rmi$csinterface$RmiWorkspace != null
		    ? class$hec$rmi$csinterface$RmiWorkspace
		    : (class$hec$rmi$csinterface$RmiWorkspace
		       = class$("hec.rmi.csinterface.RmiWorkspace")))
		   .getMethod("getGmtOffset", new java.lang.Class[0]));
	    $method_getGrowToExtents_27
		= ((class$hec$rmi$csinterface$RmiWorkspace != null
		    ? class$hec$rmi$csinterface$RmiWorkspace
		    : (class$hec$rmi$csinterface$RmiWorkspace
		       = class$("hec.rmi.csinterface.RmiWorkspace")))
		   .getMethod("getGrowToExtents", new java.lang.Class[0]));
	    $method_getIconQualityInformation_28
		= ((class$hec$rmi$csinterface$RmiWorkspace != null
		    ? class$hec$rmi$csinterface$RmiWorkspace
		    : (class$hec$rmi$csinterface$RmiWorkspace
		       = class$("hec.rmi.csinterface.RmiWorkspace")))
		   .getMethod("getIconQualityInformation",
			      new java.lang.Class[0]));
	    $method_getIdentifier_29
		= ((class$hec$rmi$csinterface$RmiWorkspace != null
		    ? class$hec$rmi$csinterface$RmiWorkspace
		    : (class$hec$rmi$csinterface$RmiWorkspace
		       = class$("hec.rmi.csinterface.RmiWorkspace")))
		   .getMethod("getIdentifier", new java.lang.Class[0])); 
	    $method_getLockedBy_30
		= ((class$hec$rmi$csinterface$RmiWorkspace != null
		    ? class$hec$rmi$csinterface$RmiWorkspace
		    : (class$hec$rmi$csinterface$RmiWorkspace
		       = class$("hec.rmi.csinterface.RmiWorkspace")))
		   .getMethod("getLockedBy", new java.lang.Class[0]));
	    $method_getManager_31
		= ((class$hec$rmi$csinterface$RmiWorkspace != null
		    ? class$hec$rmi$csinterface$RmiWorkspace
		    : (class$hec$rmi$csinterface$RmiWorkspace
		       = class$("hec.rmi.csinterface.RmiWorkspace")))
		   .getMethod("getManager",
			      (new java.lang.Class[]
			       { (class$java$lang$String != null
				  ? class$java$lang$String
				  : (class$java$lang$String
				     = class$("java.lang.String"))),
				 (class$hec$io$Identifier != null
				  ? class$hec$io$Identifier
				  : (class$hec$io$Identifier
				     = class$("hec.io.Identifier"))) })));
	    $method_getManagerOrder_32
		= ((class$hec$rmi$csinterface$RmiWorkspace != null
		    ? class$hec$rmi$csinterface$RmiWorkspace
		    : (class$hec$rmi$csinterface$RmiWorkspace
		       = class$("hec.rmi.csinterface.RmiWorkspace")))
		   .getMethod("getManagerOrder", new java.lang.Class[0]));
	    $method_getManagers_33
		= ((class$hec$rmi$csinterface$RmiWorkspace != null
		    ? class$hec$rmi$csinterface$RmiWorkspace
		    : (class$hec$rmi$csinterface$RmiWorkspace
		       = class$("hec.rmi.csinterface.RmiWorkspace")))
		   .getMethod("getManagers", new java.lang.Class[0]));
	    // The only parameter is an Identifier, with no leading workspace name, unlike most
	    // Identifier-taking operations here.
	    $method_getManagersModifiedTime_34
		= ((class$hec$rmi$csinterface$RmiWorkspace != null
		    ? class$hec$rmi$csinterface$RmiWorkspace
		    : (class$hec$rmi$csinterface$RmiWorkspace
		       = class$("hec.rmi.csinterface.RmiWorkspace")))
		   .getMethod("getManagersModifiedTime",
			      (new java.lang.Class[]
			       { (class$hec$io$Identifier != null
				  ? class$hec$io$Identifier
				  : (class$hec$io$Identifier
				     = class$("hec.io.Identifier"))) })));
	    $method_getMaps_35
		= ((class$hec$rmi$csinterface$RmiWorkspace != null
		    ? class$hec$rmi$csinterface$RmiWorkspace
		    : (class$hec$rmi$csinterface$RmiWorkspace
		       = class$("hec.rmi.csinterface.RmiWorkspace")))
		   .getMethod("getMaps", new java.lang.Class[0]));
	    $method_getModelInputPathnames_36
		= ((class$hec$rmi$csinterface$RmiWorkspace != null
		    ? class$hec$rmi$csinterface$RmiWorkspace
		    : (class$hec$rmi$csinterface$RmiWorkspace
		       = class$("hec.rmi.csinterface.RmiWorkspace")))
		   .getMethod("getModelInputPathnames",
			      (new java.lang.Class[]
			       { (class$java$lang$String != null
				  ? class$java$lang$String
				  : (class$java$lang$String
				     = class$("java.lang.String"))) })));
	    $method_getName_37
		= ((class$hec$rmi$csinterface$RmiWorkspace != null
		    ? class$hec$rmi$csinterface$RmiWorkspace
		    : (class$hec$rmi$csinterface$RmiWorkspace
		       = class$("hec.rmi.csinterface.RmiWorkspace")))
		   .getMethod("getName", new java.lang.Class[0]));
	    $method_getNextManagerIndex_38
		= ((class$hec$rmi$csinterface$RmiWorkspace != null
		    ? class$hec$rmi$csinterface$RmiWorkspace
		    : (class$hec$rmi$csinterface$RmiWorkspace
		       = class$("hec.rmi.csinterface.RmiWorkspace")))
		   .getMethod("getNextManagerIndex", new java.lang.Class[0]));
	    $method_getOpenChildWorkspaces_39
		= ((class$hec$rmi$csinterface$RmiWorkspace != null
		    ? class$hec$rmi$csinterface$RmiWorkspace
		    : (class$hec$rmi$csinterface$RmiWorkspace
		       = class$("hec.rmi.csinterface.RmiWorkspace")))
		   .getMethod("getOpenChildWorkspaces",
			      new java.lang.Class[0])); 
	    $method_getParentTitleName_40
		= ((class$hec$rmi$csinterface$RmiWorkspace != null
		    ? class$hec$rmi$csinterface$RmiWorkspace
		    : (class$hec$rmi$csinterface$RmiWorkspace
		       = class$("hec.rmi.csinterface.RmiWorkspace")))
		   .getMethod("getParentTitleName", new java.lang.Class[0]));
	    $method_getProperty_41
		= ((class$hec$rmi$csinterface$RmiWorkspace != null
		    ? class$hec$rmi$csinterface$RmiWorkspace
		    : (class$hec$rmi$csinterface$RmiWorkspace
		       = class$("hec.rmi.csinterface.RmiWorkspace")))
		   .getMethod("getProperty",
			      (new java.lang.Class[]
			       { (class$java$lang$String != null
				  ? class$java$lang$String
				  : (class$java$lang$String
				     = class$("java.lang.String"))) })));
	    $method_getRelativePath_42
		= ((class$hec$rmi$csinterface$RmiWorkspace != null
		    ? class$hec$rmi$csinterface$RmiWorkspace
		    : (class$hec$rmi$csinterface$RmiWorkspace
		       = class$("hec.rmi.csinterface.RmiWorkspace")))
		   .getMethod("getRelativePath",
			      (new java.lang.Class[]
			       { (class$java$lang$String != null
				  ? class$java$lang$String
				  : (class$java$lang$String
				     = class$("java.lang.String"))) })));
	    // Three String parameters, matching getRemoteFileIDList's declaration order.
	    $method_getRemoteFileIDList_43
		= ((class$hec$rmi$csinterface$RmiWorkspace != null
		    ? class$hec$rmi$csinterface$RmiWorkspace
		    : (class$hec$rmi$csinterface$RmiWorkspace
		       = class$("hec.rmi.csinterface.RmiWorkspace")))
		   .getMethod("getRemoteFileIDList",
			      (new java.lang.Class[]
			       { (class$java$lang$String != null
				  ? class$java$lang$String
				  : (class$java$lang$String
				     = class$("java.lang.String"))),
				 (class$java$lang$String != null
				  ? class$java$lang$String
				  : (class$java$lang$String
				     = class$("java.lang.String"))),
				 (class$java$lang$String != null
				  ? class$java$lang$String
				  : (class$java$lang$String
				     = class$("java.lang.String"))) })));
	    $method_getStreamAlignmentUnits_44
		= ((class$hec$rmi$csinterface$RmiWorkspace != null
		    ? class$hec$rmi$csinterface$RmiWorkspace
		    : (class$hec$rmi$csinterface$RmiWorkspace
		       = class$("hec.rmi.csinterface.RmiWorkspace")))
		   .getMethod("getStreamAlignmentUnits",
			      new java.lang.Class[0]));
	    $method_getTimeZone_45
		= ((class$hec$rmi$csinterface$RmiWorkspace != null
		    ? class$hec$rmi$csinterface$RmiWorkspace
		    : (class$hec$rmi$csinterface$RmiWorkspace
		       = class$("hec.rmi.csinterface.RmiWorkspace")))
		   .getMethod("getTimeZone", new java.lang.Class[0]));
	    $method_getTitleName_46
		= ((class$hec$rmi$csinterface$RmiWorkspace != null
		    ? class$hec$rmi$csinterface$RmiWorkspace
		    : (class$hec$rmi$csinterface$RmiWorkspace
		       = class$("hec.rmi.csinterface.RmiWorkspace")))
		   .getMethod("getTitleName", new java.lang.Class[0]));
	    $method_getUnitSystem_47
		= ((class$hec$rmi$csinterface$RmiWorkspace != null
		    ? class$hec$rmi$csinterface$RmiWorkspace
		    : (class$hec$rmi$csinterface$RmiWorkspace
		       = class$("hec.rmi.csinterface.RmiWorkspace")))
		   .getMethod("getUnitSystem", new java.lang.Class[0]));
	    $method_getUrl_48
		= ((class$hec$rmi$csinterface$RmiWorkspace != null
		    ? class$hec$rmi$csinterface$RmiWorkspace
		    : (class$hec$rmi$csinterface$RmiWorkspace
		       = class$("hec.rmi.csinterface.RmiWorkspace")))
		   .getMethod("getUrl", new java.lang.Class[0]));
	    $method_getUsers_49
		= ((class$hec$rmi$csinterface$RmiWorkspace != null
		    ? class$hec$rmi$csinterface$RmiWorkspace
		    : (class$hec$rmi$csinterface$RmiWorkspace
		       = class$("hec.rmi.csinterface.RmiWorkspace")))
		   .getMethod("getUsers", new java.lang.Class[0]));
	    $method_getWorkspaceFile_50
		= ((class$hec$rmi$csinterface$RmiWorkspace != null
		    ? class$hec$rmi$csinterface$RmiWorkspace
		    : (class$hec$rmi$csinterface$RmiWorkspace
		       = class$("hec.rmi.csinterface.RmiWorkspace")))
		   .getMethod("getWorkspaceFile", new java.lang.Class[0]));
	    $method_getWorkspacePath_51
		= ((class$hec$rmi$csinterface$RmiWorkspace != null
		    ? class$hec$rmi$csinterface$RmiWorkspace
		    : (class$hec$rmi$csinterface$RmiWorkspace
		       = class$("hec.rmi.csinterface.RmiWorkspace")))
		   .getMethod("getWorkspacePath", new java.lang.Class[0]));
	    $method_getWorkspaceType_52
		= ((class$hec$rmi$csinterface$RmiWorkspace != null
		    ? class$hec$rmi$csinterface$RmiWorkspace
		    : (class$hec$rmi$csinterface$RmiWorkspace
		       = class$("hec.rmi.csinterface.RmiWorkspace")))
		   .getMethod("getWorkspaceType", new java.lang.Class[0]));
	    $method_isFullPath_53
		= ((class$hec$rmi$csinterface$RmiWorkspace != null
		    ? class$hec$rmi$csinterface$RmiWorkspace
		    : (class$hec$rmi$csinterface$RmiWorkspace
		       = class$("hec.rmi.csinterface.RmiWorkspace")))
		   .getMethod("isFullPath",
			      (new java.lang.Class[]
			       { (class$java$lang$String != null
				  ? class$java$lang$String
				  : (class$java$lang$String
				     = class$("java.lang.String"))) })));
	    // First of two list overloads; this one takes one String and is told apart from the next
	    // only by parameter count, both here and by its position in operations.
	    $method_list_54
		= ((class$hec$rmi$csinterface$RmiWorkspace != null
		    ? class$hec$rmi$csinterface$RmiWorkspace
		    : (class$hec$rmi$csinterface$RmiWorkspace
		       = class$("hec.rmi.csinterface.RmiWorkspace")))
		   .getMethod("list",
			      (new java.lang.Class[]
			       { (class$java$lang$String != null
				  ? class$java$lang$String
				  : (class$java$lang$String
				     = class$("java.lang.String"))) })));
	    // Second list overload, with two Strings; resolved separately so each overload has its own
	    // handle.
	    $method_list_55
		= ((class$hec$rmi$csinterface$RmiWorkspace != null
		    ? class$hec$rmi$csinterface$RmiWorkspace
		    : (class$hec$rmi$csinterface$RmiWorkspace
		       = class$("hec.rmi.csinterface.RmiWorkspace")))
		   .getMethod("list",
			      (new java.lang.Class[]
			       { (class$java$lang$String != null
				  ? class$java$lang$String
				  : (class$java$lang$String
				     = class$("java.lang.String"))),
				 (class$java$lang$String != null
				  ? class$java$lang$String
				  : (class$java$lang$String
				     = class$("java.lang.String"))) })));
	    $method_lnSeparator_56
		= ((class$hec$rmi$csinterface$RmiWorkspace != null
		    ? class$hec$rmi$csinterface$RmiWorkspace
		    : (class$hec$rmi$csinterface$RmiWorkspace
		       = class$("hec.rmi.csinterface.RmiWorkspace")))
		   .getMethod("lnSeparator", new java.lang.Class[0]));
	    $method_makeAbsolutePath_57
		= ((class$hec$rmi$csinterface$RmiWorkspace != null
		    ? class$hec$rmi$csinterface$RmiWorkspace
		    : (class$hec$rmi$csinterface$RmiWorkspace
		       = class$("hec.rmi.csinterface.RmiWorkspace")))
		   .getMethod("makeAbsolutePath",
			      (new java.lang.Class[]
			       { (class$java$lang$String != null
				  ? class$java$lang$String
				  : (class$java$lang$String
				     = class$("java.lang.String"))) })));
	    $method_newFile_58
		= ((class$hec$rmi$csinterface$RmiWorkspace != null
		    ? class$hec$rmi$csinterface$RmiWorkspace
		    : (class$hec$rmi$csinterface$RmiWorkspace
		       = class$("hec.rmi.csinterface.RmiWorkspace")))
		   .getMethod("newFile",
			      (new java.lang.Class[]
			       { (class$java$lang$String != null
				  ? class$java$lang$String
				  : (class$java$lang$String
				     = class$("java.lang.String"))),
				 (class$hec$io$Identifier != null
				  ? class$hec$io$Identifier
				  : (class$hec$io$Identifier
				     = class$("hec.io.Identifier"))) })));
	    // newWorkspace and openWorkspace take an Identifier first and a String second, the reverse
	    // of openFile's first overload.
	    $method_newWorkspace_59
		= ((class$hec$rmi$csinterface$RmiWorkspace != null
		    ? class$hec$rmi$csinterface$RmiWorkspace
		    : (class$hec$rmi$csinterface$RmiWorkspace
		       = class$("hec.rmi.csinterface.RmiWorkspace")))
		   .getMethod("newWorkspace",
			      (new java.lang.Class[]
			       { (class$hec$io$Identifier != null
				  ? class$hec$io$Identifier
				  : (class$hec$io$Identifier
				     = class$("hec.io.Identifier"))),
				 (class$java$lang$String != null
				  ? class$java$lang$String
				  : (class$java$lang$String
				     = class$("java.lang.String"))) })));
	    // First openFile overload: a String then an Identifier.
	    $method_openFile_60
		= ((class$hec$rmi$csinterface$RmiWorkspace != null
		    ? class$hec$rmi$csinterface$RmiWorkspace
		    : (class$hec$rmi$csinterface$RmiWorkspace
		       = class$("hec.rmi.csinterface.RmiWorkspace")))
		   .getMethod("openFile",
			      (new java.lang.Class[]
			       { (class$java$lang$String != null
				  ? class$java$lang$String
				  : (class$java$lang$String
				     = class$("java.lang.String"))),
				 (class$hec$io$Identifier != null
				  ? class$hec$io$Identifier
				  : (class$hec$io$Identifier
				     = class$("hec.io.Identifier"))) })));
	    // Second openFile overload: two Strings; getMethod picks the overload by these exact
	    // types.
	    $method_openFile_61
		= ((class$hec$rmi$csinterface$RmiWorkspace != null
		    ? class$hec$rmi$csinterface$RmiWorkspace
		    : (class$hec$rmi$csinterface$RmiWorkspace
		       = class$("hec.rmi.csinterface.RmiWorkspace")))
		   .getMethod("openFile",
			      (new java.lang.Class[]
			       { (class$java$lang$String != null
				  ? class$java$lang$String
				  : (class$java$lang$String
				     = class$("java.lang.String"))),
				 (class$java$lang$String != null
				  ? class$java$lang$String
				  : (class$java$lang$String
				     = class$("java.lang.String"))) })));
	    $method_openWorkspace_62
		= ((class$hec$rmi$csinterface$RmiWorkspace != null
		    ? class$hec$rmi$csinterface$RmiWorkspace
		    : (class$hec$rmi$csinterface$RmiWorkspace
		       = class$("hec.rmi.csinterface.RmiWorkspace")))
		   .getMethod("openWorkspace",
			      (new java.lang.Class[]
			       { (class$hec$io$Identifier != null
				  ? class$hec$io$Identifier
				  : (class$hec$io$Identifier
				     = class$("hec.io.Identifier"))),
				 (class$java$lang$String != null
				  ? class$java$lang$String
				  : (class$java$lang$String
				     = class$("java.lang.String"))) })));
	    // Mirror of the addCallBack lookup, with the same callback interface as its parameter.
	    $method_removeCallBack_63
		= ((class$hec$rmi$csinterface$RmiWorkspace != null
		    ? class$hec$rmi$csinterface$RmiWorkspace
		    : (class$hec$rmi$csinterface$RmiWorkspace
		       = class$("hec.rmi.csinterface.RmiWorkspace")))
		   .getMethod("removeCallBack",
			      (new java.lang.Class[]
			       { (class$hec$rmi$csinterface$RmiWkspCallBack
				  != null)
				 ? class$hec$rmi$csinterface$RmiWkspCallBack
				 : (class$hec$rmi$csinterface$RmiWkspCallBack
				    = class$("hec.rmi.csinterface.RmiWkspCallBack"))
				 })));
	    // First removeManager overload, taking an Identifier; it returns a boolean.
	    $method_removeManager_64
		= ((class$hec$rmi$csinterface$RmiWorkspace != null
		    ? class$hec$rmi$csinterface$RmiWorkspace
		    : (class$hec$rmi$csinterface$RmiWorkspace
		       = class$("hec.rmi.csinterface.RmiWorkspace")))
		   .getMethod("removeManager",
			      (new java.lang.Class[]
			       { (class$java$lang$String != null
				  ? class$java$lang$String
				  : (class$java$lang$String
				     = class$("java.lang.String"))),
				 (class$hec$io$Identifier != null
				  ? class$hec$io$Identifier
				  : (class$hec$io$Identifier
				     = class$("hec.io.Identifier"))) })));
	    // Second removeManager overload, taking a ManagerProxy; it returns nothing. Only the
	    // parameter types separate the two.
	    $method_removeManager_65
		= ((class$hec$rmi$csinterface$RmiWorkspace != null
		    ? class$hec$rmi$csinterface$RmiWorkspace
		    : (class$hec$rmi$csinterface$RmiWorkspace
		       = class$("hec.rmi.csinterface.RmiWorkspace")))
		   .getMethod("removeManager",
			      (new java.lang.Class[]
			       { (class$java$lang$String != null
				  ? class$java$lang$String
				  : (class$java$lang$String
				     = class$("java.lang.String"))),
				 (class$hec$model$ManagerProxy != null
				  ? class$hec$model$ManagerProxy
				  : (class$hec$model$ManagerProxy
				     = class$("hec.model.ManagerProxy"))) })));
	    $method_removeMap_66
		= ((class$hec$rmi$csinterface$RmiWorkspace != null
		    ? class$hec$rmi$csinterface$RmiWorkspace
		    : (class$hec$rmi$csinterface$RmiWorkspace
		       = class$("hec.rmi.csinterface.RmiWorkspace")))
		   .getMethod("removeMap",
			      (new java.lang.Class[]
			       { (class$java$lang$String != null
				  ? class$java$lang$String
				  : (class$java$lang$String
				     = class$("java.lang.String"))),
				 (class$hec$map$MapIdentifier != null
				  ? class$hec$map$MapIdentifier
				  : (class$hec$map$MapIdentifier
				     = class$("hec.map.MapIdentifier"))) })));
	    $method_removeUser_67
		= ((class$hec$rmi$csinterface$RmiWorkspace != null
		    ? class$hec$rmi$csinterface$RmiWorkspace
		    : (class$hec$rmi$csinterface$RmiWorkspace
		       = class$("hec.rmi.csinterface.RmiWorkspace")))
		   .getMethod("removeUser",
			      (new java.lang.Class[]
			       { (class$java$lang$String != null
				  ? class$java$lang$String
				  : (class$java$lang$String
				     = class$("java.lang.String"))) })));
	    // renameManager's fourth parameter is a primitive int, so the lookup uses Integer.TYPE;
	    // the boxed Integer class would not match and would push the whole stub onto the fallback
	    // path.
	    $method_renameManager_68
		= ((class$hec$rmi$csinterface$RmiWorkspace != null
		    ? class$hec$rmi$csinterface$RmiWorkspace
		    : (class$hec$rmi$csinterface$RmiWorkspace
		       = class$("hec.rmi.csinterface.RmiWorkspace")))
		   .getMethod("renameManager",
			      (new java.lang.Class[]
			       { (class$java$lang$String != null
				  ? class$java$lang$String
				  : (class$java$lang$String
				     = class$("java.lang.String"))),
				 (class$java$lang$String != null
				  ? class$java$lang$String
				  : (class$java$lang$String
				     = class$("java.lang.String"))),
				 (class$java$lang$String != null
				  ? class$java$lang$String
				  : (class$java$lang$String
				     = class$("java.lang.String"))),
				 Integer.TYPE,
				 (class$hec$io$Identifier != null
				  ? class$hec$io$Identifier
				  : (class$hec$io$Identifier
				     = class$("hec.io.Identifier"))) })));
	    $method_saveWorkspace_69
		= ((class$hec$rmi$csinterface$RmiWorkspace != null
		    ? class$hec$rmi$csinterface$RmiWorkspace
		    : (class$hec$rmi$csinterface$RmiWorkspace
		       = class$("hec.rmi.csinterface.RmiWorkspace")))
		   .getMethod("saveWorkspace",
			      (new java.lang.Class[]
			       { (class$java$lang$String != null
				  ? class$java$lang$String
				  : (class$java$lang$String
				     = class$("java.lang.String"))) })));
	    // Declared on HecRmiWorkspace, so it is looked up there; its parameter is itself the
	    // RmiWorkspace interface.
	    $method_setBaseWorkspace_70
		= ((class$hec$rmi$csinterface$HecRmiWorkspace != null
		    ? class$hec$rmi$csinterface$HecRmiWorkspace
		    : (class$hec$rmi$csinterface$HecRmiWorkspace
		       = class$("hec.rmi.csinterface.HecRmiWorkspace")))
		   .getMethod("setBaseWorkspace",
			      (new java.lang.Class[]
			       { (class$hec$rmi$csinterface$RmiWorkspace != null
				  ? class$hec$rmi$csinterface$RmiWorkspace
				  : (class$hec$rmi$csinterface$RmiWorkspace
				     = class$("hec.rmi.csinterface.RmiWorkspace")))
				     })));
	    $method_setCoordSys_71
		= ((class$hec$rmi$csinterface$RmiWorkspace != null
		    ? class$hec$rmi$csinterface$RmiWorkspace
		    : (class$hec$rmi$csinterface$RmiWorkspace
		       = class$("hec.rmi.csinterface.RmiWorkspace")))
		   .getMethod("setCoordSys",
			      (new java.lang.Class[]
			       { (class$java$lang$String != null
				  ? class$java$lang$String
				  : (class$java$lang$String
				     = class$("java.lang.String"))),
				 (class$hec$map$transform$CoordinateInfo != null
				  ? class$hec$map$transform$CoordinateInfo
				  : (class$hec$map$transform$CoordinateInfo
				     = class$("hec.map.transform.CoordinateInfo")))
				     })));
	    $method_setDescription_72
		= ((class$hec$rmi$csinterface$RmiWorkspace != null
		    ? class$hec$rmi$csinterface$RmiWorkspace
		    : (class$hec$rmi$csinterface$RmiWorkspace
		       = class$("hec.rmi.csinterface.RmiWorkspace")))
		   .getMethod("setDescription",
			      (new java.lang.Class[]
			       { (class$java$lang$String != null
				  ? class$java$lang$String
				  : (class$java$lang$String
				     = class$("java.lang.String"))),
				 (class$java$lang$String != null
				  ? class$java$lang$String
				  : (class$java$lang$String
				     = class$("java.lang.String"))) })));
	    $method_setError_73
		= ((class$hec$rmi$csinterface$RmiWorkspace != null
		    ? class$hec$rmi$csinterface$RmiWorkspace
		    : (class$hec$rmi$csinterface$RmiWorkspace
		       = class$("hec.rmi.csinterface.RmiWorkspace")))
		   .getMethod("setError",
			      (new java.lang.Class[]
			       { (class$java$lang$String != null
				  ? class$java$lang$String
				  : (class$java$lang$String
				     = class$("java.lang.String"))),
				 (class$java$lang$String != null
				  ? class$java$lang$String
				  : (class$java$lang$String
				     = class$("java.lang.String"))) })));
	    $method_setExtents_74
		= ((class$hec$rmi$csinterface$RmiWorkspace != null
		    ? class$hec$rmi$csinterface$RmiWorkspace
		    : (class$hec$rmi$csinterface$RmiWorkspace
		       = class$("hec.rmi.csinterface.RmiWorkspace")))
		   .getMethod("setExtents",
			      (new java.lang.Class[]
			       { (class$java$lang$String != null
				  ? class$java$lang$String
				  : (class$java$lang$String
				     = class$("java.lang.String"))),
				 (class$hec$map$WorldRect != null
				  ? class$hec$map$WorldRect
				  : (class$hec$map$WorldRect
				     = class$("hec.map.WorldRect"))) })));
	    // The second parameter is a primitive boolean, so the lookup uses Boolean.TYPE rather than
	    // the Boolean class.
	    $method_setGrowToExtents_75
		= ((class$hec$rmi$csinterface$RmiWorkspace != null
		    ? class$hec$rmi$csinterface$RmiWorkspace
		    : (class$hec$rmi$csinterface$RmiWorkspace
		       = class$("hec.rmi.csinterface.RmiWorkspace")))
		   .getMethod("setGrowToExtents",
			      (new java.lang.Class[]
			       { (class$java$lang$String != null
				  ? class$java$lang$String
				  : (class$java$lang$String
				     = class$("java.lang.String"))),
				 Boolean.TYPE })));
	    $method_setIconQualityInformation_76
		= ((class$hec$rmi$csinterface$RmiWorkspace != null
		    ? class$hec$rmi$csinterface$RmiWorkspace
		    : (class$hec$rmi$csinterface$RmiWorkspace
		       = class$("hec.rmi.csinterface.RmiWorkspace")))
		   .getMethod("setIconQualityInformation",
			      (new java.lang.Class[]
			       { (class$java$lang$String != null
				  ? class$java$lang$String
				  : (class$java$lang$String
				     = class$("java.lang.String"))) })));
	    $method_setIdentifier_77
		= ((class$hec$rmi$csinterface$RmiWorkspace != null
		    ? class$hec$rmi$csinterface$RmiWorkspace
		    : (class$hec$rmi$csinterface$RmiWorkspace
		       = class$("hec.rmi.csinterface.RmiWorkspace")))
		   .getMethod("setIdentifier",
			      (new java.lang.Class[]
			       { (class$java$lang$String != null
				  ? class$java$lang$String
				  : (class$java$lang$String
				     = class$("java.lang.String"))),
				 (class$hec$io$Identifier != null
				  ? class$hec$io$Identifier
				  : (class$hec$io$Identifier
				     = class$("hec.io.Identifier"))) })));
	    $method_setManagerOrder_78
		= ((class$hec$rmi$csinterface$RmiWorkspace != null
		    ? class$hec$rmi$csinterface$RmiWorkspace
		    : (class$hec$rmi$csinterface$RmiWorkspace
		       = class$("hec.rmi.csinterface.RmiWorkspace")))
		   .getMethod("setManagerOrder",
			      (new java.lang.Class[]
			       { (class$java$lang$String != null
				  ? class$java$lang$String
				  : (class$java$lang$String
				     = class$("java.lang.String"))),
				 (class$java$util$List != null
				  ? class$java$util$List
				  : (class$java$util$List
				     = class$("java.util.List"))) })));
	    $method_setManagers_79
		= ((class$hec$rmi$csinterface$RmiWorkspace != null
		    ? class$hec$rmi$csinterface$RmiWorkspace
		    : (class$hec$rmi$csinterface$RmiWorkspace
		       = class$("hec.rmi.csinterface.RmiWorkspace")))
		   .getMethod("setManagers",
			      (new java.lang.Class[]
			       { (class$java$lang$String != null
				  ? class$java$lang$String
				  : (class$java$lang$String
				     = class$("java.lang.String"))),
				 (class$hec$model$ManagerProxyList != null
				  ? class$hec$model$ManagerProxyList
				  : (class$hec$model$ManagerProxyList
				     = class$("hec.model.ManagerProxyList"))) 
				     })));
	    // The third parameter is a primitive long, hence Long.TYPE.
	    $method_setManagersModifiedTime_80
		= ((class$hec$rmi$csinterface$RmiWorkspace != null
		    ? class$hec$rmi$csinterface$RmiWorkspace
		    : (class$hec$rmi$csinterface$RmiWorkspace
		       = class$("hec.rmi.csinterface.RmiWorkspace")))
		   .getMethod("setManagersModifiedTime",
			      (new java.lang.Class[]
			       { (class$java$lang$String != null
				  ? class$java$lang$String
				  : (class$java$lang$String
				     = class$("java.lang.String"))),
				 (class$hec$io$Identifier != null
				  ? class$hec$io$Identifier
				  : (class$hec$io$Identifier
				     = class$("hec.io.Identifier"))),
				 Long.TYPE })));
	    // The second parameter is declared as the concrete Vector class, so the lookup must use
	    // Vector, not List.
	    $method_setMaps_81
		= ((class$hec$rmi$csinterface$RmiWorkspace != null
		    ? class$hec$rmi$csinterface$RmiWorkspace
		    : (class$hec$rmi$csinterface$RmiWorkspace
		       = class$("hec.rmi.csinterface.RmiWorkspace")))
		   .getMethod("setMaps",
			      (new java.lang.Class[]
			       { (class$java$lang$String != null
				  ? class$java$lang$String
				  : (class$java$lang$String
				     = class$("java.lang.String"))),
				 (class$java$util$Vector != null
				  ? class$java$util$Vector
				  : (class$java$util$Vector
				     = class$("java.util.Vector"))) })));
	    $method_setStreamAlignmentUnits_82
		= ((class$hec$rmi$csinterface$RmiWorkspace != null
		    ? class$hec$rmi$csinterface$RmiWorkspace
		    : (class$hec$rmi$csinterface$RmiWorkspace
		       = class$("hec.rmi.csinterface.RmiWorkspace")))
		   .getMethod("setStreamAlignmentUnits",
			      (new java.lang.Class[]
			       { (class$java$lang$String != null
				  ? class$java$lang$String
				  : (class$java$lang$String
				     = class$("java.lang.String"))) })));
	} catch (NoSuchMethodException e) {
	    // Reached when the probe or any single lookup fails. The handles already filled stay
	    // unused, because every method checks this flag first.
	    useNewInvoke = false;
	}
    }
    
    /**
     * Builds a stub without a remote reference: the inherited ref stays null until one is
     * supplied, and each method below dereferences ref.
     */
    public HecRmiWorkspaceImpl_Stub() {
	super();
    }
    
    /**
     * Wraps an existing remote reference; each later call goes through this ref to the exported
     * server object.
     */
    public HecRmiWorkspaceImpl_Stub(RemoteRef ref) {
	super(ref);
    }
    
    /**
     * Registers a callback with the remote workspace; nothing is returned. On the reflective path
     * the argument travels in a one-element array together with this method's number; on the
     * fallback path it is serialized into the call stream for operation 0. Standard RMI
     * marshalling sends an exported callback as a remote reference and any other callback by copy.
     */
    public void addCallBack(RmiWkspCallBack cb_interface)
	throws RemoteException {
	try {
	    // Fixed by the static initializer, so this branch goes the same way for every call in the
	    // JVM.
	    if (useNewInvoke) {
		ref.invoke(this, $method_addCallBack_0,
			   (new Object[] { cb_interface }),
			   6968307874646745056L);
	    } else {
		// Opens a call for position 0 of the operations table, passing the interface hash; the
		// position must match addCallBack's entry.
		RemoteCall call = ref.newCall(this, operations, 0,
					      3911994304727622852L);
		try {
		    java.io.ObjectOutput out
			= call.getOutputStream();
		    // The argument is written with writeObject; the server reads it back from the same
		    // stream in the same order.
		    out.writeObject(cb_interface);
		} catch (IOException ex) {
		    // Wrapping the IOException as MarshalException keeps the failure within
		    // RemoteException, the only checked exception this method declares.
		    throw new MarshalException("error marshalling arguments",
					       ex);
		}
		// Sends the call and waits for the reply; an exception thrown by the server method is
		// rethrown here on the client.
		ref.invoke(call);
		// Releases the call once the server has answered; there is no result to read, so it
		// follows invoke directly.
		ref.done(call);
	    }
	} catch (RuntimeException ex) {
	    // Runtime exceptions, including ones the server threw and invoke rethrew, reach the caller
	    // unchanged.
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    // ref.invoke declares throws Exception, so any other checked exception ends up here;
	    // UnexpectedException is a RemoteException, which keeps the method within its throws
	    // clause.
	    throw new UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * Adds a manager proxy under a name on the server; it has no result. The reflective path sends
     * both arguments in one array, in declared order. The fallback path writes them one after
     * another for operation 1, and the server reads them in that same order, so the order of the
     * two writes below must not change.
     */
    public void addManager(String managerName, ManagerProxy managerProxy)
	throws RemoteException {
	try {
	    if (useNewInvoke) {
		// The argument array must list the values in the parameter order of the addManager handle.
		ref.invoke(this, $method_addManager_1,
			   new Object[] { managerName, managerProxy },
			   1853130223806751712L);
	    } else {
		RemoteCall call = ref.newCall(this, operations, 1,
					      3911994304727622852L);
		try {
		    java.io.ObjectOutput out
			= call.getOutputStream();
		    // The name is written before the proxy, matching the declared parameter order.
		    out.writeObject(managerName);
		    out.writeObject(managerProxy);
		} catch (IOException ex) {
		    throw new MarshalException("error marshalling arguments",
					       ex);
		}
		// The call blocks until the server finishes or fails.
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    // Checked exceptions other than RemoteException are wrapped rather than declared.
	    throw new UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * Adds a map identifier under a name and returns the server's boolean answer. The reflective
     * path gets the result back already boxed as a Boolean. The fallback path reads a raw boolean
     * and boxes it itself, so both paths meet in the single unboxing return below.
     */
    public boolean addMap(String name, MapIdentifier id)
	throws RemoteException {
	try {
	    // Holds the boxed result from whichever path runs, so a single return statement serves
	    // both.
	    Object result;
	    if (useNewInvoke)
		result = ref.invoke(this, $method_addMap_2,
				    new Object[] { name, id },
				    -2798471454396605103L);
	    else {
		// Operation 2 in the table is addMap's signature.
		RemoteCall call = ref.newCall(this, operations, 2,
					      3911994304727622852L);
		try {
		    java.io.ObjectOutput out
			= call.getOutputStream();
		    out.writeObject(name);
		    out.writeObject(id);
		} catch (IOException ex) {
		    throw new MarshalException("error marshalling arguments",
					       ex);
		}
		// Runs the remote method; the reply stream is read only after this returns without an
		// exception.
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    // A boolean comes back as a single primitive value, read with readBoolean and boxed so
		    // it fits result.
		    result = Boolean.valueOf(in.readBoolean());
		} catch (IOException ex) {
		    // A truncated or corrupt reply turns into UnmarshalException, a RemoteException.
		    throw new UnmarshalException("error unmarshalling return",
						 ex);
		} finally {
		    // In a finally block, so the call is released whether or not reading the reply
		    // succeeds.
		    ref.done(call);
		}
	    }
	    // Unboxes the Boolean from either path back to the primitive the interface declares.
	    return ((Boolean) result).booleanValue();
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * Sends a user name and returns the server's boolean. The shape is the same as addMap's, with
     * one argument and operation 3: send, invoke, read one boolean, then release the call in a
     * finally block.
     */
    public boolean addUser(String userName) throws RemoteException {
	try {
	    Object result;
	    if (useNewInvoke)
		result = ref.invoke(this, $method_addUser_3,
				    new Object[] { userName },
				    6307525100797139905L);
	    else {
		// Position 3 in operations is addUser.
		RemoteCall call = ref.newCall(this, operations, 3,
					      3911994304727622852L);
		try {
		    java.io.ObjectOutput out
			= call.getOutputStream();
		    out.writeObject(userName);
		} catch (IOException ex) {
		    throw new MarshalException("error marshalling arguments",
					       ex);
		}
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    // The result is decoded as a primitive boolean, as in every boolean-returning method
		    // here.
		    result = Boolean.valueOf(in.readBoolean());
		} catch (IOException ex) {
		    throw new UnmarshalException("error unmarshalling return",
						 ex);
		} finally {
		    ref.done(call);
		}
	    }
	    // Both paths leave a Boolean in result, so this cast holds for either one.
	    return ((Boolean) result).booleanValue();
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * Registers a Serializable callback object with the server; no result. It is separate from
     * addCallBack: operation 4 takes a plain Serializable, so the object is sent as a copy unless
     * it is itself an exported remote object.
     */
    public void addWkspCallBack(Serializable cb_interface)
	throws RemoteException {
	try {
	    if (useNewInvoke) {
		ref.invoke(this, $method_addWkspCallBack_4,
			   (new Object[] { cb_interface }),
			   -6007896124216732907L);
	    } else {
		// Operation 4 in the operations table.
		RemoteCall call = ref.newCall(this, operations, 4,
					      3911994304727622852L);
		try {
		    java.io.ObjectOutput out
			= call.getOutputStream();
		    // Serialisation of a non-serialisable object fails here and surfaces as
		    // MarshalException.
		    out.writeObject(cb_interface);
		} catch (IOException ex) {
		    throw new MarshalException("error marshalling arguments",
					       ex);
		}
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * Sends two Strings, a descendant file name and a relative path, for operation 5; no result.
     * The two values are sent in parameter order, and swapping them in the array or in the writes
     * would swap their meaning on the server.
     */
    public void addWorkspaceMapping(String descendantFilename,
				    String relativePath)
	throws RemoteException {
	try {
	    if (useNewInvoke) {
		// Argument array order follows the declaration: descendantFilename first, relativePath
		// second.
		ref.invoke(this, $method_addWorkspaceMapping_5,
			   new Object[] { descendantFilename, relativePath },
			   -1431566109810186969L);
	    } else {
		RemoteCall call = ref.newCall(this, operations, 5,
					      3911994304727622852L);
		try {
		    java.io.ObjectOutput out
			= call.getOutputStream();
		    // Written first because it is the first declared parameter.
		    out.writeObject(descendantFilename);
		    out.writeObject(relativePath);
		} catch (IOException ex) {
		    throw new MarshalException("error marshalling arguments",
					       ex);
		}
		ref.invoke(call);
		// Releases the call; as in every void method here, there is no reply to read.
		ref.done(call);
	    }
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * Sends the current and new names for operation 6; no result. Both Strings travel by value, so
     * the server's view is unaffected by later changes to the caller's variables.
     */
    public void changeName(String name, String newname)
	throws RemoteException {
	try {
	    if (useNewInvoke) {
		ref.invoke(this, $method_changeName_6,
			   new Object[] { name, newname },
			   -3651597241560974382L);
	    } else {
		// Position 6 of operations is changeName.
		RemoteCall call = ref.newCall(this, operations, 6,
					      3911994304727622852L);
		try {
		    java.io.ObjectOutput out
			= call.getOutputStream();
		    // Old name first, new name second, in declared order.
		    out.writeObject(name);
		    out.writeObject(newname);
		} catch (IOException ex) {
		    throw new MarshalException("error marshalling arguments",
					       ex);
		}
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * Asks the server about one user name and returns its boolean reply. Same flow as addUser, but
     * with operation 7 and its own reflective method number.
     */
    public boolean checkUser(String userName) throws RemoteException {
	try {
	    Object result;
	    if (useNewInvoke)
		result = ref.invoke(this, $method_checkUser_7,
				    new Object[] { userName },
				    4148939451609066803L);
	    else {
		// Operation 7 in the table is checkUser.
		RemoteCall call = ref.newCall(this, operations, 7,
					      3911994304727622852L);
		try {
		    java.io.ObjectOutput out
			= call.getOutputStream();
		    out.writeObject(userName);
		} catch (IOException ex) {
		    throw new MarshalException("error marshalling arguments",
					       ex);
		}
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    // The reply is one primitive boolean, boxed for the shared return.
		    result = Boolean.valueOf(in.readBoolean());
		} catch (IOException ex) {
		    throw new UnmarshalException("error unmarshalling return",
						 ex);
		} finally {
		    // Released in finally so a failed read does not leave the call open.
		    ref.done(call);
		}
	    }
	    return ((Boolean) result).booleanValue();
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * Loads a class by name for the class$ caches. A ClassNotFoundException becomes
     * NoClassDefFoundError, an Error that is not caught as NoSuchMethodException, so a missing
     * interface or argument class makes the stub class fail to initialise rather than quietly fall
     * back.
     */
    static java.lang.Class class$(String string) {
	try {
	    return java.lang.Class.forName(string);
	} catch (java.lang.ClassNotFoundException classnotfoundexception) {
	    throw new NoClassDefFoundError(classnotfoundexception.getMessage());
	}
    }
    
    /**
     * Sends a workspace name for operation 8; no result. One-argument void call: marshal, invoke,
     * release.
     */
    public void closeWorkspace(String wkspName) throws RemoteException {
	try {
	    if (useNewInvoke) {
		ref.invoke(this, $method_closeWorkspace_8,
			   (new Object[] { wkspName }),
			   -9142154438592197664L);
	    } else {
		// Operation 8 is closeWorkspace.
		RemoteCall call = ref.newCall(this, operations, 8,
					      3911994304727622852L);
		try {
		    java.io.ObjectOutput out
			= call.getOutputStream();
		    // The single String argument goes into the call stream.
		    out.writeObject(wkspName);
		} catch (IOException ex) {
		    throw new MarshalException("error marshalling arguments",
					       ex);
		}
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * Sends a workspace name and two Identifiers, source then destination, and returns the
     * server's boolean. The reflective path packs all three into one array; the fallback path
     * writes them in the same order for operation 9.
     */
    public boolean copyFile(String wkspName, Identifier srcId,
			    Identifier destId)
	throws RemoteException {
	try {
	    Object result;
	    // The array lists wkspName, srcId, destId, matching the handle's parameter order.
	    if (useNewInvoke)
		result = ref.invoke(this, $method_copyFile_9,
				    new Object[] { wkspName, srcId, destId },
				    2208485862710119237L);
	    else {
		RemoteCall call = ref.newCall(this, operations, 9,
					      3911994304727622852L);
		try {
		    java.io.ObjectOutput out
			= call.getOutputStream();
		    // Writes follow declared order: workspace name, source, destination.
		    out.writeObject(wkspName);
		    out.writeObject(srcId);
		    out.writeObject(destId);
		} catch (IOException ex) {
		    throw new MarshalException("error marshalling arguments",
					       ex);
		}
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    // Boolean reply read as a primitive and boxed.
		    result = Boolean.valueOf(in.readBoolean());
		} catch (IOException ex) {
		    throw new UnmarshalException("error unmarshalling return",
						 ex);
		} finally {
		    ref.done(call);
		}
	    }
	    return ((Boolean) result).booleanValue();
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * Sends five arguments and returns an AltItem. IllegalArgumentException in the throws clause
     * is a RuntimeException, so a server-side one reaches the caller through the runtime-exception
     * rethrow below. The returned object is read with readObject, so it can also fail with
     * ClassNotFoundException when its class is absent on the client.
     */
    public AltItem copyModelAltTo(String wkspName, String modelName,
				  String srcAltPath, AltItem destAlt,
				  String destAltPath)
	throws IllegalArgumentException, RemoteException {
	try {
	    Object result;
	    // The five values are packed in declaration order; destAlt is fourth.
	    if (useNewInvoke)
		result = ref.invoke(this, $method_copyModelAltTo_10,
				    new Object[]
				    { wkspName, modelName, srcAltPath, destAlt,
				      destAltPath },
				    -1321166395269742626L);
	    else {
		// Operation 10 in the table is copyModelAltTo.
		RemoteCall call = ref.newCall(this, operations, 10,
					      3911994304727622852L);
		try {
		    java.io.ObjectOutput out
			= call.getOutputStream();
		    // Three Strings, the AltItem, then the last String, each written with writeObject.
		    out.writeObject(wkspName);
		    out.writeObject(modelName);
		    out.writeObject(srcAltPath);
		    out.writeObject(destAlt);
		    out.writeObject(destAltPath);
		} catch (IOException ex) {
		    throw new MarshalException("error marshalling arguments",
					       ex);
		}
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    // Object results come back through readObject, which can throw ClassNotFoundException
		    // as well as IOException.
		    result = in.readObject();
		} catch (IOException ex) {
		    throw new UnmarshalException("error unmarshalling return",
						 ex);
		} catch (ClassNotFoundException classnotfoundexception) {
		    // A reply naming a class that the client cannot load is also reported as
		    // UnmarshalException.
		    throw new UnmarshalException("error unmarshalling return",
						 classnotfoundexception);
		} finally {
		    ref.done(call);
		}
	    }
	    // The cast fails with ClassCastException, a runtime exception, if the server returned
	    // another type.
	    return (AltItem) result;
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * Asks the server for a data list container and returns it, either as a remote stub or as a
     * copy, depending on what the server sends. It takes no arguments, so both paths skip the
     * marshalling step.
     */
    public RmiDataListContainer createDataListContainer()
	throws RemoteException {
	try {
	    Object result;
	    // Passes null as the argument array; for a no-argument method the reference sends no
	    // parameters.
	    if (useNewInvoke)
		result = ref.invoke(this, $method_createDataListContainer_11,
				    null, -9128219361240387558L);
	    else {
		// Operation 11; there is nothing to write, so the call is invoked straight after it is
		// opened.
		RemoteCall call = ref.newCall(this, operations, 11,
					      3911994304727622852L);
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    // The container is read back as an Object and cast below.
		    result = in.readObject();
		} catch (IOException ex) {
		    throw new UnmarshalException("error unmarshalling return",
						 ex);
		} catch (ClassNotFoundException classnotfoundexception) {
		    throw new UnmarshalException("error unmarshalling return",
						 classnotfoundexception);
		} finally {
		    ref.done(call);
		}
	    }
	    return (RmiDataListContainer) result;
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * Asks the server for a Serializable handle object and returns it. No arguments; the result's
     * concrete class must be loadable on the client for readObject to succeed.
     */
    public Serializable createWkspHandle() throws RemoteException {
	try {
	    Object result;
	    if (useNewInvoke)
		result = ref.invoke(this, $method_createWkspHandle_12, null,
				    -6918486567446254865L);
	    else {
		// Operation 12 in the operations table.
		RemoteCall call = ref.newCall(this, operations, 12,
					      3911994304727622852L);
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    // Deserialises whatever object the server returned.
		    result = in.readObject();
		} catch (IOException ex) {
		    throw new UnmarshalException("error unmarshalling return",
						 ex);
		} catch (ClassNotFoundException classnotfoundexception) {
		    throw new UnmarshalException("error unmarshalling return",
						 classnotfoundexception);
		} finally {
		    ref.done(call);
		}
	    }
	    // Cast to the declared Serializable type; the caller decides what to do with the concrete
	    // object.
	    return (Serializable) result;
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * Sends a workspace name and a file Identifier and returns the server's boolean. The two
     * values are written in declared order for operation 13.
     */
    public boolean deleteFile(String wkspName, Identifier identifier)
	throws RemoteException {
	try {
	    Object result;
	    if (useNewInvoke)
		result = ref.invoke(this, $method_deleteFile_13,
				    new Object[] { wkspName, identifier },
				    -7281795922955453531L);
	    else {
		// Position 13 of operations is deleteFile.
		RemoteCall call = ref.newCall(this, operations, 13,
					      3911994304727622852L);
		try {
		    java.io.ObjectOutput out
			= call.getOutputStream();
		    out.writeObject(wkspName);
		    out.writeObject(identifier);
		} catch (IOException ex) {
		    throw new MarshalException("error marshalling arguments",
					       ex);
		}
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    // A primitive boolean reply, boxed into result.
		    result = Boolean.valueOf(in.readBoolean());
		} catch (IOException ex) {
		    throw new UnmarshalException("error unmarshalling return",
						 ex);
		} finally {
		    ref.done(call);
		}
	    }
	    return ((Boolean) result).booleanValue();
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * Sends one command String to the server and returns its boolean reply; the command text is
     * passed through unchanged and interpreted only remotely.
     */
    public boolean exec(String wkspCommands) throws RemoteException {
	try {
	    Object result;
	    if (useNewInvoke)
		result = ref.invoke(this, $method_exec_14,
				    (new Object[] { wkspCommands }),
				    2739834709957017623L);
	    else {
		// Operation 14 is exec.
		RemoteCall call = ref.newCall(this, operations, 14,
					      3911994304727622852L);
		try {
		    java.io.ObjectOutput out
			= call.getOutputStream();
		    out.writeObject(wkspCommands);
		} catch (IOException ex) {
		    throw new MarshalException("error marshalling arguments",
					       ex);
		}
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    // The boolean reply is decoded and boxed as for the other boolean methods.
		    result = Boolean.valueOf(in.readBoolean());
		} catch (IOException ex) {
		    throw new UnmarshalException("error unmarshalling return",
						 ex);
		} finally {
		    ref.done(call);
		}
	    }
	    return ((Boolean) result).booleanValue();
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * Sends an export options object and returns the server's results object. Both directions use
     * object serialisation, so the classes of both must be present on both sides.
     */
    public ExportResults export(WkspExportOptions exportOptions)
	throws RemoteException {
	try {
	    Object result;
	    if (useNewInvoke)
		result = ref.invoke(this, $method_export_15,
				    (new Object[] { exportOptions }),
				    7914114139058775165L);
	    else {
		// Operation 15 in the table is export.
		RemoteCall call = ref.newCall(this, operations, 15,
					      3911994304727622852L);
		try {
		    java.io.ObjectOutput out
			= call.getOutputStream();
		    out.writeObject(exportOptions);
		} catch (IOException ex) {
		    throw new MarshalException("error marshalling arguments",
					       ex);
		}
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    // The results object is deserialised here and cast below.
		    result = in.readObject();
		} catch (IOException ex) {
		    throw new UnmarshalException("error unmarshalling return",
						 ex);
		} catch (ClassNotFoundException classnotfoundexception) {
		    throw new UnmarshalException("error unmarshalling return",
						 classnotfoundexception);
		} finally {
		    ref.done(call);
		}
	    }
	    return (ExportResults) result;
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * Fetches the base workspace from the server. Unlike most operations, its reflective handle
     * comes from HecRmiWorkspace; on the fallback path it is still selected by position 16 in the
     * shared table.
     */
    public RmiWorkspace getBaseWorkspace() throws RemoteException {
	try {
	    Object result;
	    if (useNewInvoke)
		result = ref.invoke(this, $method_getBaseWorkspace_16, null,
				    -5898020936534935069L);
	    else {
		// Operation 16 is getBaseWorkspace.
		RemoteCall call = ref.newCall(this, operations, 16,
					      3911994304727622852L);
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    // A remote RmiWorkspace arrives as a stub, so the caller gets another remote proxy
		    // rather than a local copy.
		    result = in.readObject();
		} catch (IOException ex) {
		    throw new UnmarshalException("error unmarshalling return",
						 ex);
		} catch (ClassNotFoundException classnotfoundexception) {
		    throw new UnmarshalException("error unmarshalling return",
						 classnotfoundexception);
		} finally {
		    ref.done(call);
		}
	    }
	    return (RmiWorkspace) result;
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * Sends a path String and returns the matching child workspace as received from the server.
     * How a path maps to a child is decided remotely.
     */
    public RmiWorkspace getChildWorkspace(String path) throws RemoteException {
	try {
	    Object result;
	    if (useNewInvoke)
		result = ref.invoke(this, $method_getChildWorkspace_17,
				    (new Object[] { path }),
				    5425173508188901702L);
	    else {
		// Operation 17 is getChildWorkspace.
		RemoteCall call = ref.newCall(this, operations, 17,
					      3911994304727622852L);
		try {
		    java.io.ObjectOutput out
			= call.getOutputStream();
		    // The path is the only argument.
		    out.writeObject(path);
		} catch (IOException ex) {
		    throw new MarshalException("error marshalling arguments",
					       ex);
		}
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    result = in.readObject();
		} catch (IOException ex) {
		    throw new UnmarshalException("error unmarshalling return",
						 ex);
		} catch (ClassNotFoundException classnotfoundexception) {
		    throw new UnmarshalException("error unmarshalling return",
						 classnotfoundexception);
		} finally {
		    ref.done(call);
		}
	    }
	    return (RmiWorkspace) result;
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * Returns the coordinate system object the server holds. No arguments; the reply is
     * deserialised into a CoordinateInfo, so any later change the caller makes to that object
     * stays local unless it is sent back through setCoordSys.
     */
    public CoordinateInfo getCoordSys() throws RemoteException {
	try {
	    Object result;
	    if (useNewInvoke)
		result = ref.invoke(this, $method_getCoordSys_18, null,
				    4733535224681928071L);
	    else {
		// Operation 18 is getCoordSys.
		RemoteCall call = ref.newCall(this, operations, 18,
					      3911994304727622852L);
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    result = in.readObject();
		} catch (IOException ex) {
		    throw new UnmarshalException("error unmarshalling return",
						 ex);
		} catch (ClassNotFoundException classnotfoundexception) {
		    throw new UnmarshalException("error unmarshalling return",
						 classnotfoundexception);
		} finally {
		    ref.done(call);
		}
	    }
	    return (CoordinateInfo) result;
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * Returns the server's current time as a long. Both paths deliver a Long: the reflective path
     * returns it boxed, and the fallback path reads eight bytes with readLong and boxes them.
     */
    public long getCurrentTime() throws RemoteException {
	try {
	    Object result;
	    if (useNewInvoke)
		result = ref.invoke(this, $method_getCurrentTime_19, null,
				    193374839741874214L);
	    else {
		// Operation 19 is getCurrentTime.
		RemoteCall call = ref.newCall(this, operations, 19,
					      3911994304727622852L);
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    // The primitive long is read with readLong, not readObject, because the return type is
		    // primitive.
		    result = Long.valueOf(in.readLong());
		} catch (IOException ex) {
		    throw new UnmarshalException("error unmarshalling return",
						 ex);
		} finally {
		    ref.done(call);
		}
	    }
	    // Unboxed to the long the interface declares.
	    return ((Long) result).longValue();
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * Returns a RemoteWrapper for the DSS file manager. RemoteWrapper is named without an import
     * because it lives in this package. The object arrives through readObject on the fallback
     * path.
     */
    public RemoteWrapper getDSSFileManager() throws RemoteException {
	try {
	    Object result;
	    if (useNewInvoke)
		result = ref.invoke(this, $method_getDSSFileManager_20, null,
				    5312532588901242755L);
	    else {
		// Operation 20 is getDSSFileManager.
		RemoteCall call = ref.newCall(this, operations, 20,
					      3911994304727622852L);
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    result = in.readObject();
		} catch (IOException ex) {
		    throw new UnmarshalException("error unmarshalling return",
						 ex);
		} catch (ClassNotFoundException classnotfoundexception) {
		    throw new UnmarshalException("error unmarshalling return",
						 classnotfoundexception);
		} finally {
		    ref.done(call);
		}
	    }
	    return (RemoteWrapper) result;
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * Returns the server's data list container. Same no-argument object-return shape as
     * createDataListContainer, but with operation 21 and its own method number.
     */
    public RmiDataListContainer getDataList() throws RemoteException {
	try {
	    Object result;
	    if (useNewInvoke)
		result = ref.invoke(this, $method_getDataList_21, null,
				    -1758002723828580284L);
	    else {
		// Operation 21 is getDataList.
		RemoteCall call = ref.newCall(this, operations, 21,
					      3911994304727622852L);
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    result = in.readObject();
		} catch (IOException ex) {
		    throw new UnmarshalException("error unmarshalling return",
						 ex);
		} catch (ClassNotFoundException classnotfoundexception) {
		    throw new UnmarshalException("error unmarshalling return",
						 classnotfoundexception);
		} finally {
		    ref.done(call);
		}
	    }
	    return (RmiDataListContainer) result;
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * Returns the description String. No arguments; the String is deserialised from the reply.
     */
    public String getDescription() throws RemoteException {
	try {
	    Object result;
	    if (useNewInvoke)
		result = ref.invoke(this, $method_getDescription_22, null,
				    6422245352532609268L);
	    else {
		// Operation 22 is getDescription.
		RemoteCall call = ref.newCall(this, operations, 22,
					      3911994304727622852L);
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    result = in.readObject();
		} catch (IOException ex) {
		    throw new UnmarshalException("error unmarshalling return",
						 ex);
		} catch (ClassNotFoundException classnotfoundexception) {
		    throw new UnmarshalException("error unmarshalling return",
						 classnotfoundexception);
		} finally {
		    ref.done(call);
		}
	    }
	    return (String) result;
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * Returns the server's current error String. It pairs with setError, which stores a message
     * and a procedure name on the server.
     */
    public String getError() throws RemoteException {
	try {
	    Object result;
	    if (useNewInvoke)
		result = ref.invoke(this, $method_getError_23, null,
				    336202968948245286L);
	    else {
		// Operation 23 is getError.
		RemoteCall call = ref.newCall(this, operations, 23,
					      3911994304727622852L);
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    result = in.readObject();
		} catch (IOException ex) {
		    throw new UnmarshalException("error unmarshalling return",
						 ex);
		} catch (ClassNotFoundException classnotfoundexception) {
		    throw new UnmarshalException("error unmarshalling return",
						 classnotfoundexception);
		} finally {
		    ref.done(call);
		}
	    }
	    return (String) result;
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * Returns the extents rectangle as a deserialised WorldRect. setExtents sends one back with an
     * id String.
     */
    public WorldRect getExtents() throws RemoteException {
	try {
	    Object result;
	    if (useNewInvoke)
		result = ref.invoke(this, $method_getExtents_24, null,
				    -1242358277900921627L);
	    else {
		// Operation 24 is getExtents.
		RemoteCall call = ref.newCall(this, operations, 24,
					      3911994304727622852L);
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    result = in.readObject();
		} catch (IOException ex) {
		    throw new UnmarshalException("error unmarshalling return",
						 ex);
		} catch (ClassNotFoundException classnotfoundexception) {
		    throw new UnmarshalException("error unmarshalling return",
						 classnotfoundexception);
		} finally {
		    ref.done(call);
		}
	    }
	    return (WorldRect) result;
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * Returns the file manager reference from the server as an RmiFileManager.
     */
    public RmiFileManager getFileManager() throws RemoteException {
	try {
	    Object result;
	    if (useNewInvoke)
		result = ref.invoke(this, $method_getFileManager_25, null,
				    -4550150962096284958L);
	    else {
		// Operation 25 is getFileManager.
		RemoteCall call = ref.newCall(this, operations, 25,
					      3911994304727622852L);
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    result = in.readObject();
		} catch (IOException ex) {
		    throw new UnmarshalException("error unmarshalling return",
						 ex);
		} catch (ClassNotFoundException classnotfoundexception) {
		    throw new UnmarshalException("error unmarshalling return",
						 classnotfoundexception);
		} finally {
		    ref.done(call);
		}
	    }
	    return (RmiFileManager) result;
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * Returns an int offset from the server. The fallback path reads four bytes with readInt and
     * boxes them as an Integer, so both paths unbox the same way.
     */
    public int getGmtOffset() throws RemoteException {
	try {
	    Object result;
	    if (useNewInvoke)
		result = ref.invoke(this, $method_getGmtOffset_26, null,
				    7598059590816326980L);
	    else {
		// Operation 26 is getGmtOffset.
		RemoteCall call = ref.newCall(this, operations, 26,
					      3911994304727622852L);
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    // A primitive int reply needs readInt; readObject would misread the stream.
		    result = Integer.valueOf(in.readInt());
		} catch (IOException ex) {
		    throw new UnmarshalException("error unmarshalling return",
						 ex);
		} finally {
		    ref.done(call);
		}
	    }
	    return ((Integer) result).intValue();
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * Returns the server's grow-to-extents flag as a boolean. setGrowToExtents sends a new value
     * with an id String.
     */
    public boolean getGrowToExtents() throws RemoteException {
	try {
	    Object result;
	    if (useNewInvoke)
		result = ref.invoke(this, $method_getGrowToExtents_27, null,
				    5955303757554793284L);
	    else {
		// Operation 27 is getGrowToExtents.
		RemoteCall call = ref.newCall(this, operations, 27,
					      3911994304727622852L);
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    // A primitive boolean reply, read with readBoolean.
		    result = Boolean.valueOf(in.readBoolean());
		} catch (IOException ex) {
		    throw new UnmarshalException("error unmarshalling return",
						 ex);
		} finally {
		    ref.done(call);
		}
	    }
	    return ((Boolean) result).booleanValue();
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * Returns the icon quality information String held by the server.
     */
    public String getIconQualityInformation() throws RemoteException {
	try {
	    Object result;
	    if (useNewInvoke)
		result = ref.invoke(this, $method_getIconQualityInformation_28,
				    null, -6615668099628413686L);
	    else {
		// Operation 28 is getIconQualityInformation.
		RemoteCall call = ref.newCall(this, operations, 28,
					      3911994304727622852L);
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    result = in.readObject();
		} catch (IOException ex) {
		    throw new UnmarshalException("error unmarshalling return",
						 ex);
		} catch (ClassNotFoundException classnotfoundexception) {
		    throw new UnmarshalException("error unmarshalling return",
						 classnotfoundexception);
		} finally {
		    ref.done(call);
		}
	    }
	    return (String) result;
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * Returns the workspace Identifier as a deserialised copy; setIdentifier sends one back
     * together with a file name.
     */
    public Identifier getIdentifier() throws RemoteException {
	try {
	    Object result;
	    if (useNewInvoke)
		result = ref.invoke(this, $method_getIdentifier_29, null,
				    -5084228725987738054L);
	    else {
		// Operation 29 is getIdentifier.
		RemoteCall call = ref.newCall(this, operations, 29,
					      3911994304727622852L);
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    result = in.readObject();
		} catch (IOException ex) {
		    throw new UnmarshalException("error unmarshalling return",
						 ex);
		} catch (ClassNotFoundException classnotfoundexception) {
		    throw new UnmarshalException("error unmarshalling return",
						 classnotfoundexception);
		} finally {
		    ref.done(call);
		}
	    }
	    return (Identifier) result;
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * Returns the String the server reports for the lock holder.
     */
    public String getLockedBy() throws RemoteException {
	try {
	    Object result;
	    if (useNewInvoke)
		result = ref.invoke(this, $method_getLockedBy_30, null,
				    5286113507560349541L);
	    else {
		// Operation 30 is getLockedBy.
		RemoteCall call = ref.newCall(this, operations, 30,
					      3911994304727622852L);
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    result = in.readObject();
		} catch (IOException ex) {
		    throw new UnmarshalException("error unmarshalling return",
						 ex);
		} catch (ClassNotFoundException classnotfoundexception) {
		    throw new UnmarshalException("error unmarshalling return",
						 classnotfoundexception);
		} finally {
		    ref.done(call);
		}
	    }
	    return (String) result;
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * Sends a name and an Identifier and returns a Manager object read from the reply, either a
     * stub or a copy depending on what the server sends.
     */
    public Manager getManager(String name, Identifier id)
	throws RemoteException {
	try {
	    Object result;
	    if (useNewInvoke)
		result = ref.invoke(this, $method_getManager_31,
				    new Object[] { name, id },
				    781421558982788308L);
	    else {
		// Operation 31 is getManager.
		RemoteCall call = ref.newCall(this, operations, 31,
					      3911994304727622852L);
		try {
		    java.io.ObjectOutput out
			= call.getOutputStream();
		    // Name then Identifier, in declared order.
		    out.writeObject(name);
		    out.writeObject(id);
		} catch (IOException ex) {
		    throw new MarshalException("error marshalling arguments",
					       ex);
		}
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    result = in.readObject();
		} catch (IOException ex) {
		    throw new UnmarshalException("error unmarshalling return",
						 ex);
		} catch (ClassNotFoundException classnotfoundexception) {
		    throw new UnmarshalException("error unmarshalling return",
						 classnotfoundexception);
		} finally {
		    ref.done(call);
		}
	    }
	    return (Manager) result;
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * Returns the manager order as a raw List, read with readObject. setManagerOrder sends an
     * order back with a String.
     */
    public List getManagerOrder() throws RemoteException {
	try {
	    Object result;
	    if (useNewInvoke)
		result = ref.invoke(this, $method_getManagerOrder_32, null,
				    2513453411692680872L);
	    else {
		// Operation 32 is getManagerOrder.
		RemoteCall call = ref.newCall(this, operations, 32,
					      3911994304727622852L);
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    result = in.readObject();
		} catch (IOException ex) {
		    throw new UnmarshalException("error unmarshalling return",
						 ex);
		} catch (ClassNotFoundException classnotfoundexception) {
		    throw new UnmarshalException("error unmarshalling return",
						 classnotfoundexception);
		} finally {
		    ref.done(call);
		}
	    }
	    return (List) result;
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * Returns the full manager proxy list. setManagers replaces it with a String and a list.
     */
    public ManagerProxyList getManagers() throws RemoteException {
	try {
	    Object result;
	    if (useNewInvoke)
		result = ref.invoke(this, $method_getManagers_33, null,
				    -8230371763325241389L);
	    else {
		// Operation 33 is getManagers.
		RemoteCall call = ref.newCall(this, operations, 33,
					      3911994304727622852L);
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    result = in.readObject();
		} catch (IOException ex) {
		    throw new UnmarshalException("error unmarshalling return",
						 ex);
		} catch (ClassNotFoundException classnotfoundexception) {
		    throw new UnmarshalException("error unmarshalling return",
						 classnotfoundexception);
		} finally {
		    ref.done(call);
		}
	    }
	    return (ManagerProxyList) result;
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * Sends an Identifier and returns a long modification time. The long comes back either boxed
     * through the reflective path or through readLong on the fallback path.
     */
    public long getManagersModifiedTime(Identifier id)
	throws RemoteException {
	try {
	    Object result;
	    if (useNewInvoke)
		result = ref.invoke(this, $method_getManagersModifiedTime_34,
				    (new Object[] { id }),
				    -2841202757042715258L);
	    else {
		// Operation 34 is getManagersModifiedTime.
		RemoteCall call = ref.newCall(this, operations, 34,
					      3911994304727622852L);
		try {
		    java.io.ObjectOutput out
			= call.getOutputStream();
		    out.writeObject(id);
		} catch (IOException ex) {
		    throw new MarshalException("error marshalling arguments",
					       ex);
		}
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    // A primitive long reply, boxed to Long for the shared return.
		    result = Long.valueOf(in.readLong());
		} catch (IOException ex) {
		    throw new UnmarshalException("error unmarshalling return",
						 ex);
		} finally {
		    ref.done(call);
		}
	    }
	    return ((Long) result).longValue();
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * Returns the maps as a raw Vector. The elements are whatever objects the server serialised.
     */
    public Vector getMaps() throws RemoteException {
	try {
	    Object result;
	    if (useNewInvoke)
		result = ref.invoke(this, $method_getMaps_35, null,
				    -5065196026583124487L);
	    else {
		// Operation 35 is getMaps.
		RemoteCall call = ref.newCall(this, operations, 35,
					      3911994304727622852L);
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    result = in.readObject();
		} catch (IOException ex) {
		    throw new UnmarshalException("error unmarshalling return",
						 ex);
		} catch (ClassNotFoundException classnotfoundexception) {
		    throw new UnmarshalException("error unmarshalling return",
						 classnotfoundexception);
		} finally {
		    ref.done(call);
		}
	    }
	    return (Vector) result;
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * Sends a workspace path and returns a raw Vector of model input path names produced by the
     * server.
     */
    public Vector getModelInputPathnames(String wkspPath)
	throws RemoteException {
	try {
	    Object result;
	    if (useNewInvoke)
		result = ref.invoke(this, $method_getModelInputPathnames_36,
				    (new Object[] { wkspPath }),
				    -6476035789843537804L);
	    else {
		// Operation 36 is getModelInputPathnames.
		RemoteCall call = ref.newCall(this, operations, 36,
					      3911994304727622852L);
		try {
		    java.io.ObjectOutput out
			= call.getOutputStream();
		    out.writeObject(wkspPath);
		} catch (IOException ex) {
		    throw new MarshalException("error marshalling arguments",
					       ex);
		}
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    result = in.readObject();
		} catch (IOException ex) {
		    throw new UnmarshalException("error unmarshalling return",
						 ex);
		} catch (ClassNotFoundException classnotfoundexception) {
		    throw new UnmarshalException("error unmarshalling return",
						 classnotfoundexception);
		} finally {
		    ref.done(call);
		}
	    }
	    return (Vector) result;
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * Returns the workspace name String from the server.
     */
    public String getName() throws RemoteException {
	try {
	    Object result;
	    if (useNewInvoke)
		result = ref.invoke(this, $method_getName_37, null,
				    6317137956467216454L);
	    else {
		// Operation 37 is getName.
		RemoteCall call = ref.newCall(this, operations, 37,
					      3911994304727622852L);
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    result = in.readObject();
		} catch (IOException ex) {
		    throw new UnmarshalException("error unmarshalling return",
						 ex);
		} catch (ClassNotFoundException classnotfoundexception) {
		    throw new UnmarshalException("error unmarshalling return",
						 classnotfoundexception);
		} finally {
		    ref.done(call);
		}
	    }
	    return (String) result;
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * Returns the next manager index as an int. Each call asks the server again, so two calls can
     * differ if the server changes that value in between.
     */
    public int getNextManagerIndex() throws RemoteException {
	try {
	    Object result;
	    if (useNewInvoke)
		result = ref.invoke(this, $method_getNextManagerIndex_38, null,
				    -1974581817603046555L);
	    else {
		// Operation 38 is getNextManagerIndex.
		RemoteCall call = ref.newCall(this, operations, 38,
					      3911994304727622852L);
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    // A primitive int reply read with readInt.
		    result = Integer.valueOf(in.readInt());
		} catch (IOException ex) {
		    throw new UnmarshalException("error unmarshalling return",
						 ex);
		} finally {
		    ref.done(call);
		}
	    }
	    return ((Integer) result).intValue();
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * Returns a raw Vector of the child workspaces that are open on the server.
     */
    public Vector getOpenChildWorkspaces() throws RemoteException {
	try {
	    Object result;
	    if (useNewInvoke)
		result = ref.invoke(this, $method_getOpenChildWorkspaces_39,
				    null, 3466447994735525349L);
	    else {
		// Operation 39 is getOpenChildWorkspaces.
		RemoteCall call = ref.newCall(this, operations, 39,
					      3911994304727622852L);
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    result = in.readObject();
		} catch (IOException ex) {
		    throw new UnmarshalException("error unmarshalling return",
						 ex);
		} catch (ClassNotFoundException classnotfoundexception) {
		    throw new UnmarshalException("error unmarshalling return",
						 classnotfoundexception);
		} finally {
		    ref.done(call);
		}
	    }
	    return (Vector) result;
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * Returns the parent's title name String from the server.
     */
    public String getParentTitleName() throws RemoteException {
	try {
	    Object result;
	    if (useNewInvoke)
		result = ref.invoke(this, $method_getParentTitleName_40, null,
				    -5289720497765072677L);
	    else {
		// Operation 40 is getParentTitleName.
		RemoteCall call = ref.newCall(this, operations, 40,
					      3911994304727622852L);
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    result = in.readObject();
		} catch (IOException ex) {
		    throw new UnmarshalException("error unmarshalling return",
						 ex);
		} catch (ClassNotFoundException classnotfoundexception) {
		    throw new UnmarshalException("error unmarshalling return",
						 classnotfoundexception);
		} finally {
		    ref.done(call);
		}
	    }
	    return (String) result;
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * Sends a property name and returns the String value the server supplies for it.
     */
    public String getProperty(String propName) throws RemoteException {
	try {
	    Object result;
	    if (useNewInvoke)
		result = ref.invoke(this, $method_getProperty_41,
				    (new Object[] { propName }),
				    77249282285080913L);
	    else {
		// Operation 41 is getProperty.
		RemoteCall call = ref.newCall(this, operations, 41,
					      3911994304727622852L);
		try {
		    java.io.ObjectOutput out
			= call.getOutputStream();
		    out.writeObject(propName);
		} catch (IOException ex) {
		    throw new MarshalException("error marshalling arguments",
					       ex);
		}
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    result = in.readObject();
		} catch (IOException ex) {
		    throw new UnmarshalException("error unmarshalling return",
						 ex);
		} catch (ClassNotFoundException classnotfoundexception) {
		    throw new UnmarshalException("error unmarshalling return",
						 classnotfoundexception);
		} finally {
		    ref.done(call);
		}
	    }
	    return (String) result;
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * Sends a path and returns the server's relative form of it as a String; makeAbsolutePath goes
     * the other way.
     */
    public String getRelativePath(String path) throws RemoteException {
	try {
	    Object result;
	    if (useNewInvoke)
		result = ref.invoke(this, $method_getRelativePath_42,
				    (new Object[] { path }),
				    -137122826806963108L);
	    else {
		// Operation 42 is getRelativePath.
		RemoteCall call = ref.newCall(this, operations, 42,
					      3911994304727622852L);
		try {
		    java.io.ObjectOutput out
			= call.getOutputStream();
		    out.writeObject(path);
		} catch (IOException ex) {
		    throw new MarshalException("error marshalling arguments",
					       ex);
		}
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    result = in.readObject();
		} catch (IOException ex) {
		    throw new UnmarshalException("error unmarshalling return",
						 ex);
		} catch (ClassNotFoundException classnotfoundexception) {
		    throw new UnmarshalException("error unmarshalling return",
						 classnotfoundexception);
		} finally {
		    ref.done(call);
		}
	    }
	    return (String) result;
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * Sends a file name, a subkey wildcard and a connection name, in that order, and returns a raw
     * Vector of file ids. The wildcard is matched only on the server.
     */
    public Vector getRemoteFileIDList(String fileName, String subkeyWildcard,
				      String connectionName)
	throws RemoteException {
	try {
	    Object result;
	    if (useNewInvoke)
		result = ref.invoke(this, $method_getRemoteFileIDList_43,
				    new Object[] { fileName, subkeyWildcard,
						   connectionName },
				    3903895663090815372L);
	    else {
		// Operation 43 is getRemoteFileIDList.
		RemoteCall call = ref.newCall(this, operations, 43,
					      3911994304727622852L);
		try {
		    java.io.ObjectOutput out
			= call.getOutputStream();
		    // Three writes in declaration order: file name, wildcard, connection name.
		    out.writeObject(fileName);
		    out.writeObject(subkeyWildcard);
		    out.writeObject(connectionName);
		} catch (IOException ex) {
		    throw new MarshalException("error marshalling arguments",
					       ex);
		}
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    result = in.readObject();
		} catch (IOException ex) {
		    throw new UnmarshalException("error unmarshalling return",
						 ex);
		} catch (ClassNotFoundException classnotfoundexception) {
		    throw new UnmarshalException("error unmarshalling return",
						 classnotfoundexception);
		} finally {
		    ref.done(call);
		}
	    }
	    return (Vector) result;
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * Returns the stream alignment units String; setStreamAlignmentUnits stores a new one.
     */
    public String getStreamAlignmentUnits() throws RemoteException {
	try {
	    Object result;
	    if (useNewInvoke)
		result = ref.invoke(this, $method_getStreamAlignmentUnits_44,
				    null, -2420822863904078011L);
	    else {
		// Operation 44 is getStreamAlignmentUnits.
		RemoteCall call = ref.newCall(this, operations, 44,
					      3911994304727622852L);
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    result = in.readObject();
		} catch (IOException ex) {
		    throw new UnmarshalException("error unmarshalling return",
						 ex);
		} catch (ClassNotFoundException classnotfoundexception) {
		    throw new UnmarshalException("error unmarshalling return",
						 classnotfoundexception);
		} finally {
		    ref.done(call);
		}
	    }
	    return (String) result;
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * Returns a TimeZone deserialised from the server's reply; the client gets its own copy of the
     * zone object.
     */
    public TimeZone getTimeZone() throws RemoteException {
	try {
	    Object result;
	    if (useNewInvoke)
		result = ref.invoke(this, $method_getTimeZone_45, null,
				    7274813919905420205L);
	    else {
		// Operation 45 is getTimeZone.
		RemoteCall call = ref.newCall(this, operations, 45,
					      3911994304727622852L);
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    result = in.readObject();
		} catch (IOException ex) {
		    throw new UnmarshalException("error unmarshalling return",
						 ex);
		} catch (ClassNotFoundException classnotfoundexception) {
		    throw new UnmarshalException("error unmarshalling return",
						 classnotfoundexception);
		} finally {
		    ref.done(call);
		}
	    }
	    return (TimeZone) result;
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * Returns the title name String held by the server.
     */
    public String getTitleName() throws RemoteException {
	try {
	    Object result;
	    if (useNewInvoke)
		result = ref.invoke(this, $method_getTitleName_46, null,
				    -6615664742844254279L);
	    else {
		// Operation 46 is getTitleName.
		RemoteCall call = ref.newCall(this, operations, 46,
					      3911994304727622852L);
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    result = in.readObject();
		} catch (IOException ex) {
		    throw new UnmarshalException("error unmarshalling return",
						 ex);
		} catch (ClassNotFoundException classnotfoundexception) {
		    throw new UnmarshalException("error unmarshalling return",
						 classnotfoundexception);
		} finally {
		    ref.done(call);
		}
	    }
	    return (String) result;
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * Returns the unit system as an int, read with readInt on the fallback path.
     */
    public int getUnitSystem() throws RemoteException {
	try {
	    Object result;
	    if (useNewInvoke)
		result = ref.invoke(this, $method_getUnitSystem_47, null,
				    -4178119653050966808L);
	    else {
		// Operation 47 is getUnitSystem.
		RemoteCall call = ref.newCall(this, operations, 47,
					      3911994304727622852L);
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    result = Integer.valueOf(in.readInt());
		} catch (IOException ex) {
		    throw new UnmarshalException("error unmarshalling return",
						 ex);
		} finally {
		    ref.done(call);
		}
	    }
	    return ((Integer) result).intValue();
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * Returns the URL String reported by the server.
     */
    public String getUrl() throws RemoteException {
	try {
	    Object result;
	    if (useNewInvoke)
		result = ref.invoke(this, $method_getUrl_48, null,
				    -3916922505016776705L);
	    else {
		// Operation 48 is getUrl.
		RemoteCall call = ref.newCall(this, operations, 48,
					      3911994304727622852L);
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    result = in.readObject();
		} catch (IOException ex) {
		    throw new UnmarshalException("error unmarshalling return",
						 ex);
		} catch (ClassNotFoundException classnotfoundexception) {
		    throw new UnmarshalException("error unmarshalling return",
						 classnotfoundexception);
		} finally {
		    ref.done(call);
		}
	    }
	    return (String) result;
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * Returns a raw Vector of users; addUser, checkUser and removeUser are the other calls that
     * deal with user names.
     */
    public Vector getUsers() throws RemoteException {
	try {
	    Object result;
	    if (useNewInvoke)
		result = ref.invoke(this, $method_getUsers_49, null,
				    6701517281936087850L);
	    else {
		// Operation 49 is getUsers.
		RemoteCall call = ref.newCall(this, operations, 49,
					      3911994304727622852L);
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    result = in.readObject();
		} catch (IOException ex) {
		    throw new UnmarshalException("error unmarshalling return",
						 ex);
		} catch (ClassNotFoundException classnotfoundexception) {
		    throw new UnmarshalException("error unmarshalling return",
						 classnotfoundexception);
		} finally {
		    ref.done(call);
		}
	    }
	    return (Vector) result;
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * Returns the workspace file String from the server.
     */
    public String getWorkspaceFile() throws RemoteException {
	try {
	    Object result;
	    if (useNewInvoke)
		result = ref.invoke(this, $method_getWorkspaceFile_50, null,
				    -185146402110256257L);
	    else {
		// Operation 50 is getWorkspaceFile.
		RemoteCall call = ref.newCall(this, operations, 50,
					      3911994304727622852L);
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    result = in.readObject();
		} catch (IOException ex) {
		    throw new UnmarshalException("error unmarshalling return",
						 ex);
		} catch (ClassNotFoundException classnotfoundexception) {
		    throw new UnmarshalException("error unmarshalling return",
						 classnotfoundexception);
		} finally {
		    ref.done(call);
		}
	    }
	    return (String) result;
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * Returns the workspace path String from the server.
     */
    public String getWorkspacePath() throws RemoteException {
	try {
	    Object result;
	    if (useNewInvoke)
		result = ref.invoke(this, $method_getWorkspacePath_51, null,
				    -7406516271249527296L);
	    else {
		// Operation 51 is getWorkspacePath.
		RemoteCall call = ref.newCall(this, operations, 51,
					      3911994304727622852L);
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    result = in.readObject();
		} catch (IOException ex) {
		    throw new UnmarshalException("error unmarshalling return",
						 ex);
		} catch (ClassNotFoundException classnotfoundexception) {
		    throw new UnmarshalException("error unmarshalling return",
						 classnotfoundexception);
		} finally {
		    ref.done(call);
		}
	    }
	    return (String) result;
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * Returns the workspace type String from the server.
     */
    public String getWorkspaceType() throws RemoteException {
	try {
	    Object result;
	    if (useNewInvoke)
		result = ref.invoke(this, $method_getWorkspaceType_52, null,
				    1681989045235167470L);
	    else {
		// Operation 52 is getWorkspaceType.
		RemoteCall call = ref.newCall(this, operations, 52,
					      3911994304727622852L);
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    result = in.readObject();
		} catch (IOException ex) {
		    throw new UnmarshalException("error unmarshalling return",
						 ex);
		} catch (ClassNotFoundException classnotfoundexception) {
		    throw new UnmarshalException("error unmarshalling return",
						 classnotfoundexception);
		} finally {
		    ref.done(call);
		}
	    }
	    return (String) result;
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * Sends a path and returns the server's boolean verdict on it, so the answer reflects the
     * server's file system rules, not the client's.
     */
    public boolean isFullPath(String path) throws RemoteException {
	try {
	    Object result;
	    if (useNewInvoke)
		result = ref.invoke(this, $method_isFullPath_53,
				    (new Object[] { path }),
				    5427398178676787568L);
	    else {
		// Operation 53 is isFullPath.
		RemoteCall call = ref.newCall(this, operations, 53,
					      3911994304727622852L);
		try {
		    java.io.ObjectOutput out
			= call.getOutputStream();
		    out.writeObject(path);
		} catch (IOException ex) {
		    throw new MarshalException("error marshalling arguments",
					       ex);
		}
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    // A primitive boolean reply.
		    result = Boolean.valueOf(in.readBoolean());
		} catch (IOException ex) {
		    throw new UnmarshalException("error unmarshalling return",
						 ex);
		} finally {
		    ref.done(call);
		}
	    }
	    return ((Boolean) result).booleanValue();
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * Sends one filter String and returns a String array. This overload is operation 54; the
     * two-argument list is operation 55.
     */
    public String[] list(String filter) throws RemoteException {
	try {
	    Object result;
	    if (useNewInvoke)
		result = ref.invoke(this, $method_list_54,
				    (new Object[] { filter }),
				    -6602527087915450038L);
	    else {
		// Position 54 is the one-argument list entry in operations.
		RemoteCall call = ref.newCall(this, operations, 54,
					      3911994304727622852L);
		try {
		    java.io.ObjectOutput out
			= call.getOutputStream();
		    out.writeObject(filter);
		} catch (IOException ex) {
		    throw new MarshalException("error marshalling arguments",
					       ex);
		}
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    result = in.readObject();
		} catch (IOException ex) {
		    throw new UnmarshalException("error unmarshalling return",
						 ex);
		} catch (ClassNotFoundException classnotfoundexception) {
		    throw new UnmarshalException("error unmarshalling return",
						 classnotfoundexception);
		} finally {
		    ref.done(call);
		}
	    }
	    // The array comes back through readObject and is cast to String[].
	    return (String[]) result;
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * Sends a folder and a data type String and returns a String array. It is told apart from the
     * one-argument list by its handle and by operation 55.
     */
    public String[] list(String folder, String dataType)
	throws RemoteException {
	try {
	    Object result;
	    if (useNewInvoke)
		result = ref.invoke(this, $method_list_55,
				    new Object[] { folder, dataType },
				    -1012913575507064581L);
	    else {
		// Position 55 is the two-argument list entry.
		RemoteCall call = ref.newCall(this, operations, 55,
					      3911994304727622852L);
		try {
		    java.io.ObjectOutput out
			= call.getOutputStream();
		    // Folder first, data type second.
		    out.writeObject(folder);
		    out.writeObject(dataType);
		} catch (IOException ex) {
		    throw new MarshalException("error marshalling arguments",
					       ex);
		}
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    result = in.readObject();
		} catch (IOException ex) {
		    throw new UnmarshalException("error unmarshalling return",
						 ex);
		} catch (ClassNotFoundException classnotfoundexception) {
		    throw new UnmarshalException("error unmarshalling return",
						 classnotfoundexception);
		} finally {
		    ref.done(call);
		}
	    }
	    return (String[]) result;
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * Returns the line separator String that the server reports; the client's own separator may
     * differ.
     */
    public String lnSeparator() throws RemoteException {
	try {
	    Object result;
	    if (useNewInvoke)
		result = ref.invoke(this, $method_lnSeparator_56, null,
				    7297370105066904980L);
	    else {
		// Operation 56 is lnSeparator.
		RemoteCall call = ref.newCall(this, operations, 56,
					      3911994304727622852L);
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    result = in.readObject();
		} catch (IOException ex) {
		    throw new UnmarshalException("error unmarshalling return",
						 ex);
		} catch (ClassNotFoundException classnotfoundexception) {
		    throw new UnmarshalException("error unmarshalling return",
						 classnotfoundexception);
		} finally {
		    ref.done(call);
		}
	    }
	    return (String) result;
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * Sends a full or relative path and returns the absolute path String built by the server.
     */
    public String makeAbsolutePath(String fullOrRelativePath)
	throws RemoteException {
	try {
	    Object result;
	    if (useNewInvoke)
		result = ref.invoke(this, $method_makeAbsolutePath_57,
				    (new Object[] { fullOrRelativePath }),
				    -1427529726160393472L);
	    else {
		// Operation 57 is makeAbsolutePath.
		RemoteCall call = ref.newCall(this, operations, 57,
					      3911994304727622852L);
		try {
		    java.io.ObjectOutput out
			= call.getOutputStream();
		    out.writeObject(fullOrRelativePath);
		} catch (IOException ex) {
		    throw new MarshalException("error marshalling arguments",
					       ex);
		}
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    result = in.readObject();
		} catch (IOException ex) {
		    throw new UnmarshalException("error unmarshalling return",
						 ex);
		} catch (ClassNotFoundException classnotfoundexception) {
		    throw new UnmarshalException("error unmarshalling return",
						 classnotfoundexception);
		} finally {
		    ref.done(call);
		}
	    }
	    return (String) result;
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * Sends a file name and a manager Identifier and returns a new Identifier from the server.
     */
    public Identifier newFile(String filename, Identifier mgrId)
	throws RemoteException {
	try {
	    Object result;
	    if (useNewInvoke)
		result = ref.invoke(this, $method_newFile_58,
				    new Object[] { filename, mgrId },
				    -5668214729064388059L);
	    else {
		// Operation 58 is newFile.
		RemoteCall call = ref.newCall(this, operations, 58,
					      3911994304727622852L);
		try {
		    java.io.ObjectOutput out
			= call.getOutputStream();
		    // File name first, manager Identifier second.
		    out.writeObject(filename);
		    out.writeObject(mgrId);
		} catch (IOException ex) {
		    throw new MarshalException("error marshalling arguments",
					       ex);
		}
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    result = in.readObject();
		} catch (IOException ex) {
		    throw new UnmarshalException("error unmarshalling return",
						 ex);
		} catch (ClassNotFoundException classnotfoundexception) {
		    throw new UnmarshalException("error unmarshalling return",
						 classnotfoundexception);
		} finally {
		    ref.done(call);
		}
	    }
	    return (Identifier) result;
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * Sends a manager Identifier and a workspace name, Identifier first, and returns the new
     * workspace as received from the server.
     */
    public RmiWorkspace newWorkspace(Identifier mgrId,
				     String cpnodeWsName)
	throws RemoteException {
	try {
	    Object result;
	    if (useNewInvoke)
		result = ref.invoke(this, $method_newWorkspace_59,
				    new Object[] { mgrId, cpnodeWsName },
				    123821101761691866L);
	    else {
		// Operation 59 is newWorkspace.
		RemoteCall call = ref.newCall(this, operations, 59,
					      3911994304727622852L);
		try {
		    java.io.ObjectOutput out
			= call.getOutputStream();
		    // Identifier written before the name, the reverse of the openFile overloads.
		    out.writeObject(mgrId);
		    out.writeObject(cpnodeWsName);
		} catch (IOException ex) {
		    throw new MarshalException("error marshalling arguments",
					       ex);
		}
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    result = in.readObject();
		} catch (IOException ex) {
		    throw new UnmarshalException("error unmarshalling return",
						 ex);
		} catch (ClassNotFoundException classnotfoundexception) {
		    throw new UnmarshalException("error unmarshalling return",
						 classnotfoundexception);
		} finally {
		    ref.done(call);
		}
	    }
	    return (RmiWorkspace) result;
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * First openFile overload: a file name and an Identifier. It is operation 60 and has its own
     * reflective handle and method number.
     */
    public Identifier openFile(String filename, Identifier id)
	throws RemoteException {
	try {
	    Object result;
	    if (useNewInvoke)
		result = ref.invoke(this, $method_openFile_60,
				    new Object[] { filename, id },
				    -5558650362786078353L);
	    else {
		// Position 60 is the Identifier-taking openFile.
		RemoteCall call = ref.newCall(this, operations, 60,
					      3911994304727622852L);
		try {
		    java.io.ObjectOutput out
			= call.getOutputStream();
		    out.writeObject(filename);
		    out.writeObject(id);
		} catch (IOException ex) {
		    throw new MarshalException("error marshalling arguments",
					       ex);
		}
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    result = in.readObject();
		} catch (IOException ex) {
		    throw new UnmarshalException("error unmarshalling return",
						 ex);
		} catch (ClassNotFoundException classnotfoundexception) {
		    throw new UnmarshalException("error unmarshalling return",
						 classnotfoundexception);
		} finally {
		    ref.done(call);
		}
	    }
	    return (Identifier) result;
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * Second openFile overload: the manager id is a String here. It is operation 61; picking the
     * wrong number would run the other overload on the server.
     */
    public Identifier openFile(String filename, String mgrId)
	throws RemoteException {
	try {
	    Object result;
	    if (useNewInvoke)
		result = ref.invoke(this, $method_openFile_61,
				    new Object[] { filename, mgrId },
				    1404992004320575657L);
	    else {
		// Position 61 is the String-taking openFile.
		RemoteCall call = ref.newCall(this, operations, 61,
					      3911994304727622852L);
		try {
		    java.io.ObjectOutput out
			= call.getOutputStream();
		    out.writeObject(filename);
		    out.writeObject(mgrId);
		} catch (IOException ex) {
		    throw new MarshalException("error marshalling arguments",
					       ex);
		}
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    result = in.readObject();
		} catch (IOException ex) {
		    throw new UnmarshalException("error unmarshalling return",
						 ex);
		} catch (ClassNotFoundException classnotfoundexception) {
		    throw new UnmarshalException("error unmarshalling return",
						 classnotfoundexception);
		} finally {
		    ref.done(call);
		}
	    }
	    return (Identifier) result;
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * Sends a manager Identifier and a workspace name and returns the opened workspace, in the
     * same argument order as newWorkspace.
     */
    public RmiWorkspace openWorkspace(Identifier mgrId,
				      String cpnodeWsName)
	throws RemoteException {
	try {
	    Object result;
	    if (useNewInvoke)
		result = ref.invoke(this, $method_openWorkspace_62,
				    new Object[] { mgrId, cpnodeWsName },
				    -7882299582454009205L);
	    else {
		// Operation 62 is openWorkspace.
		RemoteCall call = ref.newCall(this, operations, 62,
					      3911994304727622852L);
		try {
		    java.io.ObjectOutput out
			= call.getOutputStream();
		    out.writeObject(mgrId);
		    out.writeObject(cpnodeWsName);
		} catch (IOException ex) {
		    throw new MarshalException("error marshalling arguments",
					       ex);
		}
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    result = in.readObject();
		} catch (IOException ex) {
		    throw new UnmarshalException("error unmarshalling return",
						 ex);
		} catch (ClassNotFoundException classnotfoundexception) {
		    throw new UnmarshalException("error unmarshalling return",
						 classnotfoundexception);
		} finally {
		    ref.done(call);
		}
	    }
	    return (RmiWorkspace) result;
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * Unregisters a callback on the server; no result. It mirrors addCallBack, with operation 63.
     */
    public void removeCallBack(RmiWkspCallBack cb_interface)
	throws RemoteException {
	try {
	    if (useNewInvoke) {
		ref.invoke(this, $method_removeCallBack_63,
			   (new Object[] { cb_interface }),
			   -7847862914170694438L);
	    } else {
		// Operation 63 is removeCallBack.
		RemoteCall call = ref.newCall(this, operations, 63,
					      3911994304727622852L);
		try {
		    java.io.ObjectOutput out
			= call.getOutputStream();
		    out.writeObject(cb_interface);
		} catch (IOException ex) {
		    throw new MarshalException("error marshalling arguments",
					       ex);
		}
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * First removeManager overload: a name and an Identifier, returning the server's boolean. It
     * is operation 64.
     */
    public boolean removeManager(String name, Identifier id)
	throws RemoteException {
	try {
	    Object result;
	    if (useNewInvoke)
		result = ref.invoke(this, $method_removeManager_64,
				    new Object[] { name, id },
				    -5016847682726985849L);
	    else {
		// Position 64 is the Identifier-taking removeManager.
		RemoteCall call = ref.newCall(this, operations, 64,
					      3911994304727622852L);
		try {
		    java.io.ObjectOutput out
			= call.getOutputStream();
		    out.writeObject(name);
		    out.writeObject(id);
		} catch (IOException ex) {
		    throw new MarshalException("error marshalling arguments",
					       ex);
		}
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    // Boolean reply read as a primitive.
		    result = Boolean.valueOf(in.readBoolean());
		} catch (IOException ex) {
		    throw new UnmarshalException("error unmarshalling return",
						 ex);
		} finally {
		    ref.done(call);
		}
	    }
	    return ((Boolean) result).booleanValue();
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * Second removeManager overload: a manager id String and a ManagerProxy, with no result. It is
     * operation 65, separate from the boolean overload above.
     */
    public void removeManager(String managerId,
			      ManagerProxy localProxy)
	throws RemoteException {
	try {
	    if (useNewInvoke) {
		ref.invoke(this, $method_removeManager_65,
			   new Object[] { managerId, localProxy },
			   4491077346770999635L);
	    } else {
		// Position 65 is the ManagerProxy-taking removeManager.
		RemoteCall call = ref.newCall(this, operations, 65,
					      3911994304727622852L);
		try {
		    java.io.ObjectOutput out
			= call.getOutputStream();
		    out.writeObject(managerId);
		    out.writeObject(localProxy);
		} catch (IOException ex) {
		    throw new MarshalException("error marshalling arguments",
					       ex);
		}
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * Sends a name and a MapIdentifier and returns the server's boolean; it is the reverse of
     * addMap, with the same argument shape.
     */
    public boolean removeMap(String name, MapIdentifier id)
	throws RemoteException {
	try {
	    Object result;
	    if (useNewInvoke)
		result = ref.invoke(this, $method_removeMap_66,
				    new Object[] { name, id },
				    -6599565064976308148L);
	    else {
		// Operation 66 is removeMap.
		RemoteCall call = ref.newCall(this, operations, 66,
					      3911994304727622852L);
		try {
		    java.io.ObjectOutput out
			= call.getOutputStream();
		    out.writeObject(name);
		    out.writeObject(id);
		} catch (IOException ex) {
		    throw new MarshalException("error marshalling arguments",
					       ex);
		}
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    result = Boolean.valueOf(in.readBoolean());
		} catch (IOException ex) {
		    throw new UnmarshalException("error unmarshalling return",
						 ex);
		} finally {
		    ref.done(call);
		}
	    }
	    return ((Boolean) result).booleanValue();
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * Sends a user name for removal; no result, unlike addUser, which returns a boolean.
     */
    public void removeUser(String userName) throws RemoteException {
	try {
	    if (useNewInvoke) {
		ref.invoke(this, $method_removeUser_67,
			   (new Object[] { userName }),
			   -1295514908828761734L);
	    } else {
		// Operation 67 is removeUser.
		RemoteCall call = ref.newCall(this, operations, 67,
					      3911994304727622852L);
		try {
		    java.io.ObjectOutput out
			= call.getOutputStream();
		    out.writeObject(userName);
		} catch (IOException ex) {
		    throw new MarshalException("error marshalling arguments",
					       ex);
		}
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * Sends three Strings, a primitive int and an Identifier, and returns a boolean. The int is
     * the one primitive argument, so the two paths handle it differently: the reflective path
     * boxes it, and the fallback path writes it raw.
     */
    public boolean renameManager(String wkspName, String managerClass,
				 String managerName, int type, Identifier id)
	throws RemoteException {
	try {
	    Object result;
	    // Integer.valueOf boxes type because the argument array can hold only objects; the
	    // Method's int parameter type tells the reference how to send it.
	    if (useNewInvoke)
		result = ref.invoke(this, $method_renameManager_68,
				    new Object[]
				    { wkspName, managerClass, managerName,
				      Integer.valueOf(type), id },
				    7755790186720188421L);
	    else {
		// Operation 68 is renameManager.
		RemoteCall call = ref.newCall(this, operations, 68,
					      3911994304727622852L);
		try {
		    java.io.ObjectOutput out
			= call.getOutputStream();
		    out.writeObject(wkspName);
		    out.writeObject(managerClass);
		    out.writeObject(managerName);
		    // writeInt writes the raw int, not an Integer object, matching a primitive parameter;
		    // it sits between the Strings and the Identifier, in declared order.
		    out.writeInt(type);
		    out.writeObject(id);
		} catch (IOException ex) {
		    throw new MarshalException("error marshalling arguments",
					       ex);
		}
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    result = Boolean.valueOf(in.readBoolean());
		} catch (IOException ex) {
		    throw new UnmarshalException("error unmarshalling return",
						 ex);
		} finally {
		    ref.done(call);
		}
	    }
	    return ((Boolean) result).booleanValue();
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * Sends a workspace name to be saved; no result.
     */
    public void saveWorkspace(String cpnodeWsName) throws RemoteException {
	try {
	    if (useNewInvoke) {
		ref.invoke(this, $method_saveWorkspace_69,
			   (new Object[] { cpnodeWsName }),
			   -1810560820106948039L);
	    } else {
		// Operation 69 is saveWorkspace.
		RemoteCall call = ref.newCall(this, operations, 69,
					      3911994304727622852L);
		try {
		    java.io.ObjectOutput out
			= call.getOutputStream();
		    out.writeObject(cpnodeWsName);
		} catch (IOException ex) {
		    throw new MarshalException("error marshalling arguments",
					       ex);
		}
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * Sends a workspace reference to become the base workspace; no result. The handle comes from
     * HecRmiWorkspace, and an exported RmiWorkspace is sent as a remote reference.
     */
    public void setBaseWorkspace(RmiWorkspace baseWsHandle)
	throws RemoteException {
	try {
	    if (useNewInvoke) {
		ref.invoke(this, $method_setBaseWorkspace_70,
			   (new Object[] { baseWsHandle }),
			   -7795950197068713791L);
	    } else {
		// Operation 70 is setBaseWorkspace.
		RemoteCall call = ref.newCall(this, operations, 70,
					      3911994304727622852L);
		try {
		    java.io.ObjectOutput out
			= call.getOutputStream();
		    out.writeObject(baseWsHandle);
		} catch (IOException ex) {
		    throw new MarshalException("error marshalling arguments",
					       ex);
		}
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * Sends a coordinate system id and a CoordinateInfo and returns the server's boolean; it is
     * the write side of getCoordSys.
     */
    public boolean setCoordSys(String coordSysId, CoordinateInfo coordSys)
	throws RemoteException {
	try {
	    Object result;
	    if (useNewInvoke)
		result = ref.invoke(this, $method_setCoordSys_71,
				    new Object[] { coordSysId, coordSys },
				    8112774820591352658L);
	    else {
		// Operation 71 is setCoordSys.
		RemoteCall call = ref.newCall(this, operations, 71,
					      3911994304727622852L);
		try {
		    java.io.ObjectOutput out
			= call.getOutputStream();
		    out.writeObject(coordSysId);
		    out.writeObject(coordSys);
		} catch (IOException ex) {
		    throw new MarshalException("error marshalling arguments",
					       ex);
		}
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    result = Boolean.valueOf(in.readBoolean());
		} catch (IOException ex) {
		    throw new UnmarshalException("error unmarshalling return",
						 ex);
		} finally {
		    ref.done(call);
		}
	    }
	    return ((Boolean) result).booleanValue();
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * Sends a description and a user name; no result.
     */
    public void setDescription(String description, String userName)
	throws RemoteException {
	try {
	    if (useNewInvoke) {
		ref.invoke(this, $method_setDescription_72,
			   new Object[] { description, userName },
			   -6236409455649635751L);
	    } else {
		// Operation 72 is setDescription.
		RemoteCall call = ref.newCall(this, operations, 72,
					      3911994304727622852L);
		try {
		    java.io.ObjectOutput out
			= call.getOutputStream();
		    // Description first, user name second.
		    out.writeObject(description);
		    out.writeObject(userName);
		} catch (IOException ex) {
		    throw new MarshalException("error marshalling arguments",
					       ex);
		}
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * Sends an error message and a procedure or function name; no result. getError reads back the
     * server's error String.
     */
    public void setError(String errorMessage, String procOrFuncName)
	throws RemoteException {
	try {
	    if (useNewInvoke) {
		ref.invoke(this, $method_setError_73,
			   new Object[] { errorMessage, procOrFuncName },
			   -4476279683954915241L);
	    } else {
		// Operation 73 is setError.
		RemoteCall call = ref.newCall(this, operations, 73,
					      3911994304727622852L);
		try {
		    java.io.ObjectOutput out
			= call.getOutputStream();
		    out.writeObject(errorMessage);
		    out.writeObject(procOrFuncName);
		} catch (IOException ex) {
		    throw new MarshalException("error marshalling arguments",
					       ex);
		}
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * Sends an id String and a WorldRect and returns the server's boolean.
     */
    public boolean setExtents(String rectId, WorldRect rect)
	throws RemoteException {
	try {
	    Object result;
	    if (useNewInvoke)
		result = ref.invoke(this, $method_setExtents_74,
				    new Object[] { rectId, rect },
				    -3429518947343375607L);
	    else {
		// Operation 74 is setExtents.
		RemoteCall call = ref.newCall(this, operations, 74,
					      3911994304727622852L);
		try {
		    java.io.ObjectOutput out
			= call.getOutputStream();
		    out.writeObject(rectId);
		    out.writeObject(rect);
		} catch (IOException ex) {
		    throw new MarshalException("error marshalling arguments",
					       ex);
		}
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    result = Boolean.valueOf(in.readBoolean());
		} catch (IOException ex) {
		    throw new UnmarshalException("error unmarshalling return",
						 ex);
		} finally {
		    ref.done(call);
		}
	    }
	    return ((Boolean) result).booleanValue();
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * Sends an id String and a primitive boolean and returns a boolean. The flag is boxed with
     * Boolean.valueOf on the reflective path and written raw with writeBoolean on the fallback
     * path.
     */
    public boolean setGrowToExtents(String rectId, boolean growToExtents)
	throws RemoteException {
	try {
	    Object result;
	    // The array holds the id and the boxed flag, in declared order.
	    if (useNewInvoke)
		result = ref.invoke(this, $method_setGrowToExtents_75,
				    (new Object[]
				     { rectId,
				       Boolean.valueOf(growToExtents) }),
				    1391994543251076450L);
	    else {
		// Operation 75 is setGrowToExtents.
		RemoteCall call = ref.newCall(this, operations, 75,
					      3911994304727622852L);
		try {
		    java.io.ObjectOutput out
			= call.getOutputStream();
		    out.writeObject(rectId);
		    // writeBoolean matches the primitive boolean parameter; writeObject would send a
		    // Boolean object the server would not expect.
		    out.writeBoolean(growToExtents);
		} catch (IOException ex) {
		    throw new MarshalException("error marshalling arguments",
					       ex);
		}
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    result = Boolean.valueOf(in.readBoolean());
		} catch (IOException ex) {
		    throw new UnmarshalException("error unmarshalling return",
						 ex);
		} finally {
		    ref.done(call);
		}
	    }
	    return ((Boolean) result).booleanValue();
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * Sends the icon quality information String; no result.
     */
    public void setIconQualityInformation(String iqi) throws RemoteException {
	try {
	    if (useNewInvoke) {
		ref.invoke(this, $method_setIconQualityInformation_76,
			   (new Object[] { iqi }),
			   -5564726589210513840L);
	    } else {
		// Operation 76 is setIconQualityInformation.
		RemoteCall call = ref.newCall(this, operations, 76,
					      3911994304727622852L);
		try {
		    java.io.ObjectOutput out
			= call.getOutputStream();
		    out.writeObject(iqi);
		} catch (IOException ex) {
		    throw new MarshalException("error marshalling arguments",
					       ex);
		}
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * Sends the old file name and a new Identifier; no result.
     */
    public void setIdentifier(String oldFname, Identifier id)
	throws RemoteException {
	try {
	    if (useNewInvoke) {
		ref.invoke(this, $method_setIdentifier_77,
			   new Object[] { oldFname, id },
			   4007852225473318935L);
	    } else {
		// Operation 77 is setIdentifier.
		RemoteCall call = ref.newCall(this, operations, 77,
					      3911994304727622852L);
		try {
		    java.io.ObjectOutput out
			= call.getOutputStream();
		    out.writeObject(oldFname);
		    out.writeObject(id);
		} catch (IOException ex) {
		    throw new MarshalException("error marshalling arguments",
					       ex);
		}
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * Sends a String and a raw List and returns the server's boolean. The List is serialised as a
     * whole, so its elements must be serialisable too.
     */
    public boolean setManagerOrder(String mgrIdList, List toAdd)
	throws RemoteException {
	try {
	    Object result;
	    if (useNewInvoke)
		result = ref.invoke(this, $method_setManagerOrder_78,
				    new Object[] { mgrIdList, toAdd },
				    8933034069257089264L);
	    else {
		// Operation 78 is setManagerOrder.
		RemoteCall call = ref.newCall(this, operations, 78,
					      3911994304727622852L);
		try {
		    java.io.ObjectOutput out
			= call.getOutputStream();
		    out.writeObject(mgrIdList);
		    out.writeObject(toAdd);
		} catch (IOException ex) {
		    throw new MarshalException("error marshalling arguments",
					       ex);
		}
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    result = Boolean.valueOf(in.readBoolean());
		} catch (IOException ex) {
		    throw new UnmarshalException("error unmarshalling return",
						 ex);
		} finally {
		    ref.done(call);
		}
	    }
	    return ((Boolean) result).booleanValue();
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * Sends a String and a whole ManagerProxyList; no result. The list goes by serialisation, so
     * the server works on its own copy.
     */
    public void setManagers(String mgrIdList, ManagerProxyList proxyList)
	throws RemoteException {
	try {
	    if (useNewInvoke) {
		ref.invoke(this, $method_setManagers_79,
			   new Object[] { mgrIdList, proxyList },
			   8174136275517473547L);
	    } else {
		// Operation 79 is setManagers.
		RemoteCall call = ref.newCall(this, operations, 79,
					      3911994304727622852L);
		try {
		    java.io.ObjectOutput out
			= call.getOutputStream();
		    out.writeObject(mgrIdList);
		    out.writeObject(proxyList);
		} catch (IOException ex) {
		    throw new MarshalException("error marshalling arguments",
					       ex);
		}
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * Sends a class name String, an Identifier and a primitive long time, and returns a boolean.
     * The long is boxed with Long.valueOf on one path and written with writeLong on the other.
     */
    public boolean setManagersModifiedTime(String mgrClassName,
					   Identifier id, long modifiedTime)
	throws RemoteException {
	try {
	    Object result;
	    // The boxed Long sits third in the array, matching the handle's long parameter.
	    if (useNewInvoke)
		result = ref.invoke(this, $method_setManagersModifiedTime_80,
				    new Object[]
				    { mgrClassName, id,
				      Long.valueOf(modifiedTime) },
				    1020730287094727975L);
	    else {
		// Operation 80 is setManagersModifiedTime.
		RemoteCall call = ref.newCall(this, operations, 80,
					      3911994304727622852L);
		try {
		    java.io.ObjectOutput out
			= call.getOutputStream();
		    out.writeObject(mgrClassName);
		    out.writeObject(id);
		    // writeLong sends the raw eight-byte long after the two objects, in declared order.
		    out.writeLong(modifiedTime);
		} catch (IOException ex) {
		    throw new MarshalException("error marshalling arguments",
					       ex);
		}
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    result = Boolean.valueOf(in.readBoolean());
		} catch (IOException ex) {
		    throw new UnmarshalException("error unmarshalling return",
						 ex);
		} finally {
		    ref.done(call);
		}
	    }
	    return ((Boolean) result).booleanValue();
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * Sends an id String and a raw Vector and returns a boolean. The Vector is serialised whole,
     * including its elements.
     */
    public boolean setMaps(String rectId, Vector ids)
	throws RemoteException {
	try {
	    Object result;
	    if (useNewInvoke)
		result = ref.invoke(this, $method_setMaps_81,
				    new Object[] { rectId, ids },
				    7108126223464768290L);
	    else {
		// Operation 81 is setMaps.
		RemoteCall call = ref.newCall(this, operations, 81,
					      3911994304727622852L);
		try {
		    java.io.ObjectOutput out
			= call.getOutputStream();
		    out.writeObject(rectId);
		    out.writeObject(ids);
		} catch (IOException ex) {
		    throw new MarshalException("error marshalling arguments",
					       ex);
		}
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    result = Boolean.valueOf(in.readBoolean());
		} catch (IOException ex) {
		    throw new UnmarshalException("error unmarshalling return",
						 ex);
		} finally {
		    ref.done(call);
		}
	    }
	    return ((Boolean) result).booleanValue();
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * Sends a units String; no result. It is the write side of getStreamAlignmentUnits.
     */
    public void setStreamAlignmentUnits(String units) throws RemoteException {
	try {
	    if (useNewInvoke) {
		ref.invoke(this, $method_setStreamAlignmentUnits_82,
			   (new Object[] { units }),
			   2993111318161028957L);
	    } else {
		// Operation 82 is setStreamAlignmentUnits, the last entry in operations.
		RemoteCall call = ref.newCall(this, operations, 82,
					      3911994304727622852L);
		try {
		    java.io.ObjectOutput out
			= call.getOutputStream();
		    out.writeObject(units);
		} catch (IOException ex) {
		    throw new MarshalException("error marshalling arguments",
					       ex);
		}
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    // As in every method here, a checked exception other than RemoteException reaches the
	    // caller wrapped in UnexpectedException.
	    throw new UnexpectedException("undeclared checked exception", ex);
	}
    }
}
