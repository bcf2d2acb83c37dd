/*
 * Client-side proxy for the RmiWorkspace interface: each of its 81 remote methods sends its
 * arguments over Java RMI through the RemoteRef held in the inherited ref field and returns the
 * server's reply. A static initializer decides once for the whole class which of two call paths
 * every method takes. When RemoteRef offers invoke(Remote, Method, Object[], long), a method
 * passes a cached reflective Method, its boxed arguments and a per-method long hash. Otherwise it
 * opens a RemoteCall by index into the operations table, writes the arguments in declaration
 * order, invokes, reads any result and calls done. Both paths share one exception rule: runtime
 * and remote exceptions pass through unchanged and any other checked exception is wrapped in
 * UnexpectedException.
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
import hec.rmi.csinterface.RmiDataListContainer;
import hec.rmi.csinterface.RmiWkspCallBack;
import hec.rmi.csinterface.RmiWorkspace;
import hec.util.ExportResults;

import java.rmi.Remote;
import java.rmi.server.Operation;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * Final, so no subclass can change how calls are routed. RemoteStub supplies the protected ref
 * field that every method sends through, and implementing RmiWorkspace lets a caller hold this
 * object wherever that interface is expected while each call actually runs on the server.
 */
public final class RmiWorkspaceImpl_Stub
    extends RemoteStub
    implements RmiWorkspace, Remote
{
    /**
     * Operation descriptors for the stream path, one per remote method. A method's position here
     * is the index it passes to ref.newCall, so addCallBack is 0 and setStreamAlignmentUnits is
     * 80. The entries are in method-name order, so adding or removing one shifts every later
     * index, and every later newCall argument must shift with it. Overloads such as the two list
     * entries at 53 and 54 differ only in their parameter lists, and the index is what keeps them
     * apart.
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
     * Stub interface hash handed to every ref.newCall on the stream path. The server side must
     * hold the same value for the call to be accepted as this interface. The reflective path does
     * not use it, because each call there carries its own per-method hash instead.
     */
    private static final long interfaceHash = -8579039730813211998L;
    /**
     * Stubs are themselves serialized when they are passed between JVMs, so this version number
     * must match on both sides for a stub to be read back.
     */
    private static final long serialVersionUID = 2;
    
    /**
     * Chosen once by the static initializer and read by every remote method. false, its default,
     * selects the RemoteCall stream path. true selects the reflective invoke path, which uses the
     * Method fields below.
     */
    private static boolean useNewInvoke;
    /**
     * The numeric suffix on each Method field equals its operations index, so
     * $method_addCallBack_0 pairs with operations[0]. These fields are written only in the static
     * initializer and read only when useNewInvoke is true.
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
    private static java.lang.reflect.Method $method_getChildWorkspace_16;
    private static java.lang.reflect.Method $method_getCoordSys_17;
    private static java.lang.reflect.Method $method_getCurrentTime_18;
    private static java.lang.reflect.Method $method_getDSSFileManager_19;
    private static java.lang.reflect.Method $method_getDataList_20;
    private static java.lang.reflect.Method $method_getDescription_21;
    private static java.lang.reflect.Method $method_getError_22;
    private static java.lang.reflect.Method $method_getExtents_23;
    private static java.lang.reflect.Method $method_getFileManager_24;
    private static java.lang.reflect.Method $method_getGmtOffset_25;
    private static java.lang.reflect.Method $method_getGrowToExtents_26;
    private static java.lang.reflect.Method $method_getIconQualityInformation_27;
    private static java.lang.reflect.Method $method_getIdentifier_28;
    private static java.lang.reflect.Method $method_getLockedBy_29;
    private static java.lang.reflect.Method $method_getManager_30;
    private static java.lang.reflect.Method $method_getManagerOrder_31;
    private static java.lang.reflect.Method $method_getManagers_32;
    private static java.lang.reflect.Method $method_getManagersModifiedTime_33;
    private static java.lang.reflect.Method $method_getMaps_34;
    private static java.lang.reflect.Method $method_getModelInputPathnames_35;
    private static java.lang.reflect.Method $method_getName_36;
    private static java.lang.reflect.Method $method_getNextManagerIndex_37;
    private static java.lang.reflect.Method $method_getOpenChildWorkspaces_38;
    private static java.lang.reflect.Method $method_getParentTitleName_39;
    private static java.lang.reflect.Method $method_getProperty_40;
    private static java.lang.reflect.Method $method_getRelativePath_41;
    private static java.lang.reflect.Method $method_getRemoteFileIDList_42;
    private static java.lang.reflect.Method $method_getStreamAlignmentUnits_43;
    private static java.lang.reflect.Method $method_getTimeZone_44;
    private static java.lang.reflect.Method $method_getTitleName_45;
    private static java.lang.reflect.Method $method_getUnitSystem_46;
    private static java.lang.reflect.Method $method_getUrl_47;
    private static java.lang.reflect.Method $method_getUsers_48;
    private static java.lang.reflect.Method $method_getWorkspaceFile_49;
    private static java.lang.reflect.Method $method_getWorkspacePath_50;
    private static java.lang.reflect.Method $method_getWorkspaceType_51;
    private static java.lang.reflect.Method $method_isFullPath_52;
    private static java.lang.reflect.Method $method_list_53;
    /**
     * The two-String overload of list. The suffix 54 against 53 is the only thing in the field
     * names that separates the two list overloads.
     */
    private static java.lang.reflect.Method $method_list_54;
    private static java.lang.reflect.Method $method_lnSeparator_55;
    private static java.lang.reflect.Method $method_makeAbsolutePath_56;
    private static java.lang.reflect.Method $method_newFile_57;
    private static java.lang.reflect.Method $method_newWorkspace_58;
    private static java.lang.reflect.Method $method_openFile_59;
    /**
     * openFile_60 takes two Strings, while openFile_59 takes a String and an Identifier.
     */
    private static java.lang.reflect.Method $method_openFile_60;
    private static java.lang.reflect.Method $method_openWorkspace_61;
    private static java.lang.reflect.Method $method_removeCallBack_62;
    private static java.lang.reflect.Method $method_removeManager_63;
    /**
     * removeManager_64 takes a ManagerProxy and returns nothing. removeManager_63 takes an
     * Identifier and returns a boolean.
     */
    private static java.lang.reflect.Method $method_removeManager_64;
    private static java.lang.reflect.Method $method_removeMap_65;
    private static java.lang.reflect.Method $method_removeUser_66;
    private static java.lang.reflect.Method $method_renameManager_67;
    private static java.lang.reflect.Method $method_saveWorkspace_68;
    private static java.lang.reflect.Method $method_setCoordSys_69;
    private static java.lang.reflect.Method $method_setDescription_70;
    private static java.lang.reflect.Method $method_setError_71;
    private static java.lang.reflect.Method $method_setExtents_72;
    private static java.lang.reflect.Method $method_setGrowToExtents_73;
    private static java.lang.reflect.Method $method_setIconQualityInformation_74;
    private static java.lang.reflect.Method $method_setIdentifier_75;
    private static java.lang.reflect.Method $method_setManagerOrder_76;
    private static java.lang.reflect.Method $method_setManagers_77;
    private static java.lang.reflect.Method $method_setManagersModifiedTime_78;
    private static java.lang.reflect.Method $method_setMaps_79;
    private static java.lang.reflect.Method $method_setStreamAlignmentUnits_80;
    
    /* Cached Class objects used for the reflective method lookups. */
    static java.lang.Class remoteRefClass;
    /**
     * remoteClass, methodClass and objectArrayClass, together with remoteRefClass, serve only to
     * probe for the four-argument RemoteRef.invoke. The rest of these fields describe RmiWorkspace
     * parameter types. Each starts null and is filled the first time its class is needed.
     */
    static java.lang.Class remoteClass;
    static java.lang.Class methodClass;
    static java.lang.Class objectArrayClass;
    static java.lang.Class rmiWorkspaceClass;
    static java.lang.Class rmiWkspCallBackClass;
    static java.lang.Class stringClass;
    static java.lang.Class managerProxyClass;
    static java.lang.Class mapIdentifierClass;
    static java.lang.Class serializableClass;
    static java.lang.Class identifierClass;
    static java.lang.Class altItemClass;
    static java.lang.Class wkspExportOptionsClass;
    static java.lang.Class coordinateInfoClass;
    static java.lang.Class worldRectClass;
    static java.lang.Class listClass;
    static java.lang.Class managerProxyListClass;
    static java.lang.Class vectorClass;
    
    // Use the reflective RemoteRef.invoke protocol when it is available.
    static {
        // The block probes first and then looks up methods. If RemoteRef lacks invoke(Remote,
        // Method, Object[], long), getMethod throws before useNewInvoke is set, and the Method
        // fields stay null; that is harmless because the stream path never reads them.
        try {
            // The x != null ? x : (x = loadClass(...)) form loads each class at most once and
            // reuses the cached object afterwards. stringClass alone is requested dozens of times
            // in this block.
            java.lang.Class clazz = (remoteRefClass != null) ? remoteRefClass : (remoteRefClass = loadClass("java.rmi.server.RemoteRef"));
            // Parameter types of the invoke variant being probed, in order: the Remote target, the
            // Method, the argument array and the primitive long hash.
            java.lang.Class[] types = new java.lang.Class[4];
            types[0] = (remoteClass != null) ? remoteClass : (remoteClass = loadClass("java.rmi.Remote"));
            types[1] = (methodClass != null) ? methodClass : (methodClass = loadClass("java.lang.reflect.Method"));
            // Class.forName needs the JVM binary name of an array type, and "[Ljava.lang.Object;"
            // names Object[].
            types[2] = (objectArrayClass != null) ? objectArrayClass : (objectArrayClass = loadClass("[Ljava.lang.Object;"));
            // Long.TYPE is the class of primitive long. Long.class would describe a different
            // signature, and the probe would then fail even where the primitive-long variant
            // exists.
            types[3] = Long.TYPE;
            // Only whether this lookup succeeds matters: success means the variant exists, and the
            // returned Method is thrown away.
            clazz.getMethod("invoke", types);
            // Set before the interface lookups. A NoSuchMethodException from any lookup below
            // still lands in the catch, which sets the flag back to false, so every method then
            // uses the stream path whatever Method fields were already filled.
            useNewInvoke = true;
            // Each lookup names the RmiWorkspace method and its exact parameter classes, and the
            // resulting Method is what ref.invoke later receives. A type list that does not match
            // the interface declaration makes getMethod throw NoSuchMethodException, and the whole
            // class falls back to the stream path.
            $method_addCallBack_0 = ((rmiWorkspaceClass != null) ? rmiWorkspaceClass : (rmiWorkspaceClass = loadClass("hec.rmi.csinterface.RmiWorkspace"))).getMethod("addCallBack", new java.lang.Class[] {(rmiWkspCallBackClass != null) ? rmiWkspCallBackClass : (rmiWkspCallBackClass = loadClass("hec.rmi.csinterface.RmiWkspCallBack"))});
            $method_addManager_1 = ((rmiWorkspaceClass != null) ? rmiWorkspaceClass : (rmiWorkspaceClass = loadClass("hec.rmi.csinterface.RmiWorkspace"))).getMethod("addManager", new java.lang.Class[] {(stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")), (managerProxyClass != null) ? managerProxyClass : (managerProxyClass = loadClass("hec.model.ManagerProxy"))});
            $method_addMap_2 = ((rmiWorkspaceClass != null) ? rmiWorkspaceClass : (rmiWorkspaceClass = loadClass("hec.rmi.csinterface.RmiWorkspace"))).getMethod("addMap", new java.lang.Class[] {(stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")), (mapIdentifierClass != null) ? mapIdentifierClass : (mapIdentifierClass = loadClass("hec.map.MapIdentifier"))});
            $method_addUser_3 = ((rmiWorkspaceClass != null) ? rmiWorkspaceClass : (rmiWorkspaceClass = loadClass("hec.rmi.csinterface.RmiWorkspace"))).getMethod("addUser", new java.lang.Class[] {(stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String"))});
            $method_addWkspCallBack_4 = ((rmiWorkspaceClass != null) ? rmiWorkspaceClass : (rmiWorkspaceClass = loadClass("hec.rmi.csinterface.RmiWorkspace"))).getMethod("addWkspCallBack", new java.lang.Class[] {(serializableClass != null) ? serializableClass : (serializableClass = loadClass("java.io.Serializable"))});
            $method_addWorkspaceMapping_5 = ((rmiWorkspaceClass != null) ? rmiWorkspaceClass : (rmiWorkspaceClass = loadClass("hec.rmi.csinterface.RmiWorkspace"))).getMethod("addWorkspaceMapping", new java.lang.Class[] {(stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")), (stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String"))});
            $method_changeName_6 = ((rmiWorkspaceClass != null) ? rmiWorkspaceClass : (rmiWorkspaceClass = loadClass("hec.rmi.csinterface.RmiWorkspace"))).getMethod("changeName", new java.lang.Class[] {(stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")), (stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String"))});
            $method_checkUser_7 = ((rmiWorkspaceClass != null) ? rmiWorkspaceClass : (rmiWorkspaceClass = loadClass("hec.rmi.csinterface.RmiWorkspace"))).getMethod("checkUser", new java.lang.Class[] {(stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String"))});
            $method_closeWorkspace_8 = ((rmiWorkspaceClass != null) ? rmiWorkspaceClass : (rmiWorkspaceClass = loadClass("hec.rmi.csinterface.RmiWorkspace"))).getMethod("closeWorkspace", new java.lang.Class[] {(stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String"))});
            $method_copyFile_9 = ((rmiWorkspaceClass != null) ? rmiWorkspaceClass : (rmiWorkspaceClass = loadClass("hec.rmi.csinterface.RmiWorkspace"))).getMethod("copyFile", new java.lang.Class[] {(stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")), (identifierClass != null) ? identifierClass : (identifierClass = loadClass("hec.io.Identifier")), (identifierClass != null) ? identifierClass : (identifierClass = loadClass("hec.io.Identifier"))});
            // copyModelAltTo needs five entries in declaration order: three Strings, an AltItem,
            // then a String. getMethod matches parameter lists by position, so the order must
            // follow the declaration.
            $method_copyModelAltTo_10 = ((rmiWorkspaceClass != null) ? rmiWorkspaceClass : (rmiWorkspaceClass = loadClass("hec.rmi.csinterface.RmiWorkspace"))).getMethod("copyModelAltTo", new java.lang.Class[] {(stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")), (stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")), (stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")), (altItemClass != null) ? altItemClass : (altItemClass = loadClass("hec.model.AltItem")), (stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String"))});
            // An empty Class array selects the no-argument method. Every getter below that takes
            // nothing is found the same way.
            $method_createDataListContainer_11 = ((rmiWorkspaceClass != null) ? rmiWorkspaceClass : (rmiWorkspaceClass = loadClass("hec.rmi.csinterface.RmiWorkspace"))).getMethod("createDataListContainer", new java.lang.Class[] {});
            $method_createWkspHandle_12 = ((rmiWorkspaceClass != null) ? rmiWorkspaceClass : (rmiWorkspaceClass = loadClass("hec.rmi.csinterface.RmiWorkspace"))).getMethod("createWkspHandle", new java.lang.Class[] {});
            $method_deleteFile_13 = ((rmiWorkspaceClass != null) ? rmiWorkspaceClass : (rmiWorkspaceClass = loadClass("hec.rmi.csinterface.RmiWorkspace"))).getMethod("deleteFile", new java.lang.Class[] {(stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")), (identifierClass != null) ? identifierClass : (identifierClass = loadClass("hec.io.Identifier"))});
            $method_exec_14 = ((rmiWorkspaceClass != null) ? rmiWorkspaceClass : (rmiWorkspaceClass = loadClass("hec.rmi.csinterface.RmiWorkspace"))).getMethod("exec", new java.lang.Class[] {(stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String"))});
            $method_export_15 = ((rmiWorkspaceClass != null) ? rmiWorkspaceClass : (rmiWorkspaceClass = loadClass("hec.rmi.csinterface.RmiWorkspace"))).getMethod("export", new java.lang.Class[] {(wkspExportOptionsClass != null) ? wkspExportOptionsClass : (wkspExportOptionsClass = loadClass("hec.model.WkspExportOptions"))});
            $method_getChildWorkspace_16 = ((rmiWorkspaceClass != null) ? rmiWorkspaceClass : (rmiWorkspaceClass = loadClass("hec.rmi.csinterface.RmiWorkspace"))).getMethod("getChildWorkspace", new java.lang.Class[] {(stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String"))});
            $method_getCoordSys_17 = ((rmiWorkspaceClass != null) ? rmiWorkspaceClass : (rmiWorkspaceClass = loadClass("hec.rmi.csinterface.RmiWorkspace"))).getMethod("getCoordSys", new java.lang.Class[] {});
            $method_getCurrentTime_18 = ((rmiWorkspaceClass != null) ? rmiWorkspaceClass : (rmiWorkspaceClass = loadClass("hec.rmi.csinterface.RmiWorkspace"))).getMethod("getCurrentTime", new java.lang.Class[] {});
            $method_getDSSFileManager_19 = ((rmiWorkspaceClass != null) ? rmiWorkspaceClass : (rmiWorkspaceClass = loadClass("hec.rmi.csinterface.RmiWorkspace"))).getMethod("getDSSFileManager", new java.lang.Class[] {});
            $method_getDataList_20 = ((rmiWorkspaceClass != null) ? rmiWorkspaceClass : (rmiWorkspaceClass = loadClass("hec.rmi.csinterface.RmiWorkspace"))).getMethod("getDataList", new java.lang.Class[] {});
            $method_getDescription_21 = ((rmiWorkspaceClass != null) ? rmiWorkspaceClass : (rmiWorkspaceClass = loadClass("hec.rmi.csinterface.RmiWorkspace"))).getMethod("getDescription", new java.lang.Class[] {});
            $method_getError_22 = ((rmiWorkspaceClass != null) ? rmiWorkspaceClass : (rmiWorkspaceClass = loadClass("hec.rmi.csinterface.RmiWorkspace"))).getMethod("getError", new java.lang.Class[] {});
            $method_getExtents_23 = ((rmiWorkspaceClass != null) ? rmiWorkspaceClass : (rmiWorkspaceClass = loadClass("hec.rmi.csinterface.RmiWorkspace"))).getMethod("getExtents", new java.lang.Class[] {});
            $method_getFileManager_24 = ((rmiWorkspaceClass != null) ? rmiWorkspaceClass : (rmiWorkspaceClass = loadClass("hec.rmi.csinterface.RmiWorkspace"))).getMethod("getFileManager", new java.lang.Class[] {});
            $method_getGmtOffset_25 = ((rmiWorkspaceClass != null) ? rmiWorkspaceClass : (rmiWorkspaceClass = loadClass("hec.rmi.csinterface.RmiWorkspace"))).getMethod("getGmtOffset", new java.lang.Class[] {});
            $method_getGrowToExtents_26 = ((rmiWorkspaceClass != null) ? rmiWorkspaceClass : (rmiWorkspaceClass = loadClass("hec.rmi.csinterface.RmiWorkspace"))).getMethod("getGrowToExtents", new java.lang.Class[] {});
            $method_getIconQualityInformation_27 = ((rmiWorkspaceClass != null) ? rmiWorkspaceClass : (rmiWorkspaceClass = loadClass("hec.rmi.csinterface.RmiWorkspace"))).getMethod("getIconQualityInformation", new java.lang.Class[] {});
            $method_getIdentifier_28 = ((rmiWorkspaceClass != null) ? rmiWorkspaceClass : (rmiWorkspaceClass = loadClass("hec.rmi.csinterface.RmiWorkspace"))).getMethod("getIdentifier", new java.lang.Class[] {});
            $method_getLockedBy_29 = ((rmiWorkspaceClass != null) ? rmiWorkspaceClass : (rmiWorkspaceClass = loadClass("hec.rmi.csinterface.RmiWorkspace"))).getMethod("getLockedBy", new java.lang.Class[] {});
            $method_getManager_30 = ((rmiWorkspaceClass != null) ? rmiWorkspaceClass : (rmiWorkspaceClass = loadClass("hec.rmi.csinterface.RmiWorkspace"))).getMethod("getManager", new java.lang.Class[] {(stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")), (identifierClass != null) ? identifierClass : (identifierClass = loadClass("hec.io.Identifier"))});
            $method_getManagerOrder_31 = ((rmiWorkspaceClass != null) ? rmiWorkspaceClass : (rmiWorkspaceClass = loadClass("hec.rmi.csinterface.RmiWorkspace"))).getMethod("getManagerOrder", new java.lang.Class[] {});
            $method_getManagers_32 = ((rmiWorkspaceClass != null) ? rmiWorkspaceClass : (rmiWorkspaceClass = loadClass("hec.rmi.csinterface.RmiWorkspace"))).getMethod("getManagers", new java.lang.Class[] {});
            $method_getManagersModifiedTime_33 = ((rmiWorkspaceClass != null) ? rmiWorkspaceClass : (rmiWorkspaceClass = loadClass("hec.rmi.csinterface.RmiWorkspace"))).getMethod("getManagersModifiedTime", new java.lang.Class[] {(identifierClass != null) ? identifierClass : (identifierClass = loadClass("hec.io.Identifier"))});
            $method_getMaps_34 = ((rmiWorkspaceClass != null) ? rmiWorkspaceClass : (rmiWorkspaceClass = loadClass("hec.rmi.csinterface.RmiWorkspace"))).getMethod("getMaps", new java.lang.Class[] {});
            $method_getModelInputPathnames_35 = ((rmiWorkspaceClass != null) ? rmiWorkspaceClass : (rmiWorkspaceClass = loadClass("hec.rmi.csinterface.RmiWorkspace"))).getMethod("getModelInputPathnames", new java.lang.Class[] {(stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String"))});
            $method_getName_36 = ((rmiWorkspaceClass != null) ? rmiWorkspaceClass : (rmiWorkspaceClass = loadClass("hec.rmi.csinterface.RmiWorkspace"))).getMethod("getName", new java.lang.Class[] {});
            $method_getNextManagerIndex_37 = ((rmiWorkspaceClass != null) ? rmiWorkspaceClass : (rmiWorkspaceClass = loadClass("hec.rmi.csinterface.RmiWorkspace"))).getMethod("getNextManagerIndex", new java.lang.Class[] {});
            $method_getOpenChildWorkspaces_38 = ((rmiWorkspaceClass != null) ? rmiWorkspaceClass : (rmiWorkspaceClass = loadClass("hec.rmi.csinterface.RmiWorkspace"))).getMethod("getOpenChildWorkspaces", new java.lang.Class[] {});
            $method_getParentTitleName_39 = ((rmiWorkspaceClass != null) ? rmiWorkspaceClass : (rmiWorkspaceClass = loadClass("hec.rmi.csinterface.RmiWorkspace"))).getMethod("getParentTitleName", new java.lang.Class[] {});
            $method_getProperty_40 = ((rmiWorkspaceClass != null) ? rmiWorkspaceClass : (rmiWorkspaceClass = loadClass("hec.rmi.csinterface.RmiWorkspace"))).getMethod("getProperty", new java.lang.Class[] {(stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String"))});
            $method_getRelativePath_41 = ((rmiWorkspaceClass != null) ? rmiWorkspaceClass : (rmiWorkspaceClass = loadClass("hec.rmi.csinterface.RmiWorkspace"))).getMethod("getRelativePath", new java.lang.Class[] {(stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String"))});
            $method_getRemoteFileIDList_42 = ((rmiWorkspaceClass != null) ? rmiWorkspaceClass : (rmiWorkspaceClass = loadClass("hec.rmi.csinterface.RmiWorkspace"))).getMethod("getRemoteFileIDList", new java.lang.Class[] {(stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")), (stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")), (stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String"))});
            $method_getStreamAlignmentUnits_43 = ((rmiWorkspaceClass != null) ? rmiWorkspaceClass : (rmiWorkspaceClass = loadClass("hec.rmi.csinterface.RmiWorkspace"))).getMethod("getStreamAlignmentUnits", new java.lang.Class[] {});
            $method_getTimeZone_44 = ((rmiWorkspaceClass != null) ? rmiWorkspaceClass : (rmiWorkspaceClass = loadClass("hec.rmi.csinterface.RmiWorkspace"))).getMethod("getTimeZone", new java.lang.Class[] {});
            $method_getTitleName_45 = ((rmiWorkspaceClass != null) ? rmiWorkspaceClass : (rmiWorkspaceClass = loadClass("hec.rmi.csinterface.RmiWorkspace"))).getMethod("getTitleName", new java.lang.Class[] {});
            $method_getUnitSystem_46 = ((rmiWorkspaceClass != null) ? rmiWorkspaceClass : (rmiWorkspaceClass = loadClass("hec.rmi.csinterface.RmiWorkspace"))).getMethod("getUnitSystem", new java.lang.Class[] {});
            $method_getUrl_47 = ((rmiWorkspaceClass != null) ? rmiWorkspaceClass : (rmiWorkspaceClass = loadClass("hec.rmi.csinterface.RmiWorkspace"))).getMethod("getUrl", new java.lang.Class[] {});
            $method_getUsers_48 = ((rmiWorkspaceClass != null) ? rmiWorkspaceClass : (rmiWorkspaceClass = loadClass("hec.rmi.csinterface.RmiWorkspace"))).getMethod("getUsers", new java.lang.Class[] {});
            $method_getWorkspaceFile_49 = ((rmiWorkspaceClass != null) ? rmiWorkspaceClass : (rmiWorkspaceClass = loadClass("hec.rmi.csinterface.RmiWorkspace"))).getMethod("getWorkspaceFile", new java.lang.Class[] {});
            $method_getWorkspacePath_50 = ((rmiWorkspaceClass != null) ? rmiWorkspaceClass : (rmiWorkspaceClass = loadClass("hec.rmi.csinterface.RmiWorkspace"))).getMethod("getWorkspacePath", new java.lang.Class[] {});
            $method_getWorkspaceType_51 = ((rmiWorkspaceClass != null) ? rmiWorkspaceClass : (rmiWorkspaceClass = loadClass("hec.rmi.csinterface.RmiWorkspace"))).getMethod("getWorkspaceType", new java.lang.Class[] {});
            $method_isFullPath_52 = ((rmiWorkspaceClass != null) ? rmiWorkspaceClass : (rmiWorkspaceClass = loadClass("hec.rmi.csinterface.RmiWorkspace"))).getMethod("isFullPath", new java.lang.Class[] {(stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String"))});
            // The two list overloads are found by their parameter lists: one String here and two
            // Strings on the next line, matching operations entries 53 and 54.
            $method_list_53 = ((rmiWorkspaceClass != null) ? rmiWorkspaceClass : (rmiWorkspaceClass = loadClass("hec.rmi.csinterface.RmiWorkspace"))).getMethod("list", new java.lang.Class[] {(stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String"))});
            $method_list_54 = ((rmiWorkspaceClass != null) ? rmiWorkspaceClass : (rmiWorkspaceClass = loadClass("hec.rmi.csinterface.RmiWorkspace"))).getMethod("list", new java.lang.Class[] {(stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")), (stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String"))});
            $method_lnSeparator_55 = ((rmiWorkspaceClass != null) ? rmiWorkspaceClass : (rmiWorkspaceClass = loadClass("hec.rmi.csinterface.RmiWorkspace"))).getMethod("lnSeparator", new java.lang.Class[] {});
            $method_makeAbsolutePath_56 = ((rmiWorkspaceClass != null) ? rmiWorkspaceClass : (rmiWorkspaceClass = loadClass("hec.rmi.csinterface.RmiWorkspace"))).getMethod("makeAbsolutePath", new java.lang.Class[] {(stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String"))});
            $method_newFile_57 = ((rmiWorkspaceClass != null) ? rmiWorkspaceClass : (rmiWorkspaceClass = loadClass("hec.rmi.csinterface.RmiWorkspace"))).getMethod("newFile", new java.lang.Class[] {(stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")), (identifierClass != null) ? identifierClass : (identifierClass = loadClass("hec.io.Identifier"))});
            $method_newWorkspace_58 = ((rmiWorkspaceClass != null) ? rmiWorkspaceClass : (rmiWorkspaceClass = loadClass("hec.rmi.csinterface.RmiWorkspace"))).getMethod("newWorkspace", new java.lang.Class[] {(identifierClass != null) ? identifierClass : (identifierClass = loadClass("hec.io.Identifier")), (stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String"))});
            // The openFile pair differs only in the class of its second parameter, Identifier here
            // and String on the next line, so each lookup lands on a different overload.
            $method_openFile_59 = ((rmiWorkspaceClass != null) ? rmiWorkspaceClass : (rmiWorkspaceClass = loadClass("hec.rmi.csinterface.RmiWorkspace"))).getMethod("openFile", new java.lang.Class[] {(stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")), (identifierClass != null) ? identifierClass : (identifierClass = loadClass("hec.io.Identifier"))});
            $method_openFile_60 = ((rmiWorkspaceClass != null) ? rmiWorkspaceClass : (rmiWorkspaceClass = loadClass("hec.rmi.csinterface.RmiWorkspace"))).getMethod("openFile", new java.lang.Class[] {(stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")), (stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String"))});
            $method_openWorkspace_61 = ((rmiWorkspaceClass != null) ? rmiWorkspaceClass : (rmiWorkspaceClass = loadClass("hec.rmi.csinterface.RmiWorkspace"))).getMethod("openWorkspace", new java.lang.Class[] {(identifierClass != null) ? identifierClass : (identifierClass = loadClass("hec.io.Identifier")), (stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String"))});
            $method_removeCallBack_62 = ((rmiWorkspaceClass != null) ? rmiWorkspaceClass : (rmiWorkspaceClass = loadClass("hec.rmi.csinterface.RmiWorkspace"))).getMethod("removeCallBack", new java.lang.Class[] {(rmiWkspCallBackClass != null) ? rmiWkspCallBackClass : (rmiWkspCallBackClass = loadClass("hec.rmi.csinterface.RmiWkspCallBack"))});
            // removeManager is looked up twice with different second parameters, Identifier here
            // and ManagerProxy on the next line.
            $method_removeManager_63 = ((rmiWorkspaceClass != null) ? rmiWorkspaceClass : (rmiWorkspaceClass = loadClass("hec.rmi.csinterface.RmiWorkspace"))).getMethod("removeManager", new java.lang.Class[] {(stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")), (identifierClass != null) ? identifierClass : (identifierClass = loadClass("hec.io.Identifier"))});
            $method_removeManager_64 = ((rmiWorkspaceClass != null) ? rmiWorkspaceClass : (rmiWorkspaceClass = loadClass("hec.rmi.csinterface.RmiWorkspace"))).getMethod("removeManager", new java.lang.Class[] {(stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")), (managerProxyClass != null) ? managerProxyClass : (managerProxyClass = loadClass("hec.model.ManagerProxy"))});
            $method_removeMap_65 = ((rmiWorkspaceClass != null) ? rmiWorkspaceClass : (rmiWorkspaceClass = loadClass("hec.rmi.csinterface.RmiWorkspace"))).getMethod("removeMap", new java.lang.Class[] {(stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")), (mapIdentifierClass != null) ? mapIdentifierClass : (mapIdentifierClass = loadClass("hec.map.MapIdentifier"))});
            $method_removeUser_66 = ((rmiWorkspaceClass != null) ? rmiWorkspaceClass : (rmiWorkspaceClass = loadClass("hec.rmi.csinterface.RmiWorkspace"))).getMethod("removeUser", new java.lang.Class[] {(stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String"))});
            // Integer.TYPE stands for the primitive int fourth parameter. The call site later
            // boxes the int value into an Integer for the argument array.
            $method_renameManager_67 = ((rmiWorkspaceClass != null) ? rmiWorkspaceClass : (rmiWorkspaceClass = loadClass("hec.rmi.csinterface.RmiWorkspace"))).getMethod("renameManager", new java.lang.Class[] {(stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")), (stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")), (stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")), Integer.TYPE, (identifierClass != null) ? identifierClass : (identifierClass = loadClass("hec.io.Identifier"))});
            $method_saveWorkspace_68 = ((rmiWorkspaceClass != null) ? rmiWorkspaceClass : (rmiWorkspaceClass = loadClass("hec.rmi.csinterface.RmiWorkspace"))).getMethod("saveWorkspace", new java.lang.Class[] {(stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String"))});
            $method_setCoordSys_69 = ((rmiWorkspaceClass != null) ? rmiWorkspaceClass : (rmiWorkspaceClass = loadClass("hec.rmi.csinterface.RmiWorkspace"))).getMethod("setCoordSys", new java.lang.Class[] {(stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")), (coordinateInfoClass != null) ? coordinateInfoClass : (coordinateInfoClass = loadClass("hec.map.transform.CoordinateInfo"))});
            $method_setDescription_70 = ((rmiWorkspaceClass != null) ? rmiWorkspaceClass : (rmiWorkspaceClass = loadClass("hec.rmi.csinterface.RmiWorkspace"))).getMethod("setDescription", new java.lang.Class[] {(stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")), (stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String"))});
            $method_setError_71 = ((rmiWorkspaceClass != null) ? rmiWorkspaceClass : (rmiWorkspaceClass = loadClass("hec.rmi.csinterface.RmiWorkspace"))).getMethod("setError", new java.lang.Class[] {(stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")), (stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String"))});
            $method_setExtents_72 = ((rmiWorkspaceClass != null) ? rmiWorkspaceClass : (rmiWorkspaceClass = loadClass("hec.rmi.csinterface.RmiWorkspace"))).getMethod("setExtents", new java.lang.Class[] {(stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")), (worldRectClass != null) ? worldRectClass : (worldRectClass = loadClass("hec.map.WorldRect"))});
            // Boolean.TYPE matches the primitive boolean parameter of setGrowToExtents.
            // Boolean.class would not match the declared signature.
            $method_setGrowToExtents_73 = ((rmiWorkspaceClass != null) ? rmiWorkspaceClass : (rmiWorkspaceClass = loadClass("hec.rmi.csinterface.RmiWorkspace"))).getMethod("setGrowToExtents", new java.lang.Class[] {(stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")), Boolean.TYPE});
            $method_setIconQualityInformation_74 = ((rmiWorkspaceClass != null) ? rmiWorkspaceClass : (rmiWorkspaceClass = loadClass("hec.rmi.csinterface.RmiWorkspace"))).getMethod("setIconQualityInformation", new java.lang.Class[] {(stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String"))});
            $method_setIdentifier_75 = ((rmiWorkspaceClass != null) ? rmiWorkspaceClass : (rmiWorkspaceClass = loadClass("hec.rmi.csinterface.RmiWorkspace"))).getMethod("setIdentifier", new java.lang.Class[] {(stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")), (identifierClass != null) ? identifierClass : (identifierClass = loadClass("hec.io.Identifier"))});
            $method_setManagerOrder_76 = ((rmiWorkspaceClass != null) ? rmiWorkspaceClass : (rmiWorkspaceClass = loadClass("hec.rmi.csinterface.RmiWorkspace"))).getMethod("setManagerOrder", new java.lang.Class[] {(stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")), (listClass != null) ? listClass : (listClass = loadClass("java.util.List"))});
            $method_setManagers_77 = ((rmiWorkspaceClass != null) ? rmiWorkspaceClass : (rmiWorkspaceClass = loadClass("hec.rmi.csinterface.RmiWorkspace"))).getMethod("setManagers", new java.lang.Class[] {(stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")), (managerProxyListClass != null) ? managerProxyListClass : (managerProxyListClass = loadClass("hec.model.ManagerProxyList"))});
            // Long.TYPE matches the primitive long third parameter, and the caller's long is boxed
            // into a Long when the call is made.
            $method_setManagersModifiedTime_78 = ((rmiWorkspaceClass != null) ? rmiWorkspaceClass : (rmiWorkspaceClass = loadClass("hec.rmi.csinterface.RmiWorkspace"))).getMethod("setManagersModifiedTime", new java.lang.Class[] {(stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")), (identifierClass != null) ? identifierClass : (identifierClass = loadClass("hec.io.Identifier")), Long.TYPE});
            $method_setMaps_79 = ((rmiWorkspaceClass != null) ? rmiWorkspaceClass : (rmiWorkspaceClass = loadClass("hec.rmi.csinterface.RmiWorkspace"))).getMethod("setMaps", new java.lang.Class[] {(stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")), (vectorClass != null) ? vectorClass : (vectorClass = loadClass("java.util.Vector"))});
            $method_setStreamAlignmentUnits_80 = ((rmiWorkspaceClass != null) ? rmiWorkspaceClass : (rmiWorkspaceClass = loadClass("hec.rmi.csinterface.RmiWorkspace"))).getMethod("setStreamAlignmentUnits", new java.lang.Class[] {(stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String"))});
        } catch (java.lang.NoSuchMethodException e) {
            // Reached when the probe or any interface lookup fails. Every remote method then takes
            // the RemoteCall path using the operations table and interfaceHash.
            useNewInvoke = false;
        }
    }
    
    /**
     * Builds a stub with no RemoteRef of its own. Every remote method dereferences ref, so one
     * must be in place before the first call.
     */
    public RmiWorkspaceImpl_Stub() {
        super();
    }
    
    /** Constructs a stub instance for remote reference ref. */
    public RmiWorkspaceImpl_Stub(final RemoteRef ref) {
        // RemoteObject keeps the given reference in the protected ref field, which all the remote
        // methods below use.
        super(ref);
    }
    
    /**
     * Operation 0 sends one RmiWkspCallBack and returns once the remote call has finished; there
     * is no value to read back. Reflectively the callback goes in a one-element array; on the
     * stream path it is written to the call's output stream before invoke and done.
     */
    @Override
	public void addCallBack(final RmiWkspCallBack object)
        throws java.rmi.RemoteException
    {
        // Exactly one of the two branches runs per call, chosen by useNewInvoke. Both branches
        // report failure only through the catch clauses at the end.
        try {
            if (useNewInvoke) {
                // Reflective path: the Method from the static initializer, the argument wrapped in
                // a one-element array and the long method hash go together. The Object that invoke
                // returns is dropped because this method is void.
                ref.invoke(this, $method_addCallBack_0,
                        new Object[] {object}, 6968307874646745056L);
            } else {
                // Stream path: index 0 selects operations[0], the addCallBack descriptor, and
                // interfaceHash goes with it. Both must agree with the server's view of the
                // interface, or the arguments go to the wrong method or are not accepted.
                final java.rmi.server.RemoteCall call =
                    ref.newCall(this, operations, 0, interfaceHash);
                try {
                    final java.io.ObjectOutput out = call.getOutputStream();
                    // writeObject serializes the argument into the call. Under normal RMI
                    // marshalling, an exported remote object is written as its stub rather than as
                    // a copy.
                    out.writeObject(object);
                } catch (final java.io.IOException e) {
                    // An IOException while writing the arguments becomes MarshalException. That
                    // class is a RemoteException, so the matching catch below lets it leave
                    // unchanged.
                    throw new java.rmi.MarshalException(
                            "error marshalling arguments", e);
                }
                // Sends the request and waits for the reply. An exception thrown by the server
                // method is rethrown here to the caller.
                ref.invoke(call);
                // Releases the call once the reply is in. With no return value there is nothing to
                // read from the input stream first.
                ref.done(call);
            }
        } catch (final RuntimeException e) {
            throw e;
        } catch (final java.rmi.RemoteException e) {
            throw e;
        } catch (final Exception e) {
            // Only checked exceptions other than RemoteException get here. One example is an
            // exception from the reflective RemoteRef.invoke, whose signature declares throws
            // Exception. It is wrapped with its cause so that callers see only RemoteException
            // subtypes. The narrower RuntimeException and RemoteException clauses above must come
            // before this one.
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 1 sends a String and a ManagerProxy, in that order, and returns nothing. Both
     * paths send the same two values; they differ only in whether the values travel in an array or
     * are written one by one.
     */
    @Override
	public void addManager(final java.lang.String string0,
            final ManagerProxy proxy)
        throws java.rmi.RemoteException
    {
        try {
            if (useNewInvoke) {
                // The two arguments go into the array in parameter order, and the server method
                // receives them in that order.
                ref.invoke(this, $method_addManager_1,
                        new Object[] {string0, proxy}, 1853130223806751712L);
            } else {
                // Index 1 is the addManager(String, ManagerProxy) descriptor in operations.
                final java.rmi.server.RemoteCall call =
                    ref.newCall(this, operations, 1, interfaceHash);
                try {
                    final java.io.ObjectOutput out = call.getOutputStream();
                    // The String is written before the proxy, and the server reads them back in
                    // this order. Swapping the writes would hand each value to the wrong
                    // parameter.
                    out.writeObject(string0);
                    out.writeObject(proxy);
                } catch (final java.io.IOException e) {
                    throw new java.rmi.MarshalException(
                            "error marshalling arguments", e);
                }
                ref.invoke(call);
                // done is reached after the remote void method has returned; nothing is
                // unmarshalled.
                ref.done(call);
            }
        } catch (final RuntimeException e) {
            throw e;
        } catch (final java.rmi.RemoteException e) {
            throw e;
        } catch (final Exception e) {
            // A checked exception that is neither a runtime nor a remote exception ends here and
            // is wrapped with the original kept as its cause.
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 2 sends a String and a MapIdentifier and returns the server's boolean. On the
     * reflective path the reply arrives boxed as a Boolean and is unboxed at the end. On the
     * stream path it is read as a primitive from the call's input stream.
     */
    @Override
	public boolean addMap(final java.lang.String string0,
            final MapIdentifier mapidentifier)
        throws java.rmi.RemoteException
    {
        try {
            // result is filled only on the reflective path. On the stream path it stays null and
            // is never read, because that branch returns its own value.
            final Object result = useNewInvoke ? ref.invoke(this,
                    $method_addMap_2, new Object[] {string0, mapidentifier},
                    -2798471454396605103L) : null;
            if (!useNewInvoke) {
                // Index 2 names operations[2], "boolean addMap(java.lang.String,
                // hec.map.MapIdentifier)".
                final java.rmi.server.RemoteCall call =
                    ref.newCall(this, operations, 2, interfaceHash);
                try {
                    final java.io.ObjectOutput out = call.getOutputStream();
                    // The String goes first and the MapIdentifier second, matching the declared
                    // order.
                    out.writeObject(string0);
                    out.writeObject(mapidentifier);
                } catch (final java.io.IOException e) {
                    throw new java.rmi.MarshalException(
                            "error marshalling arguments", e);
                }
                // Once invoke returns, the call's input stream holds the marshalled return value.
                ref.invoke(call);
                boolean $result;
                try {
                    final java.io.ObjectInput in = call.getInputStream();
                    // A primitive boolean is marshalled with the primitive writer rather than as
                    // an object, so it is read with readBoolean. No ClassNotFoundException can
                    // arise, which is why this method has only an IOException clause here.
                    $result = in.readBoolean();
                } catch (final java.io.IOException e) {
                    // An IOException while reading the reply becomes UnmarshalException.
                    throw new java.rmi.UnmarshalException(
                            "error unmarshalling return", e);
                } finally {
                    // In a finally block, so the call is released whether the read succeeds or
                    // throws.
                    ref.done(call);
                }
                return $result;
            } else {
                // The reflective invoke returns a Boolean for a boolean method. A null here would
                // throw NullPointerException, a RuntimeException that the first catch passes on
                // unchanged.
                return ((Boolean) result).booleanValue();
            }
        } catch (final RuntimeException e) {
            throw e;
        } catch (final java.rmi.RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 3 sends one String and gets one boolean back, using the same two paths as addMap.
     */
    @Override
	public boolean addUser(final java.lang.String string0)
        throws java.rmi.RemoteException
    {
        try {
            // On the reflective path this single call sends the String, waits and yields the boxed
            // reply; nothing else in the method touches the network.
            final Object result = useNewInvoke ? ref.invoke(this,
                    $method_addUser_3, new Object[] {string0},
                    6307525100797139905L) : null;
            if (!useNewInvoke) {
                // Index 3 is the addUser(String) entry. Any other index would route this String to
                // a different server method.
                final java.rmi.server.RemoteCall call =
                    ref.newCall(this, operations, 3, interfaceHash);
                try {
                    final java.io.ObjectOutput out = call.getOutputStream();
                    // The single String argument is written as an object, so a null argument
                    // travels as a null reference.
                    out.writeObject(string0);
                } catch (final java.io.IOException e) {
                    throw new java.rmi.MarshalException(
                            "error marshalling arguments", e);
                }
                ref.invoke(call);
                boolean $result;
                try {
                    final java.io.ObjectInput in = call.getInputStream();
                    // Read with readBoolean to match the primitive return type.
                    $result = in.readBoolean();
                } catch (final java.io.IOException e) {
                    throw new java.rmi.UnmarshalException(
                            "error unmarshalling return", e);
                } finally {
                    // Runs even when the read fails, so no call is left open.
                    ref.done(call);
                }
                return $result;
            } else {
                // Unboxes the Boolean from the reflective path, so the caller gets true or false
                // exactly as the server returned it.
                return ((Boolean) result).booleanValue();
            }
        } catch (final RuntimeException e) {
            throw e;
        } catch (final java.rmi.RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 4 sends one value declared only as java.io.Serializable, whatever its runtime
     * class, and returns nothing. Its parameter type differs from operation 0, which takes an
     * RmiWkspCallBack.
     */
    @Override
	public void addWkspCallBack(final java.io.Serializable object)
        throws java.rmi.RemoteException
    {
        try {
            if (useNewInvoke) {
                // The array carries the object under its declared type Serializable, matching the
                // parameter type used in the static lookup of $method_addWkspCallBack_4.
                ref.invoke(this,
                        $method_addWkspCallBack_4, new Object[] {object},
                        -6007896124216732907L);
            } else {
                // Index 4 selects addWkspCallBack(Serializable).
                final java.rmi.server.RemoteCall call =
                    ref.newCall(this, operations, 4, interfaceHash);
                try {
                    final java.io.ObjectOutput out = call.getOutputStream();
                    // writeObject serializes the object using its runtime class, and that class
                    // must be loadable on the receiving side for the value to be read back.
                    out.writeObject(object);
                } catch (final java.io.IOException e) {
                    // A NotSerializableException from the value's class is an IOException, so it
                    // surfaces as MarshalException.
                    throw new java.rmi.MarshalException(
                            "error marshalling arguments", e);
                }
                ref.invoke(call);
                // The call is released after the server's void method completes.
                ref.done(call);
            }
        } catch (final RuntimeException e) {
            throw e;
        } catch (final java.rmi.RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 5 sends two Strings in parameter order and returns nothing.
     */
    @Override
	public void addWorkspaceMapping(final java.lang.String string0,
            final java.lang.String string1)
        throws java.rmi.RemoteException
    {
        try {
            if (useNewInvoke) {
                // A reflective call with both Strings in one array; the method hash selects the
                // exact two-String signature.
                ref.invoke(this,
                        $method_addWorkspaceMapping_5,
                        new Object[] {string0, string1}, -1431566109810186969L);
            } else {
                // Index 5 is the addWorkspaceMapping(String, String) descriptor.
                final java.rmi.server.RemoteCall call =
                    ref.newCall(this, operations, 5, interfaceHash);
                try {
                    final java.io.ObjectOutput out = call.getOutputStream();
                    // string0 is written, then string1. With two arguments of the same type, a
                    // swap would still marshal without error but would reverse their meaning on
                    // the server.
                    out.writeObject(string0);
                    out.writeObject(string1);
                } catch (final java.io.IOException e) {
                    throw new java.rmi.MarshalException(
                            "error marshalling arguments", e);
                }
                ref.invoke(call);
                // done follows invoke directly because the void method sends back nothing to read.
                ref.done(call);
            }
        } catch (final RuntimeException e) {
            throw e;
        } catch (final java.rmi.RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 6 has the same shape as addWorkspaceMapping, two Strings and no return value, but
     * it has its own index and hash.
     */
    @Override
	public void changeName(final java.lang.String string0,
            final java.lang.String string1)
        throws java.rmi.RemoteException
    {
        try {
            if (useNewInvoke) {
                // $method_changeName_6 and its hash identify this method, even though operation 5
                // has an identical parameter list.
                ref.invoke(this,
                        $method_changeName_6, new Object[] {string0, string1},
                        -3651597241560974382L);
            } else {
                // Index 6 is changeName(String, String). It shares its parameter list with
                // operation 5, so on this path only the index tells the two apart.
                final java.rmi.server.RemoteCall call =
                    ref.newCall(this, operations, 6, interfaceHash);
                try {
                    final java.io.ObjectOutput out = call.getOutputStream();
                    // The order of the two writes is the only thing that separates the first
                    // String from the second.
                    out.writeObject(string0);
                    out.writeObject(string1);
                } catch (final java.io.IOException e) {
                    throw new java.rmi.MarshalException(
                            "error marshalling arguments", e);
                }
                ref.invoke(call);
                // Releases the call after the void method completes.
                ref.done(call);
            }
        } catch (final RuntimeException e) {
            throw e;
        } catch (final java.rmi.RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 7 sends one String and gets a boolean back.
     */
    @Override
	public boolean checkUser(final java.lang.String string0)
        throws java.rmi.RemoteException
    {
        try {
            // On the reflective path, invoke already returns the server's value, so the stream
            // branch below is skipped.
            final Object result = useNewInvoke ? ref.invoke(this,
                    $method_checkUser_7, new Object[] {string0},
                    4148939451609066803L) : null;
            if (!useNewInvoke) {
                // Index 7 selects checkUser(String).
                final java.rmi.server.RemoteCall call =
                    ref.newCall(this, operations, 7, interfaceHash);
                try {
                    final java.io.ObjectOutput out = call.getOutputStream();
                    // Writes the one String argument.
                    out.writeObject(string0);
                } catch (final java.io.IOException e) {
                    throw new java.rmi.MarshalException(
                            "error marshalling arguments", e);
                }
                ref.invoke(call);
                boolean $result;
                try {
                    final java.io.ObjectInput in = call.getInputStream();
                    // Reads the primitive boolean that the server wrote for this call.
                    $result = in.readBoolean();
                } catch (final java.io.IOException e) {
                    throw new java.rmi.UnmarshalException(
                            "error unmarshalling return", e);
                } finally {
                    // The call is released in finally after the read, whether or not the read
                    // succeeded.
                    ref.done(call);
                }
                return $result;
            } else {
                // Unboxes the Boolean from the reflective path.
                return ((Boolean) result).booleanValue();
            }
        } catch (final RuntimeException e) {
            throw e;
        } catch (final java.rmi.RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }
    
    /**
     * Resolves a class by name through Class.forName and turns ClassNotFoundException into
     * NoClassDefFoundError with the same message. Being an Error, that exception is not caught by
     * the static initializer's NoSuchMethodException clause, so a missing class fails the stub's
     * initialization instead of falling back to the stream path.
     */
    static java.lang.Class loadClass(final java.lang.String name) {
        try {
            return java.lang.Class.forName(name);
        } catch (final java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }
    
    /**
     * Operation 8 sends one String and returns nothing.
     */
    @Override
	public void closeWorkspace(final java.lang.String string0)
        throws java.rmi.RemoteException
    {
        try {
            if (useNewInvoke) {
                // The reflective call returns only after the server method has completed or
                // thrown, so the caller's thread blocks for the whole remote call.
                ref.invoke(this,
                        $method_closeWorkspace_8, new Object[] {string0},
                        -9142154438592197664L);
            } else {
                // Index 8 selects closeWorkspace(String).
                final java.rmi.server.RemoteCall call =
                    ref.newCall(this, operations, 8, interfaceHash);
                try {
                    final java.io.ObjectOutput out = call.getOutputStream();
                    // The String argument is the only value written.
                    out.writeObject(string0);
                } catch (final java.io.IOException e) {
                    throw new java.rmi.MarshalException(
                            "error marshalling arguments", e);
                }
                ref.invoke(call);
                // Frees the call once the remote method has finished.
                ref.done(call);
            }
        } catch (final RuntimeException e) {
            throw e;
        } catch (final java.rmi.RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 9 sends a String and two Identifier values and returns a boolean. Reflectively all
     * three go in one array. On the stream path they are written one after another and the boolean
     * is read with the primitive reader.
     */
    @Override
	public boolean copyFile(final java.lang.String string0,
            final Identifier identifier, final Identifier identifier2)
        throws java.rmi.RemoteException
    {
        try {
            // The argument array order is string0, identifier, identifier2, which is the parameter
            // order of the looked-up Method.
            final Object result = useNewInvoke ? ref.invoke(this,
                    $method_copyFile_9, new Object[] {string0, identifier,
                            identifier2}, 2208485862710119237L) : null;
            if (!useNewInvoke) {
                // Index 9: "boolean copyFile(java.lang.String, hec.io.Identifier,
                // hec.io.Identifier)".
                final java.rmi.server.RemoteCall call =
                    ref.newCall(this, operations, 9, interfaceHash);
                try {
                    final java.io.ObjectOutput out = call.getOutputStream();
                    out.writeObject(string0);
                    // The two Identifiers share a type, so their write order alone decides which
                    // one the server receives as its first Identifier parameter.
                    out.writeObject(identifier);
                    out.writeObject(identifier2);
                } catch (final java.io.IOException e) {
                    throw new java.rmi.MarshalException(
                            "error marshalling arguments", e);
                }
                ref.invoke(call);
                boolean $result;
                try {
                    final java.io.ObjectInput in = call.getInputStream();
                    // Primitive boolean read back from the reply.
                    $result = in.readBoolean();
                } catch (final java.io.IOException e) {
                    throw new java.rmi.UnmarshalException(
                            "error unmarshalling return", e);
                } finally {
                    // Released in finally, so a failed read still closes out the call.
                    ref.done(call);
                }
                return $result;
            } else {
                // Unboxes the reflective Boolean reply.
                return ((Boolean) result).booleanValue();
            }
        } catch (final RuntimeException e) {
            throw e;
        } catch (final java.rmi.RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 10 sends four Strings and an AltItem and gets an AltItem object back. It also
     * declares IllegalArgumentException; as a RuntimeException, that exception passes through the
     * first catch unchanged when invoke rethrows it from the server.
     */
    @Override
	public AltItem copyModelAltTo(final java.lang.String string0,
            final java.lang.String string1, final java.lang.String string2,
            final AltItem altitem, final java.lang.String string3)
        throws java.lang.IllegalArgumentException, java.rmi.RemoteException
    {
        try {
            // Five arguments in declaration order: string0, string1, string2, altitem, string3.
            final Object result = useNewInvoke ? ref.invoke(this,
                    $method_copyModelAltTo_10, new Object[] {string0, string1,
                            string2, altitem, string3}, -1321166395269742626L)
                    : null;
            if (!useNewInvoke) {
                // Index 10 selects the copyModelAltTo descriptor with its five parameters.
                final java.rmi.server.RemoteCall call =
                    ref.newCall(this, operations, 10, interfaceHash);
                try {
                    final java.io.ObjectOutput out = call.getOutputStream();
                    // The write order mirrors the parameter list, with the AltItem fourth, between
                    // string2 and string3.
                    out.writeObject(string0);
                    out.writeObject(string1);
                    out.writeObject(string2);
                    out.writeObject(altitem);
                    out.writeObject(string3);
                } catch (final java.io.IOException e) {
                    throw new java.rmi.MarshalException(
                            "error marshalling arguments", e);
                }
                // invoke sends all five arguments and waits for the reply.
                ref.invoke(call);
                AltItem $result;
                try {
                    final java.io.ObjectInput in = call.getInputStream();
                    // Object results go through readObject and a cast. A reply of some other class
                    // would throw ClassCastException, a RuntimeException, out of the method.
                    $result = (AltItem) in.readObject();
                } catch (final java.io.IOException e) {
                    // Reading an object can fail in two ways: a stream error here, or a missing
                    // class for the returned object in the next clause. Both become
                    // UnmarshalException.
                    throw new java.rmi.UnmarshalException(
                            "error unmarshalling return", e);
                } catch (final java.lang.ClassNotFoundException e) {
                    throw new java.rmi.UnmarshalException(
                            "error unmarshalling return", e);
                } finally {
                    // done runs in finally after either outcome of the read.
                    ref.done(call);
                }
                return $result;
            } else {
                // The reflective path has already deserialized the returned object, so only the
                // cast is needed.
                return (AltItem) result;
            }
        } catch (final RuntimeException e) {
            throw e;
        } catch (final java.rmi.RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 11 takes no arguments and returns an RmiDataListContainer. With nothing to send,
     * the stream path goes straight from newCall to invoke.
     */
    @Override
	public RmiDataListContainer createDataListContainer()
        throws java.rmi.RemoteException
    {
        try {
            // null stands for an empty argument list on the reflective path.
            final Object result = useNewInvoke ? ref.invoke(this,
                    $method_createDataListContainer_11, null,
                    -9128219361240387558L) : null;
            if (!useNewInvoke) {
                // Index 11 selects createDataListContainer().
                final java.rmi.server.RemoteCall call =
                    ref.newCall(this, operations, 11, interfaceHash);
                // No output stream is opened, because there are no arguments to marshal.
                ref.invoke(call);
                RmiDataListContainer $result;
                try {
                    final java.io.ObjectInput in = call.getInputStream();
                    // The reply is cast to RmiDataListContainer. Under normal RMI unmarshalling,
                    // an exported remote object arrives here as its stub.
                    $result = (RmiDataListContainer) in.readObject();
                } catch (final java.io.IOException e) {
                    throw new java.rmi.UnmarshalException(
                            "error unmarshalling return", e);
                } catch (final java.lang.ClassNotFoundException e) {
                    // A return class that cannot be found locally is also reported as
                    // UnmarshalException.
                    throw new java.rmi.UnmarshalException(
                            "error unmarshalling return", e);
                } finally {
                    ref.done(call);
                }
                return $result;
            } else {
                // The same cast is applied to the reflective result.
                return (RmiDataListContainer) result;
            }
        } catch (final RuntimeException e) {
            throw e;
        } catch (final java.rmi.RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 12 takes no arguments and returns a java.io.Serializable whose concrete class is
     * chosen on the server.
     */
    @Override
	public java.io.Serializable createWkspHandle()
        throws java.rmi.RemoteException
    {
        try {
            // The reflective call passes a null argument array and its own hash for
            // createWkspHandle.
            final Object result = useNewInvoke ? ref.invoke(this,
                    $method_createWkspHandle_12, null, -6918486567446254865L)
                    : null;
            if (!useNewInvoke) {
                // Index 12 is the createWkspHandle() entry.
                final java.rmi.server.RemoteCall call =
                    ref.newCall(this, operations, 12, interfaceHash);
                ref.invoke(call);
                java.io.Serializable $result;
                try {
                    final java.io.ObjectInput in = call.getInputStream();
                    // The reply's concrete class must be loadable here, or the read ends in
                    // ClassNotFoundException, which is reported as UnmarshalException.
                    $result = (java.io.Serializable) in.readObject();
                } catch (final java.io.IOException e) {
                    throw new java.rmi.UnmarshalException(
                            "error unmarshalling return", e);
                } catch (final java.lang.ClassNotFoundException e) {
                    throw new java.rmi.UnmarshalException(
                            "error unmarshalling return", e);
                } finally {
                    ref.done(call);
                }
                return $result;
            } else {
                // The reflective result is cast to Serializable and passed on.
                return (java.io.Serializable) result;
            }
        } catch (final RuntimeException e) {
            throw e;
        } catch (final java.rmi.RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 13 sends a String and an Identifier and gets a boolean back.
     */
    @Override
	public boolean deleteFile(final java.lang.String string0,
            final Identifier identifier)
        throws java.rmi.RemoteException
    {
        try {
            // String first, then Identifier, in the reflective argument array.
            final Object result = useNewInvoke ? ref.invoke(this,
                    $method_deleteFile_13, new Object[] {string0, identifier},
                    -7281795922955453531L) : null;
            if (!useNewInvoke) {
                // Index 13 is deleteFile(String, Identifier).
                final java.rmi.server.RemoteCall call =
                    ref.newCall(this, operations, 13, interfaceHash);
                try {
                    final java.io.ObjectOutput out = call.getOutputStream();
                    out.writeObject(string0);
                    // The Identifier is written after the String, matching the declared parameter
                    // order.
                    out.writeObject(identifier);
                } catch (final java.io.IOException e) {
                    throw new java.rmi.MarshalException(
                            "error marshalling arguments", e);
                }
                ref.invoke(call);
                boolean $result;
                try {
                    final java.io.ObjectInput in = call.getInputStream();
                    // The whole reply is one primitive boolean.
                    $result = in.readBoolean();
                } catch (final java.io.IOException e) {
                    throw new java.rmi.UnmarshalException(
                            "error unmarshalling return", e);
                } finally {
                    ref.done(call);
                }
                return $result;
            } else {
                // Reflective path: unboxes the Boolean reply.
                return ((Boolean) result).booleanValue();
            }
        } catch (final RuntimeException e) {
            throw e;
        } catch (final java.rmi.RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 14 sends a single String and gets a boolean back. What the server does with that
     * String is outside this stub.
     */
    @Override
	public boolean exec(final java.lang.String string0)
        throws java.rmi.RemoteException
    {
        try {
            // The String goes in a one-element array with the method's hash.
            final Object result = useNewInvoke ? ref.invoke(this,
                    $method_exec_14, new Object[] {string0},
                    2739834709957017623L) : null;
            if (!useNewInvoke) {
                // Index 14 selects exec(String).
                final java.rmi.server.RemoteCall call =
                    ref.newCall(this, operations, 14, interfaceHash);
                try {
                    final java.io.ObjectOutput out = call.getOutputStream();
                    // The String is marshalled as an object, so a null argument is sent as a null
                    // reference rather than failing here.
                    out.writeObject(string0);
                } catch (final java.io.IOException e) {
                    throw new java.rmi.MarshalException(
                            "error marshalling arguments", e);
                }
                ref.invoke(call);
                boolean $result;
                try {
                    final java.io.ObjectInput in = call.getInputStream();
                    // Reads the boolean reply directly from the stream.
                    $result = in.readBoolean();
                } catch (final java.io.IOException e) {
                    throw new java.rmi.UnmarshalException(
                            "error unmarshalling return", e);
                } finally {
                    ref.done(call);
                }
                return $result;
            } else {
                // Unboxes the reflective reply.
                return ((Boolean) result).booleanValue();
            }
        } catch (final RuntimeException e) {
            throw e;
        } catch (final java.rmi.RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 15 sends a WkspExportOptions and gets an ExportResults object back.
     */
    @Override
	public ExportResults export(final WkspExportOptions wkspexportoptions)
        throws java.rmi.RemoteException
    {
        try {
            // The options object goes into a one-element array for the reflective call.
            final Object result = useNewInvoke ? ref.invoke(this,
                    $method_export_15, new Object[] {wkspexportoptions},
                    7914114139058775165L) : null;
            if (!useNewInvoke) {
                // Index 15 is export(WkspExportOptions).
                final java.rmi.server.RemoteCall call =
                    ref.newCall(this, operations, 15, interfaceHash);
                try {
                    final java.io.ObjectOutput out = call.getOutputStream();
                    // The options object is serialized whole. If its class, or any object it
                    // refers to, is not Serializable, marshalling fails with MarshalException.
                    out.writeObject(wkspexportoptions);
                } catch (final java.io.IOException e) {
                    throw new java.rmi.MarshalException(
                            "error marshalling arguments", e);
                }
                ref.invoke(call);
                ExportResults $result;
                try {
                    final java.io.ObjectInput in = call.getInputStream();
                    // The ExportResults reply is deserialized and cast.
                    $result = (ExportResults) in.readObject();
                } catch (final java.io.IOException e) {
                    throw new java.rmi.UnmarshalException(
                            "error unmarshalling return", e);
                } catch (final java.lang.ClassNotFoundException e) {
                    throw new java.rmi.UnmarshalException(
                            "error unmarshalling return", e);
                } finally {
                    ref.done(call);
                }
                return $result;
            } else {
                // Casts the reflective result to ExportResults.
                return (ExportResults) result;
            }
        } catch (final RuntimeException e) {
            throw e;
        } catch (final java.rmi.RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 16 sends one String and gets an RmiWorkspace back. If the server returns an
     * exported object, the caller receives a stub, and calls on that stub also go remote.
     */
    @Override
	public RmiWorkspace getChildWorkspace(final java.lang.String string0)
        throws java.rmi.RemoteException
    {
        try {
            // The single String travels in the argument array with the method's hash.
            final Object result = useNewInvoke ? ref.invoke(this,
                    $method_getChildWorkspace_16, new Object[] {string0},
                    5425173508188901702L) : null;
            if (!useNewInvoke) {
                // Index 16 selects getChildWorkspace(String).
                final java.rmi.server.RemoteCall call =
                    ref.newCall(this, operations, 16, interfaceHash);
                try {
                    final java.io.ObjectOutput out = call.getOutputStream();
                    // Writes the String argument.
                    out.writeObject(string0);
                } catch (final java.io.IOException e) {
                    throw new java.rmi.MarshalException(
                            "error marshalling arguments", e);
                }
                ref.invoke(call);
                RmiWorkspace $result;
                try {
                    final java.io.ObjectInput in = call.getInputStream();
                    // readObject yields whatever the server marshalled; for an exported workspace
                    // that is a stub, which the cast to RmiWorkspace accepts.
                    $result = (RmiWorkspace) in.readObject();
                } catch (final java.io.IOException e) {
                    throw new java.rmi.UnmarshalException(
                            "error unmarshalling return", e);
                } catch (final java.lang.ClassNotFoundException e) {
                    throw new java.rmi.UnmarshalException(
                            "error unmarshalling return", e);
                } finally {
                    ref.done(call);
                }
                return $result;
            } else {
                // Casts the reflective result to the interface type.
                return (RmiWorkspace) result;
            }
        } catch (final RuntimeException e) {
            throw e;
        } catch (final java.rmi.RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 17 takes no arguments and returns a CoordinateInfo. Reflectively the cast result
     * is returned; on the stream path the object is read with readObject before done.
     */
    @Override
	public CoordinateInfo getCoordSys()
        throws java.rmi.RemoteException
    {
        try {
            // A null argument array and this method's hash are all the reflective call needs.
            final Object result = useNewInvoke ? ref.invoke(this,
                    $method_getCoordSys_17, null, 4733535224681928071L)
                    : null;
            if (!useNewInvoke) {
                // Index 17 is getCoordSys(); no arguments are written.
                final java.rmi.server.RemoteCall call =
                    ref.newCall(this, operations, 17, interfaceHash);
                ref.invoke(call);
                CoordinateInfo $result;
                try {
                    final java.io.ObjectInput in = call.getInputStream();
                    // Reads the CoordinateInfo reply and casts it.
                    $result = (CoordinateInfo) in.readObject();
                } catch (final java.io.IOException e) {
                    throw new java.rmi.UnmarshalException(
                            "error unmarshalling return", e);
                } catch (final java.lang.ClassNotFoundException e) {
                    throw new java.rmi.UnmarshalException(
                            "error unmarshalling return", e);
                } finally {
                    // Released in finally after the read.
                    ref.done(call);
                }
                return $result;
            } else {
                // Casts the reflective result.
                return (CoordinateInfo) result;
            }
        } catch (final RuntimeException e) {
            throw e;
        } catch (final java.rmi.RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 18 takes no arguments and returns a primitive long.
     */
    @Override
	public long getCurrentTime()
        throws java.rmi.RemoteException
    {
        try {
            // The reflective invoke returns the long reply boxed as a Long.
            final Object result = useNewInvoke ? ref.invoke(this,
                    $method_getCurrentTime_18, null, 193374839741874214L)
                    : null;
            if (!useNewInvoke) {
                // Index 18 selects getCurrentTime().
                final java.rmi.server.RemoteCall call =
                    ref.newCall(this, operations, 18, interfaceHash);
                ref.invoke(call);
                long $result;
                try {
                    final java.io.ObjectInput in = call.getInputStream();
                    // readLong reads eight bytes, matching a long written with the primitive
                    // writer on the server rather than an object.
                    $result = in.readLong();
                } catch (final java.io.IOException e) {
                    throw new java.rmi.UnmarshalException(
                            "error unmarshalling return", e);
                } finally {
                    ref.done(call);
                }
                return $result;
            } else {
                // Unboxes the Long. A null or non-Long result would throw a runtime exception,
                // which passes through unchanged.
                return ((Long) result).longValue();
            }
        } catch (final RuntimeException e) {
            throw e;
        } catch (final java.rmi.RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 19 takes no arguments and returns a RemoteWrapper, a type from this package, which
     * is read as an object.
     */
    @Override
	public RemoteWrapper getDSSFileManager()
        throws java.rmi.RemoteException
    {
        try {
            // Reflective call with no arguments.
            final Object result = useNewInvoke ? ref.invoke(this,
                    $method_getDSSFileManager_19, null, 5312532588901242755L)
                    : null;
            if (!useNewInvoke) {
                // Index 19 is getDSSFileManager().
                final java.rmi.server.RemoteCall call =
                    ref.newCall(this, operations, 19, interfaceHash);
                ref.invoke(call);
                RemoteWrapper $result;
                try {
                    final java.io.ObjectInput in = call.getInputStream();
                    // Cast to RemoteWrapper after deserialization.
                    $result = (RemoteWrapper) in.readObject();
                } catch (final java.io.IOException e) {
                    throw new java.rmi.UnmarshalException(
                            "error unmarshalling return", e);
                } catch (final java.lang.ClassNotFoundException e) {
                    throw new java.rmi.UnmarshalException(
                            "error unmarshalling return", e);
                } finally {
                    ref.done(call);
                }
                return $result;
            } else {
                // The reflective result is cast the same way.
                return (RemoteWrapper) result;
            }
        } catch (final RuntimeException e) {
            throw e;
        } catch (final java.rmi.RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 20 takes no arguments and returns an RmiDataListContainer, the same return type as
     * operation 11.
     */
    @Override
	public RmiDataListContainer getDataList()
        throws java.rmi.RemoteException
    {
        try {
            // This call uses its own Method field and hash, separate from
            // createDataListContainer's.
            final Object result = useNewInvoke ? ref.invoke(this,
                    $method_getDataList_20, null, -1758002723828580284L)
                    : null;
            if (!useNewInvoke) {
                // Index 20 selects getDataList(). Operation 11 returns the same type but is a
                // different entry.
                final java.rmi.server.RemoteCall call =
                    ref.newCall(this, operations, 20, interfaceHash);
                ref.invoke(call);
                RmiDataListContainer $result;
                try {
                    final java.io.ObjectInput in = call.getInputStream();
                    // Reads the object reply and casts it.
                    $result = (RmiDataListContainer) in.readObject();
                } catch (final java.io.IOException e) {
                    throw new java.rmi.UnmarshalException(
                            "error unmarshalling return", e);
                } catch (final java.lang.ClassNotFoundException e) {
                    throw new java.rmi.UnmarshalException(
                            "error unmarshalling return", e);
                } finally {
                    ref.done(call);
                }
                return $result;
            } else {
                // Casts the reflective result.
                return (RmiDataListContainer) result;
            }
        } catch (final RuntimeException e) {
            throw e;
        } catch (final java.rmi.RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 21 takes no arguments and returns a String. Reflectively the Object result is
     * cast. On the stream path invoke runs at once and the String is read back with readObject
     * before done releases the call.
     */
    @Override
	public java.lang.String getDescription()
        throws java.rmi.RemoteException
    {
        try {
            // A null argument array is sent with the getDescription hash.
            final Object result = useNewInvoke ? ref.invoke(this,
                    $method_getDescription_21, null, 6422245352532609268L)
                    : null;
            if (!useNewInvoke) {
                // Index 21 is getDescription().
                final java.rmi.server.RemoteCall call =
                    ref.newCall(this, operations, 21, interfaceHash);
                ref.invoke(call);
                java.lang.String $result;
                try {
                    final java.io.ObjectInput in = call.getInputStream();
                    // Strings come back through readObject, so a null reply stays null.
                    $result = (java.lang.String) in.readObject();
                } catch (final java.io.IOException e) {
                    throw new java.rmi.UnmarshalException(
                            "error unmarshalling return", e);
                } catch (final java.lang.ClassNotFoundException e) {
                    throw new java.rmi.UnmarshalException(
                            "error unmarshalling return", e);
                } finally {
                    ref.done(call);
                }
                return $result;
            } else {
                // Casts the reflective String result.
                return (java.lang.String) result;
            }
        } catch (final RuntimeException e) {
            throw e;
        } catch (final java.rmi.RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 22 takes no arguments and returns a String.
     */
    @Override
	public java.lang.String getError()
        throws java.rmi.RemoteException
    {
        try {
            // The reflective call carries no arguments.
            final Object result = useNewInvoke ? ref.invoke(this,
                    $method_getError_22, null, 336202968948245286L) : null;
            if (!useNewInvoke) {
                // Index 22 selects getError(), which is separate from the two-String setError at
                // 71.
                final java.rmi.server.RemoteCall call =
                    ref.newCall(this, operations, 22, interfaceHash);
                ref.invoke(call);
                java.lang.String $result;
                try {
                    final java.io.ObjectInput in = call.getInputStream();
                    // Reads the String reply as an object and casts it.
                    $result = (java.lang.String) in.readObject();
                } catch (final java.io.IOException e) {
                    throw new java.rmi.UnmarshalException(
                            "error unmarshalling return", e);
                } catch (final java.lang.ClassNotFoundException e) {
                    throw new java.rmi.UnmarshalException(
                            "error unmarshalling return", e);
                } finally {
                    ref.done(call);
                }
                return $result;
            } else {
                // Casts the reflective result.
                return (java.lang.String) result;
            }
        } catch (final RuntimeException e) {
            throw e;
        } catch (final java.rmi.RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 23 takes no arguments and returns a WorldRect.
     */
    @Override
	public WorldRect getExtents()
        throws java.rmi.RemoteException
    {
        try {
            // The reflective call carries no arguments.
            final Object result = useNewInvoke ? ref.invoke(this,
                    $method_getExtents_23, null, -1242358277900921627L)
                    : null;
            if (!useNewInvoke) {
                // Index 23 is getExtents().
                final java.rmi.server.RemoteCall call =
                    ref.newCall(this, operations, 23, interfaceHash);
                ref.invoke(call);
                WorldRect $result;
                try {
                    final java.io.ObjectInput in = call.getInputStream();
                    // Deserializes the WorldRect reply and casts it.
                    $result = (WorldRect) in.readObject();
                } catch (final java.io.IOException e) {
                    throw new java.rmi.UnmarshalException(
                            "error unmarshalling return", e);
                } catch (final java.lang.ClassNotFoundException e) {
                    throw new java.rmi.UnmarshalException(
                            "error unmarshalling return", e);
                } finally {
                    ref.done(call);
                }
                return $result;
            } else {
                // Casts the reflective result to WorldRect.
                return (WorldRect) result;
            }
        } catch (final RuntimeException e) {
            throw e;
        } catch (final java.rmi.RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 24 takes no arguments and returns an RmiFileManager.
     */
    @Override
	public RmiFileManager getFileManager()
        throws java.rmi.RemoteException
    {
        try {
            // The reflective call carries no arguments.
            final Object result = useNewInvoke ? ref.invoke(this,
                    $method_getFileManager_24, null, -4550150962096284958L)
                    : null;
            if (!useNewInvoke) {
                // Index 24 selects getFileManager().
                final java.rmi.server.RemoteCall call =
                    ref.newCall(this, operations, 24, interfaceHash);
                ref.invoke(call);
                RmiFileManager $result;
                try {
                    final java.io.ObjectInput in = call.getInputStream();
                    // Casts to RmiFileManager after readObject; an exported object arrives as a
                    // stub.
                    $result = (RmiFileManager) in.readObject();
                } catch (final java.io.IOException e) {
                    throw new java.rmi.UnmarshalException(
                            "error unmarshalling return", e);
                } catch (final java.lang.ClassNotFoundException e) {
                    throw new java.rmi.UnmarshalException(
                            "error unmarshalling return", e);
                } finally {
                    ref.done(call);
                }
                return $result;
            } else {
                // Casts the reflective result.
                return (RmiFileManager) result;
            }
        } catch (final RuntimeException e) {
            throw e;
        } catch (final java.rmi.RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 25 takes no arguments and returns a primitive int.
     */
    @Override
	public int getGmtOffset()
        throws java.rmi.RemoteException
    {
        try {
            // The reflective path receives the int boxed as an Integer.
            final Object result = useNewInvoke ? ref.invoke(this,
                    $method_getGmtOffset_25, null, 7598059590816326980L)
                    : null;
            if (!useNewInvoke) {
                // Index 25 is getGmtOffset().
                final java.rmi.server.RemoteCall call =
                    ref.newCall(this, operations, 25, interfaceHash);
                ref.invoke(call);
                int $result;
                try {
                    final java.io.ObjectInput in = call.getInputStream();
                    // readInt reads four bytes, matching a primitive int reply.
                    $result = in.readInt();
                } catch (final java.io.IOException e) {
                    throw new java.rmi.UnmarshalException(
                            "error unmarshalling return", e);
                } finally {
                    ref.done(call);
                }
                return $result;
            } else {
                // Unboxes the Integer returned on the reflective path.
                return ((Integer) result).intValue();
            }
        } catch (final RuntimeException e) {
            throw e;
        } catch (final java.rmi.RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 26 takes no arguments and returns a boolean.
     */
    @Override
	public boolean getGrowToExtents()
        throws java.rmi.RemoteException
    {
        try {
            // Reflective call with no arguments; the reply arrives as a Boolean.
            final Object result = useNewInvoke ? ref.invoke(this,
                    $method_getGrowToExtents_26, null, 5955303757554793284L)
                    : null;
            if (!useNewInvoke) {
                // Index 26 is getGrowToExtents(). Operation 73 has the same name with set in front
                // and takes a String and a boolean.
                final java.rmi.server.RemoteCall call =
                    ref.newCall(this, operations, 26, interfaceHash);
                ref.invoke(call);
                boolean $result;
                try {
                    final java.io.ObjectInput in = call.getInputStream();
                    // Reads the primitive boolean reply.
                    $result = in.readBoolean();
                } catch (final java.io.IOException e) {
                    throw new java.rmi.UnmarshalException(
                            "error unmarshalling return", e);
                } finally {
                    ref.done(call);
                }
                return $result;
            } else {
                // Unboxes the reflective reply.
                return ((Boolean) result).booleanValue();
            }
        } catch (final RuntimeException e) {
            throw e;
        } catch (final java.rmi.RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 27 takes no arguments and returns a String.
     */
    @Override
	public java.lang.String getIconQualityInformation()
        throws java.rmi.RemoteException
    {
        try {
            // The reflective call carries no arguments.
            final Object result = useNewInvoke ? ref.invoke(this,
                    $method_getIconQualityInformation_27, null,
                    -6615668099628413686L) : null;
            if (!useNewInvoke) {
                // Index 27 selects getIconQualityInformation().
                final java.rmi.server.RemoteCall call =
                    ref.newCall(this, operations, 27, interfaceHash);
                ref.invoke(call);
                java.lang.String $result;
                try {
                    final java.io.ObjectInput in = call.getInputStream();
                    // Casts the String reply after readObject.
                    $result = (java.lang.String) in.readObject();
                } catch (final java.io.IOException e) {
                    throw new java.rmi.UnmarshalException(
                            "error unmarshalling return", e);
                } catch (final java.lang.ClassNotFoundException e) {
                    throw new java.rmi.UnmarshalException(
                            "error unmarshalling return", e);
                } finally {
                    ref.done(call);
                }
                return $result;
            } else {
                // Casts the reflective result.
                return (java.lang.String) result;
            }
        } catch (final RuntimeException e) {
            throw e;
        } catch (final java.rmi.RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 28 takes no arguments and returns an Identifier.
     */
    @Override
	public Identifier getIdentifier()
        throws java.rmi.RemoteException
    {
        try {
            // The reflective call carries no arguments.
            final Object result = useNewInvoke ? ref.invoke(this,
                    $method_getIdentifier_28, null, -5084228725987738054L)
                    : null;
            if (!useNewInvoke) {
                // Index 28 is getIdentifier().
                final java.rmi.server.RemoteCall call =
                    ref.newCall(this, operations, 28, interfaceHash);
                ref.invoke(call);
                Identifier $result;
                try {
                    final java.io.ObjectInput in = call.getInputStream();
                    // Reads the Identifier reply and casts it.
                    $result = (Identifier) in.readObject();
                } catch (final java.io.IOException e) {
                    throw new java.rmi.UnmarshalException(
                            "error unmarshalling return", e);
                } catch (final java.lang.ClassNotFoundException e) {
                    throw new java.rmi.UnmarshalException(
                            "error unmarshalling return", e);
                } finally {
                    ref.done(call);
                }
                return $result;
            } else {
                // Casts the reflective result.
                return (Identifier) result;
            }
        } catch (final RuntimeException e) {
            throw e;
        } catch (final java.rmi.RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 29 takes no arguments and returns a String, which may be null because readObject
     * allows a null reply.
     */
    @Override
	public java.lang.String getLockedBy()
        throws java.rmi.RemoteException
    {
        try {
            // The reflective call carries no arguments.
            final Object result = useNewInvoke ? ref.invoke(this,
                    $method_getLockedBy_29, null, 5286113507560349541L)
                    : null;
            if (!useNewInvoke) {
                // Index 29 selects getLockedBy().
                final java.rmi.server.RemoteCall call =
                    ref.newCall(this, operations, 29, interfaceHash);
                ref.invoke(call);
                java.lang.String $result;
                try {
                    final java.io.ObjectInput in = call.getInputStream();
                    // Reads the String reply and casts it.
                    $result = (java.lang.String) in.readObject();
                } catch (final java.io.IOException e) {
                    throw new java.rmi.UnmarshalException(
                            "error unmarshalling return", e);
                } catch (final java.lang.ClassNotFoundException e) {
                    throw new java.rmi.UnmarshalException(
                            "error unmarshalling return", e);
                } finally {
                    ref.done(call);
                }
                return $result;
            } else {
                // Casts the reflective result.
                return (java.lang.String) result;
            }
        } catch (final RuntimeException e) {
            throw e;
        } catch (final java.rmi.RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 30 sends a String and an Identifier and gets a Manager back.
     */
    @Override
	public Manager getManager(final java.lang.String string0,
            final Identifier identifier)
        throws java.rmi.RemoteException
    {
        try {
            // String, then Identifier, in the argument array.
            final Object result = useNewInvoke ? ref.invoke(this,
                    $method_getManager_30, new Object[] {string0, identifier},
                    781421558982788308L) : null;
            if (!useNewInvoke) {
                // Index 30 is getManager(String, Identifier).
                final java.rmi.server.RemoteCall call =
                    ref.newCall(this, operations, 30, interfaceHash);
                try {
                    final java.io.ObjectOutput out = call.getOutputStream();
                    out.writeObject(string0);
                    // The Identifier follows the String on the stream, in declared order.
                    out.writeObject(identifier);
                } catch (final java.io.IOException e) {
                    throw new java.rmi.MarshalException(
                            "error marshalling arguments", e);
                }
                ref.invoke(call);
                Manager $result;
                try {
                    final java.io.ObjectInput in = call.getInputStream();
                    // Reads the Manager reply and casts it.
                    $result = (Manager) in.readObject();
                } catch (final java.io.IOException e) {
                    throw new java.rmi.UnmarshalException(
                            "error unmarshalling return", e);
                } catch (final java.lang.ClassNotFoundException e) {
                    throw new java.rmi.UnmarshalException(
                            "error unmarshalling return", e);
                } finally {
                    ref.done(call);
                }
                return $result;
            } else {
                // Casts the reflective result to Manager.
                return (Manager) result;
            }
        } catch (final RuntimeException e) {
            throw e;
        } catch (final java.rmi.RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 31 takes no arguments and returns a java.util.List without generics, so the
     * element types are not checked here.
     */
    @Override
	public java.util.List getManagerOrder()
        throws java.rmi.RemoteException
    {
        try {
            // The reflective call carries no arguments.
            final Object result = useNewInvoke ? ref.invoke(this,
                    $method_getManagerOrder_31, null, 2513453411692680872L)
                    : null;
            if (!useNewInvoke) {
                // Index 31 selects getManagerOrder().
                final java.rmi.server.RemoteCall call =
                    ref.newCall(this, operations, 31, interfaceHash);
                ref.invoke(call);
                java.util.List $result;
                try {
                    final java.io.ObjectInput in = call.getInputStream();
                    // The list's concrete class and every element in it must deserialize on this
                    // side, or the read fails with UnmarshalException.
                    $result = (java.util.List) in.readObject();
                } catch (final java.io.IOException e) {
                    throw new java.rmi.UnmarshalException(
                            "error unmarshalling return", e);
                } catch (final java.lang.ClassNotFoundException e) {
                    throw new java.rmi.UnmarshalException(
                            "error unmarshalling return", e);
                } finally {
                    ref.done(call);
                }
                return $result;
            } else {
                // Casts the reflective result to List.
                return (java.util.List) result;
            }
        } catch (final RuntimeException e) {
            throw e;
        } catch (final java.rmi.RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 32 takes no arguments and returns a ManagerProxyList.
     */
    @Override
	public ManagerProxyList getManagers()
        throws java.rmi.RemoteException
    {
        try {
            // The reflective call carries no arguments.
            final Object result = useNewInvoke ? ref.invoke(this,
                    $method_getManagers_32, null, -8230371763325241389L)
                    : null;
            if (!useNewInvoke) {
                // Index 32 is getManagers().
                final java.rmi.server.RemoteCall call =
                    ref.newCall(this, operations, 32, interfaceHash);
                ref.invoke(call);
                ManagerProxyList $result;
                try {
                    final java.io.ObjectInput in = call.getInputStream();
                    // Reads the ManagerProxyList reply and casts it.
                    $result = (ManagerProxyList) in.readObject();
                } catch (final java.io.IOException e) {
                    throw new java.rmi.UnmarshalException(
                            "error unmarshalling return", e);
                } catch (final java.lang.ClassNotFoundException e) {
                    throw new java.rmi.UnmarshalException(
                            "error unmarshalling return", e);
                } finally {
                    ref.done(call);
                }
                return $result;
            } else {
                // Casts the reflective result.
                return (ManagerProxyList) result;
            }
        } catch (final RuntimeException e) {
            throw e;
        } catch (final java.rmi.RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 33 sends one Identifier and gets a primitive long back.
     */
    @Override
	public long getManagersModifiedTime(final Identifier identifier)
        throws java.rmi.RemoteException
    {
        try {
            // The single Identifier is the only entry in the argument array.
            final Object result = useNewInvoke ? ref.invoke(this,
                    $method_getManagersModifiedTime_33,
                    new Object[] {identifier}, -2841202757042715258L) : null;
            if (!useNewInvoke) {
                // Index 33 selects getManagersModifiedTime(Identifier).
                final java.rmi.server.RemoteCall call =
                    ref.newCall(this, operations, 33, interfaceHash);
                try {
                    final java.io.ObjectOutput out = call.getOutputStream();
                    // Writes the Identifier argument.
                    out.writeObject(identifier);
                } catch (final java.io.IOException e) {
                    throw new java.rmi.MarshalException(
                            "error marshalling arguments", e);
                }
                ref.invoke(call);
                long $result;
                try {
                    final java.io.ObjectInput in = call.getInputStream();
                    // readLong for the primitive long result.
                    $result = in.readLong();
                } catch (final java.io.IOException e) {
                    throw new java.rmi.UnmarshalException(
                            "error unmarshalling return", e);
                } finally {
                    ref.done(call);
                }
                return $result;
            } else {
                // Unboxes the Long from the reflective reply.
                return ((Long) result).longValue();
            }
        } catch (final RuntimeException e) {
            throw e;
        } catch (final java.rmi.RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 34 takes no arguments and returns a java.util.Vector without generics.
     */
    @Override
	public java.util.Vector getMaps()
        throws java.rmi.RemoteException
    {
        try {
            // The reflective call carries no arguments.
            final Object result = useNewInvoke ? ref.invoke(this,
                    $method_getMaps_34, null, -5065196026583124487L) : null;
            if (!useNewInvoke) {
                // Index 34 is getMaps().
                final java.rmi.server.RemoteCall call =
                    ref.newCall(this, operations, 34, interfaceHash);
                ref.invoke(call);
                java.util.Vector $result;
                try {
                    final java.io.ObjectInput in = call.getInputStream();
                    // Reads the Vector reply and casts it; its elements are not checked.
                    $result = (java.util.Vector) in.readObject();
                } catch (final java.io.IOException e) {
                    throw new java.rmi.UnmarshalException(
                            "error unmarshalling return", e);
                } catch (final java.lang.ClassNotFoundException e) {
                    throw new java.rmi.UnmarshalException(
                            "error unmarshalling return", e);
                } finally {
                    ref.done(call);
                }
                return $result;
            } else {
                // Casts the reflective result.
                return (java.util.Vector) result;
            }
        } catch (final RuntimeException e) {
            throw e;
        } catch (final java.rmi.RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 35 sends one String and gets a Vector without generics back.
     */
    @Override
	public java.util.Vector getModelInputPathnames(
            final java.lang.String string0)
        throws java.rmi.RemoteException
    {
        try {
            // The single String goes in the argument array.
            final Object result = useNewInvoke ? ref.invoke(this,
                    $method_getModelInputPathnames_35, new Object[] {string0},
                    -6476035789843537804L) : null;
            if (!useNewInvoke) {
                // Index 35 selects getModelInputPathnames(String).
                final java.rmi.server.RemoteCall call =
                    ref.newCall(this, operations, 35, interfaceHash);
                try {
                    final java.io.ObjectOutput out = call.getOutputStream();
                    // Writes the single String argument.
                    out.writeObject(string0);
                } catch (final java.io.IOException e) {
                    throw new java.rmi.MarshalException(
                            "error marshalling arguments", e);
                }
                ref.invoke(call);
                java.util.Vector $result;
                try {
                    final java.io.ObjectInput in = call.getInputStream();
                    // Reads the Vector reply and casts it.
                    $result = (java.util.Vector) in.readObject();
                } catch (final java.io.IOException e) {
                    throw new java.rmi.UnmarshalException(
                            "error unmarshalling return", e);
                } catch (final java.lang.ClassNotFoundException e) {
                    throw new java.rmi.UnmarshalException(
                            "error unmarshalling return", e);
                } finally {
                    ref.done(call);
                }
                return $result;
            } else {
                // Casts the reflective result.
                return (java.util.Vector) result;
            }
        } catch (final RuntimeException e) {
            throw e;
        } catch (final java.rmi.RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 36 takes no arguments and returns a String.
     */
    @Override
	public java.lang.String getName()
        throws java.rmi.RemoteException
    {
        try {
            // The reflective call carries no arguments.
            final Object result = useNewInvoke ? ref.invoke(this,
                    $method_getName_36, null, 6317137956467216454L) : null;
            if (!useNewInvoke) {
                // Index 36 is getName().
                final java.rmi.server.RemoteCall call =
                    ref.newCall(this, operations, 36, interfaceHash);
                ref.invoke(call);
                java.lang.String $result;
                try {
                    final java.io.ObjectInput in = call.getInputStream();
                    // Reads the String reply and casts it.
                    $result = (java.lang.String) in.readObject();
                } catch (final java.io.IOException e) {
                    throw new java.rmi.UnmarshalException(
                            "error unmarshalling return", e);
                } catch (final java.lang.ClassNotFoundException e) {
                    throw new java.rmi.UnmarshalException(
                            "error unmarshalling return", e);
                } finally {
                    ref.done(call);
                }
                return $result;
            } else {
                // Casts the reflective result.
                return (java.lang.String) result;
            }
        } catch (final RuntimeException e) {
            throw e;
        } catch (final java.rmi.RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 37 takes no arguments and returns a primitive int.
     */
    @Override
	public int getNextManagerIndex()
        throws java.rmi.RemoteException
    {
        try {
            // The reply arrives boxed as an Integer on this path.
            final Object result = useNewInvoke ? ref.invoke(this,
                    $method_getNextManagerIndex_37, null, -1974581817603046555L)
                    : null;
            if (!useNewInvoke) {
                // Index 37 selects getNextManagerIndex().
                final java.rmi.server.RemoteCall call =
                    ref.newCall(this, operations, 37, interfaceHash);
                ref.invoke(call);
                int $result;
                try {
                    final java.io.ObjectInput in = call.getInputStream();
                    // readInt for the int reply.
                    $result = in.readInt();
                } catch (final java.io.IOException e) {
                    throw new java.rmi.UnmarshalException(
                            "error unmarshalling return", e);
                } finally {
                    ref.done(call);
                }
                return $result;
            } else {
                // Unboxes the Integer on the reflective path.
                return ((Integer) result).intValue();
            }
        } catch (final RuntimeException e) {
            throw e;
        } catch (final java.rmi.RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 38 takes no arguments and returns a Vector without generics.
     */
    @Override
	public java.util.Vector getOpenChildWorkspaces()
        throws java.rmi.RemoteException
    {
        try {
            // The reflective call carries no arguments.
            final Object result = useNewInvoke ? ref.invoke(this,
                    $method_getOpenChildWorkspaces_38, null,
                    3466447994735525349L) : null;
            if (!useNewInvoke) {
                // Index 38 is getOpenChildWorkspaces().
                final java.rmi.server.RemoteCall call =
                    ref.newCall(this, operations, 38, interfaceHash);
                ref.invoke(call);
                java.util.Vector $result;
                try {
                    final java.io.ObjectInput in = call.getInputStream();
                    // Deserializes the Vector; under normal RMI unmarshalling, any exported
                    // objects inside it arrive as stubs.
                    $result = (java.util.Vector) in.readObject();
                } catch (final java.io.IOException e) {
                    throw new java.rmi.UnmarshalException(
                            "error unmarshalling return", e);
                } catch (final java.lang.ClassNotFoundException e) {
                    throw new java.rmi.UnmarshalException(
                            "error unmarshalling return", e);
                } finally {
                    ref.done(call);
                }
                return $result;
            } else {
                // Casts the reflective result.
                return (java.util.Vector) result;
            }
        } catch (final RuntimeException e) {
            throw e;
        } catch (final java.rmi.RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 39 takes no arguments and returns a String.
     */
    @Override
	public java.lang.String getParentTitleName()
        throws java.rmi.RemoteException
    {
        try {
            // The reflective call carries no arguments.
            final Object result = useNewInvoke ? ref.invoke(this,
                    $method_getParentTitleName_39, null, -5289720497765072677L)
                    : null;
            if (!useNewInvoke) {
                // Index 39 selects getParentTitleName().
                final java.rmi.server.RemoteCall call =
                    ref.newCall(this, operations, 39, interfaceHash);
                ref.invoke(call);
                java.lang.String $result;
                try {
                    final java.io.ObjectInput in = call.getInputStream();
                    // Reads the String reply and casts it.
                    $result = (java.lang.String) in.readObject();
                } catch (final java.io.IOException e) {
                    throw new java.rmi.UnmarshalException(
                            "error unmarshalling return", e);
                } catch (final java.lang.ClassNotFoundException e) {
                    throw new java.rmi.UnmarshalException(
                            "error unmarshalling return", e);
                } finally {
                    ref.done(call);
                }
                return $result;
            } else {
                // Casts the reflective result.
                return (java.lang.String) result;
            }
        } catch (final RuntimeException e) {
            throw e;
        } catch (final java.rmi.RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 40 sends one String and gets one String back.
     */
    @Override
	public java.lang.String getProperty(final java.lang.String string0)
        throws java.rmi.RemoteException
    {
        try {
            // The single String goes in the argument array.
            final Object result = useNewInvoke ? ref.invoke(this,
                    $method_getProperty_40, new Object[] {string0},
                    77249282285080913L) : null;
            if (!useNewInvoke) {
                // Index 40 is getProperty(String).
                final java.rmi.server.RemoteCall call =
                    ref.newCall(this, operations, 40, interfaceHash);
                try {
                    final java.io.ObjectOutput out = call.getOutputStream();
                    // Writes the single String argument as an object.
                    out.writeObject(string0);
                } catch (final java.io.IOException e) {
                    throw new java.rmi.MarshalException(
                            "error marshalling arguments", e);
                }
                ref.invoke(call);
                java.lang.String $result;
                try {
                    final java.io.ObjectInput in = call.getInputStream();
                    // Reads the String reply and casts it.
                    $result = (java.lang.String) in.readObject();
                } catch (final java.io.IOException e) {
                    throw new java.rmi.UnmarshalException(
                            "error unmarshalling return", e);
                } catch (final java.lang.ClassNotFoundException e) {
                    throw new java.rmi.UnmarshalException(
                            "error unmarshalling return", e);
                } finally {
                    ref.done(call);
                }
                return $result;
            } else {
                // Casts the reflective result.
                return (java.lang.String) result;
            }
        } catch (final RuntimeException e) {
            throw e;
        } catch (final java.rmi.RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 41 sends one String and gets a String back, the same shape as operations 40 and
     * 56.
     */
    @Override
	public java.lang.String getRelativePath(final java.lang.String string0)
        throws java.rmi.RemoteException
    {
        try {
            // Its own Method field and hash keep this call apart from the other String-to-String
            // operations.
            final Object result = useNewInvoke ? ref.invoke(this,
                    $method_getRelativePath_41, new Object[] {string0},
                    -137122826806963108L) : null;
            if (!useNewInvoke) {
                // Index 41 selects getRelativePath(String).
                final java.rmi.server.RemoteCall call =
                    ref.newCall(this, operations, 41, interfaceHash);
                try {
                    final java.io.ObjectOutput out = call.getOutputStream();
                    // Writes the String argument.
                    out.writeObject(string0);
                } catch (final java.io.IOException e) {
                    throw new java.rmi.MarshalException(
                            "error marshalling arguments", e);
                }
                ref.invoke(call);
                java.lang.String $result;
                try {
                    final java.io.ObjectInput in = call.getInputStream();
                    // Reads the String reply and casts it.
                    $result = (java.lang.String) in.readObject();
                } catch (final java.io.IOException e) {
                    throw new java.rmi.UnmarshalException(
                            "error unmarshalling return", e);
                } catch (final java.lang.ClassNotFoundException e) {
                    throw new java.rmi.UnmarshalException(
                            "error unmarshalling return", e);
                } finally {
                    ref.done(call);
                }
                return $result;
            } else {
                // Casts the reflective result.
                return (java.lang.String) result;
            }
        } catch (final RuntimeException e) {
            throw e;
        } catch (final java.rmi.RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 42 sends three Strings and gets a Vector without generics back.
     */
    @Override
	public java.util.Vector getRemoteFileIDList(
            final java.lang.String string0, final java.lang.String string1,
            final java.lang.String string2)
        throws java.rmi.RemoteException
    {
        try {
            // The three Strings go into the array in parameter order.
            final Object result = useNewInvoke ? ref.invoke(this,
                    $method_getRemoteFileIDList_42,
                    new Object[] {string0, string1, string2},
                    3903895663090815372L) : null;
            if (!useNewInvoke) {
                // Index 42 is getRemoteFileIDList(String, String, String).
                final java.rmi.server.RemoteCall call =
                    ref.newCall(this, operations, 42, interfaceHash);
                try {
                    final java.io.ObjectOutput out = call.getOutputStream();
                    // With three arguments of the same type, write order alone tells the server
                    // which String is which.
                    out.writeObject(string0);
                    out.writeObject(string1);
                    out.writeObject(string2);
                } catch (final java.io.IOException e) {
                    throw new java.rmi.MarshalException(
                            "error marshalling arguments", e);
                }
                ref.invoke(call);
                java.util.Vector $result;
                try {
                    final java.io.ObjectInput in = call.getInputStream();
                    // Reads the Vector reply and casts it.
                    $result = (java.util.Vector) in.readObject();
                } catch (final java.io.IOException e) {
                    throw new java.rmi.UnmarshalException(
                            "error unmarshalling return", e);
                } catch (final java.lang.ClassNotFoundException e) {
                    throw new java.rmi.UnmarshalException(
                            "error unmarshalling return", e);
                } finally {
                    ref.done(call);
                }
                return $result;
            } else {
                // Casts the reflective result.
                return (java.util.Vector) result;
            }
        } catch (final RuntimeException e) {
            throw e;
        } catch (final java.rmi.RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 43 takes no arguments and returns a String; setStreamAlignmentUnits is the
     * separate operation 80.
     */
    @Override
	public java.lang.String getStreamAlignmentUnits()
        throws java.rmi.RemoteException
    {
        try {
            // The reflective call carries no arguments.
            final Object result = useNewInvoke ? ref.invoke(this,
                    $method_getStreamAlignmentUnits_43, null,
                    -2420822863904078011L) : null;
            if (!useNewInvoke) {
                // Index 43 selects getStreamAlignmentUnits().
                final java.rmi.server.RemoteCall call =
                    ref.newCall(this, operations, 43, interfaceHash);
                ref.invoke(call);
                java.lang.String $result;
                try {
                    final java.io.ObjectInput in = call.getInputStream();
                    // Reads the String reply and casts it.
                    $result = (java.lang.String) in.readObject();
                } catch (final java.io.IOException e) {
                    throw new java.rmi.UnmarshalException(
                            "error unmarshalling return", e);
                } catch (final java.lang.ClassNotFoundException e) {
                    throw new java.rmi.UnmarshalException(
                            "error unmarshalling return", e);
                } finally {
                    ref.done(call);
                }
                return $result;
            } else {
                // Casts the reflective result.
                return (java.lang.String) result;
            }
        } catch (final RuntimeException e) {
            throw e;
        } catch (final java.rmi.RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 44 takes no arguments and returns a java.util.TimeZone object.
     */
    @Override
	public java.util.TimeZone getTimeZone()
        throws java.rmi.RemoteException
    {
        try {
            // The reflective call carries no arguments.
            final Object result = useNewInvoke ? ref.invoke(this,
                    $method_getTimeZone_44, null, 7274813919905420205L)
                    : null;
            if (!useNewInvoke) {
                // Index 44 is getTimeZone().
                final java.rmi.server.RemoteCall call =
                    ref.newCall(this, operations, 44, interfaceHash);
                ref.invoke(call);
                java.util.TimeZone $result;
                try {
                    final java.io.ObjectInput in = call.getInputStream();
                    // TimeZone is Serializable in the standard library, so it is read back like
                    // any other object and cast.
                    $result = (java.util.TimeZone) in.readObject();
                } catch (final java.io.IOException e) {
                    throw new java.rmi.UnmarshalException(
                            "error unmarshalling return", e);
                } catch (final java.lang.ClassNotFoundException e) {
                    throw new java.rmi.UnmarshalException(
                            "error unmarshalling return", e);
                } finally {
                    ref.done(call);
                }
                return $result;
            } else {
                // Casts the reflective result.
                return (java.util.TimeZone) result;
            }
        } catch (final RuntimeException e) {
            throw e;
        } catch (final java.rmi.RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 45 takes no arguments and returns a String.
     */
    @Override
	public java.lang.String getTitleName()
        throws java.rmi.RemoteException
    {
        try {
            // The reflective call carries no arguments.
            final Object result = useNewInvoke ? ref.invoke(this,
                    $method_getTitleName_45, null, -6615664742844254279L)
                    : null;
            if (!useNewInvoke) {
                // Index 45 selects getTitleName().
                final java.rmi.server.RemoteCall call =
                    ref.newCall(this, operations, 45, interfaceHash);
                ref.invoke(call);
                java.lang.String $result;
                try {
                    final java.io.ObjectInput in = call.getInputStream();
                    // Reads the String reply and casts it.
                    $result = (java.lang.String) in.readObject();
                } catch (final java.io.IOException e) {
                    throw new java.rmi.UnmarshalException(
                            "error unmarshalling return", e);
                } catch (final java.lang.ClassNotFoundException e) {
                    throw new java.rmi.UnmarshalException(
                            "error unmarshalling return", e);
                } finally {
                    ref.done(call);
                }
                return $result;
            } else {
                // Casts the reflective result.
                return (java.lang.String) result;
            }
        } catch (final RuntimeException e) {
            throw e;
        } catch (final java.rmi.RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 46 takes no arguments and returns a primitive int.
     */
    @Override
	public int getUnitSystem()
        throws java.rmi.RemoteException
    {
        try {
            // The reply comes back boxed as an Integer on this path.
            final Object result = useNewInvoke ? ref.invoke(this,
                    $method_getUnitSystem_46, null, -4178119653050966808L)
                    : null;
            if (!useNewInvoke) {
                // Index 46 is getUnitSystem().
                final java.rmi.server.RemoteCall call =
                    ref.newCall(this, operations, 46, interfaceHash);
                ref.invoke(call);
                int $result;
                try {
                    final java.io.ObjectInput in = call.getInputStream();
                    // readInt for the int reply.
                    $result = in.readInt();
                } catch (final java.io.IOException e) {
                    throw new java.rmi.UnmarshalException(
                            "error unmarshalling return", e);
                } finally {
                    ref.done(call);
                }
                return $result;
            } else {
                // Unboxes the Integer returned by the reflective call.
                return ((Integer) result).intValue();
            }
        } catch (final RuntimeException e) {
            throw e;
        } catch (final java.rmi.RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 47 takes no arguments and returns a String.
     */
    @Override
	public java.lang.String getUrl()
        throws java.rmi.RemoteException
    {
        try {
            // The reflective call carries no arguments.
            final Object result = useNewInvoke ? ref.invoke(this,
                    $method_getUrl_47, null, -3916922505016776705L) : null;
            if (!useNewInvoke) {
                // Index 47 selects getUrl().
                final java.rmi.server.RemoteCall call =
                    ref.newCall(this, operations, 47, interfaceHash);
                ref.invoke(call);
                java.lang.String $result;
                try {
                    final java.io.ObjectInput in = call.getInputStream();
                    // Reads the String reply and casts it.
                    $result = (java.lang.String) in.readObject();
                } catch (final java.io.IOException e) {
                    throw new java.rmi.UnmarshalException(
                            "error unmarshalling return", e);
                } catch (final java.lang.ClassNotFoundException e) {
                    throw new java.rmi.UnmarshalException(
                            "error unmarshalling return", e);
                } finally {
                    ref.done(call);
                }
                return $result;
            } else {
                // Casts the reflective result.
                return (java.lang.String) result;
            }
        } catch (final RuntimeException e) {
            throw e;
        } catch (final java.rmi.RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 48 takes no arguments and returns a Vector without generics.
     */
    @Override
	public java.util.Vector getUsers()
        throws java.rmi.RemoteException
    {
        try {
            // The reflective call carries no arguments.
            final Object result = useNewInvoke ? ref.invoke(this,
                    $method_getUsers_48, null, 6701517281936087850L) : null;
            if (!useNewInvoke) {
                // Index 48 is getUsers().
                final java.rmi.server.RemoteCall call =
                    ref.newCall(this, operations, 48, interfaceHash);
                ref.invoke(call);
                java.util.Vector $result;
                try {
                    final java.io.ObjectInput in = call.getInputStream();
                    // Reads the Vector reply and casts it.
                    $result = (java.util.Vector) in.readObject();
                } catch (final java.io.IOException e) {
                    throw new java.rmi.UnmarshalException(
                            "error unmarshalling return", e);
                } catch (final java.lang.ClassNotFoundException e) {
                    throw new java.rmi.UnmarshalException(
                            "error unmarshalling return", e);
                } finally {
                    ref.done(call);
                }
                return $result;
            } else {
                // Casts the reflective result.
                return (java.util.Vector) result;
            }
        } catch (final RuntimeException e) {
            throw e;
        } catch (final java.rmi.RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 49 takes no arguments and returns a String.
     */
    @Override
	public java.lang.String getWorkspaceFile()
        throws java.rmi.RemoteException
    {
        try {
            // The reflective call carries no arguments.
            final Object result = useNewInvoke ? ref.invoke(this,
                    $method_getWorkspaceFile_49, null, -185146402110256257L)
                    : null;
            if (!useNewInvoke) {
                // Index 49 selects getWorkspaceFile().
                final java.rmi.server.RemoteCall call =
                    ref.newCall(this, operations, 49, interfaceHash);
                ref.invoke(call);
                java.lang.String $result;
                try {
                    final java.io.ObjectInput in = call.getInputStream();
                    // Reads the String reply and casts it.
                    $result = (java.lang.String) in.readObject();
                } catch (final java.io.IOException e) {
                    throw new java.rmi.UnmarshalException(
                            "error unmarshalling return", e);
                } catch (final java.lang.ClassNotFoundException e) {
                    throw new java.rmi.UnmarshalException(
                            "error unmarshalling return", e);
                } finally {
                    ref.done(call);
                }
                return $result;
            } else {
                // Casts the reflective result.
                return (java.lang.String) result;
            }
        } catch (final RuntimeException e) {
            throw e;
        } catch (final java.rmi.RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 50 takes no arguments and returns a String.
     */
    @Override
	public java.lang.String getWorkspacePath()
        throws java.rmi.RemoteException
    {
        try {
            // The reflective call carries no arguments.
            final Object result = useNewInvoke ? ref.invoke(this,
                    $method_getWorkspacePath_50, null, -7406516271249527296L)
                    : null;
            if (!useNewInvoke) {
                // Index 50 is getWorkspacePath().
                final java.rmi.server.RemoteCall call =
                    ref.newCall(this, operations, 50, interfaceHash);
                ref.invoke(call);
                java.lang.String $result;
                try {
                    final java.io.ObjectInput in = call.getInputStream();
                    // Reads the String reply and casts it.
                    $result = (java.lang.String) in.readObject();
                } catch (final java.io.IOException e) {
                    throw new java.rmi.UnmarshalException(
                            "error unmarshalling return", e);
                } catch (final java.lang.ClassNotFoundException e) {
                    throw new java.rmi.UnmarshalException(
                            "error unmarshalling return", e);
                } finally {
                    ref.done(call);
                }
                return $result;
            } else {
                // Casts the reflective result.
                return (java.lang.String) result;
            }
        } catch (final RuntimeException e) {
            throw e;
        } catch (final java.rmi.RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 51 takes no arguments and returns a String.
     */
    @Override
	public java.lang.String getWorkspaceType()
        throws java.rmi.RemoteException
    {
        try {
            // The reflective call carries no arguments.
            final Object result = useNewInvoke ? ref.invoke(this,
                    $method_getWorkspaceType_51, null, 1681989045235167470L)
                    : null;
            if (!useNewInvoke) {
                // Index 51 selects getWorkspaceType().
                final java.rmi.server.RemoteCall call =
                    ref.newCall(this, operations, 51, interfaceHash);
                ref.invoke(call);
                java.lang.String $result;
                try {
                    final java.io.ObjectInput in = call.getInputStream();
                    // Reads the String reply and casts it.
                    $result = (java.lang.String) in.readObject();
                } catch (final java.io.IOException e) {
                    throw new java.rmi.UnmarshalException(
                            "error unmarshalling return", e);
                } catch (final java.lang.ClassNotFoundException e) {
                    throw new java.rmi.UnmarshalException(
                            "error unmarshalling return", e);
                } finally {
                    ref.done(call);
                }
                return $result;
            } else {
                // Casts the reflective result.
                return (java.lang.String) result;
            }
        } catch (final RuntimeException e) {
            throw e;
        } catch (final java.rmi.RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 52 sends one String and gets a boolean back.
     */
    @Override
	public boolean isFullPath(final java.lang.String string0)
        throws java.rmi.RemoteException
    {
        try {
            // The single String goes in the argument array.
            final Object result = useNewInvoke ? ref.invoke(this,
                    $method_isFullPath_52, new Object[] {string0},
                    5427398178676787568L) : null;
            if (!useNewInvoke) {
                // Index 52 is isFullPath(String).
                final java.rmi.server.RemoteCall call =
                    ref.newCall(this, operations, 52, interfaceHash);
                try {
                    final java.io.ObjectOutput out = call.getOutputStream();
                    // Writes the String argument.
                    out.writeObject(string0);
                } catch (final java.io.IOException e) {
                    throw new java.rmi.MarshalException(
                            "error marshalling arguments", e);
                }
                ref.invoke(call);
                boolean $result;
                try {
                    final java.io.ObjectInput in = call.getInputStream();
                    // Reads the primitive boolean reply.
                    $result = in.readBoolean();
                } catch (final java.io.IOException e) {
                    throw new java.rmi.UnmarshalException(
                            "error unmarshalling return", e);
                } finally {
                    ref.done(call);
                }
                return $result;
            } else {
                // Unboxes the reflective Boolean.
                return ((Boolean) result).booleanValue();
            }
        } catch (final RuntimeException e) {
            throw e;
        } catch (final java.rmi.RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 53, the one-argument list overload, sends one String and gets a String array back.
     */
    @Override
	public java.lang.String[] list(final java.lang.String string0)
        throws java.rmi.RemoteException
    {
        try {
            // $method_list_53 is the one-String overload. $method_list_54 here would not match the
            // one-element argument array.
            final Object result = useNewInvoke ? ref.invoke(this,
                    $method_list_53, new Object[] {string0},
                    -6602527087915450038L) : null;
            if (!useNewInvoke) {
                // Index 53 selects the one-String list descriptor; 54 is the two-String one.
                final java.rmi.server.RemoteCall call =
                    ref.newCall(this, operations, 53, interfaceHash);
                try {
                    final java.io.ObjectOutput out = call.getOutputStream();
                    // Writes the single String argument.
                    out.writeObject(string0);
                } catch (final java.io.IOException e) {
                    throw new java.rmi.MarshalException(
                            "error marshalling arguments", e);
                }
                ref.invoke(call);
                java.lang.String[] $result;
                try {
                    final java.io.ObjectInput in = call.getInputStream();
                    // A String[] is an object on the wire, so it is read with readObject and cast
                    // to the array type.
                    $result = (java.lang.String[]) in.readObject();
                } catch (final java.io.IOException e) {
                    throw new java.rmi.UnmarshalException(
                            "error unmarshalling return", e);
                } catch (final java.lang.ClassNotFoundException e) {
                    throw new java.rmi.UnmarshalException(
                            "error unmarshalling return", e);
                } finally {
                    ref.done(call);
                }
                return $result;
            } else {
                // Applies the array cast to the reflective result.
                return (java.lang.String[]) result;
            }
        } catch (final RuntimeException e) {
            throw e;
        } catch (final java.rmi.RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 54, the two-argument list overload, sends two Strings and gets a String array
     * back.
     */
    @Override
	public java.lang.String[] list(final java.lang.String string0,
            final java.lang.String string1)
        throws java.rmi.RemoteException
    {
        try {
            // Both Strings, in parameter order, with the hash of the two-String overload.
            final Object result = useNewInvoke ? ref.invoke(this,
                    $method_list_54, new Object[] {string0, string1},
                    -1012913575507064581L) : null;
            if (!useNewInvoke) {
                // Index 54 is list(String, String).
                final java.rmi.server.RemoteCall call =
                    ref.newCall(this, operations, 54, interfaceHash);
                try {
                    final java.io.ObjectOutput out = call.getOutputStream();
                    // Both Strings are written in parameter order.
                    out.writeObject(string0);
                    out.writeObject(string1);
                } catch (final java.io.IOException e) {
                    throw new java.rmi.MarshalException(
                            "error marshalling arguments", e);
                }
                ref.invoke(call);
                java.lang.String[] $result;
                try {
                    final java.io.ObjectInput in = call.getInputStream();
                    // Reads the String array reply and casts it.
                    $result = (java.lang.String[]) in.readObject();
                } catch (final java.io.IOException e) {
                    throw new java.rmi.UnmarshalException(
                            "error unmarshalling return", e);
                } catch (final java.lang.ClassNotFoundException e) {
                    throw new java.rmi.UnmarshalException(
                            "error unmarshalling return", e);
                } finally {
                    ref.done(call);
                }
                return $result;
            } else {
                // Casts the reflective result to String[].
                return (java.lang.String[]) result;
            }
        } catch (final RuntimeException e) {
            throw e;
        } catch (final java.rmi.RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 55 takes no arguments and returns a String obtained from the server rather than
     * computed by this stub.
     */
    @Override
	public java.lang.String lnSeparator()
        throws java.rmi.RemoteException
    {
        try {
            // The reflective call carries no arguments.
            final Object result = useNewInvoke ? ref.invoke(this,
                    $method_lnSeparator_55, null, 7297370105066904980L) : null;
            if (!useNewInvoke) {
                // Index 55 selects lnSeparator().
                final java.rmi.server.RemoteCall call =
                    ref.newCall(this, operations, 55, interfaceHash);
                ref.invoke(call);
                java.lang.String $result;
                try {
                    final java.io.ObjectInput in = call.getInputStream();
                    // Reads the String reply and casts it.
                    $result = (java.lang.String) in.readObject();
                } catch (final java.io.IOException e) {
                    throw new java.rmi.UnmarshalException(
                            "error unmarshalling return", e);
                } catch (final java.lang.ClassNotFoundException e) {
                    throw new java.rmi.UnmarshalException(
                            "error unmarshalling return", e);
                } finally {
                    ref.done(call);
                }
                return $result;
            } else {
                // Casts the reflective result.
                return (java.lang.String) result;
            }
        } catch (final RuntimeException e) {
            throw e;
        } catch (final java.rmi.RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 56 sends one String and gets a String back.
     */
    @Override
	public java.lang.String makeAbsolutePath(final java.lang.String string0)
        throws java.rmi.RemoteException
    {
        try {
            // The single String goes in the argument array.
            final Object result = useNewInvoke ? ref.invoke(this,
                    $method_makeAbsolutePath_56, new Object[] {string0},
                    -1427529726160393472L) : null;
            if (!useNewInvoke) {
                // Index 56 is makeAbsolutePath(String).
                final java.rmi.server.RemoteCall call =
                    ref.newCall(this, operations, 56, interfaceHash);
                try {
                    final java.io.ObjectOutput out = call.getOutputStream();
                    // Writes the String argument.
                    out.writeObject(string0);
                } catch (final java.io.IOException e) {
                    throw new java.rmi.MarshalException(
                            "error marshalling arguments", e);
                }
                ref.invoke(call);
                java.lang.String $result;
                try {
                    final java.io.ObjectInput in = call.getInputStream();
                    // Reads the String reply and casts it.
                    $result = (java.lang.String) in.readObject();
                } catch (final java.io.IOException e) {
                    throw new java.rmi.UnmarshalException(
                            "error unmarshalling return", e);
                } catch (final java.lang.ClassNotFoundException e) {
                    throw new java.rmi.UnmarshalException(
                            "error unmarshalling return", e);
                } finally {
                    ref.done(call);
                }
                return $result;
            } else {
                // Casts the reflective result.
                return (java.lang.String) result;
            }
        } catch (final RuntimeException e) {
            throw e;
        } catch (final java.rmi.RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 57 sends a String and an Identifier and gets an Identifier back.
     */
    @Override
	public Identifier newFile(final java.lang.String string0,
            final Identifier identifier)
        throws java.rmi.RemoteException
    {
        try {
            // String, then Identifier, in the argument array.
            final Object result = useNewInvoke ? ref.invoke(this,
                    $method_newFile_57, new Object[] {string0, identifier},
                    -5668214729064388059L) : null;
            if (!useNewInvoke) {
                // Index 57 selects newFile(String, Identifier).
                final java.rmi.server.RemoteCall call =
                    ref.newCall(this, operations, 57, interfaceHash);
                try {
                    final java.io.ObjectOutput out = call.getOutputStream();
                    out.writeObject(string0);
                    // The Identifier is written after the String.
                    out.writeObject(identifier);
                } catch (final java.io.IOException e) {
                    throw new java.rmi.MarshalException(
                            "error marshalling arguments", e);
                }
                ref.invoke(call);
                Identifier $result;
                try {
                    final java.io.ObjectInput in = call.getInputStream();
                    // Reads the Identifier reply and casts it.
                    $result = (Identifier) in.readObject();
                } catch (final java.io.IOException e) {
                    throw new java.rmi.UnmarshalException(
                            "error unmarshalling return", e);
                } catch (final java.lang.ClassNotFoundException e) {
                    throw new java.rmi.UnmarshalException(
                            "error unmarshalling return", e);
                } finally {
                    ref.done(call);
                }
                return $result;
            } else {
                // Casts the reflective result.
                return (Identifier) result;
            }
        } catch (final RuntimeException e) {
            throw e;
        } catch (final java.rmi.RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 58 sends an Identifier and then a String and gets an RmiWorkspace back. Its
     * parameter order is the reverse of newFile, which takes the String first.
     */
    @Override
	public RmiWorkspace newWorkspace(final Identifier identifier,
            final java.lang.String string0)
        throws java.rmi.RemoteException
    {
        try {
            // Identifier first, then String, in the argument array.
            final Object result = useNewInvoke ? ref.invoke(this,
                    $method_newWorkspace_58, new Object[] {identifier,
                            string0}, 123821101761691866L) : null;
            if (!useNewInvoke) {
                // Index 58 is newWorkspace(Identifier, String).
                final java.rmi.server.RemoteCall call =
                    ref.newCall(this, operations, 58, interfaceHash);
                try {
                    final java.io.ObjectOutput out = call.getOutputStream();
                    // The Identifier is written before the String to match the declared order.
                    out.writeObject(identifier);
                    out.writeObject(string0);
                } catch (final java.io.IOException e) {
                    throw new java.rmi.MarshalException(
                            "error marshalling arguments", e);
                }
                ref.invoke(call);
                RmiWorkspace $result;
                try {
                    final java.io.ObjectInput in = call.getInputStream();
                    // Reads the returned RmiWorkspace and casts it; an exported workspace arrives
                    // as a stub.
                    $result = (RmiWorkspace) in.readObject();
                } catch (final java.io.IOException e) {
                    throw new java.rmi.UnmarshalException(
                            "error unmarshalling return", e);
                } catch (final java.lang.ClassNotFoundException e) {
                    throw new java.rmi.UnmarshalException(
                            "error unmarshalling return", e);
                } finally {
                    ref.done(call);
                }
                return $result;
            } else {
                // Casts the reflective result.
                return (RmiWorkspace) result;
            }
        } catch (final RuntimeException e) {
            throw e;
        } catch (final java.rmi.RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 59 sends a String and an Identifier and gets an Identifier back. The overload that
     * takes two Strings is operation 60.
     */
    @Override
	public Identifier openFile(final java.lang.String string0,
            final Identifier identifier)
        throws java.rmi.RemoteException
    {
        try {
            // Uses $method_openFile_59 and its hash, the String-and-Identifier overload.
            final Object result = useNewInvoke ? ref.invoke(this,
                    $method_openFile_59, new Object[] {string0, identifier},
                    -5558650362786078353L) : null;
            if (!useNewInvoke) {
                // Index 59 is the openFile(String, Identifier) descriptor.
                final java.rmi.server.RemoteCall call =
                    ref.newCall(this, operations, 59, interfaceHash);
                try {
                    final java.io.ObjectOutput out = call.getOutputStream();
                    // The String is written first and the Identifier second.
                    out.writeObject(string0);
                    out.writeObject(identifier);
                } catch (final java.io.IOException e) {
                    throw new java.rmi.MarshalException(
                            "error marshalling arguments", e);
                }
                ref.invoke(call);
                Identifier $result;
                try {
                    final java.io.ObjectInput in = call.getInputStream();
                    // Reads the Identifier reply and casts it.
                    $result = (Identifier) in.readObject();
                } catch (final java.io.IOException e) {
                    throw new java.rmi.UnmarshalException(
                            "error unmarshalling return", e);
                } catch (final java.lang.ClassNotFoundException e) {
                    throw new java.rmi.UnmarshalException(
                            "error unmarshalling return", e);
                } finally {
                    ref.done(call);
                }
                return $result;
            } else {
                // Casts the reflective result.
                return (Identifier) result;
            }
        } catch (final RuntimeException e) {
            throw e;
        } catch (final java.rmi.RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 60 sends two Strings and gets an Identifier back.
     */
    @Override
	public Identifier openFile(final java.lang.String string0,
            final java.lang.String string1)
        throws java.rmi.RemoteException
    {
        try {
            // $method_openFile_60 and its own hash, distinct from those of operation 59, name the
            // two-String overload.
            final Object result = useNewInvoke ?
                    ref.invoke(this, $method_openFile_60,
                            new Object[] {string0, string1},
                            1404992004320575657L) :
                    null;
            if (!useNewInvoke) {
                // Index 60 selects openFile(String, String).
                final java.rmi.server.RemoteCall call =
                    ref.newCall(this, operations, 60, interfaceHash);
                try {
                    final java.io.ObjectOutput out = call.getOutputStream();
                    out.writeObject(string0);
                    // The second String is written after the first; both are Strings, so order
                    // alone fixes their roles.
                    out.writeObject(string1);
                } catch (final java.io.IOException e) {
                    throw new java.rmi.MarshalException(
                            "error marshalling arguments", e);
                }
                ref.invoke(call);
                Identifier $result;
                try {
                    final java.io.ObjectInput in = call.getInputStream();
                    // Reads the Identifier reply and casts it.
                    $result = (Identifier) in.readObject();
                } catch (final java.io.IOException e) {
                    throw new java.rmi.UnmarshalException(
                            "error unmarshalling return", e);
                } catch (final java.lang.ClassNotFoundException e) {
                    throw new java.rmi.UnmarshalException(
                            "error unmarshalling return", e);
                } finally {
                    ref.done(call);
                }
                return $result;
            } else {
                // Casts the reflective result.
                return (Identifier) result;
            }
        } catch (final RuntimeException e) {
            throw e;
        } catch (final java.rmi.RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 61 sends an Identifier and a String and gets an RmiWorkspace back, with the same
     * parameter shape as newWorkspace.
     */
    @Override
	public RmiWorkspace openWorkspace(final Identifier identifier,
            final java.lang.String string0)
        throws java.rmi.RemoteException
    {
        try {
            // Identifier, then String, in the argument array.
            final Object result = useNewInvoke ? ref.invoke(this,
                    $method_openWorkspace_61, new Object[] {identifier,
                            string0}, -7882299582454009205L) : null;
            if (!useNewInvoke) {
                // Index 61 is openWorkspace(Identifier, String).
                final java.rmi.server.RemoteCall call =
                    ref.newCall(this, operations, 61, interfaceHash);
                try {
                    final java.io.ObjectOutput out = call.getOutputStream();
                    // The Identifier is written before the String.
                    out.writeObject(identifier);
                    out.writeObject(string0);
                } catch (final java.io.IOException e) {
                    throw new java.rmi.MarshalException(
                            "error marshalling arguments", e);
                }
                ref.invoke(call);
                RmiWorkspace $result;
                try {
                    final java.io.ObjectInput in = call.getInputStream();
                    // Reads the RmiWorkspace reply and casts it.
                    $result = (RmiWorkspace) in.readObject();
                } catch (final java.io.IOException e) {
                    throw new java.rmi.UnmarshalException(
                            "error unmarshalling return", e);
                } catch (final java.lang.ClassNotFoundException e) {
                    throw new java.rmi.UnmarshalException(
                            "error unmarshalling return", e);
                } finally {
                    ref.done(call);
                }
                return $result;
            } else {
                // Casts the reflective result.
                return (RmiWorkspace) result;
            }
        } catch (final RuntimeException e) {
            throw e;
        } catch (final java.rmi.RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 62 sends one RmiWkspCallBack and returns nothing. Operation 0 takes the same
     * parameter type.
     */
    @Override
	public void removeCallBack(final RmiWkspCallBack object)
        throws java.rmi.RemoteException
    {
        try {
            if (useNewInvoke) {
                // The reflective call sends the callback in a one-element array and ignores the
                // returned Object.
                ref.invoke(this,
                        $method_removeCallBack_62, new Object[] {object},
                        -7847862914170694438L);
            } else {
                // Index 62 selects removeCallBack(RmiWkspCallBack).
                final java.rmi.server.RemoteCall call =
                    ref.newCall(this, operations, 62, interfaceHash);
                try {
                    final java.io.ObjectOutput out = call.getOutputStream();
                    // Marshalled the same way as in operation 0, so an exported callback is
                    // written as its stub here too.
                    out.writeObject(object);
                } catch (final java.io.IOException e) {
                    throw new java.rmi.MarshalException(
                            "error marshalling arguments", e);
                }
                ref.invoke(call);
                // Released after the void call completes.
                ref.done(call);
            }
        } catch (final RuntimeException e) {
            throw e;
        } catch (final java.rmi.RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 63 sends a String and an Identifier and gets a boolean back. The ManagerProxy
     * overload at 64 is void.
     */
    @Override
	public boolean removeManager(final java.lang.String string0,
            final Identifier identifier)
        throws java.rmi.RemoteException
    {
        try {
            // Uses $method_removeManager_63, the Identifier overload.
            final Object result = useNewInvoke ? ref.invoke(this,
                    $method_removeManager_63, new Object[] {string0,
                            identifier}, -5016847682726985849L) : null;
            if (!useNewInvoke) {
                // Index 63 is removeManager(String, Identifier).
                final java.rmi.server.RemoteCall call =
                    ref.newCall(this, operations, 63, interfaceHash);
                try {
                    final java.io.ObjectOutput out = call.getOutputStream();
                    // Writes the String, then the Identifier.
                    out.writeObject(string0);
                    out.writeObject(identifier);
                } catch (final java.io.IOException e) {
                    throw new java.rmi.MarshalException(
                            "error marshalling arguments", e);
                }
                ref.invoke(call);
                boolean $result;
                try {
                    final java.io.ObjectInput in = call.getInputStream();
                    // Reads the primitive boolean reply.
                    $result = in.readBoolean();
                } catch (final java.io.IOException e) {
                    throw new java.rmi.UnmarshalException(
                            "error unmarshalling return", e);
                } finally {
                    ref.done(call);
                }
                return $result;
            } else {
                // Unboxes the Boolean from the reflective path.
                return ((Boolean) result).booleanValue();
            }
        } catch (final RuntimeException e) {
            throw e;
        } catch (final java.rmi.RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 64 sends a String and a ManagerProxy and returns nothing.
     */
    @Override
	public void removeManager(final java.lang.String string0,
            final ManagerProxy proxy)
        throws java.rmi.RemoteException
    {
        try {
            if (useNewInvoke) {
                // Uses $method_removeManager_64, the ManagerProxy overload, so the second entry of
                // the argument array must be a ManagerProxy.
                ref.invoke(this,
                        $method_removeManager_64, new Object[] {string0, proxy},
                        4491077346770999635L);
            } else {
                // Index 64 selects removeManager(String, ManagerProxy).
                final java.rmi.server.RemoteCall call =
                    ref.newCall(this, operations, 64, interfaceHash);
                try {
                    final java.io.ObjectOutput out = call.getOutputStream();
                    // Writes the String, then the proxy.
                    out.writeObject(string0);
                    out.writeObject(proxy);
                } catch (final java.io.IOException e) {
                    throw new java.rmi.MarshalException(
                            "error marshalling arguments", e);
                }
                ref.invoke(call);
                // Released after the void call completes.
                ref.done(call);
            }
        } catch (final RuntimeException e) {
            throw e;
        } catch (final java.rmi.RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 65 sends a String and a MapIdentifier and gets a boolean back, the same shape as
     * addMap at index 2.
     */
    @Override
	public boolean removeMap(final java.lang.String string0,
            final MapIdentifier mapidentifier)
        throws java.rmi.RemoteException
    {
        try {
            // String, then MapIdentifier, in the argument array.
            final Object result = useNewInvoke ? ref.invoke(this,
                    $method_removeMap_65, new Object[] {string0,
                            mapidentifier}, -6599565064976308148L) : null;
            if (!useNewInvoke) {
                // Index 65 is removeMap(String, MapIdentifier).
                final java.rmi.server.RemoteCall call =
                    ref.newCall(this, operations, 65, interfaceHash);
                try {
                    final java.io.ObjectOutput out = call.getOutputStream();
                    // Writes the String, then the MapIdentifier.
                    out.writeObject(string0);
                    out.writeObject(mapidentifier);
                } catch (final java.io.IOException e) {
                    throw new java.rmi.MarshalException(
                            "error marshalling arguments", e);
                }
                ref.invoke(call);
                boolean $result;
                try {
                    final java.io.ObjectInput in = call.getInputStream();
                    // Reads the primitive boolean reply.
                    $result = in.readBoolean();
                } catch (final java.io.IOException e) {
                    throw new java.rmi.UnmarshalException(
                            "error unmarshalling return", e);
                } finally {
                    ref.done(call);
                }
                return $result;
            } else {
                // Unboxes the reflective reply.
                return ((Boolean) result).booleanValue();
            }
        } catch (final RuntimeException e) {
            throw e;
        } catch (final java.rmi.RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 66 sends one String and returns nothing. addUser at 3 takes the same argument but
     * returns a boolean.
     */
    @Override
	public void removeUser(final java.lang.String string0)
        throws java.rmi.RemoteException
    {
        try {
            if (useNewInvoke) {
                // The reflective call ignores invoke's return value for this void method.
                ref.invoke(this,
                        $method_removeUser_66, new Object[] {string0},
                        -1295514908828761734L);
            } else {
                // Index 66 selects removeUser(String).
                final java.rmi.server.RemoteCall call =
                    ref.newCall(this, operations, 66, interfaceHash);
                try {
                    final java.io.ObjectOutput out = call.getOutputStream();
                    // Writes the String argument.
                    out.writeObject(string0);
                } catch (final java.io.IOException e) {
                    throw new java.rmi.MarshalException(
                            "error marshalling arguments", e);
                }
                ref.invoke(call);
                // Released after the void call completes.
                ref.done(call);
            }
        } catch (final RuntimeException e) {
            throw e;
        } catch (final java.rmi.RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 67 sends three Strings, a primitive int and an Identifier and gets a boolean back.
     * The int is the one argument that is handled differently on each path: boxed for the
     * reflective array, written raw on the stream.
     */
    @Override
	public boolean renameManager(final java.lang.String string0,
            final java.lang.String string1, final java.lang.String string2,
            final int i, final Identifier identifier)
        throws java.rmi.RemoteException
    {
        try {
            // The reflective argument array holds only objects, so the int i is boxed into an
            // Integer in fourth position.
            final Object result = useNewInvoke ? ref.invoke(this,
                    $method_renameManager_67, new Object[] {string0, string1,
                            string2, new Integer(i), identifier},
                    7755790186720188421L) : null;
            if (!useNewInvoke) {
                // Index 67 is renameManager with its five parameters.
                final java.rmi.server.RemoteCall call =
                    ref.newCall(this, operations, 67, interfaceHash);
                try {
                    final java.io.ObjectOutput out = call.getOutputStream();
                    // The three Strings are written first, in parameter order.
                    out.writeObject(string0);
                    out.writeObject(string1);
                    out.writeObject(string2);
                    // writeInt sends the int as four raw bytes between object writes, high byte
                    // first; for i = 3 the stream gets 00 00 00 03. The server must read it with
                    // readInt at exactly this point, so the primitive and object writes cannot be
                    // reordered.
                    out.writeInt(i);
                    out.writeObject(identifier);
                } catch (final java.io.IOException e) {
                    throw new java.rmi.MarshalException(
                            "error marshalling arguments", e);
                }
                ref.invoke(call);
                boolean $result;
                try {
                    final java.io.ObjectInput in = call.getInputStream();
                    // Reads the primitive boolean reply.
                    $result = in.readBoolean();
                } catch (final java.io.IOException e) {
                    throw new java.rmi.UnmarshalException(
                            "error unmarshalling return", e);
                } finally {
                    ref.done(call);
                }
                return $result;
            } else {
                // Unboxes the reflective reply.
                return ((Boolean) result).booleanValue();
            }
        } catch (final RuntimeException e) {
            throw e;
        } catch (final java.rmi.RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 68 sends one String and returns nothing.
     */
    @Override
	public void saveWorkspace(final java.lang.String string0)
        throws java.rmi.RemoteException
    {
        try {
            if (useNewInvoke) {
                // The reflective call ignores the returned Object.
                ref.invoke(this,
                        $method_saveWorkspace_68, new Object[] {string0},
                        -1810560820106948039L);
            } else {
                // Index 68 selects saveWorkspace(String).
                final java.rmi.server.RemoteCall call =
                    ref.newCall(this, operations, 68, interfaceHash);
                try {
                    final java.io.ObjectOutput out = call.getOutputStream();
                    // Writes the String argument.
                    out.writeObject(string0);
                } catch (final java.io.IOException e) {
                    throw new java.rmi.MarshalException(
                            "error marshalling arguments", e);
                }
                ref.invoke(call);
                // Released once the server's void method completes.
                ref.done(call);
            }
        } catch (final RuntimeException e) {
            throw e;
        } catch (final java.rmi.RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 69 sends a String and a CoordinateInfo and gets a boolean back. getCoordSys is the
     * separate no-argument operation 17.
     */
    @Override
	public boolean setCoordSys(final java.lang.String string0,
            final CoordinateInfo coordinateinfo)
        throws java.rmi.RemoteException
    {
        try {
            // String, then CoordinateInfo, in the argument array.
            final Object result = useNewInvoke ? ref.invoke(this,
                    $method_setCoordSys_69, new Object[] {string0,
                            coordinateinfo}, 8112774820591352658L) : null;
            if (!useNewInvoke) {
                // Index 69 is setCoordSys(String, CoordinateInfo).
                final java.rmi.server.RemoteCall call =
                    ref.newCall(this, operations, 69, interfaceHash);
                try {
                    final java.io.ObjectOutput out = call.getOutputStream();
                    out.writeObject(string0);
                    // The CoordinateInfo is serialized after the String.
                    out.writeObject(coordinateinfo);
                } catch (final java.io.IOException e) {
                    throw new java.rmi.MarshalException(
                            "error marshalling arguments", e);
                }
                ref.invoke(call);
                boolean $result;
                try {
                    final java.io.ObjectInput in = call.getInputStream();
                    // Reads the primitive boolean reply.
                    $result = in.readBoolean();
                } catch (final java.io.IOException e) {
                    throw new java.rmi.UnmarshalException(
                            "error unmarshalling return", e);
                } finally {
                    ref.done(call);
                }
                return $result;
            } else {
                // Unboxes the reflective reply.
                return ((Boolean) result).booleanValue();
            }
        } catch (final RuntimeException e) {
            throw e;
        } catch (final java.rmi.RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 70 sends two Strings and returns nothing.
     */
    @Override
	public void setDescription(final java.lang.String string0,
            final java.lang.String string1)
        throws java.rmi.RemoteException
    {
        try {
            if (useNewInvoke) {
                // Both Strings go in one array with this method's hash.
                ref.invoke(this,
                        $method_setDescription_70, new Object[] {string0,
                                string1}, -6236409455649635751L);
            } else {
                // Index 70 selects setDescription(String, String).
                final java.rmi.server.RemoteCall call =
                    ref.newCall(this, operations, 70, interfaceHash);
                try {
                    final java.io.ObjectOutput out = call.getOutputStream();
                    out.writeObject(string0);
                    // string1 follows string0; as with the other two-String operations, only their
                    // order separates them.
                    out.writeObject(string1);
                } catch (final java.io.IOException e) {
                    throw new java.rmi.MarshalException(
                            "error marshalling arguments", e);
                }
                ref.invoke(call);
                // Released after the void call completes.
                ref.done(call);
            }
        } catch (final RuntimeException e) {
            throw e;
        } catch (final java.rmi.RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 71 sends two Strings and returns nothing, the same shape as operation 70.
     */
    @Override
	public void setError(final java.lang.String string0,
            final java.lang.String string1)
        throws java.rmi.RemoteException
    {
        try {
            if (useNewInvoke) {
                // Only the Method and hash separate this call from setDescription on the
                // reflective path.
                ref.invoke(this, $method_setError_71,
                        new Object[] {string0, string1}, -4476279683954915241L);
            } else {
                // Index 71 is setError(String, String).
                final java.rmi.server.RemoteCall call =
                    ref.newCall(this, operations, 71, interfaceHash);
                try {
                    final java.io.ObjectOutput out = call.getOutputStream();
                    out.writeObject(string0);
                    // The second String is written after the first.
                    out.writeObject(string1);
                } catch (final java.io.IOException e) {
                    throw new java.rmi.MarshalException(
                            "error marshalling arguments", e);
                }
                ref.invoke(call);
                // Released after the void call completes.
                ref.done(call);
            }
        } catch (final RuntimeException e) {
            throw e;
        } catch (final java.rmi.RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 72 sends a String and a WorldRect and gets a boolean back.
     */
    @Override
	public boolean setExtents(final java.lang.String string0,
            final WorldRect worldrect)
        throws java.rmi.RemoteException
    {
        try {
            // String, then WorldRect, in the argument array.
            final Object result = useNewInvoke ? ref.invoke(this,
                    $method_setExtents_72, new Object[] {string0, worldrect},
                    -3429518947343375607L) : null;
            if (!useNewInvoke) {
                // Index 72 selects setExtents(String, WorldRect).
                final java.rmi.server.RemoteCall call =
                    ref.newCall(this, operations, 72, interfaceHash);
                try {
                    final java.io.ObjectOutput out = call.getOutputStream();
                    out.writeObject(string0);
                    // The WorldRect is serialized after the String.
                    out.writeObject(worldrect);
                } catch (final java.io.IOException e) {
                    throw new java.rmi.MarshalException(
                            "error marshalling arguments", e);
                }
                ref.invoke(call);
                boolean $result;
                try {
                    final java.io.ObjectInput in = call.getInputStream();
                    // Reads the primitive boolean reply.
                    $result = in.readBoolean();
                } catch (final java.io.IOException e) {
                    throw new java.rmi.UnmarshalException(
                            "error unmarshalling return", e);
                } finally {
                    ref.done(call);
                }
                return $result;
            } else {
                // Unboxes the reflective reply.
                return ((Boolean) result).booleanValue();
            }
        } catch (final RuntimeException e) {
            throw e;
        } catch (final java.rmi.RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 73 sends a String and a primitive boolean and gets a boolean back.
     */
    @Override
	public boolean setGrowToExtents(final java.lang.String string0,
            final boolean growToExtents)
        throws java.rmi.RemoteException
    {
        try {
            // The boolean argument is boxed by choosing Boolean.TRUE or Boolean.FALSE, which
            // reuses the two shared instances instead of allocating a new Boolean.
            final Object result = useNewInvoke ? ref.invoke(this,
                    $method_setGrowToExtents_73, new Object[] {string0,
                            growToExtents ? Boolean.TRUE : Boolean.FALSE},
                    1391994543251076450L) : null;
            if (!useNewInvoke) {
                // Index 73 is setGrowToExtents(String, boolean).
                final java.rmi.server.RemoteCall call =
                    ref.newCall(this, operations, 73, interfaceHash);
                try {
                    final java.io.ObjectOutput out = call.getOutputStream();
                    out.writeObject(string0);
                    // writeBoolean sends the flag as one byte, 1 for true and 0 for false, after
                    // the String object. The server must read it with the primitive reader at this
                    // position.
                    out.writeBoolean(growToExtents);
                } catch (final java.io.IOException e) {
                    throw new java.rmi.MarshalException(
                            "error marshalling arguments", e);
                }
                ref.invoke(call);
                boolean $result;
                try {
                    final java.io.ObjectInput in = call.getInputStream();
                    // Reads the boolean reply with readBoolean.
                    $result = in.readBoolean();
                } catch (final java.io.IOException e) {
                    throw new java.rmi.UnmarshalException(
                            "error unmarshalling return", e);
                } finally {
                    ref.done(call);
                }
                return $result;
            } else {
                // Unboxes the reflective reply.
                return ((Boolean) result).booleanValue();
            }
        } catch (final RuntimeException e) {
            throw e;
        } catch (final java.rmi.RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 74 sends one String and returns nothing.
     */
    @Override
	public void setIconQualityInformation(final java.lang.String string0)
        throws java.rmi.RemoteException
    {
        try {
            if (useNewInvoke) {
                // The reflective call ignores the returned Object.
                ref.invoke(this,
                        $method_setIconQualityInformation_74, new Object[] {string0},
                        -5564726589210513840L);
            } else {
                // Index 74 selects setIconQualityInformation(String).
                final java.rmi.server.RemoteCall call =
                    ref.newCall(this, operations, 74, interfaceHash);
                try {
                    final java.io.ObjectOutput out = call.getOutputStream();
                    // Writes the String argument.
                    out.writeObject(string0);
                } catch (final java.io.IOException e) {
                    throw new java.rmi.MarshalException(
                            "error marshalling arguments", e);
                }
                ref.invoke(call);
                // Released after the void call completes.
                ref.done(call);
            }
        } catch (final RuntimeException e) {
            throw e;
        } catch (final java.rmi.RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 75 sends a String and an Identifier and returns nothing.
     */
    @Override
	public void setIdentifier(final java.lang.String string0,
            final Identifier identifier)
        throws java.rmi.RemoteException
    {
        try {
            if (useNewInvoke) {
                // String, then Identifier, in the argument array.
                ref.invoke(this,
                        $method_setIdentifier_75, new Object[] {string0,
                                identifier}, 4007852225473318935L);
            } else {
                // Index 75 is setIdentifier(String, Identifier).
                final java.rmi.server.RemoteCall call =
                    ref.newCall(this, operations, 75, interfaceHash);
                try {
                    final java.io.ObjectOutput out = call.getOutputStream();
                    out.writeObject(string0);
                    // The Identifier is written after the String.
                    out.writeObject(identifier);
                } catch (final java.io.IOException e) {
                    throw new java.rmi.MarshalException(
                            "error marshalling arguments", e);
                }
                ref.invoke(call);
                // Released after the void call completes.
                ref.done(call);
            }
        } catch (final RuntimeException e) {
            throw e;
        } catch (final java.rmi.RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 76 sends a String and a java.util.List without generics and gets a boolean back.
     */
    @Override
	public boolean setManagerOrder(final java.lang.String string0,
            final java.util.List list)
        throws java.rmi.RemoteException
    {
        try {
            // String, then List, in the argument array.
            final Object result = useNewInvoke ? ref.invoke(this,
                    $method_setManagerOrder_76, new Object[] {string0, list},
                    8933034069257089264L) : null;
            if (!useNewInvoke) {
                // Index 76 selects setManagerOrder(String, List).
                final java.rmi.server.RemoteCall call =
                    ref.newCall(this, operations, 76, interfaceHash);
                try {
                    final java.io.ObjectOutput out = call.getOutputStream();
                    out.writeObject(string0);
                    // The list and every element in it are serialized. An element that is not
                    // Serializable fails the write with MarshalException.
                    out.writeObject(list);
                } catch (final java.io.IOException e) {
                    throw new java.rmi.MarshalException(
                            "error marshalling arguments", e);
                }
                ref.invoke(call);
                boolean $result;
                try {
                    final java.io.ObjectInput in = call.getInputStream();
                    // Reads the primitive boolean reply.
                    $result = in.readBoolean();
                } catch (final java.io.IOException e) {
                    throw new java.rmi.UnmarshalException(
                            "error unmarshalling return", e);
                } finally {
                    ref.done(call);
                }
                return $result;
            } else {
                // Unboxes the reflective reply.
                return ((Boolean) result).booleanValue();
            }
        } catch (final RuntimeException e) {
            throw e;
        } catch (final java.rmi.RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 77 sends a String and a ManagerProxyList and returns nothing.
     */
    @Override
	public void setManagers(final java.lang.String string0,
            final ManagerProxyList list)
        throws java.rmi.RemoteException
    {
        try {
            if (useNewInvoke) {
                // String, then ManagerProxyList, in the argument array.
                ref.invoke(this,
                        $method_setManagers_77, new Object[] {string0, list},
                        8174136275517473547L);
            } else {
                // Index 77 is setManagers(String, ManagerProxyList).
                final java.rmi.server.RemoteCall call =
                    ref.newCall(this, operations, 77, interfaceHash);
                try {
                    final java.io.ObjectOutput out = call.getOutputStream();
                    out.writeObject(string0);
                    // The ManagerProxyList is serialized after the String.
                    out.writeObject(list);
                } catch (final java.io.IOException e) {
                    throw new java.rmi.MarshalException(
                            "error marshalling arguments", e);
                }
                ref.invoke(call);
                // Released after the void call completes.
                ref.done(call);
            }
        } catch (final RuntimeException e) {
            throw e;
        } catch (final java.rmi.RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 78 sends a String, an Identifier and a primitive long and gets a boolean back.
     * getManagersModifiedTime at 33 takes only the Identifier.
     */
    @Override
	public boolean setManagersModifiedTime(final java.lang.String string0,
            final Identifier identifier, final long modifiedTime)
        throws java.rmi.RemoteException
    {
        try {
            // modifiedTime is boxed into a Long for the object array; the Method's third parameter
            // is Long.TYPE.
            final Object result = useNewInvoke ? ref.invoke(this,
                    $method_setManagersModifiedTime_78, new Object[] {string0,
                            identifier, new Long(modifiedTime)}, 1020730287094727975L)
                    : null;
            if (!useNewInvoke) {
                // Index 78 selects setManagersModifiedTime(String, Identifier, long).
                final java.rmi.server.RemoteCall call =
                    ref.newCall(this, operations, 78, interfaceHash);
                try {
                    final java.io.ObjectOutput out = call.getOutputStream();
                    out.writeObject(string0);
                    out.writeObject(identifier);
                    // writeLong sends eight raw bytes, high byte first, after the two objects; for
                    // modifiedTime = 256 the bytes are 00 00 00 00 00 00 01 00.
                    out.writeLong(modifiedTime);
                } catch (final java.io.IOException e) {
                    throw new java.rmi.MarshalException(
                            "error marshalling arguments", e);
                }
                ref.invoke(call);
                boolean $result;
                try {
                    final java.io.ObjectInput in = call.getInputStream();
                    // Reads the primitive boolean reply.
                    $result = in.readBoolean();
                } catch (final java.io.IOException e) {
                    throw new java.rmi.UnmarshalException(
                            "error unmarshalling return", e);
                } finally {
                    ref.done(call);
                }
                return $result;
            } else {
                // Unboxes the reflective reply.
                return ((Boolean) result).booleanValue();
            }
        } catch (final RuntimeException e) {
            throw e;
        } catch (final java.rmi.RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 79 sends a String and a Vector without generics and gets a boolean back. getMaps
     * at 34 returns a Vector and takes no arguments.
     */
    @Override
	public boolean setMaps(final java.lang.String string0,
            final java.util.Vector vector)
        throws java.rmi.RemoteException
    {
        try {
            // String, then Vector, in the argument array.
            final Object result = useNewInvoke ? ref.invoke(this,
                    $method_setMaps_79, new Object[] {string0, vector},
                    7108126223464768290L) : null;
            if (!useNewInvoke) {
                // Index 79 is setMaps(String, Vector).
                final java.rmi.server.RemoteCall call =
                    ref.newCall(this, operations, 79, interfaceHash);
                try {
                    final java.io.ObjectOutput out = call.getOutputStream();
                    out.writeObject(string0);
                    // The Vector and all its elements are serialized after the String.
                    out.writeObject(vector);
                } catch (final java.io.IOException e) {
                    throw new java.rmi.MarshalException(
                            "error marshalling arguments", e);
                }
                ref.invoke(call);
                boolean $result;
                try {
                    final java.io.ObjectInput in = call.getInputStream();
                    // Reads the primitive boolean reply.
                    $result = in.readBoolean();
                } catch (final java.io.IOException e) {
                    throw new java.rmi.UnmarshalException(
                            "error unmarshalling return", e);
                } finally {
                    ref.done(call);
                }
                return $result;
            } else {
                // Unboxes the reflective reply.
                return ((Boolean) result).booleanValue();
            }
        } catch (final RuntimeException e) {
            throw e;
        } catch (final java.rmi.RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 80, the last entry in the operations table, sends one String and returns nothing.
     */
    @Override
	public void setStreamAlignmentUnits(final java.lang.String string0)
        throws java.rmi.RemoteException
    {
        try {
            if (useNewInvoke) {
                // The reflective call ignores the returned Object.
                ref.invoke(this,
                        $method_setStreamAlignmentUnits_80, new Object[] {string0},
                        2993111318161028957L);
            } else {
                // Index 80 is the highest valid index, since operations has 81 entries, 0 through
                // 80.
                final java.rmi.server.RemoteCall call =
                    ref.newCall(this, operations, 80, interfaceHash);
                try {
                    final java.io.ObjectOutput out = call.getOutputStream();
                    // Writes the String argument.
                    out.writeObject(string0);
                } catch (final java.io.IOException e) {
                    throw new java.rmi.MarshalException(
                            "error marshalling arguments", e);
                }
                ref.invoke(call);
                // Releases the call after the void method completes.
                ref.done(call);
            }
        } catch (final RuntimeException e) {
            throw e;
        } catch (final java.rmi.RemoteException e) {
            throw e;
        } catch (final Exception e) {
            // Any other checked exception is wrapped here, with the cause kept for inspection.
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }
}
