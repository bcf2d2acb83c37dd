/*
 * Acts as the client-side proxy for a remote RmiDataList: each interface method forwards its
 * arguments over Java RMI to the server object and returns the server's result or exception. A
 * static initializer checks whether RemoteRef offers the reflective invoke(Remote, Method,
 * Object[], long) form and, if so, caches one reflected Method per remote operation. The static
 * useNewInvoke flag it sets decides, in every call, which of two protocol paths runs. On the newer
 * path a call is a single ref.invoke with boxed arguments. On the older path the stub opens a
 * RemoteCall by its position in the operations table, writes the arguments in order, invokes,
 * reads the result and releases the call with done; both paths share one catch chain, so callers
 * see only runtime exceptions, RemoteException subtypes or UnexpectedException.
 */
package hec.server;

import hec.csinterface.RmiDataCallback;
import hec.model.DataObject;
import hec.rmi.csinterface.RmiDataList;
import hec.rmi.csinterface.RmiWorkspace;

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

/**
 * Holds no instance fields of its own: the only per-object state is the ref field inherited from
 * RemoteObject, and every other field is static and shared by all stubs of this class.
 */
public final class AbstractRmiDataList_Stub extends RemoteStub implements RmiDataList, Remote {
    /**
     * Operation table for the older protocol. The position of each entry is the opnum passed to
     * newCall, so a method must use the index whose signature text matches its own. For example,
     * getObject(long) relies on index 12 and getObject(String) on index 13. Reordering or
     * inserting an entry would send calls to the wrong server method.
     */
    private static final Operation[] operations = {
            new Operation("boolean addListener(hec.csinterface.RmiDataCallback)"),
            new Operation("void addListener(java.io.Serializable)"),
            new Operation("long addNewObject(java.lang.Object, java.lang.String)"),
            new Operation("hec.model.DataObject addNewObject2(java.lang.Object, java.lang.String)"),
            new Operation("boolean backupData(java.lang.String, java.lang.String)"),
            new Operation("boolean backupObjectData(java.lang.String, hec.model.DataObject, java.lang.String)"),
            new Operation("java.lang.Object callRemoteNativeMethod(java.lang.Object)"),
            new Operation("java.io.Serializable createDataHandle()"),
            new Operation("void fileRmiChangeEvent(long, java.lang.String)"),
            new Operation("void fireRmiLockEvent(int, boolean, java.lang.String)"),
            new Operation("java.lang.String getDataListType()"),
            new Operation("long getLastModifiedTime()"),
            new Operation("hec.model.DataObject getObject(long)"),
            new Operation("hec.model.DataObject getObject(java.lang.String)"),
            new Operation("java.lang.Object getObjects()[]"),
            new Operation("int getUnitSystem()"),
            new Operation("hec.rmi.csinterface.RmiWorkspace getWorkspace()"),
            new Operation("boolean isShown()"),
            new Operation("boolean reload(java.lang.String)"),
            new Operation("int removeAll()"),
            new Operation("boolean removeListener(hec.csinterface.RmiDataCallback)"),
            new Operation("void removeListener(java.io.Serializable)"),
            new Operation("boolean removeObject(long, java.lang.String)"),
            new Operation("boolean removeObject(long, java.lang.String, java.lang.String)"),
            new Operation("boolean save(java.lang.String)"),
            new Operation("boolean saveObject(java.lang.Object, java.lang.String)"),
            new Operation("void setIsShown(boolean)"),
            new Operation("void setUnitSystem(int)"),
            new Operation("void workspaceClosing()")
    };

    /**
     * Sent with every newCall on the older path, together with the operation index. It identifies
     * the interface version the operations table was built for, so it belongs with that table and
     * must not be edited on its own.
     */
    private static final long interfaceHash = 8816055231445737327L;

    /**
     * RemoteStub is serializable and stubs are passed between JVMs, so this value fixes the stream
     * version of the stub class on both sides.
     */
    private static final long serialVersionUID = 2;

    /**
     * Written only by the static initializer. It is true only when RemoteRef has the reflective
     * invoke overload and every RmiDataList method below was found; otherwise every method takes
     * the RemoteCall path.
     */
    private static boolean useNewInvoke;
    /**
     * Reflected RmiDataList methods for the newer path, one per operations entry, with the numeric
     * suffix matching that entry's index. They are assigned only after the RemoteRef probe
     * succeeds and are read only while useNewInvoke is true.
     */
    private static Method $method_addListener_0;
    private static Method $method_addListener_1;
    private static Method $method_addNewObject_2;
    private static Method $method_addNewObject2_3;
    private static Method $method_backupData_4;
    private static Method $method_backupObjectData_5;
    private static Method $method_callRemoteNativeMethod_6;
    private static Method $method_createDataHandle_7;
    private static Method $method_fileRmiChangeEvent_8;
    private static Method $method_fireRmiLockEvent_9;
    private static Method $method_getDataListType_10;
    private static Method $method_getLastModifiedTime_11;
    private static Method $method_getObject_12;
    private static Method $method_getObject_13;
    private static Method $method_getObjects_14;
    private static Method $method_getUnitSystem_15;
    private static Method $method_getWorkspace_16;
    private static Method $method_isShown_17;
    private static Method $method_reload_18;
    private static Method $method_removeAll_19;
    private static Method $method_removeListener_20;
    private static Method $method_removeListener_21;
    private static Method $method_removeObject_22;
    private static Method $method_removeObject_23;
    private static Method $method_save_24;
    private static Method $method_saveObject_25;
    private static Method $method_setIsShown_26;
    private static Method $method_setUnitSystem_27;
    private static Method $method_workspaceClosing_28;

    /**
     * Class cache for the static initializer. Each ternary there loads a class through
     * classForName the first time it is needed and reuses the stored value afterwards. For
     * example, stringClass is loaded while resolving addNewObject and then reused for every later
     * String parameter.
     */
    static Class<?> remoteRefClass;
    static Class<?> remoteClass;
    static Class<?> methodClass;
    static Class<?> objectArrayClass;
    static Class<?> rmiDataListClass;
    static Class<?> rmiDataCallbackClass;
    static Class<?> serializableClass;
    static Class<?> objectClass;
    static Class<?> stringClass;

    /**
     * Filled only by the backupObjectData lookup, whose middle parameter is the one DataObject
     * parameter in the interface.
     */
    static Class<?> dataObjectClass;

    static {
        // Only NoSuchMethodException is caught. A class that cannot be found raises
        // NoClassDefFoundError from classForName instead, which fails initialization of this stub
        // class.
        try {
            // Probes RemoteRef for invoke(Remote, Method, Object[], long). The Method it returns
            // is discarded; all that matters is whether the lookup throws.
            Class<?> c = (remoteRefClass != null) ? remoteRefClass :
                    (remoteRefClass = classForName("java.rmi.server.RemoteRef"));
            c.getMethod("invoke", (remoteClass != null) ? remoteClass :
                            (remoteClass = classForName("java.rmi.Remote")),
                    (methodClass != null) ? methodClass :
                            (methodClass = classForName("java.lang.reflect.Method")),
                    (objectArrayClass != null) ? objectArrayClass :
                            (objectArrayClass = classForName("[Ljava.lang.Object;")),
                    Long.TYPE);
            // Set before the per-method lookups. A missing RmiDataList method then jumps to the
            // catch, which turns the flag off again, so the flag is never on while some Method
            // fields are still unassigned.
            useNewInvoke = true;
            // c still points at RemoteRef from the probe, so it must be switched to the
            // RmiDataList class before the first getMethod. Each later lookup re-reads the same
            // cached class.
            c = (rmiDataListClass != null) ? rmiDataListClass :
                    (rmiDataListClass = classForName("hec.rmi.csinterface.RmiDataList"));
            // Overloads are told apart only by the parameter array: this one takes RmiDataCallback
            // and the next takes Serializable. Each array must match the interface declaration
            // exactly, or getMethod throws and the whole stub falls back to the older path.
            $method_addListener_0 = c.getMethod("addListener", new Class[]{
                    (rmiDataCallbackClass != null) ? rmiDataCallbackClass :
                            (rmiDataCallbackClass = classForName("hec.csinterface.RmiDataCallback"))});
            c = (rmiDataListClass != null) ? rmiDataListClass :
                    (rmiDataListClass = classForName("hec.rmi.csinterface.RmiDataList"));
            $method_addListener_1 = c.getMethod("addListener", new Class[]{
                    (serializableClass != null) ? serializableClass :
                            (serializableClass = classForName("java.io.Serializable"))});
            c = (rmiDataListClass != null) ? rmiDataListClass :
                    (rmiDataListClass = classForName("hec.rmi.csinterface.RmiDataList"));
            $method_addNewObject_2 = c.getMethod("addNewObject", new Class[]{
                    (objectClass != null) ? objectClass :
                            (objectClass = classForName("java.lang.Object")),
                    (stringClass != null) ? stringClass :
                            (stringClass = classForName("java.lang.String"))});
            c = (rmiDataListClass != null) ? rmiDataListClass :
                    (rmiDataListClass = classForName("hec.rmi.csinterface.RmiDataList"));
            $method_addNewObject2_3 = c.getMethod("addNewObject2", new Class[]{
                    (objectClass != null) ? objectClass :
                            (objectClass = classForName("java.lang.Object")),
                    (stringClass != null) ? stringClass :
                            (stringClass = classForName("java.lang.String"))});
            c = (rmiDataListClass != null) ? rmiDataListClass :
                    (rmiDataListClass = classForName("hec.rmi.csinterface.RmiDataList"));
            // Both parameters are String. The second ternary finds stringClass already cached and
            // loads nothing.
            $method_backupData_4 = c.getMethod("backupData", new Class[]{
                    (stringClass != null) ? stringClass :
                            (stringClass = classForName("java.lang.String")),
                    (stringClass != null) ? stringClass :
                            (stringClass = classForName("java.lang.String"))});
            c = (rmiDataListClass != null) ? rmiDataListClass :
                    (rmiDataListClass = classForName("hec.rmi.csinterface.RmiDataList"));
            // Parameter order here (String, DataObject, String) must match the interface and the
            // signature text at index 5, because getMethod compares parameter types by position.
            $method_backupObjectData_5 = c.getMethod("backupObjectData", new Class[]{
                    (stringClass != null) ? stringClass :
                            (stringClass = classForName("java.lang.String")),
                    (dataObjectClass != null) ? dataObjectClass :
                            (dataObjectClass = classForName("hec.model.DataObject")),
                    (stringClass != null) ? stringClass :
                            (stringClass = classForName("java.lang.String"))});
            c = (rmiDataListClass != null) ? rmiDataListClass :
                    (rmiDataListClass = classForName("hec.rmi.csinterface.RmiDataList"));
            $method_callRemoteNativeMethod_6 = c.getMethod("callRemoteNativeMethod", new Class[]{
                    (objectClass != null) ? objectClass :
                            (objectClass = classForName("java.lang.Object"))});
            c = (rmiDataListClass != null) ? rmiDataListClass :
                    (rmiDataListClass = classForName("hec.rmi.csinterface.RmiDataList"));
            // An empty Class array selects the no-argument method.
            $method_createDataHandle_7 = c.getMethod("createDataHandle", new Class[0]);
            c = (rmiDataListClass != null) ? rmiDataListClass :
                    (rmiDataListClass = classForName("hec.rmi.csinterface.RmiDataList"));
            // Primitive parameters use Long.TYPE, Integer.TYPE or boolean.class rather than the
            // wrapper classes, because getMethod matches declared types exactly and a lookup with
            // Long.class would fail.
            $method_fileRmiChangeEvent_8 = c.getMethod("fileRmiChangeEvent", new Class[]{
                    Long.TYPE,
                    (stringClass != null) ? stringClass :
                            (stringClass = classForName("java.lang.String"))});
            c = (rmiDataListClass != null) ? rmiDataListClass :
                    (rmiDataListClass = classForName("hec.rmi.csinterface.RmiDataList"));
            $method_fireRmiLockEvent_9 = c.getMethod("fireRmiLockEvent", new Class[]{
                    Integer.TYPE,
                    boolean.class,
                    (stringClass != null) ? stringClass :
                            (stringClass = classForName("java.lang.String"))});
            c = (rmiDataListClass != null) ? rmiDataListClass :
                    (rmiDataListClass = classForName("hec.rmi.csinterface.RmiDataList"));
            $method_getDataListType_10 = c.getMethod("getDataListType", new Class[0]);
            c = (rmiDataListClass != null) ? rmiDataListClass :
                    (rmiDataListClass = classForName("hec.rmi.csinterface.RmiDataList"));
            $method_getLastModifiedTime_11 = c.getMethod("getLastModifiedTime", new Class[0]);
            c = (rmiDataListClass != null) ? rmiDataListClass :
                    (rmiDataListClass = classForName("hec.rmi.csinterface.RmiDataList"));
            // Resolves the long-keyed getObject. The String-keyed overload is resolved next and
            // stored under suffix 13, matching the two operations entries.
            $method_getObject_12 = c.getMethod("getObject", new Class[]{
                    Long.TYPE});
            c = (rmiDataListClass != null) ? rmiDataListClass :
                    (rmiDataListClass = classForName("hec.rmi.csinterface.RmiDataList"));
            $method_getObject_13 = c.getMethod("getObject", new Class[]{
                    (stringClass != null) ? stringClass :
                            (stringClass = classForName("java.lang.String"))});
            c = (rmiDataListClass != null) ? rmiDataListClass :
                    (rmiDataListClass = classForName("hec.rmi.csinterface.RmiDataList"));
            $method_getObjects_14 = c.getMethod("getObjects", new Class[0]);
            c = (rmiDataListClass != null) ? rmiDataListClass :
                    (rmiDataListClass = classForName("hec.rmi.csinterface.RmiDataList"));
            $method_getUnitSystem_15 = c.getMethod("getUnitSystem", new Class[0]);
            c = (rmiDataListClass != null) ? rmiDataListClass :
                    (rmiDataListClass = classForName("hec.rmi.csinterface.RmiDataList"));
            $method_getWorkspace_16 = c.getMethod("getWorkspace", new Class[0]);
            c = (rmiDataListClass != null) ? rmiDataListClass :
                    (rmiDataListClass = classForName("hec.rmi.csinterface.RmiDataList"));
            $method_isShown_17 = c.getMethod("isShown", new Class[0]);
            c = (rmiDataListClass != null) ? rmiDataListClass :
                    (rmiDataListClass = classForName("hec.rmi.csinterface.RmiDataList"));
            $method_reload_18 = c.getMethod("reload", new Class[]{
                    (stringClass != null) ? stringClass :
                            (stringClass = classForName("java.lang.String"))});
            c = (rmiDataListClass != null) ? rmiDataListClass :
                    (rmiDataListClass = classForName("hec.rmi.csinterface.RmiDataList"));
            $method_removeAll_19 = c.getMethod("removeAll", new Class[0]);
            c = (rmiDataListClass != null) ? rmiDataListClass :
                    (rmiDataListClass = classForName("hec.rmi.csinterface.RmiDataList"));
            $method_removeListener_20 = c.getMethod("removeListener", new Class[]{
                    (rmiDataCallbackClass != null) ? rmiDataCallbackClass :
                            (rmiDataCallbackClass = classForName("hec.csinterface.RmiDataCallback"))});
            c = (rmiDataListClass != null) ? rmiDataListClass :
                    (rmiDataListClass = classForName("hec.rmi.csinterface.RmiDataList"));
            $method_removeListener_21 = c.getMethod("removeListener", new Class[]{
                    (serializableClass != null) ? serializableClass :
                            (serializableClass = classForName("java.io.Serializable"))});
            c = (rmiDataListClass != null) ? rmiDataListClass :
                    (rmiDataListClass = classForName("hec.rmi.csinterface.RmiDataList"));
            // removeObject has two overloads: (long, String) at index 22 and (long, String,
            // String) at index 23. The Method stored here decides which one the newer path calls.
            $method_removeObject_22 = c.getMethod("removeObject", new Class[]{
                    Long.TYPE,
                    (stringClass != null) ? stringClass :
                            (stringClass = classForName("java.lang.String"))});
            c = (rmiDataListClass != null) ? rmiDataListClass :
                    (rmiDataListClass = classForName("hec.rmi.csinterface.RmiDataList"));
            $method_removeObject_23 = c.getMethod("removeObject", new Class[]{
                    Long.TYPE,
                    (stringClass != null) ? stringClass :
                            (stringClass = classForName("java.lang.String")),
                    (stringClass != null) ? stringClass :
                            (stringClass = classForName("java.lang.String"))});
            c = (rmiDataListClass != null) ? rmiDataListClass :
                    (rmiDataListClass = classForName("hec.rmi.csinterface.RmiDataList"));
            $method_save_24 = c.getMethod("save", new Class[]{
                    (stringClass != null) ? stringClass :
                            (stringClass = classForName("java.lang.String"))});
            c = (rmiDataListClass != null) ? rmiDataListClass :
                    (rmiDataListClass = classForName("hec.rmi.csinterface.RmiDataList"));
            $method_saveObject_25 = c.getMethod("saveObject", new Class[]{
                    (objectClass != null) ? objectClass :
                            (objectClass = classForName("java.lang.Object")),
                    (stringClass != null) ? stringClass :
                            (stringClass = classForName("java.lang.String"))});
            c = (rmiDataListClass != null) ? rmiDataListClass :
                    (rmiDataListClass = classForName("hec.rmi.csinterface.RmiDataList"));
            $method_setIsShown_26 = c.getMethod("setIsShown", new Class[]{
                    boolean.class});
            c = (rmiDataListClass != null) ? rmiDataListClass :
                    (rmiDataListClass = classForName("hec.rmi.csinterface.RmiDataList"));
            $method_setUnitSystem_27 = c.getMethod("setUnitSystem", new Class[]{
                    Integer.TYPE});
            c = (rmiDataListClass != null) ? rmiDataListClass :
                    (rmiDataListClass = classForName("hec.rmi.csinterface.RmiDataList"));
            // Last lookup, for index 28. Reaching the end of the try without an exception is what
            // leaves useNewInvoke true.
            $method_workspaceClosing_28 = c.getMethod("workspaceClosing", new Class[0]);
        } catch (NoSuchMethodException e) {
            // Falls back to the RemoteCall path for every method. Method fields assigned before
            // the failure stay set but are not read.
            useNewInvoke = false;
        }
    }

    /**
     * Leaves the inherited ref unset, so no remote call can succeed until ref is filled in, as
     * RemoteObject's deserialization does when a stub is read from a stream.
     */
    public AbstractRmiDataList_Stub() {
    }

    /**
     * Binds the stub to the given reference; every method below sends its call through this ref.
     */
    public AbstractRmiDataList_Stub(RemoteRef ref) {
        super(ref);
    }

    /**
     * Registers a callback and returns the server's boolean. The newer path unboxes the Boolean
     * that ref.invoke returns. The older path writes the callback as an object and reads the reply
     * with readBoolean, matching the primitive return type.
     */
    public boolean addListener(RmiDataCallback callback) throws RemoteException {
        try {
            // The long literal is the method hash that RemoteRef.invoke takes alongside the
            // Method. It is fixed per remote method and must stay paired with
            // $method_addListener_0.
            if (useNewInvoke)
                return ((Boolean) this.ref.invoke(this, $method_addListener_0, new Object[]{callback}, -8933262763533194456L)).booleanValue();
            // Index 0 selects the first operations entry, boolean addListener(RmiDataCallback).
            RemoteCall call = this.ref.newCall(this, operations, 0, interfaceHash);
            try {
                // Arguments must be written in declaration order, because the server reads them
                // back in that same order.
                ObjectOutput out = call.getOutputStream();
                out.writeObject(callback);
            } catch (IOException e) {
                // MarshalException is itself a RemoteException, so the RemoteException catch below
                // passes it through without wrapping it a second time.
                throw new MarshalException("error marshalling arguments", e);
            }
            // Sends the call and waits for the reply. An exception raised on the server is
            // rethrown from this call, so the input stream is read only after a normal return.
            this.ref.invoke(call);
            try {
                ObjectInput in = call.getInputStream();
                return in.readBoolean();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                // In a finally block so the call is released even when reading the reply fails.
                this.ref.done(call);
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Void overload at index 1 taking a Serializable listener. No reply body is read, so the older
     * path only writes the argument, invokes and releases the call.
     */
    public void addListener(Serializable listener) throws RemoteException {
        try {
            if (useNewInvoke) {
                this.ref.invoke(this, $method_addListener_1, new Object[]{listener}, -5790615971969600625L);
            } else {
                RemoteCall call = this.ref.newCall(this, operations, 1, interfaceHash);
                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeObject(listener);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }
                this.ref.invoke(call);
                // done follows invoke directly because there is nothing to read back.
                this.ref.done(call);
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends an object and its name and returns the long the server produces. Both arguments go out
     * through writeObject; the result comes back as a primitive via readLong on the older path and
     * as a boxed Long on the newer path.
     */
    public long addNewObject(Object object, String name) throws RemoteException {
        try {
            if (useNewInvoke)
                return ((Long) this.ref.invoke(this, $method_addNewObject_2, new Object[]{object, name}, -5166935768202347993L)).longValue();
            RemoteCall call = this.ref.newCall(this, operations, 2, interfaceHash);
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeObject(object);
                out.writeObject(name);
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            this.ref.invoke(call);
            try {
                ObjectInput in = call.getInputStream();
                return in.readLong();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                this.ref.done(call);
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Takes the same arguments as addNewObject, at the next index, but returns the server's
     * DataObject. The reply is read with readObject, which can also fail with
     * ClassNotFoundException when the received class cannot be loaded here; that case is reported
     * as UnmarshalException as well.
     */
    public DataObject addNewObject2(Object object, String name) throws RemoteException {
        try {
            if (useNewInvoke)
                return (DataObject) this.ref.invoke(this, $method_addNewObject2_3, new Object[]{object, name}, -3433183500432859646L);
            RemoteCall call = this.ref.newCall(this, operations, 3, interfaceHash);
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeObject(object);
                out.writeObject(name);
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            this.ref.invoke(call);
            try {
                ObjectInput in = call.getInputStream();
                // If the server sends something other than a DataObject, the cast throws
                // ClassCastException, a RuntimeException, which passes the outer catch unwrapped;
                // done still runs from the finally.
                return (DataObject) in.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                this.ref.done(call);
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends dataPath and then backupPath at index 4 and returns the server's boolean. The server
     * reads the strings in write order, so swapping the two writes would swap their roles on the
     * server.
     */
    public boolean backupData(String dataPath, String backupPath) throws RemoteException {
        try {
            if (useNewInvoke)
                return ((Boolean) this.ref.invoke(this, $method_backupData_4, new Object[]{dataPath, backupPath}, 8037775617933876693L)).booleanValue();
            RemoteCall call = this.ref.newCall(this, operations, 4, interfaceHash);
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeObject(dataPath);
                out.writeObject(backupPath);
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            this.ref.invoke(call);
            try {
                ObjectInput in = call.getInputStream();
                return in.readBoolean();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                this.ref.done(call);
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends three arguments at index 5, written as objects in the order String, DataObject,
     * String. This is the same order as the operations signature and the reflected parameter
     * array.
     */
    public boolean backupObjectData(String dataPath, DataObject dataObject, String backupPath) throws RemoteException {
        try {
            if (useNewInvoke)
                return ((Boolean) this.ref.invoke(this, $method_backupObjectData_5, new Object[]{dataPath, dataObject, backupPath}, 7225858684733543418L)).booleanValue();
            RemoteCall call = this.ref.newCall(this, operations, 5, interfaceHash);
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeObject(dataPath);
                out.writeObject(dataObject);
                out.writeObject(backupPath);
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            this.ref.invoke(call);
            try {
                ObjectInput in = call.getInputStream();
                return in.readBoolean();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                this.ref.done(call);
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Passes an arbitrary object and returns the object the server replies with, without a cast.
     * The local RemoteCall is named methodCall because the parameter already uses the name call.
     */
    public Object callRemoteNativeMethod(Object call) throws RemoteException {
        try {
            if (useNewInvoke)
                return this.ref.invoke(this, $method_callRemoteNativeMethod_6, new Object[]{call}, -6921052315501801032L);
            RemoteCall methodCall = this.ref.newCall(this, operations, 6, interfaceHash);
            try {
                ObjectOutput out = methodCall.getOutputStream();
                out.writeObject(call);
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            this.ref.invoke(methodCall);
            try {
                ObjectInput in = methodCall.getInputStream();
                // No cast is applied, so any loadable class the server sends is returned as is; a
                // class that is not available here surfaces as UnmarshalException.
                return in.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                this.ref.done(methodCall);
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Converts the checked ClassNotFoundException into the unchecked NoClassDefFoundError, keeping
     * its message. This lets the static initializer call it inside assignment expressions without
     * having to catch a checked exception at each use.
     */
    static Class<?> classForName(String cl) {
        try {
            return Class.forName(cl);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * No-argument call at index 7. The newer path passes null instead of an empty argument array,
     * and the older path never calls getOutputStream, invoking right after newCall. The reply is
     * read as an object and cast to Serializable.
     */
    public Serializable createDataHandle() throws RemoteException {
        try {
            if (useNewInvoke)
                return (Serializable) this.ref.invoke(this, $method_createDataHandle_7, null, -5106451552722018605L);
            RemoteCall call = this.ref.newCall(this, operations, 7, interfaceHash);
            this.ref.invoke(call);
            try {
                ObjectInput in = call.getInputStream();
                // A null reply comes back as null, since readObject returns null and the cast
                // accepts it.
                return (Serializable) in.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                this.ref.done(call);
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * One-way notification carrying a long and a path, with no reply read on either path.
     */
    public void fileRmiChangeEvent(long timeMillis, String path) throws RemoteException {
        try {
            if (useNewInvoke) {
                // The Object array cannot hold a primitive, so timeMillis is boxed into a Long;
                // the older path writes it raw with writeLong before the path object.
                this.ref.invoke(this, $method_fileRmiChangeEvent_8, new Object[]{new Long(timeMillis), path}, -6642525840479794393L);
            } else {
                RemoteCall call = this.ref.newCall(this, operations, 8, interfaceHash);
                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeLong(timeMillis);
                    out.writeObject(path);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }
                this.ref.invoke(call);
                this.ref.done(call);
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends an int, a boolean and a String at index 9 and reads no reply. On the older path they
     * are written with writeInt, writeBoolean and writeObject in that order.
     */
    public void fireRmiLockEvent(int state, boolean lockType, String user) throws RemoteException {
        try {
            if (useNewInvoke) {
                // Primitives are boxed for the argument array, with the boolean mapped to the
                // shared Boolean.TRUE or Boolean.FALSE constant.
                this.ref.invoke(this, $method_fireRmiLockEvent_9, new Object[]{
                        new Integer(state), lockType ? Boolean.TRUE : Boolean.FALSE, user}, 1335650016042267517L);
            } else {
                RemoteCall call = this.ref.newCall(this, operations, 9, interfaceHash);
                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeInt(state);
                    out.writeBoolean(lockType);
                    out.writeObject(user);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }
                this.ref.invoke(call);
                this.ref.done(call);
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Fetches a String with no arguments. The older path reads it with readObject and casts it to
     * String.
     */
    public String getDataListType() throws RemoteException {
        try {
            if (useNewInvoke)
                return (String) this.ref.invoke(this, $method_getDataListType_10, null, 519286739896550836L);
            RemoteCall call = this.ref.newCall(this, operations, 10, interfaceHash);
            this.ref.invoke(call);
            try {
                ObjectInput in = call.getInputStream();
                return (String) in.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                this.ref.done(call);
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Reads a primitive long reply. The newer path unboxes the Long returned by ref.invoke
     * instead.
     */
    public long getLastModifiedTime() throws RemoteException {
        try {
            if (useNewInvoke)
                return ((Long) this.ref.invoke(this, $method_getLastModifiedTime_11, null, -8186152308471027267L)).longValue();
            RemoteCall call = this.ref.newCall(this, operations, 11, interfaceHash);
            this.ref.invoke(call);
            try {
                ObjectInput in = call.getInputStream();
                return in.readLong();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                this.ref.done(call);
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Looks up a DataObject by a long key at index 12. The key is boxed to Long on the newer path
     * and written with writeLong on the older one.
     */
    public DataObject getObject(long interval) throws RemoteException {
        try {
            if (useNewInvoke)
                return (DataObject) this.ref.invoke(this, $method_getObject_12, new Object[]{new Long(interval)}, -1484572740366358860L);
            RemoteCall call = this.ref.newCall(this, operations, 12, interfaceHash);
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeLong(interval);
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            this.ref.invoke(call);
            try {
                ObjectInput in = call.getInputStream();
                return (DataObject) in.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                this.ref.done(call);
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * String-keyed overload at index 13. The name goes out through writeObject, and the DataObject
     * reply is read and cast just as in the long overload.
     */
    public DataObject getObject(String name) throws RemoteException {
        try {
            if (useNewInvoke)
                return (DataObject) this.ref.invoke(this, $method_getObject_13, new Object[]{name}, 7953234981781948918L);
            RemoteCall call = this.ref.newCall(this, operations, 13, interfaceHash);
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeObject(name);
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            this.ref.invoke(call);
            try {
                ObjectInput in = call.getInputStream();
                return (DataObject) in.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                this.ref.done(call);
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The whole array arrives as one object through readObject and is cast to Object[]. Every
     * element must be of a class loadable on this side, or the read fails and is reported as
     * UnmarshalException.
     */
    public Object[] getObjects() throws RemoteException {
        try {
            if (useNewInvoke)
                return (Object[]) this.ref.invoke(this, $method_getObjects_14, null, -1630023186035242140L);
            RemoteCall call = this.ref.newCall(this, operations, 14, interfaceHash);
            this.ref.invoke(call);
            try {
                ObjectInput in = call.getInputStream();
                return (Object[]) in.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                this.ref.done(call);
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the server's int: read with readInt on the older path and unboxed from Integer on
     * the newer path. setUnitSystem at index 27 sends a value of the same type.
     */
    public int getUnitSystem() throws RemoteException {
        try {
            if (useNewInvoke)
                return ((Integer) this.ref.invoke(this, $method_getUnitSystem_15, null, -4178119653050966808L)).intValue();
            RemoteCall call = this.ref.newCall(this, operations, 15, interfaceHash);
            this.ref.invoke(call);
            try {
                ObjectInput in = call.getInputStream();
                return in.readInt();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                this.ref.done(call);
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the workspace at index 16, read with readObject and cast to RmiWorkspace on the
     * older path.
     */
    public RmiWorkspace getWorkspace() throws RemoteException {
        try {
            if (useNewInvoke)
                return (RmiWorkspace) this.ref.invoke(this, $method_getWorkspace_16, null, 775365549089520110L);
            RemoteCall call = this.ref.newCall(this, operations, 16, interfaceHash);
            this.ref.invoke(call);
            try {
                ObjectInput in = call.getInputStream();
                return (RmiWorkspace) in.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                this.ref.done(call);
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Reads a primitive boolean reply at index 17. setIsShown at index 26 sends a value of the
     * same kind.
     */
    public boolean isShown() throws RemoteException {
        try {
            if (useNewInvoke)
                return ((Boolean) this.ref.invoke(this, $method_isShown_17, null, 3730823676397844049L)).booleanValue();
            RemoteCall call = this.ref.newCall(this, operations, 17, interfaceHash);
            this.ref.invoke(call);
            try {
                ObjectInput in = call.getInputStream();
                return in.readBoolean();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                this.ref.done(call);
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a single file name at index 18 and returns the server's boolean.
     */
    public boolean reload(String dssFileName) throws RemoteException {
        try {
            if (useNewInvoke)
                return ((Boolean) this.ref.invoke(this, $method_reload_18, new Object[]{dssFileName}, 1877578153752843522L)).booleanValue();
            RemoteCall call = this.ref.newCall(this, operations, 18, interfaceHash);
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeObject(dssFileName);
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            this.ref.invoke(call);
            try {
                ObjectInput in = call.getInputStream();
                return in.readBoolean();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                this.ref.done(call);
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No arguments at index 19; returns the server's int, read with readInt or unboxed from
     * Integer.
     */
    public int removeAll() throws RemoteException {
        try {
            if (useNewInvoke)
                return ((Integer) this.ref.invoke(this, $method_removeAll_19, null, -8742292480034159716L)).intValue();
            RemoteCall call = this.ref.newCall(this, operations, 19, interfaceHash);
            this.ref.invoke(call);
            try {
                ObjectInput in = call.getInputStream();
                return in.readInt();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                this.ref.done(call);
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Counterpart of the callback addListener, at index 20. It writes the same kind of argument
     * and reads a boolean reply.
     */
    public boolean removeListener(RmiDataCallback callback) throws RemoteException {
        try {
            if (useNewInvoke)
                return ((Boolean) this.ref.invoke(this, $method_removeListener_20, new Object[]{callback}, -1478005586119014668L)).booleanValue();
            RemoteCall call = this.ref.newCall(this, operations, 20, interfaceHash);
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeObject(callback);
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            this.ref.invoke(call);
            try {
                ObjectInput in = call.getInputStream();
                return in.readBoolean();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                this.ref.done(call);
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Void counterpart of the Serializable addListener, at index 21; like that method it reads no
     * reply.
     */
    public void removeListener(Serializable listener) throws RemoteException {
        try {
            if (useNewInvoke) {
                this.ref.invoke(this, $method_removeListener_21, new Object[]{listener}, -7707085306464485778L);
            } else {
                RemoteCall call = this.ref.newCall(this, operations, 21, interfaceHash);
                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeObject(listener);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }
                this.ref.invoke(call);
                this.ref.done(call);
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Two-argument overload at index 22. The long is boxed on the newer path and written with
     * writeLong before the path object on the older one; the result is a boolean.
     */
    public boolean removeObject(long interval, String dataObjectPath) throws RemoteException {
        try {
            if (useNewInvoke)
                return ((Boolean) this.ref.invoke(this, $method_removeObject_22, new Object[]{new Long(interval), dataObjectPath}, -5339671796333397459L)).booleanValue();
            RemoteCall call = this.ref.newCall(this, operations, 22, interfaceHash);
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeLong(interval);
                out.writeObject(dataObjectPath);
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            this.ref.invoke(call);
            try {
                ObjectInput in = call.getInputStream();
                return in.readBoolean();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                this.ref.done(call);
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Three-argument overload at index 23, adding backupPath after the path. The write order long,
     * String, String mirrors its operations signature.
     */
    public boolean removeObject(long interval, String dataObjectPath, String backupPath) throws RemoteException {
        try {
            if (useNewInvoke)
                return ((Boolean) this.ref.invoke(this, $method_removeObject_23, new Object[]{new Long(interval), dataObjectPath, backupPath}, -7156973965633997298L)).booleanValue();
            RemoteCall call = this.ref.newCall(this, operations, 23, interfaceHash);
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeLong(interval);
                out.writeObject(dataObjectPath);
                out.writeObject(backupPath);
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            this.ref.invoke(call);
            try {
                ObjectInput in = call.getInputStream();
                return in.readBoolean();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                this.ref.done(call);
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a file name at index 24 and returns the server's boolean, following the same sequence
     * as reload.
     */
    public boolean save(String dssFileName) throws RemoteException {
        try {
            if (useNewInvoke)
                return ((Boolean) this.ref.invoke(this, $method_save_24, new Object[]{dssFileName}, 2502274624772548953L)).booleanValue();
            RemoteCall call = this.ref.newCall(this, operations, 24, interfaceHash);
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeObject(dssFileName);
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            this.ref.invoke(call);
            try {
                ObjectInput in = call.getInputStream();
                return in.readBoolean();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                this.ref.done(call);
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends an object and a file name at index 25, both through writeObject, and returns a
     * boolean.
     */
    public boolean saveObject(Object dataSetObject, String dssFileName) throws RemoteException {
        try {
            if (useNewInvoke)
                return ((Boolean) this.ref.invoke(this, $method_saveObject_25, new Object[]{dataSetObject, dssFileName}, 1221088825212541564L)).booleanValue();
            RemoteCall call = this.ref.newCall(this, operations, 25, interfaceHash);
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeObject(dataSetObject);
                out.writeObject(dssFileName);
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            this.ref.invoke(call);
            try {
                ObjectInput in = call.getInputStream();
                return in.readBoolean();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                this.ref.done(call);
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * One-way setter at index 26 with no reply read.
     */
    public void setIsShown(boolean shown) throws RemoteException {
        try {
            if (useNewInvoke) {
                // Maps the primitive to the shared Boolean constants for the argument array; the
                // older path writes it with writeBoolean instead.
                this.ref.invoke(this, $method_setIsShown_26, new Object[]{shown ? Boolean.TRUE : Boolean.FALSE}, 5275942308999373526L);
            } else {
                RemoteCall call = this.ref.newCall(this, operations, 26, interfaceHash);
                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeBoolean(shown);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }
                this.ref.invoke(call);
                this.ref.done(call);
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * One-way setter at index 27. The int is boxed on the newer path and written with writeInt on
     * the older one.
     */
    public void setUnitSystem(int unitSystem) throws RemoteException {
        try {
            if (useNewInvoke) {
                this.ref.invoke(this, $method_setUnitSystem_27, new Object[]{new Integer(unitSystem)}, -7403913881346797358L);
            } else {
                RemoteCall call = this.ref.newCall(this, operations, 27, interfaceHash);
                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeInt(unitSystem);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }
                this.ref.invoke(call);
                this.ref.done(call);
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Final operations entry, index 28, with no arguments and no reply. The newer path passes null
     * for the arguments, and the older path is just newCall, invoke and done, with no stream
     * access.
     */
    public void workspaceClosing() throws RemoteException {
        try {
            if (useNewInvoke) {
                this.ref.invoke(this, $method_workspaceClosing_28, null, 7431586456129867348L);
            } else {
                RemoteCall call = this.ref.newCall(this, operations, 28, interfaceHash);
                this.ref.invoke(call);
                this.ref.done(call);
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
}
